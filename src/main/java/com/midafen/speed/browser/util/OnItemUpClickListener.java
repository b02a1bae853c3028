/*
 * Callback interface that passes a clicked item's position and its URL to the listener.
 */
package com.midafen.speed.browser.util;

public interface OnItemUpClickListener {
    void onItemUpClick(int position, String url);
}
