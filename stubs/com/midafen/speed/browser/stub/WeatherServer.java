// Stand-in for the weather API server (api.accuweather.com, not reachable here): answers WeatherApi's four paths on loopback from the places in places.json.
package com.midafen.speed.browser.stub;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Location search by "q=lat,lon" gives the nearest place; current conditions, the 15-day and the
 * 24-hour forecasts are computed from that place's data. An unknown location key answers 404.
 */
public class WeatherServer {

    private static final Pattern LOCATION = Pattern.compile("/locations/v1/cities//?geoposition/search\\.json");
    private static final Pattern CURRENT = Pattern.compile("/currentconditions/v1/([^/]+)\\.json");
    private static final Pattern DAILY = Pattern.compile("/forecasts/v1/daily/15day/([^/]+)\\.json");
    private static final Pattern HOURLY = Pattern.compile("/forecasts/v1/hourly/24hour/([^/]+)\\.json");
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssxxx");
    private static final String[] COMPASS = {"N", "NNE", "NE", "ENE", "E", "ESE", "SE", "SSE",
            "S", "SSW", "SW", "WSW", "W", "WNW", "NW", "NNW"};
    /** Forecast sky levels, clear to rain: day icon, day phrase, night icon, night phrase, rain %. */
    private static final Object[][] SKY = {
            {1, "Sunny", 33, "Clear", 0},
            {2, "Mostly sunny", 34, "Mostly clear", 2},
            {3, "Partly sunny", 35, "Partly cloudy", 5},
            {6, "Mostly cloudy", 38, "Mostly cloudy", 10},
            {7, "Cloudy", 7, "Cloudy", 20},
            {12, "Showers", 12, "Showers", 60},
            {18, "Rain", 18, "Rain", 85}};
    private static final Gson GSON = new Gson();

    private HttpServer server;
    private JsonArray places;

    /** Starts on a free loopback port; returns the base URL, e.g. "http://127.0.0.1:40123/". */
    public String start() throws IOException {
        try (Reader in = new InputStreamReader(
                WeatherServer.class.getResourceAsStream("places.json"), StandardCharsets.UTF_8)) {
            places = JsonParser.parseReader(in).getAsJsonArray();
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    /**
     * Only the path and the metric and q parameters are read, so an apikey or details parameter is
     * ignored. The real weather service refuses requests without a valid key, and it returns the
     * extra current-conditions fields only when details=true; here current conditions always carry
     * them.
     */
    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
        boolean metric = Boolean.parseBoolean(query.get("metric"));
        Matcher m;
        if (LOCATION.matcher(path).matches()) {
            String[] latLon = query.getOrDefault("q", "").split(",");
            double lat, lon;
            try {
                lat = Double.parseDouble(latLon[0].trim());
                lon = Double.parseDouble(latLon[1].trim());
            } catch (RuntimeException e) {
                send(exchange, 400, error("400", "Invalid q: expected lat,lon"));
                return;
            }
            send(exchange, 200, location(nearest(lat, lon)));
        } else if ((m = CURRENT.matcher(path)).matches()) {
            JsonObject place = place(m.group(1));
            if (place == null) send(exchange, 404, error("404", "Unknown location key " + m.group(1)));
            else {
                JsonArray list = new JsonArray();
                list.add(current(place));
                send(exchange, 200, list);
            }
        } else if ((m = DAILY.matcher(path)).matches()) {
            JsonObject place = place(m.group(1));
            if (place == null) send(exchange, 404, error("404", "Unknown location key " + m.group(1)));
            else send(exchange, 200, daily(place, metric));
        } else if ((m = HOURLY.matcher(path)).matches()) {
            JsonObject place = place(m.group(1));
            if (place == null) send(exchange, 404, error("404", "Unknown location key " + m.group(1)));
            else send(exchange, 200, hourly(place, metric));
        } else {
            send(exchange, 404, error("404", "Unknown path " + path));
        }
    }

    /**
     * The answer is whichever listed place in places.json lies closest, so any position maps to
     * one of those few places. The real location search finds the position's own location.
     */
    private JsonObject nearest(double lat, double lon) {
        JsonObject best = null;
        double bestDistance = Double.MAX_VALUE;
        for (JsonElement e : places) {
            JsonObject p = e.getAsJsonObject();
            double pLat = Math.toRadians(num(p, "Latitude")), qLat = Math.toRadians(lat);
            double dLon = Math.toRadians(num(p, "Longitude") - lon);
            // central angle between the two points (spherical law of cosines)
            double d = Math.acos(Math.max(-1, Math.min(1, Math.sin(pLat) * Math.sin(qLat)
                    + Math.cos(pLat) * Math.cos(qLat) * Math.cos(dLon))));
            if (d < bestDistance) {
                bestDistance = d;
                best = p;
            }
        }
        return best;
    }

    private JsonObject place(String key) {
        for (JsonElement e : places) {
            if (e.getAsJsonObject().get("Key").getAsString().equals(key)) return e.getAsJsonObject();
        }
        return null;
    }

    private static JsonObject location(JsonObject p) {
        return obj("Key", p.get("Key"), "LocalizedName", p.get("LocalizedName"), "EnglishName", p.get("EnglishName"),
                "SupplementalAdminAreas", p.get("SupplementalAdminAreas"),
                "GeoPosition", obj("Latitude", p.get("Latitude"), "Longitude", p.get("Longitude")));
    }

    private static JsonObject current(JsonObject p) {
        ZonedDateTime now = ZonedDateTime.now(zone(p));
        double temp = num(p, "Temperature", "Metric"), wind = num(p, "WindKmh");
        int humidity = (int) num(p, "RelativeHumidity");
        return obj("LocalObservationDateTime", TIME.format(now), "EpochTime", now.toEpochSecond(),
                "WeatherText", p.get("WeatherText"), "WeatherIcon", p.get("WeatherIcon"), "IsDayTime", p.get("IsDayTime"),
                "Temperature", obj("Metric", mi(temp, Unit.TEMP, true), "Imperial", obj("Value", num(p, "Temperature", "Imperial"),
                        "Unit", Unit.TEMP.imperial, "UnitType", Unit.TEMP.imperialType)),
                "RealFeelTemperature", pair(realFeel(temp, wind), Unit.TEMP),
                "RelativeHumidity", humidity, "DewPoint", pair(dewPoint(temp, humidity), Unit.TEMP),
                "Wind", obj("Direction", direction((int) num(p, "WindDegrees")), "Speed", pair(wind, Unit.SPEED)),
                "CloudCover", p.get("CloudCover"), "Visibility", pair(num(p, "VisibilityKm"), Unit.DISTANCE),
                "Pressure", pair(num(p, "PressureMb"), Unit.PRESSURE), "Precip1hr", pair(num(p, "PrecipMm"), Unit.RAIN),
                "Photos", new JsonArray());
    }

    private static JsonObject daily(JsonObject p, boolean metric) {
        ZoneId zone = zone(p);
        LocalDate today = LocalDate.now(zone);
        JsonArray days = new JsonArray();
        for (int i = 0; i < 15; i++) {
            LocalDate date = today.plusDays(i);
            int level = level(p, date);
            double mean = mean(p, date), spread = spread(level);
            ZonedDateTime[] sun = sun(p, date);
            ZonedDateTime rise = sun[0], set = sun[1];
            ZonedDateTime seven = date.atTime(7, 0).atZone(zone);
            double wind = windKmh(p, date.toEpochDay());
            days.add(obj("Date", TIME.format(seven), "EpochDate", seven.toEpochSecond(),
                    "Sun", obj("Rise", TIME.format(rise), "EpochRise", rise.toEpochSecond(),
                            "Set", TIME.format(set), "EpochSet", set.toEpochSecond()),
                    "Temperature", obj("Minimum", mi(mean - spread, Unit.TEMP, metric), "Maximum", mi(mean + spread, Unit.TEMP, metric)),
                    "RealFeelTemperature", obj("Minimum", mi(realFeel(mean - spread, wind), Unit.TEMP, metric),
                            "Maximum", mi(realFeel(mean + spread, wind), Unit.TEMP, metric)),
                    "HoursOfSun", round((set.toEpochSecond() - rise.toEpochSecond()) / 3600.0 * (1 - level / 6.0)),
                    "Day", dayNight(p, level, true, wind, metric),
                    "Night", dayNight(p, level, false, wind, metric)));
        }
        // The response holds only DailyForecasts. The real daily forecast also has a Headline
        // object ahead of them.
        return obj("DailyForecasts", days);
    }

    private static JsonObject dayNight(JsonObject p, int level, boolean day, double wind, boolean metric) {
        Object[] sky = SKY[level];
        return obj("Icon", sky[day ? 0 : 2], "IconPhrase", sky[day ? 1 : 3], "RainProbability", sky[4],
                "Wind", obj("Speed", mi(wind, Unit.SPEED, metric), "Direction", direction((int) num(p, "WindDegrees"))),
                "Rain", mi(rain(level), Unit.RAIN, metric), "CloudCover", cloudCover(level));
    }

    private static JsonArray hourly(JsonObject p, boolean metric) {
        ZoneId zone = zone(p);
        ZonedDateTime hour = ZonedDateTime.now(zone).withMinute(0).withSecond(0).withNano(0);
        JsonArray hours = new JsonArray();
        for (int i = 0; i < 24; i++) {
            hour = hour.plusHours(1);
            LocalDate date = hour.toLocalDate();
            int level = Math.max(0, Math.min(SKY.length - 1,
                    level(p, date) + vary(p, date.toEpochDay() * 4 + hour.getHour() / 6, 1)));
            ZonedDateTime[] sun = sun(p, date);
            boolean daylight = !hour.isBefore(sun[0]) && hour.isBefore(sun[1]);
            // warmest around 15:00 local, coolest around 03:00
            double temp = mean(p, date) + spread(level) * Math.cos(2 * Math.PI * (hour.getHour() - 15) / 24.0);
            int humidity = (int) Math.max(20, Math.min(100, num(p, "RelativeHumidity") + 5 * (level - 3)
                    - 10 * Math.cos(2 * Math.PI * (hour.getHour() - 15) / 24.0)));
            double wind = windKmh(p, date.toEpochDay());
            Object[] sky = SKY[level];
            hours.add(obj("DateTime", TIME.format(hour), "EpochTime", hour.toEpochSecond(),
                    "WeatherIcon", sky[daylight ? 0 : 2], "IconPhrase", sky[daylight ? 1 : 3], "IsDaylight", daylight,
                    "Temperature", mi(temp, Unit.TEMP, metric), "RealFeelTemperature", mi(realFeel(temp, wind), Unit.TEMP, metric),
                    "DewPoint", mi(dewPoint(temp, humidity), Unit.TEMP, metric),
                    "Wind", obj("Speed", mi(wind, Unit.SPEED, metric), "Direction", direction((int) num(p, "WindDegrees"))),
                    "RelativeHumidity", humidity, "Visibility", mi(num(p, "VisibilityKm"), Unit.DISTANCE, metric),
                    "PrecipitationProbability", sky[4], "RainProbability", sky[4],
                    "Rain", mi(rain(level) / 12, Unit.RAIN, metric), "CloudCover", cloudCover(level)));
        }
        return hours;
    }

    /** Sky level of a day: today's from the place's cloud and rain, later days drift from it. */
    private static int level(JsonObject p, LocalDate date) {
        int base = (int) Math.round(num(p, "CloudCover") * 4 / 100) + (num(p, "PrecipMm") > 0 ? 2 : 0);
        int drift = date.equals(LocalDate.now(zone(p))) ? 0 : vary(p, date.toEpochDay(), 2);
        return Math.max(0, Math.min(SKY.length - 1, base + drift));
    }

    /** Mean temperature (°C) of a day: the place's current temperature with a day-to-day drift. */
    private static double mean(JsonObject p, LocalDate date) {
        return num(p, "Temperature", "Metric") + vary(p, date.toEpochDay() * 7 + 1, 3);
    }

    /** Half the day's temperature range: clear skies swing more than overcast ones. */
    private static double spread(int level) {
        return 5 - level * 0.5;
    }

    private static double windKmh(JsonObject p, long day) {
        return Math.max(0, num(p, "WindKmh") + 2 * vary(p, day * 7 + 2, 2));
    }

    private static double rain(int level) {
        return level < 5 ? 0 : (level - 4) * 3.5;
    }

    private static int cloudCover(int level) {
        return Math.min(100, 5 + level * 16);
    }

    /** A whole number in [-bound, bound], the same for the same place and seed. */
    private static int vary(JsonObject p, long seed, int bound) {
        // All weather here is computed from each place's fixed numbers in places.json, not
        // reported. Every drift comes from a Random seeded with the key's hash and a day-based
        // seed, so repeated requests made on the same day give the same values.
        return new Random(p.get("Key").getAsString().hashCode() * 1_000_003L + seed).nextInt(2 * bound + 1) - bound;
    }

    /** Sunrise and sunset of a local date, from the sun's declination and the hour angle. */
    private static ZonedDateTime[] sun(JsonObject p, LocalDate date) {
        double lat = Math.toRadians(num(p, "Latitude"));
        double declination = Math.toRadians(23.44) * Math.sin(2 * Math.PI * (date.getDayOfYear() - 81) / 365.0);
        double cosH = Math.max(-1, Math.min(1, -Math.tan(lat) * Math.tan(declination)));
        double halfDay = Math.toDegrees(Math.acos(cosH)) / 15;
        double noon = 12 - num(p, "Longitude") / 15;
        ZonedDateTime midnight = date.atStartOfDay(ZoneOffset.UTC);
        return new ZonedDateTime[]{
                midnight.plusSeconds(Math.round((noon - halfDay) * 3600)).withZoneSameInstant(zone(p)),
                midnight.plusSeconds(Math.round((noon + halfDay) * 3600)).withZoneSameInstant(zone(p))};
    }

    private static double realFeel(double temp, double windKmh) {
        if (temp > 10 || windKmh < 4.8) return temp;
        double v = Math.pow(windKmh, 0.16);
        return 13.12 + 0.6215 * temp - 11.37 * v + 0.3965 * temp * v;
    }

    private static double dewPoint(double temp, int humidity) {
        double g = Math.log(humidity / 100.0) + 17.62 * temp / (243.12 + temp);
        return 243.12 * g / (17.62 - g);
    }

    private static JsonObject direction(int degrees) {
        String name = COMPASS[(int) Math.round(degrees / 22.5) % 16];
        return obj("Degrees", degrees, "Localized", name, "English", name);
    }

    private enum Unit {
        TEMP("C", 17, "F", 18), SPEED("km/h", 7, "mi/h", 9), RAIN("mm", 3, "in", 1),
        DISTANCE("km", 6, "mi", 2), PRESSURE("mb", 14, "inHg", 12);

        final String metric, imperial;
        final int metricType, imperialType;

        Unit(String metric, int metricType, String imperial, int imperialType) {
            this.metric = metric;
            this.metricType = metricType;
            this.imperial = imperial;
            this.imperialType = imperialType;
        }

        double toImperial(double v) {
            switch (this) {
                case TEMP: return v * 9 / 5 + 32;
                case RAIN: return v / 25.4;
                case PRESSURE: return v * 0.02953;
                default: return v * 0.621371;
            }
        }
    }

    /** A value in metric units, given as {Value, Unit, UnitType} in the requested system. */
    private static JsonObject mi(double metricValue, Unit unit, boolean metric) {
        return metric ? obj("Value", round(metricValue), "Unit", unit.metric, "UnitType", unit.metricType)
                : obj("Value", round(unit.toImperial(metricValue)), "Unit", unit.imperial, "UnitType", unit.imperialType);
    }

    private static JsonObject pair(double metricValue, Unit unit) {
        return obj("Metric", mi(metricValue, unit, true), "Imperial", mi(metricValue, unit, false));
    }

    private static double round(double v) {
        return Math.round(v * 10) / 10.0;
    }

    private static ZoneId zone(JsonObject p) {
        return ZoneId.of(p.get("TimeZone").getAsString());
    }

    private static double num(JsonObject p, String... names) {
        JsonObject o = p;
        for (int i = 0; i < names.length - 1; i++) o = o.getAsJsonObject(names[i]);
        return o.get(names[names.length - 1]).getAsDouble();
    }

    private static JsonObject error(String code, String message) {
        return obj("Code", code, "Message", message);
    }

    private static JsonObject obj(Object... keyValues) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < keyValues.length; i += 2) {
            Object v = keyValues[i + 1];
            o.add((String) keyValues[i], v instanceof JsonElement ? (JsonElement) v : GSON.toJsonTree(v));
        }
        return o;
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> map = new HashMap<>();
        if (raw == null) return map;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            map.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8),
                    eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return map;
    }

    private static void send(HttpExchange exchange, int status, JsonElement body) throws IOException {
        byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
