package com.mpaas.nebula.adapter.build;

public final class R {

    public static final class color {
        public static final int H5_AU_COLOR_SEARCH_INPUT_HINT = 0x7f060040;

        public static final int H5_AU_COLOR_SEARCH_INPUT_ICON = 0x7f060041;

        public static final int h5_web_loading_default_bg = 0x7f060153;

        public static final int h5_web_loading_dot_dark = 0x7f060154;

        public static final int h5_web_loading_dot_dark_new = 0x7f060155;

        public static final int h5_web_loading_dot_light = 0x7f060156;

        public static final int h5_web_loading_dot_light_new = 0x7f060157;

        public static final int h5_web_loading_text = 0x7f060158;

        public static final int mpadapter_UIControlStateHighlighted = 0x7f06019f;

        public static final int mpadapter_black = 0x7f0601a0;

        public static final int mpadapter_gray = 0x7f0601a1;

        private color() {
        }
    }

    public static final class dimen {
        public static final int h5_loading_back_button_width = 0x7f0703fe;

        public static final int h5_loading_divider_height = 0x7f070402;

        public static final int h5_loading_divider_width = 0x7f070403;

        public static final int h5_loading_dot_margin = 0x7f070404;

        public static final int h5_loading_dot_margin_center = 0x7f070405;

        public static final int h5_loading_dot_margin_top = 0x7f070406;

        public static final int h5_loading_dot_margin_top_new = 0x7f070407;

        public static final int h5_loading_dot_size = 0x7f070408;

        public static final int h5_loading_icon_margin_top = 0x7f070409;

        public static final int h5_loading_icon_size = 0x7f07040a;

        public static final int h5_loading_title_height = 0x7f07040b;

        public static final int h5_loading_title_margin_left = 0x7f07040c;

        public static final int h5_loading_title_margin_top = 0x7f07040d;

        public static final int h5_loading_title_margin_top_new = 0x7f07040e;

        public static final int h5_loading_title_width = 0x7f07040f;

        public static final int h5_loading_titlebar_height = 0x7f070410;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int default_nebulaadapter_loading_icon = 0x7f0801e7;

        public static final int h5_title_bar_back_btn = 0x7f0802d8;

        public static final int h5_title_bar_back_btn_press = 0x7f0802da;

        public static final int mp_nebula_adapter_h5_title_bar_back_btn_bg_selector = 0x7f080390;

        public static final int mp_nebula_adapter_h5_title_bar_back_btn_selector = 0x7f080391;

        public static final int mpaas_default_title_back = 0x7f080393;

        public static final int mpaas_default_title_close = 0x7f080394;

        public static final int mpadapter_btn_keyboard_key = 0x7f080395;

        public static final int mpadapter_ic_ime_delete = 0x7f080396;

        public static final int mpadapter_iconfont_enter = 0x7f080397;

        private drawable() {
        }
    }

    public static final class id {
        public static final int h5_ll_title = 0x7f0a03c0;

        public static final int h5_tv_nav_back = 0x7f0a03fa;

        public static final int h5_tv_title = 0x7f0a0400;

        public static final int my_longclickdialog_itemtxt = 0x7f0a076f;

        public static final int h5_bt_image = 0x7f0a038e;

        public static final int h5_bt_image1 = 0x7f0a038f;

        public static final int h5_bt_options = 0x7f0a0390;

        public static final int h5_bt_options1 = 0x7f0a0391;

        public static final int h5_bt_text = 0x7f0a0392;

        public static final int h5_bt_text1 = 0x7f0a0393;

        public static final int h5_h_divider_intitle = 0x7f0a03b5;

        public static final int h5_nav_close = 0x7f0a03d4;

        public static final int h5_nav_options = 0x7f0a03d9;

        public static final int h5_nav_options1 = 0x7f0a03da;

        public static final int h5_rl_title = 0x7f0a03e6;

        public static final int h5_rl_title_bar = 0x7f0a03e7;

        public static final int h5_status_bar_adjust_view = 0x7f0a03ee;

        public static final int h5_title_bar = 0x7f0a03f6;

        public static final int h5_title_bar_layout = 0x7f0a03f7;

        public static final int h5_tv_subtitle = 0x7f0a03ff;

        public static final int h5_tv_title_img = 0x7f0a0401;

        public static final int h5_v_divider = 0x7f0a0402;

        public static final int keyboard_layout = 0x7f0a05c7;

        public static final int keyboard_view = 0x7f0a05c8;

        private id() {
        }
    }

    public static final class layout {
        public static final int mp_nebula_adapter_h5_keyboard = 0x7f0d034c;

        public static final int mpaas_default_title_bar = 0x7f0d0353;

        private layout() {
        }
    }

    public static final class string {
        public static final int add_favorites_failed = 0x7f120045;

        public static final int add_favorites_success = 0x7f120046;

        public static final int cancel = 0x7f1201c0;

        public static final int canceldownload = 0x7f1201c3;

        public static final int dec_qrcode = 0x7f120253;

        public static final int download = 0x7f120295;

        public static final int downloadfail = 0x7f1202a1;

        public static final int downloading = 0x7f1202a2;

        public static final int downloadsuccess = 0x7f1202a3;

        public static final int favoriteurl = 0x7f12032f;

        public static final int getcontact_failed_auth = 0x7f120384;

        public static final int h5_biz_no_permission = 0x7f1203ae;

        public static final int h5_cancel = 0x7f1203b5;

        public static final int h5_choose_album = 0x7f1203b7;

        public static final int h5_download_warn = 0x7f1203c6;

        public static final int h5_download_warn_not_wifi = 0x7f1203c7;

        public static final int h5_download_warn_title = 0x7f1203c8;

        public static final int h5_error_app_msg = 0x7f1203cc;

        public static final int h5_error_getAppInfo = 0x7f1203cd;

        public static final int h5_error_message = 0x7f1203ce;

        public static final int h5_list_empty = 0x7f1203e1;

        public static final int h5_photo = 0x7f12040b;

        public static final int h5_provider = 0x7f120410;

        public static final int h5_shareurl = 0x7f12042a;

        public static final int h5_update_again = 0x7f120435;

        public static final int h5_update_fail = 0x7f120436;

        public static final int h5_update_loading = 0x7f120437;

        public static final int h5_upload_file = 0x7f120438;

        public static final int h5_video = 0x7f12043a;

        public static final int inputsafe = 0x7f120503;

        public static final int invalidparam = 0x7f12050c;

        public static final int locate_failed = 0x7f120561;

        public static final int locate_failed_auth = 0x7f120562;

        public static final int locate_failed_gps = 0x7f120563;

        public static final int locate_net_error = 0x7f120565;

        public static final int locate_timeout = 0x7f120566;

        public static final int locationmsg = 0x7f120569;

        public static final int locationnegbtn = 0x7f12056a;

        public static final int locationposbtn = 0x7f12056b;

        public static final int logoutfail = 0x7f120586;

        public static final int long_string_error = 0x7f120587;

        public static final int lossparam = 0x7f12058a;

        public static final int nav_share = 0x7f120661;

        public static final int networkbusi = 0x7f120688;

        public static final int norightinvoke = 0x7f1206d4;

        public static final int not_get_value = 0x7f1206dc;

        public static final int notagreeuseloc = 0x7f1206e6;

        public static final int ok = 0x7f1206ec;

        public static final int ppdownload = 0x7f12077c;

        public static final int registerfail = 0x7f1207fd;

        public static final int rpc_exception = 0x7f120816;

        public static final int rpc_exception_message = 0x7f120817;

        public static final int save_failed = 0x7f12081c;

        public static final int save_image_failed = 0x7f12081e;

        public static final int save_image_to = 0x7f12081f;

        public static final int save_to_phone = 0x7f120822;

        public static final int send_to_contact = 0x7f12084f;

        public static final int send_to_favorites = 0x7f120850;

        public static final int startdownload = 0x7f1208e0;

        public static final int syncupfail = 0x7f120921;

        public static final int whetherdownload = 0x7f120a34;

        public static final int wifidownload = 0x7f120a3b;

        public static final int h5_biz_cannot_find_service = 0x7f1203ac;

        public static final int h5_biz_cannot_save_result = 0x7f1203ad;

        public static final int h5_biz_service_already_started = 0x7f1203af;

        public static final int h5_file_notFound = 0x7f1203d9;

        public static final int h5_no_right = 0x7f120406;

        public static final int h5_no_right_invoke = 0x7f120407;

        public static final int h5_app_update_data = 0x7f1203aa;

        private string() {
        }
    }

    public static final class style {
        public static final int mp_nebula_adapter_TransparentNoAnimationTheme = 0x7f130361;

        public static final int mp_nebula_adapter_h5noTitleTransBgDialogStyle = 0x7f130362;

        private style() {
        }
    }

    public static final class xml {
        public static final int mpadapter_h5_input_num = 0x7f150004;

        private xml() {
        }
    }

    private R() {
    }

}
