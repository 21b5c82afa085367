/*
 * Holds typed references into the margin-end variant of the topic title layout: a LinearLayout
 * root with a subtitle and a title TextView. It matches the plain topic title binding except for
 * the layout resource it inflates, so the same children are looked up by the same ids. Both
 * lookups must succeed before the constructor runs, so a returned binding never holds a null view.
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

public final class LayoutTopicTitleMarginEndBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textViewTopicSubTitle;

  @NonNull
  public final TextView textViewTopicTitle;

  private LayoutTopicTitleMarginEndBinding(@NonNull LinearLayout rootView,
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
  public static LayoutTopicTitleMarginEndBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTopicTitleMarginEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach is false lets the inflater derive layout params from it. The
    // separate addView then attaches the view, so parent must be non-null whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.layout_topic_title_margin_end, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTopicTitleMarginEndBinding bind(@NonNull View rootView) {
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

      return new LayoutTopicTitleMarginEndBinding((LinearLayout) rootView, textViewTopicSubTitle,
          textViewTopicTitle);
    }
    // getResourceName turns the numeric id left by the break into its resource name, so the
    // exception message shows which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
