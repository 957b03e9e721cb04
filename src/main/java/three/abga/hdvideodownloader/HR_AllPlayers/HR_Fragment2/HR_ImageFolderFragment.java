/*
 * Builds the image tab's view. It loads the albums from the media store once, each time the view
 * is created, lays them out in a two-column grid, and shows the no-data text when no album is
 * found.
 */
package three.abga.hdvideodownloader.HR_AllPlayers.HR_Fragment2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import three.abga.hdvideodownloader.HR_AllPlayers.HR_Adapters2.HR_ImageFolderAdapter;
import three.abga.hdvideodownloader.HR_AllPlayers.HR_Medias.HR_GetMedia;
import three.abga.hdvideodownloader.HR_AllPlayers.HR_Medias.HR_ModelGalleryAlbum;
import three.abga.hdvideodownloader.R;

/** The player's image tab: the device's photo albums. */
public class HR_ImageFolderFragment extends Fragment {

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_media_list, container, false);
        // The query runs on the main thread inside onCreateView. getActivity() is passed twice:
        // once to the reader's constructor and once to getImageFolder, which queries with that
        // second context.
        List<HR_ModelGalleryAlbum> albums = new HR_GetMedia(getActivity()).getImageFolder(getActivity());
        RecyclerView list = view.findViewById(R.id.rvList);
        list.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        list.setAdapter(new HR_ImageFolderAdapter(getActivity(), albums));
        // The grid stays attached even when it is empty; only the no-data text is toggled.
        view.findViewById(R.id.txtNoData).setVisibility(albums.isEmpty() ? View.VISIBLE : View.GONE);
        return view;
    }
}
