/*
 * Shows a full-screen splash, fetches ad and promotion settings from the server with Retrofit,
 * stores them, then moves on to the skip or home screen. With a connection, onCreate enqueues one
 * request. onResponse refills the two shared lists on HR_AppController, copies the returned
 * settings into AppPrefrence and static fields, starts ad loading, and leaves navigation to the
 * close callback given to SetupAds.SetupAds. A failed request, a reply that throws while being
 * read, or no network all go straight to MoveToNext.
 */
package three.abga.hdvideodownloader.HR_sdkActivity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.sdk.ads.SDKInitForServerData;
import com.sdk.ads.adsCode.AllAdsKeyPlace;
import com.sdk.ads.adsCode.onInterstitialAdsClose;
import com.sdk.ads.sdkData.AppPrefrence;
import com.sdk.ads.sdkData.JsonData;
import com.sdk.ads.sdkData.SdkMainModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import three.abga.hdvideodownloader.HR_Activitys.HR_Short;
import three.abga.hdvideodownloader.HR_Apis.SetupAds;
import three.abga.hdvideodownloader.HR_sdkData.HR_APIClient;
import three.abga.hdvideodownloader.HR_sdkData.HR_APIInterface;
import three.abga.hdvideodownloader.HR_sdkData.HR_AppController;
import three.abga.hdvideodownloader.HR_sdkData.HR_Common;
import three.abga.hdvideodownloader.R;

public class HR_SplashActivity extends AppCompatActivity {

    /**
     * Created in onCreate before any path can reach MoveToNext, which reads the skip flag from it.
     */
    AppPrefrence appPrefrence;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash);
        appPrefrence = new AppPrefrence(this);
        AllAdsKeyPlace.Strcheckad = "StrOpen";

        if (HR_Common.isNetworkConnected(this)) {
            HR_APIInterface apiService = HR_APIClient.getClient().create(HR_APIInterface.class);
            // The query ends with the stored install count. The path is relative: HR_APIInterface
            // takes it through @Url, so Retrofit resolves it against the client's base URL.
            String Url = "prelax_sdk/SDK-2/Web-services/Displayrecord.php?PackageName=three.abga.hdvideodownloader&&DAId=38&&DebugF=release&&RCOUNT=" + appPrefrence.getInstallCount();
            Call<SdkMainModel> call = apiService.doGetListResources(Url);

            // On Android, enqueue delivers exactly one of onResponse or onFailure on the main
            // thread, so both callbacks run after onCreate has returned.
            call.enqueue(new Callback<SdkMainModel>() {
                @Override
                public void onResponse(Call<SdkMainModel> call, Response<SdkMainModel> response) {
                    // A non-2xx reply has a null body, so the first body() call throws and the
                    // catch sends the user on.
                    try {
                        // A launch in a process that already ran one starts the lists afresh.
                        HR_AppController.getInstance().skip_exitsdkdatashowing.clear();
                        HR_AppController.getInstance().startactivitysdkdatashowing.clear();
                        // The skip list ends up as all hotlinks, then the repeated cross-platform
                        // entries and the account-wise apps from CrossPlatformDATASET.
                        // Account-wise apps are added only when the cross-platform list is
                        // non-empty.
                        HR_AppController.getInstance().skip_exitsdkdatashowing.addAll(response.body().getAllHotlink());
                        Log.e("@@crossPlatform", (response.body().getCrossPlatformData() != null ? response.body().getCrossPlatformData().size() : 0) + "");

                        // Smaller cross-platform lists are repeated more often in the skip list.
                        // Up to 10 entries are added 5 times, 11–19 four times, 20–40 twice, and
                        // more than 40 once.
                        if (response.body().getCrossPlatformData() != null && response.body().getCrossPlatformData().size() != 0) {
                            if (response.body().getCrossPlatformData().size() <= 10) {
                                CrossPlatformDATASET(5, response);
                            } else if (response.body().getCrossPlatformData().size() > 10 && response.body().getCrossPlatformData().size() < 20) {
                                CrossPlatformDATASET(4, response);
                            } else if (response.body().getCrossPlatformData().size() >= 20 && response.body().getCrossPlatformData().size() <= 40) {
                                CrossPlatformDATASET(2, response);
                            } else if (response.body().getCrossPlatformData().size() > 40) {
                                CrossPlatformDATASET(1, response);
                            }
                        }

                        // The start-activity list gets the hotlinks and the cross-platform entries
                        // once each, with no account-wise apps. For example, 3 hotlinks and 8
                        // cross-platform entries give 11 items.
                        HR_AppController.getInstance().startactivitysdkdatashowing.addAll(response.body().getAllHotlink());
                        if (response.body().getCrossPlatformData() != null) {
                            HR_AppController.getInstance().startactivitysdkdatashowing.addAll(response.body().getCrossPlatformData());
                        }
                        appPrefrence.setAds_On_Off(response.body().getAdsShowFlag());


                        // A null jsonData throws here and falls to the catch, so none of the
                        // settings below are stored in that case.
                        JsonData jsonData = response.body().getJsonData();
                        appPrefrence.setCF(jsonData.getCf());
                        appPrefrence.setCURL(jsonData.getCurl());
                        appPrefrence.setAds_On_Off(response.body().getAdsShowFlag());
                        appPrefrence.setAM_FB_Priority(jsonData.getAMFBPriority());
                        appPrefrence.setSplash_Priority(jsonData.getSplashpriority());
                        appPrefrence.setSkip_Show(jsonData.getSkipShow());
                        appPrefrence.setDesign_Flag(jsonData.getDesignFlag());
                        appPrefrence.setSDK_Show(jsonData.getSDKShow());
                        appPrefrence.setBackPress_Priority(jsonData.getBackPriority());
                        appPrefrence.setBack_cnt(jsonData.getBackCnt());
                        appPrefrence.setFront_cnt(jsonData.getFrontCnt());
                        HR_Short.fakevideo = jsonData.getFakeVideo();
                        HR_Short.VideoCnt = jsonData.getVideoCnt();

                        // An empty app ID keeps the one stored earlier, while each key below is
                        // overwritten with what the server sent.
                        if (jsonData.getAmAppId().length() > 0) {
                            appPrefrence.setAM_AppID(jsonData.getAmAppId());
                        }

                        appPrefrence.setAM_NATIVE_BIG_HOME(jsonData.getAmNative());
                        appPrefrence.setAM_NATIVE_BANNER_HOME(jsonData.getAmNativeBanner());
                        appPrefrence.setAM_RECT_BIG_HOME(jsonData.getAmRectangle());
                        appPrefrence.setAM_INTERTITIAL(jsonData.getAmInterstitial());
                        appPrefrence.setAM_BETA(jsonData.getAmAppOpen());
                        appPrefrence.setAM_Rewarded_Video(jsonData.getAmRVideo());

                        // When nothing throws, the SetupAds close callback is this path's only
                        // route to MoveToNext, and it is set up after the ad loads are requested.
                        new SDKInitForServerData(HR_SplashActivity.this, response.body().getAds(), "three.abga.hdvideodownloader", 2);

                        AllAdsKeyPlace.LoadInterstitialAds(HR_SplashActivity.this);
                        AllAdsKeyPlace.LoadSplashBetaAds(HR_SplashActivity.this);

                        SetupAds.SetupAds(jsonData, HR_SplashActivity.this, new onInterstitialAdsClose() {
                            @Override
                            public void onAdsClose() {
                                MoveToNext();
                            }
                        });


                    } catch (Exception e) {
                        e.printStackTrace();
                        // An answer that can't be read is taken as no answer.
                        MoveToNext();
                    }
                }

                @Override
                public void onFailure(Call<SdkMainModel> call, Throwable t) {
                    // Log error here since request failed
                    MoveToNext();
                    t.printStackTrace();
                }
            });
        } else {
            // Offline, nothing is fetched, so MoveToNext sees the lists as they already are in
            // this process. On a fresh start they are empty, since HR_AppController creates them
            // empty.
            MoveToNext();
        }

        // Because the request's callback only runs after onCreate returns, this logs the skip list
        // as it stood before this launch's reply.
        Log.e("TAG", "DataShow: " + HR_AppController.getInstance().skip_exitsdkdatashowing + HR_AppController.getInstance().skip_exitsdkdatashowing.size());

    }

    /**
     * Appends the cross-platform list `repeatCount` times, then the account-wise apps once. For example,
     * 8 entries with a repeat count of 5 add 40 items plus the account-wise apps.
     */
    void CrossPlatformDATASET(int repeatCount, Response<SdkMainModel> response) {
        for (int i = 0; i < repeatCount; i++) {
            HR_AppController.getInstance().skip_exitsdkdatashowing.addAll(response.body().getCrossPlatformData());
        }
        HR_AppController.getInstance().skip_exitsdkdatashowing.addAll(response.body().getAccountwiseApp());
    }

    /**
     * Goes to HR_SkipActivity only when the skip list has at least one entry and the stored skip
     * flag equals "on" in any letter case, otherwise to HR_HomeActivity. Both go through
     * AllAdsKeyPlace.SplashChangeActivityWithAds with the same extra arguments.
     */
    private void MoveToNext() {
        // Pairs with the "StrOpen" value set in onCreate.
        AllAdsKeyPlace.Strcheckad = "StrClosed";

        if (HR_AppController.getInstance().skip_exitsdkdatashowing.size() > 0 && appPrefrence.getSkip_Show().equalsIgnoreCase("on")) {
            AllAdsKeyPlace.SplashChangeActivityWithAds(this, new Intent(this, HR_SkipActivity.class), "True", true);
        } else {
            AllAdsKeyPlace.SplashChangeActivityWithAds(this, new Intent(this, HR_HomeActivity.class), "True", true);
        }
    }
}
