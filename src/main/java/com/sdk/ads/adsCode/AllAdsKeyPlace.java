/*
 * Decides whether to load, show or skip full-screen ads around screen changes, and then starts or
 * finishes activities once that choice is made. Every public entry point first reads the ads
 * on/off switch from AppPrefrence; when it is off, navigation happens at once and the rotation
 * counters are cleared. When it is on, static counters shared by all callers alternate requests
 * between two provider classes and space ads by the configured front and back counts. Since that
 * state is static, the order of calls across screens decides which provider is used next.
 */
package com.sdk.ads.adsCode;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.Log;

import com.sdk.ads.SdkAllAdsClass;
import com.sdk.ads.sdkData.AppPrefrence;

import java.util.Arrays;
import java.util.List;

public class AllAdsKeyPlace {
    public static List<String> TestDeviceID = Arrays.asList("");
    /**
     * Interstitial rotation index, either 0 or 1. It is shared by the front-show, listener,
     * change-activity and back-press "Inter" paths, so a call to any one of them moves the next
     * call on to the other provider.
     */
    public static int intertitialCounter = 0;
    /**
     * Beta rotation index, either 0 or 1. It is shared by both beta show methods and the "Beta"
     * back-press branch.
     */
    public static int betaCounter = 0;
    public static int sdkCounter = 0;
    public static String Strcheckad = "";
    /**
     * Back-press tally, shared by the Inter, Beta and SDK branches of CloseActivityWithAds and
     * reset to 0 each time an ad is requested.
     */
    public static int alternetCounter = 0;
    public static int DirectCall = 0;
    public static String CF = "";
    public static String CURL = "";
    public static String VideoURL = "";
    public static String RoomId = "";
    /**
     * Gates front ads: one is requested only when this value modulo the front count is zero, and
     * it is only increased on the skip path.
     */
    public static int FrontshowadsCounter = 0;
    /**
     * Set to 1 when a back press asks for an ad and to 0 when a front ad is asked for, so it
     * records where the latest request came from.
     */
    public static int Backprssornot = 0;


    /**
     * Preloads both interstitial providers so each has an ad ready for the alternation below.
     */
    public static void LoadInterstitialAds(Context context) {
        if (new AppPrefrence(context).getAds_On_Off().equalsIgnoreCase("on")) {
            AllInterstitialAdsPriorityGroupTwo.LoadInterstitialAd(context,"Fail");
            AllInterstitialAdsPriority1GroupTwo.LoadInterstitialAd(context,"Fail");
        }
    }


    /**
     * Preloads the splash beta source and both beta providers.
     */
    public static void LoadSplashBetaAds(Context context) {
        if (new AppPrefrence(context).getAds_On_Off().equalsIgnoreCase("on")) {
            SplashBetaAds.LoadInterstitialAd(context,"Fail");
            AllPriorityBetaAdsGroupTwo.LoadInterstitialAd(context,"Fail");
            AllPriorityBetaAds1GroupTwo.LoadInterstitialAd(context,"Fail");

        }
    }



    /**
     * FinisTag is compared to "true" ignoring case, so any other value leaves the source activity
     * open. A null tag throws on the ads-off path.
     */
    public static void ChangeActivityWithBetaAds(final Activity SourceActivity, final Class DestinationClass, final String FinisTag) {
        if (new AppPrefrence(SourceActivity).getAds_On_Off().equalsIgnoreCase("on")) {
            SplashBetaAds.ChangeActivityWithAds(SourceActivity, DestinationClass, FinisTag);
        } else {
            SourceActivity.startActivity(new Intent(SourceActivity, DestinationClass));
            if (FinisTag.equalsIgnoreCase("true")) {
                SourceActivity.finish();
            }
        }
    }

    /**
     * Holds the splash for at most six seconds while an ad loads, or for two seconds when ads are
     * off or there is no network. Either way, the intent gets my_boolean_key added before it is
     * started.
     */
    public static void SplashChangeActivityWithAds(final Activity SourceActivity, final Intent DestinationClass, final String FinisTag, final boolean my_boolean_key) {
        if (new AppPrefrence(SourceActivity).getAds_On_Off().equalsIgnoreCase("on")
                && isNetworkConnected(SourceActivity)) {
            // Ticks once a second for six seconds. If the preferred source reports loaded at, say,
            // the third tick, the timer is cancelled and onFinish runs at once, so the splash ends
            // early.
            new CountDownTimer(6 * 1000, 1000) {

                @Override
                public void onTick(long millisUntilFinished) {
                    Log.e("@@Inter", AllInterstitialAdsPriorityGroupTwo.isloaded() + "");
                    Log.e("@@Beta", SplashBetaAds.isloaded() + "");
                    // The splash priority picks which source is polled. Any value other than
                    // "Inter" falls through to the beta source.
                    if (new AppPrefrence(SourceActivity).getSplash_Priority().equalsIgnoreCase("Inter")) {
                        if (AllInterstitialAdsPriorityGroupTwo.isloaded()) {
                            // Cancelling before the manual onFinish stops the timer from calling
                            // onFinish a second time when it runs out.
                            cancel();
                            onFinish();
                        }
                    } else {
                        if (SplashBetaAds.isloaded()) {
                            cancel();
                            onFinish();
                        }
                    }
                }


                @Override
                public void onFinish() {


                    // With "Inter" priority the destination is started directly here. In the other
                    // case, SplashBetaAds is given the navigation to carry out.
                    if (new AppPrefrence(SourceActivity).getSplash_Priority().equalsIgnoreCase("Inter")) {
                        SourceActivity.startActivity(DestinationClass.putExtra("my_boolean_key", my_boolean_key));
                        if (FinisTag.equalsIgnoreCase("true")) {
                            SourceActivity.finish();
                        }
                    } else {

                        SplashBetaAds.ChangeActivityWithAds(SourceActivity, DestinationClass, FinisTag);

                    }

                }

            }.start();

        } else {

            // Fallback delay of 2000 ms. A plain Handler binds to the calling thread's Looper, so
            // this must be called from a thread that has one, such as the main thread.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    SourceActivity.startActivity(DestinationClass.putExtra("my_boolean_key", my_boolean_key));
                    if (FinisTag.equalsIgnoreCase("true")) {
                        SourceActivity.finish();
                    }

                }
            }, 2000);

        }
    }


    /**
     * Requests a front interstitial without a callback. For example, with FrontshowadsCounter 0
     * and a front count of 3, 0 % 3 is 0, so an ad is requested. A nonzero remainder only advances
     * the counter. A front count of 0 skips everything and so avoids dividing by zero.
     */
    public static void ShowInterstitialAdsOnCreate(Context context) {
        if (new AppPrefrence(context).getAds_On_Off().equalsIgnoreCase("on")) {
            Backprssornot = 0;
            Log.e("@@TAG", "ShowInterstitialAdsOnCreate: on");
            if (new AppPrefrence(context).getFront_cnt() != 0) {
                Log.e("@@TAG", "ShowInterstitialAdsOnCreate: Come");

                if ((FrontshowadsCounter) % new AppPrefrence(context).getFront_cnt() == 0) {
                    Log.e("@@TAG", "ShowInterstitialAdsOnCreate: Front" + FrontshowadsCounter);
                    if (intertitialCounter == 0) {
                        AllInterstitialAdsPriorityGroupTwo.ShowAdsOnCreate(context);
                        Log.e("@@TAG", "ShowInterstitialAdsOnCreate: Class 1");
                        intertitialCounter++;
                    } else if (intertitialCounter == 1) {
                        Log.e("@@TAG", "ShowInterstitialAdsOnCreate: Class 2");
                        AllInterstitialAdsPriority1GroupTwo.ShowAdsOnCreate(context);
                        intertitialCounter = 0;
                    }
                } else {
                    FrontshowadsCounter++;
                    Log.e("@@TAG", "ShowInterstitialAdsOnCreate: Front" + FrontshowadsCounter);
                }
            }
        }
    }

    /**
     * Same gating as ShowInterstitialAdsOnCreate. On every branch where no provider is called,
     * onAdsClose fires at once so the caller can always continue. When an ad is requested, the
     * listener goes to the provider instead.
     */
    public static void ShowInterstitialWithListener(Context context, final onInterstitialAdsClose onInterstitialAdsClose) {
        if (new AppPrefrence(context).getAds_On_Off().equalsIgnoreCase("on")) {
            Backprssornot = 0;
            if (new AppPrefrence(context).getFront_cnt() != 0) {
                if ((FrontshowadsCounter) % new AppPrefrence(context).getFront_cnt() == 0) {
                    if (intertitialCounter == 0) {
                        AllInterstitialAdsPriorityGroupTwo.ShowAdsOnCreateWithListener(context, onInterstitialAdsClose);
                        intertitialCounter++;
                    } else if (intertitialCounter == 1) {
                        AllInterstitialAdsPriority1GroupTwo.ShowAdsOnCreateWithListener(context, onInterstitialAdsClose);
                        intertitialCounter = 0;
                    }
                } else {
                    FrontshowadsCounter++;
                    onInterstitialAdsClose.onAdsClose();
                }
            } else {
                onInterstitialAdsClose.onAdsClose();
            }
        } else {
            onInterstitialAdsClose.onAdsClose();
        }
    }


    /**
     * Alternates beta ads between the two beta providers: 0 uses the first and moves to 1, and 1
     * uses the second and moves back to 0.
     */
    public static void ShowBetaAdsOnCreate(Context context) {
        if (new AppPrefrence(context).getAds_On_Off().equalsIgnoreCase("on")) {
            if (betaCounter == 0) {
                AllPriorityBetaAdsGroupTwo.ShowAdsOnCreate(context);
                betaCounter++;
            } else if (betaCounter == 1) {
                AllPriorityBetaAds1GroupTwo.ShowAdsOnCreate(context);
                betaCounter = 0;
            }
        }
    }

    /**
     * Same alternation as ShowBetaAdsOnCreate, using the providers' back-press display on the same
     * betaCounter.
     */
    public static void ShowBetaAdsOnBreakPress(Context context) {
        if (new AppPrefrence(context).getAds_On_Off().equalsIgnoreCase("on")) {
            if (betaCounter == 0) {
                AllPriorityBetaAdsGroupTwo.ShowAdsOnBack(context);
                betaCounter++;
            } else if (betaCounter == 1) {
                AllPriorityBetaAds1GroupTwo.ShowAdsOnBack(context);
                betaCounter = 0;
            }
        }
    }


    /**
     * With ads on, the provider in turn takes over the navigation, so this method never starts the
     * activity itself on that path.
     */
    public static void ChangeActivityWithAds(final Activity SourceActivity, final Class DestinationClass, final String FinisTag) {
        if (new AppPrefrence(SourceActivity).getAds_On_Off().equalsIgnoreCase("on")) {
            if (intertitialCounter == 0) {
                AllInterstitialAdsPriorityGroupTwo.ChangeActivityWithAds(SourceActivity, DestinationClass, FinisTag);
                intertitialCounter++;
            } else if (intertitialCounter == 1) {
                AllInterstitialAdsPriority1GroupTwo.ChangeActivityWithAds(SourceActivity, DestinationClass, FinisTag);
                intertitialCounter = 0;
            }
        } else {
            // Clearing the index makes the first provider serve the next call once ads are
            // switched back on.
            intertitialCounter = 0;
            SourceActivity.startActivity(new Intent(SourceActivity, DestinationClass));
            if (FinisTag.equalsIgnoreCase("true")) {
                SourceActivity.finish();
            }
        }
    }


    /**
     * Handles back navigation. Priority "Inter", "Beta" or "SDK" picks the ad family, and an ad is
     * requested only on every back_cnt-th press. For example, with back_cnt 3, presses one and two
     * just finish the activity when the tag is true, and press three resets the tally and requests
     * an ad.
     */
    public static void CloseActivityWithAds(final Activity SourceActivity, final String FinisTag) {
        if (new AppPrefrence(SourceActivity).getAds_On_Off().equalsIgnoreCase("on")) {
            Backprssornot = 1;
            if (new AppPrefrence(SourceActivity).getBackPress_Priority().equalsIgnoreCase("Inter")) {
                alternetCounter++;
                if (alternetCounter == new AppPrefrence(SourceActivity).getBack_cnt()) {
                    alternetCounter = 0;
                    if (intertitialCounter == 0) {
                        AllInterstitialAdsPriorityGroupTwo.CloseActivityWithAds(SourceActivity, FinisTag);
                        intertitialCounter++;
                    } else if (intertitialCounter == 1) {
                        AllInterstitialAdsPriority1GroupTwo.CloseActivityWithAds(SourceActivity, FinisTag);
                        intertitialCounter = 0;
                    }
                } else {
                    // Skipped presses still honour the finish tag, so back navigation works
                    // without an ad.
                    if (FinisTag.equalsIgnoreCase("true")) {
                        SourceActivity.finish();
                    }
                }
            } else if (new AppPrefrence(SourceActivity).getBackPress_Priority().equalsIgnoreCase("Beta")) {
                alternetCounter++;
                if (alternetCounter == new AppPrefrence(SourceActivity).getBack_cnt()) {
                    alternetCounter = 0;
                    if (betaCounter == 0) {
                        AllPriorityBetaAdsGroupTwo.ShowAdsOnBack(SourceActivity);
                        betaCounter++;
                    } else if (betaCounter == 1) {
                        AllPriorityBetaAds1GroupTwo.ShowAdsOnBack(SourceActivity);
                        betaCounter = 0;
                    }
                } else {
                    if (FinisTag.equalsIgnoreCase("true")) {
                        SourceActivity.finish();
                    }
                }
            } else if (new AppPrefrence(SourceActivity).getBackPress_Priority().equalsIgnoreCase("SDK")) {
                alternetCounter++;
                if (alternetCounter == new AppPrefrence(SourceActivity).getBack_cnt()) {
                    alternetCounter = 0;
                    if (sdkCounter == 0) {
                        // The SDK path finishes the activity from the close callback, so
                        // navigation waits until the ad is dismissed.
                        AllPriorityBetaAdsGroupTwo.OurThemeAdforSDk(SourceActivity, FinisTag, new onInterstitialAdsClose() {
                            @Override
                            public void onAdsClose() {
                                if (FinisTag.equalsIgnoreCase("true")) {
                                    SourceActivity.finish();
                                }
                            }
                        });
                        sdkCounter++;
                    } else if (sdkCounter == 1) {
                        AllPriorityBetaAds1GroupTwo.OurThemeAdforSDK(SourceActivity, FinisTag, new onInterstitialAdsClose() {
                            @Override
                            public void onAdsClose() {
                                if (FinisTag.equalsIgnoreCase("true")) {
                                    SourceActivity.finish();
                                }
                            }
                        });
                        sdkCounter = 0;
                    }
                } else {
                    if (FinisTag.equalsIgnoreCase("true")) {
                        SourceActivity.finish();
                    }
                }
            } else {
                // For an unknown priority the beta and SDK indexes are reset but the interstitial
                // index is kept, and then the activity is finished if the tag asks for it.
                betaCounter = 0;
                sdkCounter = 0;
                if (FinisTag.equalsIgnoreCase("true")) {
                    SourceActivity.finish();
                }
            }
        } else {
            // With ads off, all three rotation indexes are cleared so each family starts from its
            // first provider when ads are turned back on.
            intertitialCounter = 0;
            betaCounter = 0;
            sdkCounter = 0;
            if (FinisTag.equalsIgnoreCase("true")) {
                SourceActivity.finish();
            }
        }
    }


    /**
     * When ads are on, the work is handed to a new SdkAllAdsClass instance. When they are off, the
     * activity is finished with no finish tag to check.
     */
    public static void ShowInterstitialAdsOnBack(Activity activity) {
        if (new AppPrefrence(activity).getAds_On_Off().equalsIgnoreCase("on")) {
            new SdkAllAdsClass().ShowInterstitialAdsOnBack(activity);
        } else {
            activity.finish();
        }
    }

    /**
     * Reports a connection only when an active network exists and is connected. Each call queries
     * ConnectivityManager twice.
     */
    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm.getActiveNetworkInfo() != null && cm.getActiveNetworkInfo().isConnected();
    }
}
