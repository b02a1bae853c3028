/*
 * ViewPager whose swiping can be turned off through setPagingEnable. While paging is off, it
 * neither intercepts nor handles touches and reports children as unable to scroll.
 */
package com.midafen.speed.browser.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class CustomViewPager extends ViewPager {
    private boolean isPagingEnable = true;

    public CustomViewPager(Context context) {
        super(context);
    }

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // An IllegalArgumentException from the base interception is printed, and the touch is
        // treated as not intercepted.
        try {
            if (isPagingEnable)
                return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {

        if (isPagingEnable)
            return super.onTouchEvent(ev);
        return false;
    }

    /**
     * While paging is off, every child is reported as unable to scroll by dx, whatever its real
     * content.
     */
    @Override
    public boolean canScroll(View v, boolean checkV, int dx, int x, int y) {
        if (!isPagingEnable)
            return false;

        return super.canScroll(v, checkV, dx, x, y);
    }

    public void setPagingEnable(boolean isPagingEnable) {
        this.isPagingEnable = isPagingEnable;
    }

    @Override
    public void removeView(View view) {
        super.removeView(view);
    }
}
