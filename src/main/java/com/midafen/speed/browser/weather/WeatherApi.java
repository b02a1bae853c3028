/*
 * Declares the Retrofit endpoints for weather data, each returning an rx Observable of the parsed
 * body. The last three take a location key as a path segment, so callers resolve one through the
 * first call beforehand.
 */
package com.midafen.speed.browser.weather;

import com.midafen.speed.browser.model.LocationDetails;
import com.midafen.speed.browser.weather.model.Weather;
import com.midafen.speed.browser.weather.model.WeatherDaily;
import com.midafen.speed.browser.weather.model.WeatherHourly;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

public interface WeatherApi {
    /**
     * encoded = true makes Retrofit put the value into the URL as given, so the caller must escape
     * any reserved characters itself.
     */
    @GET("locations/v1/cities//geoposition/search.json?apikey=YOUR_API_KEY&language=en-us")
    Observable<LocationDetails> getLocationKey(@Query(value = "q", encoded = true) String value);

    @GET("currentconditions/v1/{location_key}.json?apikey=YOUR_API_KEY&language=en-us&details=true&getphotos=true")
    Observable<List<Weather>> getCurrentWeather(@Path("location_key") String value);

    /**
     * Retrofit appends the boolean as text: false gives &metric=false and true gives &metric=true.
     */
    @GET("forecasts/v1/daily/15day/{location_key}.json?apikey=YOUR_API_KEY&language=en-us&details=true")
    Observable<WeatherDaily> getDailyWeather(@Path("location_key") String value, @Query("metric") boolean isMetric);

    @GET("forecasts/v1/hourly/24hour/{location_key}.json?apikey=YOUR_API_KEY&language=en-us&details=true")
    Observable<List<WeatherHourly>> getHourlyWeather(@Path("location_key") String value, @Query("metric") boolean isMetric);
}
