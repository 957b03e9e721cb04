/*
 * Lists audio tracks, one row each with name, album and artist text from the model, and starts
 * HR_ActivityPlayMusic when a row is tapped. The tap passes the full track list together with the
 * row's position, so the player receives every track and the index of the chosen one.
 */
package three.abga.hdvideodownloader.HR_AllPlayers.HR_Adapters2;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.io.Serializable;
import java.util.List;

import three.abga.hdvideodownloader.HR_AllPlayers.HR_ActivityPlayMusic;
import three.abga.hdvideodownloader.HR_AllPlayers.HR_Medias.HR_AudioModel;
import three.abga.hdvideodownloader.R;

public class HR_MusicAdapter extends RecyclerView.Adapter<HR_MusicAdapter.MySong> {
    List<HR_AudioModel> audios;
    Context context;

    public HR_MusicAdapter(Context context, List<HR_AudioModel> list) {
        this.context = context;
        this.audios = list;
    }

    @NonNull
    public MySong onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        return new MySong(LayoutInflater.from(context).inflate(R.layout.item_song_list, viewGroup, false));
    }

    /**
     * No artwork is loaded, so binding only sets three texts and a click listener and starts no
     * background work.
     */
    public void onBindViewHolder(@NonNull final MySong mySong, final int position) {
        final HR_AudioModel model = audios.get(position);
        mySong.tvName.setText(model.getaName());
        mySong.tvAlbum.setText(model.getaAlbum());
        mySong.tvArtist.setText(model.getaArtist());
        mySong.itemView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // The cast to Serializable throws at tap time unless the list object is
                // Serializable; FLAG_ACTIVITY_CLEAR_TOP closes any activities stacked above a
                // player already in the task.
                context.startActivity(new Intent(context, HR_ActivityPlayMusic.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).putExtra("pos", position).putExtra("list", (Serializable) audios));
            }
        });
    }

    public int getItemCount() {
        return audios.size();
    }

    public class MySong extends RecyclerView.ViewHolder {
        TextView tvAlbum;
        TextView tvArtist;
        TextView tvName;

        public MySong(View view) {
            super(view);
            tvName = view.findViewById(R.id.tvName);
            tvAlbum = view.findViewById(R.id.tvAlbum);
            tvArtist = view.findViewById(R.id.tvArtist);
        }
    }

}
