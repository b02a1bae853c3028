/*
 * Wraps the daily forecast response as a list of DailyForecasts entries. Each entry carries its
 * date, sun and moon times through SunMoon, minimum and maximum temperatures, and a Day and a
 * Night DayNight. An int image field, named in lower case unlike the rest, is set only through
 * setImage.
 */
package com.midafen.speed.browser.weather.model;

import java.util.List;

public class WeatherDaily {
    /**
     * Null until set. Callers should not assume it is an empty list.
     */
    List<DailyForecasts> DailyForecasts;

    public List<WeatherDaily.DailyForecasts> getDailyForecasts() {
        return DailyForecasts;
    }

    public void setDailyForecasts(List<WeatherDaily.DailyForecasts> dailyForecasts) {
        DailyForecasts = dailyForecasts;
    }

    /**
     * Static, so it can be created without a WeatherDaily instance, unlike the non-static DewPoint
     * nested inside it.
     */
    public static class DailyForecasts {
        String Date;
        long EpochDate;
        SunMoon Sun;
        SunMoon Moon;
        /**
         * In an expression here the simple name Temperature means this field. The accessors name
         * the type in full as WeatherDaily.DailyForecasts.Temperature.
         */
        Temperature Temperature;
        RealFeelTemperature RealFeelTemperature;
        DayNight Day;
        DayNight Night;

        /**
         * A double, so fractional hours such as 7.5 are kept.
         */
        double HoursOfSun;

        /**
         * Reads 0 until setImage is called.
         */
        int image;

        public String getDate() {
            return Date;
        }

        public void setDate(String date) {
            Date = date;
        }

        public long getEpochDate() {
            return EpochDate;
        }

        public void setEpochDate(long epochDate) {
            EpochDate = epochDate;
        }

        public SunMoon getSun() {
            return Sun;
        }

        public void setSun(SunMoon sun) {
            Sun = sun;
        }

        public SunMoon getMoon() {
            return Moon;
        }

        public void setMoon(SunMoon moon) {
            Moon = moon;
        }

        public double getHoursOfSun() {
            return HoursOfSun;
        }

        public void setHoursOfSun(double hoursOfSun) {
            HoursOfSun = hoursOfSun;
        }

        public WeatherDaily.DailyForecasts.Temperature getTemperature() {
            return Temperature;
        }

        public void setTemperature(WeatherDaily.DailyForecasts.Temperature temperature) {
            Temperature = temperature;
        }

        public WeatherDaily.DailyForecasts.RealFeelTemperature getRealFeelTemperature() {
            return RealFeelTemperature;
        }

        public void setRealFeelTemperature(WeatherDaily.DailyForecasts.RealFeelTemperature temperature) {
            RealFeelTemperature = temperature;
        }

        public DayNight getDay() {
            return Day;
        }

        public void setDay(DayNight day) {
            Day = day;
        }

        public DayNight getNight() {
            return Night;
        }

        public void setNight(DayNight night) {
            Night = night;
        }

        public int getImage() {
            return image;
        }

        public void setImage(int image) {
            this.image = image;
        }

        /**
         * A non-static inner class of DailyForecasts. Outside reflection it is created as
         * entry.new DewPoint(), where entry is a DailyForecasts.
         */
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
         * Holds a Maximum and a Minimum rather than a Metric/Imperial pair, so each bound comes as
         * one MetricImperial with a single unit.
         */
        public static class Temperature {
            MetricImperial Maximum;
            MetricImperial Minimum;

            public MetricImperial getMinimum() {
                return Minimum;
            }

            public void setMinimum(MetricImperial minimum) {
                Minimum = minimum;
            }

            public MetricImperial getMaximum() {
                return Maximum;
            }

            public void setMaximum(MetricImperial maximum) {
                Maximum = maximum;
            }
        }

        /**
         * Same shape as Temperature but a separate type, so a Temperature cannot be passed where
         * this is expected.
         */
        public static class RealFeelTemperature {
            MetricImperial Maximum;

            MetricImperial Minimum;

            public MetricImperial getMinimum() {
                return Minimum;
            }

            public void setMinimum(MetricImperial minimum) {
                Minimum = minimum;
            }

            public MetricImperial getMaximum() {
                return Maximum;
            }

            public void setMaximum(MetricImperial maximum) {
                Maximum = maximum;
            }
        }
    }
}
