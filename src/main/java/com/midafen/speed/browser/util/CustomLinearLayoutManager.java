/*
 * Horizontal, non-reversed linear layout manager whose horizontal scrolling can be switched off at
 * runtime. It scrolls only when the flag is on and the base class also allows it.
 */
package com.midafen.speed.browser.util;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

public class CustomLinearLayoutManager extends LinearLayoutManager {
    private boolean isScrollEnabled = true;

        public CustomLinearLayoutManager(Context context) {
            super(context, LinearLayoutManager.HORIZONTAL, false);
        }

     public void setScrollEnabled(boolean flag) {
            this.isScrollEnabled = flag;
     }

    @Override
    public boolean canScrollHorizontally() {
            return isScrollEnabled && super.canScrollHorizontally();
    }

}
