package com.midafen.speed.browser.weather;

import com.midafen.speed.browser.R;

/**
 * Maps the numeric weather icon codes found in the models to drawable resources.
 */
public class WeatherIcons {
    /**
     * Codes 1 to 6, 13, 14, 16, 17, 20, 21 and 23 always give a day drawable, and 33 to 44 always
     * give a night one. isDaytime changes the result only for the remaining listed codes, such as
     * 7, 18 or 32.
     */
    public static int getIcons(int iconValue, boolean isDaytime) {
        switch (iconValue) {
            case 1: //Sunny
                return R.drawable.day_sunny;
            case 2: //Mostly Sunny
                return R.drawable.day_mostly_sunny;
            case 3: //Partly Sunny
                return R.drawable.day_partly_sunny;
            case 4: //Intermittent Clouds
                return R.drawable.day_intermittent_cloud;
            case 5: //Hazy Sunshine
                return R.drawable.day_hazy_sunshine;
            case 6: //Mostly Cloudy
                return R.drawable.day_mostly_cloudy;
            case 7: //Cloudy
                return isDaytime ? R.drawable.day_cloudy : R.drawable.night_cloudy;
            case 8: //Dreary (Overcast)
                return isDaytime ? R.drawable.day_dreary_overcast : R.drawable.night_dreary_overcast;

            case 11: //Fog
                return isDaytime ? R.drawable.day_fog : R.drawable.night_fog;

            case 12: //Showers
                return isDaytime ? R.drawable.day_showers : R.drawable.night_showers;

            case 13: //Mostly Cloudy w/ Showers
                return R.drawable.day_mostly_cloudy_with_showers;

            case 14: //Partly Sunny w/ Showers
                return R.drawable.day_partly_sunny_with_showers;

            case 15: //T-Stroms
                return isDaytime ? R.drawable.day_t_stroms : R.drawable.night_t_stroms;

            case 16: //Mostly Cloudy w/ T-Stroms
                return R.drawable.day_mostly_cloudy_with_t_stroms;

            case 17: //Partly Sunny w/ T-Stroms
                return R.drawable.day_partly_sunny_with_t_stroms;

            case 18: //Rain
                return isDaytime ? R.drawable.day_rainy : R.drawable.night_rainy;

            case 19: //Flurries
                return isDaytime ? R.drawable.day_flurries : R.drawable.night_flurries;
            case 20: //Mostly Cloudy w/ Flurries
                return R.drawable.day_mostly_cloudy_with_flurries;
            case 21: //Partly Sunny w/ Flurries
                return R.drawable.day_partly_sunny_with_flurries;

            case 22: //Snow
                return isDaytime ? R.drawable.day_snow : R.drawable.night_snow;

            case 23: //"Mostly Cloudy w/ Snow
                return R.drawable.day_mostly_cloudy_with_snow;

            case 24: //Ice
                return isDaytime ? R.drawable.day_ice : R.drawable.night_ice;
            case 25: //Sleet
                return isDaytime ? R.drawable.day_sleet : R.drawable.night_sleet;
            case 26: //Freezing Rain
                return isDaytime ? R.drawable.day_freezing_rain : R.drawable.night_freezing_rain;

            case 29: //Rain and Snow
                return isDaytime ? R.drawable.day_rain_snow : R.drawable.night_rain_snow;

            case 30: //Hot
                return isDaytime ? R.drawable.day_hot : R.drawable.night_hot;
            case 31: //Cold
                return isDaytime ? R.drawable.day_cold : R.drawable.night_cold;

            case 32: //Windy
                return isDaytime ? R.drawable.day_windy : R.drawable.night_windy;

            // From this case on, every case returns a night drawable even when isDaytime is true.
            case 33: //Clear
                return R.drawable.night_clear;

            case 34: //Mostly Clear
                return R.drawable.night_mostly_clear;

            case 35: //Partly Cloudy
                return R.drawable.night_partly_cloudy;

            case 36: //Intermittent Clouds
                return R.drawable.night_intermittent_cloud;

            case 37: //Hazy Moonlight
                return R.drawable.night_hazy_moonlight;

            case 38: //Mostly Cloudy
                return R.drawable.night_mostly_cloudy;

            case 39: //Partly Cloudy w/ Showers
                return R.drawable.night_partly_cloudy_with_showers;

            case 40: //Mostly Cloudy w/ Showers
                return R.drawable.night_mostaly_cloudy_wih_showers;

            case 41: //Partly Cloudy w/ T-Stroms
                return R.drawable.night_partly_cloudy_with_t_stroms;

            case 42: //Mostly Cloudy w/ T-Stroms
                return R.drawable.night_mostaly_cloudy_with_t_stroms;

            case 43: //"Mostly Cloudy w/ Flurries
                return R.drawable.night_mostaly_cloudy_with_flurries;

            case 44: //"Mostly Cloudy w/ Snow
                return R.drawable.night_mostaly_cloudy_with_snow;
        }
        // Any code without a case falls through to the sunny day drawable whatever isDaytime says.
        // Examples are 0, 9, 10, 27, 28 and anything above 44.
        return R.drawable.day_sunny;
    }
}
