/*
 * Shows the files of one folder in a three-column grid and, on a tap, opens them all in the
 * full-screen pager at the tapped position. Subclasses change only folder(). The list is read once
 * per view creation and handed to both the adapter and the pager.
 */
package three.abga.hdvideodownloader.HR_Fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import three.abga.hdvideodownloader.HR_Interface.HR_FileListClickInterface;
import three.abga.hdvideodownloader.HR_SavedVideoActivitys.HR_Download_FileListAdapter;
import three.abga.hdvideodownloader.HR_SavedVideoActivitys.HR_Download_FullViewActivity;
import three.abga.hdvideodownloader.HR_Utils.HR_Utils;
import three.abga.hdvideodownloader.R;
import three.abga.hdvideodownloader.databinding.FragmentHistoryBinding;

/** The gallery tab of Instagram's saved files; the other platforms' tabs differ by folder alone. */
public class HR_InstaDownloadedFragment_Status extends Fragment implements HR_FileListClickInterface {
    /**
     * The same list object goes to the adapter and, on a tap, into the Intent, so the pager's
     * positions match the grid's.
     */
    private ArrayList<File> files = new ArrayList<>();

    protected File folder() {
        return HR_Utils.RootDirectoryInstaShow;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentHistoryBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_history, container, false);
        // listFiles returns null when the folder is missing or unreadable, and that becomes an
        // empty list. The files keep whatever order the file system returns; they are not sorted.
        File[] list = folder().listFiles();
        files = list == null ? new ArrayList<>() : new ArrayList<>(Arrays.asList(list));
        binding.rvFileList.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        binding.rvFileList.setAdapter(new HR_Download_FileListAdapter(getActivity(), files, this));
        binding.tvNoResult.setVisibility(files.isEmpty() ? View.VISIBLE : View.GONE);
        return binding.getRoot();
    }

    @Override
    public void getPosition(int position, File file) {
        // The whole list travels as a Serializable extra, and the pager opens at the tapped
        // position.
        startActivity(new Intent(getActivity(), HR_Download_FullViewActivity.class)
                .putExtra("ImageDataFile", files)
                .putExtra("Position", position));
    }
}
