/*
 * Retrofit interface whose one GET call sends the given title as the q query parameter to a fixed
 * relative search path.
 */
package com.midafen.speed.browser.util;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ApiService {

    public static String search_url = "search?client=gws-wiz&xssi=t&hl=en-IN&authuser=0&dpr=1.25&";

    @GET(search_url)
    Call<ResponseBody> getSearchUrl(@Query("q") String title);
}
