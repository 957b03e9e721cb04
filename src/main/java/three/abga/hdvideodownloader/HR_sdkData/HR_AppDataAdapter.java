/*
 * Binds a list of AllHotlink entries to RecyclerView rows that show a logo and an app name, where
 * a tap opens the store page for the entry's package.
 */
package three.abga.hdvideodownloader.HR_sdkData;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.sdk.ads.sdkData.AllHotlink;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import three.abga.hdvideodownloader.R;

public class HR_AppDataAdapter extends RecyclerView.Adapter<HR_AppDataAdapter.ViewHolder> {

    private List<AllHotlink> appDetailItems;
    public Activity activity;

    public HR_AppDataAdapter(Activity activity, List<AllHotlink> appDetailItems) {
        this.activity = activity;
        // The caller's list is kept by reference, so changes made to it later appear on the next
        // count or bind once the adapter is notified.
        this.appDetailItems = appDetailItems;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_ads, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int listPosition) {
        final AllHotlink hotlinks = appDetailItems.get(listPosition);
        // Glide.with(activity) ties the image load to the activity's lifecycle.
        Glide.with(activity).load(hotlinks.getLogo()).into(holder.ivLogo);
        // Selecting the TextView is what lets marquee ellipsizing scroll a long name.
        holder.txtAppName.setSelected(true);
        holder.txtAppName.setText(hotlinks.getAppName());

        holder.itemView.setOnClickListener(v -> {
            try {
                // Failing to start the view intent, for example when no app can handle it, is
                // swallowed so that a tap does not crash the list.
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + hotlinks.getPackageName())));
            } catch (Exception ignored) {
            }
        });
    }


    @Override
    public int getItemCount() {
        return appDetailItems.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView txtAppName;
        private CircleImageView ivLogo;

        public ViewHolder(View itemLayoutView) {
            super(itemLayoutView);
            txtAppName = itemLayoutView.findViewById(R.id.txtAppName);
            ivLogo = itemLayoutView.findViewById(R.id.ivLogo);
        }
    }
}
