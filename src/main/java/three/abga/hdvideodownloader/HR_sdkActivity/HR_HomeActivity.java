/*
 * Home screen with a navigation drawer, native ad slots and buttons that lead to the downloader,
 * sharing, rating, the privacy dialog and a list of promoted apps. onCreate loads an interstitial
 * ad, fills the ad containers and, when the "Skip_Show" preference is "on", shows a three-column
 * grid from the promoted-app list held by the HR_AppController singleton. The start button is
 * gated by isStoragePermissionGranted, and onRequestPermissionsResult creates an app-named folder
 * once storage access is granted. On back, an open drawer is closed first; otherwise the screen
 * goes to a thank-you screen or shows an exit dialog.
 */
package three.abga.hdvideodownloader.HR_sdkActivity;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.sdk.ads.SingleClickListener;
import com.sdk.ads.adsCode.AllAdsKeyPlace;
import com.sdk.ads.adsCode.AllCommonAds;
import com.sdk.ads.adsCode.AllOnlySDKAds;
import com.sdk.ads.sdkData.AppPrefrence;

import java.io.File;

import three.abga.hdvideodownloader.HR_Activitys.HR_MainActivity2;
import three.abga.hdvideodownloader.HR_sdkData.HR_AppController;
import three.abga.hdvideodownloader.HR_sdkData.HR_Common;
import three.abga.hdvideodownloader.R;

public class HR_HomeActivity extends AppCompatActivity {
    DrawerLayout drawerLayout;
    RelativeLayout startButton, giftButton;
    LinearLayout shareButton, rateButton, privacyButton, moreButton;
    NavigationView navView;
    LinearLayout noDataLayout;
    ImageView drawerButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home_drawer);
        AllAdsKeyPlace.LoadInterstitialAds(this);
        // The interstitial is shown at once only when the caller passes true, as HR_SkipActivity's
        // skip button does; its back handler passes false, so no ad is shown.
        if (getIntent().hasExtra("my_boolean_key") && getIntent().getBooleanExtra("my_boolean_key", false)) {
            AllAdsKeyPlace.ShowInterstitialAdsOnCreate(this);
        }

        AllCommonAds.NativeAd(this, findViewById(R.id.adsContainer));

        noDataLayout = findViewById(R.id.nodata);
        // The preference value is compared to "on" ignoring case; any other value hides the promo
        // section.
        if (new AppPrefrence(this).getSkip_Show().equalsIgnoreCase("on")) {

            RecyclerView recycler_view = findViewById(R.id.recycler_view);
            noDataLayout.setVisibility(View.VISIBLE);
            // The adapter is attached only when the list exists and has entries; otherwise the
            // section is visible but the grid stays empty.
            if (HR_AppController.getInstance().startactivitysdkdatashowing != null && !HR_AppController.getInstance().startactivitysdkdatashowing.isEmpty()) {
                HR_SdkDataAdapter categoryAdapter = new HR_SdkDataAdapter(HR_HomeActivity.this, HR_AppController.getInstance().startactivitysdkdatashowing);
                recycler_view.setLayoutManager(new GridLayoutManager(HR_HomeActivity.this, 3));
                recycler_view.setAdapter(categoryAdapter);
            }
            // The list size chooses the second ad slot's source. For example, 12 entries gives the
            // common product native ad, and 11 gives the SDK-only product ad.
            if (HR_AppController.getInstance().startactivitysdkdatashowing.size() >= 12){
                AllCommonAds.ProductNativeAd(this,  findViewById(R.id.adsContainer1));
            }else {
                AllOnlySDKAds.OnlySdkProductNativeAds(this,  findViewById(R.id.adsContainer1));

            }
        } else {
            noDataLayout.setVisibility(View.GONE);
        }


        drawerLayout = findViewById(R.id.drawer_layout);
        navView = findViewById(R.id.nav_view);
        drawerButton = findViewById(R.id.drawer);
        drawerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                drawerLayout.openDrawer(Gravity.START);
            }
        });

        // Every item falls through to close the drawer and return true, which marks the tapped
        // item as selected. The home item only closes the drawer.
        navView.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(MenuItem menuItem) {
                int id = menuItem.getItemId();
                if (id == R.id.home) {
                    drawerLayout.closeDrawer(Gravity.START);

                } else if (id == R.id.rate) {
                    HR_Common.RateUs(HR_HomeActivity.this);
                } else if (id == R.id.share) {
                    HR_Common.ShareApp(HR_HomeActivity.this);
                } else if (id == R.id.privacy) {
                    HR_Common.privacyDialog(HR_HomeActivity.this);
                } else if (id == R.id.more) {
                    startActivity(new Intent(HR_HomeActivity.this, HR_MoreActivity.class));
                }
                drawerLayout.closeDrawer(Gravity.START);
                return true;
            }
        });


        giftButton = findViewById(R.id.gift);
        // With no network the tap does nothing. When online and the "Ads_On_Off" preference is
        // "on", it shows the SDK dialog ad with the banner drawable; otherwise it opens the
        // more-apps screen.
        giftButton.setOnClickListener(new SingleClickListener() {
            @Override
            public void performClick(View v) {

                if (HR_Common.isNetworkConnected(HR_HomeActivity.this)) {
                    if (new AppPrefrence(HR_HomeActivity.this).getAds_On_Off().equalsIgnoreCase("on")) {
                        AllOnlySDKAds.SdkDialogAds(HR_HomeActivity.this, R.drawable.banner);
                    } else {
                        startActivity(new Intent(HR_HomeActivity.this, HR_MoreActivity.class));
                    }
                }

            }
        });

        // Connectivity is checked only here, when the screen is created. The click handler checks
        // it again on each tap.
        if (!HR_Common.isNetworkConnected(this)) {
            giftButton.setVisibility(View.GONE);
        }

        startButton = findViewById(R.id.img_start);
        shareButton = findViewById(R.id.img_share);
        rateButton = findViewById(R.id.img_rate);
        moreButton = findViewById(R.id.abimg_more);
        privacyButton = findViewById(R.id.img_privacy);

        startButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When permissions are missing, this tap only starts the request. The result
                // callback does not open the next screen, so the user must tap again after
                // granting.
                if (isStoragePermissionGranted(1)) {

                    startActivity(new Intent(HR_HomeActivity.this, HR_MainActivity2.class));
                }


            }
        });

        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HR_Common.ShareApp(HR_HomeActivity.this);
            }
        });

        rateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HR_Common.RateUs(HR_HomeActivity.this);
            }
        });

        privacyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HR_Common.privacyDialog(HR_HomeActivity.this);
            }
        });

        moreButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(HR_HomeActivity.this, HR_MoreActivity.class));
            }
        });
    }


    /**
     * On API 23 and up, returns true only if write storage, read storage and camera are all
     * granted. Otherwise it requests all three with requestCode and returns false. Below 23 these are
     * granted at install, so it returns true.
     */
    public boolean isStoragePermissionGranted(int requestCode) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                    && checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                    && checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                Log.v("TAG", "Permission is granted");
                return true;
            } else {
                Log.v("TAG", "Permission is revoked");
                // The requestCode comes back to onRequestPermissionsResult. The start button uses
                // 1.
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA}, requestCode);
                return false;
            }
        } else {
            Log.v("TAG", "Permission is granted");
            return true;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first result is read, which belongs to write storage. On a grant, a folder
        // named after the app is made at the storage root if it is missing.
        if (grantResults.length > 0) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // The folder path is the external storage root plus "/" plus the app_name string.
                // mkdir creates only that last folder level.
                File file = new File(Environment.getExternalStorageDirectory().toString() + "/" + getString(R.string.app_name));
                if (!file.exists()) {
                    file.mkdir();
                }
                // This runs only after a grant. The toast appears for any request code other than
                // 1, so the start button's request never shows it.
                if (requestCode != 1) {
                    Toast.makeText(this, "Please allow storage permission", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back closes an open drawer first, so leaving the screen takes a second press.
        if (drawerLayout.isDrawerOpen(navView)) {
            drawerLayout.closeDrawer(navView);
        } else {
            // The thank-you screen replaces this one only when the exit list has entries and
            // "Skip_Show" is "on". In every other case the exit dialog is shown.
            if (HR_AppController.getInstance().skip_exitsdkdatashowing != null && !HR_AppController.getInstance().skip_exitsdkdatashowing.isEmpty() && new AppPrefrence(this).getSkip_Show().equalsIgnoreCase("on")) {
                startActivity(new Intent(HR_HomeActivity.this, HR_ThankYouActivity.class));
                finish();
            } else {
                showDialog();
            }
        }

    }

    /**
     * Builds the exit confirmation dialog, full width with a transparent window background and a
     * native banner ad. "No" only dismisses it. "Yes" finishes this activity and the ones below it
     * in the task that share its affinity. The home option is hidden.
     */
    public void showDialog() {
        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.exit_dialog);
        dialog.setCancelable(true);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        FrameLayout nativeAdContainer = dialog.findViewById(R.id.adsContainer);
        AllCommonAds.NativeBanner(HR_HomeActivity.this, nativeAdContainer);
        dialog.findViewById(R.id.tvHome).setVisibility(View.GONE);
        dialog.findViewById(R.id.tvNo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.tvYes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finishAffinity();
                dialog.dismiss();
            }
        });
        dialog.show();
    }


}
