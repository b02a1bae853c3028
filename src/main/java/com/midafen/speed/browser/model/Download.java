/*
 * Mutable record for one downloaded item: title, source URL, stored path, raw image bytes, a
 * thumbnail string, a completion flag and a boxed download id. It holds no logic beyond the
 * accessors and a debug string.
 */
package com.midafen.speed.browser.model;

import java.util.Arrays;

public class Download {
    int id;
    /**
     * Set by neither constructor, so it stays 0 unless setFileType is called afterwards.
     */
    int fileType;
    String Title;
    String TabUrl;
    String Path;
    /**
     * The array reference is stored and returned as given, so changes made by the caller show
     * through this object.
     */
    byte[] image;
    String thumbnail;
    boolean isDownloadingComplete;
    /**
     * Boxed, so it can be null; assigning getDownloadId() to a plain long would then throw a
     * NullPointerException during unboxing.
     */
    Long downloadId;

    public Download() {

    }

    /**
     * Full form, used when the id is already known; fileType is still left at 0.
     */
    public Download(int id, String title, String tabUrl, String Path, byte[] image, String thumbnail, boolean isDownloadingComplete, Long downloadId) {
        this.id = id;
        Title = title;
        TabUrl = tabUrl;
        this.Path = Path;
        this.image = image;
        this.thumbnail = thumbnail;
        this.isDownloadingComplete = isDownloadingComplete;
        this.downloadId = downloadId;
    }

    public Long getDownloadId() {
        return downloadId;
    }

    public void setDownloadId(Long downloadId) {
        this.downloadId = downloadId;
    }

    public boolean isDownloadingComplete() {
        return isDownloadingComplete;
    }

    public void setDownloadingComplete(boolean downloadingComplete) {
        isDownloadingComplete = downloadingComplete;
    }

    public int getFileType() {
        return fileType;
    }

    public void setFileType(int fileType) {
        this.fileType = fileType;
    }

    /**
     * Form without an id: id and fileType both stay at their default of 0, so for example new
     * Download("a", "u", "p", null, null, false, 5L) has getId() equal to 0 until setId is called.
     */
    public Download(String title, String tabUrl, String Path, byte[] image, String thumbnail, boolean isDownloadingComplete, Long downloadId) {
        this.Title = title;
        this.TabUrl = tabUrl;
        this.image = image;
        this.Path = Path;
        this.isDownloadingComplete = isDownloadingComplete;
        this.thumbnail = thumbnail;
        this.downloadId = downloadId;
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

    public void setImage(byte[] image) {
        this.image = image;
    }

    public String getPath() {
        return Path;
    }

    public void setPath(String path) {
        Path = path;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    @Override
    public String toString() {
        // Lists id, title, URL, path, thumbnail and every image byte through Arrays.toString, so a
        // large image gives a very long string, and a null image prints as "null".
        return "Download{" +
                "id=" + id +
                ", Title='" + Title + '\'' +
                ", TabUrl='" + TabUrl + '\'' +
                ", Path='" + Path + '\'' +
                ", thumbnail='" + thumbnail + '\'' +
                ", image=" + Arrays.toString(image) +
                '}';
    }

}
