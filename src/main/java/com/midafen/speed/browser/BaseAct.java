/*
 * Base activity that loads the current weather for the device location and posts it on the
 * EventBus. A subclass supplies its layout and calls checkPermissionAndThenLoad. With location
 * permissions granted, cached LocationDetails go straight to getCurrentWeather; otherwise
 * getLocation reads the last known position, getLocationKey turns it into LocationDetails, and on
 * completion getCurrentWeather fetches the conditions. Without permissions, the Dexter request in
 * loadWeatherData takes the same branch after both are granted. The latitude, longitude,
 * locationDetails and weatherData fields carry state between steps, and network calls run on the
 * IO scheduler with results delivered on the main thread.
 */
package com.midafen.speed.browser;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.midafen.speed.browser.model.LocationDetails;
import com.midafen.speed.browser.util.RestApi;
import com.midafen.speed.browser.util.SharedPrefs;
import com.midafen.speed.browser.weather.WeatherApi;
import com.midafen.speed.browser.weather.model.Weather;

import java.util.List;

import okhttp3.logging.HttpLoggingInterceptor;

import org.greenrobot.eventbus.EventBus;

import retrofit2.converter.gson.GsonConverterFactory;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public abstract class BaseAct extends AppCompatActivity {

    /**
     * The first entry of the latest weather response; getLocation also posts it when neither
     * permission is granted.
     */
    protected Weather weatherData;
    WeatherApi weatherApi;

    public static final String BASE_PLACE_API = "https://maps.googleapis.com/maps/api/place/";
    private FusedLocationProviderClient client;

    double latitude;
    double longitude;
    /**
     * Filled by getLocationKey and needed by getCurrentWeather for its key; a non-null value lets
     * later loads skip the location lookup.
     */
    LocationDetails locationDetails;
    /**
     * Set to true once the permission dialog reports a result or a last-location read begins.
     */
    boolean isPermissionRequested = false;

    public static final String BASE_WEATHER_API = "https://api.accuweather.com/";

    /**
     * The layout that onCreate inflates before anything else.
     */
    public abstract int getLayoutResourceId();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView runs here, so a subclass must call findViewById only after
        // super.onCreate.
        setContentView(getLayoutResourceId());
        Gson gson = new GsonBuilder().setLenient().create();
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);
        GsonConverterFactory gsonConverterFactory = GsonConverterFactory.create(gson);
        // The service used by both getLocationKey and getCurrentWeather; it exists before any load
        // starts because onCreate builds it.
        weatherApi = RestApi.getWeatherClient(this).create(WeatherApi.class);
    }

    /**
     * With both permissions granted, cached locationDetails are reused. Without them, the device
     * location is read first and then used for the key lookup.
     */
    protected void checkPermissionAndThenLoad() {
        // Both coarse and fine permission must be granted for the direct path; holding only one of
        // them leads to the permission request.
        if ((ContextCompat.checkSelfPermission(
                this, Manifest.permission.ACCESS_COARSE_LOCATION)
                == PackageManager.PERMISSION_GRANTED) &&
                (ContextCompat.checkSelfPermission(
                        this, Manifest.permission.ACCESS_FINE_LOCATION)
                        == PackageManager.PERMISSION_GRANTED))
            if (locationDetails != null)
                getCurrentWeather();
            else
                getLocation();
        else {
            String LocationPermission[] = {Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};
            //calling of this function is import to show dialog
            askForPermission(LocationPermission);
        }
    }

    /**
     * Asks for both location permissions through Dexter. The listener runs after the user answers,
     * which can be long after this method returns.
     */
    public void loadWeatherData() {
        Dexter.withContext(this)
                .withPermissions(
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION)
                .withListener(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                        isPermissionRequested = true;
                        // Only a full grant goes on to loading; a partial grant loads nothing.
                        if (report.areAllPermissionsGranted()) {
                            if (locationDetails != null) {
                                Log.e("BaseAct", "loascfsaaaacs");
                                isPermissionRequested = true;
                                getCurrentWeather();
                            } else {
                                Log.e("BaseAct", "loascfsaaaacs1111");
                                getLocation();
                            }
                        }

                        // check for permanent denial of any permission
                        if (report.isAnyPermissionPermanentlyDenied()) {
                            // permission is denied permanently, tell the user
                            Toast.makeText(BaseAct.this, getResources().getString(R.string.location_permission), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                        // Goes straight to the system dialog without showing a custom rationale.
                        token.continuePermissionRequest();
                    }
                }).check();

        Log.e("BaseAct", "loascfscs");
    }


    /**
     * Reads the last known position; when the provider has none, location is null and the chain
     * stops without loading any weather.
     */
    public void getLocation() {
        if (hasPermission(this, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION})) {
            client = LocationServices.getFusedLocationProviderClient(this);
            // Only when neither fine nor coarse permission is granted does this post the current
            // weatherData and return without asking for a location.
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                    != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION)
                    != PackageManager.PERMISSION_GRANTED) {

                EventBus.getDefault().post(weatherData);

                return;
            }
            isPermissionRequested = true;
            client.getLastLocation()
                    .addOnSuccessListener(this, new OnSuccessListener<Location>() {
                        @Override
                        public void onSuccess(Location location) {
                            if (location != null) {
                                latitude = location.getLatitude();
                                longitude = location.getLongitude();
                                // The coordinates are stored before the key lookup, so they are
                                // kept even if that request fails.
                                SharedPrefs.setCurrentLatitude(latitude, BaseAct.this);
                                SharedPrefs.setCurrentLongitude(longitude, BaseAct.this);
                                getLocationKey();
                            }
                        }
                    });
        }
    }

    /**
     * Sends the coordinates as one "lat,lng" string, so 12.5 and 77.6 become "12.5,77.6". The
     * returned details are stored before the weather is fetched.
     */
    public void getLocationKey() {
        try {

            weatherApi.getLocationKey(latitude + "," + longitude)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<LocationDetails>() {
                        @Override
                        public void onCompleted() {
                            // Runs after onNext has stored locationDetails, so getCurrentWeather
                            // sees the new key; on error the chain ends here with only a stack
                            // trace.
                            getCurrentWeather();
                        }

                        @Override
                        public void onError(Throwable e) {
                            e.printStackTrace();
                        }

                        @Override
                        public void onNext(LocationDetails details) {
                            BaseAct.this.locationDetails = details;
                            SharedPrefs.setLocationDetails(locationDetails, BaseAct.this);
                            // The localized place name is also saved on its own as the current
                            // location name.
                            SharedPrefs.setCurrentLocation(locationDetails.getLocalizedName(), BaseAct.this);

                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns true at once when every given permission is granted; otherwise it starts the
     * asynchronous Dexter request and returns false before the user answers.
     */
    public boolean askForPermission(String[] permissionLocation) {
        if (hasPermission(this, permissionLocation)) {
            return true;
        } else {
            loadWeatherData();
            return false;
        }
    }

    /**
     * Needs locationDetails; if it is null, the NullPointerException from getKey is caught and
     * printed, and nothing is posted.
     */
    public void getCurrentWeather() {
        try {
            weatherApi.getCurrentWeather(locationDetails.getKey())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<List<Weather>>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            e.printStackTrace();
                        }

                        @Override
                        public void onNext(List<Weather> weathers) {
                            // Only the first entry is kept and posted; a null or empty list posts
                            // nothing and leaves the previous weatherData in place.
                            if (weathers != null && weathers.size() > 0) {
                                weatherData = weathers.get(0);
                                EventBus.getDefault().post(weatherData);
                            }

                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Returns false at the first permission that is not granted; an empty array returns true.
     */
    public boolean hasPermission(Activity activity, String[] params) {

        for (String permission : params) {
            if (ContextCompat.checkSelfPermission(activity,
                    permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;

    }
}
