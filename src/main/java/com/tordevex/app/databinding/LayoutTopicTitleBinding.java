/*
 * Binds a layout whose root is a LinearLayout holding a title and a subtitle TextView, and exposes
 * both as final fields alongside the root. Both inflate overloads inflate the layout and pass the
 * result to bind. bind finds the two children by id, subtitle first and then title, and either
 * builds the binding or throws a NullPointerException naming the first missing id.
 */
package com.tordevex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordevex.app.R;

public final class LayoutTopicTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textViewTopicSubTitle;

  @NonNull
  public final TextView textViewTopicTitle;

  private LayoutTopicTitleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textViewTopicSubTitle, @NonNull TextView textViewTopicTitle) {
    this.rootView = rootView;
    this.textViewTopicSubTitle = textViewTopicSubTitle;
    this.textViewTopicTitle = textViewTopicTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTopicTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTopicTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_topic_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTopicTitleBinding bind(@NonNull View rootView) {
    // Breaking out of the block leaves the id of the first missing view in 'id'.
    int id;
    missingId: {
      id = R.id.textViewTopicSubTitle;
      TextView textViewTopicSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTopicSubTitle == null) {
        break missingId;
      }

      id = R.id.textViewTopicTitle;
      TextView textViewTopicTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTopicTitle == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; any other root type throws ClassCastException
      // even when both children were found.
      return new LayoutTopicTitleBinding((LinearLayout) rootView, textViewTopicSubTitle,
          textViewTopicTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
