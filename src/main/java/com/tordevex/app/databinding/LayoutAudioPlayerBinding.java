/*
 * Exposes the controls of the layout_audio_player layout: repeat and replay buttons, play and
 * pause buttons, position and duration texts, and a DefaultTimeBar from ExoPlayer's UI library.
 * Inflation goes through inflate into bind, which checks seven child ids in order and throws on
 * the first one that is absent. The root ConstraintLayout is exposed twice, through getRoot() and
 * as audioPlayerLayout, and both hold the same object.
 */
package com.tordevex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.tordevex.app.R;

public final class LayoutAudioPlayerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, because bind takes it by casting the root rather than by
   * a child lookup.
   */
  @NonNull
  public final ConstraintLayout audioPlayerLayout;

  @NonNull
  public final ImageButton buttonRepeat;

  @NonNull
  public final ImageButton buttonReplay;

  @NonNull
  public final TextView exoDuration;

  @NonNull
  public final ImageButton exoPause;

  @NonNull
  public final ImageButton exoPlay;

  @NonNull
  public final TextView exoPosition;

  /**
   * The field is typed as DefaultTimeBar, so the view with id exo_progress must be that class or a
   * subclass for the assignment in bind to hold.
   */
  @NonNull
  public final DefaultTimeBar exoProgress;

  private LayoutAudioPlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout audioPlayerLayout, @NonNull ImageButton buttonRepeat,
      @NonNull ImageButton buttonReplay, @NonNull TextView exoDuration,
      @NonNull ImageButton exoPause, @NonNull ImageButton exoPlay, @NonNull TextView exoPosition,
      @NonNull DefaultTimeBar exoProgress) {
    this.rootView = rootView;
    this.audioPlayerLayout = audioPlayerLayout;
    this.buttonRepeat = buttonRepeat;
    this.buttonReplay = buttonReplay;
    this.exoDuration = exoDuration;
    this.exoPause = exoPause;
    this.exoPlay = exoPlay;
    this.exoPosition = exoPosition;
    this.exoProgress = exoProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAudioPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAudioPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created with attach false and is added only by addView when attachToParent is
    // true, so it never ends up in parent twice.
    View root = inflater.inflate(R.layout.layout_audio_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAudioPlayerBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      // The root itself needs no lookup, so no id is set before this line. The cast throws
      // ClassCastException, not the missing-view exception, if the root is not a ConstraintLayout.
      ConstraintLayout audioPlayerLayout = (ConstraintLayout) rootView;

      id = R.id.buttonRepeat;
      ImageButton buttonRepeat = ViewBindings.findChildViewById(rootView, id);
      if (buttonRepeat == null) {
        break missingId;
      }

      id = R.id.buttonReplay;
      ImageButton buttonReplay = ViewBindings.findChildViewById(rootView, id);
      if (buttonReplay == null) {
        break missingId;
      }

      // For example, if both buttons are found but exo_duration is missing, id now holds
      // R.id.exo_duration and the exception names it.
      id = R.id.exo_duration;
      TextView exoDuration = ViewBindings.findChildViewById(rootView, id);
      if (exoDuration == null) {
        break missingId;
      }

      id = R.id.exo_pause;
      ImageButton exoPause = ViewBindings.findChildViewById(rootView, id);
      if (exoPause == null) {
        break missingId;
      }

      id = R.id.exo_play;
      ImageButton exoPlay = ViewBindings.findChildViewById(rootView, id);
      if (exoPlay == null) {
        break missingId;
      }

      id = R.id.exo_position;
      TextView exoPosition = ViewBindings.findChildViewById(rootView, id);
      if (exoPosition == null) {
        break missingId;
      }

      id = R.id.exo_progress;
      DefaultTimeBar exoProgress = ViewBindings.findChildViewById(rootView, id);
      if (exoProgress == null) {
        break missingId;
      }

      // rootView is cast again for the root field, so the root and audioPlayerLayout are the same
      // instance.
      return new LayoutAudioPlayerBinding((ConstraintLayout) rootView, audioPlayerLayout,
          buttonRepeat, buttonReplay, exoDuration, exoPause, exoPlay, exoPosition, exoProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
