/*
 * Caches the three text views of the item_statistic layout, for scores, a topic name and a topic
 * number, behind a ViewBinding whose root is a ConstraintLayout. Both inflate overloads inflate
 * the layout and hand the result to bind, which looks up the three children in order and throws on
 * the first missing one.
 */
package com.tordevex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordevex.app.R;

public final class ItemStatisticBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textViewScores;

  @NonNull
  public final TextView textViewTopicName;

  @NonNull
  public final TextView textViewTopicNumber;

  private ItemStatisticBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textViewScores, @NonNull TextView textViewTopicName,
      @NonNull TextView textViewTopicNumber) {
    this.rootView = rootView;
    this.textViewScores = textViewScores;
    this.textViewTopicName = textViewTopicName;
    this.textViewTopicNumber = textViewTopicNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStatisticBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStatisticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the root is added at most once, by the explicit addView
    // below when attachToParent is set.
    View root = inflater.inflate(R.layout.item_statistic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStatisticBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // The lookups run scores, then topic name, then topic number, and only the first missing id is
    // reported. A layout lacking both the name and the number view therefore reports
    // textViewTopicName.
    missingId: {
      id = R.id.textViewScores;
      TextView textViewScores = ViewBindings.findChildViewById(rootView, id);
      if (textViewScores == null) {
        break missingId;
      }

      id = R.id.textViewTopicName;
      TextView textViewTopicName = ViewBindings.findChildViewById(rootView, id);
      if (textViewTopicName == null) {
        break missingId;
      }

      id = R.id.textViewTopicNumber;
      TextView textViewTopicNumber = ViewBindings.findChildViewById(rootView, id);
      if (textViewTopicNumber == null) {
        break missingId;
      }

      // This is reached only when all three lookups succeeded, and the root cast needs the
      // layout's root to be a ConstraintLayout.
      return new ItemStatisticBinding((ConstraintLayout) rootView, textViewScores, textViewTopicName,
          textViewTopicNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
