/*
 * Carries the activity, the target container, the layout design and the accent colour for one
 * native ad request, as passed to NativeAdsEvent and QurekaAdsEvent.
 */
package optimize.sdk.analytics;

import android.app.Activity;
import android.view.ViewGroup;

import optimize.sdk.AppOptimizeController;

public class NativeArgument {

    Activity activity;
    ViewGroup BannerContainer;
    /**
     * Field initializers run before each constructor body, so AppOptimizeController.getInstance()
     * must be usable whenever any constructor is called. The longer constructors then overwrite
     * this default.
     */
    int DesignSet=new AppPreference(AppOptimizeController.getInstance()).getAdsNativeDesign();
    int AssestColor=R.color.adsButtonColor;

    public NativeArgument(Activity activity, ViewGroup bannercontainer){
        this.activity=activity;
        this.BannerContainer=bannercontainer;
    }

    public NativeArgument(Activity activity, ViewGroup bannercontainer,int DesignSet){
        this.activity=activity;
        this.BannerContainer=bannercontainer;
        this.DesignSet=DesignSet;
    }

    public NativeArgument(Activity activity, ViewGroup bannercontainer,int DesignSet,int AssestColor){
        this.activity=activity;
        this.BannerContainer=bannercontainer;
        this.DesignSet=DesignSet;
        this.AssestColor=AssestColor;
    }

}
