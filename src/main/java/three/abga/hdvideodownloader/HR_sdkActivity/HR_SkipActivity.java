/*
 * Full-screen interstitial page shown before the home screen, with a native banner and a
 * three-column grid of promoted apps from HR_AppController's skip_exitsdkdatashowing list. The
 * skip button opens HR_HomeActivity with "my_boolean_key" set to true, which makes the home screen
 * show an interstitial, and then finishes this screen. Back also opens the home screen, but passes
 * false and leaves this screen in the back stack.
 */
package three.abga.hdvideodownloader.HR_sdkActivity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sdk.ads.adsCode.AllAdsKeyPlace;
import com.sdk.ads.adsCode.AllCommonAds;

import three.abga.hdvideodownloader.HR_sdkData.HR_AppController;
import three.abga.hdvideodownloader.R;

public class HR_SkipActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.skip_activity);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        AllAdsKeyPlace.LoadInterstitialAds(this);
        // An interstitial is shown at once only when the caller passes true. An absent extra reads
        // as false.
        if (getIntent().getBooleanExtra("my_boolean_key", false)) {
            AllAdsKeyPlace.ShowInterstitialAdsOnCreate(this);
        }
        // This NativeBanner overload takes both the ad container and the banner layout.
        AllCommonAds.NativeBanner(this, (ViewGroup) findViewById(R.id.adsContainer), (ViewGroup) findViewById(R.id.bannerLayout));

        RecyclerView recycler_view = findViewById(R.id.recycler_view);
        TextView txtNoInternet = findViewById(R.id.txt_no_internet);
        RelativeLayout txt_skip = findViewById(R.id.txt_skip);

        // When the list is null or empty, only the "no internet" text is shown and the grid has no
        // adapter.
        if (HR_AppController.getInstance().skip_exitsdkdatashowing != null && !HR_AppController.getInstance().skip_exitsdkdatashowing.isEmpty()) {
            Log.e("@@crossPlatformskip",HR_AppController.getInstance().skip_exitsdkdatashowing.size() + "");
            HR_SdkDataAdapter categoryAdapter = new HR_SdkDataAdapter(HR_SkipActivity.this, HR_AppController.getInstance().skip_exitsdkdatashowing);
            recycler_view.setLayoutManager(new GridLayoutManager(HR_SkipActivity.this, 3));
            recycler_view.setAdapter(categoryAdapter);
            txtNoInternet.setVisibility(View.GONE);
        } else {
            txtNoInternet.setVisibility(View.VISIBLE);
        }

        txt_skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // finish removes this screen, so pressing back on the home screen does not return
                // here.
                startActivity(new Intent(getApplicationContext(), HR_HomeActivity.class).putExtra("my_boolean_key", true));
                finish();
            }
        });
    }


    @Override
    public void onBackPressed() {
        // finish is not called here, so this screen stays below the new home screen in the back
        // stack.
        startActivity(new Intent(HR_SkipActivity.this, HR_HomeActivity.class).putExtra("my_boolean_key", false));
    }
}
