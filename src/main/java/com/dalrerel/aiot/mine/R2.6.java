package com.dalrerel.aiot.mine;

/**
 * Holds view id constants as plain static final ints, so each one is a compile-time constant. The
 * compiler copies the number into every class that reads it, so changing a value here only takes
 * effect after every user is recompiled. Code compiled earlier keeps the old number without any
 * error.
 */
public final class R2 {

  /**
   * This is the only nested group, and it holds all 511 entries. They run without a gap from
   * 0x1894 (6292) to 0x1a92 (6802); 6802 − 6292 = 510 steps, plus the first entry, gives 511.
   * Every value is different. Code that switches over these ids depends on that, because two equal
   * case labels in one switch do not compile.
   */
  public static final class id {
    /**
     * The values go up by exactly one per entry, in the order the names sort by character code.
     * Uppercase letters sort before '_', and '_' sorts before lowercase letters. Keeping this
     * pattern when adding a name in the middle means renumbering every entry after it. Each
     * renumbered value then passes through the recompile rule stated on the class.
     */
    public static final int h5_audialog_content_auth_content = 0x00001894;

    public static final int h5_audialog_content_auth_isv_tip = 0x00001895;

    public static final int h5_audialog_content_auth_protocol = 0x00001896;

    public static final int h5_audialog_content_auth_realcontent = 0x00001897;

    public static final int h5_audialog_content_auth_title = 0x00001898;

    public static final int h5_audialog_content_container = 0x00001899;

    public static final int h5_audialog_footer_confirm = 0x0000189a;

    public static final int h5_audialog_footer_container = 0x0000189b;

    public static final int h5_audialog_footer_reject = 0x0000189c;

    public static final int h5_bt_dot = 0x0000189d;

    public static final int h5_bt_dot1 = 0x0000189e;

    public static final int h5_bt_dot_bg = 0x0000189f;

    public static final int h5_bt_dot_bg1 = 0x000018a0;

    public static final int h5_bt_dot_number = 0x000018a1;

    public static final int h5_bt_dot_number1 = 0x000018a2;

    public static final int h5_bt_image = 0x000018a3;

    public static final int h5_bt_image1 = 0x000018a4;

    public static final int h5_bt_options = 0x000018a5;

    public static final int h5_bt_options1 = 0x000018a6;

    public static final int h5_bt_text = 0x000018a7;

    public static final int h5_bt_text1 = 0x000018a8;

    public static final int h5_bugme_clear_all = 0x000018a9;

    public static final int h5_bugme_clear_tab = 0x000018aa;

    public static final int h5_bugme_info_appid = 0x000018ab;

    public static final int h5_bugme_info_button_dump = 0x000018ac;

    public static final int h5_bugme_info_button_screenshot = 0x000018ad;

    public static final int h5_bugme_info_name = 0x000018ae;

    public static final int h5_bugme_info_pkg_nick = 0x000018af;

    public static final int h5_bugme_info_version = 0x000018b0;

    public static final int h5_bugme_info_webview = 0x000018b1;

    public static final int h5_bugme_tabs = 0x000018b2;

    public static final int h5_bugme_viewPager = 0x000018b3;

    public static final int h5_buttonLayout = 0x000018b4;

    public static final int h5_close_tv = 0x000018b5;

    public static final int h5_contentView = 0x000018b6;

    public static final int h5_custom_view = 0x000018b7;

    public static final int h5_description = 0x000018b8;

    public static final int h5_embed_title_search = 0x000018b9;

    public static final int h5_embed_title_search_stub = 0x000018ba;

    public static final int h5_embedview_idfromjs = 0x000018bb;

    public static final int h5_embedview_zindex = 0x000018bc;

    public static final int h5_error_check_layout = 0x000018bd;

    public static final int h5_false_image = 0x000018be;

    public static final int h5_font_bar = 0x000018bf;

    public static final int h5_font_blank = 0x000018c0;

    public static final int h5_font_close = 0x000018c1;

    public static final int h5_font_size1 = 0x000018c2;

    public static final int h5_font_size2 = 0x000018c3;

    public static final int h5_font_size3 = 0x000018c4;

    public static final int h5_font_size4 = 0x000018c5;

    public static final int h5_fragment = 0x000018c6;

    public static final int h5_full_search_bar = 0x000018c7;

    public static final int h5_full_search_bar_stub = 0x000018c8;

    public static final int h5_h_divider = 0x000018c9;

    public static final int h5_h_divider_intitle = 0x000018ca;

    public static final int h5_iv_bg_image = 0x000018cb;

    public static final int h5_iv_font_close = 0x000018cc;

    public static final int h5_iv_font_size1 = 0x000018cd;

    public static final int h5_iv_font_size2 = 0x000018ce;

    public static final int h5_iv_font_size3 = 0x000018cf;

    public static final int h5_iv_font_size4 = 0x000018d0;

    public static final int h5_iv_icon = 0x000018d1;

    public static final int h5_ll_lv_nav_title = 0x000018d2;

    public static final int h5_ll_lv_title = 0x000018d3;

    public static final int h5_ll_lv_title_loading = 0x000018d4;

    public static final int h5_ll_title = 0x000018d5;

    public static final int h5_ll_title_stub = 0x000018d6;

    public static final int h5_loading_body = 0x000018d7;

    public static final int h5_loading_message = 0x000018d8;

    public static final int h5_loading_progress = 0x000018d9;

    public static final int h5_loading_view = 0x000018da;

    public static final int h5_lv_nav_back = 0x000018db;

    public static final int h5_lv_nav_back_loading = 0x000018dc;

    public static final int h5_lv_tv_title = 0x000018dd;

    /**
     * This entry and h5_ly_provider_layout on the next line differ only in camel case versus
     * underscores. They still hold two separate ids, 0x18de and 0x18df. A lookup with one will not
     * find a view tagged with the other, so renaming either one to match the other changes which
     * view is found.
     */
    public static final int h5_ly_providerLayout = 0x000018de;

    /**
     * This is the underscore twin of h5_ly_providerLayout. It sorts after it because 'L' comes
     * before '_' by character code.
     */
    public static final int h5_ly_provider_layout = 0x000018df;

    public static final int h5_marginLeftView = 0x000018e0;

    public static final int h5_marginRightView = 0x000018e1;

    public static final int h5_material_background = 0x000018e2;

    public static final int h5_message = 0x000018e3;

    public static final int h5_message_content_view = 0x000018e4;

    public static final int h5_mini_toast_icon = 0x000018e5;

    public static final int h5_mini_toast_text = 0x000018e6;

    public static final int h5_nav_back = 0x000018e7;

    public static final int h5_nav_back_to_home = 0x000018e8;

    public static final int h5_nav_close = 0x000018e9;

    public static final int h5_nav_disclaimer = 0x000018ea;

    public static final int h5_nav_loading = 0x000018eb;

    public static final int h5_nav_loading_loading = 0x000018ec;

    public static final int h5_nav_loading_stub = 0x000018ed;

    public static final int h5_nav_options = 0x000018ee;

    public static final int h5_nav_options1 = 0x000018ef;

    public static final int h5_nav_seg_group = 0x000018f0;

    public static final int h5_pb_progress = 0x000018f1;

    public static final int h5_pc_container = 0x000018f2;

    public static final int h5_popmenu_container = 0x000018f3;

    public static final int h5_popmenu_dot = 0x000018f4;

    public static final int h5_popmenu_dot_bg = 0x000018f5;

    public static final int h5_popmenu_dot_num = 0x000018f6;

    public static final int h5_progress_pb = 0x000018f7;

    public static final int h5_pullrefresh_loading = 0x000018f8;

    public static final int h5_pullrefresh_progress = 0x000018f9;

    public static final int h5_pullrefresh_title = 0x000018fa;

    public static final int h5_rl_title = 0x000018fb;

    public static final int h5_rl_title_bar = 0x000018fc;

    public static final int h5_segment_item1 = 0x000018fd;

    public static final int h5_segment_item2 = 0x000018fe;

    public static final int h5_segment_item3 = 0x000018ff;

    /**
     * The count rolls over here from 0x18ff to 0x1900 without skipping, so the step of one holds
     * across the byte boundary. For example, h5_segment_item3 + 1 = h5_segment_item4.
     */
    public static final int h5_segment_item4 = 0x00001900;

    public static final int h5_sessiontab_stub = 0x00001901;

    public static final int h5_sessiontabcontainer = 0x00001902;

    public static final int h5_status_bar_adjust_view = 0x00001903;

    public static final int h5_tabbaritem_badge = 0x00001904;

    public static final int h5_tabbaritem_dotView = 0x00001905;

    public static final int h5_tabbaritem_txticon = 0x00001906;

    public static final int h5_tabhost = 0x00001907;

    public static final int h5_tabrootview = 0x00001908;

    public static final int h5_tf_nav_back = 0x00001909;

    public static final int h5_tf_nav_ly = 0x0000190a;

    public static final int h5_title_bar = 0x0000190b;

    public static final int h5_title_bar_layout = 0x0000190c;

    public static final int h5_trans_progress_rl = 0x0000190d;

    public static final int h5_trans_web_content = 0x0000190e;

    public static final int h5_tv_nav_back = 0x0000190f;

    public static final int h5_tv_nav_back_to_home = 0x00001910;

    public static final int h5_tv_provider_domain = 0x00001911;

    public static final int h5_tv_provider_uc = 0x00001912;

    public static final int h5_tv_provider_uclogo = 0x00001913;

    public static final int h5_tv_subtitle = 0x00001914;

    public static final int h5_tv_title = 0x00001915;

    public static final int h5_tv_title_img = 0x00001916;

    public static final int h5_v_divider = 0x00001917;

    public static final int h5_warningtips_left = 0x00001918;

    public static final int h5_web_content = 0x00001919;

    public static final int halfscreen_main_title = 0x0000191a;

    public static final int halfscreen_mask_view = 0x0000191b;

    public static final int halfscreen_slide_view = 0x0000191c;

    public static final int hardware = 0x0000191d;

    public static final int heAac = 0x0000191e;

    public static final int head_arrow = 0x0000191f;

    public static final int head_divider = 0x00001920;

    public static final int head_mainInfo = 0x00001921;

    public static final int head_subInfo = 0x00001922;

    public static final int head_title_container = 0x00001923;

    public static final int header_container = 0x00001924;

    public static final int header_content = 0x00001925;

    public static final int header_title = 0x00001926;

    public static final int height = 0x00001927;

    public static final int hidden = 0x00001928;

    public static final int hideHint = 0x00001929;

    public static final int hidePannel = 0x0000192a;

    public static final int home = 0x0000192b;

    public static final int honorRequest = 0x0000192c;

    public static final int horizontal = 0x0000192d;

    public static final int horizontalScrollContainer = 0x0000192e;

    public static final int horizontalScrollView = 0x0000192f;

    public static final int horizontal_divider1 = 0x00001930;

    public static final int horizontal_divider2 = 0x00001931;

    public static final int hours = 0x00001932;

    public static final int ib_cancel_show = 0x00001933;

    public static final int ib_delete = 0x00001934;

    public static final int ic_both = 0x00001935;

    public static final int ic_comment_pic = 0x00001936;

    public static final int icon = 0x00001937;

    public static final int icon_from_view_animation = 0x00001938;

    public static final int icon_from_view_icon = 0x00001939;

    public static final int icon_from_view_str = 0x0000193a;

    public static final int icon_group = 0x0000193b;

    public static final int icon_lottie = 0x0000193c;

    public static final int icon_only = 0x0000193d;

    public static final int icon_view = 0x0000193e;

    /**
     * idCard comes before id_download_play_original_video_view_holder because 'C' sorts before
     * '_'. That order is why it gets the smaller value, 0x193f against 0x1940.
     */
    public static final int idCard = 0x0000193f;

    public static final int id_download_play_original_video_view_holder = 0x00001940;

    public static final int id_download_play_small_video_view_holder = 0x00001941;

    public static final int id_icon = 0x00001942;

    public static final int id_label = 0x00001943;

    public static final int id_photo_info_tag = 0x00001944;

    public static final int id_recycler = 0x00001945;

    public static final int id_stream_play_view_holder = 0x00001946;

    public static final int id_video_preview_view_holder = 0x00001947;

    public static final int ignore = 0x00001948;

    public static final int ignoreRequest = 0x00001949;

    public static final int il_layout = 0x0000194a;

    public static final int im_nfctest_fail = 0x0000194b;

    public static final int im_nfctest_show = 0x0000194c;

    public static final int image = 0x0000194d;

    public static final int image1 = 0x0000194e;

    public static final int image2 = 0x0000194f;

    public static final int image_couple_container = 0x00001950;

    public static final int image_flash = 0x00001951;

    public static final int image_preview = 0x00001952;

    public static final int image_switch = 0x00001953;

    public static final int image_view_crop = 0x00001954;

    public static final int image_view_logo = 0x00001955;

    public static final int image_view_state_aspect_ratio = 0x00001956;

    public static final int image_view_state_rotate = 0x00001957;

    public static final int image_view_state_scale = 0x00001958;

    public static final int img_err = 0x00001959;

    public static final int img_menu_icon = 0x0000195a;

    public static final int incandescent = 0x0000195b;

    public static final int index_drawable = 0x0000195c;

    public static final int indicator = 0x0000195d;

    public static final int indicator_capture = 0x0000195e;

    public static final int indicator_container = 0x0000195f;

    public static final int indicator_video = 0x00001960;

    public static final int info = 0x00001961;

    public static final int info_head = 0x00001962;

    public static final int info_logo = 0x00001963;

    public static final int info_logo_lottie = 0x00001964;

    public static final int inputContent = 0x00001965;

    public static final int input_count = 0x00001966;

    public static final int input_edit = 0x00001967;

    public static final int input_image = 0x00001968;

    public static final int input_name = 0x00001969;

    public static final int input_right_icon = 0x0000196a;

    public static final int input_right_text = 0x0000196b;

    public static final int inputbox_container = 0x0000196c;

    public static final int interact_icon = 0x0000196d;

    public static final int interact_text = 0x0000196e;

    public static final int invisible = 0x0000196f;

    public static final int inward = 0x00001970;

    public static final int italic = 0x00001971;

    public static final int item1 = 0x00001972;

    public static final int item2 = 0x00001973;

    public static final int item3 = 0x00001974;

    public static final int item4 = 0x00001975;

    public static final int item_badge = 0x00001976;

    public static final int item_icon = 0x00001977;

    public static final int item_icon_right = 0x00001978;

    public static final int item_kernel = 0x00001979;

    public static final int item_left_sub_text = 0x0000197a;

    public static final int item_left_text = 0x0000197b;

    public static final int item_line = 0x0000197c;

    public static final int item_name = 0x0000197d;

    public static final int item_name_icon = 0x0000197e;

    public static final int item_name_value = 0x0000197f;

    public static final int item_switch = 0x00001980;

    public static final int item_tab_1_color_text = 0x00001981;

    public static final int item_tab_1_layout = 0x00001982;

    public static final int item_tab_1_text = 0x00001983;

    public static final int item_tab_2_color_text = 0x00001984;

    public static final int item_tab_2_layout = 0x00001985;

    public static final int item_tab_2_text = 0x00001986;

    public static final int item_tab_3_color_text = 0x00001987;

    public static final int item_tab_3_layout = 0x00001988;

    public static final int item_tab_3_text = 0x00001989;

    public static final int item_touch_helper_previous_elevation = 0x0000198a;

    /**
     * All the ivSomething names, from here to ivResult (0x198b to 0x19a1), sort before every
     * iv_something name because uppercase letters come before '_'. As a result, ivBack (0x198d)
     * and iv_back (0x19aa) are 29 apart even though their names look alike.
     */
    public static final int ivAddPhoto = 0x0000198b;

    public static final int ivArrow = 0x0000198c;

    /**
     * This is a different id from iv_back, 0x19aa. Code that looks up one will not get the view
     * tagged with the other.
     */
    public static final int ivBack = 0x0000198d;

    public static final int ivBeauty = 0x0000198e;

    public static final int ivCameraPrepare = 0x0000198f;

    public static final int ivChangeCamera = 0x00001990;

    public static final int ivDisPlayItemPhoto = 0x00001991;

    public static final int ivDownload = 0x00001992;

    public static final int ivEditor = 0x00001993;

    public static final int ivEffect = 0x00001994;

    public static final int ivError = 0x00001995;

    public static final int ivFilter = 0x00001996;

    public static final int ivFlash = 0x00001997;

    public static final int ivFlashlight = 0x00001998;

    public static final int ivHideFilterPanel = 0x00001999;

    public static final int ivHidePanel = 0x0000199a;

    public static final int ivImage = 0x0000199b;

    public static final int ivImageType = 0x0000199c;

    public static final int ivNoFace = 0x0000199d;

    public static final int ivPackage = 0x0000199e;

    public static final int ivPicture = 0x0000199f;

    public static final int ivPlay = 0x000019a0;

    public static final int ivResult = 0x000019a1;

    public static final int iv_about = 0x000019a2;

    public static final int iv_action = 0x000019a3;

    public static final int iv_album = 0x000019a4;

    public static final int iv_algorithm_filing = 0x000019a5;

    public static final int iv_app_icon = 0x000019a6;

    public static final int iv_arrow = 0x000019a7;

    public static final int iv_ava = 0x000019a8;

    public static final int iv_avatar = 0x000019a9;

    /**
     * This is the underscore form of ivBack; the two do not share a value. The same holds for
     * iv_flash against ivFlash and iv_play against ivPlay.
     */
    public static final int iv_back = 0x000019aa;

    public static final int iv_back_btn = 0x000019ab;

    public static final int iv_banner_bg = 0x000019ac;

    public static final int iv_bg = 0x000019ad;

    public static final int iv_bottom_mute_btn = 0x000019ae;

    public static final int iv_bottom_play_btn = 0x000019af;

    public static final int iv_bucket = 0x000019b0;

    public static final int iv_cache = 0x000019b1;

    public static final int iv_camera = 0x000019b2;

    public static final int iv_capture_image = 0x000019b3;

    public static final int iv_center = 0x000019b4;

    public static final int iv_center_play_btn = 0x000019b5;

    public static final int iv_check = 0x000019b6;

    public static final int iv_children = 0x000019b7;

    public static final int iv_close = 0x000019b8;

    public static final int iv_content = 0x000019b9;

    public static final int iv_cooking_default = 0x000019ba;

    public static final int iv_cooking_img = 0x000019bb;

    public static final int iv_cover = 0x000019bc;

    public static final int iv_cover_play = 0x000019bd;

    public static final int iv_cover_poster = 0x000019be;

    public static final int iv_creator = 0x000019bf;

    public static final int iv_default_head = 0x000019c0;

    public static final int iv_del = 0x000019c1;

    public static final int iv_delete = 0x000019c2;

    public static final int iv_delete_classification = 0x000019c3;

    public static final int iv_device = 0x000019c4;

    public static final int iv_dot = 0x000019c5;

    public static final int iv_down = 0x000019c6;

    public static final int iv_download_entry = 0x000019c7;

    public static final int iv_edit = 0x000019c8;

    public static final int iv_empty = 0x000019c9;

    public static final int iv_eval_level = 0x000019ca;

    public static final int iv_eval_result = 0x000019cb;

    public static final int iv_excellent = 0x000019cc;

    public static final int iv_fantastic = 0x000019cd;

    public static final int iv_fantastic_selected = 0x000019ce;

    public static final int iv_feedback = 0x000019cf;

    public static final int iv_female = 0x000019d0;

    public static final int iv_filter = 0x000019d1;

    public static final int iv_finish = 0x000019d2;

    public static final int iv_first_right = 0x000019d3;

    public static final int iv_first_right_tip = 0x000019d4;

    public static final int iv_flash = 0x000019d5;

    public static final int iv_focus = 0x000019d6;

    public static final int iv_full_screen_btn = 0x000019d7;

    public static final int iv_function_introduction = 0x000019d8;

    public static final int iv_gif_logo = 0x000019d9;

    public static final int iv_good = 0x000019da;

    public static final int iv_grid = 0x000019db;

    public static final int iv_guide = 0x000019dc;

    public static final int iv_head = 0x000019dd;

    public static final int iv_head1 = 0x000019de;

    public static final int iv_head1_check = 0x000019df;

    public static final int iv_head2 = 0x000019e0;

    public static final int iv_head2_check = 0x000019e1;

    public static final int iv_head3 = 0x000019e2;

    public static final int iv_head3_check = 0x000019e3;

    public static final int iv_head4 = 0x000019e4;

    public static final int iv_head4_check = 0x000019e5;

    public static final int iv_head5 = 0x000019e6;

    public static final int iv_head5_check = 0x000019e7;

    public static final int iv_head_bg = 0x000019e8;

    public static final int iv_icon = 0x000019e9;

    public static final int iv_image = 0x000019ea;

    public static final int iv_image_view = 0x000019eb;

    public static final int iv_images = 0x000019ec;

    public static final int iv_img = 0x000019ed;

    public static final int iv_indicator = 0x000019ee;

    public static final int iv_left = 0x000019ef;

    public static final int iv_left1 = 0x000019f0;

    public static final int iv_light = 0x000019f1;

    public static final int iv_like = 0x000019f2;

    public static final int iv_lit = 0x000019f3;

    public static final int iv_lit_rectangle = 0x000019f4;

    public static final int iv_loading = 0x000019f5;

    public static final int iv_logo = 0x000019f6;

    public static final int iv_male = 0x000019f7;

    public static final int iv_medium = 0x000019f8;

    public static final int iv_msg = 0x000019f9;

    public static final int iv_msg_icon = 0x000019fa;

    public static final int iv_msg_image = 0x000019fb;

    public static final int iv_notbad = 0x000019fc;

    public static final int iv_notbad_selected = 0x000019fd;

    public static final int iv_official_user_tag = 0x000019fe;

    public static final int iv_one_key_login = 0x000019ff;

    /**
     * The count crosses from 0x19ff, used by iv_one_key_login, to 0x1a00 here, again with no gap.
     * The three suffixed entries after the plain one take the next three values in name order.
     */
    public static final int iv_one_key_login_cmcc = 0x00001a00;

    public static final int iv_one_key_login_ct = 0x00001a01;

    public static final int iv_one_key_login_cu = 0x00001a02;

    public static final int iv_ordinary = 0x00001a03;

    public static final int iv_ordinary_selected = 0x00001a04;

    public static final int iv_page_back = 0x00001a05;

    public static final int iv_page_back_btn = 0x00001a06;

    public static final int iv_permission_location = 0x00001a07;

    public static final int iv_permission_set = 0x00001a08;

    public static final int iv_photo = 0x00001a09;

    public static final int iv_pic = 0x00001a0a;

    public static final int iv_place_holder = 0x00001a0b;

    public static final int iv_play = 0x00001a0c;

    public static final int iv_play_btn = 0x00001a0d;

    public static final int iv_play_vedio = 0x00001a0e;

    public static final int iv_point = 0x00001a0f;

    public static final int iv_preview = 0x00001a10;

    public static final int iv_privacy = 0x00001a11;

    public static final int iv_privacy_service = 0x00001a12;

    public static final int iv_privacy_set = 0x00001a13;

    public static final int iv_product = 0x00001a14;

    public static final int iv_progress = 0x00001a15;

    public static final int iv_prompt = 0x00001a16;

    public static final int iv_qr = 0x00001a17;

    public static final int iv_qr_add_back = 0x00001a18;

    public static final int iv_qr_code = 0x00001a19;

    public static final int iv_recipe = 0x00001a1a;

    public static final int iv_recipe_avatar = 0x00001a1b;

    public static final int iv_recipe_good = 0x00001a1c;

    public static final int iv_recipe_hot = 0x00001a1d;

    public static final int iv_recipe_image = 0x00001a1e;

    public static final int iv_recipe_love = 0x00001a1f;

    public static final int iv_recipe_more = 0x00001a20;

    public static final int iv_recipe_store = 0x00001a21;

    public static final int iv_recipe_week_lock = 0x00001a22;

    public static final int iv_refresh = 0x00001a23;

    public static final int iv_reply = 0x00001a24;

    public static final int iv_right = 0x00001a25;

    public static final int iv_right_arrow = 0x00001a26;

    public static final int iv_right_tip = 0x00001a27;

    public static final int iv_sample = 0x00001a28;

    public static final int iv_satisfy = 0x00001a29;

    public static final int iv_scan_effect = 0x00001a2a;

    public static final int iv_sdk_info = 0x00001a2b;

    public static final int iv_search = 0x00001a2c;

    public static final int iv_selected = 0x00001a2d;

    public static final int iv_service = 0x00001a2e;

    public static final int iv_settings = 0x00001a2f;

    public static final int iv_share_card = 0x00001a30;

    public static final int iv_start1 = 0x00001a31;

    public static final int iv_start2 = 0x00001a32;

    public static final int iv_step1 = 0x00001a33;

    public static final int iv_step2 = 0x00001a34;

    public static final int iv_submit = 0x00001a35;

    public static final int iv_switcher_icon = 0x00001a36;

    public static final int iv_system_permission = 0x00001a37;

    public static final int iv_tag = 0x00001a38;

    public static final int iv_thumb = 0x00001a39;

    public static final int iv_tips_bg = 0x00001a3a;

    public static final int iv_to_eval = 0x00001a3b;

    public static final int iv_top = 0x00001a3c;

    public static final int iv_top_back_btn = 0x00001a3d;

    public static final int iv_top_bg = 0x00001a3e;

    public static final int iv_top_finish_play = 0x00001a3f;

    public static final int iv_torch = 0x00001a40;

    public static final int iv_update = 0x00001a41;

    public static final int iv_upload_action = 0x00001a42;

    public static final int iv_use_help = 0x00001a43;

    public static final int iv_version_update = 0x00001a44;

    public static final int iv_video = 0x00001a45;

    public static final int iv_video_cover = 0x00001a46;

    public static final int iv_video_review = 0x00001a47;

    public static final int iv_vip = 0x00001a48;

    public static final int iv_vip_right = 0x00001a49;

    public static final int iv_wechat = 0x00001a4a;

    public static final int iv_wechat_status = 0x00001a4b;

    public static final int jpeg = 0x00001a4c;

    public static final int jumpToEnd = 0x00001a4d;

    public static final int jumpToStart = 0x00001a4e;

    public static final int kepler_dialog_content = 0x00001a4f;

    public static final int kepler_dialog_message = 0x00001a50;

    public static final int kepler_negativeButton = 0x00001a51;

    public static final int kepler_positiveButton = 0x00001a52;

    public static final int key_scroll_view = 0x00001a53;

    public static final int keyboard_layout = 0x00001a54;

    public static final int keyboard_view = 0x00001a55;

    public static final int labeled = 0x00001a56;

    public static final int launch_product_query = 0x00001a57;

    public static final int layout = 0x00001a58;

    public static final int layout_aspect_ratio = 0x00001a59;

    public static final int layout_bg = 0x00001a5a;

    public static final int layout_container = 0x00001a5b;

    public static final int layout_error_view_panel = 0x00001a5c;

    public static final int layout_group = 0x00001a5d;

    public static final int layout_head_mine = 0x00001a5e;

    public static final int layout_head_mine_v2 = 0x00001a5f;

    public static final int layout_main_view_panel = 0x00001a60;

    public static final int layout_mine_fun_new = 0x00001a61;

    public static final int layout_mine_functions = 0x00001a62;

    public static final int layout_mine_recorder = 0x00001a63;

    public static final int layout_mine_services = 0x00001a64;

    public static final int layout_more_service = 0x00001a65;

    public static final int layout_past = 0x00001a66;

    public static final int layout_recipe_creator = 0x00001a67;

    public static final int layout_recipe_creator_list = 0x00001a68;

    public static final int layout_rotate_wheel = 0x00001a69;

    public static final int layout_scale_wheel = 0x00001a6a;

    public static final int layout_viewgroup = 0x00001a6b;

    public static final int layout_vip = 0x00001a6c;

    public static final int left = 0x00001a6d;

    public static final int leftImageContainer = 0x00001a6e;

    /**
     * leftToRight (0x1a6f) and left_to_right (0x1a75) are separate ids, six apart. The entries
     * between them sort after 'T' and before '_'.
     */
    public static final int leftToRight = 0x00001a6f;

    public static final int left_back = 0x00001a70;

    public static final int left_btn = 0x00001a71;

    public static final int left_divide = 0x00001a72;

    public static final int left_icon = 0x00001a73;

    public static final int left_text = 0x00001a74;

    /**
     * This entry is the underscore twin of leftToRight and has its own value. Swapping one for the
     * other in a lookup finds a different view, or none.
     */
    public static final int left_to_right = 0x00001a75;

    public static final int level_2 = 0x00001a76;

    public static final int level_2_content = 0x00001a77;

    public static final int level_2_item = 0x00001a78;

    public static final int level_2_title = 0x00001a79;

    public static final int license_num = 0x00001a7a;

    public static final int light = 0x00001a7b;

    public static final int line = 0x00001a7c;

    public static final int line1 = 0x00001a7d;

    public static final int line3 = 0x00001a7e;

    public static final int line_1 = 0x00001a7f;

    public static final int line_2 = 0x00001a80;

    public static final int line_3 = 0x00001a81;

    public static final int linear = 0x00001a82;

    public static final int linkage = 0x00001a83;

    public static final int linkage_layout = 0x00001a84;

    public static final int linkage_picker = 0x00001a85;

    public static final int list = 0x00001a86;

    public static final int listContainer = 0x00001a87;

    public static final int listItem_switch = 0x00001a88;

    public static final int listItem_toggle = 0x00001a89;

    public static final int listMode = 0x00001a8a;

    public static final int list_arrow = 0x00001a8b;

    public static final int list_item = 0x00001a8c;

    public static final int list_item_icon = 0x00001a8d;

    public static final int list_layout = 0x00001a8e;

    public static final int list_left_stub = 0x00001a8f;

    public static final int list_right_image = 0x00001a90;

    public static final int list_right_text = 0x00001a91;

    /**
     * This is the last entry and holds the highest value, 0x1a92. An entry added after it in name
     * order would take 0x1a93 under the same step-of-one pattern.
     */
    public static final int list_view = 0x00001a92;
  }
}
