/*
 * Maps this app module's data-binding layouts to their generated binding classes and resolves
 * names for binding variable ids. A layout resource id is first turned into a small local code
 * through INTERNAL_LAYOUT_ID_LOOKUP. The view's tag must then equal the exact string expected for
 * that layout before the matching binding class is built. getLayoutId runs the reverse path from
 * tag to resource id through InnerLayoutIdLookup, and convertBrIdToString reads InnerBrLookup; all
 * these tables are static and filled once when their classes load.
 */
package com.dalrerel.aiot;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalrerel.aiot.databinding.ActivityAuthPrivacyBindingImpl;
import com.dalrerel.aiot.databinding.ActivityMainBindingImpl;
import com.dalrerel.aiot.databinding.ActivityProtocolBindingImpl;
import com.dalrerel.aiot.databinding.ActivitySplashBindingImpl;
import com.dalrerel.aiot.databinding.FragmentSplashBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can
   * mean the layout does not belong to this module.
   */
  private static final int LAYOUT_ACTIVITYAUTHPRIVACY = 1;

  private static final int LAYOUT_ACTIVITYMAIN = 2;

  private static final int LAYOUT_ACTIVITYPROTOCOL = 3;

  private static final int LAYOUT_ACTIVITYSPLASH = 4;

  private static final int LAYOUT_FRAGMENTSPLASH = 5;

  /**
   * Keyed by R.layout resource id and valued by the local codes above; sized for its five entries.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_auth_privacy, LAYOUT_ACTIVITYAUTHPRIVACY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_protocol, LAYOUT_ACTIVITYPROTOCOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_splash, LAYOUT_FRAGMENTSPLASH);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a layout not in the table, such as one from another module, this yields 0 and the method
    // falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout inflated without its tag cannot be checked, so this fails hard instead of
      // returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYAUTHPRIVACY: {
          // The tag must match exactly; a known layout id with any other tag throws rather than
          // building a binding for the wrong view.
          if ("layout/activity_auth_privacy_0".equals(tag)) {
            return new ActivityAuthPrivacyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_auth_privacy is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROTOCOL: {
          if ("layout/activity_protocol_0".equals(tag)) {
            return new ActivityProtocolBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_protocol is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSPLASH: {
          if ("layout/fragment_splash_0".equals(tag)) {
            return new FragmentSplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_splash is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller this mapper has no binding for the layout.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Multi-root lookup: with no views there is no tag to read, so nothing is built.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No layout of this module has a case here, so a known layout with a tagged first view still
      // ends in null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null and unknown tags both give 0, the same value used for an absent layout code.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get gives null for any id outside 0 to 5.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity matches the ten mappers added below, and the order of additions is the order of the
    // returned list.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(10);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.android.baseconfig.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.dalrerel.aiot.basket.DataBinderMapperImpl());
    result.add(new com.dalrerel.aiot.common.DataBinderMapperImpl());
    result.add(new com.dalrerel.aiot.community.DataBinderMapperImpl());
    result.add(new com.dalrerel.aiot.food.DataBinderMapperImpl());
    result.add(new com.dalrerel.aiot.home.DataBinderMapperImpl());
    result.add(new com.dalrerel.aiot.mine.DataBinderMapperImpl());
    result.add(new com.dalrerel.nfc.lib.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Names keyed by binding variable id, using the same numbering as the BR constants in this
     * package.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "bean");
      sKeys.put(2, "itemInfo");
      sKeys.put(3, "mineViewModel");
      sKeys.put(4, "viewM");
      sKeys.put(5, "vm");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Inverse of the tag check in getDataBinder: each expected tag string maps back to its layout
     * resource id.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/activity_auth_privacy_0", com.dalrerel.aiot.R.layout.activity_auth_privacy);
      sKeys.put("layout/activity_main_0", com.dalrerel.aiot.R.layout.activity_main);
      sKeys.put("layout/activity_protocol_0", com.dalrerel.aiot.R.layout.activity_protocol);
      sKeys.put("layout/activity_splash_0", com.dalrerel.aiot.R.layout.activity_splash);
      sKeys.put("layout/fragment_splash_0", com.dalrerel.aiot.R.layout.fragment_splash);
    }
  }
}
