/*
 * Full-screen list of promoted apps, drawn from HR_AppController's skip_exitsdkdatashowing list
 * into a three-column grid. Each time it opens, an interstitial ad is loaded and shown, and a
 * native banner fills the top slot. When the list is missing or empty, only the "no internet" text
 * is shown.
 */
package three.abga.hdvideodownloader.HR_sdkActivity;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sdk.ads.adsCode.AllAdsKeyPlace;
import com.sdk.ads.adsCode.AllCommonAds;
import com.sdk.ads.sdkData.AppPrefrence;

import three.abga.hdvideodownloader.HR_sdkData.HR_AppController;
import three.abga.hdvideodownloader.HR_sdkData.HR_AppDataAdapter;
import three.abga.hdvideodownloader.R;

public class HR_MoreActivity extends AppCompatActivity {
    RecyclerView recycler_view, rlHome;

    TextView txtNoInternet;

    AppPrefrence appPrefrence;
    private HR_AppDataAdapter adapter;
    private HR_SdkDataAdapter start_adapter;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must be called before setContentView; calling it after content is
        // set throws an exception.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_more);

        AllAdsKeyPlace.LoadInterstitialAds(this);
        AllAdsKeyPlace.ShowInterstitialAdsOnCreate(this);
        AllCommonAds.NativeBanner(this, findViewById(R.id.nativeBannerView));

        appPrefrence = new AppPrefrence(this);

        recycler_view = findViewById(R.id.recycler_view);
        txtNoInternet = findViewById(R.id.txt_no_internet);
        // The "no internet" text depends only on whether the list is empty. No connectivity check
        // is made here.
        if (HR_AppController.getInstance().skip_exitsdkdatashowing != null && !HR_AppController.getInstance().skip_exitsdkdatashowing.isEmpty()) {
            start_adapter = new HR_SdkDataAdapter(this, HR_AppController.getInstance().skip_exitsdkdatashowing);
            recycler_view.setLayoutManager(new GridLayoutManager(this, 3));
            recycler_view.setAdapter(start_adapter);
            txtNoInternet.setVisibility(View.GONE);
        } else {
            txtNoInternet.setVisibility(View.VISIBLE);
        }

    }
    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so whether this screen closes depends on the ad
        // library's close call.
        AllAdsKeyPlace.CloseActivityWithAds(HR_MoreActivity.this, "True");
    }
}
