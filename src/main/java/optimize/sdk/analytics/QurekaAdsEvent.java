/*
 * Renders house ads into a given container when the getQurekaAds setting is "on", using bundled
 * drawables and text chosen by index, and opens the configured link in a custom tab on click. The
 * native path draws a random index and uses it across the parallel image, icon, header and body
 * arrays. The native-banner path always uses index 0, and the small-banner path picks randomly
 * from its own image array. Each view path inflates its layout unattached, clears the container
 * and adds the one new view.
 */
package optimize.sdk.analytics;

import android.app.Activity;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import java.util.Random;

import optimize.sdk.SingleClickListener;
import optimize.sdk.analytics.databinding.AdUnitQurekaAdsBinding;
import optimize.sdk.analytics.databinding.AdUnitQurekaNativebannerAdsBinding;
import optimize.sdk.analytics.databinding.AdUnitQurekabannerAdsBinding;

public class QurekaAdsEvent {


    /**
     * Icon, NativeImage, Headertxt and Bodytxt are read at the same index, which is drawn from
     * NativeImage.length. The other three arrays must therefore hold at least as many entries;
     * each has five.
     */
    static int[] Icon = {
            R.drawable.qurek_icon1,
            R.drawable.qurek_icon2,
            R.drawable.qurek_icon3,
            R.drawable.qurek_icon4,
            R.drawable.qurek_icon5

    };

    static int[] NativeImage={
            R.drawable.qurek_native1,
            R.drawable.qurek_native2,
            R.drawable.qurek_native3,
            R.drawable.qurek_native4,
            R.drawable.qurek_native5

    };


    static int[] NativeBanner={
            R.drawable.qurek_banner1,
            R.drawable.qurek_banner2,
            R.drawable.qurek_banner3,
            R.drawable.qurek_banner4,
    };


    static int[] SmallBanner={
            R.drawable.qurek_sbanner1,
            R.drawable.qurek_sbanner2

    };

    static String[] Headertxt={
            "Play & Win Coins Daily.",
            "Innings for 50,000 coins",
            "Prize Pool: 50,000 Coins| No install required",
            "Pool prize is 50,000 coins",
            "Jeeto 10,000 Coins Abhi!",



    };

    static String[] Bodytxt={

            "Come play Cricket contests running for 50,000 Coins daily.",
            "IPL Quiz Khelo aur Jeeto coins. No install required.",
            "Play IPL contest! Khelo aur jeeto.",
            "Sharpen your Cricket knowledge & win now!",
            "IPL Quiz Khelo aur Jeeto coins. No install required."
    };


    public static void ShowNativeQurekaAds(NativeArgument args){
        AppPreference appPreference=new AppPreference(args.activity);

        // Only "on", in any letter case, renders the ad; any other value leaves the container as
        // it was.
        if(appPreference.getQurekaAds().equalsIgnoreCase("on")){

            commonViewSet(args.activity, args.BannerContainer);
         }
    }
    public static void ShowSmallBannerQurekaAds(Activity activity, ViewGroup bannercontainer){
        AppPreference appPreference=new AppPreference(activity);

        if(!appPreference.getQurekaAds().equalsIgnoreCase("on")){
            return;
        }
        Log.e("@@QurekaAdsEvent", "Show BannerQurekaAds");
        // Random index 0 or 1 over the two small banner images.
        int Num=getRandomNumber(SmallBanner.length);
        AdUnitQurekabannerAdsBinding bannerAdsBinding= DataBindingUtil.inflate(LayoutInflater.from(activity),
                R.layout.ad_unit_qurekabanner_ads, bannercontainer, false);

        bannerAdsBinding.bannerImages.setImageDrawable(activity.getResources().getDrawable(SmallBanner[Num]));

        bannerAdsBinding.bannerImages.setOnClickListener(new SingleClickListener() {
            @Override
            public void performClick(View v) {
                setOnClick(activity);
            }
        });

        // Cleared first so the container holds only this ad and no earlier one.
        bannercontainer.removeAllViews();
        bannercontainer.addView(bannerAdsBinding.getRoot());
    }


    public static void ShowNativeBannerQurekaAds(NativeBannerArgument args){
        AppPreference appPreference=new AppPreference(args.activity);

        if(appPreference.getQurekaAds().equalsIgnoreCase("on")){
            NativeBannercommonViewSet(args.activity, args.BannerContainer);
        }
    }

    /**
     * Returns a value from 0 to max-1 using a fresh Random. max must be positive, or nextInt
     * throws IllegalArgumentException.
     */
    static int getRandomNumber(int max){
          Random random=new Random();
          return random.nextInt(max);
    }

    static void commonViewSet(Activity activity,ViewGroup bannercontainer){
        AdUnitQurekaAdsBinding bannerAdsBinding=DataBindingUtil.inflate(LayoutInflater.from(activity),
                R.layout.ad_unit_qureka_ads, bannercontainer, false);

        // Example: Num = 2 shows qurek_native3 and qurek_icon3 together with the third header and
        // body strings.
        int Num=getRandomNumber(NativeImage.length);
        bannerAdsBinding.mediaView.setImageDrawable(activity.getDrawable(NativeImage[Num]));
        bannerAdsBinding.icon.setImageDrawable(activity.getDrawable(Icon[Num]));
        bannerAdsBinding.primary.setText(Headertxt[Num]);
        bannerAdsBinding.bodytxt.setText(Bodytxt[Num]);


        // The button and the qureka view both open the same link.
        bannerAdsBinding.playnowbtn.setOnClickListener(new SingleClickListener() {
            @Override
            public void performClick(View v) {
                setOnClick(activity);
            }
        });
        bannerAdsBinding.qureka.setOnClickListener(new SingleClickListener() {
            @Override
            public void performClick(View v) {
                setOnClick(activity);
            }
        });

        bannercontainer.removeAllViews();
        bannercontainer.addView(bannerAdsBinding.getRoot());
    }

    static void NativeBannercommonViewSet(Activity activity,ViewGroup bannercontainer){
        AdUnitQurekaNativebannerAdsBinding bindding=DataBindingUtil.inflate(LayoutInflater.from(activity),
                R.layout.ad_unit_qureka_nativebanner_ads,
                bannercontainer, false);

        // Fixed at 0, so the native banner always shows the first icon and the first texts.
        int Num=0;
        bindding.icon.setImageDrawable(activity.getDrawable(Icon[Num]));
        bindding.primary.setText(Headertxt[Num]);
        bindding.bodytxt.setText(Bodytxt[Num]);


        bindding.playnowbtn.setOnClickListener(new SingleClickListener() {
            @Override
            public void performClick(View v) {
                setOnClick(activity);
            }
        });
        bindding.qureka.setOnClickListener(new SingleClickListener() {
            @Override
            public void performClick(View v) {
                setOnClick(activity);
            }
        });

        bannercontainer.removeAllViews();
        bannercontainer.addView(bindding.getRoot());
    }

    /**
     * Reads the link fresh from AppPreference and opens it in a custom tab with an adsButtonColor
     * toolbar, pinned to the com.android.chrome package. Any exception, for example when no
     * activity can handle the intent, is caught and printed, so a failed launch does not propagate
     * out of the click handler.
     */
    static void setOnClick(Activity activity){
        try {
            AppPreference appPreference=new AppPreference(activity);
            String url=appPreference.getQurekaLink();
            CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
            builder.setToolbarColor(ContextCompat.getColor(activity,
                    R.color.adsButtonColor));
            CustomTabsIntent customTabsIntent = builder.build();
            customTabsIntent.intent.setPackage("com.android.chrome");
            customTabsIntent.launchUrl(activity, Uri.parse(url));
        }
      catch (Exception e){
          e.printStackTrace();
      }
    }

}
