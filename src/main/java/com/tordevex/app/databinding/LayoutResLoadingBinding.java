/*
 * Binds the layout_res_loading layout, a ConstraintLayout holding a cancel Button and a loading
 * label TextView. The inflate overloads inflate the layout and pass its root to bind. bind finds
 * the button first and then the label, and builds the binding only when both exist.
 */
package com.tordevex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordevex.app.R;

public final class LayoutResLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonCancel;

  @NonNull
  public final TextView textViewLoadingLabel;

  private LayoutResLoadingBinding(@NonNull ConstraintLayout rootView, @NonNull Button buttonCancel,
      @NonNull TextView textViewLoadingLabel) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.textViewLoadingLabel = textViewLoadingLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutResLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // This is shorthand for inflating with no parent and no attaching, which leaves the caller to
    // place getRoot() in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutResLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_res_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutResLoadingBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // The button is checked first, so when both views are absent the exception names buttonCancel.
    missingId: {
      id = R.id.buttonCancel;
      Button buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.textViewLoadingLabel;
      TextView textViewLoadingLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewLoadingLabel == null) {
        break missingId;
      }

      return new LayoutResLoadingBinding((ConstraintLayout) rootView, buttonCancel,
          textViewLoadingLabel);
    }
    // getResourceName returns the full package:type/entry name for the id that failed, and that
    // name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
