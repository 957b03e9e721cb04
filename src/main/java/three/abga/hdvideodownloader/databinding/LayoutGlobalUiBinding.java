/*
 * Holds typed references to the views of one screen layout, together with the child binding of an
 * included layout, and offers static factories that produce them. The inflate overloads that take
 * no component fall back to DataBindingUtil's default component and end in inflateInternal with
 * this layout's resource id. The bind overloads do the same for a view that is already inflated. A
 * subclass passes each view to the protected constructor, which stores it in a final field, so the
 * references stay fixed for the life of the binding.
 */
package three.abga.hdvideodownloader.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutGlobalUiBinding extends ViewDataBinding {

    // views
    @NonNull public final android.widget.LinearLayout RLDownloadLayout;
    @NonNull public final android.widget.RelativeLayout RLEdittextLayout;
    @NonNull public final androidx.drawerlayout.widget.DrawerLayout drawerLayout;
    @NonNull public final android.widget.EditText etText;
    @Nullable // includes
    public final three.abga.hdvideodownloader.databinding.LayoutHowToBinding layoutHowTo;
    @NonNull public final android.widget.LinearLayout lnrMain;
    @NonNull public final android.widget.TextView loginBtn1;
    @NonNull public final android.widget.RelativeLayout mainlu;
    @NonNull public final android.widget.FrameLayout nativeBannerView;
    /**
     * Typed as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull public final android.view.View toolbar;
    @NonNull public final android.widget.TextView tvPaste;
    @NonNull public final android.widget.TextView txtMyDownloadVideo;
    /**
     * _localFieldCount sets how many observable local fields the base class tracks, and the
     * arguments that follow must arrive in this exact order.
     */
    protected LayoutGlobalUiBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout RLDownloadLayout
        , android.widget.RelativeLayout RLEdittextLayout
        , androidx.drawerlayout.widget.DrawerLayout drawerLayout
        , android.widget.EditText etText
        , three.abga.hdvideodownloader.databinding.LayoutHowToBinding layoutHowTo
        , android.widget.LinearLayout lnrMain
        , android.widget.TextView loginBtn1
        , android.widget.RelativeLayout mainlu
        , android.widget.FrameLayout nativeBannerView
        , android.view.View toolbar
        , android.widget.TextView tvPaste
        , android.widget.TextView txtMyDownloadVideo
    ) {
        // The base constructor has to run first, and only after it are the fields assigned from
        // the arguments.
        super(_bindingComponent, _root, _localFieldCount);
        this.RLDownloadLayout = RLDownloadLayout;
        this.RLEdittextLayout = RLEdittextLayout;
        this.drawerLayout = drawerLayout;
        this.etText = etText;
        this.layoutHowTo = layoutHowTo;
        this.lnrMain = lnrMain;
        this.loginBtn1 = loginBtn1;
        this.mainlu = mainlu;
        this.nativeBannerView = nativeBannerView;
        this.toolbar = toolbar;
        this.tvPaste = tvPaste;
        this.txtMyDownloadVideo = txtMyDownloadVideo;
    }

    @NonNull
    public static LayoutGlobalUiBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates to the deprecated overload with the default component, which is null unless
        // the app has set one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutGlobalUiBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates layout_global_ui into root, following LayoutInflater's
        // attachToRoot rule, and returns the binding cast to this type.
        return ViewDataBinding.<LayoutGlobalUiBinding>inflateInternal(inflater, three.abga.hdvideodownloader.R.layout.layout_global_ui, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutGlobalUiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutGlobalUiBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the inflated root is attached to nothing and gets no
        // layout params from a container.
        return ViewDataBinding.<LayoutGlobalUiBinding>inflateInternal(inflater, three.abga.hdvideodownloader.R.layout.layout_global_ui, null, false, component);
    }
    /**
     * Wraps a view that has already been inflated from this layout instead of inflating a new one.
     */
    public static LayoutGlobalUiBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutGlobalUiBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding through the base class using this layout's id, then casts the
        // result.
        return (LayoutGlobalUiBinding)bind(component, view, three.abga.hdvideodownloader.R.layout.layout_global_ui);
    }
}
