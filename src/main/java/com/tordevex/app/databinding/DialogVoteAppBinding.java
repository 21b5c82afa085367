/*
 * Binds the dialog_vote_app layout: a CardView root holding a continue button, a Lottie animation
 * view, a rating bar and two text views. The inflate overloads produce the root and hand it to
 * bind. bind resolves the five children in field order and constructs the holder only when all
 * exist; the first absent id ends binding with an exception naming it.
 */
package com.tordevex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.tordevex.app.R;

public final class DialogVoteAppBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button buttonContinue;

  /**
   * Declared as LottieAnimationView despite its name, so the view under this id must be that
   * class; otherwise the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LottieAnimationView imageView;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView textViewCongratsLabel;

  @NonNull
  public final TextView textViewMessage;

  private DialogVoteAppBinding(@NonNull CardView rootView, @NonNull Button buttonContinue,
      @NonNull LottieAnimationView imageView, @NonNull RatingBar ratingBar,
      @NonNull TextView textViewCongratsLabel, @NonNull TextView textViewMessage) {
    this.rootView = rootView;
    this.buttonContinue = buttonContinue;
    this.imageView = imageView;
    this.ratingBar = ratingBar;
    this.textViewCongratsLabel = textViewCongratsLabel;
    this.textViewMessage = textViewMessage;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVoteAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVoteAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root, not the parent, is returned to bind.
    // Attaching is done separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_vote_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVoteAppBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out of the block with id left on that view. A layout lacking only
    // ratingBar passes the first two checks, and the message then names R.id.ratingBar.
    missingId: {
      id = R.id.buttonContinue;
      Button buttonContinue = ViewBindings.findChildViewById(rootView, id);
      if (buttonContinue == null) {
        break missingId;
      }

      id = R.id.imageView;
      LottieAnimationView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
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

      return new DialogVoteAppBinding((CardView) rootView, buttonContinue, imageView, ratingBar,
          textViewCongratsLabel, textViewMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException carrying the missing view's resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
