package com.midafen.speed.browser.util;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.midafen.speed.browser.BaseAct;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit clients for the two servers the app talks to. Each base URL is the public server unless
 * a URL is stored under its key in SharedPrefs, which points the client at another server (a
 * local one for runs and tests). A base URL must end with "/".
 */
public class RestApi {

    public static final String WEATHER_API_URL = "weather_api_url";
    public static final String SUGGESTION_API_URL = "suggestion_api_url";

    /**
     * The suggestion endpoint; ApiService.search_url is resolved against it.
     */
    public static final String BASE_SUGGESTION_API = "https://www.google.com/complete/";

    /**
     * Client for util.ApiService. Suggestions come back as a raw ResponseBody, so no converter is
     * added.
     */
    public static Retrofit getSuggestionClient(Context context) {
        return new Retrofit.Builder()
                .baseUrl(SharedPrefs.getString(context, SUGGESTION_API_URL, BASE_SUGGESTION_API))
                .build();
    }

    /**
     * Client for weather.WeatherApi: lenient Gson for the JSON bodies, and the RxJava 1 call adapter
     * for its Observable results.
     */
    public static Retrofit getWeatherClient(Context context) {
        Gson gson = new GsonBuilder().setLenient().create();
        return new Retrofit.Builder()
                .baseUrl(SharedPrefs.getString(context, WEATHER_API_URL, BaseAct.BASE_WEATHER_API))
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
    }
}
