/*
 * Takes a song list and start index from the intent, then play swaps in a fresh MediaPlayer for
 * each index. The next and previous controls clamp the index to the list's bounds, and the
 * play/pause control toggles the current player and its icon. The player field is shared by all
 * handlers and released in onDestroy.
 */
package three.abga.hdvideodownloader.HR_AllPlayers;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.List;

import three.abga.hdvideodownloader.HR_AllPlayers.HR_Medias.HR_AudioModel;
import three.abga.hdvideodownloader.R;

/** Plays "list" from "pos": play/pause, and next and previous within the list's ends. */
public class HR_ActivityPlayMusic extends AppCompatActivity {
    List<HR_AudioModel> songs;
    int position;
    MediaPlayer player;
    TextView songName;
    ImageView playPause;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_play_music);
        // The extra is cast without a check, so it must hold a list of HR_AudioModel under "list".
        songs = (List<HR_AudioModel>) getIntent().getSerializableExtra("list");
        position = getIntent().getIntExtra("pos", 0);
        songName = findViewById(R.id.tvSongName);
        playPause = findViewById(R.id.ivPlayPause);
        playPause.setOnClickListener(v -> {
            if (player.isPlaying()) {
                player.pause();
                playPause.setImageResource(R.drawable.ic_play_new);
            } else {
                player.start();
                playPause.setImageResource(R.drawable.ic_pause_new);
            }
        });
        // Clamps at the last index: with 5 songs at position 4, next calls play(4) and restarts
        // that song.
        findViewById(R.id.ivNext).setOnClickListener(v -> play(Math.min(position + 1, songs.size() - 1)));
        // At position 0, previous calls play(0) and restarts the first song.
        findViewById(R.id.ivPrevious).setOnClickListener(v -> play(Math.max(position - 1, 0)));
        play(position);
    }

    void play(int index) {
        position = index;
        // Releasing first frees the old player, so only one MediaPlayer exists at a time.
        if (player != null) {
            player.release();
        }
        HR_AudioModel song = songs.get(index);
        songName.setText(song.getaName());
        player = new MediaPlayer();
        try {
            player.setDataSource(song.getaPath());
            player.prepare();
            player.start();
            playPause.setImageResource(R.drawable.ic_pause_new);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        player.release();
    }
}
