/*
 * Wrapper around an untyped tab object with a private flag, a dummy flag and an int padding type.
 * The constructor sets only the tab object; the flags start false and typePadding starts at 0
 * until their setters run.
 */
package com.midafen.speed.browser.model;

public class tabPreviewModel {
    boolean isPrivate = false;
    /**
     * Declared as Object, so readers must cast it to whatever type the caller stored.
     */
    Object tabData;
    boolean isDummy = false;
    int typePadding = 0;

    public tabPreviewModel(Object tabData) {
        this.tabData = tabData;
    }

    public boolean isPrivate() {
        return isPrivate;
    }

    public void setPrivate(boolean aPrivate) {
        isPrivate = aPrivate;
    }

    public boolean isDummy() {
        return isDummy;
    }

    public void setDummy(boolean dummy) {
        isDummy = dummy;
    }

    public Object getTabData() {
        return tabData;
    }

    public void setTabData(Object tabData) {
        this.tabData = tabData;
    }

    public int getTypePadding() {
        return typePadding;
    }

    public void setTypePadding(int typePadding) {
        this.typePadding = typePadding;
    }
}
