/*
 * Builds one page per clip path. Binding points the page's VideoView at its path, starts it with
 * looping once the player is prepared, and wires the accept control to open HR_AcceptVideo.
 */
package three.abga.hdvideodownloader.HR_Adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import three.abga.hdvideodownloader.HR_Activitys.HR_AcceptVideo;
import three.abga.hdvideodownloader.R;

/** HR_Short's pages: each plays its clip in a loop and offers to accept the call. */
public class HR_ShortAdapter extends RecyclerView.Adapter<HR_ShortAdapter.VideoViewHolder> {
    private final Context context;
    private final List<String> videos;

    public HR_ShortAdapter(Context context, List<String> videos) {
        this.context = context;
        this.videos = videos;
    }

    @NonNull
    @Override
    public VideoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new VideoViewHolder(LayoutInflater.from(context).inflate(R.layout.item_short, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull VideoViewHolder holder, int position) {
        // Each bind sets a new path and new listeners, replacing whatever a recycled holder had
        // from an earlier position.
        holder.videoView.setVideoPath(videos.get(position));
        holder.videoView.setOnPreparedListener(mediaPlayer -> {
            // Looping is set here because the MediaPlayer is only reachable once VideoView reports
            // it prepared.
            mediaPlayer.setLooping(true);
            mediaPlayer.start();
        });
        holder.accept.setOnClickListener(v -> context.startActivity(new Intent(context, HR_AcceptVideo.class)));
    }

    @Override
    public int getItemCount() {
        // The list is held by reference, so a change to it shows only after the adapter is
        // notified.
        return videos.size();
    }

    static class VideoViewHolder extends RecyclerView.ViewHolder {
        final VideoView videoView;
        final View accept;

        VideoViewHolder(View itemView) {
            super(itemView);
            videoView = itemView.findViewById(R.id.videoView);
            accept = itemView.findViewById(R.id.accept_call);
        }
    }
}
