/*
 * Serializable record for one private tab: id, name, URL, image bytes, two flags and a long
 * identifier. Name and URL start as empty strings, so a no-argument instance returns "" rather
 * than null, though the constructors and setters will store null if given it. Every field is a
 * primitive, a String or a byte array, so instances can go through Java serialization as they are.
 */
package com.midafen.speed.browser.model;

import java.io.Serializable;
import java.util.Arrays;

public class InPrivate implements Serializable {

    int id;
    String TabName = "";
    String TabUrl = "";
    private byte[] image;

    /**
     * Both flags start false and no constructor sets them, so only their setters change them.
     */
    private boolean isNewTab = false;

    private boolean isFirstTime = false;
    /**
     * Defaults to 0 and no constructor sets it; only setTab_unique_id changes it.
     */
    private long tab_unique_id = 0;

    public InPrivate() {
    }

    public long getTab_unique_id() {
        return tab_unique_id;
    }

    public void setTab_unique_id(long tab_unique_id) {
        this.tab_unique_id = tab_unique_id;
    }

    /**
     * Overwrites the empty-string defaults with whatever is passed, null included.
     */
    public InPrivate(int id, String tabName, String tabUrl, byte[] image) {
        this.id = id;
        TabName = tabName;
        TabUrl = tabUrl;
        this.image = image;
    }

    /**
     * Same as the four-argument form but leaves id at 0.
     */
    public InPrivate(String tabName, String tabUrl, byte[] image) {
        TabName = tabName;
        TabUrl = tabUrl;
        this.image = image;
    }

    public boolean isNewTab() {
        return isNewTab;
    }

    public void setNewTab(boolean newTab) {
        isNewTab = newTab;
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
        // Prints id, name, URL and image bytes only; the flags and tab_unique_id are not shown.
        return "InPrivate{" +
                "id=" + id +
                ", TabName='" + TabName + '\'' +
                ", TabUrl='" + TabUrl + '\'' +
                ", image=" + Arrays.toString(image) +
                '}';
    }

    public boolean isFirstTime() {
        return isFirstTime;
    }

    public void setFirstTime(boolean firstTime) {
        isFirstTime = firstTime;
    }
}
