/*
 * Builds the music tab's view. It reads every song from the media store when the view is created,
 * lists them one per row, and shows the no-data text when the store returns none.
 */
package three.abga.hdvideodownloader.HR_AllPlayers.HR_Fragment2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import three.abga.hdvideodownloader.HR_AllPlayers.HR_Adapters2.HR_MusicAdapter;
import three.abga.hdvideodownloader.HR_AllPlayers.HR_Medias.HR_AudioModel;
import three.abga.hdvideodownloader.HR_AllPlayers.HR_Medias.HR_GetMedia;
import three.abga.hdvideodownloader.R;

/** The player's music tab: the device's songs. */
public class HR_MusicFragment extends Fragment {

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_media_list, container, false);
        // getAudios returns an empty list, not null, when the cursor is null, so the isEmpty check
        // below always has a list to test.
        List<HR_AudioModel> songs = new HR_GetMedia(getActivity()).getAudios();
        RecyclerView list = view.findViewById(R.id.rvList);
        // A single-column list, where the image tab uses a two-column grid over the same
        // fragment_media_list layout.
        list.setLayoutManager(new LinearLayoutManager(getActivity()));
        list.setAdapter(new HR_MusicAdapter(getActivity(), songs));
        view.findViewById(R.id.txtNoData).setVisibility(songs.isEmpty() ? View.VISIBLE : View.GONE);
        return view;
    }
}
