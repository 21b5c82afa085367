/*
 * Holds the views of the dialog_leave_game layout: a CardView root and five required child views.
 * Both inflate overloads inflate the layout and pass its root to bind. bind looks up each child by
 * id and builds an instance only when all five are found, so no field of a held instance is null;
 * otherwise it throws, naming the first missing id.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordevex.app.R;

public final class DialogLeaveGameBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button buttonBack;

  @NonNull
  public final Button buttonLeave;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textViewCongratsLabel;

  @NonNull
  public final TextView textViewMessage;

  /**
   * Private, so instances come only from bind, after each lookup has succeeded.
   */
  private DialogLeaveGameBinding(@NonNull CardView rootView, @NonNull Button buttonBack,
      @NonNull Button buttonLeave, @NonNull ImageView imageView,
      @NonNull TextView textViewCongratsLabel, @NonNull TextView textViewMessage) {
    this.rootView = rootView;
    this.buttonBack = buttonBack;
    this.buttonLeave = buttonLeave;
    this.imageView = imageView;
    this.textViewCongratsLabel = textViewCongratsLabel;
    this.textViewMessage = textViewMessage;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLeaveGameBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root stays detached, and the inflater has no container to build its
    // layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLeaveGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the returned view is the layout root itself, ready for bind.
    // The parent, if given, only supplies layout params, and addView does the attaching.
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.dialog_leave_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLeaveGameBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in order and stop at the first miss, leaving id on that view. If buttonBack is
    // found but buttonLeave is absent, id stays R.id.buttonLeave and the message names it.
    missingId: {
      id = R.id.buttonBack;
      Button buttonBack = ViewBindings.findChildViewById(rootView, id);
      if (buttonBack == null) {
        break missingId;
      }

      id = R.id.buttonLeave;
      Button buttonLeave = ViewBindings.findChildViewById(rootView, id);
      if (buttonLeave == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.textViewCongratsLabel;
      TextView textViewCongratsLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewCongratsLabel == null) {
        break missingId;
      }

      id = R.id.textViewMessage;
      TextView textViewMessage = ViewBindings.findChildViewById(rootView, id);
      if (textViewMessage == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a CardView.
      return new DialogLeaveGameBinding((CardView) rootView, buttonBack, buttonLeave, imageView,
          textViewCongratsLabel, textViewMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
