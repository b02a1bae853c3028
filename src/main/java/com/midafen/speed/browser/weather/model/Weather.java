/*
 * Models one current-conditions reading: observation time, text and icon code, humidity, cloud
 * cover, a day-or-night flag, photo links and a set of measured quantities. Each quantity is an
 * inner class holding a Metric and an Imperial MetricImperial, so one reading carries both unit
 * systems at once and callers pick one. Wind nests one level deeper, with its speed in WindSpeed
 * and its direction in WindDirection. WeatherApi.getCurrentWeather delivers these as a list.
 */
package com.midafen.speed.browser.weather.model;

import java.util.List;

public class Weather {
    String LocalObservationDateTime;
    long EpochTime;
    String WeatherText;
    /**
     * Icon code for WeatherIcons.getIcons. That method also needs IsDayTime, because several
     * codes, such as 7, pick either a day or a night drawable.
     */
    int WeatherIcon;
    int RelativeHumidity;
    int CloudCover;
    /**
     * Several fields share their names with their nested types, as here with Temperature. In an
     * expression the simple name resolves to the field, so code here that means the type should
     * write Weather.Temperature, as the accessors do.
     */
    Temperature Temperature;
    RealFeelTemperature RealFeelTemperature;
    DewPoint DewPoint;
    Wind Wind;
    Visibility Visibility;
    Pressure Pressure;
    Past24HourTemperatureDeparture Past24HourTemperatureDeparture;
    Precip1hr Precip1hr;
    /**
     * Read through isDayTime() and written through setDayTime, not through accessors named after
     * the field.
     */
    boolean IsDayTime;
    /**
     * Null until set, like every object field in this class, since none has an initializer.
     */
    List<WeatherPhotos> Photos;

    public boolean isDayTime() {
        return IsDayTime;
    }

    public void setDayTime(boolean dayTime) {
        IsDayTime = dayTime;
    }

    public String getLocalObservationDateTime() {
        return LocalObservationDateTime;
    }

    public void setLocalObservationDateTime(String localObservationDateTime) {
        LocalObservationDateTime = localObservationDateTime;
    }

    /**
     * A long cannot be null, so an EpochTime that is never set reads as 0.
     */
    public long getEpochTime() {
        return EpochTime;
    }

    public void setEpochTime(long epochTime) {
        EpochTime = epochTime;
    }

    public String getWeatherText() {
        return WeatherText;
    }

    public void setWeatherText(String weatherText) {
        WeatherText = weatherText;
    }

    public int getWeatherIcon() {
        return WeatherIcon;
    }

    public void setWeatherIcon(int weatherIcon) {
        WeatherIcon = weatherIcon;
    }

    /**
     * RelativeHumidity and CloudCover are plain ints with no range check. An unset one reads 0.
     */
    public int getRelativeHumidity() {
        return RelativeHumidity;
    }

    public void setRelativeHumidity(int relativeHumidity) {
        RelativeHumidity = relativeHumidity;
    }

    public int getCloudCover() {
        return CloudCover;
    }

    public void setCloudCover(int cloudCover) {
        CloudCover = cloudCover;
    }

    public Weather.Temperature getTemperature() {
        return Temperature;
    }

    public void setTemperature(Weather.Temperature temperature) {
        Temperature = temperature;
    }

    public Weather.RealFeelTemperature getRealFeelTemperature() {
        return RealFeelTemperature;
    }

    public void setRealFeelTemperature(Weather.RealFeelTemperature temperature) {
        RealFeelTemperature = temperature;
    }

    public Weather.DewPoint getDewPoint() {
        return DewPoint;
    }

    public void setDewPoint(Weather.DewPoint dewPoint) {
        DewPoint = dewPoint;
    }

    public Weather.Wind getWind() {
        return Wind;
    }

    public void setWind(Weather.Wind wind) {
        Wind = wind;
    }

    public Weather.Visibility getVisibility() {
        return Visibility;
    }

    public void setVisibility(Weather.Visibility visibility) {
        Visibility = visibility;
    }

    public Weather.Pressure getPressure() {
        return Pressure;
    }

    public void setPressure(Weather.Pressure pressure) {
        Pressure = pressure;
    }

    public Weather.Past24HourTemperatureDeparture getPast24HourTemperatureDeparture() {
        return Past24HourTemperatureDeparture;
    }

    public void setPast24HourTemperatureDeparture(Weather.Past24HourTemperatureDeparture past24HourTemperatureDeparture) {
        Past24HourTemperatureDeparture = past24HourTemperatureDeparture;
    }

    public Weather.Precip1hr getPrecip1hr() {
        return Precip1hr;
    }

    public void setPrecip1hr(Weather.Precip1hr precip1hr) {
        Precip1hr = precip1hr;
    }

    public List<WeatherPhotos> getPhotos() {
        return Photos;
    }

    public void setPhotos(List<WeatherPhotos> photos) {
        Photos = photos;
    }

    /**
     * Like every nested class in Weather, this one is non-static. Outside reflection, creating an
     * instance needs an enclosing Weather, as in weather.new Pressure().
     */
    public class Pressure {
        MetricImperial Metric;
        MetricImperial Imperial;

        /**
         * Returns the stored object itself, so changes made through it show up in this reading.
         * Metric and Imperial are set independently, so either one can be null while the other is
         * present.
         */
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

    /**
     * DayNight.Wind and WeatherHourly.Wind hold a single MetricImperial speed. Here the speed
     * comes in both systems through this class.
     */
    public class WindSpeed {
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

    /**
     * Combines the two-unit speed with a WindDirection that gives degrees and text.
     */
    public class Wind {
        Weather.WindSpeed Speed;
        WindDirection Direction;

        public Weather.WindSpeed getSpeed() {
            return Speed;
        }

        public void setSpeed(Weather.WindSpeed speed) {
            Speed = speed;
        }

        public WindDirection getDirection() {
            return Direction;
        }

        public void setDirection(WindDirection direction) {
            Direction = direction;
        }
    }

    /**
     * Visibility in both unit systems. Each side is a full MetricImperial with its own unit text.
     */
    public class Visibility {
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

    public class DewPoint {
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

    /**
     * Structurally identical to Temperature but a separate type, so a value of one cannot be
     * passed where the other is expected.
     */
    public class RealFeelTemperature {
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

    public class Temperature {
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

    public class Past24HourTemperatureDeparture {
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

    /**
     * A reading in both systems. Nothing here converts between them; each side is stored as given.
     */
    public class Precip1hr {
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
}
