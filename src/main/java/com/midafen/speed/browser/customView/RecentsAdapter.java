/*
 * Contract for a position-indexed source supplying a title, view, icon and header color per entry,
 * with getCount giving how many entries exist.
 */
package com.midafen.speed.browser.customView;

import android.graphics.drawable.Drawable;
import android.view.View;

public interface RecentsAdapter {
    String getTitle(int position);

    View getView(int position);

    Drawable getIcon(int position);

    int getHeaderColor(int position);

    int getCount();
}
