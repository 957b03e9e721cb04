/*
 * Binds the drawer screen layout with no variables and no observed fields. mapBindings fills a
 * 12-slot array from the id table, and the constructor casts each slot into the parent's fields,
 * keeping the unnamed slot 1 in its own field with a binding tag. One dirty-flag long, guarded by
 * the object's lock, tracks pending work: invalidateAll sets 0x1, hasPendingBindings reports any
 * nonzero value, and executeBindings clears it.
 */
package three.abga.hdvideodownloader.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import three.abga.hdvideodownloader.R;

public class NewMainActivityBindingImpl extends NewMainActivityBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The ids fill slots 2 to 11; slot 0 is the root and slot 1 has no id.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.rlAdView, 3);
        sViewsWithIds.put(R.id.nativeContainer, 4);
        sViewsWithIds.put(R.id.rvFB, 5);
        sViewsWithIds.put(R.id.rvInsta, 6);
        sViewsWithIds.put(R.id.imgTwitter, 7);
        sViewsWithIds.put(R.id.rvGallery, 8);
        sViewsWithIds.put(R.id.linearLayout2, 9);
        sViewsWithIds.put(R.id.banner_container, 10);
        sViewsWithIds.put(R.id.rvShareApp, 11);
    }
    // views
    private final android.widget.RelativeLayout mboundView1;

    public NewMainActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 12: the root, the unnamed slot 1 and ten id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private NewMainActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's order, not slot order, and a slot whose view type
        // differs from its cast throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[10]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.view.View) bindings[2]
            );
        this.drawerLayout.setTag("layout/new_main_activity_0");
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        // Slot 1 has no id, so its binding tag is what ties it to this binding.
        this.mboundView1.setTag("binding_1");
        setRootTag(root);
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
     * Stores nothing and returns true for every id and value, null included.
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
