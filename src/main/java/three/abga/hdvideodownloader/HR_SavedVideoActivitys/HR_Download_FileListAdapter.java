/*
 * Binds each File of a shared list to a grid cell. Glide loads the file itself as the thumbnail,
 * the play mark shows only for names ending in .mp4, and a tap calls back with the row's current
 * position. isVideo is shared with the full-screen pager, so both screens agree on which files
 * count as videos.
 */
package three.abga.hdvideodownloader.HR_SavedVideoActivitys;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.io.File;
import java.util.ArrayList;

import three.abga.hdvideodownloader.HR_Interface.HR_FileListClickInterface;
import three.abga.hdvideodownloader.R;
import three.abga.hdvideodownloader.databinding.ItemsFileViewBinding;

/** Rows of saved files: the thumbnail, a play mark on videos; a tap reports the position. */
public class HR_Download_FileListAdapter extends RecyclerView.Adapter<HR_Download_FileListAdapter.ViewHolder> {
    private final Activity activity;
    /**
     * Held by reference, not copied; the fragment passes the same list that it later sends to the
     * pager.
     */
    private final ArrayList<File> files;
    private final HR_FileListClickInterface clickInterface;

    public HR_Download_FileListAdapter(Activity activity, ArrayList<File> files, HR_FileListClickInterface clickInterface) {
        this.activity = activity;
        this.files = files;
        this.clickInterface = clickInterface;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.items_file_view, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        File file = files.get(position);
        holder.binding.ivPlay.setVisibility(isVideo(file) ? View.VISIBLE : View.GONE);
        Glide.with(activity).load(file).into(holder.binding.ivImage);
        // getAdapterPosition is read at tap time rather than using the bound position, so it
        // reflects any moves since binding. It can be RecyclerView.NO_POSITION while a layout is
        // pending.
        holder.itemView.setOnClickListener(v -> clickInterface.getPosition(holder.getAdapterPosition(), file));
    }

    @Override
    public int getItemCount() {
        return files.size();
    }

    static boolean isVideo(File file) {
        // Only the extension counts: clip.MP4 is a video, while clip.mov and clip.webm are not.
        return file.getName().toLowerCase().endsWith(".mp4");
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemsFileViewBinding binding;

        ViewHolder(ItemsFileViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
