/*
 * Shows a hub screen whose three tiles open HR_MainActivity4, HR_ActivityPlayerMain and HR_Short,
 * plus a navigation drawer with rate, share, policy, home and more entries. onCreate loads and
 * shows an interstitial, fills the native ad container, then calls Act_Common, which looks up the
 * drawer, creates the ads preference object and binds every drawer and more-tools click.
 * onBackPressed reads drawerLayout, which only Act_Common assigns, so Act_Common has to run in
 * onCreate before Back can be handled.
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

import three.abga.hdvideodownloader.HR_AllPlayers.HR_ActivityPlayerMain;
import three.abga.hdvideodownloader.HR_sdkActivity.HR_HomeActivity;
import three.abga.hdvideodownloader.HR_sdkActivity.HR_MoreActivity;
import three.abga.hdvideodownloader.HR_sdkData.HR_Common;
import three.abga.hdvideodownloader.R;

public class HR_MainActivity3 extends AppCompatActivity {

    /**
     * Assigned in Act_Common and read by the drawer toggle, the drawer entries and onBackPressed.
     */
    DrawerLayout drawerLayout;
    ConstraintLayout vid_downlaod, vid_player, vid_calling;
    /**
     * Created in Act_Common; the more-tools handler reads its ads switch on each click rather than
     * once at start.
     */
    AppPrefrence appPrefrence;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main3);

        vid_downlaod = findViewById(R.id.vid_downlaod);
        vid_player = findViewById(R.id.vid_player);
        vid_calling = findViewById(R.id.vid_calling);

        // The interstitial is requested first and then shown for this creation; both calls run
        // again each time the activity is recreated.
        AllAdsKeyPlace.LoadInterstitialAds(this);
        AllAdsKeyPlace.ShowInterstitialAdsOnCreate(this);

        // The native ad goes into nativeContainer, with rlAdView from the same layout passed as
        // the second view group.
        AllCommonAds.NativeAd(this, (ViewGroup) findViewById(R.id.nativeContainer), (ViewGroup) findViewById(R.id.rlAdView));
        // Runs after setContentView because it finds the drawer and menu views by id in this
        // layout.
        Act_Common();

        vid_downlaod.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(HR_MainActivity3.this, HR_MainActivity4.class));
            }
        });

        vid_player.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(HR_MainActivity3.this, HR_ActivityPlayerMain.class));
            }
        });

        vid_calling.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(HR_MainActivity3.this, HR_Short.class));
            }
        });
    }

    private void Act_Common() {
        RelativeLayout relative_moretools = findViewById(R.id.more_tool);
        drawerLayout = findViewById(R.id.drawer_layout);
        appPrefrence = new AppPrefrence(HR_MainActivity3.this);
        // Network state is checked only once here, so the more-tools button keeps this visibility
        // until the screen is recreated; GONE also removes its space from the layout.
        if (HR_Common.isNetworkConnected(this)) {
            relative_moretools.setVisibility(View.VISIBLE);
        } else {
            relative_moretools.setVisibility(View.GONE);
        }
        findViewById(R.id.navigation_line).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles the left drawer: a tap opens it when closed and closes it when open.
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
                // Each drawer entry closes the drawer before acting, so it is not still open when
                // the user comes back.
                drawerLayout.closeDrawers();
                HR_Common.RateUs(HR_MainActivity3.this);
            }
        });
        findViewById(R.id.llshareapp).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                drawerLayout.closeDrawers();
                HR_Common.ShareApp(HR_MainActivity3.this);
            }
        });
        findViewById(R.id.llpolicy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                drawerLayout.closeDrawers();
                HR_Common.privacyDialog(HR_MainActivity3.this);
            }
        });
        findViewById(R.id.llhome).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                drawerLayout.closeDrawers();
                // Home gets my_boolean_key set to true, and this screen is finished so Back from
                // home does not return here.
                startActivity(new Intent(getApplicationContext(), HR_HomeActivity.class).putExtra("my_boolean_key", true));
                finish();
            }
        });
        findViewById(R.id.llmore).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                drawerLayout.closeDrawers();
                startActivity(new Intent(HR_MainActivity3.this, HR_MoreActivity.class));
            }
        });
        // Opens HR_MoreActivity directly or shows an SDK dialog ad instead, depending on the
        // stored ads switch.
        findViewById(R.id.more_tool).setOnClickListener(new SingleClickListener() {
            @Override
            public void performClick(View v) {
                // Only the value "off", in any letter case, skips the dialog ad; any other value
                // shows it with the banner drawable.
                if (appPrefrence.getAds_On_Off().equalsIgnoreCase("off")) {
                    startActivity(new Intent(HR_MainActivity3.this, HR_MoreActivity.class));
                } else {
                    AllOnlySDKAds.SdkDialogAds(HR_MainActivity3.this, R.drawable.banner);
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open drawer; only when the drawer is already closed is closing
        // handed to the SDK call, passing "True".
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
        } else {
            AllAdsKeyPlace.CloseActivityWithAds(this, "True");
        }
    }
}
