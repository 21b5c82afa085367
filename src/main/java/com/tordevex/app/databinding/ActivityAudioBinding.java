/*
 * Holds typed references to the views of the activity_audio layout so callers need no id lookups
 * of their own. Both inflate overloads build the view tree and hand its root to bind. bind
 * resolves every required child by id, wraps the toolbar include in its own binding type and
 * passes everything to the private constructor. The fields are final and set once. When any id is
 * absent, bind throws a NullPointerException naming that resource instead of returning a partly
 * filled binding.
 */
package com.tordevex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerControlView;
import com.google.android.material.appbar.AppBarLayout;
import com.tordevex.app.R;

/**
 * Binds the activity_audio layout, whose playerControlView inflates layout_audio_player as its
 * controller.
 */
public final class ActivityAudioBinding implements ViewBinding {
  /**
   * The view handed to bind, exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final PlayerControlView playerControlView;

  @NonNull
  public final TextView textViewDescription;

  @NonNull
  public final LayoutToolbarCenter2Binding toolbarInclude;

  private ActivityAudioBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageView imageView,
      @NonNull PlayerControlView playerControlView, @NonNull TextView textViewDescription,
      @NonNull LayoutToolbarCenter2Binding toolbarInclude) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.imageView = imageView;
    this.playerControlView = playerControlView;
    this.textViewDescription = textViewDescription;
    this.toolbarInclude = toolbarInclude;
  }

  /**
   * Returns the root of the bound tree, the same object that bind received.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no container is given for the root's layout params and nothing is
   * attached.
   */
  @NonNull
  public static ActivityAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only supplies layout params; a null parent with
    // attachToParent true throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks the children up in a fixed order and stores each id before its lookup. The first null
   * breaks out of the labelled block with id still naming the missing view, and the later lookups
   * never run.
   */
  @NonNull
  public static ActivityAudioBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.playerControlView;
      PlayerControlView playerControlView = ViewBindings.findChildViewById(rootView, id);
      if (playerControlView == null) {
        break missingId;
      }

      id = R.id.textViewDescription;
      TextView textViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewDescription == null) {
        break missingId;
      }

      id = R.id.toolbarInclude;
      View toolbarInclude = ViewBindings.findChildViewById(rootView, id);
      if (toolbarInclude == null) {
        break missingId;
      }
      // The include's root is passed to the toolbar binding's bind rather than stored as a plain
      // View.
      LayoutToolbarCenter2Binding binding_toolbarInclude = LayoutToolbarCenter2Binding.bind(toolbarInclude);

      // Casting the root throws ClassCastException if activity_audio's root is not a
      // ConstraintLayout.
      return new ActivityAudioBinding((ConstraintLayout) rootView, appBarLayout, imageView,
          playerControlView, textViewDescription, binding_toolbarInclude);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the error says
    // which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
