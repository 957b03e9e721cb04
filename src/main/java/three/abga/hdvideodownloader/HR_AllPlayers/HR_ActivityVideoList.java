/*
 * Shows the videos of one media folder in a list with pull-to-refresh, using the same drawer and
 * ad setup as the player screen. The folder is identified by the Bucket intent extra, and the
 * title comes from the name extra. onCreate binds the list views in getIds, wires the drawer in
 * Act_Common, then runs loadVideos. loadVideos queries HR_GetMedia.getVideoByFolder off the main
 * thread and puts an HR_VideoAdapter on the list. Each refresh gesture starts a new loadVideos.
 * The txtNoData label is hidden at the start of each load and shown only when the load returns no
 * videos.
 */
package three.abga.hdvideodownloader.HR_AllPlayers;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sdk.ads.SingleClickListener;
import com.sdk.ads.adsCode.AllAdsKeyPlace;
import com.sdk.ads.adsCode.AllCommonAds;
import com.sdk.ads.adsCode.AllOnlySDKAds;
import com.sdk.ads.sdkData.AppPrefrence;

import java.util.List;

import three.abga.hdvideodownloader.HR_AllPlayers.HR_Adapters2.HR_VideoAdapter;
import three.abga.hdvideodownloader.HR_AllPlayers.HR_Medias.HR_GetMedia;
import three.abga.hdvideodownloader.HR_AllPlayers.HR_Medias.HR_VideoModel;
import three.abga.hdvideodownloader.HR_sdkActivity.HR_HomeActivity;
import three.abga.hdvideodownloader.HR_sdkActivity.HR_MoreActivity;
import three.abga.hdvideodownloader.HR_sdkData.HR_Common;
import three.abga.hdvideodownloader.R;

public class HR_ActivityVideoList extends AppCompatActivity {
    RecyclerView recyclerView;
    HR_GetMedia mediaLoader;
    List<HR_VideoModel> videoList;
    HR_VideoAdapter videoAdapter;
    SwipeRefreshLayout refreshLayout;
    TextView noDataText;
    DrawerLayout drawerLayout;
    private RelativeLayout moreToolLayout;
    AppPrefrence appPrefs;

    /**
     * Must run before the first loadVideos, because the task uses recyclerView, refreshLayout,
     * noDataText and mediaLoader.
     */
    private void getIds() {
        recyclerView = findViewById(R.id.rvFolderList);
        refreshLayout = findViewById(R.id.refershLayout);
        noDataText = findViewById(R.id.txtNoData);
        // This one-column grid is only the starting manager; a non-empty load replaces it with a
        // LinearLayoutManager.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        mediaLoader = new HR_GetMedia(this);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_video_list);
        AllAdsKeyPlace.LoadInterstitialAds(this);
        AllAdsKeyPlace.ShowInterstitialAdsOnCreate(this);
        AllCommonAds.NativeBanner(this, findViewById(R.id.nativeBannerView));
        getIds();
        Act_Common();
        // The first load runs on creation without the refresh spinner, so the setRefreshing(false)
        // at the end of the task has nothing to stop on this pass.
        new loadVideos().execute();

        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            public void onRefresh() {
                // Each pull starts a separate task without waiting for one already running. Each
                // task sets its own adapter when done, so the last one to finish is what the list
                // shows.
                new loadVideos().execute();
            }
        });

    }
    private void Act_Common() {
        moreToolLayout = findViewById(R.id.more_tool);
        drawerLayout = findViewById(R.id.drawer_layout);


        TextView folderName = findViewById(R.id.tv_title);
        // The title comes from the name extra, which is separate from the Bucket extra that
        // selects the videos.
        folderName.setText(getIntent().getStringExtra("name"));


        appPrefs = new AppPrefrence(this);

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
                drawerLayout.closeDrawers();
                HR_Common.RateUs(HR_ActivityVideoList.this);
            }
        });

        findViewById(R.id.llshareapp).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                drawerLayout.closeDrawers();
                HR_Common.ShareApp(HR_ActivityVideoList.this);
            }
        });

        findViewById(R.id.llpolicy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                drawerLayout.closeDrawers();
                HR_Common.privacyDialog(HR_ActivityVideoList.this);
            }
        });

        findViewById(R.id.llhome).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                drawerLayout.closeDrawers();
                startActivity(new Intent(getApplicationContext(), HR_HomeActivity.class).putExtra("my_boolean_key", true));
                finish();
            }
        });

        findViewById(R.id.llmore).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                drawerLayout.closeDrawers();
                startActivity(new Intent(HR_ActivityVideoList.this, HR_MoreActivity.class));
            }
        });

        findViewById(R.id.more_tool).setOnClickListener(new SingleClickListener() {
            @Override
            public void performClick(View v) {
                // If the stored switch equals off in any letter case, HR_MoreActivity opens
                // directly. Any other value shows the SDK dialog with the banner drawable.
                if (appPrefs.getAds_On_Off().equalsIgnoreCase("off")) {
                    startActivity(new Intent(HR_ActivityVideoList.this, HR_MoreActivity.class));
                } else {
                    AllOnlySDKAds.SdkDialogAds(HR_ActivityVideoList.this,R.drawable.banner);

                }
            }
        });

    }

    @Override
    public void onBackPressed() {
        // An open drawer absorbs the back press. Only when the drawer is closed does back reach
        // the ad helper, with the string True.
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
        } else {
            AllAdsKeyPlace.CloseActivityWithAds(this,"True");
        }
    }


    /**
     * onPreExecute and onPostExecute run on the main thread and may touch views. doInBackground
     * runs on a worker thread and only performs the media query.
     */
    class loadVideos extends AsyncTask<String,String, List<HR_VideoModel>> {

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            // Cleared first, so a retry that finds videos does not leave the empty message
            // showing.
            noDataText.setVisibility(View.GONE);
        }

        @Override
        public List<HR_VideoModel> doInBackground(String... params) {
            // This assigns the field from the background thread. onPostExecute reads its argument,
            // so a later load replacing the field does not change what it shows.
            videoList = mediaLoader.getVideoByFolder(getIntent().getStringExtra("Bucket"));
            return videoList;
        }

        @Override
        public void onPostExecute(List<HR_VideoModel> videoModels) {
            super.onPostExecute(videoModels);
            // A size of zero shows the empty message and leaves any adapter from an earlier load
            // in place. A non-empty result gets a fresh layout manager and adapter every time, for
            // example on each refresh.
            if (videoModels.size()!= 0){
                recyclerView.setLayoutManager(new LinearLayoutManager(HR_ActivityVideoList.this));
                videoAdapter = new HR_VideoAdapter(HR_ActivityVideoList.this,videoModels);
                recyclerView.setAdapter(videoAdapter);
            }else {
                noDataText.setVisibility(View.VISIBLE);
            }
            // This runs in both branches, so the refresh spinner stops whether or not videos were
            // found.
            refreshLayout.setRefreshing(false);
        }
    }
}
