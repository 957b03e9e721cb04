/*
 * Shows a full-screen exit screen with an interstitial and a native ad, plus buttons to rate,
 * share, see more apps, leave, or go back home. onCreate loads and shows the interstitial, fills
 * the native ad containers, and shows the gift view only when there is a connection. It then wires
 * each button in initView.
 */
package three.abga.hdvideodownloader.HR_sdkActivity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.sdk.ads.SingleClickListener;
import com.sdk.ads.adsCode.AllAdsKeyPlace;
import com.sdk.ads.adsCode.AllCommonAds;
import com.sdk.ads.adsCode.AllOnlySDKAds;
import com.sdk.ads.sdkData.AppPrefrence;

import three.abga.hdvideodownloader.HR_sdkData.HR_Common;
import three.abga.hdvideodownloader.R;

public class HR_ThankYouActivity extends AppCompatActivity {

    TextView tvYes, tvNo;
    LinearLayout ivMore, ivShare, ivRate;
    AppPrefrence appPrefrence;
    RelativeLayout gift_ad;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_thankyou);
        appPrefrence = new AppPrefrence(this);
        ivShare = findViewById(R.id.th_share);
        ivRate = findViewById(R.id.th_rate);
        ivMore = findViewById(R.id.th_more);
        gift_ad = findViewById(R.id.gift_ad);
        tvYes = findViewById(R.id.tvYes);
        tvNo = findViewById(R.id.tvNo);

        AllAdsKeyPlace.LoadInterstitialAds(this);
        AllAdsKeyPlace.ShowInterstitialAdsOnCreate(this);

        AllCommonAds.NativeAd(this, (ViewGroup) findViewById(R.id.nativeContainer), (ViewGroup) findViewById(R.id.rlAdView));

        // The gift view is hidden when offline, so its click handler can only be reached if a
        // connection existed when the screen was created.
        if (HR_Common.isNetworkConnected(this)) {
            gift_ad.setVisibility(View.VISIBLE);
        } else {
            gift_ad.setVisibility(View.GONE);
        }

        initView();
    }

    private void initView() {
        ivMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(HR_ThankYouActivity.this, HR_MoreActivity.class));
            }
        });

        ivShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HR_Common.ShareApp(HR_ThankYouActivity.this);
            }
        });

        tvYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finishAffinity closes this activity and the activities below it in the task that
                // share its affinity, rather than going back one screen.
                finishAffinity();
            }
        });

        ivRate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HR_Common.RateUs(HR_ThankYouActivity.this);
            }
        });

        tvNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike Yes, this keeps the app open: it starts HR_HomeActivity with
                // "my_boolean_key" set to true and finishes only this screen.
                startActivity(new Intent(HR_ThankYouActivity.this, HR_HomeActivity.class).putExtra("my_boolean_key", true));
                finish();
            }
        });

        // With the stored ad flag equal to "off" in any case, the gift opens HR_MoreActivity. Any
        // other value shows the SDK dialog ad using the banner drawable.
        gift_ad.setOnClickListener(new SingleClickListener() {
            @Override
            public void performClick(View view) {
                if (appPrefrence.getAds_On_Off().equalsIgnoreCase("off")) {
                    startActivity(new Intent(HR_ThankYouActivity.this, HR_MoreActivity.class));
                } else {
                    AllOnlySDKAds.SdkDialogAds(HR_ThankYouActivity.this, R.drawable.banner);
                }
            }
        });

    }

    /**
     * Back does the same as Yes, closing the task's activities instead of returning to the
     * previous screen.
     */
    @Override
    public void onBackPressed() {
        finishAffinity();
    }
}
