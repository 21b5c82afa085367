/*
 * Wraps the layout_select_card layout, whose root is a CardView containing a border ImageView.
 * bind reuses the root as the card field and searches only for imageViewBorder, throwing with that
 * id's name when it is missing.
 */
package com.tordevex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordevex.app.R;

public final class LayoutSelectCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * This is the same object as rootView; it is not looked up but obtained by casting the root.
   */
  @NonNull
  public final CardView card;

  @NonNull
  public final ImageView imageViewBorder;

  private LayoutSelectCardBinding(@NonNull CardView rootView, @NonNull CardView card,
      @NonNull ImageView imageViewBorder) {
    this.rootView = rootView;
    this.card = card;
    this.imageViewBorder = imageViewBorder;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSelectCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSelectCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_select_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSelectCardBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      // The card is taken before any id is assigned, so a root that is not a CardView fails with
      // ClassCastException rather than the missing-view exception.
      CardView card = (CardView) rootView;

      id = R.id.imageViewBorder;
      ImageView imageViewBorder = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBorder == null) {
        break missingId;
      }

      // Both constructor arguments for the root are the same CardView.
      return new LayoutSelectCardBinding((CardView) rootView, card, imageViewBorder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
