/*
 * Builds its list in onCreateView: HR_GetMedia returns the folder entries as HR_VideoModel items,
 * which fill a two-column grid through the inner FolderAdapter. An empty result shows the no-data
 * text instead. Each cell shows a thumbnail from the model's data path and the folder's bucket
 * name. A tap opens HR_ActivityVideoList with that bucket's name and id.
 */
package three.abga.hdvideodownloader.HR_AllPlayers.HR_Fragment2;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.List;

import three.abga.hdvideodownloader.HR_AllPlayers.HR_ActivityVideoList;
import three.abga.hdvideodownloader.HR_AllPlayers.HR_Medias.HR_GetMedia;
import three.abga.hdvideodownloader.HR_AllPlayers.HR_Medias.HR_VideoModel;
import three.abga.hdvideodownloader.R;

/** The player's video tab: the folders that hold videos; a tap lists that folder's videos. */
public class HR_AllFolderFragment extends Fragment {

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_media_list, container, false);
        // The folder query runs each time the view is created, on the calling thread, so reopening
        // the tab reloads it.
        List<HR_VideoModel> folders = new HR_GetMedia(getActivity()).getVideoFolders();
        RecyclerView list = view.findViewById(R.id.rvList);
        list.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        list.setAdapter(new FolderAdapter(folders));
        // The list stays attached even when empty; only the no-data text's visibility changes.
        view.findViewById(R.id.txtNoData).setVisibility(folders.isEmpty() ? View.VISIBLE : View.GONE);
        return view;
    }

    /**
     * An inner class, so it can call the fragment's getActivity and startActivity.
     */
    class FolderAdapter extends RecyclerView.Adapter<FolderAdapter.Holder> {
        private final List<HR_VideoModel> folders;

        FolderAdapter(List<HR_VideoModel> folders) {
            this.folders = folders;
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(LayoutInflater.from(getActivity()).inflate(R.layout.item_image, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            HR_VideoModel folder = folders.get(position);
            // Loading into the same ImageView cancels any earlier Glide request for it, so a
            // recycled cell does not end up with the old folder's image.
            Glide.with(holder.itemView).load(folder.getData()).centerCrop().placeholder(R.color.gray).into(holder.ivThum);
            holder.tvTitle.setText(folder.getBucketName());
            // The count view from the item_image layout is hidden for folders.
            holder.tvCount.setVisibility(View.GONE);
            // HR_ActivityVideoList receives the bucket name under "name" and the bucket id under
            // "Bucket".
            holder.itemView.setOnClickListener(v -> startActivity(new Intent(getActivity(), HR_ActivityVideoList.class)
                    .putExtra("name", folder.getBucketName()).putExtra("Bucket", folder.getBucketId())));
        }

        @Override
        public int getItemCount() {
            return folders.size();
        }

        class Holder extends RecyclerView.ViewHolder {
            final ImageView ivThum;
            final TextView tvTitle, tvCount;

            Holder(View view) {
                super(view);
                ivThum = view.findViewById(R.id.ivThum);
                tvTitle = view.findViewById(R.id.tvTitle);
                tvCount = view.findViewById(R.id.tvCount);
            }
        }
    }
}
