/*
 * Shows a full-screen vertical pager of video paths built from the static fakevideo prefix and
 * VideoCnt, which are read here and not set in this file. onCreate makes the window full-screen
 * before inflating, shows the interstitial, binds the drawer through Act_Common, then builds the
 * path list and hands it to HR_ShortAdapter. If building fails, the screen leaves through the ads
 * close call and shows a toast. Back always goes straight to that close call.
 */
package three.abga.hdvideodownloader.HR_Activitys;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.sdk.ads.SingleClickListener;
import com.sdk.ads.adsCode.AllAdsKeyPlace;
import com.sdk.ads.adsCode.AllOnlySDKAds;
import com.sdk.ads.sdkData.AppPrefrence;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import three.abga.hdvideodownloader.HR_Adapters.HR_ShortAdapter;
import three.abga.hdvideodownloader.HR_sdkActivity.HR_HomeActivity;
import three.abga.hdvideodownloader.HR_sdkActivity.HR_MoreActivity;
import three.abga.hdvideodownloader.HR_sdkData.HR_Common;
import three.abga.hdvideodownloader.R;

public class HR_Short extends AppCompatActivity {
    /**
     * Used both for the empty-state text and as the loop bound; being static, its value lasts
     * across launches of this screen within the process.
     */
    public static int VideoCnt = 0;
    /**
     * Prefix to which an index and ".mp4" are appended to form each path.
     */
    public static String fakevideo;
    AppPrefrence appPrefrence;
    DrawerLayout drawerLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The full-screen flag is set before setContentView, so the layout is inflated into a
        // window without the status bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_short);
        // Created before Act_Common because the more-tools handler reads it on click.
        appPrefrence = new AppPrefrence(this);


        AllAdsKeyPlace.LoadInterstitialAds(this);
        AllAdsKeyPlace.ShowInterstitialAdsOnCreate(this);
        Act_Common();

        ViewPager2 viewPagerVideos = findViewById(R.id.viewPagerVideos);
        // The "no data" text depends only on VideoCnt being zero; the pager still gets an adapter,
        // in that case with an empty list.
        if (VideoCnt == 0) {
            findViewById(R.id.txtNoData).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.txtNoData).setVisibility(View.GONE);
        }

        try {
            List<String> name = new ArrayList<>();


            // Indices run from 1 up to VideoCnt minus one, so VideoCnt = 4 gives three paths
            // ending in 1.mp4, 2.mp4 and 3.mp4, and VideoCnt = 1 gives none.
            for (int i = 1; i < VideoCnt; i++) {
                name.add(fakevideo + i + ".mp4");
                // The list is shuffled after every add, so the final order is random.
                Collections.shuffle(name);
            }
            HR_ShortAdapter videoAdapter = new HR_ShortAdapter(this, name);
            viewPagerVideos.setAdapter(videoAdapter);
            // Logs the number of paths at error level under the HR_Short tag.
            Log.e("HR_Short", "a: " + name.size());
        } catch (Exception e) {
            e.printStackTrace();
            // On any failure the screen leaves through onBackPressed, that is the ads close call,
            // and the toast is shown after that.
            onBackPressed();
            Toast.makeText(this, "Something is wrong..!!", Toast.LENGTH_SHORT).show();
            Log.e("HR_Short", e.getMessage());
        }

    }



    private void Act_Common() {
        RelativeLayout relative_moretools = findViewById(R.id.more_tool);
        drawerLayout = findViewById(R.id.drawer_layout);
        if (HR_Common.isNetworkConnected(this)) {
            relative_moretools.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE here, unlike GONE on the hub screens, keeps the button's space in the
            // layout while offline.
            relative_moretools.setVisibility(View.INVISIBLE);
        }
        findViewById(R.id.navigation_line).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The menu button opens the left drawer when closed and closes it when open.
                if (drawerLayout.isDrawerOpen(Gravity.LEFT)) {
                    drawerLayout.closeDrawer(Gravity.LEFT);
                } else {
                    drawerLayout.openDrawer(Gravity.LEFT);
                }
            }
        });

        findViewById(R.id.llrateapp).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each drawer entry shuts the drawer before acting.
                drawerLayout.closeDrawers();
                HR_Common.RateUs(HR_Short.this);
            }
        });

        findViewById(R.id.llshareapp).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                drawerLayout.closeDrawers();
                HR_Common.ShareApp(HR_Short.this);
            }
        });
        findViewById(R.id.llpolicy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                drawerLayout.closeDrawers();
                HR_Common.privacyDialog(HR_Short.this);
            }
        });
        findViewById(R.id.llhome).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                drawerLayout.closeDrawers();
                // Starts home with my_boolean_key true and finishes this screen so Back from home
                // skips it.
                startActivity(new Intent(getApplicationContext(), HR_HomeActivity.class).putExtra("my_boolean_key", true));
                finish();
            }
        });
        findViewById(R.id.llmore).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                drawerLayout.closeDrawers();
                startActivity(new Intent(HR_Short.this, HR_MoreActivity.class));
            }
        });
        findViewById(R.id.more_tool).setOnClickListener(new SingleClickListener() {
            @Override
            public void performClick(View v) {
                // Only a stored "off", in any case, goes straight to HR_MoreActivity; anything
                // else shows the SDK dialog ad.
                if (appPrefrence.getAds_On_Off().equalsIgnoreCase("off")) {
                    startActivity(new Intent(HR_Short.this, HR_MoreActivity.class));
                } else {
                    AllOnlySDKAds.SdkDialogAds(HR_Short.this, R.drawable.banner);
                }

            }
        });
    }


    @Override
    public void onBackPressed() {
        // No drawer check: Back always hands closing to the SDK with "True", even when the drawer
        // is open.
        AllAdsKeyPlace.CloseActivityWithAds(this, "True");

    }
}
