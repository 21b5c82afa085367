/*
 * Wraps an inflated toolbar layout whose root is itself a Toolbar holding a title and a subtitle
 * TextView, and gives typed access to all three. Callers either inflate the layout through one of
 * the inflate overloads, which both end in bind, or call bind on a view tree inflated elsewhere.
 * bind looks up each child by id and fails with the name of the first id it cannot find.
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

public final class LayoutToolbarCenter2Binding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final TextView textViewTopicSubTitle;

  @NonNull
  public final TextView textViewTopicTitle;

  @NonNull
  public final Toolbar toolbar;

  private LayoutToolbarCenter2Binding(@NonNull Toolbar rootView,
      @NonNull TextView textViewTopicSubTitle, @NonNull TextView textViewTopicTitle,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.textViewTopicSubTitle = textViewTopicSubTitle;
    this.textViewTopicTitle = textViewTopicTitle;
    // toolbar and rootView refer to the same Toolbar object, because bind passes the root view for
    // both.
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToolbarCenter2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToolbarCenter2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still uses parent to build layout params, and attaching
    // is then done by hand, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_toolbar_center_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToolbarCenter2Binding bind(@NonNull View rootView) {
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

      Toolbar toolbar = (Toolbar) rootView;

      return new LayoutToolbarCenter2Binding((Toolbar) rootView, textViewTopicSubTitle,
          textViewTopicTitle, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
