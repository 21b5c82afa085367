/*
 * Switches an activity between immersive full screen and normal display. Entering hides the status
 * and navigation bars through the decor view's system UI flags and sets each given view to GONE.
 * Exiting restores the bars and sets those views back to VISIBLE.
 */
package com.tordevex.app.presentation.util;

import android.app.Activity;
import android.view.View;

public class FullScreenHelper {
    private Activity context;
    private View[] views;

    public FullScreenHelper(Activity context, View... views) {
        this.context = context;
        this.views = views;
    }

    public void enterFullScreen() {
        hideSystemUi(context.getWindow().getDecorView());

        for (View view : views) {
            // GONE takes the view out of layout, so other content can take its space.
            view.setVisibility(View.GONE);
            view.invalidate();
        }
    }

    public void exitFullScreen() {
        showSystemUi(context.getWindow().getDecorView());

        for (View view : views) {
            view.setVisibility(View.VISIBLE);
            view.invalidate();
        }
    }

    private void hideSystemUi(View mDecorView) {
        // With IMMERSIVE_STICKY, a swipe shows the bars only briefly before they hide again. The
        // LAYOUT flags lay content out as if the bars were absent, so it does not shift when they
        // appear.
        mDecorView.setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
        );
    }

    private void showSystemUi(View mDecorView) {
        // Passing only LAYOUT_STABLE clears the hide flags, so both bars return while the layout
        // insets stay stable.
        mDecorView.setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        );
    }
}
