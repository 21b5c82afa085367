/*
 * Holds direct references to the views of the item_ranks_header layout: a background image, a type
 * text, rank and score labels and a labels panel. A caller either uses one of the two inflate
 * overloads, which both end in bind, or passes an already inflated view straight to bind. bind
 * resolves the five child views in a fixed order and builds the instance only when every one is
 * present. Otherwise it throws, naming the first id it could not find.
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

import com.tordevex.app.R;

public final class ItemRanksHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageViewRanksBackground;

  @NonNull
  public final TextView textViewRankLabel;

  @NonNull
  public final TextView textViewRanksType;

  @NonNull
  public final TextView textViewScoresLabel;

  @NonNull
  public final View viewPanelLabels;

  private ItemRanksHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageViewRanksBackground, @NonNull TextView textViewRankLabel,
      @NonNull TextView textViewRanksType, @NonNull TextView textViewScoresLabel,
      @NonNull View viewPanelLabels) {
    this.rootView = rootView;
    this.imageViewRanksBackground = imageViewRanksBackground;
    this.textViewRankLabel = textViewRankLabel;
    this.textViewRanksType = textViewRanksType;
    this.textViewScoresLabel = textViewScoresLabel;
    this.viewPanelLabels = viewPanelLabels;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRanksHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root gets no layout params from a container, and the
    // returned view is not part of any hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRanksHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent so the root's layout params come from it, but attach
    // is always false here. The optional addView below does the attaching, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_ranks_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRanksHeaderBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Each lookup sets id before it searches. For example, if the first two views are found but
    // textViewRanksType is missing, the break leaves id at R.id.textViewRanksType and the message
    // ends with a name of the form com.tordevex.app:id/textViewRanksType.
    missingId: {
      id = R.id.imageViewRanksBackground;
      ImageView imageViewRanksBackground = ViewBindings.findChildViewById(rootView, id);
      if (imageViewRanksBackground == null) {
        break missingId;
      }

      id = R.id.textViewRankLabel;
      TextView textViewRankLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewRankLabel == null) {
        break missingId;
      }

      id = R.id.textViewRanksType;
      TextView textViewRanksType = ViewBindings.findChildViewById(rootView, id);
      if (textViewRanksType == null) {
        break missingId;
      }

      id = R.id.textViewScoresLabel;
      TextView textViewScoresLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewScoresLabel == null) {
        break missingId;
      }

      id = R.id.viewPanelLabels;
      View viewPanelLabels = ViewBindings.findChildViewById(rootView, id);
      if (viewPanelLabels == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type fails here
      // with ClassCastException.
      return new ItemRanksHeaderBinding((ConstraintLayout) rootView, imageViewRanksBackground,
          textViewRankLabel, textViewRanksType, textViewScoresLabel, viewPanelLabels);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
