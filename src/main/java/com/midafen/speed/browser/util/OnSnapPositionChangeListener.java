/*
 * Callback interface that reports a new snap position as an int.
 */
package com.midafen.speed.browser.util;

public interface OnSnapPositionChangeListener {
    void onSnapPositionChange(int position);
}
