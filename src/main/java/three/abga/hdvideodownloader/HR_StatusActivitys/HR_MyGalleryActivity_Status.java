/*
 * Shows downloaded items in three swipeable tabs, one fragment each for Facebook, Instagram and
 * Twitter, alongside a side drawer of app actions and ad calls. onCreate binds the layout and
 * hands off to initViews, which loads ads, builds the fragment list, wires the drawer and tool
 * buttons, attaches the pager adapter, links the tab strip to the pager and only then swaps in
 * custom tab labels. The adapter keeps a reference to the same fragments list, so that list's
 * order sets both page order and which label each page gets.
 */
package three.abga.hdvideodownloader.HR_StatusActivitys;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.sdk.ads.SingleClickListener;
import com.sdk.ads.adsCode.AllAdsKeyPlace;
import com.sdk.ads.adsCode.AllCommonAds;
import com.sdk.ads.adsCode.AllOnlySDKAds;
import com.sdk.ads.sdkData.AppPrefrence;

import java.util.ArrayList;

import three.abga.hdvideodownloader.HR_Fragments.HR_FBDownloadedFragment_Status;
import three.abga.hdvideodownloader.HR_Fragments.HR_InstaDownloadedFragment_Status;
import three.abga.hdvideodownloader.HR_Fragments.HR_TwitterDownloadedFragment_Status;
import three.abga.hdvideodownloader.HR_Utils.HR_Utils;
import three.abga.hdvideodownloader.HR_sdkActivity.HR_HomeActivity;
import three.abga.hdvideodownloader.HR_sdkActivity.HR_MoreActivity;
import three.abga.hdvideodownloader.HR_sdkData.HR_Common;
import three.abga.hdvideodownloader.R;
import three.abga.hdvideodownloader.databinding.ActivityGalleryBinding;

public class HR_MyGalleryActivity_Status extends AppCompatActivity {

    ActivityGalleryBinding binding;
    HR_MyGalleryActivity_Status activity;
    DrawerLayout drawerLayout;
    TextView TabtextView;
    AppPrefrence appPreference;
    private RelativeLayout moreToolLayout;
    /**
     * Order is fixed: index 0 Facebook, 1 Instagram, 2 Twitter, matching the labels set by
     * position in createTabIcons.
     */
    ArrayList<Fragment> fragments;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_gallery);
        activity = this;

        initViews();


    }

    public void initViews() {
        AllAdsKeyPlace.LoadInterstitialAds(this);
        AllAdsKeyPlace.ShowInterstitialAdsOnCreate(this);
        AllCommonAds.NativeBanner(this, findViewById(R.id.nativeBannerView));

        appPreference = new AppPrefrence(this);
        drawerLayout = findViewById(R.id.drawer_layout);

        // The list must be filled before setupViewPager, because the adapter reads it by reference
        // and takes its page count from its size.
        fragments = new ArrayList<>();
        fragments.add(new HR_FBDownloadedFragment_Status());
        fragments.add(new HR_InstaDownloadedFragment_Status());
        fragments.add(new HR_TwitterDownloadedFragment_Status());


        Act_Common();
        setupViewPager(binding.viewpager);
        // setupWithViewPager creates one tab per adapter page, so it must run after setupViewPager
        // and before createTabIcons, whose getTabAt calls need those tabs to exist.
        binding.tabs.setupWithViewPager(binding.viewpager);
        createTabIcons();
        binding.viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }
        });
        HR_Utils.createFileFolder();
    }


    private void Act_Common(){
        moreToolLayout = findViewById(R.id.more_tool);
        // Network state is checked once at creation, so the tool entry keeps this visibility even
        // if connectivity later changes.
        if (HR_Common.isNetworkConnected(this)) {
            moreToolLayout.setVisibility(View.VISIBLE);
        } else {
            moreToolLayout.setVisibility(View.GONE);
        }
        findViewById(R.id.navigation_line).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles the left drawer: a tap closes it when open and opens it otherwise.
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
                // Each drawer entry closes the drawer before starting its action, so the drawer is
                // not left open on return.
                drawerLayout.closeDrawers();
                HR_Common.RateUs(HR_MyGalleryActivity_Status.this);
            }
        });
        findViewById(R.id.llshareapp).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                drawerLayout.closeDrawers();
                HR_Common.ShareApp(HR_MyGalleryActivity_Status.this);
            }
        });
        findViewById(R.id.llpolicy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                drawerLayout.closeDrawers();
                HR_Common.privacyDialog(HR_MyGalleryActivity_Status.this.getApplicationContext());
            }
        });
        findViewById(R.id.llhome).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                drawerLayout.closeDrawers();

                // Home is started with the boolean extra "my_boolean_key" set to true.
                startActivity(new Intent(getApplicationContext(), HR_HomeActivity.class).putExtra("my_boolean_key", true));
            }
        });
        findViewById(R.id.llmore).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                drawerLayout.closeDrawers();
                startActivity(new Intent(HR_MyGalleryActivity_Status.this, HR_MoreActivity.class));
            }
        });
        findViewById(R.id.more_tool).setOnClickListener(new SingleClickListener() {
            @Override
            public void performClick(View v) {

                // The preference comparison ignores case, so "off", "OFF" or "Off" all open the
                // more screen directly; any other value shows the SDK dialog ad instead.
                if (appPreference.getAds_On_Off().equalsIgnoreCase("off")) {
                    startActivity(new Intent(HR_MyGalleryActivity_Status.this, HR_MoreActivity.class));
                } else {
                    AllOnlySDKAds.SdkDialogAds(HR_MyGalleryActivity_Status.this, R.drawable.banner);
                }

            }
        });
    }


    /**
     * Inflates custom_tab three times and sets each copy's label, then attaches it to the tab at
     * indices 0, 1 and 2. The TabtextView field is reassigned each time, so afterwards it refers
     * to the Twitter label.
     */
    private void createTabIcons() {
        LayoutInflater layoutInflater = getLayoutInflater();
        View fbTab = layoutInflater.inflate(R.layout.custom_tab, null);
        TabtextView = fbTab.findViewById(R.id.TabtextView);
        TabtextView.setText("FaceBook");
        binding.tabs.getTabAt(0).setCustomView(fbTab);

        View instaTab = getLayoutInflater().inflate(R.layout.custom_tab, null);
        TabtextView = instaTab.findViewById(R.id.TabtextView);
        TabtextView.setText("Instagram");
        binding.tabs.getTabAt(1).setCustomView(instaTab);

        View twitterTab = getLayoutInflater().inflate(R.layout.custom_tab, null);
        TabtextView = twitterTab.findViewById(R.id.TabtextView);
        TabtextView.setText("Twitter");
        binding.tabs.getTabAt(2).setCustomView(twitterTab);


    }

    private void setupViewPager(ViewPager viewPager) {
        FragmentAdapter adapter = new FragmentAdapter(getSupportFragmentManager(),
                getApplicationContext(), fragments);
        viewPager.setAdapter(adapter);
        // A limit of 4 exceeds the three pages, so once created, all three fragments stay alive
        // instead of being destroyed when swiped off screen.
        viewPager.setOffscreenPageLimit(4);
    }

    @Override
    public void onBackPressed() {
        // super is not called; closing the screen is handed entirely to the ad helper with the
        // "true" argument.
        AllAdsKeyPlace.CloseActivityWithAds(this, "true");
    }

    /**
     * Serves pages straight from the list passed in: getItem(1) returns the Instagram fragment and
     * getCount is 3 for the list built in initViews.
     */
    public class FragmentAdapter extends FragmentPagerAdapter {
        Context context;
        ArrayList<Fragment> fragments;

        public FragmentAdapter(FragmentManager fm, Context context, ArrayList<Fragment> fragments) {
            super(fm);
            this.context = context;
            this.fragments = fragments;
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    }

}
