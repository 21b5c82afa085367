// Stand-in for the tooltips library's ToolTipsManager (com.tomergoldst.android:tooltips), which is
// not available from a registry this build can reach. Written from GameActivity's calls only.
package com.tomergoldst.tooltips;

import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.widget.TextViewCompat;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Shows tips as TextView bubbles added to the tip's root view and removes them again.
 *
 * <p>Placement: the anchor's position relative to the root is taken from their window locations
 * at show() time (so translations count). LEFT_TO puts the bubble's right edge on the anchor's
 * left edge, RIGHT_TO its left edge on the anchor's right edge; vertically the bubble is centred
 * on the anchor. The bubble's width is limited to the room on that side of the anchor within the
 * root (when the root has been laid out), so long text wraps. Position is applied as translation
 * from wherever the root lays the child out.
 *
 * <p>With a non-zero animation duration the bubble fades in over it. Removal is immediate; the
 * listener is called after the bubble has been removed: byUser=true for a tap on the bubble,
 * false for dismissAll(). Main thread only.
 */
public class ToolTipsManager {

    /** Told about every removed tip: the bubble view, its anchor's id, and whether it was tapped. */
    public interface TipListener {
        void onTipDismissed(View view, int anchorViewId, boolean byUser);
    }

    private final TipListener listener;
    /** Shown bubbles, in show order, mapped to their anchor's id. */
    private final Map<View, Integer> shown = new LinkedHashMap<>();
    private int animationDuration;

    public ToolTipsManager(TipListener listener) {
        this.listener = listener;
    }

    public void setAnimationDuration(int duration) {
        animationDuration = duration;
    }

    public void show(ToolTip tip) {
        ViewGroup root = tip.getRootView();
        View anchor = tip.getAnchorView();
        TextView bubble = createBubble(tip);

        int[] rootLoc = new int[2];
        int[] anchorLoc = new int[2];
        root.getLocationInWindow(rootLoc);
        anchor.getLocationInWindow(anchorLoc);
        int anchorLeft = anchorLoc[0] - rootLoc[0];
        int anchorTop = anchorLoc[1] - rootLoc[1];
        int anchorRight = anchorLeft + anchor.getWidth();
        boolean leftOf = tip.getPosition() == ToolTip.POSITION_LEFT_TO;

        int room = leftOf ? anchorLeft : root.getWidth() - anchorRight;
        int widthSpec = root.getWidth() > 0 && room > 0
                ? View.MeasureSpec.makeMeasureSpec(room, View.MeasureSpec.AT_MOST)
                : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        bubble.measure(widthSpec, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int width = bubble.getMeasuredWidth();
        int height = bubble.getMeasuredHeight();

        float x = leftOf ? anchorLeft - width : anchorRight;
        float y = anchorTop + (anchor.getHeight() - height) / 2f;
        bubble.setTranslationX(x);
        bubble.setTranslationY(y);
        // Whatever spot the root lays the child out at, shift it to the computed one.
        bubble.addOnLayoutChangeListener((v, l, t, r, b, ol, ot, or, ob) -> {
            v.setTranslationX(x - l);
            v.setTranslationY(y - t);
        });

        int anchorId = anchor.getId();
        bubble.setOnClickListener(v -> dismiss(v, anchorId, true));
        shown.put(bubble, anchorId);
        root.addView(bubble, new ViewGroup.LayoutParams(width, height));

        if (animationDuration > 0) {
            bubble.setAlpha(0f);
            bubble.animate().alpha(1f).setDuration(animationDuration).start();
        }
    }

    public void dismissAll() {
        List<Map.Entry<View, Integer>> tips = new ArrayList<>(shown.entrySet());
        for (Map.Entry<View, Integer> tip : tips) {
            dismiss(tip.getKey(), tip.getValue(), false);
        }
    }

    private void dismiss(View bubble, int anchorId, boolean byUser) {
        if (shown.remove(bubble) == null) {
            return;
        }
        bubble.animate().cancel();
        ViewGroup parent = (ViewGroup) bubble.getParent();
        if (parent != null) {
            parent.removeView(bubble);
        }
        if (listener != null) {
            listener.onTipDismissed(bubble, anchorId, byUser);
        }
    }

    private static TextView createBubble(ToolTip tip) {
        TextView text = new TextView(tip.getContext());
        text.setText(tip.getMessage());
        text.setTextColor(0xFFFFFFFF);
        if (tip.getTextAppearance() != 0) {
            TextViewCompat.setTextAppearance(text, tip.getTextAppearance());
        }
        GradientDrawable background = new GradientDrawable();
        background.setShape(GradientDrawable.RECTANGLE);
        background.setColor(tip.getBackgroundColor());
        background.setCornerRadius(dp(text, 8));
        text.setBackground(background);
        int h = Math.round(dp(text, 12));
        int v = Math.round(dp(text, 8));
        text.setPadding(h, v, h, v);
        return text;
    }

    private static float dp(View view, int value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                view.getResources().getDisplayMetrics());
    }
}
