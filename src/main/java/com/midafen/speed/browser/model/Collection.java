/*
 * Holds one saved page as a mutable bean. Each getter returns its field and each setter overwrites
 * it without checks, so any field may be null, and id stays 0 until setId is called.
 */
package com.midafen.speed.browser.model;

/**
 * Collection entry: a page kept for later, with the path of its saved copy and a thumbnail.
 */
public class Collection {

    int id;
    String Title;
    String TabUrl;
    String Path;
    /**
     * The array reference is kept as given, so setImage and getImage share it with callers, and
     * changing that array later changes this entry's image.
     */
    byte[] image;
    String thumbnail;

    public Collection() {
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

    public String getPath() {
        return Path;
    }

    public void setPath(String path) {
        Path = path;
    }

    public byte[] getImage() {
        return image;
    }

    public void setImage(byte[] image) {
        this.image = image;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }
}
