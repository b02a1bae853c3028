/*
 * Wind direction as a degree value plus text in localized and English forms. The wind classes in
 * DayNight, Weather and WeatherHourly all reference it.
 */
package com.midafen.speed.browser.weather.model;

public class WindDirection {
    int Degrees;
    String Localized;
    String English;

    public int getDegrees() {
        return Degrees;
    }

    public void setDegrees(int degrees) {
        Degrees = degrees;
    }

    public String getLocalized() {
        return Localized;
    }

    public void setLocalized(String localized) {
        Localized = localized;
    }

    public String getEnglish() {
        return English;
    }

    public void setEnglish(String english) {
        English = english;
    }
}
