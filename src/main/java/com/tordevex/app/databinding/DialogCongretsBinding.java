/*
 * Binds the congratulations dialog layout: a CardView root with a continue button, a Lottie
 * animation view and two text views. Either inflate method inflates the layout and passes its root
 * to bind. bind looks up the four children in order, and the first one absent causes a
 * NullPointerException naming its ID. Otherwise bind returns the instance, through which the
 * caller fills the texts, runs the animation and handles the button.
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

import com.airbnb.lottie.LottieAnimationView;
import com.tordevex.app.R;

public final class DialogCongretsBinding implements ViewBinding {
  /**
   * Root card returned by getRoot; bind casts the given root to CardView to fill it.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button buttonContinue;

  /**
   * Despite its name, this field holds a LottieAnimationView, so callers reach the animation API
   * through it rather than a plain ImageView.
   */
  @NonNull
  public final LottieAnimationView imageView;

  @NonNull
  public final TextView textViewCongratsLabel;

  @NonNull
  public final TextView textViewMessage;

  private DialogCongretsBinding(@NonNull CardView rootView, @NonNull Button buttonContinue,
      @NonNull LottieAnimationView imageView, @NonNull TextView textViewCongratsLabel,
      @NonNull TextView textViewMessage) {
    this.rootView = rootView;
    this.buttonContinue = buttonContinue;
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
  public static DialogCongretsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCongretsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the card rather than the parent; attaching is done by
    // hand when requested.
    View root = inflater.inflate(R.layout.dialog_congrets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCongretsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.buttonContinue;
      Button buttonContinue = ViewBindings.findChildViewById(rootView, id);
      if (buttonContinue == null) {
        break missingId;
      }

      id = R.id.imageView;
      // The assignment casts to LottieAnimationView, so a plain ImageView under this ID would
      // throw ClassCastException here.
      LottieAnimationView imageView = ViewBindings.findChildViewById(rootView, id);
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

      // The cast throws ClassCastException if the root is not a CardView; it runs only after all
      // four lookups succeed.
      return new DialogCongretsBinding((CardView) rootView, buttonContinue, imageView,
          textViewCongratsLabel, textViewMessage);
    }
    // Only the first missing ID in lookup order is named, as a full resource name of the form
    // package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
