/*
 * A mutable bean for one speed-dial link. Its setters overwrite fields without checks, and the
 * no-argument constructor leaves id at 0 and name, link and thumbnail null.
 */
package com.midafen.speed.browser.model;

/**
 * Speed-dial link: a name, its URL and a thumbnail, stored in the short-link table.
 */
public class MLink {

    /**
     * Stays zero until setId is called.
     */
    int id;
    String name;
    String link;
    String thumbnail;

    public MLink() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }
}
