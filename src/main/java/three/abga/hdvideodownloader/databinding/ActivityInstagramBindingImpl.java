/*
 * Binds the Instagram screen's layout: a root LinearLayout holding the user RecyclerView and an
 * included layout_global_ui. HR_InstagramActivity_Status reaches these as rvUserList and
 * layoutGlobalUi. The constructor keeps the views mapBindings finds, registers the include as a
 * child and invalidates all. Dirty bit 0 is set when the include reports a change and bit 1 for a
 * full rebind. executeBindings clears both and rebinds the include.
 */
package three.abga.hdvideodownloader.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityInstagramBindingImpl extends ActivityInstagramBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are three slots: 0 for the root, 1 for the RecyclerView and 2 for the include,
        // which sits inside view 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0
            , new String[] {"layout_global_ui"}
            , new int[] {2}
            , new int[] {three.abga.hdvideodownloader.R.layout.layout_global_ui});
        sViewsWithIds = new android.util.SparseIntArray();
        // rv_user_list is the only plain view with an id, so it takes slot 1.
        sViewsWithIds.put(three.abga.hdvideodownloader.R.id.rv_user_list, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityInstagramBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 3 entries following the two tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityInstagramBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observed field, the include at local field 0. bindings[2] is passed before
        // bindings[1] to match the base constructor's parameter order.
        super(bindingComponent, root, 1
            , (three.abga.hdvideodownloader.databinding.LayoutGlobalUiBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        // Makes this binding the container of the included one, so changes in the include reach
        // onFieldChange.
        setContainedBinding(this.layoutGlobalUi);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full rebind; the include is invalidated too, so it also binds again.
                mDirtyFlags = 0x2L;
        }
        layoutGlobalUi.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still pending in the include counts as pending here.
        if (layoutGlobalUi.hasPendingBindings()) {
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
        // The include is given the same lifecycle owner as this binding.
        layoutGlobalUi.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutGlobalUi((three.abga.hdvideodownloader.databinding.LayoutGlobalUiBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutGlobalUi(three.abga.hdvideodownloader.databinding.LayoutGlobalUiBinding LayoutGlobalUi, int fieldId) {
        // fieldId 0 means all of the include's fields changed. This sets flag 0x1 and returns true
        // to ask for a rebind.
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
            // The flags are cleared before the include is bound, so changes made during the pass
            // mark new work.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutGlobalUi);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutGlobalUi
        flag mapping end*/
}
