package com.alipay.mobile.beevideo;

public final class R {
    public static final class color {
        public static final int thin_progress_thumb = 2131100292;
        public static final int watermark_border_text = 2131100359;

        private color() {
        }
    }

    public static final class dimen {
        public static final int exclusive_watermark_height = 2131166150;
        public static final int exclusive_watermark_width = 2131166151;
        public static final int register_num_textsize = 2131166559;
        public static final int watermark_height = 2131166711;
        public static final int watermark_margin_right = 2131166712;
        public static final int watermark_margin_top = 2131166713;
        public static final int watermark_width = 2131166714;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int exclusive_water_mark = 2131231267;
        public static final int ic_play_error = 2131231526;
        public static final int ic_refresh = 2131231528;
        public static final int ic_seek_dot = 2131231531;
        public static final int ic_stream_video_shadow = 2131231532;
        public static final int ic_stream_video_shadow2 = 2131231533;
        public static final int ic_video_brightness = 2131231540;
        public static final int ic_video_pause = 2131231543;
        public static final int ic_video_play = 2131231544;
        public static final int ic_video_top_shadow = 2131231545;
        public static final int ic_video_volume = 2131231546;
        public static final int play_water_mark = 2131231818;
        public static final int video_bottom_seekbar_progress = 2131232243;
        public static final int video_center_gesture = 2131232245;
        public static final int video_mobile_prompt_btn = 2131232246;
        public static final int video_pause = 2131232247;
        public static final int video_play = 2131232248;
        public static final int video_thin_progress = 2131232250;

        private drawable() {
        }
    }

    public static final class id {
        public static final int bee_player_view = 2131361999;
        public static final int fl_bee_player_view_container = 2131362534;
        public static final int fl_container = 2131362546;
        public static final int fl_play_view_container = 2131362585;
        public static final int fl_player_container = 2131362586;
        public static final int fl_stream_play_content = 2131362599;
        public static final int iv_bottom_mute_btn = 2131363000;
        public static final int iv_bottom_play_btn = 2131363001;
        public static final int iv_center_play_btn = 2131363008;
        public static final int iv_cover_play = 2131363024;
        public static final int iv_cover_poster = 2131363025;
        public static final int iv_full_screen_btn = 2131363061;
        public static final int iv_place_holder = 2131363144;
        public static final int iv_prompt = 2131363157;
        public static final int iv_top_back_btn = 2131363241;
        public static final int iv_top_finish_play = 2131363243;
        public static final int license_num = 2131363319;
        public static final int ll_continue_play = 2131363387;
        public static final int ll_control_bar = 2131363388;
        public static final int ll_error_hint = 2131363399;
        public static final int ll_hint_text = 2131363416;
        public static final int ll_right_controller = 2131363480;
        public static final int ll_speed_container = 2131363517;
        public static final int ll_watermark_container = 2131363545;
        public static final int pb_buffering = 2131363786;
        public static final int rl_container = 2131364010;
        public static final int rl_cover_poster = 2131364015;
        public static final int rl_player_poster = 2131364065;
        public static final int rl_time_progress = 2131364098;
        public static final int rl_volume_brightness = 2131364116;
        public static final int rl_watermark = 2131364119;
        public static final int sb_line_progress = 2131364242;
        public static final int sb_progress = 2131364244;
        public static final int sb_progress_control = 2131364245;
        public static final int tex_view = 2131364497;
        public static final int tv_adjust_speed = 2131364677;
        public static final int tv_error_hint = 2131364834;
        public static final int tv_mobile_network_hint = 2131364985;
        public static final int tv_prompt = 2131365067;
        public static final int tv_time_progress = 2131365237;
        public static final int tv_video_duration = 2131365302;
        public static final int tv_video_played_time = 2131365303;
        public static final int water_mark = 2131365459;
        public static final int youku_num = 2131365491;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_youku_player_test = 2131558604;
        public static final int layout_adjust_play_speed_view = 2131559118;
        public static final int layout_bee_player_wrapper = 2131559122;
        public static final int layout_bee_video_player_view = 2131559123;
        public static final int layout_buffering_view = 2131559126;
        public static final int layout_center_gesture_prompt = 2131559129;
        public static final int layout_center_toolbar = 2131559130;
        public static final int layout_close_btn_view = 2131559131;
        public static final int layout_live_push_view = 2131559161;
        public static final int layout_mf_live_player_view = 2131559168;
        public static final int layout_mobilenet_prompt = 2131559174;
        public static final int layout_network_hint = 2131559180;
        public static final int layout_place_holder = 2131559186;
        public static final int layout_player_activity = 2131559187;
        public static final int layout_player_content_security = 2131559188;
        public static final int layout_player_err_hint = 2131559189;
        public static final int layout_player_poster = 2131559190;
        public static final int layout_player_slice_progress = 2131559191;
        public static final int layout_player_toolbar = 2131559192;
        public static final int layout_player_watermark = 2131559193;
        public static final int layout_player_watermark_container = 2131559194;
        public static final int layout_top_toolbar_view = 2131559202;
        public static final int layout_youku_player_view = 2131559207;

        private layout() {
        }
    }

    public static final class string {
        public static final int app_name = 2131886222;
        public static final int str_brightness = 2131888362;
        public static final int str_continue_play = 2131888365;
        public static final int str_failed_network_error = 2131888376;
        public static final int str_failed_other_reason = 2131888377;
        public static final int str_retry = 2131888392;
        public static final int str_start_play_video = 2131888395;
        public static final int str_stop_play_video = 2131888396;
        public static final int str_using_mobile_network = 2131888397;
        public static final int str_using_mobile_network_with_size = 2131888398;
        public static final int str_using_mobile_network_without_size = 2131888399;
        public static final int str_video_thumb = 2131888403;
        public static final int str_volume = 2131888404;

        private string() {
        }
    }

    public static final class style {
        public static final int mp_beevideo_sty_video_progress_seek = 2131952480;

        private style() {
        }
    }

    private R() {
    }
}
