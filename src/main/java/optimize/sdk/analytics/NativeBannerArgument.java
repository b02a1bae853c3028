/*
 * Carries the activity, container, design and accent colour for a native banner request; the
 * design default comes from getAdsNativeBannerDesign.
 */
package optimize.sdk.analytics;

import android.app.Activity;
import android.view.ViewGroup;

import optimize.sdk.AppOptimizeController;

public class NativeBannerArgument {
    Activity activity;
    ViewGroup BannerContainer;

    /**
     * Initialized before any constructor body runs, so the controller instance must already exist.
     * The constructors that take DesignSet replace this value.
     */
    int DesignSet=new AppPreference(AppOptimizeController.getInstance()).getAdsNativeBannerDesign();
    int AssestColor=R.color.adsButtonColor;

    public NativeBannerArgument(Activity activity, ViewGroup bannercontainer){
        this.activity=activity;
        this.BannerContainer=bannercontainer;
    }

    public NativeBannerArgument(Activity activity, ViewGroup bannercontainer,int DesignSet){
        this.activity=activity;
        this.BannerContainer=bannercontainer;
        this.DesignSet=DesignSet;
    }

    public NativeBannerArgument(Activity activity, ViewGroup bannercontainer,int DesignSet,int AssestColor){
        this.activity=activity;
        this.BannerContainer=bannercontainer;
        this.DesignSet=DesignSet;
        this.AssestColor=AssestColor;
    }

}
