package three.abga.hdvideodownloader.HR_Fragments;

import java.io.File;

import three.abga.hdvideodownloader.HR_Utils.HR_Utils;

/** The gallery tab of Facebook's saved files. */
public class HR_FBDownloadedFragment_Status extends HR_InstaDownloadedFragment_Status {
    @Override
    protected File folder() {
        return HR_Utils.RootDirectoryFacebookShow;
    }
}
