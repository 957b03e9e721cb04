/*
 * Shows one row per HR_VideoModel: a thumbnail loaded by Glide from the video's data path, its
 * title and its duration text. Tapping the row opens HR_SaveVideoOpenActivity with that path. The
 * details control passes the same model to HR_DialogVideoDetails.show.
 */
package three.abga.hdvideodownloader.HR_AllPlayers.HR_Adapters2;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.List;

import three.abga.hdvideodownloader.HR_AllPlayers.HR_DialogVideoDetails;
import three.abga.hdvideodownloader.HR_AllPlayers.HR_Medias.HR_VideoModel;
import three.abga.hdvideodownloader.HR_SavedVideoActivitys.HR_SaveVideoOpenActivity;
import three.abga.hdvideodownloader.R;

/** A folder's videos: a tap plays one, the details control shows its fields. */
public class HR_VideoAdapter extends RecyclerView.Adapter<HR_VideoAdapter.MyVideo> {
    private final Context context;
    private final List<HR_VideoModel> videos;

    public HR_VideoAdapter(Context context, List<HR_VideoModel> videos) {
        this.context = context;
        this.videos = videos;
    }

    @NonNull
    @Override
    public MyVideo onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyVideo(LayoutInflater.from(context).inflate(R.layout.item_video, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyVideo holder, int position) {
        HR_VideoModel video = videos.get(position);
        // centerCrop fills the thumbnail view, and the gray placeholder shows until the frame is
        // loaded, which also covers a recycled row's old image.
        Glide.with(context).load(video.getData()).centerCrop().placeholder(R.color.gray).into(holder.ivThum);
        holder.tvTitle.setText(video.getTitle());
        holder.tvDuration.setText(video.getDuration());
        // The lambda captures this position's model, so the path passed under "PathVideo" is the
        // one bound here; a later bind replaces the listener.
        holder.itemView.setOnClickListener(v -> context.startActivity(new Intent(context, HR_SaveVideoOpenActivity.class)
                .putExtra("PathVideo", video.getData())));
        holder.ivDetails.setOnClickListener(v -> HR_DialogVideoDetails.show(context, video));
    }

    @Override
    public int getItemCount() {
        // Size follows the shared list, which is not copied.
        return videos.size();
    }

    /**
     * Non-static, so each holder keeps a reference to its adapter.
     */
    public class MyVideo extends RecyclerView.ViewHolder {
        ImageView ivThum;
        TextView ivDetails, tvTitle, tvDuration;

        public MyVideo(View view) {
            super(view);
            ivThum = view.findViewById(R.id.ivThum);
            ivDetails = view.findViewById(R.id.ivDetails);
            tvTitle = view.findViewById(R.id.tvTitle);
            tvDuration = view.findViewById(R.id.tvDuration);
        }
    }
}
