/*
 * Abstract base for clipboard-change listeners; subclasses must supply onPrimaryClipChanged.
 */
package three.abga.hdvideodownloader.HR_Utils;

import android.content.ClipboardManager;

public abstract class HR_ClipboardListener implements ClipboardManager.OnPrimaryClipChangedListener {

    public HR_ClipboardListener() {

    }
}
