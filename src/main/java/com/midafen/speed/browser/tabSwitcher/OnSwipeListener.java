package com.midafen.speed.browser.tabSwitcher;

import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * Turns a fling into one of four directions and hands it to onSwipe. The direction is read from
 * the angle between the fling's first and last points: up covers 45 to 135 degrees, left 135 to
 * 225, down 225 to 315, and right the rest.
 */
public abstract class OnSwipeListener extends GestureDetector.SimpleOnGestureListener {

    public enum Direction {
        up,
        down,
        left,
        right
    }

    /**
     * Returns true when the swipe was handled.
     */
    public abstract boolean onSwipe(Direction direction);

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        // The detector can report a fling without a down event, for example after the view was
        // re-attached mid-gesture.
        if (e1 == null || e2 == null) {
            return false;
        }
        return onSwipe(getDirection(e1.getX(), e1.getY(), e2.getX(), e2.getY()));
    }

    /**
     * Screen y grows downwards, so the y difference is reversed to get a mathematical angle.
     */
    private Direction getDirection(float x1, float y1, float x2, float y2) {
        double angle = (Math.toDegrees(Math.atan2(y1 - y2, x2 - x1)) + 360) % 360;
        if (angle >= 45 && angle < 135) {
            return Direction.up;
        } else if (angle >= 135 && angle < 225) {
            return Direction.left;
        } else if (angle >= 225 && angle < 315) {
            return Direction.down;
        }
        return Direction.right;
    }
}
