package three.abga.hdvideodownloader.HR_Interface;

import java.io.File;

/** A tap on a saved file's row: its position in the list and the file. */
public interface HR_FileListClickInterface {
    void getPosition(int position, File file);
}
