/*
 * Holds typed references to the views of the profile screen layout, so callers reach them without
 * repeated lookups. A caller either inflates the layout through one of the two inflate methods,
 * both of which end in bind, or passes an already inflated root to bind directly. bind looks up
 * each required child by its resource ID in a fixed order. If any is absent, it throws a
 * NullPointerException naming the first such ID; otherwise it builds the instance through the
 * private constructor. The included toolbar is wrapped in its own nested binding rather than kept
 * as a raw view.
 */
package com.tordevex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.tordevex.app.R;

public final class ActivityProfileBinding implements ViewBinding {
  /**
   * Returned by getRoot; it holds the same object as the public rootView field, because bind
   * passes the cast root for both.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView buttonRankInfo;

  @NonNull
  public final FloatingActionButton buttonShare;

  @NonNull
  public final Button buttonStatistic;

  @NonNull
  public final ImageView imageViewProfileBackground;

  @NonNull
  public final ImageView imageViewRankIcon;

  /**
   * Public alias of the root view: bind hands the same cast object here as to rootView_, so both
   * references always point to one view.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView textViewPetsType;

  @NonNull
  public final TextView textViewRank;

  @NonNull
  public final TextView textViewScores;

  @NonNull
  public final TextView textViewScoresLabel;

  /**
   * Nested binding built from the view found under toolbarInclude, so the toolbar's own children
   * are reached through it.
   */
  @NonNull
  public final LayoutToolbarCenter1Binding toolbarInclude;

  @NonNull
  public final View viewDivider;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * Several parameters share a type, so a swapped argument in bind would still compile and
   * silently bind the wrong view.
   */
  private ActivityProfileBinding(@NonNull ConstraintLayout rootView_,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageView buttonRankInfo,
      @NonNull FloatingActionButton buttonShare, @NonNull Button buttonStatistic,
      @NonNull ImageView imageViewProfileBackground, @NonNull ImageView imageViewRankIcon,
      @NonNull ConstraintLayout rootView, @NonNull TextView textViewPetsType,
      @NonNull TextView textViewRank, @NonNull TextView textViewScores,
      @NonNull TextView textViewScoresLabel, @NonNull LayoutToolbarCenter1Binding toolbarInclude,
      @NonNull View viewDivider) {
    this.rootView_ = rootView_;
    this.appBarLayout = appBarLayout;
    this.buttonRankInfo = buttonRankInfo;
    this.buttonShare = buttonShare;
    this.buttonStatistic = buttonStatistic;
    this.imageViewProfileBackground = imageViewProfileBackground;
    this.imageViewRankIcon = imageViewRankIcon;
    this.rootView = rootView;
    this.textViewPetsType = textViewPetsType;
    this.textViewRank = textViewRank;
    this.textViewScores = textViewScores;
    this.textViewScoresLabel = textViewScoresLabel;
    this.toolbarInclude = toolbarInclude;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout parameters from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the inflater return the layout root itself rather
    // than the parent, so bind searches the right tree; the parent, if given, still supplies
    // layout parameters, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that after a break it still holds the ID whose lookup
    // failed, which the error message then names.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      // The generic lookup casts to the declared type on assignment, so a view found under this ID
      // with another class throws ClassCastException instead of yielding null.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.buttonRankInfo;
      ImageView buttonRankInfo = ViewBindings.findChildViewById(rootView, id);
      if (buttonRankInfo == null) {
        break missingId;
      }

      id = R.id.buttonShare;
      FloatingActionButton buttonShare = ViewBindings.findChildViewById(rootView, id);
      if (buttonShare == null) {
        break missingId;
      }

      id = R.id.buttonStatistic;
      Button buttonStatistic = ViewBindings.findChildViewById(rootView, id);
      if (buttonStatistic == null) {
        break missingId;
      }

      id = R.id.imageViewProfileBackground;
      ImageView imageViewProfileBackground = ViewBindings.findChildViewById(rootView, id);
      if (imageViewProfileBackground == null) {
        break missingId;
      }

      id = R.id.imageViewRankIcon;
      ImageView imageViewRankIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewRankIcon == null) {
        break missingId;
      }

      // This cast runs only after six lookups have passed, so a root that is not a
      // ConstraintLayout fails here with ClassCastException rather than with the missing-view
      // message.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = R.id.textViewPetsType;
      TextView textViewPetsType = ViewBindings.findChildViewById(rootView, id);
      if (textViewPetsType == null) {
        break missingId;
      }

      id = R.id.textViewRank;
      TextView textViewRank = ViewBindings.findChildViewById(rootView, id);
      if (textViewRank == null) {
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

      id = R.id.toolbarInclude;
      // Kept as a plain View because it is handed to the nested binding's bind, which searches its
      // own children.
      View toolbarInclude = ViewBindings.findChildViewById(rootView, id);
      if (toolbarInclude == null) {
        break missingId;
      }
      LayoutToolbarCenter1Binding binding_toolbarInclude = LayoutToolbarCenter1Binding.bind(toolbarInclude);

      id = R.id.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // The first and eighth arguments are the same root object, one cast inline and one cast
      // earlier.
      return new ActivityProfileBinding((ConstraintLayout) rootView, appBarLayout, buttonRankInfo,
          buttonShare, buttonStatistic, imageViewProfileBackground, imageViewRankIcon, rootView_,
          textViewPetsType, textViewRank, textViewScores, textViewScoresLabel, binding_toolbarInclude,
          viewDivider);
    }
    // getResourceName turns the numeric ID into its full name of the form package:type/entry. Only
    // the first missing ID in lookup order is reported, even if later ones are absent too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
