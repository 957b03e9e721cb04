/*
 * Runs a full-screen screen with a three-tab bottom bar and a left navigation drawer, with ads set
 * up through the com.sdk.ads helpers. onCreate loads ads and calls Act_Common to bind every view
 * into the fields. It then attaches the tab listeners that read those fields. Each tab click
 * recolors all three tabs and passes a new fragment to HR_Common.loadFragment. Act_Common also
 * wires the drawer items and the more_tool button, whose action depends on the stored ads switch.
 * Back closes an open drawer before doing anything else.
 */
package three.abga.hdvideodownloader.HR_AllPlayers;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.sdk.ads.SingleClickListener;
import com.sdk.ads.adsCode.AllAdsKeyPlace;
import com.sdk.ads.adsCode.AllCommonAds;
import com.sdk.ads.adsCode.AllOnlySDKAds;
import com.sdk.ads.sdkData.AppPrefrence;

import three.abga.hdvideodownloader.HR_AllPlayers.HR_Fragment2.HR_AllFolderFragment;
import three.abga.hdvideodownloader.HR_AllPlayers.HR_Fragment2.HR_ImageFolderFragment;
import three.abga.hdvideodownloader.HR_AllPlayers.HR_Fragment2.HR_MusicFragment;
import three.abga.hdvideodownloader.HR_sdkActivity.HR_HomeActivity;
import three.abga.hdvideodownloader.HR_sdkActivity.HR_MoreActivity;
import three.abga.hdvideodownloader.HR_sdkData.HR_Common;
import three.abga.hdvideodownloader.R;

public class HR_ActivityPlayerMain extends AppCompatActivity {
    /**
     * These are filled by Act_Common and are null until it runs, so the tab listeners and
     * onBackPressed depend on that call coming first.
     */
    ImageView playerIcon, musicIcon, galleryIcon;
    TextView playerText, musicText, galleryText;
    LinearLayout playerLayout, musicLayout, galleryLayout;
    DrawerLayout drawerLayout;
    AppPrefrence appPrefs;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must come before setContentView, because Android rejects window feature requests
        // once content has been set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_main_player);
        AllAdsKeyPlace.LoadInterstitialAds(this);
        AllAdsKeyPlace.ShowInterstitialAdsOnCreate(this);
        AllCommonAds.NativeBanner(this, findViewById(R.id.nativeBannerView));

        // Binds the views used by the listeners below and by onBackPressed. Moving this after the
        // listener setup would dereference null fields.
        Act_Common();

        // Starts on the same folder fragment that the player tab loads, so the screen has content
        // before any tab is tapped.
        HR_Common.loadFragment(this, new HR_AllFolderFragment());

        playerLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Every handler sets all three tabs explicitly: the selected tab gets black text
                // and its unsuffixed drawable, and the others get gray text and the _2 drawables.
                // The result therefore never depends on which tab was selected before.
                playerText.setTextColor(getResources().getColor(R.color.black));
                musicText.setTextColor(getResources().getColor(R.color.gray));
                galleryText.setTextColor(getResources().getColor(R.color.gray));
                playerIcon.setImageResource(R.drawable.play_frag);
                musicIcon.setImageResource(R.drawable.music_frag_2);
                galleryIcon.setImageResource(R.drawable.gallery_frag_2);
                // A fresh fragment is created on each click, including a repeat tap on the tab
                // already shown.
                HR_Common.loadFragment(HR_ActivityPlayerMain.this, new HR_AllFolderFragment());
            }
        });

        musicLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                playerText.setTextColor(getResources().getColor(R.color.gray));
                musicText.setTextColor(getResources().getColor(R.color.black));
                galleryText.setTextColor(getResources().getColor(R.color.gray));
                playerIcon.setImageResource(R.drawable.play_frag_2);
                musicIcon.setImageResource(R.drawable.music_frag);
                galleryIcon.setImageResource(R.drawable.gallery_frag_2);
                HR_Common.loadFragment(HR_ActivityPlayerMain.this, new HR_MusicFragment());
            }
        });

        galleryLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                playerText.setTextColor(getResources().getColor(R.color.gray));
                musicText.setTextColor(getResources().getColor(R.color.gray));
                galleryText.setTextColor(getResources().getColor(R.color.black));
                playerIcon.setImageResource(R.drawable.play_frag_2);
                musicIcon.setImageResource(R.drawable.music_frag_2);
                galleryIcon.setImageResource(R.drawable.gallery_frag);
                HR_Common.loadFragment(HR_ActivityPlayerMain.this, new HR_ImageFolderFragment());

            }
        });
    }

    /**
     * Looks up the drawer and tab views and installs the drawer and more_tool listeners. It is
     * called once, from onCreate.
     */
    private void Act_Common() {
        RelativeLayout moreToolLayout = findViewById(R.id.more_tool);
        drawerLayout = findViewById(R.id.drawer_layout);
        playerIcon = findViewById(R.id.ivPlayer);
        playerText = findViewById(R.id.tvPlayer);
        musicIcon = findViewById(R.id.ivMusic);
        musicText = findViewById(R.id.tvMusic);
        galleryIcon = findViewById(R.id.ivGallery);
        galleryText = findViewById(R.id.tvGallery);
        playerLayout = findViewById(R.id.llPlayer);
        musicLayout = findViewById(R.id.llMusic);
        galleryLayout = findViewById(R.id.llGallery);

        appPrefs = new AppPrefrence(this);

        // Connectivity is checked only here, so the button keeps this visibility if the connection
        // changes while the screen is open.
        if (HR_Common.isNetworkConnected(this)) {
            moreToolLayout.setVisibility(View.VISIBLE);
        } else {
            moreToolLayout.setVisibility(View.GONE);
        }

        findViewById(R.id.navigation_line).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (drawerLayout.isDrawerOpen(Gravity.LEFT)) {
                    drawerLayout.closeDrawer(Gravity.LEFT);
                } else {
                    drawerLayout.openDrawer(Gravity.LEFT);
                }
            }
        });

        findViewById(R.id.llrateapp).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each drawer item closes the drawer before acting, so the drawer is not left open
                // behind a dialog or a new screen.
                drawerLayout.closeDrawers();
                HR_Common.RateUs(HR_ActivityPlayerMain.this);
            }
        });

        findViewById(R.id.llshareapp).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                drawerLayout.closeDrawers();
                HR_Common.ShareApp(HR_ActivityPlayerMain.this);
            }
        });

        findViewById(R.id.llpolicy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                drawerLayout.closeDrawers();
                HR_Common.privacyDialog(HR_ActivityPlayerMain.this);
            }
        });

        findViewById(R.id.llhome).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                drawerLayout.closeDrawers();
                // Finishing right after the start removes this screen from the back stack, so back
                // from home does not return here. The my_boolean_key extra is set to true for the
                // home screen.
                startActivity(new Intent(getApplicationContext(), HR_HomeActivity.class).putExtra("my_boolean_key", true));
                finish();
            }
        });

        findViewById(R.id.llmore).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                drawerLayout.closeDrawers();
                // Unlike the home item, this does not finish, so back from HR_MoreActivity returns
                // to this screen.
                startActivity(new Intent(HR_ActivityPlayerMain.this, HR_MoreActivity.class));
            }
        });

        findViewById(R.id.more_tool).setOnClickListener(new SingleClickListener() {
            @Override
            public void performClick(View v) {
                // If the stored switch equals off in any letter case, HR_MoreActivity opens
                // directly. Every other value shows the SDK dialog with the banner drawable
                // instead.
                if (appPrefs.getAds_On_Off().equalsIgnoreCase("off")) {
                    startActivity(new Intent(HR_ActivityPlayerMain.this, HR_MoreActivity.class));
                } else {
                    AllOnlySDKAds.SdkDialogAds(HR_ActivityPlayerMain.this,R.drawable.banner);

                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        // An open drawer absorbs the back press. Only when the drawer is closed does back go to
        // the ad helper, which receives the string True.
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
        } else {

            AllAdsKeyPlace.CloseActivityWithAds(this,"True");
        }
    }
}
