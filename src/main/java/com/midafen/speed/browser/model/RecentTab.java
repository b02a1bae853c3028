/*
 * Mutable record for a recent tab entry: an integer id, a tab name, a URL and image bytes. The
 * fields have no initializers, so a no-argument instance returns null for name, URL and image and
 * 0 for id.
 */
package com.midafen.speed.browser.model;

import java.util.Arrays;

public class RecentTab {

    int id;
    String TabName;
    String TabUrl;
    byte[] image;

    public RecentTab() {
    }

    public RecentTab(int id, String tabName, String tabUrl, byte[] image) {
        this.id = id;
        TabName = tabName;
        TabUrl = tabUrl;
        this.image = image;
    }

    /**
     * Leaves id at 0, for an entry whose id has not been assigned yet.
     */
    public RecentTab(String tabName, String tabUrl, byte[] image) {
        TabName = tabName;
        TabUrl = tabUrl;
        this.image = image;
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

    public String getTabName() {
        return TabName;
    }

    public void setTabName(String tabName) {
        TabName = tabName;
    }

    public byte[] getImage() {
        return image;
    }

    public void setImage(byte[] image) {
        this.image = image;
    }

    @Override
    public String toString() {
        // Prints id, name, URL and the image bytes expanded through Arrays.toString.
        return "InPrivate{" +
                "id=" + id +
                ", TabName='" + TabName + '\'' +
                ", TabUrl='" + TabUrl + '\'' +
                ", image=" + Arrays.toString(image) +
                '}';
    }
}
