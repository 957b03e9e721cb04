/*
 * Shows a menu screen with three buttons, continue, my creations and rate us, inside the same
 * drawer and ad shell used by the other screens. onCreate inflates the layout, loads and requests
 * an interstitial ad, and fills the native ad into nativeContainer with rlAdView. It then wires
 * the three buttons and ends with Act_Common, which sets up the drawer items and the more-tools
 * button. Back presses first close an open drawer and only otherwise leave through
 * CloseActivityWithAds.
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

import three.abga.hdvideodownloader.HR_StatusActivitys.HR_MyGalleryActivity_Status;
import three.abga.hdvideodownloader.HR_sdkActivity.HR_HomeActivity;
import three.abga.hdvideodownloader.HR_sdkActivity.HR_MoreActivity;
import three.abga.hdvideodownloader.HR_sdkData.HR_Common;
import three.abga.hdvideodownloader.R;

public class HR_MainActivity2 extends AppCompatActivity {

    /**
     * The three main buttons each only start another screen or the rate-us flow, and this screen
     * stays on the back stack.
     */
    ConstraintLayout btn_continue;
    ConstraintLayout btn_myCreation;
    ConstraintLayout rate_us;

    DrawerLayout drawerLayout;
    //Declare
    AppPrefrence appPrefrence;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main2);

        btn_continue = findViewById(R.id.btn_continue);
        btn_myCreation = findViewById(R.id.btn_myCreation);
        rate_us = findViewById(R.id.rate_us);
        // The interstitial is loaded before the show call. The native ad call gets two containers
        // here, unlike the single container used on the how-to screen.
        AllAdsKeyPlace.LoadInterstitialAds(HR_MainActivity2.this);
        AllAdsKeyPlace.ShowInterstitialAdsOnCreate(HR_MainActivity2.this);
        AllCommonAds.NativeAd(HR_MainActivity2.this, (ViewGroup) findViewById(R.id.nativeContainer), (ViewGroup) findViewById(R.id.rlAdView));

        btn_continue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(HR_MainActivity2.this, HR_MainActivity3.class));
            }
        });
        btn_myCreation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(HR_MainActivity2.this, HR_MyGalleryActivity_Status.class));
            }
        });
        rate_us.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HR_Common.RateUs(HR_MainActivity2.this);
            }
        });
        // Runs last in onCreate; drawerLayout, which onBackPressed reads, is only assigned inside
        // it.
        Act_Common();
    }

    private void Act_Common() {
        RelativeLayout moreToolLayout = findViewById(R.id.more_tool);
        drawerLayout = findViewById(R.id.drawer_layout);
        appPrefrence = new AppPrefrence(HR_MainActivity2.this);

        // More-tools is shown only if a network connection exists when the screen is created.
        if (HR_Common.isNetworkConnected(this)) {
            moreToolLayout.setVisibility(View.VISIBLE);
        } else {
            moreToolLayout.setVisibility(View.GONE);
        }

        // Toggles the drawer on the left edge; onBackPressed checks GravityCompat.START, which is
        // the same edge in a left-to-right layout.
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
                HR_Common.RateUs(HR_MainActivity2.this);
            }
        });
        findViewById(R.id.llshareapp).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                drawerLayout.closeDrawers();
                HR_Common.ShareApp(HR_MainActivity2.this);
            }
        });
        findViewById(R.id.llpolicy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                drawerLayout.closeDrawers();
                HR_Common.privacyDialog(HR_MainActivity2.this);
            }
        });
        findViewById(R.id.llhome).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                drawerLayout.closeDrawers();
                // Home opens HR_HomeActivity with my_boolean_key true and finishes this screen, so
                // the menu is not left beneath it.
                Intent intent = new Intent(HR_MainActivity2.this.getApplicationContext(), HR_HomeActivity.class).putExtra("my_boolean_key", true);
                startActivity(intent);
                finish();
            }
        });
        findViewById(R.id.llmore).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                drawerLayout.closeDrawers();
                Intent intent = new Intent(HR_MainActivity2.this, HR_MoreActivity.class);
                startActivity(intent);
            }
        });
        // With the ads flag "off", compared ignoring case, the tap opens HR_MoreActivity; any
        // other stored value shows the SDK dialog ad with the banner drawable.
        findViewById(R.id.more_tool).setOnClickListener(new SingleClickListener() {
            @Override
            public void performClick(View v) {
                if (appPrefrence.getAds_On_Off().equalsIgnoreCase("off")) {
                    Intent intent = new Intent(HR_MainActivity2.this, HR_MoreActivity.class);
                    startActivity(intent);
                } else {
                    AllOnlySDKAds.SdkDialogAds(HR_MainActivity2.this, R.drawable.banner);
                }
            }
        });
    }

    /**
     * An open drawer absorbs the back press, and the early return keeps the activity open. Only
     * with the drawer closed does the ad library close the screen, passing "True".
     */
    @Override
    public void onBackPressed() {
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
            return;
        }
        AllAdsKeyPlace.CloseActivityWithAds(this, "True");

    }
}
