/*
 * Static helpers the screens share, each taking the caller's context: a connectivity check, the
 * store page, a share sheet, the privacy page and fragment swaps in the player. Store URLs are
 * built from the running package name, so they follow the installed app id. The helpers that may
 * be started from a non-activity context add FLAG_ACTIVITY_NEW_TASK.
 */
package three.abga.hdvideodownloader.HR_sdkData;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import three.abga.hdvideodownloader.HR_AllPlayers.HR_ActivityPlayerMain;
import three.abga.hdvideodownloader.HR_StatusActivitys.HR_WebviewAcitivity_Status;
import three.abga.hdvideodownloader.R;

/** Helpers that the screens share: network state, rate, share, privacy policy, the player's tabs. */
public class HR_Common {

    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network this gives null and so false. Otherwise the network must also
        // report that it is connected.
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** This app's store page, in the store app or else in a browser. */
    public static void RateUs(Activity activity) {
        try {
            // The market: scheme opens a store app. If none is installed, startActivity throws and
            // the web store page opens instead.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(storeLink(activity))));
        }
    }

    public static void ShareApp(Context context) {
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        share.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.app_name));
        share.putExtra(Intent.EXTRA_TEXT, storeLink(context));
        Intent chooser = Intent.createChooser(share, context.getString(R.string.share));
        // NEW_TASK lets a plain context, not only an activity, start the chooser.
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(chooser);
    }

    private static String storeLink(Context context) {
        // For package "a.b" this gives ".../details?id=a.b".
        return "https://play.google.com/store/apps/details?id=" + context.getPackageName();
    }

    /** The privacy policy in the app's web view; some callers pass the application context. */
    public static void privacyDialog(Context context) {
        // The page URL and title go along as the "URL" and "Title" extras. NEW_TASK is what allows
        // an application context to start this activity.
        context.startActivity(new Intent(context, HR_WebviewAcitivity_Status.class)
                .putExtra("URL", context.getString(R.string.privacy_policy_url))
                .putExtra("Title", context.getString(R.string.privacy_policy))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /** Shows the fragment in the player's tab container. */
    public static void loadFragment(HR_ActivityPlayerMain activity, Fragment fragment) {
        // replace removes whatever fragment the container held before. Without addToBackStack,
        // Back does not return to that fragment. commit schedules the change rather than running
        // it at once.
        activity.getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).commit();
    }
}
