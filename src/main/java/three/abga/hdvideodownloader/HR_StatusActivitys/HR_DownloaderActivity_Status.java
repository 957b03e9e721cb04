/*
 * Runs the shared flow of the link-download screens. onCreate binds the subclass's layout, wires
 * the paste, download, saved-list, how-to and drawer controls, and, when the screen is started
 * with a "CopyIntent" extra, pulls a link out of it and downloads at once. download checks the
 * text against site() and then hands the trimmed link to the subclass's fetch. fetch can use
 * request to run a call on an io thread and downloadAll to save each URL into folder(). Every
 * request is held in one CompositeDisposable, which onDestroy clears.
 */
package three.abga.hdvideodownloader.HR_StatusActivitys;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.sdk.ads.SingleClickListener;
import com.sdk.ads.adsCode.AllAdsKeyPlace;
import com.sdk.ads.adsCode.AllCommonAds;
import com.sdk.ads.adsCode.AllOnlySDKAds;
import com.sdk.ads.sdkData.AppPrefrence;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.List;

import three.abga.hdvideodownloader.HR_Activitys.HR_HowToUseActivity;
import three.abga.hdvideodownloader.HR_Apis.HR_APIs;
import three.abga.hdvideodownloader.HR_Utils.HR_Utils;
import three.abga.hdvideodownloader.HR_sdkActivity.HR_HomeActivity;
import three.abga.hdvideodownloader.HR_sdkActivity.HR_MoreActivity;
import three.abga.hdvideodownloader.HR_sdkData.HR_APIClient;
import three.abga.hdvideodownloader.HR_sdkData.HR_Common;
import three.abga.hdvideodownloader.R;
import three.abga.hdvideodownloader.databinding.LayoutGlobalUiBinding;

/**
 * What the Instagram, Facebook and Twitter screens share (layout_global_ui): the link field with
 * paste, the download control that checks the link, the saved list, the how-to block, the drawer.
 * A subclass names its site, its folder and saved list, and reads the media of a link.
 */
public abstract class HR_DownloaderActivity_Status extends AppCompatActivity {
    /**
     * Sent as the User-Agent header by HR_FacebookActivity_Status.page.
     */
    static final String USER_AGENT = "Mozilla/5.0 (Linux; Android 10) HDVideoDownloader/3.0";

    /**
     * Set in onCreate from bindGlobalUi and read by every handler after that; nothing may use it
     * before this class's onCreate has run.
     */
    LayoutGlobalUiBinding ui;
    /**
     * Collects every request's subscription so onDestroy can dispose them all at once, which keeps
     * answers from reaching a finished screen.
     */
    final CompositeDisposable requests = new CompositeDisposable();

    /** Binds the screen's layout_global_ui; called from onCreate after setContentView. */
    abstract LayoutGlobalUiBinding bindGlobalUi();

    /**
     * The text a link must contain to pass checkLink, for example facebook.com.
     */
    abstract String site();

    /**
     * The folder that downloadAll writes into.
     */
    abstract File folder();

    /**
     * The activity class opened by the saved-list control.
     */
    abstract Class<?> savedList();

    /** Reads the media of a checked link and downloads each into folder(). */
    abstract void fetch(String link);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before the lines below, all of which read ui.
        ui = bindGlobalUi();
        AllAdsKeyPlace.LoadInterstitialAds(this);
        AllAdsKeyPlace.ShowInterstitialAdsOnCreate(this);
        AllCommonAds.NativeBanner(this, ui.nativeBannerView);
        HR_Utils.createFileFolder();
        ui.loginBtn1.setVisibility(View.GONE);
        ui.tvPaste.setOnClickListener(v -> {
            // The clipboard may be empty or hold a non-text item whose getText is null; in those
            // cases the field is left unchanged.
            ClipData clip = ((ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip();
            if (clip != null && clip.getItemCount() > 0 && clip.getItemAt(0).getText() != null) {
                ui.etText.setText(clip.getItemAt(0).getText());
            }
        });
        // The field is read at tap time, so pasted and typed text both count.
        ui.RLDownloadLayout.setOnClickListener(v -> download(ui.etText.getText().toString()));
        ui.txtMyDownloadVideo.setOnClickListener(v -> startActivity(new Intent(this, savedList())));
        ui.layoutHowTo.LLHowToLayout.setOnClickListener(v -> startActivity(new Intent(this, HR_HowToUseActivity.class)));
        drawer();
        String copied = getIntent().getStringExtra("CopyIntent");
        // The incoming text goes through extractLinks, and the result both fills the field and
        // starts a download right away, without a tap.
        if (copied != null && !copied.isEmpty()) {
            String link = HR_MainActivity_Status.extractLinks(copied);
            ui.etText.setText(link);
            download(link);
        }
    }

    /** Refuses an empty field or another site's link with a message, else fetches the link. */
    void download(String link) {
        // A non-null result is the message to show; null means the link passed.
        String problem = checkLink(link, site());
        if (problem != null) {
            HR_Utils.setToast(this, problem);
            return;
        }
        HR_Utils.setToast(this, getString(R.string.download_started));
        // Trimmed here because checkLink trims only for its emptiness test, while its contains
        // test sees the raw text.
        fetch(link.trim());
    }

    static String checkLink(String link, String site) {
        if (link.trim().isEmpty()) {
            return "Please enter a link";
        }
        // A plain substring test: text containing the site string anywhere passes, even outside
        // the host part, and text without it is refused.
        if (!link.contains(site)) {
            return "Please enter a valid " + site + " link";
        }
        return null;
    }

    HR_APIs api() {
        // Builds an HR_APIs implementation from HR_APIClient's client on every call; nothing is
        // cached here.
        return HR_APIClient.getClient().create(HR_APIs.class);
    }

    /** Runs a request off the main thread and hands its answer to the main thread. */
    <T> void request(io.reactivex.Observable<T> call, io.reactivex.functions.Consumer<T> onAnswer) {
        // subscribeOn moves the call to the io scheduler, and observeOn brings both the answer and
        // the error back to the main thread, where toasts and downloads can touch views. The error
        // consumer shows the throwable's message instead of letting RxJava raise an unhandled
        // error.
        requests.add(call.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(onAnswer, error -> HR_Utils.setToast(this, "Request failed: " + error.getMessage())));
    }

    /** Downloads each URL into folder(), naming videos .mp4 and images .jpg. */
    void downloadAll(List<String> urls, String prefix) {
        // An empty list only shows the no-media toast; the loop below then does nothing.
        if (urls.isEmpty()) {
            HR_Utils.setToast(this, getString(R.string.no_media));
        }
        for (int i = 0; i < urls.size(); i++) {
            String url = urls.get(i);
            // The query string is cut off before the extension test. For x/clip.MP4?tok=1 the path
            // part lowercases to x/clip.mp4 and gets .mp4; anything else, including other video
            // types, gets .jpg.
            String ext = url.split("\\?")[0].toLowerCase().endsWith(".mp4") ? ".mp4" : ".jpg";
            // The name joins the prefix, the current time in milliseconds and the index, as in
            // facebook_<millis>_0.mp4. The index keeps files of one batch distinct even when the
            // clock has not moved.
            HR_Utils.download(this, url, folder(), prefix + System.currentTimeMillis() + "_" + i + ext);
        }
    }

    private void drawer() {
        findViewById(R.id.navigation_line).setOnClickListener(v -> {
            if (ui.drawerLayout.isDrawerOpen(Gravity.LEFT)) {
                ui.drawerLayout.closeDrawer(Gravity.LEFT);
            } else {
                ui.drawerLayout.openDrawer(Gravity.LEFT);
            }
        });
        // Checked once here, so the more-tool entry does not reappear if the network comes back
        // later.
        findViewById(R.id.more_tool).setVisibility(HR_Common.isNetworkConnected(this) ? View.VISIBLE : View.GONE);
        findViewById(R.id.llrateapp).setOnClickListener(v -> HR_Common.RateUs(this));
        findViewById(R.id.llshareapp).setOnClickListener(v -> HR_Common.ShareApp(this));
        findViewById(R.id.llpolicy).setOnClickListener(v -> HR_Common.privacyDialog(this));
        findViewById(R.id.llhome).setOnClickListener(v -> {
            // Opens home with my_boolean_key set to true and finishes this screen, so back does
            // not return here.
            startActivity(new Intent(this, HR_HomeActivity.class).putExtra("my_boolean_key", true));
            finish();
        });
        findViewById(R.id.llmore).setOnClickListener(v -> startActivity(new Intent(this, HR_MoreActivity.class)));
        findViewById(R.id.more_tool).setOnClickListener(new SingleClickListener() {
            @Override
            public void performClick(View v) {
                // With the stored ads setting equal to off, ignoring case, it opens the more
                // screen directly; any other value shows the SDK's dialog ad instead.
                if (new AppPrefrence(HR_DownloaderActivity_Status.this).getAds_On_Off().equalsIgnoreCase("off")) {
                    startActivity(new Intent(HR_DownloaderActivity_Status.this, HR_MoreActivity.class));
                } else {
                    AllOnlySDKAds.SdkDialogAds(HR_DownloaderActivity_Status.this, R.drawable.banner);
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open drawer; only a back press with the drawer shut leaves through
        // CloseActivityWithAds.
        if (ui.drawerLayout.isDrawerOpen(Gravity.LEFT)) {
            ui.drawerLayout.closeDrawer(Gravity.LEFT);
        } else {
            AllAdsKeyPlace.CloseActivityWithAds(this, "True");
        }
    }

    @Override
    protected void onDestroy() {
        // clear disposes every pending request, so no answer arrives after the views are gone.
        requests.clear();
        super.onDestroy();
    }
}
