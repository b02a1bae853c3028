/*
 * Parses one JSON text into a read-only bundle of settings: string flags and priorities, design
 * and screen choices, package and version strings, two counters, and prefixed groups of ad key
 * strings. The constructor is the only place values are written, and it reads every key up front.
 * A caller therefore gets either a fully filled object or a JSONException. After construction the
 * values are only read back through getters. With no setters, an instance never changes once
 * built.
 */
package com.midafen.speed.browser.RequestClasses;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serializable covers the whole object because every field is a String, an Integer or an int.
 */
public class JsonResponse implements Serializable {

    /**
     * Flags and priorities are kept as the raw strings the JSON held; nothing here checks or
     * interprets their content.
     */
    private String aDSFlag;
    private String aDXFlag;
    private String aDX1Flag;
    private String native_Priority;
    /**
     * Only these four fields are final, but the rest are also written solely in the constructor,
     * since the class has no setters.
     */
    private final String interstitial_Priority;
    private final String outline_Border;
    private final int native_AlternativeScreen;
    private final int nativeBanner_AlternativeScreen;

    private String aDSAlterNative;

    private String FacebookDesignCustome;

    private String ExitDialog_AD;

    private String adsNativeDesign;

    private String adsNativeBannerDesign;

    private String thankyouScreen;

    private String packagename;

    private String versionname;

    /**
     * Each key field is stored as one string exactly as received, with no splitting, trimming or
     * defaulting here.
     */
    private String aMAppopenAdsKey;

    private String aMBannerAdsKey;

    private String aMNativeAdsKeys;

    private String aMRewardsAdsKey;

    private String aMRewardedInterstitialKeys;

    private String aMInterstitialAdsKeys;

    private String interstitialBackPressFlag;

    private String interstitialBackPressKeys;

    private String fBBannerAdsKey;

    private String fBNativeBannerAdsKeys;

    private String fBNativeAdsKeys;

    private String fBInterstitialAdsKeys;

    private String aDXAppopenAdsKey;

    private String aDXBannerAdsKey;

    private String aDXNativeAdsKeys;

    private String aDXRewardsAdsKey;

    private String aDXRewardedInterstitialKeys;

    private String aDXInterstitialAdsKeys;

    private String aDX1AppopenAdsKey;

    private String aDX1BannerAdsKey;

    private String aDX1NativeAdsKeys;

    private String aDX1RewardsAdsKey;

    private String aDX1RewardedInterstitialKeys;

    private String aDX1InterstitialAdsKeys;

    private String qurekaAds;

    private String qureka_link;

    /**
     * Declared as Integer, but filled from getInt, so after construction these are never null.
     */
    private Integer interstitialFrontCounterFlag;

    private Integer interstitialBackCounterFlag;

    private String privacyPolicy;

    /**
     * Every key below is required: getString and getInt throw JSONException when a key is absent,
     * and the exception leaves the constructor, so a response missing even one key yields no
     * object. Text that is not a JSON object fails the same way on the first line.
     */
    public JsonResponse(String response) throws JSONException {
        // The JSONObject is only a local parsing aid; the instance keeps just the extracted
        // values.
        JSONObject object = new JSONObject(response);

        // Key names must match the JSON exactly, including case, and they follow no single
        // pattern: "AM_Rewards_ads_key" uses lower case for its tail and "privacyPolicy" is camel
        // case. Renaming a key here or in the response breaks parsing.
        this.aDSFlag = object.getString("ADS_Flag");
        this.aDXFlag = object.getString("ADX_Flag");
        this.aDX1Flag = object.getString("ADX1_Flag");
        this.native_Priority = object.getString("Native_Priority");
        this.interstitial_Priority = object.getString("Interstitial_Priority");
        this.outline_Border = object.getString("Outline_Border");
        // getInt converts as it reads: a numeric string such as "3" is accepted, a fractional
        // number such as 2.9 becomes 2, and a non-numeric value throws.
        this.native_AlternativeScreen = object.getInt("Native_AlternativeScreen");
        this.nativeBanner_AlternativeScreen = object.getInt("NativeBanner_AlternativeScreen");
        this.aDSAlterNative = object.getString("ADS_AlterNative");
        this.FacebookDesignCustome = object.getString("FacebookDesignCustome");
        this.ExitDialog_AD = object.getString("ExitDialog_AD");
        this.adsNativeDesign = object.getString("AdsNativeDesign");
        this.adsNativeBannerDesign = object.getString("AdsNativeBannerDesign");
        this.thankyouScreen = object.getString("ThankyouScreen");
        this.packagename = object.getString("Packagename");
        this.versionname = object.getString("Versionname");
        this.aMAppopenAdsKey = object.getString("AM_Appopen_Ads_Key");
        this.aMBannerAdsKey = object.getString("AM_Banner_Ads_Key");
        this.aMNativeAdsKeys = object.getString("AM_Native_Ads_Keys");
        this.aMRewardsAdsKey = object.getString("AM_Rewards_ads_key");
        this.aMRewardedInterstitialKeys = object.getString("AM_Rewarded_Interstitial_Keys");
        this.aMInterstitialAdsKeys = object.getString("AM_Interstitial_Ads_Keys");
        this.interstitialBackPressFlag = object.getString("Interstitial_BackPress_Flag");
        this.interstitialBackPressKeys = object.getString("Interstitial_BackPress_Keys");
        this.fBBannerAdsKey = object.getString("FB_Banner_Ads_Key");
        this.fBNativeBannerAdsKeys = object.getString("FB_NativeBanner_Ads_Keys");
        this.fBNativeAdsKeys = object.getString("FB_Native_Ads_Keys");
        this.fBInterstitialAdsKeys = object.getString("FB_Interstitial_Ads_Keys");
        this.aDXAppopenAdsKey = object.getString("ADX_Appopen_Ads_Key");
        this.aDXBannerAdsKey = object.getString("ADX_Banner_Ads_Key");
        this.aDXNativeAdsKeys = object.getString("ADX_Native_Ads_Keys");
        this.aDXRewardsAdsKey = object.getString("ADX_Rewards_ads_key");
        this.aDXRewardedInterstitialKeys = object.getString("ADX_Rewarded_Interstitial_Keys");
        this.aDXInterstitialAdsKeys = object.getString("ADX_Interstitial_Ads_Keys");
        this.aDX1AppopenAdsKey = object.getString("ADX1_Appopen_Ads_Key");
        this.aDX1BannerAdsKey = object.getString("ADX1_Banner_Ads_Key");
        this.aDX1NativeAdsKeys = object.getString("ADX1_Native_Ads_Keys");
        this.aDX1RewardsAdsKey = object.getString("ADX1_Rewards_ads_key");
        this.aDX1RewardedInterstitialKeys = object.getString("ADX1_Rewarded_Interstitial_Keys");
        this.aDX1InterstitialAdsKeys = object.getString("ADX1_Interstitial_Ads_Keys");
        this.qurekaAds = object.getString("QurekaAds");
        this.qureka_link = object.getString("QurekaLink");
        // These two flags are read as numbers, unlike the other flags, which are read with
        // getString.
        this.interstitialFrontCounterFlag = object.getInt("Interstitial_Front_Counter_Flag");
        this.interstitialBackCounterFlag = object.getInt("Interstitial_Back_Counter_Flag");
        // Reads run top to bottom, so when several keys are missing the exception reflects only
        // the first absent key in this order.
        this.privacyPolicy = object.getString("privacyPolicy");
    }

    /**
     * Each getter returns the stored value unchanged, exactly as parsed.
     */
    public String getADSFlag() {
        return aDSFlag;
    }

    public String getADXFlag() {
        return aDXFlag;
    }

    public String getADX1Flag() {
        return aDX1Flag;
    }

    public String getNative_Priority() {
        return native_Priority;
    }

    public String getInterstitial_Priority() {
        return interstitial_Priority;
    }

    public String getOutline_Border() {
        return outline_Border;
    }

    /**
     * Any int the JSON held is returned, including zero or negative; no range is enforced here.
     */
    public int getNative_AlternativeScreen() {
        return native_AlternativeScreen;
    }

    public int getNativeBanner_AlternativeScreen() {
        return nativeBanner_AlternativeScreen;
    }

    public String getADSAlterNative() {
        return aDSAlterNative;
    }

    public String getQurekaAds() {
        return qurekaAds;
    }

    public String getFacebookDesignCustome() {
        return FacebookDesignCustome;
    }

    public String getExitDialog_AD() {
        return ExitDialog_AD;
    }

    public String getAdsNativeDesign() {
        return adsNativeDesign;
    }

    public String getAdsNativeBannerDesign() {
        return adsNativeBannerDesign;
    }

    public String getThankyouScreen() {
        return thankyouScreen;
    }

    public String getPackagename() {
        return packagename;
    }

    public String getVersionname() {
        return versionname;
    }

    public String getAMAppopenAdsKey() {
        return aMAppopenAdsKey;
    }

    public String getAMBannerAdsKey() {
        return aMBannerAdsKey;
    }

    public String getAMNativeAdsKeys() {
        return aMNativeAdsKeys;
    }

    public String getAMRewardsAdsKey() {
        return aMRewardsAdsKey;
    }

    public String getAMRewardedInterstitialKeys() {
        return aMRewardedInterstitialKeys;
    }

    public String getAMInterstitialAdsKeys() {
        return aMInterstitialAdsKeys;
    }

    public String getInterstitialBackPressFlag() {
        return interstitialBackPressFlag;
    }

    public String getInterstitialBackPressKeys() {
        return interstitialBackPressKeys;
    }

    public String getFBBannerAdsKey() {
        return fBBannerAdsKey;
    }

    public String getFBNativeBannerAdsKeys() {
        return fBNativeBannerAdsKeys;
    }

    public String getFBNativeAdsKeys() {
        return fBNativeAdsKeys;
    }

    public String getFBInterstitialAdsKeys() {
        return fBInterstitialAdsKeys;
    }

    public String getADXAppopenAdsKey() {
        return aDXAppopenAdsKey;
    }

    public String getADXBannerAdsKey() {
        return aDXBannerAdsKey;
    }

    public String getADXNativeAdsKeys() {
        return aDXNativeAdsKeys;
    }

    public String getADXInterstitialAdsKeys() {
        return aDXInterstitialAdsKeys;
    }

    public String getADXRewardsAdsKey() {
        return aDXRewardsAdsKey;
    }

    public String getADXRewardedInterstitialKeys() {
        return aDXRewardedInterstitialKeys;
    }

    public String getADX1AppopenAdsKey() {
        return aDX1AppopenAdsKey;
    }

    public String getADX1BannerAdsKey() {
        return aDX1BannerAdsKey;
    }

    public String getADX1NativeAdsKeys() {
        return aDX1NativeAdsKeys;
    }

    public String getADX1InterstitialAdsKeys() {
        return aDX1InterstitialAdsKeys;
    }

    public String getADX1RewardsAdsKey() {
        return aDX1RewardsAdsKey;
    }

    public String getADX1RewardedInterstitialKeys() {
        return aDX1RewardedInterstitialKeys;
    }

    public String getQurekaLink() {
        return qureka_link;
    }

    /**
     * Safe to unbox without a null check, since the constructor always sets it from getInt.
     */
    public Integer getInterstitialFrontCounterFlag() {
        return interstitialFrontCounterFlag;
    }

    public Integer getInterstitialBackCounterFlag() {
        return interstitialBackCounterFlag;
    }

    /**
     * Returned as whatever string the response held; no format is checked.
     */
    public String getPrivacyPolicy() {
        return privacyPolicy;
    }
}
