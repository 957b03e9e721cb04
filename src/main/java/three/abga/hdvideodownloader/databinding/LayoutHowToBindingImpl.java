/*
 * Binds a layout with a LinearLayout root and eleven id-mapped text and image views, and pushes no
 * variables into them. mapBindings fills a 12-slot array, and the constructor casts the slots into
 * the parent's fields in the order the parent constructor expects, which is not slot order. Dirty
 * state is a single long guarded by the object's lock: invalidateAll sets it to 0x1 and requests a
 * rebind, and executeBindings clears it.
 */
package three.abga.hdvideodownloader.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import three.abga.hdvideodownloader.R;

public class LayoutHowToBindingImpl extends LayoutHowToBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The ids map to slots 1 to 11, and slot 0 is left for the root.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvHowToHeadOne, 1);
        sViewsWithIds.put(R.id.LLHowToOne, 2);
        sViewsWithIds.put(R.id.tvHowTo1, 3);
        sViewsWithIds.put(R.id.im_howto1, 4);
        sViewsWithIds.put(R.id.tvHowTo2, 5);
        sViewsWithIds.put(R.id.im_howto2, 6);
        sViewsWithIds.put(R.id.tvHowToHeadTwo, 7);
        sViewsWithIds.put(R.id.tvHowTo3, 8);
        sViewsWithIds.put(R.id.im_howto3, 9);
        sViewsWithIds.put(R.id.tvHowTo4, 10);
        sViewsWithIds.put(R.id.im_howto4, 11);
    }

    public LayoutHowToBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 12: the root plus the eleven id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private LayoutHowToBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's order, so slot 0 goes first and slots 1 and 7 are
        // passed last.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            );
        // LLHowToLayout is the root from slot 0, and it is tagged with this layout's name.
        this.LLHowToLayout.setTag("layout/layout_how_to_0");
        setRootTag(root);
        // Marks the binding dirty so that the first rebind runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Stores nothing and returns true for every variable id and value.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
        flag mapping end*/
}
