package com.midafen.speed.browser.model;

/**
 * One search suggestion. Title and subtitle may hold HTML markup; the image URL may be empty.
 */
public class Suggetions {

    String title;
    String subTitle;
    String imageUrl;

    public Suggetions(String title, String subTitle, String imageUrl) {
        this.title = title;
        this.subTitle = subTitle;
        this.imageUrl = imageUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
