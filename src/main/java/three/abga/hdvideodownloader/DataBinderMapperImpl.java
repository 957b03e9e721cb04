/*
 * Maps this app's layout resources to their binding classes for the Android data binding library.
 * A layout resource id is first turned into a small local number through
 * INTERNAL_LAYOUT_ID_LOOKUP. The root view's tag is then checked against the one tag expected for
 * that layout, and only after that is the matching binding built. getLayoutId runs the other way,
 * from a tag string back to a layout id, through InnerLayoutIdLookup. Layouts not listed here
 * yield null or 0, so the library can try the mappers returned by collectDependencies instead.
 */
package three.abga.hdvideodownloader;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import three.abga.hdvideodownloader.databinding.ActivityFacebookBindingImpl;
import three.abga.hdvideodownloader.databinding.ActivityFullViewNewBindingImpl;
import three.abga.hdvideodownloader.databinding.ActivityGalleryBindingImpl;
import three.abga.hdvideodownloader.databinding.ActivityInstagramBindingImpl;
import three.abga.hdvideodownloader.databinding.ActivityLoginBindingImpl;
import three.abga.hdvideodownloader.databinding.ActivityWebviewBindingImpl;
import three.abga.hdvideodownloader.databinding.FragmentHistoryBindingImpl;
import three.abga.hdvideodownloader.databinding.FragmentWhatsappImageBindingImpl;
import three.abga.hdvideodownloader.databinding.ItemUserListBindingImpl;
import three.abga.hdvideodownloader.databinding.ItemsFileViewBindingImpl;
import three.abga.hdvideodownloader.databinding.ItemsWhatsappViewBindingImpl;
import three.abga.hdvideodownloader.databinding.LayoutGlobalUiBindingImpl;
import three.abga.hdvideodownloader.databinding.LayoutHowToBindingImpl;
import three.abga.hdvideodownloader.databinding.NewMainActivityBindingImpl;
import three.abga.hdvideodownloader.databinding.SlidingimagesLayoutBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run from 1 to 15, one per layout, and none is 0. SparseIntArray.get
   * returns 0 for a key it does not hold, and getDataBinder treats 0 as an unknown layout. A new
   * layout needs a new unused number, a put in the static block below and a case in the switch.
   */
  private static final int LAYOUT_ACTIVITYFACEBOOK = 1;

  private static final int LAYOUT_ACTIVITYFULLVIEWNEW = 2;

  private static final int LAYOUT_ACTIVITYGALLERY = 3;

  private static final int LAYOUT_ACTIVITYINSTAGRAM = 4;

  private static final int LAYOUT_ACTIVITYLOGIN = 5;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 6;

  private static final int LAYOUT_FRAGMENTHISTORY = 7;

  private static final int LAYOUT_FRAGMENTWHATSAPPIMAGE = 8;

  private static final int LAYOUT_ITEMUSERLIST = 9;

  private static final int LAYOUT_ITEMSFILEVIEW = 10;

  private static final int LAYOUT_ITEMSWHATSAPPVIEW = 11;

  private static final int LAYOUT_LAYOUTGLOBALUI = 12;

  private static final int LAYOUT_LAYOUTHOWTO = 13;

  private static final int LAYOUT_NEWMAINACTIVITY = 14;

  private static final int LAYOUT_SLIDINGIMAGESLAYOUT = 15;

  /**
   * Keyed by R.layout id, it is filled once when the class loads with 15 entries, one per constant
   * above, and is only read afterwards.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(15);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_facebook, LAYOUT_ACTIVITYFACEBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_full_view_new, LAYOUT_ACTIVITYFULLVIEWNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gallery, LAYOUT_ACTIVITYGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_instagram, LAYOUT_ACTIVITYINSTAGRAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_webview, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_history, LAYOUT_FRAGMENTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_whatsapp_image, LAYOUT_FRAGMENTWHATSAPPIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_list, LAYOUT_ITEMUSERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.items_file_view, LAYOUT_ITEMSFILEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.items_whatsapp_view, LAYOUT_ITEMSWHATSAPPVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_global_ui, LAYOUT_LAYOUTGLOBALUI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_how_to, LAYOUT_LAYOUTHOWTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_main_activity, LAYOUT_NEWMAINACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.slidingimages_layout, LAYOUT_SLIDINGIMAGESLAYOUT);
  }

  /**
   * Builds the binding for a single root view. For example, layoutId R.layout.activity_gallery
   * looks up 3 and case LAYOUT_ACTIVITYGALLERY runs. A tag equal to "layout/activity_gallery_0"
   * then yields a new ActivityGalleryBindingImpl, while any other tag throws
   * IllegalArgumentException naming the layout and the tag received.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layoutId missing from the table gives 0, so the whole block is skipped and null is
    // returned, letting another mapper handle that layout.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag is only read for known layouts; a known layout whose root has no tag is a hard
      // error, not a null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYFACEBOOK: {
          if ("layout/activity_facebook_0".equals(tag)) {
            return new ActivityFacebookBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_facebook is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFULLVIEWNEW: {
          if ("layout/activity_full_view_new_0".equals(tag)) {
            return new ActivityFullViewNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_full_view_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGALLERY: {
          if ("layout/activity_gallery_0".equals(tag)) {
            return new ActivityGalleryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_gallery is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINSTAGRAM: {
          if ("layout/activity_instagram_0".equals(tag)) {
            return new ActivityInstagramBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_instagram is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBVIEW: {
          if ("layout/activity_webview_0".equals(tag)) {
            return new ActivityWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHISTORY: {
          if ("layout/fragment_history_0".equals(tag)) {
            return new FragmentHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_history is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWHATSAPPIMAGE: {
          if ("layout/fragment_whatsapp_image_0".equals(tag)) {
            return new FragmentWhatsappImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_whatsapp_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUSERLIST: {
          if ("layout/item_user_list_0".equals(tag)) {
            return new ItemUserListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_user_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSFILEVIEW: {
          if ("layout/items_file_view_0".equals(tag)) {
            return new ItemsFileViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for items_file_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSWHATSAPPVIEW: {
          if ("layout/items_whatsapp_view_0".equals(tag)) {
            return new ItemsWhatsappViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for items_whatsapp_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTGLOBALUI: {
          if ("layout/layout_global_ui_0".equals(tag)) {
            return new LayoutGlobalUiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_global_ui is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTHOWTO: {
          if ("layout/layout_how_to_0".equals(tag)) {
            return new LayoutHowToBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_how_to is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWMAINACTIVITY: {
          if ("layout/new_main_activity_0".equals(tag)) {
            return new NewMainActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for new_main_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_SLIDINGIMAGESLAYOUT: {
          if ("layout/slidingimages_layout_0".equals(tag)) {
            return new SlidingimagesLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for slidingimages_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layouts not in the table, since every known layout either returns a binding
    // or throws above.
    return null;
  }

  /**
   * This multi-root variant returns null for a null or empty array and otherwise reads the tag of
   * the first view only. The switch has no cases, so for a known layout whose first view has a tag
   * the result is still null. A missing tag on views[0] still throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a tag such as "layout/fragment_history_0" to R.layout.fragment_history. A
   * null tag, or one not in InnerLayoutIdLookup, gives 0, the same not-found value used above.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Only BR id 0 has a name, "_all"; SparseArray.get returns null for every other id.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists two further mappers, the base adapters one and the com.sdk.ads one, so bindings for
   * their layouts are resolved by them. A new list with fresh instances is built on each call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.sdk.ads.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class: Java initializes a nested class only on first use, so this table is built when
   * convertBrIdToString is first called, not when the outer class loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Same holder pattern, used by getLayoutId. Its keys must match the tag strings checked in
   * getDataBinder exactly, since equals is case-sensitive and a mismatch gives 0 there or an
   * IllegalArgumentException above.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(15);

    static {
      sKeys.put("layout/activity_facebook_0", R.layout.activity_facebook);
      sKeys.put("layout/activity_full_view_new_0", R.layout.activity_full_view_new);
      sKeys.put("layout/activity_gallery_0", R.layout.activity_gallery);
      sKeys.put("layout/activity_instagram_0", R.layout.activity_instagram);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_webview_0", R.layout.activity_webview);
      sKeys.put("layout/fragment_history_0", R.layout.fragment_history);
      sKeys.put("layout/fragment_whatsapp_image_0", R.layout.fragment_whatsapp_image);
      sKeys.put("layout/item_user_list_0", R.layout.item_user_list);
      sKeys.put("layout/items_file_view_0", R.layout.items_file_view);
      sKeys.put("layout/items_whatsapp_view_0", R.layout.items_whatsapp_view);
      sKeys.put("layout/layout_global_ui_0", R.layout.layout_global_ui);
      sKeys.put("layout/layout_how_to_0", R.layout.layout_how_to);
      sKeys.put("layout/new_main_activity_0", R.layout.new_main_activity);
      sKeys.put("layout/slidingimages_layout_0", R.layout.slidingimages_layout);
    }
  }
}
