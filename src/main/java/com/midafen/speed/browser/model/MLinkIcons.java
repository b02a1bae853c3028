package com.midafen.speed.browser.model;

import android.graphics.Bitmap;

/**
 * Pairs a URL with a bitmap and a found flag. setBb does not touch the flag, so callers must keep
 * isBitmapFound and bb consistent themselves.
 */
public class MLinkIcons {

    /**
     * Starts as an empty string rather than null.
     */
    String url = "";
    Bitmap bb = null;
    boolean isBitmapFound = false;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public Bitmap getBb() {
        return bb;
    }

    public void setBb(Bitmap bb) {
        this.bb = bb;
    }

    public boolean isBitmapFound() {
        return isBitmapFound;
    }

    public void setBitmapFound(boolean bitmapFound) {
        isBitmapFound = bitmapFound;
    }
}
