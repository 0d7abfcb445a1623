package com.dalrerel.aiot.mine;

/**
 * Resource identifier constants for string, plurals, menu and layout entries.
 */
public final class R2 {

  /**
   * Every field in these nested classes is a public static final int with a constant initializer,
   * so the Java compiler copies the number into each class that reads it. A changed value here
   * does not reach callers that were already compiled until they are rebuilt. Those callers keep
   * the old number.
   */
  public static final class layout {
    /**
     * Layout values start at 8277 and rise by exactly one per entry in name order, ending at 8346
     * for activity_ips_detail. That gives 8346 - 8277 + 1 = 70 entries. A name inserted between
     * two neighbours has no free number unless every later value is shifted. Any shift changes ids
     * that compiled callers already hold inline.
     */
    public static final int abc_action_bar_title_item = 8277;

    public static final int abc_action_bar_up_container = 8278;

    public static final int abc_action_bar_view_list_nav_layout = 8279;

    public static final int abc_action_menu_item_layout = 8280;

    public static final int abc_action_menu_layout = 8281;

    public static final int abc_action_mode_bar = 8282;

    public static final int abc_action_mode_close_item_material = 8283;

    public static final int abc_activity_chooser_view = 8284;

    public static final int abc_activity_chooser_view_list_item = 8285;

    public static final int abc_alert_dialog_button_bar_material = 8286;

    public static final int abc_alert_dialog_material = 8287;

    public static final int abc_alert_dialog_title_material = 8288;

    public static final int abc_cascading_menu_item_layout = 8289;

    public static final int abc_dialog_title_material = 8290;

    public static final int abc_expanded_menu_layout = 8291;

    public static final int abc_list_menu_item_checkbox = 8292;

    public static final int abc_list_menu_item_icon = 8293;

    public static final int abc_list_menu_item_layout = 8294;

    public static final int abc_list_menu_item_radio = 8295;

    public static final int abc_popup_menu_header_item_layout = 8296;

    public static final int abc_popup_menu_item_layout = 8297;

    /**
     * Names ending in the same words still sort by their full spelling. abc_screen_content_include
     * (8298) precedes abc_screen_simple (8299), which precedes
     * abc_screen_simple_overlay_action_mode (8300). The shorter prefix always takes the lower
     * value.
     */
    public static final int abc_screen_content_include = 8298;

    public static final int abc_screen_simple = 8299;

    public static final int abc_screen_simple_overlay_action_mode = 8300;

    public static final int abc_screen_toolbar = 8301;

    public static final int abc_search_dropdown_item_icons_2line = 8302;

    public static final int abc_search_view = 8303;

    public static final int abc_select_dialog_material = 8304;

    public static final int abc_tooltip = 8305;

    public static final int activity_about = 8306;

    public static final int activity_add_qrdevices = 8307;

    public static final int activity_add_wish = 8308;

    public static final int activity_advice_feedback = 8309;

    public static final int activity_advice_feedback_detail = 8310;

    public static final int activity_advice_feedback_record = 8311;

    public static final int activity_app_scheme = 8312;

    public static final int activity_base = 8313;

    public static final int activity_calender_web = 8314;

    public static final int activity_capture_v2 = 8315;

    /**
     * The landscape variant follows activity_capture_v2 by one. A longer name that extends an
     * existing one sorts directly after it, as long as no other name falls between them.
     */
    public static final int activity_capture_v2_landscape = 8316;

    public static final int activity_chooselocation = 8317;

    public static final int activity_city_select = 8318;

    public static final int activity_collection_msg = 8319;

    public static final int activity_common_search_result = 8320;

    /**
     * The _v2 suffix places this entry immediately after activity_common_search_result, at 8321
     * against 8320. A suffix changes only its position, not the numbering rule.
     */
    public static final int activity_common_search_result_v2 = 8321;

    public static final int activity_community_web = 8322;

    public static final int activity_cooking_eval_detail = 8323;

    public static final int activity_cooking_eval_success = 8324;

    public static final int activity_cooking_evaluation = 8325;

    public static final int activity_cooking_record = 8326;

    public static final int activity_cooking_record_search = 8327;

    public static final int activity_cooking_record_v2 = 8328;

    public static final int activity_country_code = 8329;

    public static final int activity_custom_scan = 8330;

    public static final int activity_debug_setting = 8331;

    public static final int activity_dialog_mine_account = 8332;

    public static final int activity_easy_web = 8333;

    public static final int activity_endisable_service = 8334;

    public static final int activity_enhance_login_dialog = 8335;

    public static final int activity_exo_player = 8336;

    public static final int activity_favorites_tag = 8337;

    public static final int activity_feedback = 8338;

    public static final int activity_follow_answer = 8339;

    public static final int activity_function_introduction = 8340;

    public static final int activity_h5_bugme_setting = 8341;

    public static final int activity_h5map = 8342;

    public static final int activity_image_grid = 8343;

    public static final int activity_into_search_v2 = 8344;

    public static final int activity_ips = 8345;

    /**
     * This is the last layout value and the highest in this class. Code that stores or compares
     * the number 8346 itself, rather than this field, would refer to a different entry after any
     * renumbering.
     */
    public static final int activity_ips_detail = 8346;
  }

  /**
   * No two constants in this file share a value. The four nested classes use separate ranges:
   * layout 8277 to 8346, menu 9060 to 9062, plurals 9063 to 9065 and string 10686 to 11087. This
   * matters wherever ids of different kinds meet in one switch, where two equal values are a
   * compile error as duplicate case labels.
   */
  public static final class menu {
    public static final int example_menu = 9060;

    public static final int example_menu2 = 9061;

    /**
     * This is the last menu value. 9063 already belongs to the first plurals entry below, so the
     * next menu entry cannot simply take the following number.
     */
    public static final int ucrop_menu_activity = 9062;
  }

  /**
   * Plurals values continue directly from menu. Menu ends at 9062 and plurals starts at 9063, so
   * the run 9060 to 9065 is split between two classes with no spare number between them. Giving a
   * new menu entry 9063 would make it equal to mtrl_badge_content_description, and any switch
   * mixing the two would stop compiling.
   */
  public static final class plurals {
    /**
     * Quantity-string entries form their own class, separate from string. A plurals id such as
     * 9063 and a string id such as 10686 never coincide, so an id alone identifies which class it
     * came from.
     */
    public static final int exo_controls_fastforward_by_amount_description = 9063;

    public static final int exo_controls_rewind_by_amount_description = 9064;

    public static final int mtrl_badge_content_description = 9065;
  }

  /**
   * String values run from 10686 (scan_network_info) to 11087 (yes), which is 402 entries with no
   * gaps, each one above its predecessor. The names follow character-code order, where an
   * uppercase letter sorts before an underscore. So sendCheckCode (10707) comes before
   * send_to_contact (10708), timeAfter (10859) before time_min (10860), and tryAgin (10935) before
   * try_again_once (10936). Keep that order when placing a new name, or the one-per-entry sequence
   * no longer matches the names.
   */
  public static final class string {
    public static final int scan_network_info = 10686;

    public static final int scan_tip = 10687;

    public static final int scan_title = 10688;

    public static final int sdk_info = 10689;

    public static final int search = 10690;

    public static final int search_audio = 10691;

    public static final int search_code_hint = 10692;

    public static final int search_cooking_record = 10693;

    public static final int search_empty = 10694;

    public static final int search_history_v2 = 10695;

    public static final int search_menu_title = 10696;

    public static final int seek_bar_start = 10697;

    public static final int select = 10698;

    public static final int select_device = 10699;

    public static final int select_from_alum = 10700;

    public static final int select_from_photo = 10701;

    public static final int select_photo_count = 10702;

    public static final int select_photo_edit_finish = 10703;

    public static final int select_photo_maxsmag = 10704;

    public static final int select_wifi_title = 10705;

    public static final int send = 10706;

    /**
     * This is one of the few mixed-case names in this class. Its position before send_to_contact
     * follows the uppercase-before-underscore ordering described above.
     */
    public static final int sendCheckCode = 10707;

    public static final int send_to_contact = 10708;

    public static final int send_to_favorites = 10709;

    public static final int sequence = 10710;

    public static final int server_pre = 10711;

    public static final int server_release = 10712;

    public static final int server_test = 10713;

    public static final int service = 10714;

    public static final int setting = 10715;

    public static final int setting_address = 10716;

    public static final int setting_address_e = 10717;

    public static final int setting_ali_run = 10718;

    public static final int setting_ali_run_e = 10719;

    public static final int setting_camera = 10720;

    public static final int setting_camera_e = 10721;

    public static final int setting_invoicetitle = 10722;

    public static final int setting_invoicetitle_e = 10723;

    public static final int setting_nfc_init = 10724;

    public static final int setting_record = 10725;

    public static final int setting_record_e = 10726;

    public static final int setting_taobao_auth = 10727;

    public static final int setting_title = 10728;

    public static final int setting_user_info = 10729;

    public static final int setting_user_location = 10730;

    public static final int setting_user_location_e = 10731;

    public static final int setting_write_photos_album = 10732;

    public static final int setting_write_photos_album_e = 10733;

    public static final int settings_page = 10734;

    public static final int sex_hint = 10735;

    public static final int sg_app_store_not_exist = 10736;

    public static final int sg_app_store_select = 10737;

    public static final int sg_dialog_ok = 10738;

    public static final int sg_permission_failed = 10739;

    public static final int share_auth = 10740;

    public static final int share_auth_fail = 10741;

    public static final int share_dialog_msg = 10742;

    public static final int share_dialog_title = 10743;

    public static final int share_ex_title = 10744;

    public static final int share_fail = 10745;

    public static final int share_friend = 10746;

    public static final int share_loading = 10747;

    public static final int share_name_laiwang = 10748;

    public static final int share_name_laiwang_timeline = 10749;

    public static final int share_name_linkcopy = 10750;

    public static final int share_name_sms = 10751;

    public static final int share_name_weibo = 10752;

    public static final int share_ok = 10753;

    public static final int share_search = 10754;

    public static final int share_str = 10755;

    public static final int share_success = 10756;

    public static final int share_to_weibo = 10757;

    public static final int share_uninstall = 10758;

    public static final int show_origin = 10759;

    public static final int show_result_tips = 10760;

    public static final int signature_placeholder = 10761;

    public static final int skip = 10762;

    public static final int skip_confirm = 10763;

    public static final int skip_info = 10764;

    public static final int slm_uc_warning = 10765;

    public static final int splash_start = 10766;

    public static final int srl_component_falsify = 10767;

    public static final int srl_content_empty = 10768;

    public static final int srl_footer_failed = 10769;

    public static final int srl_footer_finish = 10770;

    public static final int srl_footer_loading = 10771;

    public static final int srl_footer_nothing = 10772;

    public static final int srl_footer_pulling = 10773;

    public static final int srl_footer_refreshing = 10774;

    public static final int srl_footer_release = 10775;

    public static final int srl_header_failed = 10776;

    public static final int srl_header_finish = 10777;

    public static final int srl_header_loading = 10778;

    public static final int srl_header_pulling = 10779;

    public static final int srl_header_refreshing = 10780;

    public static final int srl_header_release = 10781;

    public static final int srl_header_secondary = 10782;

    public static final int srl_header_update = 10783;

    /**
     * The name stands as written. Its value 10784 comes only from its place in name order, between
     * srl_header_update (10783) and start_info (10785).
     */
    public static final int sss = 10784;

    public static final int start_info = 10785;

    public static final int start_wechat = 10786;

    public static final int start_wechat_notification = 10787;

    public static final int startdownload = 10788;

    public static final int state_error = 10789;

    public static final int status_bar_notification_info_overflow = 10790;

    public static final int str_add_one_more = 10791;

    public static final int str_audio_playing_icon = 10792;

    public static final int str_brightness = 10793;

    public static final int str_cant_choose_both = 10794;

    public static final int str_compress_progress_pattern = 10795;

    public static final int str_continue_play = 10796;

    public static final int str_current_playing = 10797;

    public static final int str_default_choose_img = 10798;

    public static final int str_default_time = 10799;

    public static final int str_done = 10800;

    public static final int str_down_photo = 10801;

    public static final int str_edit = 10802;

    public static final int str_edit_video = 10803;

    public static final int str_edit_video_hint = 10804;

    public static final int str_error_file_io = 10805;

    public static final int str_exit = 10806;

    public static final int str_failed_network_error = 10807;

    public static final int str_failed_other_reason = 10808;

    public static final int str_gif_download_failed = 10809;

    public static final int str_gif_pixcel_too_large = 10810;

    public static final int str_gif_size_too_large = 10811;

    public static final int str_history_pic = 10812;

    public static final int str_invalid_file_type = 10813;

    public static final int str_invalid_save_folder = 10814;

    public static final int str_invalid_source_data = 10815;

    public static final int str_is_playing = 10816;

    public static final int str_media_time_pattern = 10817;

    public static final int str_music_playing = 10818;

    public static final int str_no_name_song = 10819;

    public static final int str_photo_desc = 10820;

    public static final int str_playing_unknow_song_name = 10821;

    public static final int str_recognize_code_from_pic = 10822;

    public static final int str_retry = 10823;

    public static final int str_save_gif = 10824;

    public static final int str_save_to_album = 10825;

    public static final int str_start_play_video = 10826;

    public static final int str_stop_play_video = 10827;

    public static final int str_using_mobile_network = 10828;

    public static final int str_using_mobile_network_with_size = 10829;

    public static final int str_using_mobile_network_without_size = 10830;

    public static final int str_video_compressing = 10831;

    public static final int str_video_desc = 10832;

    public static final int str_video_preview = 10833;

    public static final int str_video_thumb = 10834;

    public static final int str_volume = 10835;

    public static final int str_wait_photo_download = 10836;

    public static final int string_help_text = 10837;

    public static final int submit = 10838;

    public static final int submit_success = 10839;

    public static final int supor = 10840;

    public static final int supor_employee = 10841;

    public static final int sure = 10842;

    public static final int switch_page = 10843;

    public static final int switch_to_back_camera = 10844;

    public static final int switch_to_front_camera = 10845;

    public static final int symbol = 10846;

    public static final int syncupfail = 10847;

    public static final int system_permission = 10848;

    public static final int systemerror = 10849;

    public static final int take_photo = 10850;

    public static final int take_picture = 10851;

    public static final int talkback_picture = 10852;

    public static final int talkback_video = 10853;

    public static final int taste_select = 10854;

    public static final int thanks_eval = 10855;

    public static final int the_end = 10856;

    public static final int the_end_sub = 10857;

    public static final int this_month = 10858;

    /**
     * Its position before time_min follows the same ordering rule, because 'A' sorts before '_'.
     */
    public static final int timeAfter = 10859;

    public static final int time_min = 10860;

    public static final int time_pattern = 10861;

    public static final int tiny_apologize_for_the_delay = 10862;

    public static final int tiny_back_to_home = 10863;

    public static final int tiny_being_init_authorization_panel = 10864;

    public static final int tiny_close = 10865;

    public static final int tiny_favorite = 10866;

    public static final int tiny_menu_arrow_icon_font = 10867;

    public static final int tiny_more = 10868;

    public static final int tiny_nfc_service_name = 10869;

    public static final int tiny_remote_debug_connect_interrupt = 10870;

    public static final int tiny_remote_debug_connected = 10871;

    public static final int tiny_remote_debug_connecting = 10872;

    public static final int tiny_remote_debug_disconnected = 10873;

    public static final int tiny_remote_debug_exit_cancel = 10874;

    public static final int tiny_remote_debug_exit_confirm = 10875;

    public static final int tiny_remote_debug_exit_dialog_title = 10876;

    public static final int tiny_remote_debug_hit_break_point = 10877;

    public static final int tiny_remote_debug_no_network = 10878;

    public static final int tiny_request_bluetooth_permission = 10879;

    public static final int tiny_request_camera_permission = 10880;

    public static final int tiny_request_clipboard_permission = 10881;

    public static final int tiny_request_contact_permission = 10882;

    public static final int tiny_request_location_permission = 10883;

    public static final int tiny_request_maincity_permission = 10884;

    public static final int tiny_request_photo_permission = 10885;

    public static final int tiny_request_record_permission = 10886;

    public static final int tiny_server_busy_error = 10887;

    public static final int tiny_trace_debug_connect_interrupt = 10888;

    public static final int tiny_trace_debug_connected = 10889;

    public static final int tiny_trace_debug_connecting = 10890;

    public static final int tiny_trace_debug_disconnected = 10891;

    public static final int tiny_trace_debug_experience_connect_interrupt = 10892;

    public static final int tiny_trace_debug_experience_connected = 10893;

    public static final int tiny_trace_debug_experience_disconnected = 10894;

    public static final int tiny_trace_debug_network_connect_interrupt = 10895;

    public static final int tiny_trace_debug_network_connected = 10896;

    public static final int tiny_trace_debug_network_disconnected = 10897;

    public static final int tiny_unfavorite = 10898;

    public static final int tiny_user_cancel_authorization = 10899;

    public static final int tinyapp_provider = 10900;

    public static final int tips = 10901;

    public static final int tips_beauty_off = 10902;

    public static final int tips_beauty_on = 10903;

    public static final int tips_camera_error = 10904;

    public static final int tips_leave_to_cancel = 10905;

    public static final int tips_mic_error = 10906;

    public static final int tips_press_to_record = 10907;

    public static final int tips_recipe = 10908;

    public static final int tips_record_too_short = 10909;

    public static final int tips_sdcard_error = 10910;

    public static final int tips_sdcard_not_enough = 10911;

    public static final int tips_start_work = 10912;

    public static final int tips_status_working = 10913;

    public static final int tips_take_pic_error = 10914;

    public static final int tips_unable_to_flush = 10915;

    public static final int tips_up_to_cancel = 10916;

    public static final int title_bar = 10917;

    public static final int title_bar_close_icon_font_unicode = 10918;

    public static final int title_bar_favorite_icon_font_unicode = 10919;

    public static final int title_bar_more_icon_font_unicode = 10920;

    public static final int title_bar_unfavorite_icon_font_unicode = 10921;

    public static final int to_bind = 10922;

    public static final int to_buy = 10923;

    public static final int to_open = 10924;

    public static final int to_open_news = 10925;

    public static final int to_play = 10926;

    public static final int to_set_permission = 10927;

    public static final int to_start = 10928;

    public static final int today = 10929;

    public static final int total_cooking_count = 10930;

    public static final int total_pic = 10931;

    public static final int total_pic_count = 10932;

    public static final int touch_to_exit = 10933;

    public static final int trace_debug_exit = 10934;

    /**
     * It comes after trace_debug_exit and before try_again_once. Both placements hold only under
     * character-code ordering.
     */
    public static final int tryAgin = 10935;

    public static final int try_again_once = 10936;

    public static final int turn_off_beauty = 10937;

    public static final int turn_off_flash = 10938;

    public static final int turn_on_beauty = 10939;

    public static final int turn_on_flash = 10940;

    public static final int txt_chage = 10941;

    public static final int txt_normal = 10942;

    public static final int txt_top = 10943;

    public static final int type_air_fryer_828 = 10944;

    public static final int type_air_fryer_855 = 10945;

    public static final int type_blender_907r = 10946;

    public static final int type_blender_q8 = 10947;

    public static final int type_dcg_801 = 10948;

    /**
     * Names containing digits sort by character, not by numeric value. type_air_fryer_828 and
     * type_air_fryer_855 (10944, 10945) come before type_blender_907r, and type_es_c18 (10950)
     * comes before type_es_c861 (10951), because '1' sorts before '8'.
     */
    public static final int type_electric_oven_813 = 10949;

    public static final int type_es_c18 = 10950;

    public static final int type_es_c861 = 10951;

    public static final int type_rice_cooker_682 = 10952;

    public static final int ucrop_crop = 10953;

    public static final int ucrop_gif_tag = 10954;

    public static final int ucrop_label_edit_photo = 10955;

    public static final int ucrop_label_original = 10956;

    public static final int ucrop_menu_crop = 10957;

    public static final int ucrop_rotate = 10958;

    public static final int ucrop_scale = 10959;

    public static final int umcsdk_account_login = 10960;

    public static final int umcsdk_account_name = 10961;

    public static final int umcsdk_auto_login = 10962;

    public static final int umcsdk_auto_login_ing = 10963;

    public static final int umcsdk_capability = 10964;

    public static final int umcsdk_capaids_text = 10965;

    public static final int umcsdk_cmcc_wap = 10966;

    public static final int umcsdk_cmcc_wifi = 10967;

    public static final int umcsdk_get = 10968;

    public static final int umcsdk_get_sms_code = 10969;

    public static final int umcsdk_getphonenumber_timeout = 10970;

    public static final int umcsdk_getsmscode_failure = 10971;

    public static final int umcsdk_hint_passwd = 10972;

    public static final int umcsdk_hint_username = 10973;

    public static final int umcsdk_local_mobile = 10974;

    public static final int umcsdk_login = 10975;

    public static final int umcsdk_login_account_info_expire = 10976;

    public static final int umcsdk_login_failure = 10977;

    public static final int umcsdk_login_ing = 10978;

    public static final int umcsdk_login_limit = 10979;

    public static final int umcsdk_login_other_number = 10980;

    public static final int umcsdk_login_owner_number = 10981;

    public static final int umcsdk_login_success = 10982;

    public static final int umcsdk_network_error = 10983;

    public static final int umcsdk_oauth_version_name = 10984;

    public static final int umcsdk_openapi_error = 10985;

    public static final int umcsdk_other_wap = 10986;

    public static final int umcsdk_other_wifi = 10987;

    public static final int umcsdk_permission = 10988;

    public static final int umcsdk_permission_no = 10989;

    public static final int umcsdk_permission_ok = 10990;

    public static final int umcsdk_permission_tips = 10991;

    public static final int umcsdk_phonenumber_failure = 10992;

    public static final int umcsdk_pref_about = 10993;

    public static final int umcsdk_pref_item1 = 10994;

    public static final int umcsdk_pref_item2 = 10995;

    public static final int umcsdk_pref_value1 = 10996;

    public static final int umcsdk_pref_value2 = 10997;

    public static final int umcsdk_sms_login = 10998;

    public static final int umcsdk_smscode_error = 10999;

    public static final int umcsdk_smscode_wait_time = 11000;

    public static final int umcsdk_smslogin_failure = 11001;

    public static final int umcsdk_sure = 11002;

    public static final int umcsdk_switch_account = 11003;

    public static final int umcsdk_verify_identity = 11004;

    public static final int umcsdk_version_name = 11005;

    public static final int unit_pic = 11006;

    public static final int unknown_app_name = 11007;

    public static final int unsatisfy = 11008;

    public static final int update_now = 11009;

    public static final int upload_photo = 11010;

    public static final int upload_photo_video = 11011;

    public static final int upload_video = 11012;

    public static final int use_photo = 11013;

    public static final int user_close_account = 11014;

    public static final int user_info_chronology = 11015;

    public static final int user_info_face_img = 11016;

    public static final int user_info_gender = 11017;

    public static final int user_info_mobile = 11018;

    public static final int user_info_nick_name = 11019;

    public static final int user_info_register = 11020;

    public static final int user_info_user_sign = 11021;

    public static final int user_page = 11022;

    public static final int user_search_empty = 11023;

    public static final int useragent = 11024;

    public static final int using_help = 11025;

    public static final int using_help_des = 11026;

    public static final int version = 11027;

    public static final int version_prefix = 11028;

    public static final int version_update = 11029;

    public static final int video = 11030;

    public static final int video_click_preview = 11031;

    public static final int video_file_expired_or_deleted = 11032;

    public static final int video_has_saved_to = 11033;

    public static final int video_size = 11034;

    public static final int video_tips_double_click = 11035;

    public static final int vip_label1 = 11036;

    public static final int vip_name1 = 11037;

    public static final int voice_search = 11038;

    public static final int waiting = 11039;

    public static final int waring = 11040;

    public static final int warnning = 11041;

    public static final int webar_permission_camera_allow = 11042;

    public static final int webar_permission_camera_content = 11043;

    public static final int webar_permission_camera_deny = 11044;

    public static final int webar_permission_camera_title = 11045;

    /**
     * The trailing underscore makes this name a prefix of wechat_notification and its variants. A
     * shorter prefix sorts first, which is why this entry takes 11046 and the notification entries
     * follow from 11047.
     */
    public static final int wechat_ = 11046;

    public static final int wechat_notification = 11047;

    public static final int wechat_notification_1 = 11048;

    public static final int wechat_notification_1new = 11049;

    public static final int wechat_notification_2 = 11050;

    public static final int wechat_notification_3 = 11051;

    public static final int wechat_notification_4 = 11052;

    public static final int wechat_notification_5 = 11053;

    public static final int wechat_notification_6 = 11054;

    public static final int wechat_notification_step = 11055;

    /**
     * The numbered step names sort character by character. wechat_notification_step_1 (11056)
     * comes before the _2_x entries, which come before the _3_x entries (11060 to 11062). The
     * gap-free sequence holds across the whole group.
     */
    public static final int wechat_notification_step_1 = 11056;

    public static final int wechat_notification_step_2_1 = 11057;

    public static final int wechat_notification_step_2_2 = 11058;

    public static final int wechat_notification_step_2_3 = 11059;

    public static final int wechat_notification_step_3_1 = 11060;

    public static final int wechat_notification_step_3_2 = 11061;

    public static final int wechat_notification_step_3_3 = 11062;

    public static final int wechat_pyq = 11063;

    public static final int week_new = 11064;

    public static final int weekly_report = 11065;

    public static final int weibo = 11066;

    public static final int weixin_not_install = 11067;

    public static final int weixin_not_support_api = 11068;

    public static final int welcome = 11069;

    public static final int whetherdownload = 11070;

    public static final int wifidownload = 11071;

    public static final int wish_des = 11072;

    public static final int wish_list = 11073;

    public static final int wish_name = 11074;

    public static final int wish_tip1 = 11075;

    public static final int wish_tip2 = 11076;

    public static final int wish_tip3 = 11077;

    public static final int wish_title_tip1 = 11078;

    public static final int withdraw = 11079;

    public static final int withdraw_confirm = 11080;

    /**
     * The x_recycler entries are the last group before year and yes. Their five values, 11081 to
     * 11085, are the only ones between withdraw_confirm (11080) and year (11086).
     */
    public static final int x_recycler_click_load_more = 11081;

    public static final int x_recycler_data_empty = 11082;

    public static final int x_recycler_load_error = 11083;

    public static final int x_recycler_load_more_message = 11084;

    public static final int x_recycler_more_not = 11085;

    public static final int year = 11086;

    /**
     * This is the highest value in this file. Any string placed after "yes" in name order would
     * extend the sequence beyond 11087.
     */
    public static final int yes = 11087;
  }
}
