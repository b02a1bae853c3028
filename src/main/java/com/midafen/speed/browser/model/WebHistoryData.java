/*
 * Mutable record linking a tab id and a private flag to a WebView back/forward list and a long
 * update time, with an optional record id of its own.
 */
package com.midafen.speed.browser.model;

import android.webkit.WebBackForwardList;

public class WebHistoryData {

    int id;
    /**
     * Separate from id: tab_id names the tab the history belongs to, while id is this record's own
     * number.
     */
    int tab_id;
    boolean isPrivate;
    /**
     * Only the reference is kept; the list object itself is not copied.
     */
    WebBackForwardList webBackForwardList;
    long webUpdateTime;

    public WebHistoryData() {
    }

    /**
     * Form without a record id, so id stays 0 until setId is called.
     */
    public WebHistoryData(int tab_id, boolean isPrivate, WebBackForwardList webBackForwardList, long webUpdateTime) {
        this.tab_id = tab_id;
        this.isPrivate = isPrivate;
        this.webBackForwardList = webBackForwardList;
        this.webUpdateTime = webUpdateTime;
    }

    /**
     * Full form, used when the record id is already known.
     */
    public WebHistoryData(int id, int tab_id, boolean isPrivate, WebBackForwardList webBackForwardList, long webUpdateTime) {
        this.id = id;
        this.tab_id = tab_id;
        this.isPrivate = isPrivate;
        this.webBackForwardList = webBackForwardList;
        this.webUpdateTime = webUpdateTime;
    }


    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getTab_id() {
        return tab_id;
    }

    public void setTab_id(int tab_id) {
        this.tab_id = tab_id;
    }

    public boolean isPrivate() {
        return isPrivate;
    }

    public void setPrivate(boolean aPrivate) {
        isPrivate = aPrivate;
    }

    public WebBackForwardList getWebBackForwardList() {
        return webBackForwardList;
    }

    public void setWebBackForwardList(WebBackForwardList webBackForwardList) {
        this.webBackForwardList = webBackForwardList;
    }

    public long getWebUpdateTime() {
        return webUpdateTime;
    }

    public void setWebUpdateTime(long webUpdateTime) {
        this.webUpdateTime = webUpdateTime;
    }
}
