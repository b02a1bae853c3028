/*
 * Holds two image links, a landscape one and a portrait one, for the list in Weather.Photos. Both
 * are null until set.
 */
package com.midafen.speed.browser.weather.model;

public class WeatherPhotos {
    String LandscapeLink;
    String PortraitLink;

    public String getPortraitLink() {
        return PortraitLink;
    }

    public void setPortraitLink(String portraitLink) {
        PortraitLink = portraitLink;
    }

    public String getLandscapeLink() {
        return LandscapeLink;
    }

    public void setLandscapeLink(String landscapeLink) {
        LandscapeLink = landscapeLink;
    }
}
