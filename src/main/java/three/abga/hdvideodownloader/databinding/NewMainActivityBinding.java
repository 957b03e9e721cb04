/*
 * Holds typed references to the views of one drawer screen layout and offers static factories that
 * produce them. The overloads that take no component use DataBindingUtil's default component and
 * reach inflateInternal or the base bind with this layout's resource id. The protected constructor
 * stores each view its subclass passes in a final field, so the references cannot be swapped after
 * construction.
 */
package three.abga.hdvideodownloader.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class NewMainActivityBinding extends ViewDataBinding {

    // views
    @NonNull public final android.widget.RelativeLayout bannerContainer;
    @NonNull public final androidx.drawerlayout.widget.DrawerLayout drawerLayout;
    /**
     * Typed as a LinearLayout, so it can be used as a container and click target like the other rv
     * fields.
     */
    @NonNull public final android.widget.LinearLayout imgTwitter;
    @NonNull public final android.widget.RelativeLayout linearLayout2;
    @NonNull public final android.widget.FrameLayout nativeContainer;
    @NonNull public final android.widget.FrameLayout rlAdView;
    @NonNull public final android.widget.LinearLayout rvFB;
    @NonNull public final android.widget.LinearLayout rvGallery;
    @NonNull public final android.widget.LinearLayout rvInsta;
    @NonNull public final android.widget.RelativeLayout rvShareApp;
    /**
     * Typed as a plain View, so any toolbar-specific method needs a cast.
     */
    @NonNull public final android.view.View toolbar;
    /**
     * The view arguments must arrive in this exact order, because the subclass passes them
     * positionally from its slot array.
     */
    protected NewMainActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RelativeLayout bannerContainer
        , androidx.drawerlayout.widget.DrawerLayout drawerLayout
        , android.widget.LinearLayout imgTwitter
        , android.widget.RelativeLayout linearLayout2
        , android.widget.FrameLayout nativeContainer
        , android.widget.FrameLayout rlAdView
        , android.widget.LinearLayout rvFB
        , android.widget.LinearLayout rvGallery
        , android.widget.LinearLayout rvInsta
        , android.widget.RelativeLayout rvShareApp
        , android.view.View toolbar
    ) {
        // The base constructor runs first and records the local field count before any field is
        // assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerContainer = bannerContainer;
        this.drawerLayout = drawerLayout;
        this.imgTwitter = imgTwitter;
        this.linearLayout2 = linearLayout2;
        this.nativeContainer = nativeContainer;
        this.rlAdView = rlAdView;
        this.rvFB = rvFB;
        this.rvGallery = rvGallery;
        this.rvInsta = rvInsta;
        this.rvShareApp = rvShareApp;
        this.toolbar = toolbar;
    }

    @NonNull
    public static NewMainActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, which is null unless the app has set one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NewMainActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates new_main_activity into root, following LayoutInflater's attachToRoot rule, and
        // returns the binding cast to this type.
        return ViewDataBinding.<NewMainActivityBinding>inflateInternal(inflater, three.abga.hdvideodownloader.R.layout.new_main_activity, root, attachToRoot, component);
    }
    @NonNull
    public static NewMainActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NewMainActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the result is attached to nothing and gets no layout
        // params from a container.
        return ViewDataBinding.<NewMainActivityBinding>inflateInternal(inflater, three.abga.hdvideodownloader.R.layout.new_main_activity, null, false, component);
    }
    /**
     * Wraps a view that has already been inflated from this layout instead of inflating a new one.
     */
    public static NewMainActivityBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static NewMainActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding through the base class with this layout's id, then casts the
        // result.
        return (NewMainActivityBinding)bind(component, view, three.abga.hdvideodownloader.R.layout.new_main_activity);
    }
}
