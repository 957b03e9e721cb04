/*
 * Shows a dialog listing one video's title, file name, path, size, date, resolution and length,
 * closed by its Done view or the back key. All state lives in static fields: show builds a fresh
 * Dialog and sets its layout, then getId fills the view fields from it, so getId must run after
 * setContentView and before any text is set.
 */
package three.abga.hdvideodownloader.HR_AllPlayers;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import three.abga.hdvideodownloader.HR_AllPlayers.HR_Medias.HR_VideoModel;
import three.abga.hdvideodownloader.R;

public class HR_DialogVideoDetails {
    /**
     * Replaced on each show call, so the static views below always belong to the most recent
     * dialog.
     */
    private static Dialog dialog;
    private static TextView dateView;
    private static TextView doneView;
    private static TextView fileView;
    private static TextView lengthView;
    private static TextView locationView;
    private static TextView resolutionView;
    private static TextView sizeView;
    private static TextView titleView;

    /**
     * Works on the dialog field, so it must follow setContentView on that same dialog.
     */
    private static void getId(){
        titleView = dialog.findViewById(R.id.tvTitle);
        fileView = dialog.findViewById(R.id.tvFile);
        locationView = dialog.findViewById(R.id.tvLocation);
        sizeView = dialog.findViewById(R.id.tvSize);
        dateView = dialog.findViewById(R.id.tvDate);
        resolutionView = dialog.findViewById(R.id.tvResolution);
        lengthView = dialog.findViewById(R.id.tvLength);
        doneView = dialog.findViewById(R.id.tvDone);
    }

    public static void show(Context context, HR_VideoModel videoModel){
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A transparent window lets only the layout's own background show.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dialog_video_details);

        getId();
        titleView.setText(videoModel.getTitle());
        fileView.setText(videoModel.getDisplayName());
        locationView.setText(videoModel.getData());
        sizeView.setText(videoModel.getSize());
        dateView.setText(videoModel.getDate());
        resolutionView.setText(videoModel.getResolution());
        lengthView.setText(videoModel.getDuration());

        // Done closes the dialog it belongs to, even after a later show has replaced the field.
        final Dialog shown = dialog;
        doneView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shown.dismiss();
            }
        });
        // Showing comes last, after every text and the Done listener are in place, so the dialog
        // never appears half filled.
        dialog.show();
    }
}
