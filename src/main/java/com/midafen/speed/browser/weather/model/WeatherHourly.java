/*
 * Models one hour of the hourly forecast and can also stand for a header entry marked by isHeader.
 * The two-argument constructor fills only DateTime and isHeader and leaves every other field at
 * its default. Measurements are single MetricImperial values rather than metric/imperial pairs,
 * and wind combines one speed with a WindDirection.
 */
package com.midafen.speed.browser.weather.model;

public class WeatherHourly {
    String DateTime;
    /**
     * Lower case, unlike the other fields. It is read through isHeader() and set by the
     * constructor or by setHeader.
     */
    boolean isHeader;
    long EpochTime;
    String IconPhrase;
    /**
     * Pass this with IsDaylight to WeatherIcons.getIcons. Codes 33 to 44 give night drawables
     * whatever the flag, and codes 1 to 6 always give day ones.
     */
    int WeatherIcon;
    MetricImperial Temperature;
    MetricImperial RealFeelTemperature;
    MetricImperial DewPoint;
    WeatherHourly.Wind Wind;
    int RelativeHumidity;
    MetricImperial Visibility;
    boolean IsDaylight;
    /**
     * PrecipitationProbability and RainProbability are separate ints, and nothing here derives one
     * from the other.
     */
    int PrecipitationProbability;
    int RainProbability;
    MetricImperial Rain;

    int CloudCover;

    /**
     * IsDaylight is exposed as isDaylight() and setDaylight, not under its field name.
     */
    public boolean isDaylight() {
        return IsDaylight;
    }

    public void setDaylight(boolean daylight) {
        IsDaylight = daylight;
    }

    /**
     * Needed alongside the two-argument constructor, because declaring any constructor removes
     * Java's implicit no-argument one.
     */
    public WeatherHourly() {
    }

    /**
     * Builds an entry with only a time and the header flag. Temperature, wind and the other
     * objects stay null and the numbers stay 0, so readers must check isHeader before using them.
     */
    public WeatherHourly(String dateTime, boolean isHeader) {
        DateTime = dateTime;
        this.isHeader = isHeader;
    }

    public String getDateTime() {
        return DateTime;
    }

    public void setDateTime(String dateTime) {
        DateTime = dateTime;
    }

    public long getEpochTime() {
        return EpochTime;
    }

    public void setEpochTime(long epochTime) {
        EpochTime = epochTime;
    }

    public String getIconPhrase() {
        return IconPhrase;
    }

    public void setIconPhrase(String iconPhrase) {
        IconPhrase = iconPhrase;
    }

    public int getWeatherIcon() {
        return WeatherIcon;
    }

    public void setWeatherIcon(int weatherIcon) {
        WeatherIcon = weatherIcon;
    }

    public MetricImperial getTemperature() {
        return Temperature;
    }

    public void setTemperature(MetricImperial temperature) {
        Temperature = temperature;
    }

    public MetricImperial getRealFeelTemperature() {
        return RealFeelTemperature;
    }

    public void setRealFeelTemperature(MetricImperial realFeelTemperature) {
        RealFeelTemperature = realFeelTemperature;
    }

    public MetricImperial getDewPoint() {
        return DewPoint;
    }

    public void setDewPoint(MetricImperial dewPoint) {
        DewPoint = dewPoint;
    }

    public WeatherHourly.Wind getWind() {
        return Wind;
    }

    public void setWind(WeatherHourly.Wind wind) {
        Wind = wind;
    }

    public int getRelativeHumidity() {
        return RelativeHumidity;
    }

    public void setRelativeHumidity(int relativeHumidity) {
        RelativeHumidity = relativeHumidity;
    }

    public MetricImperial getVisibility() {
        return Visibility;
    }

    public void setVisibility(MetricImperial visibility) {
        Visibility = visibility;
    }

    public int getPrecipitationProbability() {
        return PrecipitationProbability;
    }

    public void setPrecipitationProbability(int precipitationProbability) {
        PrecipitationProbability = precipitationProbability;
    }

    public int getRainProbability() {
        return RainProbability;
    }

    public void setRainProbability(int rainProbability) {
        RainProbability = rainProbability;
    }

    public MetricImperial getRain() {
        return Rain;
    }

    public void setRain(MetricImperial rain) {
        Rain = rain;
    }

    public int getCloudCover() {
        return CloudCover;
    }

    public void setCloudCover(int cloudCover) {
        CloudCover = cloudCover;
    }

    public boolean isHeader() {
        return isHeader;
    }

    public void setHeader(boolean header) {
        isHeader = header;
    }

    /**
     * Speed is a single MetricImperial here, unlike Weather.Wind, whose speed pairs metric and
     * imperial.
     */
    public static class Wind {
        MetricImperial Speed;
        WindDirection Direction;

        public MetricImperial getSpeed() {
            return Speed;
        }

        public void setSpeed(MetricImperial speed) {
            Speed = speed;
        }

        public WindDirection getDirection() {
            return Direction;
        }

        public void setDirection(WindDirection direction) {
            Direction = direction;
        }
    }
}
