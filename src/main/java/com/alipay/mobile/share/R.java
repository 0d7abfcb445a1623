package com.alipay.mobile.share;

public final class R {
    private R() {
    }

    public static final class attr {
        private attr() {
        }
        public static final int ap_genericButtonIcon = 2130968645;
        public static final int ap_genericButtonText = 2130968646;
        public static final int ap_leftButtonIcon = 2130968647;
        public static final int ap_leftText = 2130968648;
        public static final int ap_rightButtonIcon = 2130968649;
        public static final int ap_rightText = 2130968650;
        public static final int ap_showBackButton = 2130968651;
        public static final int ap_showGenericButton = 2130968652;
        public static final int ap_showSwitch = 2130968653;
        public static final int ap_titleText = 2130968654;
        public static final int showInputTarget = 2130970075;
    }

    public static final class dimen {
        private dimen() {
        }
        public static final int title_bar_icon_height = 2131166638;
        public static final int title_bar_icon_margin_right = 2131166639;
        public static final int title_bar_icon_margin_right_generic = 2131166640;
        public static final int title_bar_icon_margin_seperator = 2131166641;
        public static final int title_bar_icon_width = 2131166642;
    }

    public static final class drawable {
        private drawable() {
        }
        public static final int ap_app_titlebar_bg = 2131230818;
        public static final int ap_def_share_icon = 2131230819;
        public static final int ap_input_normal = 2131230820;
        public static final int ap_search_bar_clear_btn = 2131230821;
        public static final int ap_search_bar_unactivity_icon = 2131230822;
        public static final int ap_search_bg = 2131230823;
        public static final int ap_title_bar_btn_bg = 2131230824;
        public static final int ap_title_bar_btn_bg_press = 2131230825;
        public static final int ap_user_head_cover = 2131230826;
        public static final int bottom_dialog_bg = 2131231090;
        public static final int btn_dialog_bg = 2131231108;
        public static final int btn_dialog_bg_press = 2131231109;
        public static final int dark_trans = 2131231202;
        public static final int dark_trans_125 = 2131231203;
        public static final int dialog_button_bg = 2131231219;
        public static final int selector_share_item = 2131231981;
    }

    public static final class id {
        private id() {
        }
        public static final int at_frind_view = 2131361941;
        public static final int at_urer_search_bar = 2131361942;
        public static final int auth_web_page = 2131361970;
        public static final int avatar_iv = 2131361979;
        public static final int btn_cancel = 2131362050;
        public static final int btn_search_bar_clear = 2131362079;
        public static final int edit_text_box_notify_view = 2131362378;
        public static final int edit_text_layout = 2131362379;
        public static final int frind_list = 2131362641;
        public static final int grid_view = 2131362666;
        public static final int layout_past = 2131363294;
        public static final int layout_viewgroup = 2131363300;
        public static final int search_bar_button = 2131364280;
        public static final int search_bar_button_text = 2131364281;
        public static final int search_bar_icon = 2131364282;
        public static final int search_bar_inputbox = 2131364283;
        public static final int search_bar_inputbox_layout = 2131364284;
        public static final int search_bar_inputbox_layout_target = 2131364285;
        public static final int search_bar_inputbox_target = 2131364286;
        public static final int search_bar_search_btn_target = 2131364288;
        public static final int share_content = 2131364328;
        public static final int share_img = 2131364329;
        public static final int switch_container = 2131364462;
        public static final int titleBar = 2131364583;
        public static final int title_bar = 2131364585;
        public static final int title_bar_back_button = 2131364588;
        public static final int title_bar_generic_button = 2131364589;
        public static final int title_bar_left_button = 2131364592;
        public static final int title_bar_progress = 2131364595;
        public static final int title_bar_right_button = 2131364596;
        public static final int title_bar_title = 2131364598;
        public static final int title_bar_title_second = 2131364599;
        public static final int title_bar_top_ll = 2131364600;
        public static final int titlebar_kenel = 2131364613;
        public static final int usename_tv = 2131365340;
    }

    public static final class layout {
        private layout() {
        }
        public static final int ap_activity_transparent = 2131558611;
        public static final int ap_footview_more_loading = 2131558614;
        public static final int ap_friend_item_view = 2131558615;
        public static final int ap_layout_weibo_auth = 2131558616;
        public static final int ap_layout_weibo_edit = 2131558617;
        public static final int ap_search_bar = 2131558618;
        public static final int ap_title_bar = 2131558620;
        public static final int ap_weibo_friend_list = 2131558621;
        public static final int layout_share_select = 2131559199;
    }

    public static final class string {
        private string() {
        }
        public static final int about_check_new_app = 2131886109;
        public static final int about_confirm = 2131886110;
        public static final int about_copyright1 = 2131886111;
        public static final int about_feedback = 2131886112;
        public static final int about_feedback_cant_empty = 2131886113;
        public static final int about_feedback_submit = 2131886114;
        public static final int about_goto_score = 2131886115;
        public static final int about_is_new_client = 2131886116;
        public static final int about_update_find_new_version = 2131886119;
        public static final int about_update_force_process = 2131886120;
        public static final int about_update_next_time_to_choice = 2131886121;
        public static final int about_update_now = 2131886122;
        public static final int about_version = 2131886123;
        public static final int about_version_desc = 2131886124;
        public static final int app_name = 2131886222;
        public static final int cancel = 2131886528;
        public static final int commit_error = 2131886584;
        public static final int commit_success = 2131886585;
        public static final int dingding_not_install = 2131886729;
        public static final int dingding_not_support_api = 2131886730;
        public static final int disk_error = 2131886731;
        public static final int drawbmp = 2131886756;
        public static final int edit_text_box_notify = 2131886763;
        public static final int feed_add_picture = 2131886896;
        public static final int feed_assistant = 2131886897;
        public static final int feed_back_floatwindow = 2131886898;
        public static final int feed_close_floatwindow = 2131886899;
        public static final int feed_completed = 2131886900;
        public static final int feed_go_assistant = 2131886901;
        public static final int feed_has_selected = 2131886902;
        public static final int feed_max_pics = 2131886903;
        public static final int feed_network_error = 2131886904;
        public static final int feed_no_photo = 2131886905;
        public static final int feed_photo = 2131886906;
        public static final int feed_screen_shot = 2131886907;
        public static final int feedback_send_ok = 2131886942;
        public static final int flow_network_error = 2131886965;
        public static final int imgpreview = 2131887357;
        public static final int laiwang_def_title = 2131887437;
        public static final int laiwang_not_install = 2131887438;
        public static final int link_copy_success = 2131887451;
        public static final int loading_now = 2131887454;
        public static final int most_select_pic = 2131887603;
        public static final int most_select_pic_count = 2131887604;
        public static final int multi_picture_selected_full = 2131887706;
        public static final int net_not_connected = 2131887724;
        public static final int photo_is_invalid = 2131887918;
        public static final int please_input_feed_back = 2131887987;
        public static final int please_input_feedback_phone = 2131887988;
        public static final int please_input_mobile_no = 2131887989;
        public static final int please_input_right_mobile_no = 2131887990;
        public static final int preview = 2131887998;
        public static final int share_auth = 2131888236;
        public static final int share_auth_fail = 2131888237;
        public static final int share_fail = 2131888243;
        public static final int share_friend = 2131888244;
        public static final int share_loading = 2131888246;
        public static final int share_name_laiwang = 2131888247;
        public static final int share_name_laiwang_timeline = 2131888248;
        public static final int share_name_linkcopy = 2131888249;
        public static final int share_name_sms = 2131888250;
        public static final int share_name_weibo = 2131888251;
        public static final int share_ok = 2131888252;
        public static final int share_search = 2131888255;
        public static final int share_str = 2131888256;
        public static final int share_success = 2131888257;
        public static final int share_to_weibo = 2131888261;
        public static final int share_uninstall = 2131888262;
        public static final int total_pic = 2131888522;
        public static final int total_pic_count = 2131888523;
        public static final int tryAgin = 2131888526;
        public static final int update_now = 2131888607;
        public static final int useragent = 2131888625;
        public static final int warnning = 2131888653;
        public static final int weixin_not_install = 2131888689;
        public static final int weixin_not_support_api = 2131888690;
    }

    public static final class style {
        private style() {
        }
        public static final int dialogButtonStyle = 2131952449;
        public static final int friend_item_view = 2131952457;
        public static final int share_select_dialog = 2131952502;
    }

    public static final class styleable {
        private styleable() {
        }
        public static final int[] APSearchBar = {
            16843104, 2130970075
        };
        public static final int APSearchBar_android_maxLength = 0;
        public static final int APSearchBar_showInputTarget = 1;
        public static final int[] APTitleBar = {
            2130968645, 2130968646, 2130968647, 2130968648, 2130968649, 2130968650, 2130968651, 2130968652, 2130968653, 2130968654
        };
        public static final int APTitleBar_ap_genericButtonIcon = 0;
        public static final int APTitleBar_ap_genericButtonText = 1;
        public static final int APTitleBar_ap_leftButtonIcon = 2;
        public static final int APTitleBar_ap_leftText = 3;
        public static final int APTitleBar_ap_rightButtonIcon = 4;
        public static final int APTitleBar_ap_rightText = 5;
        public static final int APTitleBar_ap_showBackButton = 6;
        public static final int APTitleBar_ap_showGenericButton = 7;
        public static final int APTitleBar_ap_showSwitch = 8;
        public static final int APTitleBar_ap_titleText = 9;
    }
}
