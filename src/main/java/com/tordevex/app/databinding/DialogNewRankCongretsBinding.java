/*
 * Binds the dialog_new_rank_congrets layout to a CardView root and four required child views: a
 * continue button, an icon and two text views. Inflating goes through bind, which resolves each
 * child by id and returns an instance only when none is missing, so callers can use every field
 * without null checks.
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

public final class DialogNewRankCongretsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button buttonNewRankContinue;

  @NonNull
  public final ImageView imageViewNewRankIcon;

  @NonNull
  public final TextView textViewCongratsLabel;

  @NonNull
  public final TextView textViewMessage;

  /**
   * Called only from bind, once all four lookups have returned views.
   */
  private DialogNewRankCongretsBinding(@NonNull CardView rootView,
      @NonNull Button buttonNewRankContinue, @NonNull ImageView imageViewNewRankIcon,
      @NonNull TextView textViewCongratsLabel, @NonNull TextView textViewMessage) {
    this.rootView = rootView;
    this.buttonNewRankContinue = buttonNewRankContinue;
    this.imageViewNewRankIcon = imageViewNewRankIcon;
    this.textViewCongratsLabel = textViewCongratsLabel;
    this.textViewMessage = textViewMessage;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewRankCongretsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching, so the caller must add
    // getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewRankCongretsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind receives the CardView root rather than the parent. The
    // parent only shapes layout params, and a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_new_rank_congrets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewRankCongretsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block exits at the first null lookup. For example, with the button and icon
    // present but textViewCongratsLabel absent, the last check never runs and id is
    // R.id.textViewCongratsLabel.
    missingId: {
      id = R.id.buttonNewRankContinue;
      Button buttonNewRankContinue = ViewBindings.findChildViewById(rootView, id);
      if (buttonNewRankContinue == null) {
        break missingId;
      }

      id = R.id.imageViewNewRankIcon;
      ImageView imageViewNewRankIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewNewRankIcon == null) {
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

      return new DialogNewRankCongretsBinding((CardView) rootView, buttonNewRankContinue,
          imageViewNewRankIcon, textViewCongratsLabel, textViewMessage);
    }
    // getResourceName turns the leftover id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
