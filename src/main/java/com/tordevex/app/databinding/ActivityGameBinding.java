/*
 * Holds typed references to the views of the activity_game layout. The inflate overloads build the
 * tree and pass its root to bind, which finds each required child by id in a fixed order. bind
 * turns the two includes, the loading panel and the toolbar, into their own binding objects and
 * hands everything to the private constructor. Every field is final and set once. A missing id
 * makes bind throw a NullPointerException naming that resource, so a binding is either complete or
 * not created.
 */
package com.tordevex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.tordevex.app.R;

/**
 * Binds the activity_game layout: the topic toolbar, the game progress with its marker animation,
 * the level fragment container, the giraffe image and the resource loading panel.
 */
public final class ActivityGameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ImageView imageViewCongrats;

  @NonNull
  public final LottieAnimationView ivProgressAnim;

  /**
   * Binding of the included loading panel, built in bind from the include's root view rather than
   * stored as a View.
   */
  @NonNull
  public final LayoutResLoadingBinding layoutResLoading;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Binding of the included toolbar, made the same way as the loading panel's.
   */
  @NonNull
  public final LayoutToolbarCenter2Binding toolbarInclude;

  private ActivityGameBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull FrameLayout fragmentContainer,
      @NonNull ImageView imageViewCongrats, @NonNull LottieAnimationView ivProgressAnim,
      @NonNull LayoutResLoadingBinding layoutResLoading, @NonNull ProgressBar progressBar,
      @NonNull LayoutToolbarCenter2Binding toolbarInclude) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.fragmentContainer = fragmentContainer;
    this.imageViewCongrats = imageViewCongrats;
    this.ivProgressAnim = ivProgressAnim;
    this.layoutResLoading = layoutResLoading;
    this.progressBar = progressBar;
    this.toolbarInclude = toolbarInclude;
  }

  /**
   * Returns the ConstraintLayout that bind received as the root.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument overload with a null parent and no attaching.
   */
  @NonNull
  public static ActivityGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only supplies layout params; a null parent with
    // attachToParent true throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks seven children one by one. id is set before each lookup, so when a lookup returns null
   * the break leaves id naming that child, and the views after it are not searched.
   */
  @NonNull
  public static ActivityGameBinding bind(@NonNull View rootView) {
    // Kept outside the labelled block so the code after it still sees the last id tried.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.fragmentContainer;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.imageViewCongrats;
      ImageView imageViewCongrats = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCongrats == null) {
        break missingId;
      }

      id = R.id.ivProgressAnim;
      LottieAnimationView ivProgressAnim = ViewBindings.findChildViewById(rootView, id);
      if (ivProgressAnim == null) {
        break missingId;
      }

      id = R.id.layoutResLoading;
      View layoutResLoading = ViewBindings.findChildViewById(rootView, id);
      if (layoutResLoading == null) {
        break missingId;
      }
      // The include is bound as its own binding, so a missing view inside the loading panel
      // fails here as well.
      LayoutResLoadingBinding binding_layoutResLoading = LayoutResLoadingBinding.bind(layoutResLoading);

      // Reached only after the loading panel's binding has been built.
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.toolbarInclude;
      View toolbarInclude = ViewBindings.findChildViewById(rootView, id);
      if (toolbarInclude == null) {
        break missingId;
      }
      LayoutToolbarCenter2Binding binding_toolbarInclude = LayoutToolbarCenter2Binding.bind(toolbarInclude);

      // Casting the root throws ClassCastException if activity_game's root is not a
      // ConstraintLayout.
      return new ActivityGameBinding((ConstraintLayout) rootView, appBarLayout, fragmentContainer,
          imageViewCongrats, ivProgressAnim, binding_layoutResLoading, progressBar,
          binding_toolbarInclude);
    }
    // Converts the numeric id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
