/*
 * Decides when and from which network a native ad is loaded or shown, reading its settings fresh
 * from AppPreference on each call. The load methods pick the GL or FB loader by the native
 * priority. The show methods count calls in a static counter and act only on every N-th one, N
 * being the alternative-screen setting. When alternation is on, a static flag swaps which network
 * is tried first, and a turn with no ready ad falls back to the house ad in QurekaAdsEvent and
 * starts a reload through NativeAdsLoads. Both show methods share the counter and the flag, so
 * calling both shifts each other's cadence.
 */
package optimize.sdk.analytics;

import android.content.Context;
import android.util.Log;

public class NativeAdsEvent {

    static final String TAG="@@NativeAdsEvent";
    /**
     * Turn flag for alternation: false means the priority network is tried first, true means the
     * other one. It is shared by NativeAdsShows and NativeAdsDynamicShows.
     */
    static boolean AlterNative;
    /**
     * Count of show calls that passed the settings gate. It starts at 0, so the very first gated
     * call shows an ad.
     */
    private static int NativeCounters;



    /**
     * Preloads one ad through the chosen network's single-load entry. It does nothing when the
     * alternative-screen setting is 0 or less, the same value that stops the show methods.
     */
    public static void NativeAdsSingleLoad(Context activity) {
        AppPreference appPreference=new AppPreference(activity);
        if(appPreference.getNative_AlternativeScreen()>0)
        {
              // Only a priority of "AM", in any letter case, selects GL; every other value goes to
              // FB.
              if(appPreference.getNativePriority().equalsIgnoreCase("AM")){
                  Log.e(TAG, "ADSPriority: "+appPreference.getNativePriority() );
                  GLNativeAds.GLNativeAdsSingleLoad(activity);
              }
              else {
                  Log.e(TAG, "ADSPriority:  "+appPreference.getNativePriority());
                  FBNativeAds.FBNativeAdsSingleLoad(activity);
              }
        }
    }
    /**
     * Loads through the Load1 entries. NativeAdsShows also calls this after a house-ad fallback,
     * so later turns get a fresh ad.
     */
    public static void NativeAdsLoads(Context activity){
        AppPreference appPreference=new AppPreference(activity);
        if(appPreference.getNative_AlternativeScreen()>0)
        {

            if(appPreference.getNativePriority().equalsIgnoreCase("AM")){
                Log.e(TAG, "ADSPriority: "+appPreference.getNativePriority() );
                GLNativeAds.GLNativeAdsLoad1(activity);
            }else{
                Log.e(TAG, "ADSPriority:  "+appPreference.getNativePriority());
                FBNativeAds.FBNativeAdsLoad1(activity);
            }

        }
    }
    public static void NativeAdsShows(NativeArgument arguments){
        AppPreference appPreference=new AppPreference(arguments.activity);
        Log.e(TAG, "NativeAdsShows:"+"NativeCounters "+NativeCounters);

     // The >0 test runs first and short-circuits, so the modulo below never divides by zero;
     // AdsFlagsCheck must also pass.
     if(appPreference.getNative_AlternativeScreen()>0
     && AppPreference.AdsFlagsCheck(appPreference))
     {
         // an ad is shown only on every N-th call
         if(NativeCounters%appPreference.getNative_AlternativeScreen()==0)
         {

         // Example with N = 3: counters 0, 3 and 6 reach here, while 1, 2, 4 and 5 only increment.
         // With alternation on, the flag decides which network goes first.
         if(appPreference.getADSAlterNative().equalsIgnoreCase("on")){
             Log.e(TAG, "Show AlterNative");
             if(appPreference.getNativePriority().equalsIgnoreCase("AM")){
                 // With AM priority and the flag false, GL goes first. The flag flips to true only
                 // when GL actually shows, so if FB stands in, the next turn again prefers GL.
                 if(!AlterNative){
                     if(GLNativeAds.isGLNativeLoaded())
                     {
                         AlterNative=true;
                         GLNativeAds.GLNativeAdsShow(arguments);
                     }
                     else if(FBNativeAds.isFBNativeloaded()){
                         FBNativeAds.FBNativeAdsShow(arguments);
                     }
                     else {
                         // Neither network has an ad ready, so the house ad is shown now and a new
                         // load starts for later turns.
                         QurekaAdsEvent.ShowNativeQurekaAds(arguments);
                         NativeAdsLoads(arguments.activity);
                     }

                 }
                 else{
                     // Flag true: FB goes first, and only an FB show resets the flag to false.
                     if(FBNativeAds.isFBNativeloaded()){
                         AlterNative=false;
                         FBNativeAds.FBNativeAdsShow(arguments);
                     }
                     else if(GLNativeAds.isGLNativeLoaded())
                     {
                         GLNativeAds.GLNativeAdsShow(arguments);
                     }
                     else {
                         QurekaAdsEvent.ShowNativeQurekaAds(arguments);
                         NativeAdsLoads(arguments.activity);
                     }

                 }
             }
             else{
                 // Non-AM priority mirrors the branch above, with FB as the first choice while the
                 // flag is false.
                 if(!AlterNative){
                     if(FBNativeAds.isFBNativeloaded()){
                         AlterNative=true;
                         FBNativeAds.FBNativeAdsShow(arguments);
                     }
                     else if(GLNativeAds.isGLNativeLoaded())
                     {
                         GLNativeAds.GLNativeAdsShow(arguments);
                     }
                     else {
                         QurekaAdsEvent.ShowNativeQurekaAds(arguments);
                         NativeAdsLoads(arguments.activity);
                     }

                 }
                 else{
                     if(GLNativeAds.isGLNativeLoaded()){
                         AlterNative=false;
                         GLNativeAds.GLNativeAdsShow(arguments);

                     }
                     else  if(FBNativeAds.isFBNativeloaded()){
                         FBNativeAds.FBNativeAdsShow(arguments);
                     }

                     else {
                         QurekaAdsEvent.ShowNativeQurekaAds(arguments);
                         NativeAdsLoads(arguments.activity);
                     }
                 }
             }
         }
         else{
             // Alternation off: the order is always priority network, then the other network, then
             // the house ad, and the flag is left untouched.
             if(appPreference.getNativePriority().equalsIgnoreCase("AM")){
                 // Logs both ready states and whether both are ready at once.
                 Log.e(TAG, "NativeAdsShow "
                         +"GL - FB - QR"
                         +GLNativeAds.isGLNativeLoaded()+" - "
                         +FBNativeAds.isFBNativeloaded()+" - "
                         +(GLNativeAds.isGLNativeLoaded()&&FBNativeAds.isFBNativeloaded()));

                 if(GLNativeAds.isGLNativeLoaded())
                {
                    GLNativeAds.GLNativeAdsShow(arguments);
                }
                else if(FBNativeAds.isFBNativeloaded()){
                     FBNativeAds.FBNativeAdsShow(arguments);
                 }
                 else {
                     QurekaAdsEvent.ShowNativeQurekaAds(arguments);
                     NativeAdsLoads(arguments.activity);
                 }


             }
             else{
                 Log.e(TAG, "NativeAdsShow "
                         +"FB - GL - QR"
                         +FBNativeAds.isFBNativeloaded()+" - "
                         +GLNativeAds.isGLNativeLoaded()+" - "
                         +(GLNativeAds.isGLNativeLoaded()&&FBNativeAds.isFBNativeloaded()));

                      if(FBNativeAds.isFBNativeloaded()){
                          FBNativeAds.FBNativeAdsShow(arguments);
                      }
                      else if(GLNativeAds.isGLNativeLoaded())
                     {
                         GLNativeAds.GLNativeAdsShow(arguments);
                     }
                      else {
                          QurekaAdsEvent.ShowNativeQurekaAds(arguments);
                          NativeAdsLoads(arguments.activity);
                      }


             }

         }
         }
         // Counted after every gated call, shown or not, so the cadence follows the call count
         // rather than the number of ads shown.
         NativeCounters++;
     }
        else{
         // Nothing is counted when the gate fails, so skipped calls do not move the cadence.
         Log.e(TAG, "AdsFlagsCheck: "+ AppPreference.AdsFlagsCheck(appPreference)+" NativeAdsShows" );
        }
    }


    /**
     * Uses the same gate, counter and flag as NativeAdsShows, but hands off to the networks'
     * dynamic load calls without checking for ready ads. There is no house-ad fallback here, and
     * the flag flips on every alternating turn whatever the outcome.
     */
    public static void NativeAdsDynamicShows(NativeArgument arguments){
        AppPreference appPreference=new AppPreference(arguments.activity);
        Log.e(TAG, "NativeAdsDynamicShows:"+"NativeCounters "+NativeCounters);

        if(appPreference.getNative_AlternativeScreen()>0
                && AppPreference.AdsFlagsCheck(appPreference))
        {
            if(NativeCounters%appPreference.getNative_AlternativeScreen()==0)
            {

                if(appPreference.getADSAlterNative().equalsIgnoreCase("on")){
                    Log.e(TAG, "Show Alter NativeDynamic");
                    if(appPreference.getNativePriority().equalsIgnoreCase("AM")){
                        if(!AlterNative){
                            AlterNative=true;
                            GLNativeAds.GLNativeDynamicAdsLoad(arguments);
                        }
                        else{
                            AlterNative=false;
                            FBNativeAds.FBNativeDynamicAdsLoad(arguments);
                        }
                    }
                    else{
                        if(!AlterNative){
                            AlterNative=true;
                            FBNativeAds.FBNativeDynamicAdsLoad(arguments);
                        }
                        else{
                            AlterNative=false;
                            GLNativeAds.GLNativeDynamicAdsLoad(arguments);
                        }
                    }
                }
                else{
                    // Alternation off: only the priority network is used.
                    if(appPreference.getNativePriority().equalsIgnoreCase("AM")){
                        GLNativeAds.GLNativeDynamicAdsLoad(arguments);
                    }
                    else{
                        FBNativeAds.FBNativeDynamicAdsLoad(arguments);
                    }
                }

            }
            NativeCounters++;
      }
    else{
        Log.e(TAG, "AdsFlagsCheck: "+ AppPreference.AdsFlagsCheck(appPreference)+" NativeAdsDynamicShows" );
     }
}





}
