/*
 * Callback for a tapped item, giving its position, a type code and a name.
 */
package com.midafen.speed.browser.util;

public interface OnItemClickListener {

    void onItemClick(int position, int type, String name);
}
