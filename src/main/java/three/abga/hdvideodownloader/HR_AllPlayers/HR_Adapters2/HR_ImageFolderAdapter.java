/*
 * Fills a grid with one row per photo album: a center-cropped cover loaded by Glide, the album
 * name and its photo count, and a tap that opens HR_ListImageActivity for that album. The adapter
 * reads the caller's list directly, so changes to that list need a notify call before rows are
 * bound again.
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

import three.abga.hdvideodownloader.HR_AllPlayers.HR_ListImageActivity;
import three.abga.hdvideodownloader.HR_AllPlayers.HR_Medias.HR_ModelGalleryAlbum;
import three.abga.hdvideodownloader.R;

public class HR_ImageFolderAdapter extends RecyclerView.Adapter<HR_ImageFolderAdapter.MyImage> {
    List<HR_ModelGalleryAlbum> albums;
    Context context;

    public HR_ImageFolderAdapter(Context context, List<HR_ModelGalleryAlbum> list) {
        this.context = context;
        this.albums = list;
    }

    @NonNull
    public MyImage onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        return new MyImage(LayoutInflater.from(context).inflate(R.layout.item_image, viewGroup, false));
    }

    public void onBindViewHolder(@NonNull final MyImage myImage, final int position) {
        final HR_ModelGalleryAlbum model = albums.get(position);
        Glide.with(context).load(model.getCoverUri()).centerCrop().placeholder(R.color.gray).into(myImage.ivThum);

        // The count is the size of the album's photo list at bind time, so an album holding 3
        // photos shows "3 Media".
        myImage.tvCount.setText(model.getAlbumPhotos().size() + " Media");
        myImage.tvTitle.setText(model.getName());
        // The listener is set again on every bind so a recycled row opens its new album; the
        // "name" extra is what HR_ListImageActivity matches to find this album.
        myImage.itemView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // position is captured when the row is bound, so the list must not change without
                // notifying the adapter. setFlags replaces any flags already on the intent.
                context.startActivity(new Intent(context, HR_ListImageActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).putExtra("pos", position).putExtra("name", model.getName()));
            }
        });
    }

    public int getItemCount() {
        return albums.size();
    }

    public class MyImage extends RecyclerView.ViewHolder {
        ImageView ivThum;
        TextView tvCount;
        TextView tvTitle;

        public MyImage(View view) {
            super(view);
            ivThum = view.findViewById(R.id.ivThum);
            tvCount = view.findViewById(R.id.tvCount);
            tvTitle = view.findViewById(R.id.tvTitle);
        }
    }

}
