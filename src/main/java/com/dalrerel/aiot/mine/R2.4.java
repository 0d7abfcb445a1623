package com.dalrerel.aiot.mine;

/**
 * Every field here is a static final int set from a literal, so each is a compile-time constant.
 * javac copies the number into every class that reads it rather than loading the field at run
 * time. A changed value reaches only the callers compiled again against this class, and older
 * class files keep the old number without any error. The class is final and holds only static
 * members, so it is never subclassed and never needs an instance to be read.
 */
public final class R2 {

    /**
     * Referenced as R2.string.name; the lowercase class name is legal Java. Because each field is
     * a constant expression, it can be used as a switch case label or an annotation element value,
     * which a non-final field could not. The values run from 10212 to 10685 in steps of one, in
     * the alphabetical order of the field names. That gives 10685 - 10212 + 1 = 474 fields, and no
     * number repeats. A switch over several of these ids depends on that uniqueness: two fields
     * sharing a number in one switch would fail to compile with a duplicate case label. All fields
     * are plain int, so the compiler does not check that a value passed on came from this class
     * rather than being any other int.
     */
    public final static class string {

        /**
         * Lowest value in this class. Keeping the names in alphabetical order with no gaps means a
         * field sorted before this one would take 10212 and shift every later value up by one.
         * Since all readers inline these numbers, that change needs every reader recompiled
         * together.
         */
        public static final int modal_menu_item_empty_star = 10212;

        public static final int modal_menu_item_favorite = 10213;

        public static final int modal_menu_item_feedback = 10214;

        public static final int modal_menu_item_full_star = 10215;

        public static final int modal_menu_item_go_to_homepage = 10216;

        public static final int modal_menu_item_half_star = 10217;

        public static final int modal_menu_item_half_star_filled = 10218;

        public static final int modal_menu_item_message = 10219;

        public static final int modal_menu_item_order = 10220;

        public static final int modal_menu_item_refresh = 10221;

        public static final int modal_menu_item_remove_from_home = 10222;

        public static final int modal_menu_item_setting = 10223;

        public static final int modal_menu_item_share = 10224;

        public static final int modify_password = 10225;

        public static final int month = 10226;

        public static final int more_recent_app_back_to_tiny_home = 10227;

        public static final int most_select_pic = 10228;

        public static final int most_select_pic_count = 10229;

        public static final int mpaas_permission_go_setting = 10230;

        public static final int mr_baidu_map = 10231;

        public static final int mr_baidu_map_not_installed = 10232;

        public static final int mr_city_select = 10233;

        public static final int mr_file_chooser = 10234;

        public static final int mr_h5_backward = 10235;

        public static final int mr_h5_close = 10236;

        public static final int mr_h5_error_page_network_unavailable = 10237;

        public static final int mr_h5_error_page_network_unavailable_sub = 10238;

        public static final int mr_h5_error_page_site_error = 10239;

        public static final int mr_h5_error_page_site_error_sub = 10240;

        public static final int mr_h5_error_page_unknown_error = 10241;

        public static final int mr_h5_error_page_unknown_error_sub = 10242;

        public static final int mr_h5_loading_failed = 10243;

        public static final int mr_h5_menu_refresh = 10244;

        public static final int mr_h5_network_check = 10245;

        public static final int mr_iconfont_cancel = 10246;

        public static final int mr_iconfont_search = 10247;

        public static final int mr_locate_in_progress = 10248;

        public static final int mr_location_failure = 10249;

        public static final int mr_location_perm_required = 10250;

        public static final int mr_poiselect_search_hint_2 = 10251;

        public static final int mriver_amap = 10252;

        public static final int mriver_bar_back_to_home = 10253;

        public static final int mriver_close = 10254;

        public static final int mriver_console_toggle_button_text = 10255;

        /**
         * Separate id from mr_iconfont_cancel (10246), although the names differ only in the
         * prefix. A lookup by one number never returns the entry for the other.
         */
        public static final int mriver_iconfont_cancel = 10256;

        public static final int mriver_intergrate_setting = 10257;

        public static final int mriver_loading_txt = 10258;

        public static final int mriver_menu_item_about = 10259;

        public static final int mriver_menu_item_add_to_desktop = 10260;

        public static final int mriver_menu_item_add_to_home = 10261;

        public static final int mriver_menu_item_back_to_home = 10262;

        public static final int mriver_menu_item_complaint = 10263;

        public static final int mriver_menu_item_debug = 10264;

        public static final int mriver_menu_item_default = 10265;

        public static final int mriver_menu_item_feedback = 10266;

        public static final int mriver_menu_item_message = 10267;

        public static final int mriver_menu_item_performance = 10268;

        public static final int mriver_menu_item_share = 10269;

        public static final int mriver_menu_mini_about_icon = 10270;

        public static final int mriver_menu_mini_bluetooth = 10271;

        public static final int mriver_menu_mini_location = 10272;

        public static final int mriver_menu_mini_record = 10273;

        public static final int mriver_menu_mini_video = 10274;

        public static final int mriver_menu_recording = 10275;

        public static final int mriver_menu_setting_icon = 10276;

        public static final int mriver_menu_text_back_to_home = 10277;

        public static final int mriver_menu_text_share = 10278;

        public static final int mriver_menu_use_bluetooth = 10279;

        public static final int mriver_menu_use_location = 10280;

        public static final int mriver_menu_video = 10281;

        public static final int mriver_more = 10282;

        public static final int mriver_network_poor = 10283;

        public static final int mriver_plugin_unauthorized = 10284;

        public static final int mriver_pull_can_refresh = 10285;

        public static final int mriver_refreshing = 10286;

        public static final int mriver_release_to_refresh = 10287;

        public static final int mriver_request_confirm = 10288;

        public static final int mriver_request_deny = 10289;

        public static final int mriver_splash_view_dialog_quit = 10290;

        public static final int mriver_splash_view_dialog_wait = 10291;

        public static final int mriver_tiny_menu_arrow_icon_font = 10292;

        public static final int mriver_title_close_icon_font_unicode = 10293;

        public static final int mriver_title_more_icon_font_unicode = 10294;

        public static final int mtrl_badge_numberless_content_description = 10295;

        public static final int mtrl_chip_close_icon_content_description = 10296;

        public static final int mtrl_exceed_max_badge_number_content_description = 10297;

        public static final int mtrl_exceed_max_badge_number_suffix = 10298;

        public static final int mtrl_picker_a11y_next_month = 10299;

        public static final int mtrl_picker_a11y_prev_month = 10300;

        public static final int mtrl_picker_announce_current_selection = 10301;

        public static final int mtrl_picker_cancel = 10302;

        public static final int mtrl_picker_confirm = 10303;

        public static final int mtrl_picker_date_header_selected = 10304;

        public static final int mtrl_picker_date_header_title = 10305;

        public static final int mtrl_picker_date_header_unselected = 10306;

        public static final int mtrl_picker_day_of_week_column_header = 10307;

        public static final int mtrl_picker_invalid_format = 10308;

        public static final int mtrl_picker_invalid_format_example = 10309;

        public static final int mtrl_picker_invalid_format_use = 10310;

        public static final int mtrl_picker_invalid_range = 10311;

        public static final int mtrl_picker_navigate_to_year_description = 10312;

        public static final int mtrl_picker_out_of_range = 10313;

        public static final int mtrl_picker_range_header_only_end_selected = 10314;

        public static final int mtrl_picker_range_header_only_start_selected = 10315;

        public static final int mtrl_picker_range_header_selected = 10316;

        public static final int mtrl_picker_range_header_title = 10317;

        public static final int mtrl_picker_range_header_unselected = 10318;

        public static final int mtrl_picker_save = 10319;

        public static final int mtrl_picker_text_input_date_hint = 10320;

        public static final int mtrl_picker_text_input_date_range_end_hint = 10321;

        public static final int mtrl_picker_text_input_date_range_start_hint = 10322;

        public static final int mtrl_picker_text_input_day_abbr = 10323;

        public static final int mtrl_picker_text_input_month_abbr = 10324;

        public static final int mtrl_picker_text_input_year_abbr = 10325;

        public static final int mtrl_picker_toggle_to_calendar_input_mode = 10326;

        public static final int mtrl_picker_toggle_to_day_selection = 10327;

        public static final int mtrl_picker_toggle_to_text_input_mode = 10328;

        public static final int mtrl_picker_toggle_to_year_selection = 10329;

        public static final int multi_codes_tip = 10330;

        public static final int multi_picture_selected_full = 10331;

        public static final int my_feedback = 10332;

        /**
         * Separate id from my_feedback (10332), even though the names differ only by the trailing
         * digit. Both are plain ints, so using one in place of the other compiles without
         * complaint.
         */
        public static final int my_feedback1 = 10333;

        public static final int my_wish = 10334;

        public static final int nav_share = 10335;

        public static final int near_wifi = 10336;

        public static final int net_404 = 10337;

        public static final int net_connect_error = 10338;

        public static final int net_connect_failed = 10339;

        public static final int net_connect_timeout = 10340;

        public static final int net_connection_error = 10341;

        public static final int net_connection_error_sub = 10342;

        public static final int net_empty = 10343;

        public static final int net_empty_sub = 10344;

        public static final int net_not_connected = 10345;

        public static final int net_overflow = 10346;

        public static final int net_overflow_sub = 10347;

        public static final int net_system_busy = 10348;

        public static final int net_system_sub = 10349;

        public static final int net_system_wrong = 10350;

        public static final int net_user_logout = 10351;

        public static final int network_error = 10352;

        public static final int network_exception = 10353;

        public static final int network_failed = 10354;

        public static final int network_failed_tips = 10355;

        public static final int network_failed_tips_t1 = 10356;

        public static final int network_failed_tips_t2 = 10357;

        public static final int networkbusi = 10358;

        public static final int new_recipe_vote = 10359;

        public static final int new_txt = 10360;

        public static final int next_step = 10361;

        public static final int next_time_do = 10362;

        public static final int nfc_close = 10363;

        public static final int nfc_cooking_recipe = 10364;

        public static final int nfc_cooking_time = 10365;

        public static final int nfc_dialog_add_device_success = 10366;

        public static final int nfc_dialog_add_device_success_tip = 10367;

        public static final int nfc_dialog_tip = 10368;

        public static final int nfc_dialog_tip1 = 10369;

        public static final int nfc_dialog_tip2 = 10370;

        public static final int nfc_dialog_title = 10371;

        public static final int nfc_init = 10372;

        public static final int nfc_init_content = 10373;

        public static final int nfc_init_success = 10374;

        public static final int nfc_init_tip = 10375;

        public static final int nfc_operate_success = 10376;

        public static final int nfc_operate_success2 = 10377;

        public static final int nfc_read = 10378;

        public static final int nfc_read_cooking_recorder = 10379;

        public static final int nfc_read_ndef = 10380;

        public static final int nfc_read_success = 10381;

        public static final int nfc_read_user = 10382;

        public static final int nfc_setting_tip = 10383;

        public static final int nfc_show_limit = 10384;

        public static final int nfc_success_recipe_tips = 10385;

        public static final int nfc_success_tips = 10386;

        public static final int nfc_touch_failure = 10387;

        public static final int nfc_touch_failure_remote_exception = 10388;

        public static final int nfc_touch_failure_remote_exception_tip = 10389;

        public static final int nfc_touch_failure_tip = 10390;

        public static final int nfc_user_name = 10391;

        public static final int nfc_user_phone = 10392;

        public static final int nfc_write_cup_add = 10393;

        public static final int nfc_write_cup_tip = 10394;

        public static final int nfc_write_success = 10395;

        public static final int nfc_write_success2 = 10396;

        public static final int nfc_write_tag_failed = 10397;

        public static final int nfc_write_tag_failed_tips = 10398;

        public static final int nfc_write_tag_operate_success = 10399;

        public static final int nfc_write_tag_success = 10400;

        public static final int nfc_write_tag_success_tips = 10401;

        public static final int nfc_write_tag_tips = 10402;

        public static final int nfc_write_tips = 10403;

        public static final int nfc_write_tips2 = 10404;

        public static final int nfc_write_tips3 = 10405;

        public static final int no = 10406;

        public static final int no_camera_permission = 10407;

        public static final int no_eval = 10408;

        public static final int no_face_detected = 10409;

        public static final int no_more = 10410;

        public static final int no_nfc = 10411;

        public static final int no_photo = 10412;

        public static final int no_skip = 10413;

        public static final int no_suitable_video_player_hint = 10414;

        public static final int no_use_any_your_info = 10415;

        public static final int no_version_update = 10416;

        public static final int none_content = 10417;

        public static final int norightinvoke = 10418;

        public static final int normal = 10419;

        public static final int not_authed_exit = 10420;

        public static final int not_authed_message = 10421;

        public static final int not_authed_retry = 10422;

        public static final int not_bad = 10423;

        public static final int not_found_wifi = 10424;

        public static final int not_get_value = 10425;

        public static final int not_logged_in = 10426;

        public static final int not_logged_in_tip = 10427;

        public static final int not_login = 10428;

        public static final int not_optional = 10429;

        public static final int not_support_nfc = 10430;

        public static final int not_to_set = 10431;

        public static final int notagreeuseloc = 10432;

        public static final int notice = 10433;

        public static final int num_unit_text = 10434;

        public static final int offline = 10435;

        public static final int often_cooking = 10436;

        public static final int ok = 10437;

        public static final int old_camera_no_permission = 10438;

        public static final int one_key_login = 10439;

        /**
         * Three ids with suffixes (10440, 10441, 10442) follow the plain one_key_login (10439).
         * Each has its own number, so code choosing among them by value must name the exact field.
         */
        public static final int one_key_login_cmcc = 10440;

        public static final int one_key_login_ct = 10441;

        public static final int one_key_login_cu = 10442;

        public static final int online = 10443;

        public static final int online_service = 10444;

        public static final int open = 10445;

        public static final int open_filter_panel = 10446;

        public static final int open_setting_tip = 10447;

        public static final int open_torch = 10448;

        public static final int open_water_mark_panel = 10449;

        public static final int opened = 10450;

        public static final int operate_failed = 10451;

        public static final int operate_success = 10452;

        public static final int order = 10453;

        public static final int origin_photo = 10454;

        public static final int pack_up = 10455;

        /**
         * pack_up_state (10456) and pack_up_state1 (10457) are separate values, not one entry with
         * two names. A switch may list both as case labels without clashing.
         */
        public static final int pack_up_state = 10456;

        public static final int pack_up_state1 = 10457;

        public static final int password_toggle_content_description = 10458;

        public static final int path_password_eye = 10459;

        public static final int path_password_eye_mask_strike_through = 10460;

        public static final int path_password_eye_mask_visible = 10461;

        public static final int path_password_strike_through = 10462;

        public static final int pay_success = 10463;

        public static final int permission_audio = 10464;

        public static final int permission_audio_detail = 10465;

        public static final int permission_calendar = 10466;

        public static final int permission_calendar_detail = 10467;

        public static final int permission_calendar_message = 10468;

        public static final int permission_calendar_title = 10469;

        public static final int permission_camera = 10470;

        public static final int permission_camera_detail = 10471;

        public static final int permission_camera_message = 10472;

        public static final int permission_camera_msg = 10473;

        public static final int permission_camera_title = 10474;

        public static final int permission_device = 10475;

        public static final int permission_device_detail = 10476;

        public static final int permission_device_message = 10477;

        public static final int permission_device_title = 10478;

        public static final int permission_location = 10479;

        public static final int permission_location_detail = 10480;

        public static final int permission_location_message = 10481;

        public static final int permission_location_msg = 10482;

        public static final int permission_location_msg1 = 10483;

        public static final int permission_location_title = 10484;

        public static final int permission_phone_msg = 10485;

        public static final int permission_phone_title = 10486;

        public static final int permission_photo = 10487;

        public static final int permission_photo_detail = 10488;

        public static final int permission_record_audio_message = 10489;

        public static final int permission_record_audio_title = 10490;

        public static final int permission_storage_msg = 10491;

        public static final int permission_storage_title = 10492;

        public static final int permission_write_external_storage_message = 10493;

        public static final int permission_write_external_storage_title = 10494;

        public static final int permisson_rationale = 10495;

        public static final int personal_recommended = 10496;

        public static final int phone_no_support_qr = 10497;

        public static final int phone_validity = 10498;

        /**
         * Adjacent numbers do not mean related entries. 10499 follows 10498 only because of the
         * alphabetical order of the names, so no arithmetic on these ids should assume a link
         * between neighbours.
         */
        public static final int photo_has_saved_to = 10499;

        public static final int photo_is_invalid = 10500;

        public static final int pic = 10501;

        public static final int pick_pic = 10502;

        public static final int pick_video = 10503;

        public static final int picture_all_audio = 10504;

        public static final int picture_audio = 10505;

        public static final int picture_audio_empty = 10506;

        public static final int picture_audio_error = 10507;

        public static final int picture_camera = 10508;

        public static final int picture_camera_roll = 10509;

        public static final int picture_camera_roll_num = 10510;

        public static final int picture_cancel = 10511;

        public static final int picture_choose_limit_seconds = 10512;

        public static final int picture_choose_max_seconds = 10513;

        public static final int picture_choose_min_seconds = 10514;

        public static final int picture_completed = 10515;

        public static final int picture_confirm = 10516;

        public static final int picture_data_exception = 10517;

        public static final int picture_data_null = 10518;

        public static final int picture_default_original_image = 10519;

        public static final int picture_done = 10520;

        public static final int picture_done_front_num = 10521;

        public static final int picture_editor = 10522;

        public static final int picture_empty = 10523;

        public static final int picture_empty_audio_title = 10524;

        public static final int picture_empty_title = 10525;

        public static final int picture_error = 10526;

        public static final int picture_gif_tag = 10527;

        public static final int picture_go_setting = 10528;

        public static final int picture_jurisdiction = 10529;

        public static final int picture_know = 10530;

        public static final int picture_long_chart = 10531;

        public static final int picture_message_audio_max_num = 10532;

        public static final int picture_message_max_num = 10533;

        public static final int picture_message_video_max_num = 10534;

        public static final int picture_min_img_num = 10535;

        public static final int picture_min_video_num = 10536;

        public static final int picture_not_crop_data = 10537;

        public static final int picture_original_image = 10538;

        public static final int picture_pause_audio = 10539;

        public static final int picture_photo_camera = 10540;

        public static final int picture_photo_pictures = 10541;

        public static final int picture_photo_recording = 10542;

        public static final int picture_photograph = 10543;

        public static final int picture_play_audio = 10544;

        public static final int picture_please = 10545;

        public static final int picture_please_select = 10546;

        public static final int picture_preview = 10547;

        public static final int picture_preview_image_num = 10548;

        public static final int picture_preview_num = 10549;

        public static final int picture_prompt = 10550;

        public static final int picture_prompt_content = 10551;

        public static final int picture_quit_audio = 10552;

        public static final int picture_record_video = 10553;

        public static final int picture_recording_time_is_short = 10554;

        public static final int picture_rule = 10555;

        public static final int picture_save_error = 10556;

        public static final int picture_save_success = 10557;

        public static final int picture_select = 10558;

        public static final int picture_send = 10559;

        public static final int picture_send_num = 10560;

        public static final int picture_stop_audio = 10561;

        public static final int picture_take_picture = 10562;

        public static final int picture_tape = 10563;

        public static final int picture_video_error = 10564;

        public static final int picture_video_toast = 10565;

        public static final int picture_warning = 10566;

        public static final int picture_webp_tag = 10567;

        public static final int please_input_feed_back = 10568;

        public static final int please_input_feedback_phone = 10569;

        public static final int please_input_mobile_no = 10570;

        public static final int please_input_right_mobile_no = 10571;

        public static final int plugin_already_download = 10572;

        public static final int plugin_total_size = 10573;

        /**
         * power_off (10574) sorts before power_on (10575) only by name. Nothing here ties the
         * off/on pair to lower/higher numbers, so code should compare against the fields
         * themselves, not against a numeric order.
         */
        public static final int power_off = 10574;

        public static final int power_on = 10575;

        public static final int ppdownload = 10576;

        public static final int praise = 10577;

        public static final int preview = 10578;

        public static final int privacy = 10579;

        public static final int privacy_dynamic = 10580;

        public static final int privacy_dynamic_detail = 10581;

        public static final int privacy_history = 10582;

        public static final int privacy_individual = 10583;

        public static final int privacy_individual_detail = 10584;

        public static final int privacy_permission = 10585;

        public static final int privacy_personal = 10586;

        public static final int privacy_personal_export = 10587;

        public static final int privacy_personal_export_title = 10588;

        public static final int privacy_personal_list = 10589;

        public static final int privacy_service = 10590;

        public static final int privacy_set = 10591;

        public static final int privacy_set_dynamics = 10592;

        public static final int privacy_set_location = 10593;

        public static final int privacy_shake = 10594;

        public static final int privacy_shake_detail = 10595;

        public static final int privacy_skin_analysis = 10596;

        public static final int privacy_skin_analysis_detail = 10597;

        public static final int privacy_withdraw = 10598;

        public static final int privacy_withdraw_detail = 10599;

        public static final int prompt_captcha = 10600;

        public static final int prompt_email = 10601;

        public static final int prompt_email_hint = 10602;

        public static final int prompt_input_name = 10603;

        public static final int prompt_input_phone = 10604;

        public static final int prompt_ips_des = 10605;

        public static final int prompt_mobile = 10606;

        public static final int prompt_password = 10607;

        public static final int prompt_wish_des = 10608;

        public static final int prompt_wish_name = 10609;

        public static final int pswRule = 10610;

        public static final int pull_loading_text = 10611;

        public static final int push_cat_body = 10612;

        public static final int push_cat_head = 10613;

        public static final int putaway_notify = 10614;

        public static final int putaway_notify1 = 10615;

        public static final int pwd_input_dialog_titile = 10616;

        public static final int pwd_rule_zz = 10617;

        public static final int query_wifi_qr = 10618;

        public static final int quit = 10619;

        public static final int read_sdcard_no_permission = 10620;

        public static final int recent_use_tiny_app = 10621;

        public static final int recipe_apply = 10622;

        public static final int recipe_apply_undo = 10623;

        public static final int recipe_apply_undo_confirm = 10624;

        public static final int recipe_applying = 10625;

        public static final int recipe_create = 10626;

        public static final int recipe_create_guid = 10627;

        public static final int recipe_create_guid_1 = 10628;

        public static final int recipe_create_guid_2 = 10629;

        public static final int recipe_create_talent = 10630;

        public static final int recipe_create_talent_identification = 10631;

        public static final int recipe_create_talent_paid = 10632;

        public static final int recipe_create_talent_product = 10633;

        public static final int recipe_creator = 10634;

        public static final int recipe_creator_audit_failed = 10635;

        public static final int recipe_creator_listed = 10636;

        public static final int recipe_creator_to_be_list = 10637;

        public static final int recipe_creator_under_review = 10638;

        public static final int recipe_creator_unlisted = 10639;

        public static final int recipe_tricks = 10640;

        public static final int recipe_week = 10641;

        /**
         * recook (10642) and record (10643) are consecutive only through alphabetical sorting of
         * unrelated names. Deriving one id by adding to another picks up whichever name happens to
         * sort next.
         */
        public static final int recook = 10642;

        public static final int record = 10643;

        public static final int record_accept = 10644;

        public static final int record_again = 10645;

        public static final int record_video = 10646;

        public static final int refresh_net = 10647;

        public static final int refresh_net_simple = 10648;

        public static final int refresh_now = 10649;

        public static final int registerfail = 10650;

        public static final int remote_debug_exit = 10651;

        public static final int remove_filter_panel = 10652;

        public static final int remove_guide = 10653;

        public static final int remove_water_mark_panel = 10654;

        public static final int request_location_tips = 10655;

        public static final int resendCheckCode = 10656;

        public static final int reset = 10657;

        public static final int result_check_all = 10658;

        public static final int result_check_favorite = 10659;

        public static final int result_check_hot = 10660;

        public static final int result_check_mine_device = 10661;

        public static final int result_check_new = 10662;

        /**
         * retry (10663), retry_get_captcha (10664) and retry_later (10665) are three independent
         * constants. Choosing among them by offset from retry would break as soon as a name is
         * added that sorts between them.
         */
        public static final int retry = 10663;

        public static final int retry_get_captcha = 10664;

        public static final int retry_later = 10665;

        public static final int return_back = 10666;

        public static final int reward = 10667;

        public static final int rg_kf = 10668;

        public static final int rotate = 10669;

        public static final int rpc_exception = 10670;

        public static final int rpc_exception_message = 10671;

        public static final int s_400_service = 10672;

        public static final int safe_keyboard = 10673;

        public static final int satisfy = 10674;

        public static final int save = 10675;

        public static final int save_failed = 10676;

        public static final int save_image_failed = 10677;

        public static final int save_image_to = 10678;

        public static final int save_photo = 10679;

        public static final int save_photo_failed = 10680;

        public static final int save_to_phone = 10681;

        public static final int save_video_failed = 10682;

        public static final int scan_exit = 10683;

        public static final int scan_light_off_tip = 10684;

        /**
         * Highest value in this class: 10685 = 10212 + 473. Keeping the same order and step, a
         * field sorted after this name would come next at 10686.
         */
        public static final int scan_light_on_tip = 10685;
    }
}
