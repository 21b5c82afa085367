/*
 * Holds typed references to the statistics screen views: an app bar, images, a RecyclerView,
 * several text labels, a centring view and an included toolbar under a ConstraintLayout root.
 * Either inflate method inflates the layout and calls bind on its root; bind can also take a root
 * inflated elsewhere. bind looks up every required child in a fixed order and throws a
 * NullPointerException naming the first missing ID. Otherwise it builds the instance, passing the
 * root twice so it is reachable both through getRoot and through a public field.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.tordevex.app.R;

public final class ActivityStatisticsBinding implements ViewBinding {
  /**
   * Backs getRoot; bind passes the same object here as to the public rootView field.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView imageViewBackground;

  @NonNull
  public final ImageView imageViewStatsIcon;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Public alias of the root; it is the same object getRoot returns, because bind casts the one
   * root for both parameters.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Separate from textViewScoresLabel; the two share a type, so they are told apart only by their
   * IDs in bind.
   */
  @NonNull
  public final TextView textViewColumnScoresLabel;

  @NonNull
  public final TextView textViewScores;

  @NonNull
  public final TextView textViewScoresLabel;

  @NonNull
  public final TextView textViewTopicsLabel;

  @NonNull
  public final LayoutToolbarCenter1Binding toolbarInclude;

  @NonNull
  public final View viewCenterStatsIcon;

  /**
   * Private so that only bind, after its null checks, can create instances. Many parameters share
   * a type, so a swapped argument in the call from bind would compile and bind the wrong views.
   */
  private ActivityStatisticsBinding(@NonNull ConstraintLayout rootView_,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageView imageViewBackground,
      @NonNull ImageView imageViewStatsIcon, @NonNull RecyclerView recyclerView,
      @NonNull ConstraintLayout rootView, @NonNull TextView textViewColumnScoresLabel,
      @NonNull TextView textViewScores, @NonNull TextView textViewScoresLabel,
      @NonNull TextView textViewTopicsLabel, @NonNull LayoutToolbarCenter1Binding toolbarInclude,
      @NonNull View viewCenterStatsIcon) {
    this.rootView_ = rootView_;
    this.appBarLayout = appBarLayout;
    this.imageViewBackground = imageViewBackground;
    this.imageViewStatsIcon = imageViewStatsIcon;
    this.recyclerView = recyclerView;
    this.rootView = rootView;
    this.textViewColumnScoresLabel = textViewColumnScoresLabel;
    this.textViewScores = textViewScores;
    this.textViewScoresLabel = textViewScoresLabel;
    this.textViewTopicsLabel = textViewTopicsLabel;
    this.toolbarInclude = toolbarInclude;
    this.viewCenterStatsIcon = viewCenterStatsIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root inflates without container layout parameters and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root itself, which bind needs;
    // attaching to the parent is done separately below.
    View root = inflater.inflate(R.layout.activity_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStatisticsBinding bind(@NonNull View rootView) {
    // Held outside the labelled block so the throw after it can name the ID whose lookup came back
    // null.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.imageViewBackground;
      ImageView imageViewBackground = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBackground == null) {
        break missingId;
      }

      id = R.id.imageViewStatsIcon;
      ImageView imageViewStatsIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewStatsIcon == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // The assignment casts to RecyclerView, so a different view class under this ID throws
      // ClassCastException instead of the missing-view error.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Cast only after four lookups have passed, so a root of the wrong class fails here with
      // ClassCastException.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = R.id.textViewColumnScoresLabel;
      TextView textViewColumnScoresLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewColumnScoresLabel == null) {
        break missingId;
      }

      id = R.id.textViewScores;
      TextView textViewScores = ViewBindings.findChildViewById(rootView, id);
      if (textViewScores == null) {
        break missingId;
      }

      id = R.id.textViewScoresLabel;
      TextView textViewScoresLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewScoresLabel == null) {
        break missingId;
      }

      id = R.id.textViewTopicsLabel;
      TextView textViewTopicsLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewTopicsLabel == null) {
        break missingId;
      }

      id = R.id.toolbarInclude;
      // Found as a plain View and handed to the toolbar binding's own bind, which looks up the
      // toolbar's children.
      View toolbarInclude = ViewBindings.findChildViewById(rootView, id);
      if (toolbarInclude == null) {
        break missingId;
      }
      LayoutToolbarCenter1Binding binding_toolbarInclude = LayoutToolbarCenter1Binding.bind(toolbarInclude);

      id = R.id.viewCenterStatsIcon;
      View viewCenterStatsIcon = ViewBindings.findChildViewById(rootView, id);
      if (viewCenterStatsIcon == null) {
        break missingId;
      }

      // The first and sixth arguments are the same root object, giving getRoot and the public
      // rootView one shared view.
      return new ActivityStatisticsBinding((ConstraintLayout) rootView, appBarLayout,
          imageViewBackground, imageViewStatsIcon, recyclerView, rootView_,
          textViewColumnScoresLabel, textViewScores, textViewScoresLabel, textViewTopicsLabel,
          binding_toolbarInclude, viewCenterStatsIcon);
    }
    // getResourceName turns the numeric ID into its full name, of the form package:type/entry;
    // only the first missing ID in lookup order appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
