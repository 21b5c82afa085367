/*
 * Binds the internet problem dialog layout, a CardView root holding an OK button and a text label.
 * Either inflate method inflates the layout and passes the root to bind. bind finds both children,
 * or throws a NullPointerException naming the first missing ID, and then returns the instance.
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

public final class DialogInternetProblemBinding implements ViewBinding {
  /**
   * Root returned by getRoot; typed as CardView because bind casts the root to that class.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button buttonOk;

  @NonNull
  public final TextView textViewLabel;

  private DialogInternetProblemBinding(@NonNull CardView rootView, @NonNull Button buttonOk,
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
  public static DialogInternetProblemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInternetProblemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the card itself, which bind needs; attaching to
    // the parent is done separately.
    View root = inflater.inflate(R.layout.dialog_internet_problem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInternetProblemBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks to the throw below, with id still naming the view that was not found.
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

      // Throws ClassCastException if the root is not a CardView, even when both children were
      // found.
      return new DialogInternetProblemBinding((CardView) rootView, buttonOk, textViewLabel);
    }
    // The numeric ID becomes its full resource name, of the form package:type/entry, so the
    // message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
