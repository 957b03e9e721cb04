package com.sdk.ads;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;

import androidx.databinding.DataBindingUtil;

import com.sdk.ads.databinding.SdkDigRdBinding;
import com.sdk.ads.sdkData.AppPrefrence;

/** The Application base of the apps that use the SDK. */
public class SdkController extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        new AppPrefrence(this).countInstallStart();
    }

    /** The maintenance dialog: it cannot be dismissed, and its button opens the stored CURL. */
    public static void MaintanceDialog(Activity activity) {
        Dialog dialog = new Dialog(activity);
        SdkDigRdBinding binding = DataBindingUtil.inflate(activity.getLayoutInflater(), R.layout.sdk_dig_rd, null, false);
        dialog.setContentView(binding.getRoot());
        dialog.setCancelable(false);
        binding.sdkUpdate.setOnClickListener(v -> activity.startActivity(
                new Intent(Intent.ACTION_VIEW, Uri.parse(new AppPrefrence(activity).getCURL()))));
        dialog.show();
    }
}
