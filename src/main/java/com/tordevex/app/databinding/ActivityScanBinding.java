/*
 * Binds the scan screen layout, whose root is a ConstraintLayout holding an app bar, a
 * CodeScannerView and an included toolbar. Either inflate method inflates the layout and passes
 * the root to bind. bind looks up the three children in order. If one is absent, it throws a
 * NullPointerException naming the first missing ID; otherwise it builds the instance, whose
 * scanner view callers then drive through the code scanner library.
 */
package com.tordevex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.budiyev.android.codescanner.CodeScannerView;
import com.google.android.material.appbar.AppBarLayout;
import com.tordevex.app.R;

public final class ActivityScanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CodeScannerView scannerView;

  @NonNull
  public final LayoutToolbarCenter1Binding toolbarInclude;

  private ActivityScanBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CodeScannerView scannerView,
      @NonNull LayoutToolbarCenter1Binding toolbarInclude) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.scannerView = scannerView;
    this.toolbarInclude = toolbarInclude;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the inflater returns the layout root rather than the parent; the
    // parent only lends layout parameters, and attaching follows by hand.
    View root = inflater.inflate(R.layout.activity_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanBinding bind(@NonNull View rootView) {
    int id;
    // A break from any lookup lands at the throw below with id naming the view that was not found.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.scannerView;
      // The assignment casts to CodeScannerView, so another view class under this ID throws
      // ClassCastException rather than reaching the null check.
      CodeScannerView scannerView = ViewBindings.findChildViewById(rootView, id);
      if (scannerView == null) {
        break missingId;
      }

      id = R.id.toolbarInclude;
      View toolbarInclude = ViewBindings.findChildViewById(rootView, id);
      if (toolbarInclude == null) {
        break missingId;
      }
      // Wrapping happens before construction so the instance stores the nested binding, not the
      // raw included view.
      LayoutToolbarCenter1Binding binding_toolbarInclude = LayoutToolbarCenter1Binding.bind(toolbarInclude);

      // The root must be a ConstraintLayout, or this cast throws after every lookup has already
      // succeeded.
      return new ActivityScanBinding((ConstraintLayout) rootView, appBarLayout, scannerView,
          binding_toolbarInclude);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
