package org.gallalia.ararat;

public final class R {
  private R() {
    // not used
  }

  public static final class attr {
    private attr() {
    }

    public static final int answerTextColor = 0x7f040032;

    public static final int answerTextPadding = 0x7f040033;

    public static final int answerTextSize = 0x7f040034;

    public static final int cellSize = 0x7f04008c;

    public static final int cellStrokeColor = 0x7f04008d;

    public static final int cheatedCellFillColor = 0x7f04008f;

    public static final int circleStrokeColor = 0x7f0400af;

    public static final int defaultCellFillColor = 0x7f040119;

    public static final int editable = 0x7f04013d;

    public static final int markedCellFillColor = 0x7f040255;

    public static final int mistakeCellFillColor = 0x7f040284;

    public static final int notEmptyCellFillColor = 0x7f0402aa;

    public static final int numberTextColor = 0x7f0402ac;

    public static final int numberTextPadding = 0x7f0402ad;

    public static final int numberTextSize = 0x7f0402ae;

    public static final int selectFirstUnoccupiedOnNav = 0x7f040303;

    public static final int selectedCellFillColor = 0x7f040306;

    public static final int selectedCellStrokeColor = 0x7f040307;

    public static final int selectedWordFillColor = 0x7f040308;

    public static final int skipCompletedWords = 0x7f04032d;

    public static final int skipOccupiedOnType = 0x7f04032e;
  }

  public static final class string {
    private string() {
    }

    public static final int app_name = 0x7f12001b;
  }

  public static final class styleable {
    private styleable() {
    }

    /** Attributes that can be used with a CrosswordView.
       <p>Includes the following attributes:</p>
       <table>
       <colgroup align="left" />
       <colgroup align="left" />
       <tr><th>Attribute</th><th>Description</th></tr>
       <tr><td><code>{@link #CrosswordView_answerTextColor org.gallalia.ararat:answerTextColor}</code></td><td></td></tr>
       <tr><td><code>{@link #CrosswordView_answerTextPadding org.gallalia.ararat:answerTextPadding}</code></td><td></td></tr>
       <tr><td><code>{@link #CrosswordView_answerTextSize org.gallalia.ararat:answerTextSize}</code></td><td></td></tr>
       <tr><td><code>{@link #CrosswordView_cellSize org.gallalia.ararat:cellSize}</code></td><td></td></tr>
       <tr><td><code>{@link #CrosswordView_cellStrokeColor org.gallalia.ararat:cellStrokeColor}</code></td><td></td></tr>
       <tr><td><code>{@link #CrosswordView_cheatedCellFillColor org.gallalia.ararat:cheatedCellFillColor}</code></td><td></td></tr>
       <tr><td><code>{@link #CrosswordView_circleStrokeColor org.gallalia.ararat:circleStrokeColor}</code></td><td></td></tr>
       <tr><td><code>{@link #CrosswordView_defaultCellFillColor org.gallalia.ararat:defaultCellFillColor}</code></td><td></td></tr>
       <tr><td><code>{@link #CrosswordView_editable org.gallalia.ararat:editable}</code></td><td></td></tr>
       <tr><td><code>{@link #CrosswordView_markedCellFillColor org.gallalia.ararat:markedCellFillColor}</code></td><td></td></tr>
       <tr><td><code>{@link #CrosswordView_mistakeCellFillColor org.gallalia.ararat:mistakeCellFillColor}</code></td><td></td></tr>
       <tr><td><code>{@link #CrosswordView_notEmptyCellFillColor org.gallalia.ararat:notEmptyCellFillColor}</code></td><td></td></tr>
       <tr><td><code>{@link #CrosswordView_numberTextColor org.gallalia.ararat:numberTextColor}</code></td><td></td></tr>
       <tr><td><code>{@link #CrosswordView_numberTextPadding org.gallalia.ararat:numberTextPadding}</code></td><td></td></tr>
       <tr><td><code>{@link #CrosswordView_numberTextSize org.gallalia.ararat:numberTextSize}</code></td><td></td></tr>
       <tr><td><code>{@link #CrosswordView_selectFirstUnoccupiedOnNav org.gallalia.ararat:selectFirstUnoccupiedOnNav}</code></td><td></td></tr>
       <tr><td><code>{@link #CrosswordView_selectedCellFillColor org.gallalia.ararat:selectedCellFillColor}</code></td><td></td></tr>
       <tr><td><code>{@link #CrosswordView_selectedCellStrokeColor org.gallalia.ararat:selectedCellStrokeColor}</code></td><td></td></tr>
       <tr><td><code>{@link #CrosswordView_selectedWordFillColor org.gallalia.ararat:selectedWordFillColor}</code></td><td></td></tr>
       <tr><td><code>{@link #CrosswordView_skipCompletedWords org.gallalia.ararat:skipCompletedWords}</code></td><td></td></tr>
       <tr><td><code>{@link #CrosswordView_skipOccupiedOnType org.gallalia.ararat:skipOccupiedOnType}</code></td><td></td></tr>
       </table>
       @see #CrosswordView_answerTextColor
       @see #CrosswordView_answerTextPadding
       @see #CrosswordView_answerTextSize
       @see #CrosswordView_cellSize
       @see #CrosswordView_cellStrokeColor
       @see #CrosswordView_cheatedCellFillColor
       @see #CrosswordView_circleStrokeColor
       @see #CrosswordView_defaultCellFillColor
       @see #CrosswordView_editable
       @see #CrosswordView_markedCellFillColor
       @see #CrosswordView_mistakeCellFillColor
       @see #CrosswordView_notEmptyCellFillColor
       @see #CrosswordView_numberTextColor
       @see #CrosswordView_numberTextPadding
       @see #CrosswordView_numberTextSize
       @see #CrosswordView_selectFirstUnoccupiedOnNav
       @see #CrosswordView_selectedCellFillColor
       @see #CrosswordView_selectedCellStrokeColor
       @see #CrosswordView_selectedWordFillColor
       @see #CrosswordView_skipCompletedWords
       @see #CrosswordView_skipOccupiedOnType
     */
    public static final int[] CrosswordView = {
      0x7f040032, 0x7f040033, 0x7f040034, 0x7f04008c,
      0x7f04008d, 0x7f04008f, 0x7f0400af, 0x7f040119,
      0x7f04013d, 0x7f040255, 0x7f040284, 0x7f0402aa,
      0x7f0402ac, 0x7f0402ad, 0x7f0402ae, 0x7f040303,
      0x7f040306, 0x7f040307, 0x7f040308, 0x7f04032d,
      0x7f04032e
    };

    /**
      <p>This symbol is the offset where the {@link org.gallalia.ararat.R.attr#answerTextColor}
      attribute's value can be found in the {@link #CrosswordView} array.
     */
    public static final int CrosswordView_answerTextColor = 0;

    /**
      <p>This symbol is the offset where the {@link org.gallalia.ararat.R.attr#answerTextPadding}
      attribute's value can be found in the {@link #CrosswordView} array.
     */
    public static final int CrosswordView_answerTextPadding = 1;

    /**
      <p>This symbol is the offset where the {@link org.gallalia.ararat.R.attr#answerTextSize}
      attribute's value can be found in the {@link #CrosswordView} array.
     */
    public static final int CrosswordView_answerTextSize = 2;

    /**
      <p>This symbol is the offset where the {@link org.gallalia.ararat.R.attr#cellSize}
      attribute's value can be found in the {@link #CrosswordView} array.
     */
    public static final int CrosswordView_cellSize = 3;

    /**
      <p>This symbol is the offset where the {@link org.gallalia.ararat.R.attr#cellStrokeColor}
      attribute's value can be found in the {@link #CrosswordView} array.
     */
    public static final int CrosswordView_cellStrokeColor = 4;

    /**
      <p>This symbol is the offset where the {@link org.gallalia.ararat.R.attr#cheatedCellFillColor}
      attribute's value can be found in the {@link #CrosswordView} array.
     */
    public static final int CrosswordView_cheatedCellFillColor = 5;

    /**
      <p>This symbol is the offset where the {@link org.gallalia.ararat.R.attr#circleStrokeColor}
      attribute's value can be found in the {@link #CrosswordView} array.
     */
    public static final int CrosswordView_circleStrokeColor = 6;

    /**
      <p>This symbol is the offset where the {@link org.gallalia.ararat.R.attr#defaultCellFillColor}
      attribute's value can be found in the {@link #CrosswordView} array.
     */
    public static final int CrosswordView_defaultCellFillColor = 7;

    /**
      <p>This symbol is the offset where the {@link org.gallalia.ararat.R.attr#editable}
      attribute's value can be found in the {@link #CrosswordView} array.
     */
    public static final int CrosswordView_editable = 8;

    /**
      <p>This symbol is the offset where the {@link org.gallalia.ararat.R.attr#markedCellFillColor}
      attribute's value can be found in the {@link #CrosswordView} array.
     */
    public static final int CrosswordView_markedCellFillColor = 9;

    /**
      <p>This symbol is the offset where the {@link org.gallalia.ararat.R.attr#mistakeCellFillColor}
      attribute's value can be found in the {@link #CrosswordView} array.
     */
    public static final int CrosswordView_mistakeCellFillColor = 10;

    /**
      <p>This symbol is the offset where the {@link org.gallalia.ararat.R.attr#notEmptyCellFillColor}
      attribute's value can be found in the {@link #CrosswordView} array.
     */
    public static final int CrosswordView_notEmptyCellFillColor = 11;

    /**
      <p>This symbol is the offset where the {@link org.gallalia.ararat.R.attr#numberTextColor}
      attribute's value can be found in the {@link #CrosswordView} array.
     */
    public static final int CrosswordView_numberTextColor = 12;

    /**
      <p>This symbol is the offset where the {@link org.gallalia.ararat.R.attr#numberTextPadding}
      attribute's value can be found in the {@link #CrosswordView} array.
     */
    public static final int CrosswordView_numberTextPadding = 13;

    /**
      <p>This symbol is the offset where the {@link org.gallalia.ararat.R.attr#numberTextSize}
      attribute's value can be found in the {@link #CrosswordView} array.
     */
    public static final int CrosswordView_numberTextSize = 14;

    /**
      <p>This symbol is the offset where the {@link org.gallalia.ararat.R.attr#selectFirstUnoccupiedOnNav}
      attribute's value can be found in the {@link #CrosswordView} array.
     */
    public static final int CrosswordView_selectFirstUnoccupiedOnNav = 15;

    /**
      <p>This symbol is the offset where the {@link org.gallalia.ararat.R.attr#selectedCellFillColor}
      attribute's value can be found in the {@link #CrosswordView} array.
     */
    public static final int CrosswordView_selectedCellFillColor = 16;

    /**
      <p>This symbol is the offset where the {@link org.gallalia.ararat.R.attr#selectedCellStrokeColor}
      attribute's value can be found in the {@link #CrosswordView} array.
     */
    public static final int CrosswordView_selectedCellStrokeColor = 17;

    /**
      <p>This symbol is the offset where the {@link org.gallalia.ararat.R.attr#selectedWordFillColor}
      attribute's value can be found in the {@link #CrosswordView} array.
     */
    public static final int CrosswordView_selectedWordFillColor = 18;

    /**
      <p>This symbol is the offset where the {@link org.gallalia.ararat.R.attr#skipCompletedWords}
      attribute's value can be found in the {@link #CrosswordView} array.
     */
    public static final int CrosswordView_skipCompletedWords = 19;

    /**
      <p>This symbol is the offset where the {@link org.gallalia.ararat.R.attr#skipOccupiedOnType}
      attribute's value can be found in the {@link #CrosswordView} array.
     */
    public static final int CrosswordView_skipOccupiedOnType = 20;
  }
}
