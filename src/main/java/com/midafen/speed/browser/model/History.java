/*
 * A plain mutable holder for one visited page, where each accessor reads or writes a single field
 * directly, with no validation.
 */
package com.midafen.speed.browser.model;

/**
 * History entry. The no-argument constructor leaves id at 0 and title, URL and image null.
 */
public class History {

    int id;
    String Title;
    String TabUrl;
    byte[] image;

    public History() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getTabUrl() {
        return TabUrl;
    }

    public void setTabUrl(String tabUrl) {
        TabUrl = tabUrl;
    }

    public byte[] getImage() {
        return image;
    }

    /**
     * Stores the caller's array itself rather than a copy, so later changes to it show through
     * getImage.
     */
    public void setImage(byte[] image) {
        this.image = image;
    }
}
