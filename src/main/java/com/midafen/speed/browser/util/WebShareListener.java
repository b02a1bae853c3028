/*
 * Callback interface with two share-visibility notices: one carries a visibility flag and the
 * other carries none.
 */
package com.midafen.speed.browser.util;

public interface WebShareListener {
    void onShareVisibleOrNot(boolean visible);
    void onShareVisibleOrNot();
}
