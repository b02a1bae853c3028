package com.midafen.speed.browser.tabSwitcher;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Horizontal layout for the tab preview strip. The preview at the centre is drawn at full size and
 * the others shrink with their distance from it, down to 65% at half the strip's width or more.
 * The scale is refreshed after every layout and every horizontal scroll step.
 */
public class SliderLayoutManager extends LinearLayoutManager {

    /**
     * The strip lays out normal and private previews alike, so which list it follows (isPrivate)
     * changes nothing here.
     */
    public SliderLayoutManager(Context context, boolean isPrivate) {
        super(context, RecyclerView.HORIZONTAL, false);
    }

    public void setPrivate(boolean isPrivate) {
    }

    @Override
    public void onLayoutCompleted(RecyclerView.State state) {
        super.onLayoutCompleted(state);
        scaleChildren();
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int scrolled = super.scrollHorizontallyBy(dx, recycler, state);
        scaleChildren();
        return scrolled;
    }

    private void scaleChildren() {
        float mid = getWidth() / 2.0f;
        // A strip not yet measured has no centre to compare with.
        if (mid <= 0) {
            return;
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            float childMid = (child.getLeft() + child.getRight()) / 2.0f;
            float distance = Math.min(1f, Math.abs(mid - childMid) / mid);
            float scale = 1f - 0.35f * distance;
            child.setScaleX(scale);
            child.setScaleY(scale);
        }
    }
}
