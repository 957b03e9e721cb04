/*
 * Plays one saved video, whose path comes from the "PathVideo" extra, in a looping VideoView and
 * lets the user share it to WhatsApp, Facebook, Instagram or any app that accepts video. onCreate
 * loads ads, binds views in initView, reads the path, starts playback in initVideo and then wires
 * the share buttons. Each share sends an ACTION_SEND intent carrying a FileProvider content URI
 * under the app's provider authority, with read permission granted to the receiver. Playback
 * pauses in onPause and restarts in onResume, and tapping the video toggles pause with a status
 * overlay.
 */
package three.abga.hdvideodownloader.HR_SavedVideoActivitys;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.sdk.ads.adsCode.AllAdsKeyPlace;
import com.sdk.ads.adsCode.AllCommonAds;

import java.io.File;

import three.abga.hdvideodownloader.HR_StatusActivitys.HR_MainActivity_Status;
import three.abga.hdvideodownloader.HR_Utils.HR_Utils;
import three.abga.hdvideodownloader.R;

public class HR_SaveVideoOpenActivity extends AppCompatActivity {
    ImageView backButton;
    VideoView videoView;
    ImageView playPauseButton;
    ImageView whatsappButton;
    ImageView facebookButton;
    ImageView instaButton;
    ImageView moreButton;
    RelativeLayout playingStatusLayout;
    private Activity activity;
    /**
     * Stays empty when the intent has no extras; otherwise it is whatever "PathVideo" holds, which
     * getStringExtra returns as null if that key is absent.
     */
    private String videoPath = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_saved_open);
        AllAdsKeyPlace.LoadInterstitialAds(this);
        AllAdsKeyPlace.ShowInterstitialAdsOnCreate(HR_SaveVideoOpenActivity.this);
        AllCommonAds.NativeBanner(HR_SaveVideoOpenActivity.this, findViewById(R.id.nativeBannerView));
        // Has to run before initVideo and the listeners below, which use the fields it fills;
        // moreButton is the one view bound later, just before its own listener.
        initView();
        activity = this;
        Intent intent = getIntent();
        if (intent.getExtras() != null) {
            videoPath = intent.getStringExtra("PathVideo");
        }
        backButton.setOnClickListener(view -> onBackPressed());
        // Home starts HR_MainActivity_Status and finishes this screen directly, without the ad
        // close that back uses.
        findViewById(R.id.home).setOnClickListener(view -> {
            startActivity(new Intent(HR_SaveVideoOpenActivity.this, HR_MainActivity_Status.class));
            finish();
        });
        initVideo();
        whatsappButton.setOnClickListener(view -> {

            // true makes shareImageVideoOnWhatsapp send the video MIME type.
            shareImageVideoOnWhatsapp(activity, videoPath, true);
        });
        facebookButton.setOnClickListener(view -> {
            Intent videoShare = new Intent(Intent.ACTION_SEND);
            videoShare.setType("video/*");
            Uri videoURI = FileProvider.getUriForFile(getApplicationContext(), "three.abga.hdvideodownloader.provider", new File(videoPath));
            videoShare.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            videoShare.putExtra(Intent.EXTRA_STREAM, videoURI);
            videoShare.putExtra(Intent.EXTRA_TEXT, getString(R.string.share) + " " + getPackageName());
            // setPackage limits the target to the Facebook app; an ActivityNotFoundException from
            // starting the chooser becomes a toast.
            videoShare.setPackage("com.facebook.katana");
            try {
                startActivity(Intent.createChooser(videoShare, "Share Video..."));
            } catch (ActivityNotFoundException ex) {
                Toast.makeText(HR_SaveVideoOpenActivity.this, "Please Install Facebook", Toast.LENGTH_LONG).show();

            }
        });
        instaButton.setOnClickListener(view -> {
            Intent videoShare = new Intent(Intent.ACTION_SEND);
            videoShare.setType("video/*");
            Uri videoURI = FileProvider.getUriForFile(getApplicationContext(), "three.abga.hdvideodownloader.provider", new File(videoPath));
            videoShare.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            videoShare.putExtra(Intent.EXTRA_STREAM, videoURI);
            videoShare.putExtra(Intent.EXTRA_TEXT, getString(R.string.share) + " " + getPackageName());
            // Same as the Facebook share, but limited to the Instagram app.
            videoShare.setPackage("com.instagram.android");
            try {
                startActivity(Intent.createChooser(videoShare, "Share Video..."));
            } catch (ActivityNotFoundException ex) {
                Toast.makeText(HR_SaveVideoOpenActivity.this, "Please Install Instagram", Toast.LENGTH_LONG).show();

            }
        });
        moreButton = findViewById(R.id.more);
        // No package is set, so the chooser offers every app that accepts video; any exception,
        // including one from building the URI, is only printed.
        moreButton.setOnClickListener(view -> {
            try {
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("video/*");
                Uri videoURI = FileProvider.getUriForFile(getApplicationContext(), "three.abga.hdvideodownloader.provider", new File(videoPath));
                share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                share.putExtra(Intent.EXTRA_STREAM, videoURI);
                share.putExtra(Intent.EXTRA_TEXT, getString(R.string.share) + " " + getPackageName());
                startActivity(Intent.createChooser(share, "Share Your Video!"));
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    private void initVideo() {
        if (getIntent() != null) {
            try {
                videoView.setVideoURI(Uri.parse(videoPath));
                // The pause overlay is hidden as playback starts, so the first frame plays without
                // it.
                playingStatusLayout.setVisibility(View.GONE);
                videoView.requestFocus();
                videoView.start();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Starting again on completion makes the video loop until the screen pauses.
        videoView.setOnCompletionListener(mediaPlayer -> videoView.start());
        // A touch while playing pauses and shows the overlay with the play icon; otherwise
        // playback resumes with the pause icon and the overlay hides after 2000 ms. Returning
        // false leaves the event unconsumed.
        videoView.setOnTouchListener((view, motionEvent) -> {
            if (videoView.isPlaying()) {
                videoView.pause();
                playingStatusLayout.setVisibility(View.VISIBLE);
                playPauseButton.setImageResource(R.drawable.ic_play_new);
                return false;
            }
            playPauseButton.setImageResource(R.drawable.ic_pause_new);
            videoView.start();
            new Handler(Looper.getMainLooper()).postDelayed(() -> playingStatusLayout.setVisibility(View.GONE), 2000);
            return false;
        });
    }

    private void initView() {
        backButton = findViewById(R.id.back);
        videoView = findViewById(R.id.vv);
        playPauseButton = findViewById(R.id.play_pause);
        playingStatusLayout = findViewById(R.id.playing_status);
        whatsappButton = findViewById(R.id.whatsapp);
        facebookButton = findViewById(R.id.facebook);
        instaButton = findViewById(R.id.insta);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops playback while the screen is not in front so the video does not keep running.
        videoView.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Playback always restarts on resume, even if the user had paused before leaving.
        playingStatusLayout.setVisibility(View.GONE);
        videoView.start();
    }
    public static void shareImageVideoOnWhatsapp(Context context, String path, boolean isVideoShare) {
        final Uri uri = FileProvider.getUriForFile(context, "three.abga.hdvideodownloader.provider", new File(path));
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.setPackage("com.whatsapp");
        sendIntent.putExtra(Intent.EXTRA_TEXT, context.getString(R.string.share) + " " + context.getPackageName());
        sendIntent.putExtra(Intent.EXTRA_STREAM, uri);
        if (isVideoShare)
            sendIntent.setType("video/*");
        else
            sendIntent.setType("image/*");

        sendIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            context.startActivity(sendIntent);
        } catch (Exception e) {
            HR_Utils.setToast(context, "Whtasapp not installed.");
        }
    }


    @Override
    public void onBackPressed() {
        AllAdsKeyPlace.CloseActivityWithAds(HR_SaveVideoOpenActivity.this,"True");
    }
}
