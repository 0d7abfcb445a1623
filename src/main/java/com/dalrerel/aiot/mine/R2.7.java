package com.dalrerel.aiot.mine;

/**
 * Holds only int constants and has no instance members, so nothing here needs to be created. Every
 * field is static final with a literal value, which makes it a compile-time constant. Any class
 * that reads one copies the number into its own bytecode instead of looking it up at run time.
 * Changing a value therefore only takes effect in classes that are recompiled against the new one.
 */
public final class R2 {

    /**
     * Each name in this group maps to exactly one int, and no two names share a value. Because the
     * fields are constant expressions, they can appear in annotation arguments and in switch case
     * labels. If two names were given the same value, a switch that lists both would fail to
     * compile with a duplicate case label.
     */
    public static final class drawable {

        /**
         * The values start at 0x1109 (4361 decimal) and rise by exactly one per field, in the same
         * order the names appear. The names are sorted by plain character code, which is why
         * digits come before letters and '_' comes before lowercase letters. For example,
         * bg_80_0000_corner4 precedes bg_ads, and au_toast_bg precedes auth_action_btn_bg.
         */
        public static final int amap_end = 0x1109;

        public static final int amap_start = 0x110a;

        public static final int amap_switch = 0x110b;

        public static final int amap_through = 0x110c;

        public static final int amap_up = 0x110d;

        public static final int amount_unit = 0x110e;

        public static final int ap_app_titlebar_bg = 0x110f;

        public static final int ap_def_share_icon = 0x1110;

        public static final int ap_input_normal = 0x1111;

        public static final int ap_search_bar_clear_btn = 0x1112;

        public static final int ap_search_bar_unactivity_icon = 0x1113;

        public static final int ap_search_bg = 0x1114;

        public static final int ap_title_bar_btn_bg = 0x1115;

        public static final int ap_title_bar_btn_bg_press = 0x1116;

        public static final int ap_user_head_cover = 0x1117;

        public static final int app_share_icon = 0x1118;

        public static final int ariver_tabbar_badge = 0x1119;

        public static final int ariver_tabbar_default_img = 0x111a;

        public static final int au_bladeview_pop_round_corner_bg = 0x111b;

        public static final int au_button_bg_for_ass = 0x111c;

        public static final int au_button_bg_for_ass_main = 0x111d;

        public static final int au_button_bg_for_ass_transparent = 0x111e;

        public static final int au_button_bg_for_dialogbottom = 0x111f;

        public static final int au_button_bg_for_list = 0x1120;

        public static final int au_button_bg_for_main = 0x1121;

        public static final int au_button_bg_for_main2 = 0x1122;

        public static final int au_button_bg_for_sub = 0x1123;

        public static final int au_button_bg_for_text = 0x1124;

        public static final int au_button_bg_for_text_no_round_corner = 0x1125;

        public static final int au_button_bg_for_warn = 0x1126;

        public static final int au_card_bg = 0x1127;

        public static final int au_cursor_drawable = 0x1128;

        public static final int au_dialog_bg = 0x1129;

        public static final int au_dialog_bg_footer = 0x112a;

        public static final int au_dialog_bg_header = 0x112b;

        public static final int au_keyboard_confirm_bg = 0x112c;

        public static final int au_list_item_bg = 0x112d;

        public static final int au_pop_bar_add_button_bg = 0x112e;

        public static final int au_pop_bar_add_component_bg = 0x112f;

        public static final int au_pop_float_bg_black = 0x1130;

        public static final int au_pop_float_bg_blue = 0x1131;

        public static final int au_pop_tip_btn_white_frame = 0x1132;

        public static final int au_pop_tip_left_icon_bg = 0x1133;

        public static final int au_pullrefresh_progress = 0x1134;

        public static final int au_qr_code_bg = 0x1135;

        public static final int au_qr_code_button_bg = 0x1136;

        public static final int au_search_input_bg_trans = 0x1137;

        public static final int au_segment_shadow_gradient_left = 0x1138;

        public static final int au_segment_shadow_gradient_right = 0x1139;

        public static final int au_switch_thumb = 0x113a;

        public static final int au_switch_track = 0x113b;

        public static final int au_tip_pop_component_bg = 0x113c;

        public static final int au_toast_bg = 0x113d;

        public static final int auth_action_btn_bg = 0x113e;

        public static final int authorize_logo = 0x113f;

        public static final int avd_hide_password = 0x1140;

        public static final int avd_show_password = 0x1141;

        public static final int background_splash = 0x1142;

        public static final int badge_bg = 0x1143;

        public static final int beauty_seek = 0x1144;

        /**
         * Digits sort before letters, so this entry comes before bg_ads even though its text looks
         * unrelated. It holds 0x1145, which is 60 above the first value of 0x1109, making it the
         * 61st entry.
         */
        public static final int bg_80_0000_corner4 = 0x1145;

        public static final int bg_ads = 0x1146;

        public static final int bg_au_card_interact_item = 0x1147;

        public static final int bg_basicdialog = 0x1148;

        public static final int bg_basicdialog_btn = 0x1149;

        public static final int bg_basicdialog_left_btn = 0x114a;

        public static final int bg_basicdialog_right_btn = 0x114b;

        public static final int bg_basicdialog_right_left_btn = 0x114c;

        public static final int bg_bottom_btn = 0x114d;

        public static final int bg_cancel = 0x114e;

        public static final int bg_capture_tips = 0x114f;

        public static final int bg_circle_pass = 0x1150;

        public static final int bg_circle_small = 0x1151;

        public static final int bg_circle_white_stroke_20white = 0x1152;

        public static final int bg_circle_white_stroke_transparent = 0x1153;

        public static final int bg_close_service = 0x1154;

        public static final int bg_corner_15_solid = 0x1155;

        public static final int bg_corner_15_stroke = 0x1156;

        public static final int bg_costom_toast = 0x1157;

        public static final int bg_custom_toast_icon = 0x1158;

        public static final int bg_device_item = 0x1159;

        public static final int bg_device_offline = 0x115a;

        public static final int bg_dialog_tag_edit = 0x115b;

        public static final int bg_disable_for_click = 0x115c;

        public static final int bg_e3f5ed_color_4_corner = 0x115d;

        public static final int bg_e3f6ed_solid_100_corner = 0x115e;

        public static final int bg_eaeaea_10_corner = 0x115f;

        public static final int bg_eff8fe_color_4_corner = 0x1160;

        public static final int bg_effect = 0x1161;

        public static final int bg_exclusive = 0x1162;

        public static final int bg_f5f5f5_10_corner = 0x1163;

        public static final int bg_f5f5f5_6_corner = 0x1164;

        public static final int bg_f5f5f5_8_corner = 0x1165;

        public static final int bg_f5f5f5_solid_100_corner = 0x1166;

        public static final int bg_f5f5f5_solid_500_corner = 0x1167;

        public static final int bg_fafafa_10_corner = 0x1168;

        public static final int bg_fafafa_up_corner = 0x1169;

        public static final int bg_favorite_item = 0x116a;

        public static final int bg_favorite_item_check = 0x116b;

        public static final int bg_fb_white_corner = 0x116c;

        public static final int bg_feedback_device_name = 0x116d;

        public static final int bg_ffe8e7_corner_10 = 0x116e;

        public static final int bg_fff8e1_color_4_corner = 0x116f;

        public static final int bg_food_header = 0x1170;

        public static final int bg_freq = 0x1171;

        public static final int bg_get_captcha = 0x1172;

        public static final int bg_gif = 0x1173;

        public static final int bg_gradient_ffe1ae_e8bc7f = 0x1174;

        public static final int bg_gray_ripple_item = 0x1175;

        public static final int bg_head_custom = 0x1176;

        public static final int bg_hw_state = 0x1177;

        /**
         * The value 0x1178 sits 0x6F (111) above the start, so this is the 112th entry. The fixed
         * step of one between neighbours lets any name's position be read straight from its value:
         * position = value - 0x1109 + 1.
         */
        public static final int bg_image_grid = 0x1178;

        public static final int bg_input = 0x1179;

        public static final int bg_ips_device = 0x117a;

        public static final int bg_item_3 = 0x117b;

        public static final int bg_item_6 = 0x117c;

        public static final int bg_login_edit = 0x117d;

        public static final int bg_map_debug_btn = 0x117e;

        public static final int bg_map_debug_tab_item = 0x117f;

        public static final int bg_mask_b0_100_bottom_corner10 = 0x1180;

        public static final int bg_mask_b0_50 = 0x1181;

        public static final int bg_mine_txt = 0x1182;

        public static final int bg_model_status = 0x1183;

        public static final int bg_next = 0x1184;

        public static final int bg_normal_corner = 0x1185;

        public static final int bg_normal_white_corner = 0x1186;

        public static final int bg_normal_white_e9e9e9_corner = 0x1187;

        public static final int bg_normal_white_f9f9f9_corner = 0x1188;

        public static final int bg_normal_white_f9f9f9_no_corner = 0x1189;

        public static final int bg_normal_white_no_corner = 0x118a;

        public static final int bg_normal_white_up_corner = 0x118b;

        public static final int bg_pop_bottom_8_corner = 0x118c;

        public static final int bg_primary_10_corner_frame = 0x118d;

        public static final int bg_primary_color_10_corner = 0x118e;

        public static final int bg_primary_color_4_corner = 0x118f;

        public static final int bg_primary_color_500_corner = 0x1190;

        public static final int bg_primary_solid_100_corner = 0x1191;

        public static final int bg_primary_solid_500_corner = 0x1192;

        public static final int bg_primary_text = 0x1193;

        public static final int bg_primary_tl10_br10 = 0x1194;

        public static final int bg_remember_item = 0x1195;

        public static final int bg_repice_status = 0x1196;

        public static final int bg_search_history_tag = 0x1197;

        public static final int bg_search_stroke_primary = 0x1198;

        public static final int bg_shape_recipe = 0x1199;

        public static final int bg_shape_wish = 0x119a;

        public static final int bg_share_line_left = 0x119b;

        public static final int bg_share_line_right = 0x119c;

        public static final int bg_show_count_default = 0x119d;

        public static final int bg_show_count_primary = 0x119e;

        public static final int bg_skip = 0x119f;

        /**
         * Entries that differ only after a shared prefix keep their place by the characters after
         * that prefix. Here ..._corner10 precedes ..._corner15 because '0' sorts before '5', not
         * because of the numbers' size.
         */
        public static final int bg_solid_white_stroke_e0e0e0_corner10 = 0x11a0;

        public static final int bg_solid_white_stroke_e0e0e0_corner15 = 0x11a1;

        public static final int bg_start_wechat = 0x11a2;

        public static final int bg_status = 0x11a3;

        public static final int bg_storage_gallery_bottom = 0x11a4;

        public static final int bg_stroke_8dd9b8_solid_white_corner10 = 0x11a5;

        public static final int bg_switch_thumb = 0x11a6;

        public static final int bg_switch_track = 0x11a7;

        public static final int bg_tag_edit = 0x11a8;

        public static final int bg_tag_normal = 0x11a9;

        public static final int bg_tag_select = 0x11aa;

        public static final int bg_transparent_6_corner = 0x11ab;

        public static final int bg_transparent_8_corner = 0x11ac;

        public static final int bg_transparent_gray_stroke_corner_item = 0x11ad;

        public static final int bg_transparent_item = 0x11ae;

        public static final int bg_transparent_white_stroke_corner_item = 0x11af;

        public static final int bg_tricks = 0x11b0;

        public static final int bg_user_page = 0x11b1;

        public static final int bg_view_tab = 0x11b2;

        public static final int bg_week_new = 0x11b3;

        public static final int bg_weekly_report = 0x11b4;

        public static final int bg_white_100_corner = 0x11b5;

        public static final int bg_white_12_corner = 0x11b6;

        public static final int bg_white_18_corner = 0x11b7;

        public static final int bg_white_500_corner = 0x11b8;

        public static final int bg_white_500_corner_stroke_1w = 0x11b9;

        public static final int bg_white_corner = 0x11ba;

        public static final int bg_white_up_10_corner = 0x11bb;

        public static final int bg_white_up_12_corner = 0x11bc;

        public static final int bg_white_up_18_corner = 0x11bd;

        public static final int bg_wish_bind_device = 0x11be;

        public static final int bg_wish_taste = 0x11bf;

        public static final int big_progress_bar = 0x11c0;

        public static final int black_point_in_pwdview = 0x11c1;

        public static final int bottom_collect_normal = 0x11c2;

        public static final int bottom_collect_pressed = 0x11c3;

        public static final int bottom_collect_selector = 0x11c4;

        public static final int bottom_delete_normal = 0x11c5;

        public static final int bottom_delete_pressed = 0x11c6;

        public static final int bottom_delete_selector = 0x11c7;

        public static final int bottom_dialog_bg = 0x11c8;

        public static final int bottom_save_normal = 0x11c9;

        public static final int bottom_save_pressed = 0x11ca;

        public static final int bottom_save_selector = 0x11cb;

        public static final int bottom_seek_progress = 0x11cc;

        public static final int bottom_seek_thumb = 0x11cd;

        public static final int bottom_share_normal = 0x11ce;

        public static final int bottom_share_pressed = 0x11cf;

        public static final int bottom_share_selector = 0x11d0;

        public static final int brvah_sample_footer_loading = 0x11d1;

        public static final int brvah_sample_footer_loading_progress = 0x11d2;

        public static final int btn_blue_selector = 0x11d3;

        public static final int btn_camera_selector = 0x11d4;

        public static final int btn_checkbox_checked_mtrl = 0x11d5;

        public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x11d6;

        public static final int btn_checkbox_unchecked_mtrl = 0x11d7;

        public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x11d8;

        public static final int btn_dialog_bg = 0x11d9;

        public static final int btn_dialog_bg_press = 0x11da;

        public static final int btn_dialogbottom_press_background = 0x11db;

        public static final int btn_keyboard_key = 0x11dc;

        public static final int btn_main_disable_background = 0x11dd;

        public static final int btn_main_normal_background2 = 0x11de;

        public static final int btn_main_press_background2 = 0x11df;

        public static final int btn_radio_off_mtrl = 0x11e0;

        public static final int btn_radio_off_to_on_mtrl_animation = 0x11e1;

        public static final int btn_radio_on_mtrl = 0x11e2;

        public static final int btn_radio_on_to_off_mtrl_animation = 0x11e3;

        public static final int btn_reload = 0x11e4;

        public static final int btn_right_ask_bg = 0x11e5;

        public static final int btn_right_bg = 0x11e6;

        public static final int btn_text_press_background_no_round_corner = 0x11e7;

        public static final int btn_text_selector = 0x11e8;

        /**
         * The bucket_* entries form an unbroken run from 0x11e9 to 0x11ee. Adding or removing one
         * member would shift not only this run but every value after it.
         */
        public static final int bucket_item_bg = 0x11e9;

        public static final int bucket_item_bg_normal = 0x11ea;

        public static final int bucket_item_bg_press = 0x11eb;

        public static final int bucket_triangle_normal = 0x11ec;

        public static final int bucket_triangle_pressed = 0x11ed;

        public static final int bucket_triangle_selector = 0x11ee;

        public static final int by_progress_rotate = 0x11ef;

        public static final int camera = 0x11f0;

        public static final int camera_rectangle = 0x11f1;

        public static final int cameraview_focus_marker_fill = 0x11f2;

        public static final int cameraview_focus_marker_outline = 0x11f3;

        public static final int cancel_download = 0x11f4;

        public static final int cancel_new = 0x11f5;

        public static final int capture_indicator = 0x11f6;

        public static final int card_option_text_color_selector = 0x11f7;

        public static final int check_box_style = 0x11f8;

        public static final int checkbox_bg_checked = 0x11f9;

        public static final int checkbox_bg_unchecked = 0x11fa;

        public static final int checkbox_checked = 0x11fb;

        public static final int checkbox_checked_disabled = 0x11fc;

        public static final int checkbox_single = 0x11fd;

        public static final int checkbox_unchecked = 0x11fe;

        public static final int checkbox_unchecked_disabled = 0x11ff;

        /**
         * This entry is the first to cross into 0x12xx. 0x1200 - 0x1109 = 0xF7 = 247, so it is the
         * 248th field, and the step of one still holds across the change in the high digit.
         */
        public static final int circle_checked = 0x1200;

        public static final int circle_stroke1_f5f5f5 = 0x1201;

        public static final int circle_white = 0x1202;

        public static final int cjj_anew_power = 0x1203;

        public static final int close_white = 0x1204;

        public static final int color_cursor = 0x1205;

        public static final int color_vote_cursor = 0x1206;

        public static final int comment_icon = 0x1207;

        public static final int comment_icon_press = 0x1208;

        public static final int common_full_open_on_phone = 0x1209;

        /**
         * The common_google_signin_btn_* names run in one contiguous block from 0x120a to 0x121b,
         * which is 18 values. Their order within the block follows the same character-code rule
         * (dark before disabled before light, icon before text). It does not follow any grouping
         * by state.
         */
        public static final int common_google_signin_btn_icon_dark = 0x120a;

        public static final int common_google_signin_btn_icon_dark_focused = 0x120b;

        public static final int common_google_signin_btn_icon_dark_normal = 0x120c;

        public static final int common_google_signin_btn_icon_dark_normal_background = 0x120d;

        public static final int common_google_signin_btn_icon_disabled = 0x120e;

        public static final int common_google_signin_btn_icon_light = 0x120f;

        public static final int common_google_signin_btn_icon_light_focused = 0x1210;

        public static final int common_google_signin_btn_icon_light_normal = 0x1211;

        public static final int common_google_signin_btn_icon_light_normal_background = 0x1212;

        public static final int common_google_signin_btn_text_dark = 0x1213;

        public static final int common_google_signin_btn_text_dark_focused = 0x1214;

        public static final int common_google_signin_btn_text_dark_normal = 0x1215;

        public static final int common_google_signin_btn_text_dark_normal_background = 0x1216;

        public static final int common_google_signin_btn_text_disabled = 0x1217;

        public static final int common_google_signin_btn_text_light = 0x1218;

        public static final int common_google_signin_btn_text_light_focused = 0x1219;

        public static final int common_google_signin_btn_text_light_normal = 0x121a;

        public static final int common_google_signin_btn_text_light_normal_background = 0x121b;

        public static final int common_white_bg = 0x121c;

        public static final int common_white_eaeaea_bg = 0x121d;

        public static final int common_write_shape_bg = 0x121e;

        public static final int corner_arrow = 0x121f;

        public static final int corner_arrow_border = 0x1220;

        public static final int custom_callout_right_arrow_black = 0x1221;

        public static final int custom_callout_right_arrow_white = 0x1222;

        public static final int custom_info_bubble = 0x1223;

        public static final int custom_scan_ray = 0x1224;

        public static final int dark_bg = 0x1225;

        public static final int dark_selector = 0x1226;

        public static final int dark_trans = 0x1227;

        public static final int dark_trans_125 = 0x1228;

        public static final int date_picker_bg = 0x1229;

        public static final int default_commonbiz_loading_icon = 0x122a;

        public static final int default_loading_icon = 0x122b;

        public static final int default_nebulaadapter_loading_icon = 0x122c;

        public static final int default_photo = 0x122d;

        public static final int design_fab_background = 0x122e;

        public static final int design_ic_visibility = 0x122f;

        public static final int design_ic_visibility_off = 0x1230;

        public static final int design_password_eye = 0x1231;

        public static final int design_snackbar_background = 0x1232;

        public static final int device_check_bg_style = 0x1233;

        public static final int device_check_txt_style = 0x1234;

        public static final int dialog_btn_press_radius_shape = 0x1235;

        public static final int dialog_button_bg = 0x1236;

        public static final int dialog_loading = 0x1237;

        public static final int divider = 0x1238;

        public static final int download = 0x1239;

        public static final int download_cancel_btn_selector = 0x123a;

        public static final int download_cancel_normal = 0x123b;

        public static final int download_cancel_press = 0x123c;

        public static final int download_icon = 0x123d;

        public static final int download_progress = 0x123e;

        public static final int download_progress_horizontal = 0x123f;

        public static final int downloading = 0x1240;

        public static final int dr_audio_seek_bar = 0x1241;

        public static final int dr_col_bfbfbf = 0x1242;

        public static final int dr_col_ffffff = 0x1243;

        public static final int dr_compress_video_bg = 0x1244;

        public static final int dr_histroy_media_entry = 0x1245;

        public static final int dr_latest_record_media = 0x1246;

        public static final int dr_media_download_entry = 0x1247;

        public static final int dr_preview_btn_bg_normal = 0x1248;

        public static final int dr_preview_btn_bg_selected = 0x1249;

        /**
         * Every drawable_* name sorts after dr_preview_btn_bg_selected because '_' (0x5F) is lower
         * than 'a' (0x61). The "dr_" prefix therefore always comes first, and this run starts at
         * 0x124a.
         */
        public static final int drawable_action_sheet_head_bg = 0x124a;

        public static final int drawable_bg_left_right_keyboard = 0x124b;

        public static final int drawable_bg_right_keyboard = 0x124c;

        public static final int drawable_bg_top_bottom_line = 0x124d;

        public static final int drawable_bg_top_keyboard_line = 0x124e;

        public static final int drawable_bg_top_line = 0x124f;

        public static final int drawable_bg_top_right_keyboard_line = 0x1250;

        public static final int drawable_check_icon = 0x1251;

        public static final int drawable_comment_icon = 0x1252;

        public static final int drawable_default = 0x1253;

        public static final int drawable_default_process = 0x1254;

        public static final int drawable_divider_list_divider = 0x1255;

        public static final int drawable_dotted_line = 0x1256;

        public static final int drawable_line_progress = 0x1257;

        public static final int drawable_number_keyboard_delete_bg = 0x1258;

        public static final int drawable_number_keyboard_drop_bg = 0x1259;

        public static final int drawable_number_keyboard_layout_bg = 0x125a;

        public static final int drawable_praise_icon = 0x125b;

        public static final int drawable_reward_icon = 0x125c;

        public static final int drawable_titlebar_bg = 0x125d;

        public static final int drawable_titlebar_bg2 = 0x125e;

        public static final int drawable_toggle_selector = 0x125f;

        public static final int drawable_white_circle = 0x1260;

        public static final int edit_btn_bg = 0x1261;

        public static final int edit_icon = 0x1262;

        public static final int editdialog_bg = 0x1263;

        public static final int exclusive_water_mark = 0x1264;

        /**
         * The exo_* names take up a long contiguous stretch, from 0x1265 through 0x129d for the
         * controls, icon, notification and rounded rectangle entries, and on to 0x12b3 for the
         * styled controls. The controls, ic, icon, notification and styled_controls families are
         * ordered by their second word. They are not kept together by any shared meaning.
         */
        public static final int exo_controls_fastforward = 0x1265;

        public static final int exo_controls_fullscreen_enter = 0x1266;

        public static final int exo_controls_fullscreen_exit = 0x1267;

        public static final int exo_controls_next = 0x1268;

        public static final int exo_controls_pause = 0x1269;

        public static final int exo_controls_play = 0x126a;

        public static final int exo_controls_previous = 0x126b;

        public static final int exo_controls_repeat_all = 0x126c;

        public static final int exo_controls_repeat_off = 0x126d;

        public static final int exo_controls_repeat_one = 0x126e;

        public static final int exo_controls_rewind = 0x126f;

        public static final int exo_controls_shuffle_off = 0x1270;

        public static final int exo_controls_shuffle_on = 0x1271;

        public static final int exo_controls_vr = 0x1272;

        public static final int exo_edit_mode_logo = 0x1273;

        public static final int exo_ic_audiotrack = 0x1274;

        public static final int exo_ic_check = 0x1275;

        public static final int exo_ic_chevron_left = 0x1276;

        public static final int exo_ic_chevron_right = 0x1277;

        public static final int exo_ic_default_album_image = 0x1278;

        public static final int exo_ic_forward = 0x1279;

        public static final int exo_ic_fullscreen_enter = 0x127a;

        public static final int exo_ic_fullscreen_exit = 0x127b;

        public static final int exo_ic_pause_circle_filled = 0x127c;

        public static final int exo_ic_play_circle_filled = 0x127d;

        public static final int exo_ic_rewind = 0x127e;

        public static final int exo_ic_settings = 0x127f;

        public static final int exo_ic_skip_next = 0x1280;

        public static final int exo_ic_skip_previous = 0x1281;

        public static final int exo_ic_speed = 0x1282;

        public static final int exo_ic_subtitle_off = 0x1283;

        public static final int exo_ic_subtitle_on = 0x1284;

        public static final int exo_icon_circular_play = 0x1285;

        public static final int exo_icon_fastforward = 0x1286;

        public static final int exo_icon_fullscreen_enter = 0x1287;

        public static final int exo_icon_fullscreen_exit = 0x1288;

        public static final int exo_icon_next = 0x1289;

        public static final int exo_icon_pause = 0x128a;

        public static final int exo_icon_play = 0x128b;

        public static final int exo_icon_previous = 0x128c;

        public static final int exo_icon_repeat_all = 0x128d;

        public static final int exo_icon_repeat_off = 0x128e;

        public static final int exo_icon_repeat_one = 0x128f;

        public static final int exo_icon_rewind = 0x1290;

        public static final int exo_icon_shuffle_off = 0x1291;

        public static final int exo_icon_shuffle_on = 0x1292;

        public static final int exo_icon_stop = 0x1293;

        public static final int exo_icon_vr = 0x1294;

        public static final int exo_notification_fastforward = 0x1295;

        public static final int exo_notification_next = 0x1296;

        public static final int exo_notification_pause = 0x1297;

        public static final int exo_notification_play = 0x1298;

        public static final int exo_notification_previous = 0x1299;

        public static final int exo_notification_rewind = 0x129a;

        public static final int exo_notification_small_icon = 0x129b;

        public static final int exo_notification_stop = 0x129c;

        public static final int exo_rounded_rectangle = 0x129d;

        public static final int exo_styled_controls_audiotrack = 0x129e;

        public static final int exo_styled_controls_check = 0x129f;

        public static final int exo_styled_controls_fastforward = 0x12a0;

        public static final int exo_styled_controls_fullscreen_enter = 0x12a1;

        public static final int exo_styled_controls_fullscreen_exit = 0x12a2;

        public static final int exo_styled_controls_next = 0x12a3;

        public static final int exo_styled_controls_overflow_hide = 0x12a4;

        public static final int exo_styled_controls_overflow_show = 0x12a5;

        public static final int exo_styled_controls_pause = 0x12a6;

        public static final int exo_styled_controls_play = 0x12a7;

        public static final int exo_styled_controls_previous = 0x12a8;

        public static final int exo_styled_controls_repeat_all = 0x12a9;

        public static final int exo_styled_controls_repeat_off = 0x12aa;

        public static final int exo_styled_controls_repeat_one = 0x12ab;

        public static final int exo_styled_controls_rewind = 0x12ac;

        public static final int exo_styled_controls_settings = 0x12ad;

        public static final int exo_styled_controls_shuffle_off = 0x12ae;

        public static final int exo_styled_controls_shuffle_on = 0x12af;

        public static final int exo_styled_controls_speed = 0x12b0;

        public static final int exo_styled_controls_subtitle_off = 0x12b1;

        public static final int exo_styled_controls_subtitle_on = 0x12b2;

        public static final int exo_styled_controls_vr = 0x12b3;

        /**
         * After the exo_* block the sequence continues without a gap. 0x12b3 is followed by 0x12b4
         * here, so no values are held back between groups.
         */
        public static final int eye = 0x12b4;

        public static final int failed = 0x12b5;

        /**
         * This is the last and highest value, 0x12b6 (4790). The group covers 0x12b6 - 0x1109 + 1
         * = 430 consecutive ints with no gaps or repeats, so any int in 4361..4790 belongs to
         * exactly one name here and any int outside that range belongs to none. Adding a name
         * after this one means giving it 0x12b7, and only if it also sorts last.
         */
        public static final int filter = 0x12b6;
    }
}
