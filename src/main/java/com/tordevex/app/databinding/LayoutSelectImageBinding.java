/*
 * Binds the layout_select_image layout, a FrameLayout with one ImageView. The inflate overloads
 * inflate the layout and pass it to bind, which requires the imageViewSelectItem child and throws,
 * naming it, if it is absent.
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

public final class LayoutSelectImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imageViewSelectItem;

  private LayoutSelectImageBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imageViewSelectItem) {
    this.rootView = rootView;
    this.imageViewSelectItem = imageViewSelectItem;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSelectImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSelectImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent only controls the addView below, because inflation itself never attaches, so
    // the root is added to parent at most once.
    View root = inflater.inflate(R.layout.layout_select_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSelectImageBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // With one lookup, the only id the exception can ever name is imageViewSelectItem.
    missingId: {
      id = R.id.imageViewSelectItem;
      ImageView imageViewSelectItem = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSelectItem == null) {
        break missingId;
      }

      // The root must be a FrameLayout; a root of a different type fails the cast with
      // ClassCastException.
      return new LayoutSelectImageBinding((FrameLayout) rootView, imageViewSelectItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
