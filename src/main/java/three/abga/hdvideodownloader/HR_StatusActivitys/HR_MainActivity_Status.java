/*
 * Home screen of the status downloader, which sends the user to the Instagram, Facebook, Twitter
 * and gallery screens and passes along any link that was shared in or copied. onCreate sets the
 * activity field and looks up the views before calling initViews, because initViews reads that
 * field and attaches click listeners to those views. initViews reads the launch extras into
 * copyText, which callInstaActivity, callFacebookActivity and the Twitter branch then forward
 * under "CopyIntent". A clipboard listener turns copied links into a notification that reopens
 * this screen with the link as an extra. The request codes 101, 104 and 105 link checkPermissions
 * and onRequestPermissionsResult to the same three screens, so both methods must change together.
 */
package three.abga.hdvideodownloader.HR_StatusActivitys;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.util.Patterns;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.sdk.ads.SingleClickListener;
import com.sdk.ads.adsCode.AllAdsKeyPlace;
import com.sdk.ads.adsCode.AllCommonAds;
import com.sdk.ads.adsCode.AllOnlySDKAds;
import com.sdk.ads.sdkData.AppPrefrence;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.regex.Matcher;

import three.abga.hdvideodownloader.HR_Utils.HR_ClipboardListener;
import three.abga.hdvideodownloader.HR_Utils.HR_Utils;
import three.abga.hdvideodownloader.HR_sdkActivity.HR_HomeActivity;
import three.abga.hdvideodownloader.HR_sdkActivity.HR_MoreActivity;
import three.abga.hdvideodownloader.HR_sdkData.HR_Common;
import three.abga.hdvideodownloader.R;

public class HR_MainActivity_Status extends AppCompatActivity implements View.OnClickListener {
    /**
     * Holds this activity once onCreate has set it; it is null before then, and initViews reads it
     * at once, so it must be assigned before initViews runs.
     */
    HR_MainActivity_Status activity;

    LinearLayout instaLayout, facebookLayout, twitterLayout, galleryLayout;

    RelativeLayout shareAppLayout;

    private ClipboardManager clipboard;
    private ClipboardManager.OnPrimaryClipChangedListener clipListener;

    /**
     * After initViews it holds the last extra key that was iterated; it stays empty when the
     * launch intent has no extras.
     */
    String lastExtraKey = "";
    /**
     * Starts empty and is sent under "CopyIntent" to the Instagram, Facebook and Twitter screens;
     * the gallery screen never receives it.
     */
    String copyText = "";
    DrawerLayout drawerLayout;

    private RelativeLayout moreToolLayout;
    AppPrefrence appPrefs;
    String country;

    /**
     * Both storage permissions are checked together, and every one not yet granted is requested in
     * a single call.
     */
    String[] permissions = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_main_activity);
        AllAdsKeyPlace.LoadInterstitialAds(this);
        AllAdsKeyPlace.ShowInterstitialAdsOnCreate(this);

        AllCommonAds.NativeAd(this, (ViewGroup) findViewById(R.id.nativeContainer), (ViewGroup) findViewById(R.id.rlAdView));
        appPrefs = new AppPrefrence(this);
        country = "India";

        // Must come before initViews, which uses this field for getSystemService and getIntent.
        activity = HR_MainActivity_Status.this;


        // These lookups must finish before initViews, which sets click listeners on them; a
        // missing view would throw there.
        drawerLayout = findViewById(R.id.drawer_layout);

        shareAppLayout = findViewById(R.id.rvShareApp);
        instaLayout = findViewById(R.id.rvInsta);
        facebookLayout = findViewById(R.id.rvFB);
        galleryLayout = findViewById(R.id.rvGallery);
        twitterLayout = findViewById(R.id.imgTwitter);

        initViews();

        Act_Common();
    }

    @Override
    public void onResume() {
        super.onResume();
        activity = HR_MainActivity_Status.this;
        // Replaces the clipboard reference on every resume; onDestroy removes the listener through
        // this field.
        clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
    }

    public void initViews() {

        clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);

        // Extras arrive from a share intent or from a tap on the notification built in
        // showNotification; each key is sent to callText, so a shared text containing
        // "instagram.com" leads to checkPermissions(101) and then to the Instagram screen once the
        // permission is granted.
        if (activity.getIntent().getExtras() != null) {
            Bundle bundle = activity.getIntent().getExtras();
            Iterator<String> iterator = bundle.keySet().iterator();

            while (iterator.hasNext()) {
                lastExtraKey = iterator.next();
                String extraKey = lastExtraKey;
                // Bundle.getString returns null when the value is not a String, and callText's
                // contains call then throws inside its try block, so that key does nothing.
                String extraValue = activity.getIntent().getExtras().getString(extraKey);

                // Only the EXTRA_TEXT and Notification keys keep their value in copyText; any other
                // key clears it, so the last key visited decides what the next screens receive.
                if (extraKey.equals("android.intent.extra.TEXT") || extraKey.equals("Notification")) {
                    copyText = activity.getIntent().getExtras().getString(extraKey);
                    callText(extraValue);
                } else {
                    copyText = "";
                    callText(extraValue);
                }
            }
        }

        if (clipboard != null) {
            // The listener is stored in clipListener as it is registered so that onDestroy can
            // remove the same object.
            clipboard.addPrimaryClipChangedListener(clipListener = new HR_ClipboardListener() {
                @Override
                public void onPrimaryClipChanged() {
                    try {
                        // A null clip or null text throws, either here or in requireNonNull, and
                        // the catch below swallows it, so no notification is shown.
                        CharSequence nextCopy = clipboard.getPrimaryClip().getItemAt(0).getText();
                        Objects.requireNonNull(nextCopy);
                        showNotification(nextCopy.toString());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }

        // From API 23 on, storage access is requested up front; code 0 matches no branch in
        // checkPermissions, so no screen opens even when the permissions are already granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            checkPermissions(0);
        }

        twitterLayout.setOnClickListener(HR_MainActivity_Status.this);
        instaLayout.setOnClickListener(HR_MainActivity_Status.this);
        facebookLayout.setOnClickListener(HR_MainActivity_Status.this);
        galleryLayout.setOnClickListener(HR_MainActivity_Status.this);
        shareAppLayout.setOnClickListener(HR_MainActivity_Status.this);

        HR_Utils.createFileFolder();
    }

    /**
     * Instagram is checked first, so a text naming both sites goes to Instagram; text naming
     * neither opens nothing, and below API 23 the screen opens with no permission check.
     */
    private void callText(String extraValue) {
        try {
            if (extraValue.contains("instagram.com")) {

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    checkPermissions(101);
                } else {
                    callInstaActivity();
                }

            } else if (extraValue.contains("facebook.com")) {

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    checkPermissions(104);
                } else {
                    callFacebookActivity();
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets up the drawer items and the more-tool button; the more-tool visibility is decided once,
     * from the network state at creation.
     */
    private void Act_Common() {
        moreToolLayout = findViewById(R.id.more_tool);
        if (HR_Common.isNetworkConnected(HR_MainActivity_Status.this))
            moreToolLayout.setVisibility(View.VISIBLE);
        else
            moreToolLayout.setVisibility(View.GONE);

        findViewById(R.id.navigation_line).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Toggles the left drawer: it closes it if open and opens it otherwise.
                if (drawerLayout.isDrawerOpen(Gravity.LEFT))
                    drawerLayout.closeDrawer(Gravity.LEFT);
                else
                    drawerLayout.openDrawer(Gravity.LEFT);
            }
        });
        findViewById(R.id.llrateapp).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                drawerLayout.closeDrawers();
                HR_Common.RateUs(HR_MainActivity_Status.this);
            }
        });
        findViewById(R.id.llshareapp).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                drawerLayout.closeDrawers();
                HR_Common.ShareApp(HR_MainActivity_Status.this);
            }
        });
        findViewById(R.id.llpolicy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                drawerLayout.closeDrawers();
                HR_Common.privacyDialog(getApplicationContext());
            }
        });
        findViewById(R.id.llhome).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the home screen with my_boolean_key set to true.
                Intent intent = new Intent(getApplicationContext(), HR_HomeActivity.class).putExtra("my_boolean_key", true);
                startActivity(intent);
                drawerLayout.closeDrawers();
            }
        });

        findViewById(R.id.llmore).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                drawerLayout.closeDrawers();
                startActivity(new Intent(HR_MainActivity_Status.this, HR_MoreActivity.class));

            }
        });
        findViewById(R.id.more_tool).setOnClickListener(new SingleClickListener() {
            @Override
            public void performClick(View v) {
                // When the ads preference reads "off" in any letter case, More opens directly; any
                // other value shows the SDK dialog instead.
                if (appPrefs.getAds_On_Off().equalsIgnoreCase("off"))
                    startActivity(new Intent(HR_MainActivity_Status.this, HR_MoreActivity.class));
                else
                    AllOnlySDKAds.SdkDialogAds(HR_MainActivity_Status.this, R.drawable.banner);
            }
        });
    }

    @Override
    public void onClick(View view) {
        // Instagram, Facebook and the gallery go through the permission gate from API 23 on, while
        // Twitter and share-app run at once without any check.
        switch (view.getId()) {
            case R.id.rvInsta:
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    checkPermissions(101);
                } else {
                    callInstaActivity();
                }
                break;
            case R.id.rvFB:
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    checkPermissions(104);
                } else {
                    callFacebookActivity();
                }
                break;

            case R.id.imgTwitter:
                Intent intent = new Intent(activity, HR_TwitterActivity_Status.class);
                intent.putExtra("CopyIntent", copyText);
                startActivity(intent);
                break;
            case R.id.rvGallery:
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    checkPermissions(105);
                } else {
                    callGalleryActivity();
                }
                break;
            case R.id.rvShareApp:
                HR_Utils.ShareApp(activity);
                break;
        }
    }

    /**
     * Opens the Instagram screen and hands it whatever copyText holds at that moment, which may be
     * empty.
     */
    public void callInstaActivity() {
        Intent intent = new Intent(activity, HR_InstagramActivity_Status.class);
        intent.putExtra("CopyIntent", copyText);
        startActivity(intent);
    }

    public void callFacebookActivity() {
        Intent intent = new Intent(activity, HR_FacebookActivity_Status.class);
        intent.putExtra("CopyIntent", copyText);
        startActivity(intent);
    }

    /**
     * Opens the gallery screen with no extras.
     */
    public void callGalleryActivity() {
        Intent intent = new Intent(activity, HR_MyGalleryActivity_Status.class);
        startActivity(intent);
    }

    // Notification
    public void showNotification(String text) {
        if (text.contains("instagram.com") || text.contains("facebook.com") || text.contains("tiktok.com") || text.contains("twitter.com") || text.contains("likee") || text.contains("sharechat") || text.contains("roposo") || text.contains("snackvideo") || text.contains("sck.io")) {

            // Tapping reopens this activity with the text under the "Notification" key; initViews
            // then keeps it in copyText and routes it through callText.
            Intent intent = new Intent(activity, HR_MainActivity_Status.class);
            // If this screen is already in the task, the activities above it are cleared before it
            // receives the new extra.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("Notification", text);

            // Updated in place, so the notification carries the link copied last.
            PendingIntent pendingIntent = PendingIntent.getActivity(activity, 0, intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

            NotificationManager notificationManager = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // The channel id and name both come from app_name; creating the channel again on
                // each copy does not reset the importance a user may have changed.
                NotificationChannel notificationChannel = new NotificationChannel(getResources().getString(R.string.app_name), getResources().getString(R.string.app_name), NotificationManager.IMPORTANCE_HIGH);
                notificationChannel.enableLights(true);
                notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
                notificationManager.createNotificationChannel(notificationChannel);
            }


            // The builder's channel id must match the channel created above, or on API 26+ the
            // notification is not shown.
            NotificationCompat.Builder builder = new NotificationCompat.Builder(activity, getResources().getString(R.string.app_name))
                    .setAutoCancel(true)
                    .setSmallIcon(R.drawable.logo)
                    .setColor(getResources().getColor(R.color.black))
                    .setLargeIcon(BitmapFactory.decodeResource(activity.getResources(), R.drawable.logo))
                    .setDefaults(Notification.DEFAULT_ALL)
                    .setPriority(Notification.PRIORITY_HIGH)
                    .setContentTitle("Copied text")
                    .setContentText(text)
                    .setChannelId(getResources().getString(R.string.app_name))
                    .setFullScreenIntent(pendingIntent, true);

            Notification notification = builder.build();


            // The fixed id 1 means each new copied link replaces the previous notification instead
            // of adding another.
            notificationManager.notify(1, notification);

        }
    }

    /**
     * Collects the permissions that are not granted. If any are missing it requests them with the
     * code as the request code and returns false, and the screen then opens later in
     * onRequestPermissionsResult. If all are granted it opens the screen for that code right away
     * and returns true.
     */
    private boolean checkPermissions(int PERMISSION_CODE) {
        List<String> listPermissionsNeeded = new ArrayList<>();
        for (String p : permissions) {
            int result = ContextCompat.checkSelfPermission(activity, p);
            if (result != PackageManager.PERMISSION_GRANTED) {
                listPermissionsNeeded.add(p);
            }
        }
        if (!listPermissionsNeeded.isEmpty()) {
            ActivityCompat.requestPermissions(activity, listPermissionsNeeded.toArray(new String[listPermissionsNeeded.size()]), PERMISSION_CODE);
            return false;
        }
        // Code 101 maps to Instagram, 104 to Facebook and 105 to the gallery; 100, 102 and any
        // other code open nothing.
        if (PERMISSION_CODE == 100) {

        } else if (PERMISSION_CODE == 101) {
            callInstaActivity();
        } else if (PERMISSION_CODE == 102) {

        } else if (PERMISSION_CODE == 104) {
            callFacebookActivity();
        } else if (PERMISSION_CODE == 105) {
            callGalleryActivity();
        }
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Only grantResults[0] decides, which is the first permission actually requested; if WRITE
        // was already granted and only READ was asked for, index 0 is READ. If the user denies it,
        // nothing opens, and code 0 matches no branch.
        if (requestCode == 101) {

            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                callInstaActivity();
            }
            return;
        } else if (requestCode == 102) {

            return;
        } else if (requestCode == 104) {

            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                callFacebookActivity();
            }
            return;
        } else if (requestCode == 105) {

            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                callGalleryActivity();
            }
            return;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The clipboard outlives this screen, so its listener goes with the screen.
        if (clipboard != null) {
            clipboard.removePrimaryClipChangedListener(clipListener);
        }
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so leaving this screen is left to the ad helper.
        AllAdsKeyPlace.CloseActivityWithAds(HR_MainActivity_Status.this, "True");
    }

    public static String extractLinks(String message) {

        String urlString = "";
        Matcher matcher = Patterns.WEB_URL.matcher(message);

        while (matcher.find()) {
            urlString = matcher.group();
            Log.d("New URL", "URL extracted: " + urlString);
            break;
        }

        return urlString;
    }

}
