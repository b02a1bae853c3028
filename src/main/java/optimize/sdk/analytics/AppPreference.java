/*
 * Stores ad settings and ad unit keys in one private SharedPreferences file, with a typed getter
 * and an applying setter for each key; every getter falls back to a fixed default when its key is
 * absent. Two static gates, AdsFlagsCheck and MentionVersion, combine several stored values into
 * one on/off decision for ads and, as a side effect, write "off" to the setQurekaAds and
 * setUnityAdsFlag settings when ads are blocked. Several design getters parse a comma-separated
 * string and pick one field by index. It also offers static helpers that check the app's installer
 * package and build an intent to open the app's store page.
 */
package optimize.sdk.analytics;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.util.Log;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@SuppressWarnings("unused")
public class AppPreference {

    public static String TestDeviceIDFB = "720cb478-b46f-4184-a955-e8795cb6bd84";
    private static String TAG = "@@AppPreference";
    private SharedPreferences sharedPreferences;
    private SharedPreferences.Editor editor;
    /**
     * Arrays.asList gives a fixed-size list that getTestDeviceID hands out directly. Adding to it
     * throws UnsupportedOperationException, while set() changes the shared list.
     */
    private List<String> TestDeviceID = Arrays.asList("558C26FA3AB37D14095F3ADD178DDC2A");


    /**
     * These strings are the stored key names, not values. Renaming one orphans whatever is already
     * saved under the old name, and the getter then returns its default.
     */
    private String FirstTime = "FirstTime";
    private String AppAvailableonPlaystore = "AppAvailable";
    private String AdsFlag = "AdsFlag";
    private String AdxFlag = "AdxFlag";
    private String Adx1Flag = "Adx1Flag";
    private String AdsNativeDesign = "AdsNativeDesign";
    private String AdsNativeBannerDesign = "AdsNativeBannerDesign";

 /**
  * Stored as an int color, not a string; see the two setters below.
  */
 private String AdsDesignColorDynamic = "AdsColorDynamic";


    private String ThankyouScreen = "ThankyouScreen";
    private String PrivacyPolicy = "PrivacyPolicy";

    private String AppOpenKey = "AppOpenKey";
    private String NativeKey = "NativeKey";
    private String BannerKey = "BannerKey";
    private String InterstitialKey = "InterstitialKey";
    private String InterstitialBackPressFlag = "InterstitialBackPressFlag";
    private String InterstitialBackPressKey = "InterstitialBackPressKey";
    private String RewardKey = "RewardKey";
    private String RewardInterstitialKey = "RewardInterstitialKey";

    private String ADX1AppOpenKey = "ADX1AppOpenKey";
    private String ADX1NativeKey = "ADX1NativeKey";
    private String ADX1BannerKey = "ADX1BannerKey";
    private String ADX1InterstitialKey = "ADX1InterstitialKey";
    private String ADX1RewardKey = "ADX1RewardKey";
    private String ADX1RewardInterstitialKey = "ADX1RewardInterstitialKey";

    private String FB_InterstitialAdsKeys = "FB_InterstitialAdsKeys";
    private String FB_BannerAdsKey = "FB_BannerAdsKey";
    private String FB_NativeBannerAdsKeys = "FB_NativeBannerAdsKeys";
    private String FB_NativeAdsKeys = "FB_NativeAdsKeys";
    private String FacebookDesignCustome = "FacebookDesignCustome";


    private String ExitDialog_AD = "ExitDialog_AD";

    private String BackPressCounter = "BackPressCounter";
    private String FrontPressCounter = "FrontPressCounter";

    private String AppVersionName = "AppVersionName";
    private String VersionName = "VersionName";

    private String NativePriority = "NativePriority";
    private String InterstitialPriority = "InterstitialPriority";

    private String Outline_Border = "Outline_Border";
    private String Native_AlternativeScreen = "Native_AlternativeScreen";
    private String NativeBanner_AlternativeScreen = "NativeBanner_AlternativeScreen";

    private String ADSAlterNative = "ADSAlterNative";

    /**
     * Several stored names differ in spelling or case from their field names, so data must be
     * looked up by the string value.
     */
    private String Qureka_Link ="QUREKALINK";

    private String QurekaAds ="QUREKAADS";

    private String UnityAdsFlag ="UNITYADSFLAG";
    private String UnityAdsID ="UNITYADSID";

    private String UnityAdsPerClick ="UNITYADSPERCLICK";
    private String CapchaCode="CapchaCode";

    
    /**
     * Every instance opens the same "AdsKeyStore1" file, so a new instance per call sees all
     * earlier writes. The editor made here is reused by every setter, and each setter applies at
     * once.
     */
    public AppPreference(Context context) {

        sharedPreferences = context.getSharedPreferences("AdsKeyStore1", Context.MODE_PRIVATE);
        editor = sharedPreferences.edit();
    }

    // TESTING PRE
    public void showPref() {
        // Dumps the whole preference map to the log, stored ad keys included.
        Log.e("@@AppPreference", "showPre: " + sharedPreferences.getAll());
    }


    /**
     * The checks run in a fixed order. First MentionVersion must pass. Next the app must be marked
     * available, which is the default. Finally AdsFlag must equal "on", ignoring case. With
     * nothing stored, MentionVersion already fails because both version defaults are "0.0". Both
     * failure paths also write "off" for the two flags set below, so a failed check persists
     * beyond this call.
     */
    public  static boolean AdsFlagsCheck(AppPreference appPreference) {
        if (!MentionVersion(appPreference)) {
            Log.e(TAG, "AdsFlagsCheck: MentionVersion");
            return false;
        }
        if (!appPreference.getAppAvailableonPlaystore()) {
            Log.e(TAG, "AdsFlagsCheck: App Unavailable on Playstore");
            appPreference.setQurekaAds("off");
            appPreference.setUnityAdsFlag("off");

            return false;
        }
        Log.e(TAG, "AdsFlagsCheck: getAdsFlag" + appPreference.getAdsFlag());


        // The empty default means ads stay off until an "on" value is stored; "ON" or "On" also
        // pass.
        return appPreference.getAdsFlag().equalsIgnoreCase("on") ? true : false;
    }
/**
 * Returns false, and writes "off" to the two flags, when the stored VersionName contains
 * AppVersionName as a substring. Example: VersionName "1.2,1.3" with AppVersionName "1.3" gives
 * false, while AppVersionName "2.0" gives true. Because it matches substrings, AppVersionName
 * "1.1" also matches "1.10".
 */
public static boolean MentionVersion(AppPreference appPreference) {

    if (appPreference.getVersionName().contains(appPreference.getAppVersionName()))
        {
            appPreference.setQurekaAds("off");
            appPreference.setUnityAdsFlag("off");

            return false;
        }  else
        {
            return true;
        }

    }

    /**
     * Passes when the installer package reported by the package manager is one of the two listed
     * names, or whenever testMode is true. A null installer (for example, a sideloaded install)
     * fails unless testMode is true.
     */
    public static boolean verifyInstallerId(Context context,boolean testMode)
    {
         List<String> VALID_INSTALLERS = new ArrayList<>(Arrays.asList("com.android.vending", "com.google.android.feedback"));

        final String installer = context.getPackageManager().getInstallerPackageName(context.getPackageName());

   return (installer != null && VALID_INSTALLERS.contains(installer))||testMode;  // true for a Play Store install or in test mode

    }

    /**
     * Builds, but does not start, a view intent for this package's store page. NO_HISTORY keeps it
     * off the back stack, and NEW_DOCUMENT together with MULTIPLE_TASK opens it in a task of its
     * own.
     */
    public static Intent downloadPlayStore(Context context)
    {
        final Intent playStoreIntent = new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=" + context.getPackageName()));
        playStoreIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        return playStoreIntent ;
    }




    public List<String> getTestDeviceID() {
        return TestDeviceID;
    }


    /**
     * Defaults to false until setFirstTime stores a value.
     */
    public boolean getFirstTime() {
        return sharedPreferences.getBoolean(FirstTime, false);
    }

    public void setFirstTime(boolean FirstTime) {
        editor.putBoolean(this.FirstTime, FirstTime).apply();
    }

    /**
     * A missing value counts as available, so AdsFlagsCheck passes this step on a fresh install.
     */
    public boolean getAppAvailableonPlaystore() {
        return sharedPreferences.getBoolean(AppAvailableonPlaystore, true);
    }

    public void setAppAvailableonPlaystore(boolean AppAvailableonPlaystore) {
        editor.putBoolean(this.AppAvailableonPlaystore, AppAvailableonPlaystore).apply();
    }

    public String getAdsFlag() {
        return sharedPreferences.getString(AdsFlag, "");
    }

    public void setAdsFlag(String AdsFlag) {
        editor.putString(this.AdsFlag, AdsFlag).apply();
    }

    public String getAdxFlag() {
        return sharedPreferences.getString(AdxFlag, "");
    }

    public void setAdxFlag(String AdxFlag) {
        editor.putString(this.AdxFlag, AdxFlag).apply();
    }

    public String getAdx1Flag() {
        return sharedPreferences.getString(Adx1Flag, "");
    }

    public void setAdx1Flag(String Adx1Flag) {
        editor.putString(this.Adx1Flag, Adx1Flag).apply();
    }


/**
 * Returns 0 both when nothing is stored and when the last string failed to parse, so callers
 * cannot tell those cases apart.
 */
public int getAdsDesignColorDynamic() {
        return sharedPreferences.getInt(AdsDesignColorDynamic, 0);
    }

    /**
     * Color.parseColor accepts forms such as "#FF0000" or a known color name. Any string it
     * rejects, null included, is caught and stored as 0 instead of throwing.
     */
    public void setAdsDesignColorDynamicString(String AdsDesignColorDynamic) {
    try {
        editor.putInt(this.AdsDesignColorDynamic, Color.parseColor(AdsDesignColorDynamic)).apply();
    }catch (Exception e){
        editor.putInt(this.AdsDesignColorDynamic, 0).apply();
    }
    }

    /**
     * Stores the int as given, with no parsing or range check.
     */
    public void setAdsDesignColorDynamicInteger(int AdsDesignColorDynamic) {
            editor.putInt(this.AdsDesignColorDynamic,AdsDesignColorDynamic).apply();
}






    /**
     * Returns the first comma-separated field as an int: the default "4" gives 4 and "3,7" gives
     * 3. A non-numeric field throws NumberFormatException to the caller.
     */
    public int getAdsNativeBannerDesign() {
        return Integer.parseInt(sharedPreferences.getString(AdsNativeBannerDesign, "4").split(",")[0]);
    }
    public void setAdsNativeBannerDesign(String AdsNativeBannerDesign) {
        editor.putString(this.AdsNativeBannerDesign, AdsNativeBannerDesign).apply();
    }

    /**
     * Reads the second field of the native design value, for example 7 from "3,7". With no comma,
     * the index error is caught and the whole string is parsed, so "5" gives 5. If that fallback
     * parse also fails, as with "3," whose trailing empty field split drops, the exception
     * propagates.
     */
    public int getAdsNativeDesignSpecial() {
        try {
            return Integer.parseInt(sharedPreferences.getString(AdsNativeDesign, "4").split(",")[1]);
        }catch (Exception e)
        {
            Log.e(TAG, "getAdsNativeDesignSpecial: "+e );
            return Integer.parseInt(sharedPreferences.getString(AdsNativeDesign, "4"));

        }
    }
    /**
     * Same second-field rule as getAdsNativeDesignSpecial, applied to the native banner design
     * value with the same "4" default.
     */
    public int getAdsNativeBannerDesignSpecial() {
        try {
            return Integer.parseInt(sharedPreferences.getString(AdsNativeBannerDesign, "4").split(",")[1]);
        }catch (Exception e)
        {
            Log.e(TAG, "getAdsNativeBannerDesignSpecial: "+e );
            return Integer.parseInt(sharedPreferences.getString(AdsNativeBannerDesign, "4"));

        }
    }
    /**
     * First field of the native design value, parsed like getAdsNativeBannerDesign; "3,7" gives 3.
     */
    public int getAdsNativeDesign() {
        return Integer.parseInt(sharedPreferences.getString(AdsNativeDesign, "4").split(",")[0]);
    }

    public void setAdsNativeDesign(String AdsNativeDesign) {
        editor.putString(this.AdsNativeDesign, AdsNativeDesign).apply();
    }

    /**
     * Defaults to "off", unlike most string settings here, which default to empty.
     */
    public String getThankyouScreen() {
        return sharedPreferences.getString(ThankyouScreen, "off");
    }

    public void setThankyouScreen(String ThankyouScreen) {
        editor.putString(this.ThankyouScreen, ThankyouScreen).apply();
    }

    public String getPrivacyPolicy() {
        return sharedPreferences.getString(PrivacyPolicy, "");
    }

    public void setPrivacyPolicy(String PrivacyPolicy) {
        editor.putString(this.PrivacyPolicy, PrivacyPolicy).apply();
    }

    /**
     * The ad unit key getters default to empty. AppOpenManager's load methods refuse an empty key,
     * so no request is made until a key is stored.
     */
    public String getInterstitialKey() {
        return sharedPreferences.getString(InterstitialKey, "");
    }

    public void setInterstitialKey(String InterstitialKey) {
        editor.putString(this.InterstitialKey, InterstitialKey).apply();
    }


    public String getInterstitialBackPressFlag() {
        return sharedPreferences.getString(InterstitialBackPressFlag, "");
    }

    public void setInterstitialBackPressFlag(String InterstitialBackPressFlag) {
        editor.putString(this.InterstitialBackPressFlag, InterstitialBackPressFlag).apply();
    }

    public String getInterstitialBackPressKey() {
        return sharedPreferences.getString(InterstitialBackPressKey, "");
    }

    public void setInterstitialBackPressKey(String InterstitialBackPressKey) {
        editor.putString(this.InterstitialBackPressKey, InterstitialBackPressKey).apply();
    }


    public String getRewardKey() {
        return sharedPreferences.getString(RewardKey, "");
    }

    public void setRewardKey(String RewardKey) {
        editor.putString(this.RewardKey, RewardKey).apply();
    }

    public String getRewardInterstitialKey() {
        return sharedPreferences.getString(RewardInterstitialKey, "");
    }

    public void setRewardInterstitialKey(String RewardInterstitialKey) {
        editor.putString(this.RewardInterstitialKey, RewardInterstitialKey).apply();
    }

    public String getBannerKey() {
        return sharedPreferences.getString(BannerKey, "");
    }

    public void setBannerKey(String BannerKey) {
        editor.putString(this.BannerKey, BannerKey).apply();
    }

    public String getNativeKey() {
        return sharedPreferences.getString(NativeKey, "");
    }

    public void setNativeKey(String NativeKey) {
        editor.putString(this.NativeKey, NativeKey).apply();
    }

    public String getAppOpenKey() {
        return sharedPreferences.getString(AppOpenKey, "");
    }

    public void setAppOpenKey(String AppOpenKey) {
        editor.putString(this.AppOpenKey, AppOpenKey).apply();
    }

    /**
     * AppOpenManager uses this key as its single fallback when a load with the regular app-open
     * key fails and getAdx1Flag returns "on".
     */
    public String getADX1AppOpenKey() {
        return sharedPreferences.getString(ADX1AppOpenKey, "");
    }

    public void setADX1AppOpenKey(String ADX1AppOpenKey) {
        editor.putString(this.ADX1AppOpenKey, ADX1AppOpenKey).apply();
    }

    public String getADX1NativeKey() {
        return sharedPreferences.getString(ADX1NativeKey, "");
    }

    public void setADX1NativeKey(String ADX1NativeKey) {
        editor.putString(this.ADX1NativeKey, ADX1NativeKey).apply();
    }

    public String getADX1BannerKey() {
        return sharedPreferences.getString(ADX1BannerKey, "");
    }

    public void setADX1BannerKey(String ADX1BannerKey) {
        editor.putString(this.ADX1BannerKey, ADX1BannerKey).apply();
    }

    public String getADX1InterstitialKey() {
        return sharedPreferences.getString(ADX1InterstitialKey, "");
    }

    public void setADX1InterstitialKey(String ADX1InterstitialKey) {
        editor.putString(this.ADX1InterstitialKey, ADX1InterstitialKey).apply();
    }

    public String getADX1RewardKey() {
        return sharedPreferences.getString(ADX1RewardKey, "");
    }

    public void setADX1RewardKey(String ADX1RewardKey) {
        editor.putString(this.ADX1RewardKey, ADX1RewardKey).apply();
    }

    public String getADX1RewardInterstitialKey() {
        return sharedPreferences.getString(ADX1RewardInterstitialKey, "");
    }

    public void setADX1RewardInterstitialKey(String ADX1RewardInterstitialKey) {
        editor.putString(this.ADX1RewardInterstitialKey, ADX1RewardInterstitialKey).apply();
    }


    /**
     * Defaults to 2 when unset; getFrontPressCounter below defaults to 1.
     */
    public int getBackPressCounter() {
        return sharedPreferences.getInt(BackPressCounter, 2);
    }

    public void setBackPressCounter(int BackPressCounter) {
        editor.putInt(this.BackPressCounter, BackPressCounter).apply();
    }

    public int getFrontPressCounter() {
        return sharedPreferences.getInt(FrontPressCounter, 1);
    }

    public void setFrontPressCounter(int FrontPressCounter) {
        editor.putInt(this.FrontPressCounter, FrontPressCounter).apply();
    }

    /**
     * Defaults to "0.0". MentionVersion looks for this value inside getVersionName.
     */
    public String getAppVersionName() {
        return sharedPreferences.getString(AppVersionName, "0.0");
    }

    public void setAppVersionName(String AppVersionName) {
        editor.putString(this.AppVersionName, AppVersionName).apply();
    }

    /**
     * Defaults to "0.0", the same as getAppVersionName, which is why MentionVersion blocks ads
     * until at least one of the two is stored with a different value.
     */
    public String getVersionName() {
        return sharedPreferences.getString(VersionName, "0.0");
    }

    public void setVersionName(String VersionName) {
        editor.putString(this.VersionName, VersionName).apply();
    }


    public String getFB_InterstitialAdsKeys() {
        return sharedPreferences.getString(FB_InterstitialAdsKeys, "");
    }

    public void setFB_InterstitialAdsKeys(String FB_InterstitialAdsKeys) {
        editor.putString(this.FB_InterstitialAdsKeys, FB_InterstitialAdsKeys).apply();
    }

    public String getFB_BannerAdsKey() {
        return sharedPreferences.getString(FB_BannerAdsKey, "");
    }

    public void setFB_BannerAdsKey(String FB_BannerAdsKey) {
        editor.putString(this.FB_BannerAdsKey, FB_BannerAdsKey).apply();
    }

    public String getFB_NativeBannerAdsKeys() {
        return sharedPreferences.getString(FB_NativeBannerAdsKeys, "");
    }

    public void setFB_NativeBannerAdsKeys(String FB_NativeBannerAdsKeys) {
        editor.putString(this.FB_NativeBannerAdsKeys, FB_NativeBannerAdsKeys).apply();
    }


    public String getFB_NativeAdsKeys() {
        return sharedPreferences.getString(FB_NativeAdsKeys, "");
    }

    public void setFB_NativeAdsKeys(String FB_NativeAdsKeys) {
        editor.putString(this.FB_NativeAdsKeys, FB_NativeAdsKeys).apply();
    }

    public String getFacebookDesignCustome() {
        return sharedPreferences.getString(FacebookDesignCustome, "");
    }

    public void setFacebookDesignCustome(String FacebookDesignCustome) {
        editor.putString(this.FacebookDesignCustome, FacebookDesignCustome).apply();
    }

    public String getExitDialog_AD() {
        return sharedPreferences.getString(ExitDialog_AD, "");
    }

    public void setExitDialog_AD(String ExitDialog_AD) {
        editor.putString(this.ExitDialog_AD, ExitDialog_AD).apply();
    }

    /**
     * Both alternative-screen getters default to 1 when unset.
     */
    public int getNative_AlternativeScreen() {
        return sharedPreferences.getInt(Native_AlternativeScreen, 1);
    }

    public void setNative_AlternativeScreen(int Native_AlternativeScreen) {
        editor.putInt(this.Native_AlternativeScreen, Native_AlternativeScreen).apply();
    }

    public int getNativeBanner_AlternativeScreen() {
        return sharedPreferences.getInt(NativeBanner_AlternativeScreen, 1);
    }

    public void setNativeBanner_AlternativeScreen(int NativeBanner_AlternativeScreen) {
        editor.putInt(this.NativeBanner_AlternativeScreen, NativeBanner_AlternativeScreen).apply();
    }

    public String getNativePriority() {
        return sharedPreferences.getString(NativePriority, "");
    }

    public void setNativePriority(String NativePriority) {
        editor.putString(this.NativePriority, NativePriority).apply();
    }

    public String getInterstitialPriority() {
        return sharedPreferences.getString(InterstitialPriority, "");
    }

    public void setInterstitialPriority(String InterstitialPriority) {
        editor.putString(this.InterstitialPriority, InterstitialPriority).apply();
    }

    public String getOutline_Border() {
        return sharedPreferences.getString(Outline_Border, "");
    }

    public void setOutline_Border(String Outline_Border) {
        editor.putString(this.Outline_Border, Outline_Border).apply();
    }


    public String getADSAlterNative() {
        return sharedPreferences.getString(ADSAlterNative, "");
    }

    public void setADSAlterNative(String ADSAlterNative) {
        editor.putString(this.ADSAlterNative, ADSAlterNative).apply();
    }

    /**
     * Besides the caller's own setting, AdsFlagsCheck and MentionVersion write "off" here whenever
     * they block ads.
     */
    public String getQurekaAds() {
        return sharedPreferences.getString(QurekaAds, "");
    }

    public void setQurekaAds(String QurekaAds) {
        editor.putString(this.QurekaAds, QurekaAds).apply();
    }

    /**
     * Returns a built-in default URL when nothing has been stored.
     */
    public String getQurekaLink() {
        return sharedPreferences.getString(Qureka_Link, "http://959.go.qureka.com/");
    }

    public void setQurekaLink(String Qureka_Link) {
        editor.putString(this.Qureka_Link, Qureka_Link).apply();
    }

    public String getUnityAdsID() {
        return sharedPreferences.getString(UnityAdsID, "");
    }

    public void setUnityAdsID(String UnityAdsID) {
        editor.putString(this.UnityAdsID, UnityAdsID).apply();
    }

    /**
     * Also written "off" by AdsFlagsCheck and MentionVersion whenever they block ads, the same as
     * setQurekaAds.
     */
    public String getUnityAdsFlag() {
        return sharedPreferences.getString(UnityAdsFlag, "");
    }

    public void setUnityAdsFlag(String UnityAdsFlag) {
        editor.putString(this.UnityAdsFlag, UnityAdsFlag).apply();
    }


    /**
     * Defaults to 3 when unset; the setter stores any int unchecked.
     */
    public int getUnityAdsPerClick() {
        return sharedPreferences.getInt(UnityAdsPerClick, 3);
    }

    public void setUnityAdsPerClick(int UnityAdsPerClick) {
        editor.putInt(this.UnityAdsPerClick, UnityAdsPerClick).apply();
    }

}
