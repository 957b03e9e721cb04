/*
 * Holds one process-wide instance with the two hotlink lists that HR_SplashActivity fills and
 * other screens read, plus a static AppPrefrence used by the maintenance dialog.
 */
package three.abga.hdvideodownloader.HR_sdkData;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.sdk.ads.SdkController;
import com.sdk.ads.sdkData.AllHotlink;
import com.sdk.ads.sdkData.AppPrefrence;

import java.util.ArrayList;

import three.abga.hdvideodownloader.R;

public class HR_AppController extends SdkController {
    static AppPrefrence appPrefrence;

    @Override
    public void onCreate() {
        super.onCreate();
        // getInstance returns null until this has run. Both lists start empty in each new process.
        mInstance = this;
        appPrefrence = new AppPrefrence(this);
        skip_exitsdkdatashowing = new ArrayList<>();
        startactivitysdkdatashowing = new ArrayList<>();
    }

    private static HR_AppController mInstance;

    public ArrayList<AllHotlink> skip_exitsdkdatashowing;
    public ArrayList<AllHotlink> startactivitysdkdatashowing;

    public static synchronized HR_AppController getInstance() {
        return mInstance;
    }


    /**
     * Shows a dialog that back cannot close. Tapping the view with id down opens the URL the
     * splash stored through setCURL, and the dialog stays showing afterwards.
     */
    public static void MaintanceDialog(Activity activity) {
        Dialog dialog = new Dialog(activity, R.style.SDKTheme_Dialog);
        dialog.setContentView(R.layout.dig_cf);
        dialog.setCancelable(false);
        View down = dialog.findViewById(R.id.down);

        down.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(appPrefrence.getCURL()));
                activity.startActivity(intent);
            }
        });
        dialog.show();
    }

}
