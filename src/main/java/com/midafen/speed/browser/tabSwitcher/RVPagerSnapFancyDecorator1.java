package com.midafen.speed.browser.tabSwitcher;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Lays the tab cards of a horizontal, snapping list out as a carousel. Each card owns a slot of
 * itemConsumeX pixels: the card is that slot minus itemPeekingPercent of it, and the rest is split
 * as a gap on both sides. The first and last slots get extra room so they too can sit in the
 * middle of the screen, and the neighbouring cards peek in at the edges.
 * For example, on a 1080 px screen with a slot of 864 px and 0.12, a card is 761 px wide, cards
 * are 103 px apart, and the first card starts 159 px from the left edge.
 */
public class RVPagerSnapFancyDecorator1 extends RecyclerView.ItemDecoration {

    private final int screenWidth;
    private final int itemConsumeX;
    private final float itemPeekingPercent;

    public RVPagerSnapFancyDecorator1(Context context, int itemConsumeX, float itemPeekingPercent) {
        this.screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        this.itemConsumeX = itemConsumeX;
        this.itemPeekingPercent = itemPeekingPercent;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int gap = (int) (itemConsumeX * itemPeekingPercent);
        int halfGap = gap / 2;
        int edge = (screenWidth - itemConsumeX) / 2;

        // Called just before the card is measured, which reads these same layout params, so the
        // width set here is the one it is laid out at.
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.width = itemConsumeX - gap;

        int position = parent.getChildAdapterPosition(view);
        int lastPosition = state.getItemCount() - 1;
        outRect.left = position == 0 ? edge + halfGap : halfGap;
        outRect.right = position == lastPosition ? edge + halfGap : halfGap;
    }
}
