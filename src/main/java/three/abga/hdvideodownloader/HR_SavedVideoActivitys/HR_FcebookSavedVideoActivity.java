/*
 * Lists the files in HR_Utils.RootDirectoryFacebookShow and opens a full view on tap. onCreate
 * wires the views, ads and refresh listener, then calls getAllFiles, which builds savedFiles and a
 * fresh adapter. The adapter calls back into getPosition, which hands that same savedFiles list
 * and the tapped index to HR_Download_FullViewActivity. A swipe reloads the list, and back presses
 * leave through the ad helper rather than the default finish.
 */
package three.abga.hdvideodownloader.HR_SavedVideoActivitys;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sdk.ads.SingleClickListener;
import com.sdk.ads.adsCode.AllAdsKeyPlace;
import com.sdk.ads.adsCode.AllCommonAds;
import com.sdk.ads.adsCode.AllOnlySDKAds;
import com.sdk.ads.sdkData.AppPrefrence;

import java.io.File;
import java.util.ArrayList;

import three.abga.hdvideodownloader.HR_Interface.HR_FileListClickInterface;
import three.abga.hdvideodownloader.HR_Utils.HR_Utils;
import three.abga.hdvideodownloader.HR_sdkActivity.HR_MoreActivity;
import three.abga.hdvideodownloader.HR_sdkData.HR_Common;
import three.abga.hdvideodownloader.R;

public class HR_FcebookSavedVideoActivity extends AppCompatActivity implements HR_FileListClickInterface {

    RecyclerView fileList;
    AppPrefrence appPreference;
    /**
     * Replaced on every load; getPosition sends this list, so indexes from the adapter match the
     * list it was built with.
     */
    private ArrayList<File> savedFiles;
    SwipeRefreshLayout swipeRefresh;
    TextView noResultText;
    ImageView backButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_josh_saved_video);

        // Interstitial ads are loaded first and then shown as the screen opens.
        AllAdsKeyPlace.LoadInterstitialAds(this);
        AllAdsKeyPlace.ShowInterstitialAdsOnCreate(this);
        AllCommonAds.NativeBanner(HR_FcebookSavedVideoActivity.this, findViewById(R.id.nativeBannerView));

        fileList = findViewById(R.id.rv_fileList);
        swipeRefresh = findViewById(R.id.swiperefresh);
        noResultText = findViewById(R.id.tv_NoResult);

        backButton = findViewById(R.id.imBack);

        // Routes through the overridden onBackPressed, so the button and the system back key close
        // the screen the same way.
        backButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // getAllFiles runs synchronously here, so the spinner can be stopped right after it
        // returns.
        swipeRefresh.setOnRefreshListener(() -> {
            getAllFiles();
            swipeRefresh.setRefreshing(false);
        });

        RelativeLayout more_tool = findViewById(R.id.more_tool);
        // Connectivity is checked once in onCreate; the button keeps this visibility if the
        // network changes later.
        if (HR_Common.isNetworkConnected(HR_FcebookSavedVideoActivity.this)) {
            more_tool.setVisibility(View.VISIBLE);
        } else {
            more_tool.setVisibility(View.GONE);
        }

        appPreference = new AppPrefrence(HR_FcebookSavedVideoActivity.this);
        more_tool.setOnClickListener(new SingleClickListener() {
            public void performClick(View v) {
                // Case-insensitive, so "OFF" also opens HR_MoreActivity directly; any other value
                // shows the SDK dialog ad instead.
                if (appPreference.getAds_On_Off().equalsIgnoreCase("off")) {
                    Intent i = new Intent(HR_FcebookSavedVideoActivity.this, HR_MoreActivity.class);
                    startActivity(i);

                } else {
                    AllOnlySDKAds.SdkDialogAds(HR_FcebookSavedVideoActivity.this, R.drawable.banner);
                }
            }
        });
        getAllFiles();
    }


    /**
     * This rebuilds savedFiles from scratch on every call. listFiles returns null when the
     * directory is missing or unreadable. The adapter then shows the empty list, and the empty
     * text is shown. File order from listFiles is not guaranteed.
     */
    private void getAllFiles() {
        savedFiles = new ArrayList<>();

        File[] files = HR_Utils.RootDirectoryFacebookShow.listFiles();
        if (files != null) {
            for (File file : files) {
                savedFiles.add(file);
            }
        }

        // The activity is passed as the click interface, so taps come back to getPosition.
        HR_Download_FileListAdapter adapter = new HR_Download_FileListAdapter(HR_FcebookSavedVideoActivity.this, savedFiles, HR_FcebookSavedVideoActivity.this);
        fileList.setAdapter(adapter);

        if (savedFiles.isEmpty()) {
            noResultText.setVisibility(View.VISIBLE);
        } else {
            noResultText.setVisibility(View.GONE);
        }
    }

    @Override
    public void getPosition(int position, File file) {
        // Sends the whole list and the index, e.g. tapping the third row gives Position 2, so the
        // viewer can page through every file.
        Intent intent = new Intent(HR_FcebookSavedVideoActivity.this, HR_Download_FullViewActivity.class);
        intent.putExtra("ImageDataFile", savedFiles);
        intent.putExtra("Position", position);
        startActivity(intent);
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * super is not called, so closing is left entirely to CloseActivityWithAds.
     */
    @Override
    public void onBackPressed() {
        AllAdsKeyPlace.CloseActivityWithAds(HR_FcebookSavedVideoActivity.this, "True");
    }
}
