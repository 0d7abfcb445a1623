/*
 * Builds data binding objects for this module's eight layouts and answers reverse lookups between
 * layout tags, layout ids and variable ids. A layout resource id is first mapped through
 * INTERNAL_LAYOUT_ID_LOOKUP to a local constant. The root view's tag must then equal
 * "layout/<name>_0" before the matching binding class is constructed. getLayoutId runs the other
 * way, from tag to resource id, and collectDependencies returns the mappers of linked libraries so
 * their layouts can be resolved as well.
 */
package com.dalrerel.aiot.md_msg;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalrerel.aiot.md_msg.databinding.ActivityCollectionMsgBindingImpl;
import com.dalrerel.aiot.md_msg.databinding.ActivityFollowAnswerBindingImpl;
import com.dalrerel.aiot.md_msg.databinding.ActivityLikeMsgBindingImpl;
import com.dalrerel.aiot.md_msg.databinding.ActivityMsgCenterBindingImpl;
import com.dalrerel.aiot.md_msg.databinding.ActivityReplyMsgBindingImpl;
import com.dalrerel.aiot.md_msg.databinding.FragmentActivityNotificBindingImpl;
import com.dalrerel.aiot.md_msg.databinding.FragmentInteractiveNotificBindingImpl;
import com.dalrerel.aiot.md_msg.databinding.FragmentServiceNotificBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0
   * has to mean "not a layout of this module".
   */
  private static final int LAYOUT_ACTIVITYCOLLECTIONMSG = 1;

  private static final int LAYOUT_ACTIVITYFOLLOWANSWER = 2;

  private static final int LAYOUT_ACTIVITYLIKEMSG = 3;

  private static final int LAYOUT_ACTIVITYMSGCENTER = 4;

  private static final int LAYOUT_ACTIVITYREPLYMSG = 5;

  private static final int LAYOUT_FRAGMENTACTIVITYNOTIFIC = 6;

  private static final int LAYOUT_FRAGMENTINTERACTIVENOTIFIC = 7;

  private static final int LAYOUT_FRAGMENTSERVICENOTIFIC = 8;

  /**
   * Filled once in the static block below, with one entry for each of the eight local constants.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_collection_msg, LAYOUT_ACTIVITYCOLLECTIONMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_follow_answer, LAYOUT_ACTIVITYFOLLOWANSWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_like_msg, LAYOUT_ACTIVITYLIKEMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_msg_center, LAYOUT_ACTIVITYMSGCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reply_msg, LAYOUT_ACTIVITYREPLYMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_activity_notific, LAYOUT_FRAGMENTACTIVITYNOTIFIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_interactive_notific, LAYOUT_FRAGMENTINTERACTIVENOTIFIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_service_notific, LAYOUT_FRAGMENTSERVICENOTIFIC);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Unknown layout ids come back as 0, which skips the whole block so the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is the only check that the inflated view really belongs to the expected layout; a
      // view without one is rejected with an exception rather than a null result.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCOLLECTIONMSG: {
          // Only the "_0" tag variant is accepted for each layout; any other tag, even one for a
          // different layout of this module, raises IllegalArgumentException naming the expected
          // layout and the tag received.
          if ("layout/activity_collection_msg_0".equals(tag)) {
            return new ActivityCollectionMsgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_collection_msg is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFOLLOWANSWER: {
          if ("layout/activity_follow_answer_0".equals(tag)) {
            return new ActivityFollowAnswerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_follow_answer is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLIKEMSG: {
          if ("layout/activity_like_msg_0".equals(tag)) {
            return new ActivityLikeMsgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_like_msg is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMSGCENTER: {
          if ("layout/activity_msg_center_0".equals(tag)) {
            return new ActivityMsgCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_msg_center is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREPLYMSG: {
          if ("layout/activity_reply_msg_0".equals(tag)) {
            return new ActivityReplyMsgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_reply_msg is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACTIVITYNOTIFIC: {
          if ("layout/fragment_activity_notific_0".equals(tag)) {
            return new FragmentActivityNotificBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_activity_notific is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINTERACTIVENOTIFIC: {
          if ("layout/fragment_interactive_notific_0".equals(tag)) {
            return new FragmentInteractiveNotificBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_interactive_notific is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSERVICENOTIFIC: {
          if ("layout/fragment_service_notific_0".equals(tag)) {
            return new FragmentServiceNotificBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_service_notific is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids missing from the lookup, because every local constant 1 to 8 has
    // a case that either returns a binding or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return null before any lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and a known layout whose first view has no tag still
      // throws here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No case is listed, so for a known layout with a tagged first view the method still ends at
      // return null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null tags and tags not in InnerLayoutIdLookup both give 0, the same "no layout" value used
    // by the forward lookup.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id with no entry, so unknown ids yield null rather than
    // an exception.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Initial capacity matches the five mappers added below; a new instance of each is created on
    // every call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.android.baseconfig.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.dalrerel.aiot.common.DataBinderMapperImpl());
    result.add(new com.dalrerel.nfc.lib.DataBinderMapperImpl());
    return result;
  }

  /**
   * Kept in nested holder classes, so each table is built only when its lookup method first
   * touches it, not when the mapper class loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "itemInfo");
      sKeys.put(2, "viewM");
      sKeys.put(3, "vm");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Keys are the same tag strings checked in getDataBinder, each paired with the resource id
     * that INTERNAL_LAYOUT_ID_LOOKUP maps back to a local constant.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

    static {
      sKeys.put("layout/activity_collection_msg_0", com.dalrerel.aiot.md_msg.R.layout.activity_collection_msg);
      sKeys.put("layout/activity_follow_answer_0", com.dalrerel.aiot.md_msg.R.layout.activity_follow_answer);
      sKeys.put("layout/activity_like_msg_0", com.dalrerel.aiot.md_msg.R.layout.activity_like_msg);
      sKeys.put("layout/activity_msg_center_0", com.dalrerel.aiot.md_msg.R.layout.activity_msg_center);
      sKeys.put("layout/activity_reply_msg_0", com.dalrerel.aiot.md_msg.R.layout.activity_reply_msg);
      sKeys.put("layout/fragment_activity_notific_0", com.dalrerel.aiot.md_msg.R.layout.fragment_activity_notific);
      sKeys.put("layout/fragment_interactive_notific_0", com.dalrerel.aiot.md_msg.R.layout.fragment_interactive_notific);
      sKeys.put("layout/fragment_service_notific_0", com.dalrerel.aiot.md_msg.R.layout.fragment_service_notific);
    }
  }
}
