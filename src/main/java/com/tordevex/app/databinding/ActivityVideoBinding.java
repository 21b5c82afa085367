/*
 * Binds the video screen layout, a FrameLayout root holding one YouTubePlayerView. Either inflate
 * method inflates the layout and passes its root to bind, which throws a NullPointerException
 * naming the player's ID if that view is absent, and otherwise wraps both views.
 */
package com.tordevex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.tordevex.app.R;

public final class ActivityVideoBinding implements ViewBinding {
  /**
   * Returned by getRoot and typed as FrameLayout, since bind casts the root to that class.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final YouTubePlayerView youTubePlayerView;

  private ActivityVideoBinding(@NonNull FrameLayout rootView,
      @NonNull YouTubePlayerView youTubePlayerView) {
    this.rootView = rootView;
    this.youTubePlayerView = youTubePlayerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root, not the parent, reaches bind; attaching follows by
    // hand when requested.
    View root = inflater.inflate(R.layout.activity_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.youTubePlayerView;
      // The generic lookup casts on assignment, so a view of another class under this ID throws
      // ClassCastException rather than returning null.
      YouTubePlayerView youTubePlayerView = ViewBindings.findChildViewById(rootView, id);
      if (youTubePlayerView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout, even when the player view was
      // found.
      return new ActivityVideoBinding((FrameLayout) rootView, youTubePlayerView);
    }
    // With a single lookup, id here is always the player's ID, turned into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
