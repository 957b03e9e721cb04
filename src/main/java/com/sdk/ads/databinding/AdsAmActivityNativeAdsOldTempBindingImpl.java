/*
 * Concrete binding for ads_am_activity_native_ads_old_temp: the constructor walks the inflated
 * tree once, gathers nine views into an array by slot number, and hands slots 1 to 8 to the
 * parent's typed fields. The layout declares no variables or observed fields, so a rebind pass
 * only clears the dirty flag.
 */
package com.sdk.ads.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sdk.ads.R;

public class AdsAmActivityNativeAdsOldTempBindingImpl extends AdsAmActivityNativeAdsOldTempBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each view id maps to its slot in the array mapBindings fills; slot 0 is kept for the
        // root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cardSmallTemplate, 1);
        sViewsWithIds.put(R.id.my_template_small, 2);
        sViewsWithIds.put(R.id.cardLargeTemplate, 3);
        sViewsWithIds.put(R.id.my_template_large, 4);
        sViewsWithIds.put(R.id.cardFullScreenTemplate, 5);
        sViewsWithIds.put(R.id.my_template_fullscreen, 6);
        sViewsWithIds.put(R.id.rectangleContainer, 7);
        sViewsWithIds.put(R.id.largeBannerContainer, 8);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public AdsAmActivityNativeAdsOldTempBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root plus the eight id-bearing views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private AdsAmActivityNativeAdsOldTempBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the slot table: cardFullScreenTemplate is slot 5 and becomes the first
        // CardView argument, while rectangleContainer is slot 7 and becomes the last. A local
        // field count of 0 means nothing observable is tracked.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.FrameLayout) bindings[8]
            , (com.sdk.ads.adsCode.TemplateView) bindings[6]
            , (com.sdk.ads.adsCode.TemplateView) bindings[4]
            , (com.sdk.ads.adsCode.TemplateView) bindings[2]
            , (android.widget.FrameLayout) bindings[7]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag the layout put on the root for lookup during binding.
        this.mboundView0.setTag(null);
        // Records this binding on the root so a later lookup from the view finds it.
        setRootTag(root);
        // Marks everything dirty so the first rebind pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only dirty bit in use.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings resets the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for any variable id without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions to evaluate; the pass only clears the dirty state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
