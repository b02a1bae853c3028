/*
 * Runs the native flow for native banner ads. NativeBannerAdsLoads preloads from GL or FB
 * according to the shared native priority. The two show methods gate on the banner
 * alternative-screen setting and AdsFlagsCheck, and act only on every N-th gated call. A static
 * counter and alternation flag, separate from those in NativeAdsEvent, are shared by the regular
 * and dynamic show paths. Unlike the native path, the regular show flips the flag before trying
 * any network, so turns alternate even when the fallback network or the house banner ends up
 * shown.
 */
package optimize.sdk.analytics;

import android.content.Context;
import android.util.Log;

public class NativeBannerAdsEvent {

    static final String TAG="@@NativeBannerAdsEvent";
    /**
     * True means the next alternating turn tries the non-priority network first.
     */
    static boolean AlterNativeBanner;
    /**
     * Gated call count; it starts at 0, so the first gated call shows.
     */
    private static int NativeBannerCounters;

    /**
     * Runs only when the banner alternative-screen setting is above 0. It reads getNativePriority,
     * so banners follow the same network priority as native ads.
     */
    public static void NativeBannerAdsLoads(Context activity) {
        AppPreference appPreference=new AppPreference(activity);
        if(appPreference.getNativeBanner_AlternativeScreen()>0)
        {

            if(appPreference.getNativePriority().equalsIgnoreCase("AM")){
                Log.e(TAG, "NativeBannerAdsLoads "+appPreference.getNativePriority() );
                GLNativeBannerAds.GLNativeBannerAdLoad1(activity);
            }
            else{
                Log.e(TAG, "NativeBannerAdsLoads "+appPreference.getNativePriority());
                FBNativeBannerAds.FBNativeBannerAdLoad1(activity);
            }

        }
    }

    public static void  NativeBannerAdsShows(NativeBannerArgument arguments){

        AppPreference appPreference=new AppPreference(arguments.activity);

        // The >0 check short-circuits before the modulo, so a setting of 0 cannot cause a division
        // by zero. With N = 2, calls 0, 2 and 4 show and calls 1 and 3 are skipped.
        if(appPreference.getNativeBanner_AlternativeScreen()>0
        && AppPreference.AdsFlagsCheck(appPreference))
        {

            // an ad is shown only on every N-th call
            if(NativeBannerCounters%appPreference.getNativeBanner_AlternativeScreen()==0)
            {
         // Alternation on: the flag picks which network goes first this turn and is flipped right
         // away, before availability is known.
         if(appPreference.getADSAlterNative().equalsIgnoreCase("on")){
             Log.e(TAG, "Show Alter NativeBanner");
             if(appPreference.getNativePriority().equalsIgnoreCase("AM")){
                 if(!AlterNativeBanner){
                     // Flipped unconditionally, so with AM priority the turns go GL-first,
                     // FB-first, GL-first, even when a turn fell back to the other network or the
                     // house banner.
                     AlterNativeBanner=true;
                     if(GLNativeBannerAds.isGLNativeBannerLoaded())
                     {
                         GLNativeBannerAds.GLNativeBannerAdShow(arguments);
                     }
                     else if(FBNativeBannerAds.isFBNativeBannerloaded()){
                         FBNativeBannerAds.FBNativeBannerAdShow(arguments);
                     }
                     else {
                         // Neither network has a banner ready, so the house banner is shown and a
                         // new load is requested.
                         QurekaAdsEvent.ShowNativeBannerQurekaAds(arguments);
                         NativeBannerAdsLoads(arguments.activity);
                     }

                 }
                 else{
                    AlterNativeBanner=false;
                     if(FBNativeBannerAds.isFBNativeBannerloaded()){
                         FBNativeBannerAds.FBNativeBannerAdShow(arguments);
                     }
                     else if(GLNativeBannerAds.isGLNativeBannerLoaded())
                     {
                         GLNativeBannerAds.GLNativeBannerAdShow(arguments);
                     }
                       else {
                         QurekaAdsEvent.ShowNativeBannerQurekaAds(arguments);
                         NativeBannerAdsLoads(arguments.activity);
                       }

                 }
             }
             else{
                 // Non-AM priority follows the same pattern, with FB as the first choice while the
                 // flag is false.
                 if(!AlterNativeBanner){
                     AlterNativeBanner=true;
                     if(FBNativeBannerAds.isFBNativeBannerloaded()){
                         FBNativeBannerAds.FBNativeBannerAdShow(arguments);
                     }
                     else if(GLNativeBannerAds.isGLNativeBannerLoaded())
                     {
                         GLNativeBannerAds.GLNativeBannerAdShow(arguments);
                     }
                     else {
                         QurekaAdsEvent.ShowNativeBannerQurekaAds(arguments);
                         NativeBannerAdsLoads(arguments.activity);
                     }

                 }
                 else{
                     AlterNativeBanner=false;

                     if(GLNativeBannerAds.isGLNativeBannerLoaded()){
                         GLNativeBannerAds.GLNativeBannerAdShow(arguments);
                     }
                     else if(FBNativeBannerAds.isFBNativeBannerloaded()){
                         FBNativeBannerAds.FBNativeBannerAdShow(arguments);
                     }

                     else {
                         QurekaAdsEvent.ShowNativeBannerQurekaAds(arguments);
                         NativeBannerAdsLoads(arguments.activity);
                     }
                 }
             }
         }
         else{
             // Alternation off: the order is fixed as priority network, then the other network,
             // then the house banner, and the flag is not touched.
             if(appPreference.getNativePriority().equalsIgnoreCase("AM")){
                 Log.e(TAG, "NativeBannerAdsShow "
                         +"GL - FB - QR"
                         +GLNativeBannerAds.isGLNativeBannerLoaded()+" - "
                         +FBNativeBannerAds.isFBNativeBannerloaded()+" - "
                         +(GLNativeBannerAds.isGLNativeBannerLoaded()&&FBNativeBannerAds.isFBNativeBannerloaded()));
                 if(GLNativeBannerAds.isGLNativeBannerLoaded()){
                     GLNativeBannerAds.GLNativeBannerAdShow(arguments);
                 }
                 else if(FBNativeBannerAds.isFBNativeBannerloaded()){
                     FBNativeBannerAds.FBNativeBannerAdShow(arguments);
                 }

                 else {
                     QurekaAdsEvent.ShowNativeBannerQurekaAds(arguments);
                     NativeBannerAdsLoads(arguments.activity);
                 }

             }
             else{
                 Log.e(TAG, "NativeBannerAdsShow "
                         +"FB - GL - QR"
                         +FBNativeBannerAds.isFBNativeBannerloaded()+" - "
                         +GLNativeBannerAds.isGLNativeBannerLoaded()+" - "
                         +(GLNativeBannerAds.isGLNativeBannerLoaded()&&FBNativeBannerAds.isFBNativeBannerloaded()));
                 if(FBNativeBannerAds.isFBNativeBannerloaded()){
                     FBNativeBannerAds.FBNativeBannerAdShow(arguments);
                 }
                 else if(GLNativeBannerAds.isGLNativeBannerLoaded()){
                     GLNativeBannerAds.GLNativeBannerAdShow(arguments);

                 }
                else {
                     QurekaAdsEvent.ShowNativeBannerQurekaAds(arguments);
                     NativeBannerAdsLoads(arguments.activity);
                 }

             }

         }

            }
            // Incremented on every gated call, whether or not this call showed anything.
            NativeBannerCounters++;
        }
        else {
            // When the gate fails the call is only logged and the counter stays, so ungated calls
            // do not shift the cadence.
            Log.e(TAG, "AdsFlagsCheck: "+ AppPreference.AdsFlagsCheck(appPreference)+" NativeBannerAdsShows" );
        }
    }



    /**
     * Dynamic variant: it uses the same gate, counter and flag, but delegates to the networks'
     * dynamic load calls without checking readiness and without a house-banner fallback.
     */
    public static void NativeBannerDynamicAdsShows(NativeBannerArgument arguments){
        AppPreference appPreference=new AppPreference(arguments.activity);

        if(appPreference.getNativeBanner_AlternativeScreen()>0
                && AppPreference.AdsFlagsCheck(appPreference))
        {

            if(NativeBannerCounters%appPreference.getNativeBanner_AlternativeScreen()==0)
            {
                if(appPreference.getADSAlterNative().equalsIgnoreCase("on")){
                    Log.e(TAG, "Show Alter NativeBannerDynamic");
                    if(appPreference.getNativePriority().equalsIgnoreCase("AM")){
                        if(!AlterNativeBanner){
                            AlterNativeBanner=true;
                            GLNativeBannerAds.GLNativeBannerDynamicAdLoad(arguments);
                        }
                        else{
                            AlterNativeBanner=false;
                            FBNativeBannerAds.FBNativeBannerDynamicAdLoad(arguments);
                        }
                    }
                    else{
                        if(!AlterNativeBanner){
                            AlterNativeBanner=true;
                            FBNativeBannerAds.FBNativeBannerDynamicAdLoad(arguments);
                        }
                        else{
                            AlterNativeBanner=false;
                            GLNativeBannerAds.GLNativeBannerDynamicAdLoad(arguments);
                        }
                    }
                }
                else{

                    // Alternation off: only the priority network is used.
                    if(appPreference.getNativePriority().equalsIgnoreCase("AM")){
                        GLNativeBannerAds.GLNativeBannerDynamicAdLoad(arguments);
                    }
                    else{
                        FBNativeBannerAds.FBNativeBannerDynamicAdLoad(arguments);
                    }

                }

            }
            NativeBannerCounters++;
        }
      else {
          Log.e(TAG, "AdsFlagsCheck: "+ AppPreference.AdsFlagsCheck(appPreference)+" NativeBannerDynamicAdsShows" );
      }
    }



}
