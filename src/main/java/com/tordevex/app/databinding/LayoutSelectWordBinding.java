/*
 * Binds the layout_select_word layout, a ConstraintLayout holding one TextView. Inflation goes
 * through inflate into bind, which needs the textViewWord child and otherwise throws
 * NullPointerException with its resource name.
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

public final class LayoutSelectWordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textViewWord;

  private LayoutSelectWordBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textViewWord) {
    this.rootView = rootView;
    this.textViewWord = textViewWord;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSelectWordBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root has no parent-derived layout params until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSelectWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_select_word, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSelectWordBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Only one id is searched, so a failure always names textViewWord.
    missingId: {
      id = R.id.textViewWord;
      TextView textViewWord = ViewBindings.findChildViewById(rootView, id);
      if (textViewWord == null) {
        break missingId;
      }

      // This is reached only when textViewWord was found, and the root must be a ConstraintLayout
      // for the cast.
      return new LayoutSelectWordBinding((ConstraintLayout) rootView, textViewWord);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
