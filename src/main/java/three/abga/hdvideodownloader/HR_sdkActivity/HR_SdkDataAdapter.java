/*
 * RecyclerView adapter that shows each AllHotlink entry as a logo with a scrolling name, and on
 * tap opens the store details page for that entry's package. It stores the list reference it is
 * given, and the home, more-apps and skip screens all use it with lists from HR_AppController.
 * Rows are inflated from skip_appdata_list_row, and the holder caches the logo, name and click
 * area views.
 */
package three.abga.hdvideodownloader.HR_sdkActivity;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.sdk.ads.sdkData.AllHotlink;

import java.util.List;

import three.abga.hdvideodownloader.R;

public class HR_SdkDataAdapter extends RecyclerView.Adapter<HR_SdkDataAdapter.RecyclerViewHolder> {


    /**
     * Used both by Glide to load logos and to start the store intent. Each caller shown here
     * passes an Activity.
     */
    private Context mContext;
    private List<AllHotlink> mArrayList;

    public HR_SdkDataAdapter(Context ctx, List<AllHotlink> modelArrayList) {
        mArrayList = modelArrayList;
        mContext = ctx;
    }

    public class RecyclerViewHolder extends RecyclerView.ViewHolder {
        ImageView imgLogo;
        TextView txtAppName;
        RelativeLayout Rl_Main;

        RecyclerViewHolder(View view) {
            super(view);
            imgLogo = view.findViewById(R.id.img_logo);
            txtAppName = view.findViewById(R.id.txt_app_name);
            Rl_Main = view.findViewById(R.id.main_click);
        }
    }


    @Override
    public HR_SdkDataAdapter.RecyclerViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.skip_appdata_list_row, viewGroup, false);
        return new HR_SdkDataAdapter.RecyclerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(HR_SdkDataAdapter.RecyclerViewHolder recyclerViewHolder, final int position) {

        // A marquee only scrolls while its TextView is selected, so selecting the name here makes
        // long app names scroll.
        recyclerViewHolder.txtAppName.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        recyclerViewHolder.txtAppName.setSelected(true);
        Log.e("SIZE2", "" + mArrayList.size());
        // The logo is loaded as a bitmap, and R.drawable.logo is shown until the load finishes.
        Glide.with(mContext).asBitmap().load(mArrayList.get(position).getLogo()).placeholder(R.drawable.logo).into(recyclerViewHolder.imgLogo);
        recyclerViewHolder.txtAppName.setText(mArrayList.get(position).getAppName());

        recyclerViewHolder.Rl_Main.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Uri uri = Uri.parse("market://details?id=" + mArrayList.get(position).getPackageName());
                Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                // If no installed app handles market links, the exception is caught and the tap
                // has no visible effect.
                try {
                    mContext.startActivity(goToMarket);
                } catch (ActivityNotFoundException e) {
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows, so the grid stays empty instead of failing.
        if (mArrayList != null) {
            return mArrayList.size();
        }

        return 0;
    }

}
