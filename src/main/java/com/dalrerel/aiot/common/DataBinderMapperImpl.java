/*
 * Turns a layout resource ID and an inflated root view into the matching ViewDataBinding subclass
 * for the 48 layouts of this package, and answers the reverse lookups the data binding library
 * asks of a mapper. A static SparseIntArray first folds each R.layout ID into a small local
 * constant from 1 to 48. The single-view getDataBinder switches on that constant, checks the root
 * view's tag against one exact string, then builds the binding. getLayoutId maps that same tag
 * string back to an R.layout ID through a lazily loaded HashMap. convertBrIdToString names binding
 * variables, and collectDependencies lists the mappers of four other modules.
 */
package com.dalrerel.aiot.common;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalrerel.aiot.common.databinding.ActivityAddQrdevicesBindingImpl;
import com.dalrerel.aiot.common.databinding.ActivityAppSchemeBindingImpl;
import com.dalrerel.aiot.common.databinding.ActivityBaseBindingImpl;
import com.dalrerel.aiot.common.databinding.ActivityCalenderWebBindingImpl;
import com.dalrerel.aiot.common.databinding.ActivityCommonSearchResultBindingImpl;
import com.dalrerel.aiot.common.databinding.ActivityCommonSearchResultV2BindingImpl;
import com.dalrerel.aiot.common.databinding.ActivityCommunityWebBindingImpl;
import com.dalrerel.aiot.common.databinding.ActivityEasyWebBindingImpl;
import com.dalrerel.aiot.common.databinding.ActivityExoPlayerBindingImpl;
import com.dalrerel.aiot.common.databinding.ActivityImageGridBindingImpl;
import com.dalrerel.aiot.common.databinding.ActivityIntoSearchV2BindingImpl;
import com.dalrerel.aiot.common.databinding.ActivityMediaPreviewBindingImpl;
import com.dalrerel.aiot.common.databinding.ActivityNfcCheckBindingImpl;
import com.dalrerel.aiot.common.databinding.ActivityNfcWebBindingImpl;
import com.dalrerel.aiot.common.databinding.ActivityNfctestBindingImpl;
import com.dalrerel.aiot.common.databinding.ActivityQrdeviceErrorBindingImpl;
import com.dalrerel.aiot.common.databinding.ActivityQrdeviceScanBindingImpl;
import com.dalrerel.aiot.common.databinding.ActivityRecipeShareBindingImpl;
import com.dalrerel.aiot.common.databinding.ActivityScanGuideBindingImpl;
import com.dalrerel.aiot.common.databinding.ActivityUrlSchemeBindingImpl;
import com.dalrerel.aiot.common.databinding.ActivityVideoPlayerBindingImpl;
import com.dalrerel.aiot.common.databinding.ActivityVideoPreviewBindingImpl;
import com.dalrerel.aiot.common.databinding.ActivityWebViewBindingImpl;
import com.dalrerel.aiot.common.databinding.DialogAddBasketBindingImpl;
import com.dalrerel.aiot.common.databinding.DialogAiRecipeCommentsBindingImpl;
import com.dalrerel.aiot.common.databinding.DialogAirFryerBindingImpl;
import com.dalrerel.aiot.common.databinding.DialogAnewPowerBindingImpl;
import com.dalrerel.aiot.common.databinding.DialogApNetworkBindingImpl;
import com.dalrerel.aiot.common.databinding.DialogDeviceSelectBindingImpl;
import com.dalrerel.aiot.common.databinding.DialogFoundWifiPwdBindingImpl;
import com.dalrerel.aiot.common.databinding.DialogMineDevicesBindingImpl;
import com.dalrerel.aiot.common.databinding.DialogNotificationsOpenBindingImpl;
import com.dalrerel.aiot.common.databinding.DialogOtaBindingImpl;
import com.dalrerel.aiot.common.databinding.DialogRecipeCommentsBindingImpl;
import com.dalrerel.aiot.common.databinding.DialogRecipeFilterBindingImpl;
import com.dalrerel.aiot.common.databinding.DialogSelectWifiBindingImpl;
import com.dalrerel.aiot.common.databinding.DialogUserRankListBindingImpl;
import com.dalrerel.aiot.common.databinding.FragmentBaseBindingImpl;
import com.dalrerel.aiot.common.databinding.ItemClassificationBindingImpl;
import com.dalrerel.aiot.common.databinding.ItemDeviceTagBindingImpl;
import com.dalrerel.aiot.common.databinding.ItemDeviceTagContentBindingImpl;
import com.dalrerel.aiot.common.databinding.ItemSearchBindingImpl;
import com.dalrerel.aiot.common.databinding.ItemTagContentBindingImpl;
import com.dalrerel.aiot.common.databinding.ItemUserRankListBindingImpl;
import com.dalrerel.aiot.common.databinding.LayoutAudioSearchBindingImpl;
import com.dalrerel.aiot.common.databinding.LayoutEmptySearchResultBindingImpl;
import com.dalrerel.aiot.common.databinding.LayoutLoadingEmptyBindingImpl;
import com.dalrerel.aiot.common.databinding.ViewHeadSearchResultListTagBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Three tables describe the same 48 layouts and must stay in step: INTERNAL_LAYOUT_ID_LOOKUP, the
 * switch cases in getDataBinder, and InnerLayoutIdLookup. A layout in only some of them makes
 * getDataBinder return null or throw, or makes getLayoutId return 0. The class keeps no instance
 * state, so any number of instances behave the same.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local constants run without gaps from 1 to 48. None may be 0, because SparseIntArray.get
   * returns 0 for a missing key, and getDataBinder reads 0 as "not a layout of this module".
   */
  private static final int LAYOUT_ACTIVITYADDQRDEVICES = 1;

  private static final int LAYOUT_ACTIVITYAPPSCHEME = 2;

  private static final int LAYOUT_ACTIVITYBASE = 3;

  private static final int LAYOUT_ACTIVITYCALENDERWEB = 4;

  private static final int LAYOUT_ACTIVITYCOMMONSEARCHRESULT = 5;

  private static final int LAYOUT_ACTIVITYCOMMONSEARCHRESULTV2 = 6;

  private static final int LAYOUT_ACTIVITYCOMMUNITYWEB = 7;

  private static final int LAYOUT_ACTIVITYEASYWEB = 8;

  private static final int LAYOUT_ACTIVITYEXOPLAYER = 9;

  private static final int LAYOUT_ACTIVITYIMAGEGRID = 10;

  private static final int LAYOUT_ACTIVITYINTOSEARCHV2 = 11;

  private static final int LAYOUT_ACTIVITYMEDIAPREVIEW = 12;

  private static final int LAYOUT_ACTIVITYNFCCHECK = 13;

  private static final int LAYOUT_ACTIVITYNFCWEB = 14;

  private static final int LAYOUT_ACTIVITYNFCTEST = 15;

  private static final int LAYOUT_ACTIVITYQRDEVICEERROR = 16;

  private static final int LAYOUT_ACTIVITYQRDEVICESCAN = 17;

  private static final int LAYOUT_ACTIVITYRECIPESHARE = 18;

  private static final int LAYOUT_ACTIVITYSCANGUIDE = 19;

  private static final int LAYOUT_ACTIVITYURLSCHEME = 20;

  private static final int LAYOUT_ACTIVITYVIDEOPLAYER = 21;

  private static final int LAYOUT_ACTIVITYVIDEOPREVIEW = 22;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 23;

  /**
   * The dialog layouts take 24 through 37, straight after the 23 activity layouts. The order
   * follows the layout names and has no other meaning.
   */
  private static final int LAYOUT_DIALOGADDBASKET = 24;

  private static final int LAYOUT_DIALOGAIRECIPECOMMENTS = 25;

  private static final int LAYOUT_DIALOGAIRFRYER = 26;

  private static final int LAYOUT_DIALOGANEWPOWER = 27;

  private static final int LAYOUT_DIALOGAPNETWORK = 28;

  private static final int LAYOUT_DIALOGDEVICESELECT = 29;

  private static final int LAYOUT_DIALOGFOUNDWIFIPWD = 30;

  private static final int LAYOUT_DIALOGMINEDEVICES = 31;

  private static final int LAYOUT_DIALOGNOTIFICATIONSOPEN = 32;

  private static final int LAYOUT_DIALOGOTA = 33;

  private static final int LAYOUT_DIALOGRECIPECOMMENTS = 34;

  private static final int LAYOUT_DIALOGRECIPEFILTER = 35;

  private static final int LAYOUT_DIALOGSELECTWIFI = 36;

  private static final int LAYOUT_DIALOGUSERRANKLIST = 37;

  /**
   * fragment_base is 38 and the item layouts take 39 through 44. Like every constant here, each
   * value is only a switch label and is never stored outside this class.
   */
  private static final int LAYOUT_FRAGMENTBASE = 38;

  private static final int LAYOUT_ITEMCLASSIFICATION = 39;

  private static final int LAYOUT_ITEMDEVICETAG = 40;

  private static final int LAYOUT_ITEMDEVICETAGCONTENT = 41;

  private static final int LAYOUT_ITEMSEARCH = 42;

  private static final int LAYOUT_ITEMTAGCONTENT = 43;

  private static final int LAYOUT_ITEMUSERRANKLIST = 44;

  /**
   * The three layout_* entries take 45 to 47 and view_head_search_result_list_tag closes the range
   * at 48. A new layout needs the next free number, a put below, a switch case, a tag entry, and
   * larger size hints than 48 on both tables.
   */
  private static final int LAYOUT_LAYOUTAUDIOSEARCH = 45;

  private static final int LAYOUT_LAYOUTEMPTYSEARCHRESULT = 46;

  private static final int LAYOUT_LAYOUTLOADINGEMPTY = 47;

  private static final int LAYOUT_VIEWHEADSEARCHRESULTLISTTAG = 48;

  /**
   * Keyed by the R.layout ID and holding the local constant. The 48 passed in is only an initial
   * capacity, so adding an entry past it still works.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(48);

  static {
    // The static block runs once, when the class is first initialized, so the table is full before
    // any getDataBinder call can read it. If two puts used the same R.layout key, the later one
    // would replace the earlier one.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_qrdevices, LAYOUT_ACTIVITYADDQRDEVICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_app_scheme, LAYOUT_ACTIVITYAPPSCHEME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_base, LAYOUT_ACTIVITYBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_calender_web, LAYOUT_ACTIVITYCALENDERWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_common_search_result, LAYOUT_ACTIVITYCOMMONSEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_common_search_result_v2, LAYOUT_ACTIVITYCOMMONSEARCHRESULTV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_community_web, LAYOUT_ACTIVITYCOMMUNITYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_easy_web, LAYOUT_ACTIVITYEASYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_exo_player, LAYOUT_ACTIVITYEXOPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_image_grid, LAYOUT_ACTIVITYIMAGEGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_into_search_v2, LAYOUT_ACTIVITYINTOSEARCHV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_media_preview, LAYOUT_ACTIVITYMEDIAPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_nfc_check, LAYOUT_ACTIVITYNFCCHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_nfc_web, LAYOUT_ACTIVITYNFCWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_nfctest, LAYOUT_ACTIVITYNFCTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_qrdevice_error, LAYOUT_ACTIVITYQRDEVICEERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_qrdevice_scan, LAYOUT_ACTIVITYQRDEVICESCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recipe_share, LAYOUT_ACTIVITYRECIPESHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scan_guide, LAYOUT_ACTIVITYSCANGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_url_scheme, LAYOUT_ACTIVITYURLSCHEME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_player, LAYOUT_ACTIVITYVIDEOPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_preview, LAYOUT_ACTIVITYVIDEOPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_view, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_add_basket, LAYOUT_DIALOGADDBASKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_ai_recipe_comments, LAYOUT_DIALOGAIRECIPECOMMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_air_fryer, LAYOUT_DIALOGAIRFRYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_anew_power, LAYOUT_DIALOGANEWPOWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_ap_network, LAYOUT_DIALOGAPNETWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_device_select, LAYOUT_DIALOGDEVICESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_found_wifi_pwd, LAYOUT_DIALOGFOUNDWIFIPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_mine_devices, LAYOUT_DIALOGMINEDEVICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_notifications_open, LAYOUT_DIALOGNOTIFICATIONSOPEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_ota, LAYOUT_DIALOGOTA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_recipe_comments, LAYOUT_DIALOGRECIPECOMMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_recipe_filter, LAYOUT_DIALOGRECIPEFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_wifi, LAYOUT_DIALOGSELECTWIFI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_user_rank_list, LAYOUT_DIALOGUSERRANKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_base, LAYOUT_FRAGMENTBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_classification, LAYOUT_ITEMCLASSIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_device_tag, LAYOUT_ITEMDEVICETAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_device_tag_content, LAYOUT_ITEMDEVICETAGCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search, LAYOUT_ITEMSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tag_content, LAYOUT_ITEMTAGCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_rank_list, LAYOUT_ITEMUSERRANKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_audio_search, LAYOUT_LAYOUTAUDIOSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_empty_search_result, LAYOUT_LAYOUTEMPTYSEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_loading_empty, LAYOUT_LAYOUTLOADINGEMPTY);
    // Last of the 48 puts. Any value stored here needs a matching case in the switch below, or
    // getDataBinder falls out of the switch and returns null for that layout even though it is
    // known.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_head_search_result_list_tag, LAYOUT_VIEWHEADSEARCHRESULTLISTTAG);
  }

  /**
   * Returns a new binding object on every call and caches nothing. It returns null when the layout
   * ID is not in the table. It throws when the layout is known but the root view has no tag, or
   * has a tag other than the one expected string.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A miss gives 0, so an ID from another module's R class skips the whole block and reaches the
    // null return. For example, R.layout.dialog_ota gives 33, while an unknown ID gives 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only IDs put in the static block pass this test, because every stored constant is 1 or more.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here. A view from another module
      // with no tag therefore still gets null, not an exception.
      final Object tag = view.getTag();
      if(tag == null) {
        // A missing tag is an unchecked RuntimeException, not a null return. Callers cannot treat
        // this case like an unknown layout.
        throw new RuntimeException("view must have a tag");
      }
      // The switch has one case for each of the 48 constants. Each case returns or throws, so none
      // falls through into the next.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYADDQRDEVICES: {
          // The literal sits on the left of equals, so a tag that is not a String, or a String
          // that differs by even one character, simply fails the test and causes no
          // ClassCastException. A match builds the binding over the given view with the given
          // component.
          if ("layout/activity_add_qrdevices_0".equals(tag)) {
            return new ActivityAddQrdevicesBindingImpl(component, view);
          }
          // The message joins the tag by string concatenation, so a non-String tag shows through
          // its toString. The exception is unchecked and leaves getDataBinder without a return
          // value.
          throw new IllegalArgumentException("The tag for activity_add_qrdevices is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAPPSCHEME: {
          if ("layout/activity_app_scheme_0".equals(tag)) {
            return new ActivityAppSchemeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_app_scheme is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBASE: {
          if ("layout/activity_base_0".equals(tag)) {
            return new ActivityBaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_base is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCALENDERWEB: {
          if ("layout/activity_calender_web_0".equals(tag)) {
            return new ActivityCalenderWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_calender_web is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMMONSEARCHRESULT: {
          if ("layout/activity_common_search_result_0".equals(tag)) {
            return new ActivityCommonSearchResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_common_search_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMMONSEARCHRESULTV2: {
          if ("layout/activity_common_search_result_v2_0".equals(tag)) {
            return new ActivityCommonSearchResultV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_common_search_result_v2 is invalid. Received: " + tag);
        }
        // Like every case, this one expects exactly the string "layout/" plus the layout name plus
        // "_0". The same string appears as a key in InnerLayoutIdLookup, so the two must be
        // changed together.
        case  LAYOUT_ACTIVITYCOMMUNITYWEB: {
          if ("layout/activity_community_web_0".equals(tag)) {
            return new ActivityCommunityWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_community_web is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEASYWEB: {
          if ("layout/activity_easy_web_0".equals(tag)) {
            return new ActivityEasyWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_easy_web is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEXOPLAYER: {
          if ("layout/activity_exo_player_0".equals(tag)) {
            return new ActivityExoPlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_exo_player is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIMAGEGRID: {
          if ("layout/activity_image_grid_0".equals(tag)) {
            return new ActivityImageGridBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_image_grid is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINTOSEARCHV2: {
          if ("layout/activity_into_search_v2_0".equals(tag)) {
            return new ActivityIntoSearchV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_into_search_v2 is invalid. Received: " + tag);
        }
        // Each case passes the DataBindingComponent through to the constructor unchanged. Whether
        // it may be null is up to the binding class, not to this mapper.
        case  LAYOUT_ACTIVITYMEDIAPREVIEW: {
          if ("layout/activity_media_preview_0".equals(tag)) {
            return new ActivityMediaPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_media_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNFCCHECK: {
          if ("layout/activity_nfc_check_0".equals(tag)) {
            return new ActivityNfcCheckBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_nfc_check is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNFCWEB: {
          if ("layout/activity_nfc_web_0".equals(tag)) {
            return new ActivityNfcWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_nfc_web is invalid. Received: " + tag);
        }
        // The constant, the layout name and the tag all spell nfctest without an underscore. A
        // renamed layout file has to keep all three in agreement.
        case  LAYOUT_ACTIVITYNFCTEST: {
          if ("layout/activity_nfctest_0".equals(tag)) {
            return new ActivityNfctestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_nfctest is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQRDEVICEERROR: {
          if ("layout/activity_qrdevice_error_0".equals(tag)) {
            return new ActivityQrdeviceErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_qrdevice_error is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQRDEVICESCAN: {
          if ("layout/activity_qrdevice_scan_0".equals(tag)) {
            return new ActivityQrdeviceScanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_qrdevice_scan is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECIPESHARE: {
          if ("layout/activity_recipe_share_0".equals(tag)) {
            return new ActivityRecipeShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_recipe_share is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCANGUIDE: {
          if ("layout/activity_scan_guide_0".equals(tag)) {
            return new ActivityScanGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_scan_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYURLSCHEME: {
          if ("layout/activity_url_scheme_0".equals(tag)) {
            return new ActivityUrlSchemeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_url_scheme is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOPLAYER: {
          if ("layout/activity_video_player_0".equals(tag)) {
            return new ActivityVideoPlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_player is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOPREVIEW: {
          if ("layout/activity_video_preview_0".equals(tag)) {
            return new ActivityVideoPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBVIEW: {
          if ("layout/activity_web_view_0".equals(tag)) {
            return new ActivityWebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
        }
        // The dialog cases begin here. They follow the same pattern as the activity cases: one
        // exact tag, one constructor, and otherwise IllegalArgumentException.
        case  LAYOUT_DIALOGADDBASKET: {
          if ("layout/dialog_add_basket_0".equals(tag)) {
            return new DialogAddBasketBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_add_basket is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGAIRECIPECOMMENTS: {
          if ("layout/dialog_ai_recipe_comments_0".equals(tag)) {
            return new DialogAiRecipeCommentsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_ai_recipe_comments is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGAIRFRYER: {
          if ("layout/dialog_air_fryer_0".equals(tag)) {
            return new DialogAirFryerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_air_fryer is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGANEWPOWER: {
          if ("layout/dialog_anew_power_0".equals(tag)) {
            return new DialogAnewPowerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_anew_power is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGAPNETWORK: {
          if ("layout/dialog_ap_network_0".equals(tag)) {
            return new DialogApNetworkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_ap_network is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDEVICESELECT: {
          if ("layout/dialog_device_select_0".equals(tag)) {
            return new DialogDeviceSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_device_select is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFOUNDWIFIPWD: {
          if ("layout/dialog_found_wifi_pwd_0".equals(tag)) {
            return new DialogFoundWifiPwdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_found_wifi_pwd is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMINEDEVICES: {
          if ("layout/dialog_mine_devices_0".equals(tag)) {
            return new DialogMineDevicesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_mine_devices is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGNOTIFICATIONSOPEN: {
          if ("layout/dialog_notifications_open_0".equals(tag)) {
            return new DialogNotificationsOpenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_notifications_open is invalid. Received: " + tag);
        }
        // Worked case: getDataBinder(c, v, R.layout.dialog_ota) finds 33, reads v's tag, and with
        // "layout/dialog_ota_0" returns new DialogOtaBindingImpl(c, v). With any other non-null
        // tag it throws "The tag for dialog_ota is invalid. Received: " plus that tag.
        case  LAYOUT_DIALOGOTA: {
          if ("layout/dialog_ota_0".equals(tag)) {
            return new DialogOtaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_ota is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGRECIPECOMMENTS: {
          if ("layout/dialog_recipe_comments_0".equals(tag)) {
            return new DialogRecipeCommentsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_recipe_comments is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGRECIPEFILTER: {
          if ("layout/dialog_recipe_filter_0".equals(tag)) {
            return new DialogRecipeFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_recipe_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSELECTWIFI: {
          if ("layout/dialog_select_wifi_0".equals(tag)) {
            return new DialogSelectWifiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_select_wifi is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUSERRANKLIST: {
          if ("layout/dialog_user_rank_list_0".equals(tag)) {
            return new DialogUserRankListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_user_rank_list is invalid. Received: " + tag);
        }
        // fragment_base is reached through the same lookup as the activity and dialog layouts. The
        // mapper makes no distinction between where a layout is used.
        case  LAYOUT_FRAGMENTBASE: {
          if ("layout/fragment_base_0".equals(tag)) {
            return new FragmentBaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_base is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCLASSIFICATION: {
          if ("layout/item_classification_0".equals(tag)) {
            return new ItemClassificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_classification is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDEVICETAG: {
          if ("layout/item_device_tag_0".equals(tag)) {
            return new ItemDeviceTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_device_tag is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDEVICETAGCONTENT: {
          if ("layout/item_device_tag_content_0".equals(tag)) {
            return new ItemDeviceTagContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_device_tag_content is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCH: {
          if ("layout/item_search_0".equals(tag)) {
            return new ItemSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTAGCONTENT: {
          if ("layout/item_tag_content_0".equals(tag)) {
            return new ItemTagContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tag_content is invalid. Received: " + tag);
        }
        // The item layouts get no special handling. A new binding is built on each call, so a
        // caller that binds many rows gets a separate object for each row.
        case  LAYOUT_ITEMUSERRANKLIST: {
          if ("layout/item_user_rank_list_0".equals(tag)) {
            return new ItemUserRankListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_user_rank_list is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTAUDIOSEARCH: {
          if ("layout/layout_audio_search_0".equals(tag)) {
            return new LayoutAudioSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_audio_search is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTEMPTYSEARCHRESULT: {
          if ("layout/layout_empty_search_result_0".equals(tag)) {
            return new LayoutEmptySearchResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_empty_search_result is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTLOADINGEMPTY: {
          if ("layout/layout_loading_empty_0".equals(tag)) {
            return new LayoutLoadingEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_loading_empty is invalid. Received: " + tag);
        }
        // This is the last case, for constant 48. A constant added to the table without a case
        // here would fall out of the switch and return null.
        case  LAYOUT_VIEWHEADSEARCHRESULTLISTTAG: {
          if ("layout/view_head_search_result_list_tag_0".equals(tag)) {
            return new ViewHeadSearchResultListTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_head_search_result_list_tag is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout ID was not found, since every switch case returns or throws.
    // The null tells the caller that this mapper does not own the layout.
    return null;
  }

  /**
   * The array form reads only views[0] and has no switch. The shown code therefore returns null
   * for every input and never builds a binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array is answered before the lookup, so views[0] below never runs on an
    // empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // This is the same miss rule as the single-view form: an ID from outside this module gives 0
    // and skips the tag check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. Any other views in the array are ignored.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // As in the single-view form, a known layout whose first view lacks a tag throws instead
        // of returning null.
        throw new RuntimeException("view must have a tag");
      }
    }
    // Both the known-layout path and the unknown-layout path end here, so a caller always gets
    // null from this overload unless the tag check throws.
    return null;
  }

  /**
   * This is the reverse of the tag test in getDataBinder. It takes a tag string and gives back the
   * R.layout ID, or 0 if the tag is unknown. It never throws.
   */
  @Override
  public int getLayoutId(String tag) {
    // The null check comes first because HashMap permits a null key. This way null maps to 0
    // directly, and InnerLayoutIdLookup is not even loaded for it.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys initializes that nested class and runs its
    // static block, so the 48-entry map is built only when a tag is first looked up.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The ternary avoids unboxing null. For example, "layout/item_search_0" returns
    // R.layout.item_search, while "layout/item_search_1" is not a key and returns 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable index into its name by using InnerBrLookup. It returns null for any
   * index not stored there.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key, so only 0 to 3 give a name. For example, 2
    // gives "viewM", and 4 or -1 gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers of other modules so that layouts this mapper returns null for can be
   * resolved by them. Each call builds a new list and new mapper instances.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 4 matches the four adds below. The returned list is an ordinary mutable
    // ArrayList that the caller owns.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    // This is the base adapters mapper of the androidx data binding library itself. The three
    // entries after it come from other modules of the program.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.android.baseconfig.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.dalrerel.nfc.lib.DataBinderMapperImpl());
    return result;
  }

  /**
   * A nested holder class, initialized by the JVM only on the first read of sKeys. So the name
   * table is built on the first convertBrIdToString call, not when the outer class loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      // Index 0 is "_all", and the variable names take 1 to 3. The indexes are dense, so the
      // SparseArray has no gaps.
      sKeys.put(0, "_all");
      sKeys.put(1, "itemInfo");
      sKeys.put(2, "viewM");
      sKeys.put(3, "vm");
    }
  }

  /**
   * Maps each tag string accepted in getDataBinder back to its R.layout ID, and getLayoutId reads
   * it. Its keys must match the switch literals character for character, or getLayoutId returns 0
   * for a layout that getDataBinder still accepts.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(48);

    static {
      // Round trip for one layout: getLayoutId("layout/activity_add_qrdevices_0") gives
      // R.layout.activity_add_qrdevices, which INTERNAL_LAYOUT_ID_LOOKUP turns into 1, the first
      // switch case.
      sKeys.put("layout/activity_add_qrdevices_0", R.layout.activity_add_qrdevices);
      sKeys.put("layout/activity_app_scheme_0", R.layout.activity_app_scheme);
      sKeys.put("layout/activity_base_0", R.layout.activity_base);
      sKeys.put("layout/activity_calender_web_0", R.layout.activity_calender_web);
      sKeys.put("layout/activity_common_search_result_0", R.layout.activity_common_search_result);
      sKeys.put("layout/activity_common_search_result_v2_0", R.layout.activity_common_search_result_v2);
      sKeys.put("layout/activity_community_web_0", R.layout.activity_community_web);
      sKeys.put("layout/activity_easy_web_0", R.layout.activity_easy_web);
      sKeys.put("layout/activity_exo_player_0", R.layout.activity_exo_player);
      sKeys.put("layout/activity_image_grid_0", R.layout.activity_image_grid);
      sKeys.put("layout/activity_into_search_v2_0", R.layout.activity_into_search_v2);
      sKeys.put("layout/activity_media_preview_0", R.layout.activity_media_preview);
      sKeys.put("layout/activity_nfc_check_0", R.layout.activity_nfc_check);
      sKeys.put("layout/activity_nfc_web_0", R.layout.activity_nfc_web);
      sKeys.put("layout/activity_nfctest_0", R.layout.activity_nfctest);
      sKeys.put("layout/activity_qrdevice_error_0", R.layout.activity_qrdevice_error);
      sKeys.put("layout/activity_qrdevice_scan_0", R.layout.activity_qrdevice_scan);
      sKeys.put("layout/activity_recipe_share_0", R.layout.activity_recipe_share);
      sKeys.put("layout/activity_scan_guide_0", R.layout.activity_scan_guide);
      sKeys.put("layout/activity_url_scheme_0", R.layout.activity_url_scheme);
      sKeys.put("layout/activity_video_player_0", R.layout.activity_video_player);
      sKeys.put("layout/activity_video_preview_0", R.layout.activity_video_preview);
      sKeys.put("layout/activity_web_view_0", R.layout.activity_web_view);
      sKeys.put("layout/dialog_add_basket_0", R.layout.dialog_add_basket);
      sKeys.put("layout/dialog_ai_recipe_comments_0", R.layout.dialog_ai_recipe_comments);
      sKeys.put("layout/dialog_air_fryer_0", R.layout.dialog_air_fryer);
      sKeys.put("layout/dialog_anew_power_0", R.layout.dialog_anew_power);
      sKeys.put("layout/dialog_ap_network_0", R.layout.dialog_ap_network);
      sKeys.put("layout/dialog_device_select_0", R.layout.dialog_device_select);
      sKeys.put("layout/dialog_found_wifi_pwd_0", R.layout.dialog_found_wifi_pwd);
      sKeys.put("layout/dialog_mine_devices_0", R.layout.dialog_mine_devices);
      sKeys.put("layout/dialog_notifications_open_0", R.layout.dialog_notifications_open);
      sKeys.put("layout/dialog_ota_0", R.layout.dialog_ota);
      sKeys.put("layout/dialog_recipe_comments_0", R.layout.dialog_recipe_comments);
      sKeys.put("layout/dialog_recipe_filter_0", R.layout.dialog_recipe_filter);
      sKeys.put("layout/dialog_select_wifi_0", R.layout.dialog_select_wifi);
      sKeys.put("layout/dialog_user_rank_list_0", R.layout.dialog_user_rank_list);
      sKeys.put("layout/fragment_base_0", R.layout.fragment_base);
      sKeys.put("layout/item_classification_0", R.layout.item_classification);
      sKeys.put("layout/item_device_tag_0", R.layout.item_device_tag);
      sKeys.put("layout/item_device_tag_content_0", R.layout.item_device_tag_content);
      sKeys.put("layout/item_search_0", R.layout.item_search);
      sKeys.put("layout/item_tag_content_0", R.layout.item_tag_content);
      sKeys.put("layout/item_user_rank_list_0", R.layout.item_user_rank_list);
      sKeys.put("layout/layout_audio_search_0", R.layout.layout_audio_search);
      sKeys.put("layout/layout_empty_search_result_0", R.layout.layout_empty_search_result);
      sKeys.put("layout/layout_loading_empty_0", R.layout.layout_loading_empty);
      // This is the last of the 48 keys, matching the last put and the last switch case. A
      // repeated key would overwrite silently and leave one layout unreachable through
      // getLayoutId.
      sKeys.put("layout/view_head_search_result_list_tag_0", R.layout.view_head_search_result_list_tag);
    }
  }
}
