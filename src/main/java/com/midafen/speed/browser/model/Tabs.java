/*
 * Serializable record for one tab: an integer id, name, URL, image bytes, two flags and a long
 * identifier. All fields are private and reached only through the accessors. Unlike the
 * private-tab record, name and URL have no initializer, so a no-argument instance returns null for
 * them.
 */
package com.midafen.speed.browser.model;

import java.io.Serializable;

public class Tabs implements Serializable {

    /**
     * Defaults to 0 and no constructor sets it; only setTab_unique_id changes it.
     */
    private long tab_unique_id = 0;
    /**
     * Both flags start false and are changed only through their setters.
     */
    private boolean isNewTab = false;
    private boolean isFirstTime = false;
    private int id;
    private String TabName;
    private String TabUrl;
    private byte[] image;


    public Tabs() {
    }

    /**
     * id comes from the caller here; the three-argument form below leaves it at 0.
     */
    public Tabs(int id, String tabName, String tabUrl, byte[] image) {
        this.id = id;
        TabName = tabName;
        TabUrl = tabUrl;
        this.image = image;

    }

    public Tabs(String tabName, String tabUrl, byte[] image) {
        this.TabName = tabName;
        this.TabUrl = tabUrl;
        this.image = image;
    }

    public long getTab_unique_id() {
        return tab_unique_id;
    }

    public void setTab_unique_id(long tab_unique_id) {
        this.tab_unique_id = tab_unique_id;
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

    /**
     * Returns the stored array itself, so edits made by the caller change this tab's image.
     */
    public byte[] getImage() {
        return image;
    }

    public void setImage(byte[] image) {
        this.image = image;
    }

    public boolean isFirstTime() {
        return isFirstTime;
    }

    public void setFirstTime(boolean firstTime) {
        isFirstTime = firstTime;
    }

}
