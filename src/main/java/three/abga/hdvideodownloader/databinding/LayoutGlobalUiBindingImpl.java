/*
 * Builds the bindings for a drawer screen layout that includes the how-to layout as a child
 * binding, and keeps that child in step with this binding. mapBindings fills a 14-slot array from
 * an include table and an id table, and the constructor casts the slots into the parent's fields
 * and tags the views at slots 0 to 3. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each also act on the child, so rebinding this binding runs the child's pending
 * work too. The one tracked local field is the child binding: a change reported on it sets dirty
 * bit 0x1.
 */
package three.abga.hdvideodownloader.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LayoutGlobalUiBindingImpl extends LayoutGlobalUiBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 14 here matches the slot count passed to mapBindings: the root in slot 0 plus slots
        // 1 to 13.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // The include sits inside the view in slot 2, and its binding is placed in slot 5 under
        // the tag layout_how_to.
        sIncludes.setIncludes(2
            , new String[] {"layout_how_to"}
            , new int[] {5}
            , new int[] {three.abga.hdvideodownloader.R.layout.layout_how_to});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1, 2 and 3 have no id entry; the constructor reads them from the array and gives
        // them binding tags.
        sViewsWithIds.put(three.abga.hdvideodownloader.R.id.toolbar, 4);
        sViewsWithIds.put(three.abga.hdvideodownloader.R.id.lnr_main, 6);
        sViewsWithIds.put(three.abga.hdvideodownloader.R.id.RLEdittextLayout, 7);
        sViewsWithIds.put(three.abga.hdvideodownloader.R.id.mainlu, 8);
        sViewsWithIds.put(three.abga.hdvideodownloader.R.id.et_text, 9);
        sViewsWithIds.put(three.abga.hdvideodownloader.R.id.RLDownloadLayout, 10);
        sViewsWithIds.put(three.abga.hdvideodownloader.R.id.tv_paste, 11);
        sViewsWithIds.put(three.abga.hdvideodownloader.R.id.login_btn1, 12);
        sViewsWithIds.put(three.abga.hdvideodownloader.R.id.txt_MyDownloadVideo, 13);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    public LayoutGlobalUiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private LayoutGlobalUiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is tracked: the included binding, which onFieldChange handles as field
        // 0.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[7]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (android.widget.EditText) bindings[9]
            , (three.abga.hdvideodownloader.databinding.LayoutHowToBinding) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[3]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            );
        // Slot 0 holds the root drawer, which is tagged with this layout's name.
        this.drawerLayout.setTag("layout/layout_global_ui_0");
        // Registers the included binding as a child of this one.
        setContainedBinding(this.layoutHowTo);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag("binding_1");
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag("binding_2");
        // nativeBannerView comes from slot 3 and is tagged the same way as the unnamed slots 1 and
        // 2.
        this.nativeBannerView.setTag("binding_3");
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x2, which differs from the child-change bit 0x1, then also invalidates
                // the child so that both are rebound.
                mDirtyFlags = 0x2L;
        }
        layoutHowTo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, even when this binding's own flags are
        // clear.
        if (layoutHowTo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The base class receives the owner first, then the same owner is passed on to the
        // included binding.
        layoutHowTo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included binding, is handled; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutHowTo((three.abga.hdvideodownloader.databinding.LayoutHowToBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutHowTo(three.abga.hdvideodownloader.databinding.LayoutHowToBinding LayoutHowTo, int fieldId) {
        // Only field id 0 on the child sets bit 0x1 and returns true; any other field id is
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared under the lock, and executeBindingsOn then runs the child's
            // pending bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutHowTo);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutHowTo
        flag mapping end*/
}
