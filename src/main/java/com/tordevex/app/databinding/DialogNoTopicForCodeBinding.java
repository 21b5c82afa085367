/*
 * Binds the dialog_no_topic_for_code layout, a CardView holding one button and one label. Each
 * inflate overload feeds the root to bind, which fails unless both children are present.
 */
package com.tordevex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordevex.app.R;

public final class DialogNoTopicForCodeBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button buttonOk;

  @NonNull
  public final TextView textViewLabel;

  /**
   * Only bind calls this, after both lookups succeed, so neither field is ever null.
   */
  private DialogNoTopicForCodeBinding(@NonNull CardView rootView, @NonNull Button buttonOk,
      @NonNull TextView textViewLabel) {
    this.rootView = rootView;
    this.buttonOk = buttonOk;
    this.textViewLabel = textViewLabel;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNoTopicForCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNoTopicForCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches afterwards only on request, so bind always sees the layout
    // root. A null parent with attachToParent true fails in addView.
    View root = inflater.inflate(R.layout.dialog_no_topic_for_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNoTopicForCodeBinding bind(@NonNull View rootView) {
    int id;
    // buttonOk is checked before textViewLabel, so if both are absent the exception names
    // buttonOk.
    missingId: {
      id = R.id.buttonOk;
      Button buttonOk = ViewBindings.findChildViewById(rootView, id);
      if (buttonOk == null) {
        break missingId;
      }

      id = R.id.textViewLabel;
      TextView textViewLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewLabel == null) {
        break missingId;
      }

      // The cast fails with ClassCastException when rootView is not a CardView.
      return new DialogNoTopicForCodeBinding((CardView) rootView, buttonOk, textViewLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
