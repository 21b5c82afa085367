/*
 * Binds the layout_toolbar_center_1 layout, whose root is an AppCompat Toolbar containing a title
 * TextView. bind looks up only the title and reuses the root as the toolbar field, so getRoot()
 * and toolbar return the same object.
 */
package com.tordevex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordevex.app.R;

public final class LayoutToolbarCenter1Binding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final TextView textViewTitle;

  /**
   * This is the same instance as rootView, taken by casting the root rather than by a lookup.
   */
  @NonNull
  public final Toolbar toolbar;

  private LayoutToolbarCenter1Binding(@NonNull Toolbar rootView,
      @NonNull TextView textViewTitle, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.textViewTitle = textViewTitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToolbarCenter1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToolbarCenter1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false; attaching is done by addView only when it is requested.
    View root = inflater.inflate(R.layout.layout_toolbar_center_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToolbarCenter1Binding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // The cast comes after the title lookup, so a missing title is reported before any
      // ClassCastException from a root that is not a Toolbar.
      Toolbar toolbar = (Toolbar) rootView;

      return new LayoutToolbarCenter1Binding((Toolbar) rootView, textViewTitle, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
