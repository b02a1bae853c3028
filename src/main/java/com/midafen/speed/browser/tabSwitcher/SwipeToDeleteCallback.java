/*
 * Sets up ItemTouchHelper so that rows can be swiped upward but not dragged, with a threshold
 * lower than the default. Rows whose view tag is "dummyItemPrivate" get no movement flags and
 * cannot be swiped. For such tagged rows, onChildDraw paints a colored rectangle over the area
 * uncovered by the horizontal offset, or clears it once the offset is back to zero and the gesture
 * has ended. Subclasses supply the swipe handling that ItemTouchHelper.Callback leaves abstract.
 */
package com.midafen.speed.browser.tabSwitcher;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SwipeToDeleteCallback extends ItemTouchHelper.Callback {

    Context mContext;
    private Paint mClearPaint;
    private ColorDrawable mBackground;
    private int backgroundColor;
    private int intrinsicHeight;
    private int intrinsicWidth;

    /**
     * The drawable, color and clearing paint are made once here and reused on every draw call.
     */
    public SwipeToDeleteCallback(Context context) {
        mBackground = new ColorDrawable();
        backgroundColor = Color.parseColor("#b80f0a");
        this.mContext = context;
        mClearPaint = new Paint();
        // The CLEAR transfer mode makes any rectangle drawn with this paint erase the canvas to
        // transparent.
        mClearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));

    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        final View foregroundView = viewHolder.itemView;
        // Rows tagged as the private placeholder return 0, so they can be neither dragged nor
        // swiped.
        if (foregroundView.getTag() != null && foregroundView.getTag().equals("dummyItemPrivate")) {
            return 0;
        }
        // No drag directions, and swiping only upward.
        return makeMovementFlags(0, ItemTouchHelper.UP);
    }

    public float getSwipeThreshold(RecyclerView.ViewHolder viewHolder) {

        // A row counts as swiped after moving 30 percent of its size, not the default half.
        return 0.3f;
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        // Returning false blocks any reordering by drag.
        return false;
    }

    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        View itemView = viewHolder.itemView;

        if (itemView.getTag() != null && itemView.getTag().equals("dummyItemPrivate")) {
            int itemHeight = itemView.getHeight();
            // Once the offset is back to zero and the gesture has ended, the strip is cleared
            // instead of painted.
            if (dX == 0f && !isCurrentlyActive) {
                clearCanvas(c, itemView.getRight() + dX, (float) itemView.getTop(), (float) itemView.getRight(), (float) itemView.getBottom());
                super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
                return;
            }


            mBackground.setColor(backgroundColor);
            // The rectangle runs from the right edge shifted by dX to the right edge, over the
            // row's full height.
            mBackground.setBounds(itemView.getRight() + (int) dX, itemView.getTop(), itemView.getRight(), itemView.getBottom());
            mBackground.draw(c);
        }
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
    }


    /**
     * Erases the given rectangle with the clearing paint.
     */
    private void clearCanvas(Canvas c, Float left, Float top, Float right, Float bottom) {
        c.drawRect(left, top, right, bottom, mClearPaint);
    }

}
