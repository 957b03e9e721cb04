/*
 * Shows the how-to-use screen inside the app's shared ad and drawer shell. onCreate sets the
 * layout, then loads an interstitial ad and asks for it to be shown, and fills the native ad
 * container. Last, it wires the navigation drawer and the more-tools button in Act_Common. Back
 * presses leave through the ad library's CloseActivityWithAds instead of the default finish.
 */
package three.abga.hdvideodownloader.HR_Activitys;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.drawerlayout.widget.DrawerLayout;

import com.sdk.ads.SingleClickListener;
import com.sdk.ads.adsCode.AllAdsKeyPlace;
import com.sdk.ads.adsCode.AllCommonAds;
import com.sdk.ads.adsCode.AllOnlySDKAds;
import com.sdk.ads.sdkData.AppPrefrence;

import three.abga.hdvideodownloader.HR_sdkActivity.HR_HomeActivity;
import three.abga.hdvideodownloader.HR_sdkActivity.HR_MoreActivity;
import three.abga.hdvideodownloader.HR_sdkData.HR_Common;
import three.abga.hdvideodownloader.R;

public class HR_HowToUseActivity extends AppCompatActivity {

    private RelativeLayout moreToolLayout;
    //Declare
    AppPrefrence appPrefrence;
    DrawerLayout drawerLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_how_to_use);
        // Loading comes before the show call on the same activity. setContentView must already
        // have run so that findViewById below can find adsContainer.
        AllAdsKeyPlace.LoadInterstitialAds(this);
        AllAdsKeyPlace.ShowInterstitialAdsOnCreate(this);

        AllCommonAds.NativeAd(HR_HowToUseActivity.this, findViewById(R.id.adsContainer));
        Act_Common();
    }

    /**
     * Must run after setContentView, because every view here is looked up in the inflated layout.
     * It also sets appPrefrence before any listener can read it at click time.
     */
    private void Act_Common() {
        moreToolLayout = findViewById(R.id.more_tool);
        appPrefrence = new AppPrefrence(HR_HowToUseActivity.this);
        drawerLayout = findViewById(R.id.drawer_layout);

        // The more-tools entry is shown only when HR_Common reports a network connection at
        // creation; the check is not repeated later.
        if (HR_Common.isNetworkConnected(this)) {
            moreToolLayout.setVisibility(View.VISIBLE);
        } else {
            moreToolLayout.setVisibility(View.GONE);
        }

        findViewById(R.id.navigation_line).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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
                drawerLayout.closeDrawers();
                HR_Common.RateUs(HR_HowToUseActivity.this);
            }
        });
        findViewById(R.id.llshareapp).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                drawerLayout.closeDrawers();
                HR_Common.ShareApp(HR_HowToUseActivity.this);
            }
        });
        findViewById(R.id.llpolicy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                drawerLayout.closeDrawers();
                HR_Common.privacyDialog(HR_HowToUseActivity.this.getApplicationContext());
            }
        });
        findViewById(R.id.llhome).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                drawerLayout.closeDrawers();
                // Going home starts HR_HomeActivity with my_boolean_key set to true and finishes
                // this screen, so back from home does not return here.
                Intent intent = new Intent(HR_HowToUseActivity.this.getApplicationContext(), HR_HomeActivity.class).putExtra("my_boolean_key", true);
                startActivity(intent);
                finish();
            }
        });
        findViewById(R.id.llmore).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                drawerLayout.closeDrawers();
                Intent intent = new Intent(HR_HowToUseActivity.this, HR_MoreActivity.class);
                startActivity(intent);
            }
        });
        // Same view as moreToolLayout. When the stored ads flag equals "off", ignoring case, it
        // opens HR_MoreActivity directly; any other value shows the SDK dialog ad with the banner
        // drawable instead.
        findViewById(R.id.more_tool).setOnClickListener(new SingleClickListener() {
            @Override
            public void performClick(View v) {
                if (appPrefrence.getAds_On_Off().equalsIgnoreCase("off")) {
                    Intent intent = new Intent(HR_HowToUseActivity.this, HR_MoreActivity.class);
                    startActivity(intent);
                } else {
                    AllOnlySDKAds.SdkDialogAds(HR_HowToUseActivity.this, R.drawable.banner);
                }
            }
        });
    }

    /**
     * The drawer is not closed first here, so a back press with the drawer open still goes
     * straight to the ad close path.
     */
    @Override
    public void onBackPressed() {
        AllAdsKeyPlace.CloseActivityWithAds(this, "True");
    }
}
