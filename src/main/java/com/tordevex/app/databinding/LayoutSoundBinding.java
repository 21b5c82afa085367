/*
 * Binds the layout_sound layout, a FrameLayout holding three ImageViews. Inflation passes the root
 * to bind, which looks up imageViewSoundEmpty, imageViewSoundStick1 and imageViewSoundStick2 in
 * that order. The binding is built only when all three are found, and the first one missing is
 * named in the thrown exception.
 */
package com.tordevex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordevex.app.R;

public final class LayoutSoundBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imageViewSoundEmpty;

  @NonNull
  public final ImageView imageViewSoundStick1;

  @NonNull
  public final ImageView imageViewSoundStick2;

  private LayoutSoundBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imageViewSoundEmpty, @NonNull ImageView imageViewSoundStick1,
      @NonNull ImageView imageViewSoundStick2) {
    this.rootView = rootView;
    this.imageViewSoundEmpty = imageViewSoundEmpty;
    this.imageViewSoundStick1 = imageViewSoundStick1;
    this.imageViewSoundStick2 = imageViewSoundStick2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to inflate. When attachToParent is true the addView call does it,
    // which requires parent to be non-null.
    View root = inflater.inflate(R.layout.layout_sound, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSoundBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // The first missing image stops the search. For example, if only imageViewSoundStick2 is
    // absent, the first two are found and the exception names imageViewSoundStick2.
    missingId: {
      id = R.id.imageViewSoundEmpty;
      ImageView imageViewSoundEmpty = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSoundEmpty == null) {
        break missingId;
      }

      id = R.id.imageViewSoundStick1;
      ImageView imageViewSoundStick1 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSoundStick1 == null) {
        break missingId;
      }

      id = R.id.imageViewSoundStick2;
      ImageView imageViewSoundStick2 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSoundStick2 == null) {
        break missingId;
      }

      // Each image comes from a child lookup, and the root itself must be a FrameLayout for the
      // cast.
      return new LayoutSoundBinding((FrameLayout) rootView, imageViewSoundEmpty,
          imageViewSoundStick1, imageViewSoundStick2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
