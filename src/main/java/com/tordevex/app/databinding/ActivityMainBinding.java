/*
 * Holds typed references to the views of the activity_main layout. The inflate overloads create
 * the tree and pass its root to bind. bind resolves each child by id, turns the toolbar include
 * into its own binding and builds the instance through the private constructor. Fields are final
 * and assigned once. If any id is absent, bind throws a NullPointerException naming it rather than
 * returning a partial binding.
 */
package com.tordevex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.tordevex.app.R;

/**
 * Binds the activity_main layout: the topic toolbar and the play, listen, watch and scan buttons.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Button buttonListen;

  @NonNull
  public final Button buttonPlay;

  @NonNull
  public final Button buttonScan;

  @NonNull
  public final Button buttonWatch;

  /**
   * Binding for the included toolbar layout, not the include's raw View.
   */
  @NonNull
  public final LayoutToolbarCenter2Binding toolbarInclude;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull Button buttonListen,
      @NonNull Button buttonPlay, @NonNull Button buttonScan, @NonNull Button buttonWatch,
      @NonNull LayoutToolbarCenter2Binding toolbarInclude) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.buttonListen = buttonListen;
    this.buttonPlay = buttonPlay;
    this.buttonScan = buttonScan;
    this.buttonWatch = buttonWatch;
    this.toolbarInclude = toolbarInclude;
  }

  /**
   * Returns the root that bind was given, cast to ConstraintLayout there.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and without attaching.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only supplies layout params; a null parent with
    // attachToParent true throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the six children in a fixed order, updating id before each lookup. The first null
   * result leaves the labelled block with id naming the missing view and skips the rest.
   */
  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Declared before the block so the message code after it can read the last id tried.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.buttonListen;
      Button buttonListen = ViewBindings.findChildViewById(rootView, id);
      if (buttonListen == null) {
        break missingId;
      }

      id = R.id.buttonPlay;
      Button buttonPlay = ViewBindings.findChildViewById(rootView, id);
      if (buttonPlay == null) {
        break missingId;
      }

      id = R.id.buttonScan;
      Button buttonScan = ViewBindings.findChildViewById(rootView, id);
      if (buttonScan == null) {
        break missingId;
      }

      id = R.id.buttonWatch;
      Button buttonWatch = ViewBindings.findChildViewById(rootView, id);
      if (buttonWatch == null) {
        break missingId;
      }

      id = R.id.toolbarInclude;
      View toolbarInclude = ViewBindings.findChildViewById(rootView, id);
      if (toolbarInclude == null) {
        break missingId;
      }
      LayoutToolbarCenter2Binding binding_toolbarInclude = LayoutToolbarCenter2Binding.bind(toolbarInclude);

      // Casting the root throws ClassCastException if activity_main's root is not a
      // ConstraintLayout.
      return new ActivityMainBinding((ConstraintLayout) rootView, appBarLayout, buttonListen,
          buttonPlay, buttonScan, buttonWatch, binding_toolbarInclude);
    }
    // Resource name of the missing id, appended to the message of the thrown exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
