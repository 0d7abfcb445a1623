/*
 * Turns layout resource ids from this module into data-binding objects for their inflated root
 * views, and turns tag strings back into layout ids. A resource id is first mapped to a dense
 * local number from 1 to 77 through INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then checks the root
 * view's tag against the exact string expected for that layout and passes control to one of two
 * private dispatch methods, which split the local numbers into ranges of 50 and build the matching
 * binding class. getLayoutId goes the other way, from a tag string to a resource id, and
 * convertBrIdToString maps small variable ids to names. All tables are static, filled once by
 * static initializers when their class is loaded, and only read after that.
 */
package com.dalrerel.aiot.mine;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalrerel.aiot.mine.databinding.ActivityAboutBindingImpl;
import com.dalrerel.aiot.mine.databinding.ActivityAddWishBindingImpl;
import com.dalrerel.aiot.mine.databinding.ActivityAdviceFeedbackBindingImpl;
import com.dalrerel.aiot.mine.databinding.ActivityAdviceFeedbackDetailBindingImpl;
import com.dalrerel.aiot.mine.databinding.ActivityAdviceFeedbackRecordBindingImpl;
import com.dalrerel.aiot.mine.databinding.ActivityCookingEvalDetailBindingImpl;
import com.dalrerel.aiot.mine.databinding.ActivityCookingEvalSuccessBindingImpl;
import com.dalrerel.aiot.mine.databinding.ActivityCookingEvaluationBindingImpl;
import com.dalrerel.aiot.mine.databinding.ActivityCookingRecordBindingImpl;
import com.dalrerel.aiot.mine.databinding.ActivityCookingRecordSearchBindingImpl;
import com.dalrerel.aiot.mine.databinding.ActivityCookingRecordV2BindingImpl;
import com.dalrerel.aiot.mine.databinding.ActivityCountryCodeBindingImpl;
import com.dalrerel.aiot.mine.databinding.ActivityDebugSettingBindingImpl;
import com.dalrerel.aiot.mine.databinding.ActivityDialogMineAccountBindingImpl;
import com.dalrerel.aiot.mine.databinding.ActivityEnhanceLoginDialogBindingImpl;
import com.dalrerel.aiot.mine.databinding.ActivityFavoritesTagBindingImpl;
import com.dalrerel.aiot.mine.databinding.ActivityFeedbackBindingImpl;
import com.dalrerel.aiot.mine.databinding.ActivityFunctionIntroductionBindingImpl;
import com.dalrerel.aiot.mine.databinding.ActivityIpsBindingImpl;
import com.dalrerel.aiot.mine.databinding.ActivityIpsDetailBindingImpl;
import com.dalrerel.aiot.mine.databinding.ActivityLoginBindingImpl;
import com.dalrerel.aiot.mine.databinding.ActivityLoginDialogBindingImpl;
import com.dalrerel.aiot.mine.databinding.ActivityLogoffAccountBindingImpl;
import com.dalrerel.aiot.mine.databinding.ActivityLogoffAccountConfirmBindingImpl;
import com.dalrerel.aiot.mine.databinding.ActivityMineAccountBindingImpl;
import com.dalrerel.aiot.mine.databinding.ActivityMineAccountNewBindingImpl;
import com.dalrerel.aiot.mine.databinding.ActivityMineFavoritesBindingImpl;
import com.dalrerel.aiot.mine.databinding.ActivityMiniDialogMineAccountBindingImpl;
import com.dalrerel.aiot.mine.databinding.ActivityNfcInitBindingImpl;
import com.dalrerel.aiot.mine.databinding.ActivityOneKeyLoginBindingImpl;
import com.dalrerel.aiot.mine.databinding.ActivityPhotoBindingImpl;
import com.dalrerel.aiot.mine.databinding.ActivityPhotoCropBindingImpl;
import com.dalrerel.aiot.mine.databinding.ActivityPrivacyHistoryBindingImpl;
import com.dalrerel.aiot.mine.databinding.ActivityPrivacySafeServiceBindingImpl;
import com.dalrerel.aiot.mine.databinding.ActivityPrivacySetBindingImpl;
import com.dalrerel.aiot.mine.databinding.ActivityRecipeBindingImpl;
import com.dalrerel.aiot.mine.databinding.ActivityRecommendedBuyBindingImpl;
import com.dalrerel.aiot.mine.databinding.ActivitySettingBindingImpl;
import com.dalrerel.aiot.mine.databinding.ActivitySystemPermissionBindingImpl;
import com.dalrerel.aiot.mine.databinding.ActivityTagNameEditBindingImpl;
import com.dalrerel.aiot.mine.databinding.ActivityUserInfoDetailBindingImpl;
import com.dalrerel.aiot.mine.databinding.ActivityUserInfoDetailExportBindingImpl;
import com.dalrerel.aiot.mine.databinding.ActivityUserPermissionsBindingImpl;
import com.dalrerel.aiot.mine.databinding.ActivityVersionUpdateBindingImpl;
import com.dalrerel.aiot.mine.databinding.ActivityVersioncommentBindingImpl;
import com.dalrerel.aiot.mine.databinding.ActivityWeChatBindingImpl;
import com.dalrerel.aiot.mine.databinding.ActivityWechatStartBindingImpl;
import com.dalrerel.aiot.mine.databinding.ActivityWishBindingImpl;
import com.dalrerel.aiot.mine.databinding.FragmentAddIpsBindingImpl;
import com.dalrerel.aiot.mine.databinding.FragmentCookingRecordListBindingImpl;
import com.dalrerel.aiot.mine.databinding.FragmentFavoritesAdeptBindingImpl;
import com.dalrerel.aiot.mine.databinding.FragmentFavoritesGrowsBindingImpl;
import com.dalrerel.aiot.mine.databinding.FragmentFavoritesRecipeBindingImpl;
import com.dalrerel.aiot.mine.databinding.FragmentIpsListBindingImpl;
import com.dalrerel.aiot.mine.databinding.FragmentMineBindingImpl;
import com.dalrerel.aiot.mine.databinding.FragmentMineV2BindingImpl;
import com.dalrerel.aiot.mine.databinding.IncludeLayoutSexSelectBindingImpl;
import com.dalrerel.aiot.mine.databinding.ItemIndividuationDynamicBindingImpl;
import com.dalrerel.aiot.mine.databinding.ItemNfcRecordBindingImpl;
import com.dalrerel.aiot.mine.databinding.ItemPrivacyWithdrawBindingImpl;
import com.dalrerel.aiot.mine.databinding.ItemSystemPermissionBindingImpl;
import com.dalrerel.aiot.mine.databinding.ItemUserCookingBindingImpl;
import com.dalrerel.aiot.mine.databinding.LayoutCookingRecordHeadBindingImpl;
import com.dalrerel.aiot.mine.databinding.LayoutDietaryHabitBindingImpl;
import com.dalrerel.aiot.mine.databinding.LayoutEmptyCookingRecordBindingImpl;
import com.dalrerel.aiot.mine.databinding.LayoutEmptyCookingRecordV2BindingImpl;
import com.dalrerel.aiot.mine.databinding.LayoutHeadMineBindingImpl;
import com.dalrerel.aiot.mine.databinding.LayoutHeadMineV2BindingImpl;
import com.dalrerel.aiot.mine.databinding.LayoutMineFunBindingImpl;
import com.dalrerel.aiot.mine.databinding.LayoutMineFunNewBindingImpl;
import com.dalrerel.aiot.mine.databinding.LayoutMineFunctionsBindingImpl;
import com.dalrerel.aiot.mine.databinding.LayoutMineRecorderBindingImpl;
import com.dalrerel.aiot.mine.databinding.LayoutMineServicesBindingImpl;
import com.dalrerel.aiot.mine.databinding.LayoutMoreServiceBindingImpl;
import com.dalrerel.aiot.mine.databinding.LayoutRecipeCreatorBindingImpl;
import com.dalrerel.aiot.mine.databinding.LayoutRecipeCreatorListBindingImpl;
import com.dalrerel.aiot.mine.databinding.LayoutVipBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance fields, so every instance behaves the same; all answers come from the static
 * tables below and from the two dispatch methods. The abstract base fixes the set of methods
 * overridden here.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local numbers start at 1 and run without gaps up to 77. Zero is deliberately left unused
   * because SparseIntArray.get returns 0 for a missing key, and getDataBinder reads 0 as "not a
   * layout of this module". The gap-free numbering matters because getDataBinder picks a dispatch
   * method by computing (number - 1) / 50.
   */
  private static final int LAYOUT_ACTIVITYABOUT = 1;

  private static final int LAYOUT_ACTIVITYADDWISH = 2;

  private static final int LAYOUT_ACTIVITYADVICEFEEDBACK = 3;

  private static final int LAYOUT_ACTIVITYADVICEFEEDBACKDETAIL = 4;

  private static final int LAYOUT_ACTIVITYADVICEFEEDBACKRECORD = 5;

  private static final int LAYOUT_ACTIVITYCOOKINGEVALDETAIL = 6;

  private static final int LAYOUT_ACTIVITYCOOKINGEVALSUCCESS = 7;

  private static final int LAYOUT_ACTIVITYCOOKINGEVALUATION = 8;

  private static final int LAYOUT_ACTIVITYCOOKINGRECORD = 9;

  private static final int LAYOUT_ACTIVITYCOOKINGRECORDSEARCH = 10;

  private static final int LAYOUT_ACTIVITYCOOKINGRECORDV2 = 11;

  private static final int LAYOUT_ACTIVITYCOUNTRYCODE = 12;

  private static final int LAYOUT_ACTIVITYDEBUGSETTING = 13;

  private static final int LAYOUT_ACTIVITYDIALOGMINEACCOUNT = 14;

  private static final int LAYOUT_ACTIVITYENHANCELOGINDIALOG = 15;

  private static final int LAYOUT_ACTIVITYFAVORITESTAG = 16;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 17;

  private static final int LAYOUT_ACTIVITYFUNCTIONINTRODUCTION = 18;

  private static final int LAYOUT_ACTIVITYIPS = 19;

  private static final int LAYOUT_ACTIVITYIPSDETAIL = 20;

  /**
   * The plain and dialog login layouts get separate numbers even though their names share a
   * prefix; every lookup in this class compares whole values, never prefixes.
   */
  private static final int LAYOUT_ACTIVITYLOGIN = 21;

  private static final int LAYOUT_ACTIVITYLOGINDIALOG = 22;

  private static final int LAYOUT_ACTIVITYLOGOFFACCOUNT = 23;

  private static final int LAYOUT_ACTIVITYLOGOFFACCOUNTCONFIRM = 24;

  private static final int LAYOUT_ACTIVITYMINEACCOUNT = 25;

  private static final int LAYOUT_ACTIVITYMINEACCOUNTNEW = 26;

  private static final int LAYOUT_ACTIVITYMINEFAVORITES = 27;

  private static final int LAYOUT_ACTIVITYMINIDIALOGMINEACCOUNT = 28;

  private static final int LAYOUT_ACTIVITYNFCINIT = 29;

  private static final int LAYOUT_ACTIVITYONEKEYLOGIN = 30;

  private static final int LAYOUT_ACTIVITYPHOTO = 31;

  private static final int LAYOUT_ACTIVITYPHOTOCROP = 32;

  private static final int LAYOUT_ACTIVITYPRIVACYHISTORY = 33;

  private static final int LAYOUT_ACTIVITYPRIVACYSAFESERVICE = 34;

  private static final int LAYOUT_ACTIVITYPRIVACYSET = 35;

  private static final int LAYOUT_ACTIVITYRECIPE = 36;

  private static final int LAYOUT_ACTIVITYRECOMMENDEDBUY = 37;

  private static final int LAYOUT_ACTIVITYSETTING = 38;

  private static final int LAYOUT_ACTIVITYSYSTEMPERMISSION = 39;

  private static final int LAYOUT_ACTIVITYTAGNAMEEDIT = 40;

  private static final int LAYOUT_ACTIVITYUSERINFODETAIL = 41;

  private static final int LAYOUT_ACTIVITYUSERINFODETAILEXPORT = 42;

  private static final int LAYOUT_ACTIVITYUSERPERMISSIONS = 43;

  private static final int LAYOUT_ACTIVITYVERSIONUPDATE = 44;

  private static final int LAYOUT_ACTIVITYVERSIONCOMMENT = 45;

  private static final int LAYOUT_ACTIVITYWECHAT = 46;

  private static final int LAYOUT_ACTIVITYWECHATSTART = 47;

  private static final int LAYOUT_ACTIVITYWISH = 48;

  /**
   * Local number 49 is still below the first group boundary: (49 - 1) / 50 = 0, so its case sits
   * in internalGetViewDataBinding0.
   */
  private static final int LAYOUT_FRAGMENTADDIPS = 49;

  /**
   * Local number 50 is the last one handled by the first dispatch method: (50 - 1) / 50 = 0.
   * Moving this constant past 50 without moving its case would make getDataBinder call the wrong
   * method, which would then return null.
   */
  private static final int LAYOUT_FRAGMENTCOOKINGRECORDLIST = 50;

  /**
   * Local number 51 is the first one sent to the second dispatch method: (51 - 1) / 50 = 1. Every
   * constant from here to 77 must have its case in internalGetViewDataBinding1.
   */
  private static final int LAYOUT_FRAGMENTFAVORITESADEPT = 51;

  private static final int LAYOUT_FRAGMENTFAVORITESGROWS = 52;

  private static final int LAYOUT_FRAGMENTFAVORITESRECIPE = 53;

  private static final int LAYOUT_FRAGMENTIPSLIST = 54;

  /**
   * Local numbers 55 and 56 belong to two separate layouts whose tags differ only by a "_v2"
   * suffix; both fall into the second dispatch group.
   */
  private static final int LAYOUT_FRAGMENTMINE = 55;

  private static final int LAYOUT_FRAGMENTMINEV2 = 56;

  private static final int LAYOUT_INCLUDELAYOUTSEXSELECT = 57;

  private static final int LAYOUT_ITEMINDIVIDUATIONDYNAMIC = 58;

  private static final int LAYOUT_ITEMNFCRECORD = 59;

  private static final int LAYOUT_ITEMPRIVACYWITHDRAW = 60;

  private static final int LAYOUT_ITEMSYSTEMPERMISSION = 61;

  private static final int LAYOUT_ITEMUSERCOOKING = 62;

  private static final int LAYOUT_LAYOUTCOOKINGRECORDHEAD = 63;

  private static final int LAYOUT_LAYOUTDIETARYHABIT = 64;

  private static final int LAYOUT_LAYOUTEMPTYCOOKINGRECORD = 65;

  private static final int LAYOUT_LAYOUTEMPTYCOOKINGRECORDV2 = 66;

  private static final int LAYOUT_LAYOUTHEADMINE = 67;

  private static final int LAYOUT_LAYOUTHEADMINEV2 = 68;

  private static final int LAYOUT_LAYOUTMINEFUN = 69;

  private static final int LAYOUT_LAYOUTMINEFUNNEW = 70;

  private static final int LAYOUT_LAYOUTMINEFUNCTIONS = 71;

  private static final int LAYOUT_LAYOUTMINERECORDER = 72;

  private static final int LAYOUT_LAYOUTMINESERVICES = 73;

  private static final int LAYOUT_LAYOUTMORESERVICE = 74;

  private static final int LAYOUT_LAYOUTRECIPECREATOR = 75;

  private static final int LAYOUT_LAYOUTRECIPECREATORLIST = 76;

  /**
   * The highest local number, 77, equals the number of entries in each of the two lookup tables. A
   * new layout would take 78 and needs four matching edits: a put in the static block, a case in
   * the second dispatch method, a tag entry in InnerLayoutIdLookup, and a larger initial capacity
   * if resizing is to be avoided. The second method's range ends at 100, since (101 - 1) / 50 = 2,
   * which the switch in getDataBinder does not handle.
   */
  private static final int LAYOUT_LAYOUTVIP = 77;

  /**
   * Maps a layout resource id (a build-time integer with no relation to the local numbers) to its
   * local number. The initial capacity of 77 matches the number of puts below, so the array never
   * grows during static initialization. The only read is the get at the top of each getDataBinder
   * overload.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(77);

  static {
    // Runs once, when the class is loaded and before any method can read the table. Each of the 77
    // local constants appears exactly once as a value in this block, so every local number maps
    // back to a single layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_wish, LAYOUT_ACTIVITYADDWISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_advice_feedback, LAYOUT_ACTIVITYADVICEFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_advice_feedback_detail, LAYOUT_ACTIVITYADVICEFEEDBACKDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_advice_feedback_record, LAYOUT_ACTIVITYADVICEFEEDBACKRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cooking_eval_detail, LAYOUT_ACTIVITYCOOKINGEVALDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cooking_eval_success, LAYOUT_ACTIVITYCOOKINGEVALSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cooking_evaluation, LAYOUT_ACTIVITYCOOKINGEVALUATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cooking_record, LAYOUT_ACTIVITYCOOKINGRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cooking_record_search, LAYOUT_ACTIVITYCOOKINGRECORDSEARCH);
    // The v2 cooking-record layout has its own resource id and its own local number (11), separate
    // from the plain cooking-record layout above; both dispatch to group 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cooking_record_v2, LAYOUT_ACTIVITYCOOKINGRECORDV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_country_code, LAYOUT_ACTIVITYCOUNTRYCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_debug_setting, LAYOUT_ACTIVITYDEBUGSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dialog_mine_account, LAYOUT_ACTIVITYDIALOGMINEACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_enhance_login_dialog, LAYOUT_ACTIVITYENHANCELOGINDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_favorites_tag, LAYOUT_ACTIVITYFAVORITESTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_function_introduction, LAYOUT_ACTIVITYFUNCTIONINTRODUCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ips, LAYOUT_ACTIVITYIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ips_detail, LAYOUT_ACTIVITYIPSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_dialog, LAYOUT_ACTIVITYLOGINDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_logoff_account, LAYOUT_ACTIVITYLOGOFFACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_logoff_account_confirm, LAYOUT_ACTIVITYLOGOFFACCOUNTCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mine_account, LAYOUT_ACTIVITYMINEACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mine_account_new, LAYOUT_ACTIVITYMINEACCOUNTNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mine_favorites, LAYOUT_ACTIVITYMINEFAVORITES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mini_dialog_mine_account, LAYOUT_ACTIVITYMINIDIALOGMINEACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_nfc_init, LAYOUT_ACTIVITYNFCINIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_one_key_login, LAYOUT_ACTIVITYONEKEYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_photo, LAYOUT_ACTIVITYPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_photo_crop, LAYOUT_ACTIVITYPHOTOCROP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_privacy_history, LAYOUT_ACTIVITYPRIVACYHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_privacy_safe_service, LAYOUT_ACTIVITYPRIVACYSAFESERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_privacy_set, LAYOUT_ACTIVITYPRIVACYSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recipe, LAYOUT_ACTIVITYRECIPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recommended_buy, LAYOUT_ACTIVITYRECOMMENDEDBUY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_system_permission, LAYOUT_ACTIVITYSYSTEMPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tag_name_edit, LAYOUT_ACTIVITYTAGNAMEEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_info_detail, LAYOUT_ACTIVITYUSERINFODETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_info_detail_export, LAYOUT_ACTIVITYUSERINFODETAILEXPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_permissions, LAYOUT_ACTIVITYUSERPERMISSIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_version_update, LAYOUT_ACTIVITYVERSIONUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_versioncomment, LAYOUT_ACTIVITYVERSIONCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_we_chat, LAYOUT_ACTIVITYWECHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wechat_start, LAYOUT_ACTIVITYWECHATSTART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wish, LAYOUT_ACTIVITYWISH);
    // Local number 49: (49 - 1) / 50 = 0, so getDataBinder sends this layout to the first dispatch
    // method.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_ips, LAYOUT_FRAGMENTADDIPS);
    // Local number 50, the last layout in the first dispatch group: (50 - 1) / 50 = 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cooking_record_list, LAYOUT_FRAGMENTCOOKINGRECORDLIST);
    // Local number 51, the first layout in the second dispatch group: (51 - 1) / 50 = 1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_favorites_adept, LAYOUT_FRAGMENTFAVORITESADEPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_favorites_grows, LAYOUT_FRAGMENTFAVORITESGROWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_favorites_recipe, LAYOUT_FRAGMENTFAVORITESRECIPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ips_list, LAYOUT_FRAGMENTIPSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine_v2, LAYOUT_FRAGMENTMINEV2);
    // Only the layout's resource id decides its local number; the include, item, fragment and
    // layout prefixes carry no meaning for the lookup, and all of them go through the same path.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_layout_sex_select, LAYOUT_INCLUDELAYOUTSEXSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_individuation_dynamic, LAYOUT_ITEMINDIVIDUATIONDYNAMIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_nfc_record, LAYOUT_ITEMNFCRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_privacy_withdraw, LAYOUT_ITEMPRIVACYWITHDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_system_permission, LAYOUT_ITEMSYSTEMPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_cooking, LAYOUT_ITEMUSERCOOKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_cooking_record_head, LAYOUT_LAYOUTCOOKINGRECORDHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dietary_habit, LAYOUT_LAYOUTDIETARYHABIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_empty_cooking_record, LAYOUT_LAYOUTEMPTYCOOKINGRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_empty_cooking_record_v2, LAYOUT_LAYOUTEMPTYCOOKINGRECORDV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_head_mine, LAYOUT_LAYOUTHEADMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_head_mine_v2, LAYOUT_LAYOUTHEADMINEV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_mine_fun, LAYOUT_LAYOUTMINEFUN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_mine_fun_new, LAYOUT_LAYOUTMINEFUNNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_mine_functions, LAYOUT_LAYOUTMINEFUNCTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_mine_recorder, LAYOUT_LAYOUTMINERECORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_mine_services, LAYOUT_LAYOUTMINESERVICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_more_service, LAYOUT_LAYOUTMORESERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_recipe_creator, LAYOUT_LAYOUTRECIPECREATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_recipe_creator_list, LAYOUT_LAYOUTRECIPECREATORLIST);
    // Last put, local number 77: (77 - 1) / 50 = 1, so it is dispatched to
    // internalGetViewDataBinding1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_vip, LAYOUT_LAYOUTVIP);
  }

  /**
   * Builds the binding for local numbers 1 to 50. Every case follows the same two steps: if the
   * tag equals the exact string recorded for that layout, it returns a new binding built from the
   * component and the root view; otherwise it throws an IllegalArgumentException naming the layout
   * and the tag it received. It only returns null when internalId matches no case, which
   * getDataBinder's division keeps from happening for numbers 1 to 77.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view, int internalId, Object tag) {
    // The LAYOUT_ constants are compile-time static finals, which is what makes them legal case
    // labels; changing one of them to a computed value would break this switch.
    switch(internalId) {
      case  LAYOUT_ACTIVITYABOUT: {
        // The string literal is the receiver of equals, so a tag of any type is compared without
        // risk; a tag that is not a String, such as an Integer, never matches and leads to the
        // throw below. For example, a tag of "layout/activity_about_0" builds the binding, while
        // "layout/activity_about_1" throws.
        if ("layout/activity_about_0".equals(tag)) {
          // Each call creates a new binding object; nothing is cached, so two calls with the same
          // view give two distinct bindings.
          return new ActivityAboutBindingImpl(component, view);
        }
        // Throwing here, rather than returning null, separates a known layout whose view carries
        // the wrong tag from a layout this mapper does not know, which getDataBinder answers with
        // null. The message joins the layout name with the tag, e.g. "The tag for activity_about
        // is invalid. Received: foo".
        throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDWISH: {
        if ("layout/activity_add_wish_0".equals(tag)) {
          return new ActivityAddWishBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_wish is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADVICEFEEDBACK: {
        if ("layout/activity_advice_feedback_0".equals(tag)) {
          return new ActivityAdviceFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_advice_feedback is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADVICEFEEDBACKDETAIL: {
        if ("layout/activity_advice_feedback_detail_0".equals(tag)) {
          return new ActivityAdviceFeedbackDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_advice_feedback_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADVICEFEEDBACKRECORD: {
        if ("layout/activity_advice_feedback_record_0".equals(tag)) {
          return new ActivityAdviceFeedbackRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_advice_feedback_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOOKINGEVALDETAIL: {
        if ("layout/activity_cooking_eval_detail_0".equals(tag)) {
          return new ActivityCookingEvalDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cooking_eval_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOOKINGEVALSUCCESS: {
        if ("layout/activity_cooking_eval_success_0".equals(tag)) {
          return new ActivityCookingEvalSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cooking_eval_success is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOOKINGEVALUATION: {
        if ("layout/activity_cooking_evaluation_0".equals(tag)) {
          return new ActivityCookingEvaluationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cooking_evaluation is invalid. Received: " + tag);
      }
      // The tag check needs the whole string to be equal, so "layout/activity_cooking_record_v2_0"
      // fails this case and only passes the case for local number 11 below.
      case  LAYOUT_ACTIVITYCOOKINGRECORD: {
        if ("layout/activity_cooking_record_0".equals(tag)) {
          return new ActivityCookingRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cooking_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOOKINGRECORDSEARCH: {
        if ("layout/activity_cooking_record_search_0".equals(tag)) {
          return new ActivityCookingRecordSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cooking_record_search is invalid. Received: " + tag);
      }
      // The v2 layout has a separate case with its own tag string and binding class; a view
      // inflated from the plain cooking-record layout reaching this case would throw.
      case  LAYOUT_ACTIVITYCOOKINGRECORDV2: {
        if ("layout/activity_cooking_record_v2_0".equals(tag)) {
          return new ActivityCookingRecordV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cooking_record_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOUNTRYCODE: {
        if ("layout/activity_country_code_0".equals(tag)) {
          return new ActivityCountryCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_country_code is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDEBUGSETTING: {
        if ("layout/activity_debug_setting_0".equals(tag)) {
          return new ActivityDebugSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_debug_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDIALOGMINEACCOUNT: {
        if ("layout/activity_dialog_mine_account_0".equals(tag)) {
          return new ActivityDialogMineAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dialog_mine_account is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYENHANCELOGINDIALOG: {
        if ("layout/activity_enhance_login_dialog_0".equals(tag)) {
          return new ActivityEnhanceLoginDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_enhance_login_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFAVORITESTAG: {
        if ("layout/activity_favorites_tag_0".equals(tag)) {
          return new ActivityFavoritesTagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_favorites_tag is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFEEDBACK: {
        if ("layout/activity_feedback_0".equals(tag)) {
          return new ActivityFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFUNCTIONINTRODUCTION: {
        if ("layout/activity_function_introduction_0".equals(tag)) {
          return new ActivityFunctionIntroductionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_function_introduction is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYIPS: {
        if ("layout/activity_ips_0".equals(tag)) {
          return new ActivityIpsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ips is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYIPSDETAIL: {
        if ("layout/activity_ips_detail_0".equals(tag)) {
          return new ActivityIpsDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ips_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGINDIALOG: {
        if ("layout/activity_login_dialog_0".equals(tag)) {
          return new ActivityLoginDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGOFFACCOUNT: {
        if ("layout/activity_logoff_account_0".equals(tag)) {
          return new ActivityLogoffAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_logoff_account is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGOFFACCOUNTCONFIRM: {
        if ("layout/activity_logoff_account_confirm_0".equals(tag)) {
          return new ActivityLogoffAccountConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_logoff_account_confirm is invalid. Received: " + tag);
      }
      // Like the cooking-record pair above, the plain and "_new" account layouts have distinct
      // tags, and a tag from one causes an exception in the other's case.
      case  LAYOUT_ACTIVITYMINEACCOUNT: {
        if ("layout/activity_mine_account_0".equals(tag)) {
          return new ActivityMineAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mine_account is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMINEACCOUNTNEW: {
        if ("layout/activity_mine_account_new_0".equals(tag)) {
          return new ActivityMineAccountNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mine_account_new is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMINEFAVORITES: {
        if ("layout/activity_mine_favorites_0".equals(tag)) {
          return new ActivityMineFavoritesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mine_favorites is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMINIDIALOGMINEACCOUNT: {
        if ("layout/activity_mini_dialog_mine_account_0".equals(tag)) {
          return new ActivityMiniDialogMineAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mini_dialog_mine_account is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNFCINIT: {
        if ("layout/activity_nfc_init_0".equals(tag)) {
          return new ActivityNfcInitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_nfc_init is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYONEKEYLOGIN: {
        if ("layout/activity_one_key_login_0".equals(tag)) {
          return new ActivityOneKeyLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_one_key_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPHOTO: {
        if ("layout/activity_photo_0".equals(tag)) {
          return new ActivityPhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_photo is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPHOTOCROP: {
        if ("layout/activity_photo_crop_0".equals(tag)) {
          return new ActivityPhotoCropBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_photo_crop is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRIVACYHISTORY: {
        if ("layout/activity_privacy_history_0".equals(tag)) {
          return new ActivityPrivacyHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_privacy_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRIVACYSAFESERVICE: {
        if ("layout/activity_privacy_safe_service_0".equals(tag)) {
          return new ActivityPrivacySafeServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_privacy_safe_service is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRIVACYSET: {
        if ("layout/activity_privacy_set_0".equals(tag)) {
          return new ActivityPrivacySetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_privacy_set is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRECIPE: {
        if ("layout/activity_recipe_0".equals(tag)) {
          return new ActivityRecipeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_recipe is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRECOMMENDEDBUY: {
        if ("layout/activity_recommended_buy_0".equals(tag)) {
          return new ActivityRecommendedBuyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_recommended_buy is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTING: {
        if ("layout/activity_setting_0".equals(tag)) {
          return new ActivitySettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSYSTEMPERMISSION: {
        if ("layout/activity_system_permission_0".equals(tag)) {
          return new ActivitySystemPermissionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_system_permission is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTAGNAMEEDIT: {
        if ("layout/activity_tag_name_edit_0".equals(tag)) {
          return new ActivityTagNameEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tag_name_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERINFODETAIL: {
        if ("layout/activity_user_info_detail_0".equals(tag)) {
          return new ActivityUserInfoDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_info_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERINFODETAILEXPORT: {
        if ("layout/activity_user_info_detail_export_0".equals(tag)) {
          return new ActivityUserInfoDetailExportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_info_detail_export is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERPERMISSIONS: {
        if ("layout/activity_user_permissions_0".equals(tag)) {
          return new ActivityUserPermissionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_permissions is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVERSIONUPDATE: {
        if ("layout/activity_version_update_0".equals(tag)) {
          return new ActivityVersionUpdateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_version_update is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVERSIONCOMMENT: {
        if ("layout/activity_versioncomment_0".equals(tag)) {
          return new ActivityVersioncommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_versioncomment is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWECHAT: {
        if ("layout/activity_we_chat_0".equals(tag)) {
          return new ActivityWeChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_we_chat is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWECHATSTART: {
        if ("layout/activity_wechat_start_0".equals(tag)) {
          return new ActivityWechatStartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wechat_start is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWISH: {
        if ("layout/activity_wish_0".equals(tag)) {
          return new ActivityWishBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wish is invalid. Received: " + tag);
      }
      // Local number 49, the second-to-last case handled by this method.
      case  LAYOUT_FRAGMENTADDIPS: {
        if ("layout/fragment_add_ips_0".equals(tag)) {
          return new FragmentAddIpsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_ips is invalid. Received: " + tag);
      }
      // Local number 50, the upper edge of this method's range; any case for 51 or higher placed
      // here would never be reached, because getDataBinder sends those numbers to
      // internalGetViewDataBinding1.
      case  LAYOUT_FRAGMENTCOOKINGRECORDLIST: {
        if ("layout/fragment_cooking_record_list_0".equals(tag)) {
          return new FragmentCookingRecordListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cooking_record_list is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId matches none of the 50 cases, for example 0 or a number above
    // 50; the caller then returns this null unchanged.
    return null;
  }

  /**
   * Builds the binding for local numbers 51 to 77, the 27 layouts that (number - 1) / 50 puts in
   * group 1. Each case works like those in internalGetViewDataBinding0: exact tag match builds the
   * binding, any other tag throws IllegalArgumentException.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
      // First case of this group: local number 51, since (51 - 1) / 50 = 1.
      case  LAYOUT_FRAGMENTFAVORITESADEPT: {
        if ("layout/fragment_favorites_adept_0".equals(tag)) {
          return new FragmentFavoritesAdeptBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_favorites_adept is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFAVORITESGROWS: {
        if ("layout/fragment_favorites_grows_0".equals(tag)) {
          return new FragmentFavoritesGrowsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_favorites_grows is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFAVORITESRECIPE: {
        if ("layout/fragment_favorites_recipe_0".equals(tag)) {
          return new FragmentFavoritesRecipeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_favorites_recipe is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTIPSLIST: {
        if ("layout/fragment_ips_list_0".equals(tag)) {
          return new FragmentIpsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ips_list is invalid. Received: " + tag);
      }
      // Local number 55. Example: getDataBinder with R.layout.fragment_mine looks up 55, computes
      // (55 - 1) / 50 = 1, comes here, and with tag "layout/fragment_mine_0" returns a new
      // FragmentMineBindingImpl.
      case  LAYOUT_FRAGMENTMINE: {
        if ("layout/fragment_mine_0".equals(tag)) {
          return new FragmentMineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMINEV2: {
        if ("layout/fragment_mine_v2_0".equals(tag)) {
          return new FragmentMineV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine_v2 is invalid. Received: " + tag);
      }
      // The same tag rule holds for included layouts as for whole screens: the root view of the
      // inflated include must carry exactly this string, or the call throws.
      case  LAYOUT_INCLUDELAYOUTSEXSELECT: {
        if ("layout/include_layout_sex_select_0".equals(tag)) {
          return new IncludeLayoutSexSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_layout_sex_select is invalid. Received: " + tag);
      }
      // List-item layouts are resolved the same way; each inflated item view gets its own binding
      // object, since nothing here caches the result.
      case  LAYOUT_ITEMINDIVIDUATIONDYNAMIC: {
        if ("layout/item_individuation_dynamic_0".equals(tag)) {
          return new ItemIndividuationDynamicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_individuation_dynamic is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNFCRECORD: {
        if ("layout/item_nfc_record_0".equals(tag)) {
          return new ItemNfcRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_nfc_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPRIVACYWITHDRAW: {
        if ("layout/item_privacy_withdraw_0".equals(tag)) {
          return new ItemPrivacyWithdrawBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_privacy_withdraw is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSYSTEMPERMISSION: {
        if ("layout/item_system_permission_0".equals(tag)) {
          return new ItemSystemPermissionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_system_permission is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUSERCOOKING: {
        if ("layout/item_user_cooking_0".equals(tag)) {
          return new ItemUserCookingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_cooking is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCOOKINGRECORDHEAD: {
        if ("layout/layout_cooking_record_head_0".equals(tag)) {
          return new LayoutCookingRecordHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_cooking_record_head is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTDIETARYHABIT: {
        if ("layout/layout_dietary_habit_0".equals(tag)) {
          return new LayoutDietaryHabitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_dietary_habit is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTEMPTYCOOKINGRECORD: {
        if ("layout/layout_empty_cooking_record_0".equals(tag)) {
          return new LayoutEmptyCookingRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_empty_cooking_record is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTEMPTYCOOKINGRECORDV2: {
        if ("layout/layout_empty_cooking_record_v2_0".equals(tag)) {
          return new LayoutEmptyCookingRecordV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_empty_cooking_record_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTHEADMINE: {
        if ("layout/layout_head_mine_0".equals(tag)) {
          return new LayoutHeadMineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_head_mine is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTHEADMINEV2: {
        if ("layout/layout_head_mine_v2_0".equals(tag)) {
          return new LayoutHeadMineV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_head_mine_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMINEFUN: {
        if ("layout/layout_mine_fun_0".equals(tag)) {
          return new LayoutMineFunBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_mine_fun is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMINEFUNNEW: {
        if ("layout/layout_mine_fun_new_0".equals(tag)) {
          return new LayoutMineFunNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_mine_fun_new is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMINEFUNCTIONS: {
        if ("layout/layout_mine_functions_0".equals(tag)) {
          return new LayoutMineFunctionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_mine_functions is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMINERECORDER: {
        if ("layout/layout_mine_recorder_0".equals(tag)) {
          return new LayoutMineRecorderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_mine_recorder is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMINESERVICES: {
        if ("layout/layout_mine_services_0".equals(tag)) {
          return new LayoutMineServicesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_mine_services is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMORESERVICE: {
        if ("layout/layout_more_service_0".equals(tag)) {
          return new LayoutMoreServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_more_service is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTRECIPECREATOR: {
        if ("layout/layout_recipe_creator_0".equals(tag)) {
          return new LayoutRecipeCreatorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_recipe_creator is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTRECIPECREATORLIST: {
        if ("layout/layout_recipe_creator_list_0".equals(tag)) {
          return new LayoutRecipeCreatorListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_recipe_creator_list is invalid. Received: " + tag);
      }
      // Last case, local number 77: (77 - 1) / 50 = 1. A layout numbered 78 to 100 would need its
      // case added below this one.
      case  LAYOUT_LAYOUTVIP: {
        if ("layout/layout_vip_0".equals(tag)) {
          return new LayoutVipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_vip is invalid. Received: " + tag);
      }
    }
    // Reached only for numbers outside 51 to 77, which the caller's division does not produce for
    // entries in INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  /**
   * Single-root-view entry point. Steps: translate the resource id to a local number, stop with
   * null if this module does not own the layout, require a non-null tag on the view, then pick the
   * dispatch method by (number - 1) / 50. The result is either a new binding, null for an unknown
   * layout, or an exception for a missing or wrong tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 when the key is absent, so a resource id owned by another
    // module, or any unknown int, gives 0 here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Unknown layouts skip every check and return null without touching the view, so a null view
    // passed with an unknown layoutId does not fail, while a null view with a known layoutId
    // throws NullPointerException on getTag.
    if(localizedLayoutId > 0) {
      // The tag is read once and passed down, so both dispatch methods compare the same object.
      final Object tag = view.getTag();
      if(tag == null) {
        // A missing tag is reported with a plain RuntimeException, while a tag that is present but
        // does not match is reported later as IllegalArgumentException; callers catching one type
        // will not catch the other.
        throw new RuntimeException("view must have a tag");
      }
      // the layouts are split into groups of 50, one lookup method per group
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Worked values: local 1 gives 0 / 50 = 0, local 50 gives 49 / 50 = 0, local 51 gives 50 /
      // 50 = 1, local 77 gives 76 / 50 = 1. Only indexes 0 and 1 have cases; any other index would
      // fall through to the final null.
      switch(methodIndex) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Returned both for layouts not in INTERNAL_LAYOUT_ID_LOOKUP and when the chosen dispatch
    // method itself returns null.
    return null;
  }

  /**
   * Overload for layouts whose root is a set of views. A null or empty array gives null at once.
   * For a layout in this module, it reads the tag of the first view only and throws if that tag is
   * null; in every other case it returns null, because no binding class is built on this path for
   * any of the 77 layouts.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same 0-means-absent rule as the single-view overload: an unknown layoutId skips the
    // tag check and goes straight to null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected; the tags of the other views in the array are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a tag string to the layout resource id, the value the getDataBinder
   * overloads take. A null tag returns 0 before the holder class is touched; any string not in the
   * table also returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The first non-null call here loads InnerLayoutIdLookup and runs its static block, so that
    // table is built on first use rather than when this class is loaded.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only after the null check, which avoids a NullPointerException for
    // unknown tags. Example: "layout/layout_vip_0" returns R.layout.layout_vip, while
    // "layout/layout_vip_1" returns 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a variable id to its name through InnerBrLookup. SparseArray.get returns null for a
   * missing key, so ids 0 to 4 give names and every other id, such as 5 or -1, gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call loads InnerBrLookup and fills its table; later calls only read it.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the mappers of the modules this one depends on, for the data binding framework to
   * consult alongside this mapper. Each call builds a new list and new mapper instances, so
   * callers may keep or change the list without affecting later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 6 equals the number of adds below, so the list never has to grow;
    // the order of the adds is the order of the returned list.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    // Mappers are listed by fully qualified name because every one of them has the simple name
    // DataBinderMapperImpl, the same as this class, so none of them can be imported.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.android.baseconfig.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.dalrerel.aiot.common.DataBinderMapperImpl());
    result.add(new com.dalrerel.aiot.md_msg.DataBinderMapperImpl());
    result.add(new com.dalrerel.nfc.lib.DataBinderMapperImpl());
    return result;
  }

  /**
   * Static holder for variable-id names. As a nested class it is only initialized the first time
   * its field is read, which here happens only in convertBrIdToString, so the table is not built
   * if that method is never called.
   */
  private static class InnerBrLookup {
    /**
     * Initial capacity 5 matches the five puts below, which use the consecutive keys 0 to 4.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      // Key 0 maps to "_all"; the other keys follow in alphabetical order of their names, which is
      // how the ids 1 to 4 line up with the strings below.
      sKeys.put(0, "_all");
      sKeys.put(1, "itemInfo");
      sKeys.put(2, "mineViewModel");
      sKeys.put(3, "viewM");
      sKeys.put(4, "vm");
    }
  }

  /**
   * Static holder for the tag-to-resource-id table, initialized only on the first getLayoutId call
   * with a non-null tag. Its keys are the same strings the dispatch methods compare against, so a
   * tag accepted by getLayoutId is also accepted by getDataBinder for the id it returns.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the requested capacity 77 up to a table of 128; with the default load factor
     * of 0.75 that holds 96 entries before resizing, so the 77 puts below never trigger a rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(77);

    static {
      // Every key has the form "layout/<layout name>_0" and matches, character for character, the
      // literal in the dispatch case for the same layout. If the two were edited apart,
      // getLayoutId would return an id whose getDataBinder call throws IllegalArgumentException
      // for a view carrying this tag.
      sKeys.put("layout/activity_about_0", R.layout.activity_about);
      sKeys.put("layout/activity_add_wish_0", R.layout.activity_add_wish);
      sKeys.put("layout/activity_advice_feedback_0", R.layout.activity_advice_feedback);
      sKeys.put("layout/activity_advice_feedback_detail_0", R.layout.activity_advice_feedback_detail);
      sKeys.put("layout/activity_advice_feedback_record_0", R.layout.activity_advice_feedback_record);
      sKeys.put("layout/activity_cooking_eval_detail_0", R.layout.activity_cooking_eval_detail);
      sKeys.put("layout/activity_cooking_eval_success_0", R.layout.activity_cooking_eval_success);
      sKeys.put("layout/activity_cooking_evaluation_0", R.layout.activity_cooking_evaluation);
      sKeys.put("layout/activity_cooking_record_0", R.layout.activity_cooking_record);
      sKeys.put("layout/activity_cooking_record_search_0", R.layout.activity_cooking_record_search);
      sKeys.put("layout/activity_cooking_record_v2_0", R.layout.activity_cooking_record_v2);
      sKeys.put("layout/activity_country_code_0", R.layout.activity_country_code);
      sKeys.put("layout/activity_debug_setting_0", R.layout.activity_debug_setting);
      sKeys.put("layout/activity_dialog_mine_account_0", R.layout.activity_dialog_mine_account);
      sKeys.put("layout/activity_enhance_login_dialog_0", R.layout.activity_enhance_login_dialog);
      sKeys.put("layout/activity_favorites_tag_0", R.layout.activity_favorites_tag);
      sKeys.put("layout/activity_feedback_0", R.layout.activity_feedback);
      sKeys.put("layout/activity_function_introduction_0", R.layout.activity_function_introduction);
      sKeys.put("layout/activity_ips_0", R.layout.activity_ips);
      sKeys.put("layout/activity_ips_detail_0", R.layout.activity_ips_detail);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_login_dialog_0", R.layout.activity_login_dialog);
      sKeys.put("layout/activity_logoff_account_0", R.layout.activity_logoff_account);
      sKeys.put("layout/activity_logoff_account_confirm_0", R.layout.activity_logoff_account_confirm);
      sKeys.put("layout/activity_mine_account_0", R.layout.activity_mine_account);
      sKeys.put("layout/activity_mine_account_new_0", R.layout.activity_mine_account_new);
      sKeys.put("layout/activity_mine_favorites_0", R.layout.activity_mine_favorites);
      sKeys.put("layout/activity_mini_dialog_mine_account_0", R.layout.activity_mini_dialog_mine_account);
      sKeys.put("layout/activity_nfc_init_0", R.layout.activity_nfc_init);
      sKeys.put("layout/activity_one_key_login_0", R.layout.activity_one_key_login);
      sKeys.put("layout/activity_photo_0", R.layout.activity_photo);
      sKeys.put("layout/activity_photo_crop_0", R.layout.activity_photo_crop);
      sKeys.put("layout/activity_privacy_history_0", R.layout.activity_privacy_history);
      sKeys.put("layout/activity_privacy_safe_service_0", R.layout.activity_privacy_safe_service);
      sKeys.put("layout/activity_privacy_set_0", R.layout.activity_privacy_set);
      sKeys.put("layout/activity_recipe_0", R.layout.activity_recipe);
      sKeys.put("layout/activity_recommended_buy_0", R.layout.activity_recommended_buy);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_system_permission_0", R.layout.activity_system_permission);
      sKeys.put("layout/activity_tag_name_edit_0", R.layout.activity_tag_name_edit);
      sKeys.put("layout/activity_user_info_detail_0", R.layout.activity_user_info_detail);
      sKeys.put("layout/activity_user_info_detail_export_0", R.layout.activity_user_info_detail_export);
      sKeys.put("layout/activity_user_permissions_0", R.layout.activity_user_permissions);
      sKeys.put("layout/activity_version_update_0", R.layout.activity_version_update);
      sKeys.put("layout/activity_versioncomment_0", R.layout.activity_versioncomment);
      sKeys.put("layout/activity_we_chat_0", R.layout.activity_we_chat);
      sKeys.put("layout/activity_wechat_start_0", R.layout.activity_wechat_start);
      sKeys.put("layout/activity_wish_0", R.layout.activity_wish);
      sKeys.put("layout/fragment_add_ips_0", R.layout.fragment_add_ips);
      // Keys are case-sensitive and must match exactly; "layout/fragment_cooking_record_list_0"
      // and any variant differing by one character are unrelated keys, and the variant would make
      // getLayoutId return 0.
      sKeys.put("layout/fragment_cooking_record_list_0", R.layout.fragment_cooking_record_list);
      sKeys.put("layout/fragment_favorites_adept_0", R.layout.fragment_favorites_adept);
      sKeys.put("layout/fragment_favorites_grows_0", R.layout.fragment_favorites_grows);
      sKeys.put("layout/fragment_favorites_recipe_0", R.layout.fragment_favorites_recipe);
      sKeys.put("layout/fragment_ips_list_0", R.layout.fragment_ips_list);
      sKeys.put("layout/fragment_mine_0", R.layout.fragment_mine);
      sKeys.put("layout/fragment_mine_v2_0", R.layout.fragment_mine_v2);
      sKeys.put("layout/include_layout_sex_select_0", R.layout.include_layout_sex_select);
      sKeys.put("layout/item_individuation_dynamic_0", R.layout.item_individuation_dynamic);
      sKeys.put("layout/item_nfc_record_0", R.layout.item_nfc_record);
      sKeys.put("layout/item_privacy_withdraw_0", R.layout.item_privacy_withdraw);
      sKeys.put("layout/item_system_permission_0", R.layout.item_system_permission);
      sKeys.put("layout/item_user_cooking_0", R.layout.item_user_cooking);
      sKeys.put("layout/layout_cooking_record_head_0", R.layout.layout_cooking_record_head);
      sKeys.put("layout/layout_dietary_habit_0", R.layout.layout_dietary_habit);
      sKeys.put("layout/layout_empty_cooking_record_0", R.layout.layout_empty_cooking_record);
      sKeys.put("layout/layout_empty_cooking_record_v2_0", R.layout.layout_empty_cooking_record_v2);
      sKeys.put("layout/layout_head_mine_0", R.layout.layout_head_mine);
      sKeys.put("layout/layout_head_mine_v2_0", R.layout.layout_head_mine_v2);
      sKeys.put("layout/layout_mine_fun_0", R.layout.layout_mine_fun);
      sKeys.put("layout/layout_mine_fun_new_0", R.layout.layout_mine_fun_new);
      sKeys.put("layout/layout_mine_functions_0", R.layout.layout_mine_functions);
      sKeys.put("layout/layout_mine_recorder_0", R.layout.layout_mine_recorder);
      sKeys.put("layout/layout_mine_services_0", R.layout.layout_mine_services);
      sKeys.put("layout/layout_more_service_0", R.layout.layout_more_service);
      sKeys.put("layout/layout_recipe_creator_0", R.layout.layout_recipe_creator);
      sKeys.put("layout/layout_recipe_creator_list_0", R.layout.layout_recipe_creator_list);
      // Last of the 77 entries, the same count as INTERNAL_LAYOUT_ID_LOOKUP, so every layout this
      // mapper can bind also has a tag that getLayoutId resolves back to its resource id.
      sKeys.put("layout/layout_vip_0", R.layout.layout_vip);
    }
  }
}
