package com.dalrerel.aiot.home;

/**
 * Every field here is a static final int set from a literal, so each is a compile-time constant.
 * Java copies its value into every class that reads it, instead of loading it from this class at
 * run time. If a number changes here, classes compiled against the old number keep using it until
 * they are recompiled too. The constants are also valid as switch case labels and as annotation
 * arguments, which plain static fields would not be.
 */
public final class R2 {

    /**
     * This class holds 155 values, from 0x2EE0 to 0x2F7A, because 0x2F7A - 0x2EE0 = 0x9A = 154,
     * plus one for the first entry. The range does not overlap string (0x2399 to 0x2493). A single
     * switch can therefore mix constants from both classes without a duplicate case label.
     */
    public static final class style {

        /**
         * Values in this class are consecutive and follow the names in plain character order,
         * starting at 0x2EE0. Adding a name in the middle shifts every later value up by one. For
         * example, a new name sorting just after Widget_Support_CoordinatorLayout would take
         * 0x2F15, and alipaylogintheme would move to 0x2F16.
         */
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderToggleButton = 0x2EE0;
        public static final int Widget_MaterialComponents_MaterialCalendar_Item = 0x2EE1;
        public static final int Widget_MaterialComponents_MaterialCalendar_MonthNavigationButton = 0x2EE2;
        public static final int Widget_MaterialComponents_MaterialCalendar_MonthTextView = 0x2EE3;
        public static final int Widget_MaterialComponents_MaterialCalendar_Year = 0x2EE4;
        public static final int Widget_MaterialComponents_MaterialCalendar_YearNavigationButton = 0x2EE5;
        /**
         * This entry sorts after YearNavigationButton because ordering is by character code. 'N'
         * (0x4E) comes before '_' (0x5F), so Year_Selected gets 0x2EE6, after YearNavigationButton
         * at 0x2EE5.
         */
        public static final int Widget_MaterialComponents_MaterialCalendar_Year_Selected = 0x2EE6;
        public static final int Widget_MaterialComponents_MaterialCalendar_Year_Today = 0x2EE7;
        public static final int Widget_MaterialComponents_NavigationRailView = 0x2EE8;
        public static final int Widget_MaterialComponents_NavigationRailView_Colored = 0x2EE9;
        public static final int Widget_MaterialComponents_NavigationRailView_Colored_Compact = 0x2EEA;
        public static final int Widget_MaterialComponents_NavigationRailView_Compact = 0x2EEB;
        public static final int Widget_MaterialComponents_NavigationRailView_PrimarySurface = 0x2EEC;
        public static final int Widget_MaterialComponents_NavigationView = 0x2EED;
        public static final int Widget_MaterialComponents_PopupMenu = 0x2EEE;
        public static final int Widget_MaterialComponents_PopupMenu_ContextMenu = 0x2EEF;
        public static final int Widget_MaterialComponents_PopupMenu_ListPopupWindow = 0x2EF0;
        public static final int Widget_MaterialComponents_PopupMenu_Overflow = 0x2EF1;
        public static final int Widget_MaterialComponents_ProgressIndicator = 0x2EF2;
        public static final int Widget_MaterialComponents_ShapeableImageView = 0x2EF3;
        public static final int Widget_MaterialComponents_Slider = 0x2EF4;
        public static final int Widget_MaterialComponents_Snackbar = 0x2EF5;
        public static final int Widget_MaterialComponents_Snackbar_FullWidth = 0x2EF6;
        public static final int Widget_MaterialComponents_Snackbar_TextView = 0x2EF7;
        public static final int Widget_MaterialComponents_TabLayout = 0x2EF8;
        public static final int Widget_MaterialComponents_TabLayout_Colored = 0x2EF9;
        public static final int Widget_MaterialComponents_TabLayout_PrimarySurface = 0x2EFA;
        public static final int Widget_MaterialComponents_TextInputEditText_FilledBox = 0x2EFB;
        public static final int Widget_MaterialComponents_TextInputEditText_FilledBox_Dense = 0x2EFC;
        public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox = 0x2EFD;
        public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox_Dense = 0x2EFE;
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox = 0x2EFF;
        /**
         * The value steps from 0x2EFF to 0x2F00 here. The sequence carries straight on with no gap
         * at the carry.
         */
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense = 0x2F00;
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense_ExposedDropdownMenu = 0x2F01;
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_ExposedDropdownMenu = 0x2F02;
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox = 0x2F03;
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense = 0x2F04;
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense_ExposedDropdownMenu = 0x2F05;
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_ExposedDropdownMenu = 0x2F06;
        public static final int Widget_MaterialComponents_TextView = 0x2F07;
        public static final int Widget_MaterialComponents_TimePicker = 0x2F08;
        public static final int Widget_MaterialComponents_TimePicker_Button = 0x2F09;
        public static final int Widget_MaterialComponents_TimePicker_Clock = 0x2F0A;
        public static final int Widget_MaterialComponents_TimePicker_Display = 0x2F0B;
        public static final int Widget_MaterialComponents_TimePicker_Display_TextInputEditText = 0x2F0C;
        public static final int Widget_MaterialComponents_TimePicker_ImageButton = 0x2F0D;
        public static final int Widget_MaterialComponents_TimePicker_ImageButton_ShapeAppearance = 0x2F0E;
        public static final int Widget_MaterialComponents_Toolbar = 0x2F0F;
        public static final int Widget_MaterialComponents_Toolbar_Primary = 0x2F10;
        public static final int Widget_MaterialComponents_Toolbar_PrimarySurface = 0x2F11;
        public static final int Widget_MaterialComponents_Toolbar_Surface = 0x2F12;
        /**
         * Widget_MaterialComponents_Tooltip sorts before Widget_Support_CoordinatorLayout because
         * 'M' comes before 'S'. The numbering goes straight from 0x2F13 to 0x2F14.
         */
        public static final int Widget_MaterialComponents_Tooltip = 0x2F13;
        public static final int Widget_Support_CoordinatorLayout = 0x2F14;
        /**
         * This is the first name starting with a lowercase letter. Every uppercase name sorts
         * before every lowercase one in character order, so all Widget_ entries come first. The
         * numbering carries on unbroken from 0x2F14 to 0x2F15.
         */
        public static final int alipaylogintheme = 0x2F15;
        public static final int appBasicDialog = 0x2F16;
        public static final int assButtonStyle = 0x2F17;
        public static final int assMainButtonStyle = 0x2F18;
        public static final int assTransparentButtonStyle = 0x2F19;
        public static final int auAssitTextStyle = 0x2F1A;
        public static final int bottomSheetStyleWrapper = 0x2F1B;
        public static final int bottom_window_anim = 0x2F1C;
        public static final int bubbleViewStyle = 0x2F1D;
        public static final int checkbox_new_style = 0x2F1E;
        public static final int client_application_bg = 0x2F1F;
        public static final int connect_style = 0x2F20;
        public static final int dialogBottomButtonStyle = 0x2F21;
        public static final int dialogButtonStyle = 0x2F22;
        public static final int dialogButtonStyleNoRoundCorner = 0x2F23;
        public static final int dialog_fragment_base = 0x2F24;
        public static final int dialog_slide_anim = 0x2F25;
        public static final int dialog_with_no_title_style_trans_bg = 0x2F26;
        public static final int edit_text_style = 0x2F27;
        public static final int float_window_anim = 0x2F28;
        public static final int frameworkPullrefreshOverview = 0x2F29;
        public static final int friend_item_view = 0x2F2A;
        public static final int groupinput_itemlayout = 0x2F2B;
        public static final int h5_dialogButtonStyle = 0x2F2C;
        public static final int h5_dialog_activity = 0x2F2D;
        public static final int h5_loading_style = 0x2F2E;
        public static final int h5_prompt_dialogButtonStyle = 0x2F2F;
        public static final int h5_prompt_noTitleTransBgDialogStyle = 0x2F30;
        public static final int h5_subSubButtonDarkbgStyle = 0x2F31;
        public static final int h5_transparent = 0x2F32;
        public static final int h5_wb_progress = 0x2F33;
        public static final int h5noTitleTransBgDialogStyle = 0x2F34;
        public static final int horizontal_line_dp_0_5 = 0x2F35;
        public static final int horizontal_line_dp_1 = 0x2F36;
        public static final int horizontal_line_white30_dp_1 = 0x2F37;
        public static final int hot_value_pop = 0x2F38;
        public static final int keyboard_anim_style = 0x2F39;
        public static final int listButtonStyle = 0x2F3A;
        public static final int listContentTextStyle = 0x2F3B;
        public static final int listTitleTextStyle = 0x2F3C;
        public static final int loading_dialog = 0x2F3D;
        public static final int mainButtonStyle = 0x2F3E;
        public static final int maskLayerDialogStyle = 0x2F3F;
        public static final int mp_beephoto_sty_video_progress_seek = 0x2F40;
        public static final int mp_beevideo_sty_video_progress_seek = 0x2F41;
        public static final int mp_nebula_adapter_TransparentNoAnimationTheme = 0x2F42;
        public static final int mp_nebula_adapter_h5noTitleTransBgDialogStyle = 0x2F43;
        public static final int mriver_loading_style = 0x2F44;
        public static final int mriver_pop_menu_style = 0x2F45;
        public static final int mriver_tablauncher_theme = 0x2F46;
        public static final int mriver_transparent = 0x2F47;
        public static final int mriver_wb_progress = 0x2F48;
        public static final int netErrorButtonStyle = 0x2F49;
        public static final int noTitleTransBgDialogStyle = 0x2F4A;
        public static final int notify_progress = 0x2F4B;
        public static final int notify_title = 0x2F4C;
        public static final int numberKeyboardStyle = 0x2F4D;
        public static final int picture_WeChat_style = 0x2F4E;
        public static final int picture_default_style = 0x2F4F;
        public static final int popup_window_anim = 0x2F50;
        public static final int privacy_popup_window_anim = 0x2F51;
        public static final int privacy_popup_window_anim1 = 0x2F52;
        public static final int process_bar_style = 0x2F53;
        public static final int safeKeyboardLine4 = 0x2F54;
        /**
         * This name is used exactly as written. Its value is fixed only by where the name sorts,
         * between safeKeyboardLine4 and sdw_white, giving 0x2F55.
         */
        public static final int sdw_79351b = 0x2F55;
        public static final int sdw_white = 0x2F56;
        public static final int share_select_dialog = 0x2F57;
        public static final int sty_capture_preview_action_btn = 0x2F58;
        public static final int sty_video_progress_seek = 0x2F59;
        public static final int subButtonStyle = 0x2F5A;
        public static final int subButtonStyleForGroup = 0x2F5B;
        public static final int tablauncher_theme = 0x2F5C;
        public static final int textButtonStyle = 0x2F5D;
        public static final int textSubButtonStyle = 0x2F5E;
        /**
         * Digits sort before letters, so text_15_… and text_16_… come before text_gray_22 here. An
         * added text_ name with a leading digit would land in this block and renumber everything
         * after it.
         */
        public static final int text_15_666666_sdw = 0x2F5F;
        public static final int text_15_ffffff_sdw = 0x2F60;
        public static final int text_16_666666 = 0x2F61;
        public static final int text_18_black = 0x2F62;
        public static final int text_18_red = 0x2F63;
        public static final int text_18_white = 0x2F64;
        public static final int text_gray_22 = 0x2F65;
        public static final int text_step = 0x2F66;
        /**
         * Names sharing the prefix text_stytle_ keep their spelling as written. Changing the
         * spelling would change where they sort and shift the values of every later entry in this
         * class.
         */
        public static final int text_stytle_normal = 0x2F67;
        public static final int text_stytle_normal_write = 0x2F68;
        public static final int text_stytle_small = 0x2F69;
        public static final int text_stytle_small_blue = 0x2F6A;
        public static final int text_stytle_small_gray = 0x2F6B;
        public static final int text_stytle_small_write = 0x2F6C;
        public static final int title_right_stytle = 0x2F6D;
        public static final int title_stytle = 0x2F6E;
        public static final int toastLikeDialogStyle = 0x2F6F;
        public static final int ucrop_ImageViewWidgetIcon = 0x2F70;
        public static final int ucrop_TextViewCropAspectRatio = 0x2F71;
        public static final int ucrop_TextViewWidget = 0x2F72;
        public static final int ucrop_TextViewWidgetText = 0x2F73;
        public static final int ucrop_WrapperIconState = 0x2F74;
        public static final int ucrop_WrapperRotateButton = 0x2F75;
        public static final int updateTipsStyle = 0x2F76;
        public static final int vertical_line_dp_0_5 = 0x2F77;
        public static final int vertical_line_dp_0_5_e5 = 0x2F78;
        public static final int vertical_line_dp_1 = 0x2F79;
        /**
         * This is the last style value. Appending a name that sorts after warnButtonStyle would
         * take 0x2F7B and leave every existing value unchanged. It is the only kind of addition
         * that does not renumber earlier entries.
         */
        public static final int warnButtonStyle = 0x2F7A;
    }

    /**
     * This class holds 251 values, from 0x2399 to 0x2493, because 0x2493 - 0x2399 = 0xFA = 250,
     * plus one. It comes after style in the file but has the lower numbers. The order of the
     * nested classes has no effect on the values inside them.
     */
    public static final class string {

        /**
         * Values in this class start at 0x2399 and follow the same character order as style.
         * Illegal_info is first only because 'I' (0x49) sorts before 'a' (0x61). Renaming it to
         * start with a lowercase letter would move it and renumber the names it passes.
         */
        public static final int Illegal_info = 0x2399;
        public static final int abc_action_bar_home_description = 0x239A;
        public static final int abc_action_bar_home_description_format = 0x239B;
        public static final int abc_action_bar_home_subtitle_description_format = 0x239C;
        public static final int abc_action_bar_up_description = 0x239D;
        public static final int abc_action_menu_overflow_description = 0x239E;
        public static final int abc_action_mode_done = 0x239F;
        public static final int abc_activity_chooser_view_see_all = 0x23A0;
        public static final int abc_activitychooserview_choose_application = 0x23A1;
        public static final int abc_capital_off = 0x23A2;
        public static final int abc_capital_on = 0x23A3;
        public static final int abc_font_family_body_1_material = 0x23A4;
        public static final int abc_font_family_body_2_material = 0x23A5;
        public static final int abc_font_family_button_material = 0x23A6;
        public static final int abc_font_family_caption_material = 0x23A7;
        public static final int abc_font_family_display_1_material = 0x23A8;
        public static final int abc_font_family_display_2_material = 0x23A9;
        public static final int abc_font_family_display_3_material = 0x23AA;
        public static final int abc_font_family_display_4_material = 0x23AB;
        public static final int abc_font_family_headline_material = 0x23AC;
        public static final int abc_font_family_menu_material = 0x23AD;
        public static final int abc_font_family_subhead_material = 0x23AE;
        public static final int abc_font_family_title_material = 0x23AF;
        public static final int abc_menu_alt_shortcut_label = 0x23B0;
        public static final int abc_menu_ctrl_shortcut_label = 0x23B1;
        public static final int abc_menu_delete_shortcut_label = 0x23B2;
        public static final int abc_menu_enter_shortcut_label = 0x23B3;
        public static final int abc_menu_function_shortcut_label = 0x23B4;
        public static final int abc_menu_meta_shortcut_label = 0x23B5;
        public static final int abc_menu_shift_shortcut_label = 0x23B6;
        public static final int abc_menu_space_shortcut_label = 0x23B7;
        public static final int abc_menu_sym_shortcut_label = 0x23B8;
        public static final int abc_prepend_shortcut_label = 0x23B9;
        public static final int abc_search_hint = 0x23BA;
        public static final int abc_searchview_description_clear = 0x23BB;
        public static final int abc_searchview_description_query = 0x23BC;
        public static final int abc_searchview_description_search = 0x23BD;
        public static final int abc_searchview_description_submit = 0x23BE;
        public static final int abc_searchview_description_voice = 0x23BF;
        public static final int abc_shareactionprovider_share_with = 0x23C0;
        public static final int abc_shareactionprovider_share_with_application = 0x23C1;
        public static final int abc_toolbar_collapse_description = 0x23C2;
        public static final int about_check_new_app = 0x23C3;
        public static final int about_confirm = 0x23C4;
        public static final int about_copyright1 = 0x23C5;
        public static final int about_feedback = 0x23C6;
        public static final int about_feedback_cant_empty = 0x23C7;
        public static final int about_feedback_submit = 0x23C8;
        public static final int about_goto_score = 0x23C9;
        public static final int about_is_new_client = 0x23CA;
        public static final int about_update_find_new_version = 0x23CB;
        public static final int about_update_force_process = 0x23CC;
        public static final int about_update_next_time_to_choice = 0x23CD;
        public static final int about_update_now = 0x23CE;
        public static final int about_version = 0x23CF;
        public static final int about_version_desc = 0x23D0;
        public static final int account = 0x23D1;
        public static final int account_safe = 0x23D2;
        public static final int ack = 0x23D3;
        public static final int ack_pwd = 0x23D4;
        public static final int ack_pwd_empty = 0x23D5;
        public static final int ack_tips = 0x23D6;
        public static final int activity_entry_album = 0x23D7;
        public static final int activity_result_loading = 0x23D8;
        public static final int activity_scan_tip1 = 0x23D9;
        public static final int activity_torch_close = 0x23DA;
        public static final int activity_torch_open = 0x23DB;
        public static final int add = 0x23DC;
        public static final int add_by_take_photo = 0x23DD;
        public static final int add_device = 0x23DE;
        public static final int add_device_tips = 0x23DF;
        public static final int add_favorites_failed = 0x23E0;
        public static final int add_favorites_success = 0x23E1;
        public static final int add_image = 0x23E2;
        public static final int add_nfc_device = 0x23E3;
        public static final int add_nfc_title = 0x23E4;
        public static final int add_nfc_wifi = 0x23E5;
        public static final int add_other_device = 0x23E6;
        public static final int add_photo = 0x23E7;
        public static final int add_record = 0x23E8;
        public static final int add_tips = 0x23E9;
        public static final int add_tips_bottom = 0x23EA;
        public static final int ads = 0x23EB;
        public static final int ai_assistant = 0x23EC;
        public static final int ai_assistant_answer_bad = 0x23ED;
        public static final int ai_assistant_answer_good = 0x23EE;
        public static final int ai_assistant_answer_tip = 0x23EF;
        public static final int ai_assistant_audio_tips = 0x23F0;
        public static final int ai_assistant_bad_kf = 0x23F1;
        public static final int ai_assistant_bad_tips = 0x23F2;
        public static final int ai_assistant_edit_hit = 0x23F3;
        public static final int ai_assistant_history = 0x23F4;
        public static final int ai_assistant_pdf = 0x23F5;
        public static final int ai_back_device = 0x23F6;
        public static final int ai_comments_et_hit = 0x23F7;
        public static final int ai_comments_title = 0x23F8;
        public static final int ai_recipe_interests = 0x23F9;
        public static final int ai_recipe_interests_generate = 0x23FA;
        public static final int ai_recipe_q1 = 0x23FB;
        /**
         * The same text ordering puts a234 between a1 and a5. The suffixes are compared character
         * by character, so code reading these as a numbered sequence must not assume the values
         * step evenly through them.
         */
        public static final int ai_recipe_q1_a1_tips = 0x23FC;
        public static final int ai_recipe_q1_a234_tips = 0x23FD;
        public static final int ai_recipe_q1_a5_hit = 0x23FE;
        public static final int ai_recipe_q2 = 0x23FF;
        /**
         * The value crosses from 0x23FF to 0x2400 here with no gap. Each step is exactly one,
         * whatever the hex digits look like.
         */
        public static final int ai_recipe_q3 = 0x2400;
        public static final int ai_recipe_q3_a1_hit = 0x2401;
        public static final int ai_robot_card = 0x2402;
        public static final int ai_robot_card_c1 = 0x2403;
        public static final int ai_robot_card_c2 = 0x2404;
        public static final int ai_robot_card_c3 = 0x2405;
        public static final int ai_robot_card_c4 = 0x2406;
        public static final int ai_robot_card_cb = 0x2407;
        public static final int ai_service = 0x2408;
        public static final int ai_service_ask_everyone = 0x2409;
        public static final int ai_service_ask_more = 0x240A;
        public static final int ai_service_help = 0x240B;
        public static final int ai_service_pdf = 0x240C;
        public static final int ai_service_title = 0x240D;
        public static final int air_fryer_f00 = 0x240E;
        public static final int album = 0x240F;
        public static final int all_bucket = 0x2410;
        public static final int all_bucket_with_video = 0x2411;
        public static final int all_to_record = 0x2412;
        public static final int allow_use_my_info = 0x2413;
        public static final int already_copy = 0x2414;
        public static final int amap = 0x2415;
        public static final int analyze_failed = 0x2416;
        public static final int analyze_failed_tip = 0x2417;
        public static final int analyze_result = 0x2418;
        /**
         * Underscores and letters after the shared prefix "a" decide order here too.
         * androidx_startup at 0x2419 comes before anew_power_dialog_content because 'd' (0x64)
         * comes before 'e' (0x65).
         */
        public static final int androidx_startup = 0x2419;
        public static final int anew_power_dialog_content = 0x241A;
        public static final int anew_power_dialog_title = 0x241B;
        public static final int answer = 0x241C;
        public static final int answer_by_ai = 0x241D;
        public static final int answer_error_tip = 0x241E;
        public static final int answer_hint = 0x241F;
        public static final int answer_words_count = 0x2420;
        public static final int ap_config_tip = 0x2421;
        public static final int ap_config_tip1 = 0x2422;
        public static final int ap_config_tip2 = 0x2423;
        public static final int ap_settings = 0x2424;
        public static final int api_error_no_storage_permission = 0x2425;
        public static final int app_name = 0x2426;
        public static final int app_update = 0x2427;
        public static final int app_version = 0x2428;
        public static final int appbar_scrolling_view_behavior = 0x2429;
        public static final int appointment_execute = 0x242A;
        public static final int ariver_datepicker_date_limit_err = 0x242B;
        public static final int ariver_engine_api_authorization_error = 0x242C;
        public static final int ariver_engine_api_forbidden_error = 0x242D;
        public static final int ariver_engine_api_user_not_grant = 0x242E;
        public static final int ariver_jsapi_agreement_activity_null = 0x242F;
        /**
         * The name is kept exactly as written. It sorts between appinfo and the page_ entries,
         * giving 0x2430, and a change to its spelling would move it.
         */
        public static final int ariver_jsapi_appinfo_mepty = 0x2430;
        public static final int ariver_jsapi_cancel = 0x2431;
        public static final int ariver_jsapi_cancel_by_user = 0x2432;
        public static final int ariver_jsapi_choosedate = 0x2433;
        public static final int ariver_jsapi_choosetime = 0x2434;
        public static final int ariver_jsapi_date_longterm = 0x2435;
        public static final int ariver_jsapi_datecancel = 0x2436;
        public static final int ariver_jsapi_datevalid = 0x2437;
        public static final int ariver_jsapi_download_fail = 0x2438;
        public static final int ariver_jsapi_install_fail = 0x2439;
        public static final int ariver_jsapi_invalid_api_params = 0x243A;
        public static final int ariver_jsapi_ok = 0x243B;
        public static final int ariver_jsapi_orientation_null = 0x243C;
        public static final int ariver_jsapi_page_exited = 0x243D;
        public static final int ariver_jsapi_page_exited_render_is_empty = 0x243E;
        public static final int ariver_jsapi_push_window_err = 0x243F;
        public static final int ariver_jsapi_push_window_in_trans_window = 0x2440;
        public static final int ariver_jsapi_unauthorized_user_info = 0x2441;
        public static final int ariver_jsapi_websocket_already_exist = 0x2442;
        public static final int ariver_resource_download_error = 0x2443;
        public static final int ariver_resource_network_is_dismatch = 0x2444;
        public static final int ariver_resource_none_subpackage_mode = 0x2445;
        public static final int ariver_resource_parse_error = 0x2446;
        public static final int ariver_websocket_already_connected = 0x2447;
        public static final int ariver_websocket_cannot_send_until_connection_is_open = 0x2448;
        public static final int ariver_websocket_connection_timeout = 0x2449;
        public static final int ariver_websocket_error_writing_to_stream = 0x244A;
        public static final int ariver_websocket_invalid_sec_ws_accept_resp = 0x244B;
        public static final int ariver_websocket_not_wss = 0x244C;
        public static final int ariver_websocket_placeholder = 0x244D;
        public static final int ariver_websocket_server_spec_sec_ws_proto_not_req = 0x244E;
        public static final int ariver_websocket_ssl_handshake_error = 0x244F;
        public static final int ariver_websocket_unable_alloc_mem_to_read = 0x2450;
        public static final int ariver_websocket_unknow_error = 0x2451;
        public static final int ariver_websocket_url_empty = 0x2452;
        public static final int ariver_websocket_url_invalid = 0x2453;
        public static final int ask = 0x2454;
        public static final int ask_answer = 0x2455;
        public static final int ask_answer_detail = 0x2456;
        public static final int ask_answer_tip = 0x2457;
        public static final int ask_everyone = 0x2458;
        public static final int assistant_device_select = 0x2459;
        public static final int audio_loading = 0x245A;
        public static final int auth_close = 0x245B;
        public static final int auth_title = 0x245C;
        public static final int aweme_loading = 0x245D;
        public static final int aweme_open_error_tips_cancel = 0x245E;
        public static final int aweme_open_network_error_confirm = 0x245F;
        public static final int aweme_open_network_error_tips = 0x2460;
        public static final int aweme_open_network_error_title = 0x2461;
        public static final int aweme_open_ssl_cancel = 0x2462;
        public static final int aweme_open_ssl_continue = 0x2463;
        public static final int aweme_open_ssl_error = 0x2464;
        public static final int aweme_open_ssl_expired = 0x2465;
        public static final int aweme_open_ssl_mismatched = 0x2466;
        public static final int aweme_open_ssl_notyetvalid = 0x2467;
        public static final int aweme_open_ssl_ok = 0x2468;
        public static final int aweme_open_ssl_untrusted = 0x2469;
        public static final int aweme_open_ssl_warning = 0x246A;
        public static final int baby_eats = 0x246B;
        public static final int baby_head_circumference_unit = 0x246C;
        public static final int baby_height_unit = 0x246D;
        public static final int baby_line = 0x246E;
        public static final int baby_line_detail = 0x246F;
        public static final int baby_weight_unit = 0x2470;
        public static final int back = 0x2471;
        public static final int baidu_map = 0x2472;
        public static final int baidu_map_not_installed = 0x2473;
        public static final int bankcard_mark = 0x2474;
        public static final int bar_back_to_home = 0x2475;
        public static final int basket = 0x2476;
        public static final int basket_select_device = 0x2477;
        public static final int basket_select_weight = 0x2478;
        public static final int begin_download = 0x2479;
        public static final int bind_add_more1 = 0x247A;
        public static final int bind_add_more2 = 0x247B;
        public static final int bind_bindding_bindded = 0x247C;
        public static final int bind_bindding_do_rebind = 0x247D;
        public static final int bind_bindding_failed = 0x247E;
        public static final int bind_bindding_input_password = 0x247F;
        public static final int bind_bindding_over = 0x2480;
        public static final int bind_bindding_rebind = 0x2481;
        /**
         * The spelling here fixes the value at 0x2482, after bind_bindding_rebind. Correcting it
         * to a different spelling would change its sort position relative to bind_bindding_text.
         */
        public static final int bind_bindding_sucess = 0x2482;
        public static final int bind_bindding_text = 0x2483;
        public static final int bind_bindding_yes = 0x2484;
        public static final int bind_btn_status_1 = 0x2485;
        public static final int bind_camera_permission_failed = 0x2486;
        public static final int bind_cancel = 0x2487;
        public static final int bind_change_wifi = 0x2488;
        public static final int bind_change_wifi_cur = 0x2489;
        public static final int bind_config_failed = 0x248A;
        public static final int bind_config_tip1 = 0x248B;
        public static final int bind_config_tip2 = 0x248C;
        public static final int bind_config_tip2_1 = 0x248D;
        public static final int bind_config_tip3 = 0x248E;
        public static final int bind_confirm_action = 0x248F;
        public static final int bind_connect_wifi = 0x2490;
        /**
         * These names sort as text, not as numbers, so _11 (0x2492) sits between _1 (0x2491) and
         * _2 (0x2493). Code that works out a neighbouring message by adding one to a value gets
         * _11 after _1, not _2.
         */
        public static final int bind_error_msg_1 = 0x2491;
        public static final int bind_error_msg_11 = 0x2492;
        /**
         * This is the last string value shown, 0x2493. A name sorting after bind_error_msg_2 would
         * take 0x2494, with no effect on the values above it.
         */
        public static final int bind_error_msg_2 = 0x2493;
    }
}
