/*
 * Binds the fragment_choose_item layout: a ConstraintLayout root holding twelve required views,
 * among them a word card, two sound containers, four numbered item frames, a task description and
 * a word label. Inflation always routes through bind, which resolves the twelve ids in declaration
 * order. bind builds the holder only when every view is found, so a live instance exposes all of
 * them as non-null final fields. The first unresolved id aborts binding with an exception naming
 * it, and the root must itself be a ConstraintLayout for the final cast to succeed.
 */
package com.tordevex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordevex.app.R;

public final class FragmentChooseItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonOk;

  @NonNull
  public final CardView cardViewWord;

  @NonNull
  public final FrameLayout containerSound;

  @NonNull
  public final FrameLayout containerSoundOnly;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageViewSoundBackground;

  /**
   * The four item frames are separate fields rather than an array, so code that treats them as a
   * group has to name each one.
   */
  @NonNull
  public final FrameLayout layoutItem1;

  @NonNull
  public final FrameLayout layoutItem2;

  @NonNull
  public final FrameLayout layoutItem3;

  @NonNull
  public final FrameLayout layoutItem4;

  @NonNull
  public final TextView textViewTaskDescription;

  @NonNull
  public final TextView textViewWord;

  /**
   * Takes the root plus twelve views in the same order bind resolves them, and only bind calls it.
   */
  private FragmentChooseItemBinding(@NonNull ConstraintLayout rootView, @NonNull Button buttonOk,
      @NonNull CardView cardViewWord, @NonNull FrameLayout containerSound,
      @NonNull FrameLayout containerSoundOnly, @NonNull ImageView imageView,
      @NonNull ImageView imageViewSoundBackground, @NonNull FrameLayout layoutItem1,
      @NonNull FrameLayout layoutItem2, @NonNull FrameLayout layoutItem3,
      @NonNull FrameLayout layoutItem4, @NonNull TextView textViewTaskDescription,
      @NonNull TextView textViewWord) {
    this.rootView = rootView;
    this.buttonOk = buttonOk;
    this.cardViewWord = cardViewWord;
    this.containerSound = containerSound;
    this.containerSoundOnly = containerSoundOnly;
    this.imageView = imageView;
    this.imageViewSoundBackground = imageViewSoundBackground;
    this.layoutItem1 = layoutItem1;
    this.layoutItem2 = layoutItem2;
    this.layoutItem3 = layoutItem3;
    this.layoutItem4 = layoutItem4;
    this.textViewTaskDescription = textViewTaskDescription;
    this.textViewWord = textViewWord;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChooseItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChooseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never lets the inflater attach, so bind gets the ConstraintLayout root itself. The parent
    // only provides layout params, and attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_choose_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChooseItemBinding bind(@NonNull View rootView) {
    int id;
    // Twelve checks run in field order; the block ends at the first null and id keeps that view's
    // id. With layoutItem3 missing, the first eight checks pass. layoutItem4 and the two text
    // views are then never looked up, and the message names layoutItem3.
    missingId: {
      id = R.id.buttonOk;
      Button buttonOk = ViewBindings.findChildViewById(rootView, id);
      if (buttonOk == null) {
        break missingId;
      }

      id = R.id.cardViewWord;
      CardView cardViewWord = ViewBindings.findChildViewById(rootView, id);
      if (cardViewWord == null) {
        break missingId;
      }

      id = R.id.containerSound;
      FrameLayout containerSound = ViewBindings.findChildViewById(rootView, id);
      if (containerSound == null) {
        break missingId;
      }

      id = R.id.containerSoundOnly;
      FrameLayout containerSoundOnly = ViewBindings.findChildViewById(rootView, id);
      if (containerSoundOnly == null) {
        break missingId;
      }

      id = R.id.imageView;
      // The typed lookup requires the view under this id to be an ImageView; any other class makes
      // the assignment throw ClassCastException.
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageViewSoundBackground;
      ImageView imageViewSoundBackground = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSoundBackground == null) {
        break missingId;
      }

      id = R.id.layoutItem1;
      FrameLayout layoutItem1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutItem1 == null) {
        break missingId;
      }

      id = R.id.layoutItem2;
      FrameLayout layoutItem2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutItem2 == null) {
        break missingId;
      }

      id = R.id.layoutItem3;
      FrameLayout layoutItem3 = ViewBindings.findChildViewById(rootView, id);
      if (layoutItem3 == null) {
        break missingId;
      }

      id = R.id.layoutItem4;
      FrameLayout layoutItem4 = ViewBindings.findChildViewById(rootView, id);
      if (layoutItem4 == null) {
        break missingId;
      }

      id = R.id.textViewTaskDescription;
      TextView textViewTaskDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewTaskDescription == null) {
        break missingId;
      }

      id = R.id.textViewWord;
      TextView textViewWord = ViewBindings.findChildViewById(rootView, id);
      if (textViewWord == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed. The cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new FragmentChooseItemBinding((ConstraintLayout) rootView, buttonOk, cardViewWord,
          containerSound, containerSoundOnly, imageView, imageViewSoundBackground, layoutItem1,
          layoutItem2, layoutItem3, layoutItem4, textViewTaskDescription, textViewWord);
    }
    // getResourceName maps the leftover id to its resource name, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
