/*
 * Lists the files saved in HR_Utils.RootDirectoryInstaShow and opens the tapped one in a
 * full-screen viewer. onCreate starts the ads, wires back and pull-to-refresh, then calls
 * getAllFiles, which rebuilds savedFiles and sets a new HR_Download_FileListAdapter on every load.
 * Taps come back through getPosition, which hands the whole list and the index to
 * HR_Download_FullViewActivity. Back presses go to the ad SDK's close call instead of the default
 * handling.
 */
package three.abga.hdvideodownloader.HR_SavedVideoActivitys;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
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

public class HR_InstaSavedVideoActivity extends AppCompatActivity implements HR_FileListClickInterface
{
    RecyclerView fileList;
    SwipeRefreshLayout refreshLayout;
    TextView noResultText;
    ImageView backButton;
    /**
     * Replaced with a new list on every load rather than cleared, so a list already given to an
     * earlier adapter is left as it was.
     */
    private ArrayList<File> savedFiles;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_josh_saved_video);

        AllAdsKeyPlace.LoadInterstitialAds(this);
        AllAdsKeyPlace.ShowInterstitialAdsOnCreate(HR_InstaSavedVideoActivity.this);
        AllCommonAds.NativeBanner(HR_InstaSavedVideoActivity.this, findViewById(R.id.nativeBannerView));

        fileList = findViewById(R.id.rv_fileList);
        refreshLayout = findViewById(R.id.swiperefresh);
        noResultText = findViewById(R.id.tv_NoResult);
        backButton = findViewById(R.id.imBack);
        backButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Loading runs synchronously on the main thread, so the spinner can be stopped as soon as
        // getAllFiles returns.
        refreshLayout.setOnRefreshListener(() -> {
            getAllFiles();
            refreshLayout.setRefreshing(false);
        });

        getAllFiles();


        // Network state is checked once, at creation, so the more-tools view keeps this visibility
        // until the activity is recreated.
        if(HR_Common.isNetworkConnected(HR_InstaSavedVideoActivity.this))
        {
            findViewById(R.id.more_tool).setVisibility(View.VISIBLE);

        }
        else
        {
            findViewById(R.id.more_tool).setVisibility(View.GONE);
        }
        findViewById(R.id.more_tool).setOnClickListener(new SingleClickListener() {
            @Override
            public void performClick(View v) {
                // Only a stored flag equal to "off", in any letter case, opens the more screen
                // directly; any other value shows an SDK dialog ad instead.
                if(new AppPrefrence(HR_InstaSavedVideoActivity.this).getAds_On_Off().equalsIgnoreCase("off")) {
                    startActivity(new Intent(HR_InstaSavedVideoActivity.this, HR_MoreActivity.class));
                }else{
                    AllOnlySDKAds.SdkDialogAds(HR_InstaSavedVideoActivity.this,R.drawable.banner);
                }

            }
        });
    }

    private void getAllFiles() {
        savedFiles = new ArrayList<>();
        // listFiles gives no guaranteed order, so the list order can differ between loads.
        File[] files = HR_Utils.RootDirectoryInstaShow.listFiles();
        // listFiles gives null when the directory is missing or cannot be read. In that case the
        // adapter shows the empty savedFiles and the no-result text is shown.
        if (files != null) {
            for (File file : files) {
                savedFiles.add(file);
            }
        }
        HR_Download_FileListAdapter adapter = new HR_Download_FileListAdapter(this,savedFiles, this);
        fileList.setAdapter(adapter);
        if (savedFiles.isEmpty()) {
            noResultText.setVisibility(View.VISIBLE);
        } else {
            noResultText.setVisibility(View.GONE);
        }
    }

    @Override
    public void getPosition(int position, File file) {
        Intent intent = new Intent(this, HR_Download_FullViewActivity.class);
        intent.putExtra("ImageDataFile",savedFiles);
        intent.putExtra("Position",position);
        startActivity(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onBackPressed() {
        AllAdsKeyPlace.CloseActivityWithAds(HR_InstaSavedVideoActivity.this,"True");
    }
}
