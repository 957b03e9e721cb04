/*
 * Shows the photos of one album, chosen by the "name" extra, in a three-column grid, with a drawer
 * menu, ad placements and pull-to-refresh. onCreate wires views through getIds and Act_Common,
 * then runs loadPhotos, which rescans all image folders off the main thread and hands the matching
 * album's photos to HR_ImageListAdapter. The same task runs again on each refresh, and its
 * onPostExecute ends the refresh spinner whether or not photos were found. Back first closes an
 * open drawer and otherwise leaves through the ad SDK.
 */
package three.abga.hdvideodownloader.HR_AllPlayers;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sdk.ads.SingleClickListener;
import com.sdk.ads.adsCode.AllAdsKeyPlace;
import com.sdk.ads.adsCode.AllCommonAds;
import com.sdk.ads.adsCode.AllOnlySDKAds;
import com.sdk.ads.sdkData.AppPrefrence;

import java.util.ArrayList;
import java.util.List;

import three.abga.hdvideodownloader.HR_AllPlayers.HR_Adapters2.HR_ImageListAdapter;
import three.abga.hdvideodownloader.HR_AllPlayers.HR_Medias.HR_GetMedia;
import three.abga.hdvideodownloader.HR_AllPlayers.HR_Medias.HR_ModelGalleryAlbum;
import three.abga.hdvideodownloader.HR_AllPlayers.HR_Medias.HR_ModelGalleryPhoto;
import three.abga.hdvideodownloader.HR_sdkActivity.HR_HomeActivity;
import three.abga.hdvideodownloader.HR_sdkActivity.HR_MoreActivity;
import three.abga.hdvideodownloader.HR_sdkData.HR_Common;
import three.abga.hdvideodownloader.R;

public class HR_ListImageActivity extends AppCompatActivity {
    AppPrefrence prefs;
    DrawerLayout drawerLayout;
    TextView noDataView;
    HR_GetMedia getMedia;
    private RelativeLayout moreTool;
    RecyclerView recyclerView;
    SwipeRefreshLayout refreshLayout;

    /**
     * Must run after setContentView, since every lookup reads the inflated layout; the one-column
     * manager is only a default until onPostExecute switches to three columns.
     */
    private void getIds() {
        recyclerView = findViewById(R.id.rvFolderList);
        refreshLayout = findViewById(R.id.refershLayout);
        noDataView = findViewById(R.id.txtNoData);
        recyclerView.setLayoutManager(new GridLayoutManager(HR_ListImageActivity.this, 1));
        getMedia = new HR_GetMedia(HR_ListImageActivity.this);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_video_list);

        AllAdsKeyPlace.LoadInterstitialAds(HR_ListImageActivity.this);
        AllAdsKeyPlace.ShowInterstitialAdsOnCreate(HR_ListImageActivity.this);

        ViewGroup nativeContainer = findViewById(R.id.nativeBannerView);
        AllCommonAds.NativeBanner(HR_ListImageActivity.this, nativeContainer);

        getIds();
        Act_Common();

        // The first load runs without a spinner; a swipe shows the spinner on its own, and
        // onPostExecute clears it in either case.
        new loadPhotos().execute();
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                new loadPhotos().execute();
            }
        });
    }

    private void Act_Common() {
        moreTool = findViewById(R.id.more_tool);
        drawerLayout = findViewById(R.id.drawer_layout);
        ((TextView) findViewById(R.id.tv_title)).setText(getIntent().getStringExtra("name"));
        prefs = new AppPrefrence(HR_ListImageActivity.this);

        // The more tool is shown only when a network is connected as the screen opens; it is not
        // checked again later.
        if (HR_Common.isNetworkConnected(HR_ListImageActivity.this)) {
            moreTool.setVisibility(View.VISIBLE);
        } else {
            moreTool.setVisibility(View.GONE);
        }

        findViewById(R.id.navigation_line).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (drawerLayout.isDrawerOpen(Gravity.LEFT)) {
                    drawerLayout.closeDrawer(Gravity.LEFT);
                } else {
                    drawerLayout.openDrawer(Gravity.LEFT);
                }
            }
        });

        findViewById(R.id.llrateapp).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                drawerLayout.closeDrawers();
                HR_Common.RateUs(HR_ListImageActivity.this);
            }
        });

        findViewById(R.id.llshareapp).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                drawerLayout.closeDrawers();
                HR_Common.ShareApp(HR_ListImageActivity.this);
            }
        });

        findViewById(R.id.llpolicy).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                drawerLayout.closeDrawers();
                HR_Common.privacyDialog(HR_ListImageActivity.this);
            }
        });

        findViewById(R.id.llhome).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                drawerLayout.closeDrawers();
                // The home screen is started with "my_boolean_key" set and this screen is
                // finished, so it leaves the back stack.
                startActivity(new Intent(getApplicationContext(), HR_HomeActivity.class).putExtra("my_boolean_key", true));
                finish();
            }
        });

        findViewById(R.id.llmore).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                drawerLayout.closeDrawers();
                startActivity(new Intent(HR_ListImageActivity.this, HR_MoreActivity.class));
            }
        });

        findViewById(R.id.more_tool).setOnClickListener(new SingleClickListener() {
            public void performClick(View view) {
                // With the preference equal to "off" in any letter case the More screen opens
                // directly; any other value shows the SDK's dialog ad instead.
                if (prefs.getAds_On_Off().equalsIgnoreCase("off")) {
                    startActivity(new Intent(HR_ListImageActivity.this, HR_MoreActivity.class));
                } else {
                    AllOnlySDKAds.SdkDialogAds(HR_ListImageActivity.this, R.drawable.banner);
                }
            }
        });
    }

    /**
     * onPreExecute and onPostExecute run on the main thread and doInBackground on a worker, so
     * views are touched only in the first and last.
     */
    class loadPhotos extends AsyncTask<String, String, List<HR_ModelGalleryPhoto>> {
        public void onPreExecute() {
            super.onPreExecute();
            // Hidden at the start of each run so the text from an earlier empty result does not
            // stay up during a refresh.
            noDataView.setVisibility(View.GONE);
        }

        /**
         * Each run rescans every image folder through getMedia, so a refresh costs as much as the
         * first load.
         */
        public List<HR_ModelGalleryPhoto> doInBackground(String... params) {
            // The album is found by the name it was opened with, since albums can come and go
            // between the album list and a refresh; a gone album has no photos.
            for (HR_ModelGalleryAlbum album : getMedia.getImageFolder(HR_ListImageActivity.this)) {
                // TextUtils.equals treats two nulls as equal, so with no "name" extra an album
                // whose name is null would match.
                if (TextUtils.equals(album.getName(), getIntent().getStringExtra("name"))) {
                    return album.getAlbumPhotos();
                }
            }
            // An empty list rather than null, so onPostExecute can call size without a check.
            return new ArrayList<>();
        }

        public void onPostExecute(List<HR_ModelGalleryPhoto> list) {
            super.onPostExecute(list);
            // A non-empty result installs a new adapter on this list, so a refresh shows the fresh
            // scan; an empty result leaves any adapter from an earlier run in place and only makes
            // the no-data text visible.
            if (list.size() != 0) {
                recyclerView.setLayoutManager(new GridLayoutManager(HR_ListImageActivity.this, 3));
                recyclerView.setAdapter(new HR_ImageListAdapter(HR_ListImageActivity.this, list));
            } else {
                noDataView.setVisibility(View.VISIBLE);
            }
            // Ends the spinner in both branches, so a refresh never keeps spinning after the scan
            // finishes.
            refreshLayout.setRefreshing(false);
        }
    }

    public void onBackPressed() {
        // An open drawer is closed first and the screen stays; only with the drawer shut does back
        // leave through the ad SDK call.
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
        } else {
            AllAdsKeyPlace.CloseActivityWithAds(HR_ListImageActivity.this, "True");
        }
    }
}
