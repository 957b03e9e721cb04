/*
 * Shows a second hub screen with two tiles: one opens HR_MainActivity_Status, the other shares the
 * app straight away. onCreate loads and shows an interstitial, fills the native ad container and
 * binds both tiles, then calls Act_Common last to set up the drawer menu and the more-tools
 * button. Act_Common assigns drawerLayout and appPrefrence, which the drawer clicks, the
 * more-tools click and onBackPressed read later, so it must have run before any of them fire.
 */
package three.abga.hdvideodownloader.HR_Activitys;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.sdk.ads.SingleClickListener;
import com.sdk.ads.adsCode.AllAdsKeyPlace;
import com.sdk.ads.adsCode.AllCommonAds;
import com.sdk.ads.adsCode.AllOnlySDKAds;
import com.sdk.ads.sdkData.AppPrefrence;

import three.abga.hdvideodownloader.HR_StatusActivitys.HR_MainActivity_Status;
import three.abga.hdvideodownloader.HR_sdkActivity.HR_HomeActivity;
import three.abga.hdvideodownloader.HR_sdkActivity.HR_MoreActivity;
import three.abga.hdvideodownloader.HR_sdkData.HR_Common;
import three.abga.hdvideodownloader.R;

public class HR_MainActivity4 extends AppCompatActivity {

    /**
     * Set only in Act_Common; read by the menu toggle, each drawer entry and onBackPressed.
     */
    DrawerLayout drawerLayout;
    ConstraintLayout vid_downlaod, vid_share;
    /**
     * Holds the ads on/off switch read by the more-tools button at click time.
     */
    AppPrefrence appPrefrence;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main4);

        vid_downlaod = findViewById(R.id.vid_downlaod);
        vid_share = findViewById(R.id.vid_share);

        // The load request comes before the show call, and both repeat whenever onCreate runs
        // again.
        AllAdsKeyPlace.LoadInterstitialAds(this);
        AllAdsKeyPlace.ShowInterstitialAdsOnCreate(this);

        // Native ad views are looked up from activity_main4, so this layout must contain both
        // nativeContainer and rlAdView.
        AllCommonAds.NativeAd(this, (ViewGroup) findViewById(R.id.nativeContainer), (ViewGroup) findViewById(R.id.rlAdView));
        // The tile listeners only start activities or share, so binding them before Act_Common
        // does not depend on the drawer.
        vid_downlaod.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(HR_MainActivity4.this, HR_MainActivity_Status.class));
            }
        });

        // Unlike the drawer's share entry, this tile shares without closing the drawer first.
        vid_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HR_Common.ShareApp(HR_MainActivity4.this);
            }
        });

        // Called at the end of onCreate; drawerLayout stays null until this line, and
        // onBackPressed depends on it.
        Act_Common();
    }

    private void Act_Common() {
        RelativeLayout relative_moretools = findViewById(R.id.more_tool);
        drawerLayout = findViewById(R.id.drawer_layout);
        appPrefrence = new AppPrefrence(HR_MainActivity4.this);
        // Visibility follows the connection state at creation only; offline, GONE removes the
        // button and its space.
        if (HR_Common.isNetworkConnected(this)) {
            relative_moretools.setVisibility(View.VISIBLE);
        } else {
            relative_moretools.setVisibility(View.GONE);
        }
        findViewById(R.id.navigation_line).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // One button both opens and closes the left drawer, choosing by its current state.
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
                // The drawer is closed before the rating flow starts, so it is shut when the user
                // returns.
                drawerLayout.closeDrawers();
                HR_Common.RateUs(HR_MainActivity4.this);
            }
        });
        findViewById(R.id.llshareapp).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                drawerLayout.closeDrawers();
                HR_Common.ShareApp(HR_MainActivity4.this);
            }
        });
        findViewById(R.id.llpolicy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                drawerLayout.closeDrawers();
                HR_Common.privacyDialog(HR_MainActivity4.this);
            }
        });
        findViewById(R.id.llhome).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                drawerLayout.closeDrawers();
                // my_boolean_key is passed as true to home, and finish removes this screen from
                // the back stack.
                startActivity(new Intent(getApplicationContext(), HR_HomeActivity.class).putExtra("my_boolean_key", true));
                finish();
            }
        });
        findViewById(R.id.llmore).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                drawerLayout.closeDrawers();
                startActivity(new Intent(HR_MainActivity4.this, HR_MoreActivity.class));
            }
        });
        // Uses the SDK's SingleClickListener, whose performClick holds the action.
        findViewById(R.id.more_tool).setOnClickListener(new SingleClickListener() {
            @Override
            public void performClick(View v) {
                // Case-insensitive check: "off" or "OFF" opens HR_MoreActivity, any other stored
                // value shows the dialog ad.
                if (appPrefrence.getAds_On_Off().equalsIgnoreCase("off")) {
                    startActivity(new Intent(HR_MainActivity4.this, HR_MoreActivity.class));
                } else {
                    AllOnlySDKAds.SdkDialogAds(HR_MainActivity4.this, R.drawable.banner);
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        // An open drawer is closed first; otherwise the SDK close call runs with "True".
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
        } else {
            AllAdsKeyPlace.CloseActivityWithAds(this, "True");
        }
    }
}
