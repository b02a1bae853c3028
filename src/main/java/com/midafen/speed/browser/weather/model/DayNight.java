/*
 * Holds the Day or Night part of a WeatherDaily forecast entry: an icon code with its phrase, rain
 * chance and amount, cloud cover and wind. Its nested classes pair or combine measurements built
 * from MetricImperial.
 */
package com.midafen.speed.browser.weather.model;

public class DayNight {
    /**
     * Condition code for WeatherIcons.getIcons. A code with no case there, such as 9, falls back
     * to the sunny drawable.
     */
    int Icon;
    String IconPhrase;
    int RainProbability;
    /**
     * The field shares its name with the nested type, so the simple name Wind in an expression
     * here means the field. Code that needs the type should write DayNight.Wind, as the accessors
     * do.
     */
    Wind Wind;
    MetricImperial Rain;

    int CloudCover;

    public int getCloudCover() {
        return CloudCover;
    }

    public void setCloudCover(int cloudCover) {
        CloudCover = cloudCover;
    }

    public int getIcon() {
        return Icon;
    }

    public void setIcon(int icon) {
        Icon = icon;
    }

    public String getIconPhrase() {
        return IconPhrase;
    }

    public void setIconPhrase(String iconPhrase) {
        IconPhrase = iconPhrase;
    }

    public int getRainProbability() {
        return RainProbability;
    }

    public void setRainProbability(int rainProbability) {
        RainProbability = rainProbability;
    }

    public DayNight.Wind getWind() {
        return Wind;
    }

    public void setWind(DayNight.Wind wind) {
        Wind = wind;
    }

    public MetricImperial getRain() {
        return Rain;
    }

    public void setRain(MetricImperial rain) {
        Rain = rain;
    }

    /**
     * Groups a metric and an imperial reading of one speed. Wind below takes a single
     * MetricImperial for its speed instead of this type.
     */
    public static class WindSpeed {
        MetricImperial Metric;
        MetricImperial Imperial;

        public MetricImperial getMetric() {
            return Metric;
        }

        public void setMetric(MetricImperial metric) {
            Metric = metric;
        }

        public MetricImperial getImperial() {
            return Imperial;
        }

        public void setImperial(MetricImperial imperial) {
            Imperial = imperial;
        }
    }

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
