/*
 * Plain holder for a title and a tab URL, both set by the constructor and replaceable through the
 * setters.
 */
package com.midafen.speed.browser.model;

public class AddUrlModel {

    String Title;
    String TabUrl;

    public AddUrlModel(String title, String tabUrl) {
        this.Title = title;
        this.TabUrl = tabUrl;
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
}
