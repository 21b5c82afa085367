/*
 * Binds the fragment_crossword layout: a ConstraintLayout root holding a barrier, a check-answers
 * button, two image views named as next and previous buttons, a CrosswordView, a CustomKeyboard
 * and a hint text view. Both inflate overloads inflate the layout detached and route its root
 * through bind. bind resolves the seven children in field order and builds the holder only when
 * each one exists; the first absent id ends binding with an exception.
 */
package com.tordevex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordevex.app.R;
import com.tordevex.app.presentation.view.CustomKeyboard;

import org.gallalia.ararat.view.CrosswordView;

public final class FragmentCrosswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Barrier is a ConstraintLayout helper that draws nothing, yet it has a view id and is looked
   * up like the other children, so it must be present too.
   */
  @NonNull
  public final Barrier barrierTopOfPanel;

  @NonNull
  public final Button buttonCheckAnswers;

  /**
   * Typed ImageView, not Button, so any view under this id must be an ImageView for bind to
   * succeed; the same holds for buttonPrev.
   */
  @NonNull
  public final ImageView buttonNext;

  @NonNull
  public final ImageView buttonPrev;

  @NonNull
  public final CrosswordView crosswordView;

  @NonNull
  public final CustomKeyboard keyboardLayout;

  @NonNull
  public final TextView textViewHint;

  private FragmentCrosswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierTopOfPanel, @NonNull Button buttonCheckAnswers,
      @NonNull ImageView buttonNext, @NonNull ImageView buttonPrev,
      @NonNull CrosswordView crosswordView, @NonNull CustomKeyboard keyboardLayout,
      @NonNull TextView textViewHint) {
    this.rootView = rootView;
    this.barrierTopOfPanel = barrierTopOfPanel;
    this.buttonCheckAnswers = buttonCheckAnswers;
    this.buttonNext = buttonNext;
    this.buttonPrev = buttonPrev;
    this.crosswordView = crosswordView;
    this.keyboardLayout = keyboardLayout;
    this.textViewHint = textViewHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCrosswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching, so the caller places the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCrosswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so bind sees the layout root; the later addView needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_crossword, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCrosswordBinding bind(@NonNull View rootView) {
    int id;
    // Checks follow field order. If crosswordView is absent, the barrier, the button and both
    // image views pass, keyboardLayout and textViewHint are never looked up, and the message names
    // crosswordView.
    missingId: {
      id = R.id.barrierTopOfPanel;
      Barrier barrierTopOfPanel = ViewBindings.findChildViewById(rootView, id);
      if (barrierTopOfPanel == null) {
        break missingId;
      }

      id = R.id.buttonCheckAnswers;
      Button buttonCheckAnswers = ViewBindings.findChildViewById(rootView, id);
      if (buttonCheckAnswers == null) {
        break missingId;
      }

      id = R.id.buttonNext;
      ImageView buttonNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonNext == null) {
        break missingId;
      }

      id = R.id.buttonPrev;
      ImageView buttonPrev = ViewBindings.findChildViewById(rootView, id);
      if (buttonPrev == null) {
        break missingId;
      }

      id = R.id.crosswordView;
      CrosswordView crosswordView = ViewBindings.findChildViewById(rootView, id);
      if (crosswordView == null) {
        break missingId;
      }

      id = R.id.keyboardLayout;
      // The lookup is typed CustomKeyboard, so the view under keyboardLayout must be that class or
      // the assignment throws ClassCastException.
      CustomKeyboard keyboardLayout = ViewBindings.findChildViewById(rootView, id);
      if (keyboardLayout == null) {
        break missingId;
      }

      id = R.id.textViewHint;
      TextView textViewHint = ViewBindings.findChildViewById(rootView, id);
      if (textViewHint == null) {
        break missingId;
      }

      // Built only after all seven lookups succeed; the cast throws ClassCastException if rootView
      // is not a ConstraintLayout.
      return new FragmentCrosswordBinding((ConstraintLayout) rootView, barrierTopOfPanel,
          buttonCheckAnswers, buttonNext, buttonPrev, crosswordView, keyboardLayout, textViewHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
