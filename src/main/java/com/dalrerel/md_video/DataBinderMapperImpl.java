/*
 * Maps this module's data-binding layout resource ids to their binding classes, checks the root
 * view's tag before it builds a binding, and resolves tags and variable ids back to layout ids and
 * names. A lookup first turns a layout resource id into a small local constant through
 * INTERNAL_LAYOUT_ID_LOOKUP, and a switch on that constant then picks the binding class.
 * getLayoutId runs the other way, from tag to layout id, through InnerLayoutIdLookup. The static
 * tables are filled once when the class loads and are only read afterwards. collectDependencies
 * returns mappers for the libraries this module builds on, so their layouts can resolve too.
 */
package com.dalrerel.md_video;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalrerel.md_video.databinding.ActivityVideoListBindingImpl;
import com.dalrerel.md_video.databinding.DialogVideoCommInputBindingImpl;
import com.dalrerel.md_video.databinding.DialogVideoCommInputNewBindingImpl;
import com.dalrerel.md_video.databinding.DialogVideoLightBindingImpl;
import com.dalrerel.md_video.databinding.FragmentCommendInputDialogBindingImpl;
import com.dalrerel.md_video.databinding.FramgnetVideoCommBindingImpl;
import com.dalrerel.md_video.databinding.LayoutEmptyCommListBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0
   * can mean a layout this mapper does not own.
   */
  private static final int LAYOUT_ACTIVITYVIDEOLIST = 1;

  private static final int LAYOUT_DIALOGVIDEOCOMMINPUT = 2;

  private static final int LAYOUT_DIALOGVIDEOCOMMINPUTNEW = 3;

  private static final int LAYOUT_DIALOGVIDEOLIGHT = 4;

  private static final int LAYOUT_FRAGMENTCOMMENDINPUTDIALOG = 5;

  private static final int LAYOUT_FRAMGNETVIDEOCOMM = 6;

  private static final int LAYOUT_LAYOUTEMPTYCOMMLIST = 7;

  /**
   * Capacity 7 matches the seven layouts registered below, and each resource id maps to exactly
   * one LAYOUT_ constant.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalrerel.md_video.R.layout.activity_video_list, LAYOUT_ACTIVITYVIDEOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalrerel.md_video.R.layout.dialog_video_comm_input, LAYOUT_DIALOGVIDEOCOMMINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalrerel.md_video.R.layout.dialog_video_comm_input_new, LAYOUT_DIALOGVIDEOCOMMINPUTNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalrerel.md_video.R.layout.dialog_video_light, LAYOUT_DIALOGVIDEOLIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalrerel.md_video.R.layout.fragment_commend_input_dialog, LAYOUT_FRAGMENTCOMMENDINPUTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalrerel.md_video.R.layout.framgnet_video_comm, LAYOUT_FRAMGNETVIDEOCOMM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalrerel.md_video.R.layout.layout_empty_comm_list, LAYOUT_LAYOUTEMPTYCOMMLIST);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a layout id from another module the lookup gives 0, the branch is skipped and null is
    // returned.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view's tag names the layout variant. A view with no tag is treated as an error,
      // not as a null result.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYVIDEOLIST: {
          // Only the "_0" variant tag is accepted for this layout. Any other tag throws, and the
          // message includes the value that was received.
          if ("layout/activity_video_list_0".equals(tag)) {
            return new ActivityVideoListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_list is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGVIDEOCOMMINPUT: {
          if ("layout/dialog_video_comm_input_0".equals(tag)) {
            return new DialogVideoCommInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_video_comm_input is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGVIDEOCOMMINPUTNEW: {
          if ("layout/dialog_video_comm_input_new_0".equals(tag)) {
            return new DialogVideoCommInputNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_video_comm_input_new is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGVIDEOLIGHT: {
          if ("layout/dialog_video_light_0".equals(tag)) {
            return new DialogVideoLightBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_video_light is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMMENDINPUTDIALOG: {
          if ("layout/fragment_commend_input_dialog_0".equals(tag)) {
            return new FragmentCommendInputDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_commend_input_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMGNETVIDEOCOMM: {
          if ("layout/framgnet_video_comm_0".equals(tag)) {
            return new FramgnetVideoCommBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for framgnet_video_comm is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTEMPTYCOMMLIST: {
          if ("layout/layout_empty_comm_list_0".equals(tag)) {
            return new LayoutEmptyCommListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_empty_comm_list is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array of roots ends with null before any lookup is done.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is checked. The switch has no cases, so a tagged view still
      // reaches the null return below.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key gives 0, so the Integer is never unboxed when it is null.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id that InnerBrLookup does not hold, and that null is
    // passed straight back.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 5 matches the five dependency mappers added below, and the list keeps the order in
    // which they are added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.android.baseconfig.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.dalrerel.aiot.common.DataBinderMapperImpl());
    result.add(new com.dalrerel.nfc.lib.DataBinderMapperImpl());
    return result;
  }

  /**
   * Maps variable ids to names. As a nested static class, its table is filled the first time
   * convertBrIdToString touches it.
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

  /**
   * Maps tags to layout resource ids. The keys must match the tag strings checked in getDataBinder
   * exactly.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      sKeys.put("layout/activity_video_list_0", com.dalrerel.md_video.R.layout.activity_video_list);
      sKeys.put("layout/dialog_video_comm_input_0", com.dalrerel.md_video.R.layout.dialog_video_comm_input);
      sKeys.put("layout/dialog_video_comm_input_new_0", com.dalrerel.md_video.R.layout.dialog_video_comm_input_new);
      sKeys.put("layout/dialog_video_light_0", com.dalrerel.md_video.R.layout.dialog_video_light);
      sKeys.put("layout/fragment_commend_input_dialog_0", com.dalrerel.md_video.R.layout.fragment_commend_input_dialog);
      sKeys.put("layout/framgnet_video_comm_0", com.dalrerel.md_video.R.layout.framgnet_video_comm);
      sKeys.put("layout/layout_empty_comm_list_0", com.dalrerel.md_video.R.layout.layout_empty_comm_list);
    }
  }
}
