/*
 * Mutable record for a favourite entry: an integer id, a title, a URL and optional image bytes,
 * with plain accessors and a debug string.
 */
package com.midafen.speed.browser.model;

import java.util.Arrays;

public class FavTab {

    int id;
    String Title;
    String TabUrl;
    byte[] image;

    public FavTab() {
    }

    public FavTab(int id, String title, String tabUrl, byte[] image) {
        this.id = id;
        Title = title;
        TabUrl = tabUrl;
        this.image = image;
    }

    /**
     * Leaves id at 0, for an entry whose id has not been assigned yet.
     */
    public FavTab(String title, String tabUrl, byte[] image) {
        Title = title;
        TabUrl = tabUrl;
        this.image = image;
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

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public byte[] getImage() {
        return image;
    }

    public void setImage(byte[] image) {
        this.image = image;
    }

    @Override
    public String toString() {
        // Image bytes are printed one by one through Arrays.toString; a null array prints as
        // "null".
        return "Fav{" +
                "id=" + id +
                ", Title='" + Title + '\'' +
                ", TabUrl='" + TabUrl + '\'' +
                ", image=" + Arrays.toString(image) +
                '}';
    }
}
