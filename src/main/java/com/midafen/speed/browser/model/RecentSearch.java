/*
 * Record for one search entry: id, a type code, the search text and a long time value.
 */
package com.midafen.speed.browser.model;

public class RecentSearch {
    /**
     * Starts at -1 for the no-argument constructor.
     */
    int id = -1;
    /**
     * Neither constructor sets this, so it stays 0 unless setType is called.
     */
    int type = 0;
    /**
     * Starts as an empty string for the no-argument constructor.
     */
    String search_title = "";
    long search_time = 0;

    public RecentSearch() {
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * The given id replaces -1; type keeps its default of 0.
     */
    public RecentSearch(int id, String search_title, long search_time) {
        this.id = id;
        this.search_title = search_title;
        this.search_time = search_time;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getSearch_title() {
        return search_title;
    }

    public void setSearch_title(String search_title) {
        this.search_title = search_title;
    }

    public long getSearch_time() {
        return search_time;
    }

    public void setSearch_time(long search_time) {
        this.search_time = search_time;
    }
}
