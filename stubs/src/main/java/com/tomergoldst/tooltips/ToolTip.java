// Stand-in for the tooltips library's ToolTip (com.tomergoldst.android:tooltips), which is not
// available from a registry this build can reach. Written from GameActivity's calls only: an
// immutable description of one tip, shown by ToolTipsManager.
package com.tomergoldst.tooltips;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/** What to show (message, colours, text style) and where (beside an anchor, inside a root). */
public final class ToolTip {

    /** The bubble sits left of the anchor, its right edge touching the anchor's left edge. */
    public static final int POSITION_LEFT_TO = 3;
    /** The bubble sits right of the anchor, its left edge touching the anchor's right edge. */
    public static final int POSITION_RIGHT_TO = 4;

    private static final int DEFAULT_BACKGROUND = 0xFF424242;

    private final Context context;
    private final View anchorView;
    private final ViewGroup rootView;
    private final String message;
    private final int position;
    private final int backgroundColor;
    private final int textAppearance;

    private ToolTip(Builder b) {
        context = b.context;
        anchorView = b.anchorView;
        rootView = b.rootView;
        message = b.message;
        position = b.position;
        backgroundColor = b.backgroundColor;
        textAppearance = b.textAppearance;
    }

    Context getContext() {
        return context;
    }

    View getAnchorView() {
        return anchorView;
    }

    ViewGroup getRootView() {
        return rootView;
    }

    String getMessage() {
        return message;
    }

    int getPosition() {
        return position;
    }

    int getBackgroundColor() {
        return backgroundColor;
    }

    /** Style resource for the text, or 0 for none. */
    int getTextAppearance() {
        return textAppearance;
    }

    public static final class Builder {
        private final Context context;
        private final View anchorView;
        private final ViewGroup rootView;
        private final String message;
        private final int position;
        private int backgroundColor = DEFAULT_BACKGROUND;
        private int textAppearance;

        public Builder(Context context, View anchorView, ViewGroup root, String message, int position) {
            this.context = context;
            this.anchorView = anchorView;
            this.rootView = root;
            this.message = message;
            this.position = position;
        }

        public Builder setBackgroundColor(int color) {
            backgroundColor = color;
            return this;
        }

        public Builder setTextAppearance(int styleRes) {
            textAppearance = styleRes;
            return this;
        }

        public ToolTip build() {
            return new ToolTip(this);
        }
    }
}
