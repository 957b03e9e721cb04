/*
 * Lists the photos of one album in a grid, each row a center-cropped Glide thumbnail with the
 * album name under it, and a tap opens HR_FImageView at that photo. The whole list goes along in
 * the intent, so HR_FImageView can page through every photo starting from the tapped one.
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

import java.io.Serializable;
import java.util.List;

import three.abga.hdvideodownloader.HR_AllPlayers.HR_FImageView;
import three.abga.hdvideodownloader.HR_AllPlayers.HR_Medias.HR_ModelGalleryPhoto;
import three.abga.hdvideodownloader.R;

public class HR_ImageListAdapter extends RecyclerView.Adapter<HR_ImageListAdapter.MyImage> {
    Context context;
    List<HR_ModelGalleryPhoto> photos;

    public HR_ImageListAdapter(Context context, List<HR_ModelGalleryPhoto> list) {
        this.context = context;
        this.photos = list;
    }

    @NonNull
    public MyImage onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        return new MyImage(LayoutInflater.from(context).inflate(R.layout.item_image, viewGroup, false));
    }

    public void onBindViewHolder(@NonNull final MyImage myImage, final int position) {
        final HR_ModelGalleryPhoto photo = photos.get(position);
        Glide.with(context).load(photo.getPhotoUri()).centerCrop().placeholder(R.color.gray).into(myImage.ivThum);

        // item_image is shared with the album grid; its count view is hidden here because a single
        // photo has no count.
        myImage.tvCount.setVisibility(View.GONE);
        myImage.tvTitle.setText(photo.getAlbumName());
        myImage.itemView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // The cast to Serializable succeeds only when the list object itself is
                // Serializable, and putting it in the extra needs every photo in it to serialize
                // too; HR_FImageView reads it back as an ArrayList and opens at "pos".
                context.startActivity(new Intent(context, HR_FImageView.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).putExtra("pos", position).putExtra("list", (Serializable) photos));
            }
        });
    }

    public int getItemCount() {
        return photos.size();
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
