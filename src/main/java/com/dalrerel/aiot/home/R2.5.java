package com.dalrerel.aiot.home;

/**
 * Holds only compile-time int constants. Java copies the value of a static final int with a
 * constant initializer into every class that reads it, so changing a value here has no effect on
 * already-compiled users until they are rebuilt too. Because they are constant expressions, these
 * fields can also be used as switch case labels and as annotation arguments, which a non-final
 * field could not.
 */
public final class R2 {

  /**
   * Names are listed in plain character-code order, and values rise by exactly one from each entry
   * to the next. Uppercase letters sort before '_', and '_' sorts before lowercase letters, which
   * is why llOptions comes before ll_action_btn_zone. The range runs from 0x1a92 to 0x1cac: 0x1cac
   * - 0x1a92 = 0x21a = 538 steps, so 539 constants. Every value in that range is used exactly
   * once, with no gaps and no repeats. Inserting a name in the middle would mean shifting every
   * later value by one to keep this pattern.
   */
  public static final class id {

    /**
     * First entry of the range. Its value is the lowest in this class, and every later constant is
     * this value plus its position in the list.
     */
    public static final int left = 0x1a92;

    public static final int leftImageContainer = 0x1a93;

    /**
     * leftToRight (0x1a94) and left_to_right (0x1a9a) are separate constants with different
     * values. Code that switches on one will not match the other.
     */
    public static final int leftToRight = 0x1a94;

    public static final int left_back = 0x1a95;

    public static final int left_btn = 0x1a96;

    public static final int left_divide = 0x1a97;

    public static final int left_icon = 0x1a98;

    public static final int left_text = 0x1a99;

    public static final int left_to_right = 0x1a9a;

    public static final int level_2 = 0x1a9b;

    public static final int level_2_content = 0x1a9c;

    public static final int level_2_item = 0x1a9d;

    public static final int level_2_title = 0x1a9e;

    public static final int license_num = 0x1a9f;

    public static final int light = 0x1aa0;

    public static final int line = 0x1aa1;

    public static final int line1 = 0x1aa2;

    public static final int line3 = 0x1aa3;

    public static final int line_top_left2 = 0x1aa4;

    public static final int line_top_left3 = 0x1aa5;

    public static final int line_top_right1 = 0x1aa6;

    public static final int line_top_right2 = 0x1aa7;

    public static final int linear = 0x1aa8;

    public static final int linkage = 0x1aa9;

    public static final int linkage_layout = 0x1aaa;

    public static final int linkage_picker = 0x1aab;

    public static final int list = 0x1aac;

    public static final int listContainer = 0x1aad;

    public static final int listItem_switch = 0x1aae;

    public static final int listItem_toggle = 0x1aaf;

    public static final int listMode = 0x1ab0;

    public static final int list_arrow = 0x1ab1;

    public static final int list_item = 0x1ab2;

    public static final int list_item_icon = 0x1ab3;

    public static final int list_layout = 0x1ab4;

    public static final int list_left_stub = 0x1ab5;

    public static final int list_right_image = 0x1ab6;

    public static final int list_right_text = 0x1ab7;

    public static final int listview = 0x1ab8;

    /**
     * Sorts before the other ll_ entries because 'O' has a lower character code than '_'.
     */
    public static final int llOptions = 0x1ab9;

    public static final int ll_action_btn_zone = 0x1aba;

    public static final int ll_answer = 0x1abb;

    public static final int ll_answer_bottom = 0x1abc;

    public static final int ll_ap = 0x1abd;

    public static final int ll_ap_pwd = 0x1abe;

    public static final int ll_ap_wifi = 0x1abf;

    public static final int ll_ask_answer_detail_bottom = 0x1ac0;

    public static final int ll_ask_answer_detail_top = 0x1ac1;

    public static final int ll_ask_everyone_bottom = 0x1ac2;

    public static final int ll_bind_device = 0x1ac3;

    public static final int ll_blank = 0x1ac4;

    public static final int ll_bottom = 0x1ac5;

    public static final int ll_bottom_bar = 0x1ac6;

    public static final int ll_bottom_indicator = 0x1ac7;

    public static final int ll_bottom_menu = 0x1ac8;

    public static final int ll_bottom_text = 0x1ac9;

    public static final int ll_btn = 0x1aca;

    public static final int ll_buckets = 0x1acb;

    public static final int ll_camera = 0x1acc;

    public static final int ll_check_all = 0x1acd;

    public static final int ll_config = 0x1ace;

    public static final int ll_config_failed = 0x1acf;

    public static final int ll_confirm = 0x1ad0;

    public static final int ll_confirm_action = 0x1ad1;

    public static final int ll_container = 0x1ad2;

    public static final int ll_content = 0x1ad3;

    public static final int ll_continue_play = 0x1ad4;

    public static final int ll_control_bar = 0x1ad5;

    public static final int ll_copy = 0x1ad6;

    public static final int ll_data_container = 0x1ad7;

    public static final int ll_douyin = 0x1ad8;

    public static final int ll_down_container = 0x1ad9;

    public static final int ll_error_hint = 0x1ada;

    public static final int ll_gif = 0x1adb;

    public static final int ll_head = 0x1adc;

    public static final int ll_hint_text = 0x1add;

    public static final int ll_hot_value = 0x1ade;

    public static final int ll_info_mac = 0x1adf;

    public static final int ll_kf = 0x1ae0;

    public static final int ll_left = 0x1ae1;

    public static final int ll_loading = 0x1ae2;

    public static final int ll_location = 0x1ae3;

    public static final int ll_message = 0x1ae4;

    public static final int ll_more_loading = 0x1ae5;

    public static final int ll_msg_clean_read = 0x1ae6;

    public static final int ll_msg_collection_type = 0x1ae7;

    public static final int ll_msg_del_all = 0x1ae8;

    public static final int ll_msg_follow_type = 0x1ae9;

    public static final int ll_msg_like_type = 0x1aea;

    public static final int ll_msg_reply_type = 0x1aeb;

    public static final int ll_name = 0x1aec;

    public static final int ll_net_error = 0x1aed;

    public static final int ll_network_failed = 0x1aee;

    public static final int ll_nfc_tip = 0x1aef;

    public static final int ll_origin = 0x1af0;

    public static final int ll_point_tag = 0x1af1;

    public static final int ll_privacy = 0x1af2;

    public static final int ll_progress_bar = 0x1af3;

    public static final int ll_publish_answer_top = 0x1af4;

    public static final int ll_pwd_ack = 0x1af5;

    public static final int ll_qr = 0x1af6;

    public static final int ll_question1 = 0x1af7;

    public static final int ll_question2 = 0x1af8;

    public static final int ll_question3 = 0x1af9;

    public static final int ll_recommends = 0x1afa;

    public static final int ll_remember_pass = 0x1afb;

    public static final int ll_result = 0x1afc;

    public static final int ll_retry = 0x1afd;

    public static final int ll_right_controller = 0x1afe;

    public static final int ll_right_del = 0x1aff;

    public static final int ll_root = 0x1b00;

    public static final int ll_row1 = 0x1b01;

    public static final int ll_row2 = 0x1b02;

    public static final int ll_search = 0x1b03;

    public static final int ll_search_empty = 0x1b04;

    public static final int ll_select = 0x1b05;

    public static final int ll_select_device = 0x1b06;

    public static final int ll_select_original_photo = 0x1b07;

    public static final int ll_select_wifi = 0x1b08;

    public static final int ll_select_wifi_tip = 0x1b09;

    public static final int ll_sex_check = 0x1b0a;

    public static final int ll_sex_select = 0x1b0b;

    public static final int ll_share_photo = 0x1b0c;

    public static final int ll_share_quan = 0x1b0d;

    public static final int ll_share_tips = 0x1b0e;

    public static final int ll_share_wb = 0x1b0f;

    public static final int ll_share_wx = 0x1b10;

    public static final int ll_slide = 0x1b11;

    public static final int ll_speed_container = 0x1b12;

    public static final int ll_tag = 0x1b13;

    public static final int ll_tags = 0x1b14;

    public static final int ll_tags_name = 0x1b15;

    public static final int ll_tips = 0x1b16;

    public static final int ll_tips_container = 0x1b17;

    public static final int ll_title_container = 0x1b18;

    public static final int ll_top = 0x1b19;

    public static final int ll_top_container = 0x1b1a;

    public static final int ll_up_container = 0x1b1b;

    public static final int ll_video_control_zone = 0x1b1c;

    public static final int ll_views = 0x1b1d;

    public static final int ll_watermark_container = 0x1b1e;

    public static final int ll_wechat = 0x1b1f;

    public static final int ll_wechat_pyq = 0x1b20;

    public static final int ll_weibo = 0x1b21;

    public static final int load_more_load_complete_view = 0x1b22;

    public static final int load_more_load_end_view = 0x1b23;

    public static final int load_more_load_fail_view = 0x1b24;

    public static final int load_more_loading_view = 0x1b25;

    public static final int loading = 0x1b26;

    public static final int loading_animation = 0x1b27;

    public static final int loading_progress = 0x1b28;

    public static final int loading_text = 0x1b29;

    public static final int loading_view = 0x1b2a;

    public static final int log = 0x1b2b;

    public static final int log_content = 0x1b2c;

    public static final int log_list = 0x1b2d;

    public static final int log_tab = 0x1b2e;

    public static final int logo = 0x1b2f;

    public static final int logo_button_icon = 0x1b30;

    public static final int logo_button_text = 0x1b31;

    public static final int longImg = 0x1b32;

    public static final int lottie_header_container = 0x1b33;

    public static final int lottie_layer_name = 0x1b34;

    public static final int lse_sound_effect = 0x1b35;

    public static final int lv_buckets = 0x1b36;

    public static final int lv_photos = 0x1b37;

    public static final int lv_thumb_list = 0x1b38;

    public static final int ma_album = 0x1b39;

    public static final int magic_indicator = 0x1b3a;

    public static final int magic_indicator1 = 0x1b3b;

    public static final int main = 0x1b3c;

    public static final int mainTitle = 0x1b3d;

    public static final int main_content = 0x1b3e;

    public static final int main_info_text = 0x1b3f;

    public static final int main_tab = 0x1b40;

    public static final int main_title_text = 0x1b41;

    public static final int map_container = 0x1b42;

    public static final int margin = 0x1b43;

    public static final int marginBottom = 0x1b44;

    public static final int marginLeft = 0x1b45;

    public static final int marginRight = 0x1b46;

    public static final int marginTop = 0x1b47;

    public static final int markwon_drawables_scheduler = 0x1b48;

    public static final int markwon_drawables_scheduler_last_text_hashcode = 0x1b49;

    public static final int mask = 0x1b4a;

    public static final int masked = 0x1b4b;

    public static final int material_clock_display = 0x1b4c;

    public static final int material_clock_face = 0x1b4d;

    public static final int material_clock_hand = 0x1b4e;

    public static final int material_clock_period_am_button = 0x1b4f;

    public static final int material_clock_period_pm_button = 0x1b50;

    public static final int material_clock_period_toggle = 0x1b51;

    public static final int material_hour_text_input = 0x1b52;

    public static final int material_hour_tv = 0x1b53;

    public static final int material_label = 0x1b54;

    public static final int material_minute_text_input = 0x1b55;

    public static final int material_minute_tv = 0x1b56;

    public static final int material_textinput_timepicker = 0x1b57;

    public static final int material_timepicker_cancel_button = 0x1b58;

    public static final int material_timepicker_container = 0x1b59;

    public static final int material_timepicker_edit_text = 0x1b5a;

    public static final int material_timepicker_mode_button = 0x1b5b;

    public static final int material_timepicker_ok_button = 0x1b5c;

    public static final int material_timepicker_view = 0x1b5d;

    public static final int material_value_index = 0x1b5e;

    public static final int media_actions = 0x1b5f;

    public static final int media_controller_compat_view_tag = 0x1b60;

    public static final int medium = 0x1b61;

    public static final int medium_small = 0x1b62;

    public static final int menu_action_content = 0x1b63;

    public static final int menu_action_text = 0x1b64;

    public static final int menu_area = 0x1b65;

    public static final int menu_bar = 0x1b66;

    public static final int menu_content = 0x1b67;

    public static final int menu_crop = 0x1b68;

    public static final int menu_item_badge = 0x1b69;

    public static final int menu_item_corner_marking = 0x1b6a;

    public static final int menu_item_font_icon = 0x1b6b;

    public static final int menu_item_img_icon = 0x1b6c;

    public static final int menu_item_text = 0x1b6d;

    public static final int menu_loader = 0x1b6e;

    public static final int menu_title = 0x1b6f;

    public static final int message = 0x1b70;

    public static final int message_content = 0x1b71;

    public static final int message_textview = 0x1b72;

    public static final int mid_pro = 0x1b73;

    public static final int middle = 0x1b74;

    public static final int midline = 0x1b75;

    public static final int mini = 0x1b76;

    public static final int minutes = 0x1b77;

    public static final int mode_forever = 0x1b78;

    public static final int mode_index = 0x1b79;

    public static final int mode_once = 0x1b7a;

    public static final int mono = 0x1b7b;

    public static final int month = 0x1b7c;

    public static final int month_grid = 0x1b7d;

    public static final int month_navigation_bar = 0x1b7e;

    public static final int month_navigation_fragment_toggle = 0x1b7f;

    public static final int month_navigation_next = 0x1b80;

    public static final int month_navigation_previous = 0x1b81;

    public static final int month_title = 0x1b82;

    public static final int more = 0x1b83;

    public static final int more_select_item_image = 0x1b84;

    public static final int more_select_item_text = 0x1b85;

    public static final int motion_base = 0x1b86;

    public static final int mr_content_img_stub = 0x1b87;

    public static final int mr_nav_loading = 0x1b88;

    public static final int mr_nav_loading_stub = 0x1b89;

    public static final int mr_pc_container = 0x1b8a;

    public static final int msg = 0x1b8b;

    public static final int msgText = 0x1b8c;

    public static final int mtrl_anchor_parent = 0x1b8d;

    public static final int mtrl_calendar_day_selector_frame = 0x1b8e;

    public static final int mtrl_calendar_days_of_week = 0x1b8f;

    public static final int mtrl_calendar_frame = 0x1b90;

    public static final int mtrl_calendar_main_pane = 0x1b91;

    public static final int mtrl_calendar_months = 0x1b92;

    public static final int mtrl_calendar_selection_frame = 0x1b93;

    public static final int mtrl_calendar_text_input_frame = 0x1b94;

    public static final int mtrl_calendar_year_selector_frame = 0x1b95;

    public static final int mtrl_card_checked_layer_id = 0x1b96;

    public static final int mtrl_child_content_container = 0x1b97;

    public static final int mtrl_internal_children_alpha_tag = 0x1b98;

    public static final int mtrl_motion_snapshot_view = 0x1b99;

    public static final int mtrl_picker_fullscreen = 0x1b9a;

    public static final int mtrl_picker_header = 0x1b9b;

    public static final int mtrl_picker_header_selection_text = 0x1b9c;

    public static final int mtrl_picker_header_title_and_selection = 0x1b9d;

    public static final int mtrl_picker_header_toggle = 0x1b9e;

    public static final int mtrl_picker_text_input_date = 0x1b9f;

    public static final int mtrl_picker_text_input_range_end = 0x1ba0;

    public static final int mtrl_picker_text_input_range_start = 0x1ba1;

    public static final int mtrl_picker_title_text = 0x1ba2;

    public static final int mtrl_view_tag_bottom_padding = 0x1ba3;

    public static final int mtv_txt = 0x1ba4;

    public static final int multi_codes_breathe_view = 0x1ba5;

    public static final int multi_page = 0x1ba6;

    public static final int multi_page_overlap = 0x1ba7;

    public static final int multi_page_scale = 0x1ba8;

    public static final int multiply = 0x1ba9;

    public static final int musicSeekBar = 0x1baa;

    public static final int my_longclickdialog_itemtxt = 0x1bab;

    public static final int my_title = 0x1bac;

    public static final int navigation_bar_item_icon_view = 0x1bad;

    public static final int navigation_bar_item_labels_group = 0x1bae;

    public static final int navigation_bar_item_large_label_view = 0x1baf;

    public static final int navigation_bar_item_small_label_view = 0x1bb0;

    public static final int navigation_header_container = 0x1bb1;

    public static final int nebulax_root_view = 0x1bb2;

    public static final int nebulax_wrapper_view = 0x1bb3;

    public static final int negative_btn = 0x1bb4;

    public static final int never = 0x1bb5;

    public static final int none = 0x1bb6;

    public static final int normal = 0x1bb7;

    public static final int notShow = 0x1bb8;

    public static final int notification_background = 0x1bb9;

    public static final int notification_main_column = 0x1bba;

    public static final int notification_main_column_container = 0x1bbb;

    public static final int nowrap = 0x1bbc;

    public static final int np__decrement = 0x1bbd;

    public static final int np__increment = 0x1bbe;

    public static final int np_datetime_day = 0x1bbf;

    public static final int np_datetime_month = 0x1bc0;

    public static final int np_datetime_year = 0x1bc1;

    public static final int nrv_tags = 0x1bc2;

    public static final int ns_main_container = 0x1bc3;

    public static final int nsv_container = 0x1bc4;

    public static final int nsv_tag = 0x1bc5;

    /**
     * Sorts first among the o entries because the digit '1' has a lower character code than any
     * letter.
     */
    public static final int o1image = 0x1bc6;

    public static final int oPProgressBar = 0x1bc7;

    public static final int oPStart = 0x1bc8;

    public static final int oPVideoThumb = 0x1bc9;

    public static final int oPVideoTime = 0x1bca;

    public static final int oSExtraInfo = 0x1bcb;

    public static final int oSStart = 0x1bcc;

    public static final int oSVideoThumb = 0x1bcd;

    public static final int off = 0x1bce;

    public static final int on = 0x1bcf;

    public static final int onAttachStateChangeListener = 0x1bd0;

    public static final int onDateChanged = 0x1bd1;

    public static final int open_header_view = 0x1bd2;

    public static final int open_loading_group = 0x1bd3;

    public static final int open_rl_container = 0x1bd4;

    public static final int operation_icon = 0x1bd5;

    public static final int operation_listView = 0x1bd6;

    public static final int operation_title = 0x1bd7;

    public static final int operation_title_divider = 0x1bd8;

    public static final int option_bar_divider = 0x1bd9;

    public static final int option_bg = 0x1bda;

    public static final int option_bt_back = 0x1bdb;

    public static final int options = 0x1bdc;

    public static final int options1 = 0x1bdd;

    public static final int oriVideoPreviewZone = 0x1bde;

    public static final int outline = 0x1bdf;

    public static final int outward = 0x1be0;

    public static final int oval = 0x1be1;

    public static final int overflow = 0x1be2;

    public static final int package_list = 0x1be3;

    public static final int packed = 0x1be4;

    public static final int padding = 0x1be5;

    public static final int paddingBottom = 0x1be6;

    public static final int paddingLeft = 0x1be7;

    public static final int paddingRight = 0x1be8;

    public static final int paddingTop = 0x1be9;

    public static final int page = 0x1bea;

    public static final int page_index = 0x1beb;

    public static final int paragraph_edit = 0x1bec;

    public static final int paragraph_text = 0x1bed;

    public static final int parallax = 0x1bee;

    public static final int parallel_left_container = 0x1bef;

    public static final int parallel_left_sub_text = 0x1bf0;

    public static final int parallel_left_text = 0x1bf1;

    public static final int parallel_right_sub_text = 0x1bf2;

    public static final int parallel_right_text = 0x1bf3;

    public static final int parent = 0x1bf4;

    public static final int parentPanel = 0x1bf5;

    public static final int parentRelative = 0x1bf6;

    public static final int parent_matrix = 0x1bf7;

    public static final int password_toggle = 0x1bf8;

    public static final int path = 0x1bf9;

    public static final int pathRelative = 0x1bfa;

    public static final int pb_buffering = 0x1bfb;

    public static final int pb_exactly_progress = 0x1bfc;

    public static final int pb_loading = 0x1bfd;

    public static final int pb_loading_data = 0x1bfe;

    public static final int pb_progress = 0x1bff;

    public static final int pb_show_origin = 0x1c00;

    public static final int pdf_title = 0x1c01;

    public static final int pdf_title_item = 0x1c02;

    public static final int percent = 0x1c03;

    public static final int performance = 0x1c04;

    public static final int performance_sdk_monitor_key = 0x1c05;

    public static final int performance_sdk_text_key = 0x1c06;

    public static final int photoView = 0x1c07;

    public static final int photoZone = 0x1c08;

    public static final int photo_browse_view = 0x1c09;

    public static final int photo_match_layout = 0x1c0a;

    public static final int picker_title = 0x1c0b;

    public static final int picker_title_count = 0x1c0c;

    public static final int picker_title_desc = 0x1c0d;

    public static final int picture = 0x1c0e;

    public static final int pictureLeftBack = 0x1c0f;

    public static final int picture_id_editor = 0x1c10;

    public static final int picture_id_preview = 0x1c11;

    public static final int picture_recycler = 0x1c12;

    public static final int picture_right = 0x1c13;

    public static final int picture_title = 0x1c14;

    public static final int picture_tv_cancel = 0x1c15;

    public static final int picture_tv_ok = 0x1c16;

    public static final int picture_tv_photo = 0x1c17;

    public static final int picture_tv_video = 0x1c18;

    public static final int pin = 0x1c19;

    public static final int pl_heads = 0x1c1a;

    public static final int pl_video_view = 0x1c1b;

    public static final int player_view = 0x1c1c;

    public static final int pois = 0x1c1d;

    public static final int pop_bar_background = 0x1c1e;

    public static final int pop_cancel = 0x1c1f;

    public static final int pop_close_img = 0x1c20;

    public static final int pop_down_icon = 0x1c21;

    public static final int pop_list = 0x1c22;

    public static final int pop_menu_list = 0x1c23;

    public static final int pop_title = 0x1c24;

    public static final int pop_title_invisible = 0x1c25;

    public static final int pop_up_icon = 0x1c26;

    public static final int popular = 0x1c27;

    public static final int portrait_content_container = 0x1c28;

    public static final int position = 0x1c29;

    public static final int positive_btn = 0x1c2a;

    public static final int postLayout = 0x1c2b;

    public static final int pressed = 0x1c2c;

    public static final int previewIv = 0x1c2d;

    public static final int previewView = 0x1c2e;

    public static final int preview_image = 0x1c2f;

    public static final int preview_pager = 0x1c30;

    public static final int progress = 0x1c31;

    public static final int progressBar = 0x1c32;

    public static final int progressBar1 = 0x1c33;

    public static final int progress_bar = 0x1c34;

    public static final int progress_circular = 0x1c35;

    public static final int progress_current_text = 0x1c36;

    public static final int progress_horizontal = 0x1c37;

    public static final int progress_layout = 0x1c38;

    public static final int progress_loading_text = 0x1c39;

    public static final int progress_right_text = 0x1c3a;

    public static final int progress_text = 0x1c3b;

    public static final int pull_refresh_logo_loading = 0x1c3c;

    public static final int pull_refresh_logo_normal = 0x1c3d;

    public static final int pullrefresh_indicator_text = 0x1c3e;

    public static final int pullrefresh_loading_text = 0x1c3f;

    public static final int pullrefreshview = 0x1c40;

    public static final int pure_tip_panel = 0x1c41;

    public static final int qr_code_button = 0x1c42;

    public static final int qr_code_button_content = 0x1c43;

    public static final int qr_code_button_title = 0x1c44;

    public static final int qr_code_description = 0x1c45;

    public static final int qr_code_image = 0x1c46;

    public static final int qr_code_title = 0x1c47;

    public static final int quit = 0x1c48;

    public static final int radial = 0x1c49;

    public static final int radio = 0x1c4a;

    public static final int ray_view = 0x1c4b;

    public static final int rb_check_hot = 0x1c4c;

    public static final int rb_check_new = 0x1c4d;

    public static final int rb_recommend = 0x1c4e;

    public static final int rb_to_new = 0x1c4f;

    /**
     * Java identifiers are case-sensitive, so this differs from rcv_bind_device, which has value
     * 0x1c52. This one's value is 0x1c50. The pair is two apart because rcv_answer_photo sorts
     * between them: 'B' < 'a' < 'b'.
     */
    public static final int rcv_Bind_device = 0x1c50;

    public static final int rcv_answer_photo = 0x1c51;

    /**
     * The lowercase twin of rcv_Bind_device. Swapping one for the other compiles without error but
     * refers to a different value.
     */
    public static final int rcv_bind_device = 0x1c52;

    public static final int rcv_good_at = 0x1c53;

    public static final int rcv_my_chief = 0x1c54;

    public static final int rcv_product = 0x1c55;

    public static final int rcv_scene = 0x1c56;

    public static final int reason = 0x1c57;

    public static final int recent_app_area = 0x1c58;

    public static final int recent_use_tiny_app_title = 0x1c59;

    public static final int recordProgress = 0x1c5a;

    public static final int rect_rect = 0x1c5b;

    public static final int rectangle = 0x1c5c;

    public static final int rectangles = 0x1c5d;

    public static final int recycler = 0x1c5e;

    public static final int redPoint = 0x1c5f;

    public static final int red_point = 0x1c60;

    public static final int red_point_invisible = 0x1c61;

    public static final int red_point_invisible1 = 0x1c62;

    public static final int refreshLayout = 0x1c63;

    public static final int refresh_footer_tv_msg = 0x1c64;

    public static final int refresh_head = 0x1c65;

    public static final int refresh_overView = 0x1c66;

    public static final int relativeLayout1 = 0x1c67;

    public static final int remote_debug_exit = 0x1c68;

    public static final int remote_debug_text = 0x1c69;

    public static final int reset = 0x1c6a;

    public static final int restart = 0x1c6b;

    public static final int restart_preview = 0x1c6c;

    public static final int result_button_layout = 0x1c6d;

    public static final int result_main_button = 0x1c6e;

    public static final int result_sub_button = 0x1c6f;

    public static final int returnId = 0x1c70;

    public static final int return_scan_result = 0x1c71;

    public static final int reverse = 0x1c72;

    public static final int reverseSawtooth = 0x1c73;

    public static final int rg_check_type = 0x1c74;

    public static final int rg_switch = 0x1c75;

    public static final int right = 0x1c76;

    public static final int rightToLeft = 0x1c77;

    public static final int right_btn = 0x1c78;

    public static final int right_btn_container = 0x1c79;

    public static final int right_button = 0x1c7a;

    public static final int right_container = 0x1c7b;

    public static final int right_container_1 = 0x1c7c;

    public static final int right_container_2 = 0x1c7d;

    public static final int right_divide = 0x1c7e;

    public static final int right_icon = 0x1c7f;

    public static final int right_side = 0x1c80;

    public static final int right_text = 0x1c81;

    public static final int right_to_left = 0x1c82;

    public static final int ring = 0x1c83;

    public static final int ripple = 0x1c84;

    public static final int riv_bg = 0x1c85;

    public static final int riv_icon = 0x1c86;

    public static final int riv_image = 0x1c87;

    public static final int riv_pic = 0x1c88;

    /**
     * Placed before rl_ask because 'A' sorts before '_'. For the same reason rlSeekBar also
     * precedes all the rl_ entries.
     */
    public static final int rlAlbum = 0x1c89;

    public static final int rlSeekBar = 0x1c8a;

    public static final int rl_ask = 0x1c8b;

    public static final int rl_ask_answer = 0x1c8c;

    public static final int rl_avatar_outer = 0x1c8d;

    public static final int rl_baby_eats = 0x1c8e;

    public static final int rl_bottom = 0x1c8f;

    public static final int rl_bottom_bar = 0x1c90;

    public static final int rl_capture_content = 0x1c91;

    public static final int rl_chef_outer = 0x1c92;

    public static final int rl_config_status1 = 0x1c93;

    public static final int rl_config_status2 = 0x1c94;

    public static final int rl_config_status3 = 0x1c95;

    public static final int rl_container = 0x1c96;

    public static final int rl_cover_poster = 0x1c97;

    public static final int rl_device_qr = 0x1c98;

    public static final int rl_document = 0x1c99;

    public static final int rl_empty = 0x1c9a;

    public static final int rl_empty_device = 0x1c9b;

    public static final int rl_find_pwd = 0x1c9c;

    public static final int rl_float_device = 0x1c9d;

    public static final int rl_gif = 0x1c9e;

    public static final int rl_good_at = 0x1c9f;

    public static final int rl_h5_action_sheet = 0x1ca0;

    public static final int rl_item = 0x1ca1;

    public static final int rl_landscape_content = 0x1ca2;

    public static final int rl_layout_bottom = 0x1ca3;

    public static final int rl_my_chief = 0x1ca4;

    public static final int rl_notice = 0x1ca5;

    public static final int rl_option_bar = 0x1ca6;

    public static final int rl_pass = 0x1ca7;

    public static final int rl_photo = 0x1ca8;

    public static final int rl_player_poster = 0x1ca9;

    public static final int rl_portrait_capture_content = 0x1caa;

    public static final int rl_pre_made = 0x1cab;

    /**
     * Last entry and highest value. A name sorting after rl_root would take 0x1cad under the
     * one-step pattern.
     */
    public static final int rl_root = 0x1cac;
  }
}
