package com.dalrerel.aiot.mine;

// Nested holder classes for the color and dimen resource ids.
public final class R2 {

    /**
     * Each field is a static final int set from a literal, which makes it a compile-time constant.
     * javac copies the value into every class that reads it, so a changed value reaches those
     * classes only when they are recompiled. Being constant also lets these ids be used as switch
     * case labels and annotation arguments.
     */
    public static final class color {
        /**
         * Values rise by exactly one in the order the names are listed, from 1997 to 2342, which
         * makes 346 color ids. Inserting or removing a name here therefore shifts every value
         * after it.
         */
        public static final int AU_COLOR1=            1997;
        /**
         * Names are ordered as strings, not by their numeric suffix. AU_COLOR10 (1998) comes right
         * after AU_COLOR1 (1997), and AU_COLOR2 (2008) sits between AU_COLOR19 (2007) and
         * AU_COLOR20 (2009).
         */
        public static final int AU_COLOR10=           1998;
        public static final int AU_COLOR11=           1999;
        public static final int AU_COLOR12=           2000;
        public static final int AU_COLOR13=           2001;
        public static final int AU_COLOR14=           2002;
        public static final int AU_COLOR15=           2003;
        public static final int AU_COLOR16=           2004;
        public static final int AU_COLOR17=           2005;
        public static final int AU_COLOR18=           2006;
        public static final int AU_COLOR19=           2007;
        public static final int AU_COLOR2=            2008;
        public static final int AU_COLOR20=           2009;
        public static final int AU_COLOR21=           2010;
        public static final int AU_COLOR22=           2011;
        /**
         * The suffix is only part of the name and gives no id. AU_COLOR24 takes 2012, one above
         * AU_COLOR22 at 2011, because ids follow list position.
         */
        public static final int AU_COLOR24=           2012;
        public static final int AU_COLOR28=           2013;
        public static final int AU_COLOR29=           2014;
        public static final int AU_COLOR3=            2015;
        public static final int AU_COLOR30=           2016;
        public static final int AU_COLOR4=            2017;
        public static final int AU_COLOR5=            2018;
        public static final int AU_COLOR6=            2019;
        public static final int AU_COLOR7=            2020;
        public static final int AU_COLOR8=            2021;
        public static final int AU_COLOR9=            2022;
        /**
         * The underscore sorts after the digits, so the AU_COLOR_ names start at 2023, directly
         * after AU_COLOR9 at 2022.
         */
        public static final int AU_COLOR_AMOUNT_ASS=  2023;
        public static final int AU_COLOR_APP_BLUE=    2024;
        public static final int AU_COLOR_APP_GREEN=   2025;
        public static final int AU_COLOR_APP_RED=     2026;
        public static final int AU_COLOR_APP_YELLOW=  2027;
        public static final int AU_COLOR_ASS_CONTENT= 2028;
        public static final int AU_COLOR_BG_DISABLE=  2029;
        public static final int AU_COLOR_BUTTON_PRESS=2030;
        public static final int AU_COLOR_CLIENT_BG1=  2031;
        public static final int AU_COLOR_CLIENT_BG2=  2032;
        public static final int AU_COLOR_DIALOG_DIVIDER_COLOR=2033;
        public static final int AU_COLOR_DIALOG_LIST_PRESS=2034;
        public static final int AU_COLOR_ERROR=       2035;
        public static final int AU_COLOR_HINT=        2036;
        public static final int AU_COLOR_HOME_PAGE_TITLEBAR_BG=2037;
        public static final int AU_COLOR_HOME_PAGE_TITLEBAR_TEXT=2038;
        public static final int AU_COLOR_ICON_DEFAULT=2039;
        public static final int AU_COLOR_ITEM_PRESSED=2040;
        public static final int AU_COLOR_KEY_REMIND=  2041;
        public static final int AU_COLOR_LINE=        2042;
        public static final int AU_COLOR_LINK=        2043;
        public static final int AU_COLOR_LINK_DISABLE=2044;
        public static final int AU_COLOR_LINK_PRESSED=2045;
        public static final int AU_COLOR_LIST_PRESS=  2046;
        public static final int AU_COLOR_MAIN_CONTENT=2047;
        public static final int AU_COLOR_MASK=        2048;
        public static final int AU_COLOR_SEARCH_INPUT_BG=2049;
        public static final int AU_COLOR_SEARCH_INPUT_BG_TRANS=2050;
        public static final int AU_COLOR_SEARCH_INPUT_HINT=2051;
        public static final int AU_COLOR_SEARCH_INPUT_ICON=2052;
        public static final int AU_COLOR_SUB_CONTENT= 2053;
        public static final int AU_COLOR_TEXT_DISABLE=2054;
        public static final int AU_COLOR_TITLE=       2055;
        public static final int AU_COLOR_UNIVERSAL_BG=2056;
        public static final int AU_COLOR_UNIVERSAL_BG_PRESSED=2057;
        /**
         * The ordering is case-sensitive and puts every name that starts with an uppercase letter
         * first. C999, F3FCF9_20, FF3B30, the H5_ names, TextColorBlack and
         * UIControlStateHighlighted all come before the lowercase names.
         */
        public static final int C999=                 2058;
        /**
         * Names such as this one and FF3B30 are plain identifiers. The constant holds the
         * sequential id 2059, not a packed color value, so it cannot be passed where a color int
         * is expected.
         */
        public static final int F3FCF9_20=            2059;
        public static final int FF3B30=               2060;
        public static final int H5_AU_COLOR_SEARCH_INPUT_HINT=2061;
        public static final int H5_AU_COLOR_SEARCH_INPUT_ICON=2062;
        public static final int TextColorBlack=       2063;
        public static final int UIControlStateHighlighted=2064;
        /**
         * The lowercase names begin here at 2065, one above UIControlStateHighlighted at 2064.
         */
        public static final int abc_background_cache_hint_selector_material_dark=2065;
        public static final int abc_background_cache_hint_selector_material_light=2066;
        public static final int abc_btn_colored_borderless_text_material=2067;
        public static final int abc_btn_colored_text_material=2068;
        public static final int abc_color_highlight_material= 2069;
        public static final int abc_decor_view_status_guard= 2070;
        public static final int abc_decor_view_status_guard_light=2071;
        public static final int abc_hint_foreground_material_dark=2072;
        public static final int abc_hint_foreground_material_light=2073;
        public static final int abc_input_method_navigation_guard=2074;
        public static final int abc_primary_text_disable_only_material_dark=2075;
        public static final int abc_primary_text_disable_only_material_light=2076;
        public static final int abc_primary_text_material_dark=2077;
        public static final int abc_primary_text_material_light=2078;
        public static final int abc_search_url_text=  2079;
        public static final int abc_search_url_text_normal=2080;
        public static final int abc_search_url_text_pressed=2081;
        public static final int abc_search_url_text_selected=2082;
        public static final int abc_secondary_text_material_dark=2083;
        public static final int abc_secondary_text_material_light=2084;
        public static final int abc_tint_btn_checkable= 2085;
        public static final int abc_tint_default=     2086;
        public static final int abc_tint_edittext=    2087;
        public static final int abc_tint_seek_thumb=  2088;
        public static final int abc_tint_spinner=     2089;
        public static final int abc_tint_switch_track=2090;
        public static final int accent_material_dark= 2091;
        public static final int accent_material_light=2092;
        public static final int androidx_core_ripple_material_light=2093;
        public static final int androidx_core_secondary_text_default_material_light=2094;
        public static final int au_button_text_for_main2=2095;
        public static final int au_button_text_for_text=2096;
        public static final int au_button_text_for_text_sub=2097;
        public static final int au_button_textcolor_black=2098;
        public static final int au_button_textcolor_blue=2099;
        public static final int au_button_textcolor_white=2100;
        public static final int au_pop_tip_view_triangle=2101;
        public static final int aweme_loading_view_background=2102;
        public static final int aweme_loading_view_text_color=2103;
        public static final int aweme_network_error_button_color=2104;
        public static final int aweme_network_error_content_color=2105;
        public static final int aweme_network_error_dialog_bg=2106;
        public static final int aweme_network_error_title_color=2107;
        public static final int backgroudColor=       2108;
        public static final int background_floating_material_dark=2109;
        public static final int background_floating_material_light=2110;
        public static final int background_material_dark=2111;
        public static final int background_material_light=2112;
        public static final int background_tab_pressed=2113;
        public static final int bg=                   2114;
        public static final int bg_cancel_color=      2115;
        public static final int bg_ips_select_color=  2116;
        public static final int bg_next_color=        2117;
        public static final int bg_normal=            2118;
        /**
         * The string ordering applies within families too. black3 (2122) follows black20 (2121),
         * and black6 (2128) follows black55 (2127), so the id order does not match the numeric
         * suffix.
         */
        public static final int black=                2119;
        public static final int black10=              2120;
        public static final int black20=              2121;
        public static final int black3=               2122;
        public static final int black30=              2123;
        public static final int black40=              2124;
        public static final int black48=              2125;
        public static final int black50=              2126;
        public static final int black55=              2127;
        public static final int black6=               2128;
        public static final int black70=              2129;
        public static final int black75=              2130;
        public static final int black87=              2131;
        public static final int blue=                 2132;
        public static final int blueColor=            2133;
        public static final int blue_3=               2134;
        public static final int bright_foreground_disabled_material_dark=2135;
        public static final int bright_foreground_disabled_material_light=2136;
        public static final int bright_foreground_inverse_material_dark=2137;
        public static final int bright_foreground_inverse_material_light=2138;
        public static final int bright_foreground_material_dark=2139;
        public static final int bright_foreground_material_light=2140;
        public static final int btn_txt_color=        2141;
        public static final int button_material_dark= 2142;
        public static final int button_material_light=2143;
        public static final int by_footer_text_loading=2144;
        public static final int by_skeleton_light_transparent=2145;
        public static final int by_skeleton_shimmer_color=2146;
        public static final int captureBlue=          2147;
        public static final int card_option_offical=  2148;
        public static final int cardview_dark_background=2149;
        public static final int cardview_light_background=2150;
        public static final int cardview_shadow_end_color=2151;
        public static final int cardview_shadow_start_color=2152;
        public static final int checkbox_themeable_attribute_color=2153;
        public static final int citylist_item_TextColorBlack=2154;
        public static final int citylist_item_click_color=2155;
        public static final int citylist_item_default_color=2156;
        public static final int client_bg=            2157;
        public static final int colorAccent=          2158;
        public static final int colorBlack=           2159;
        public static final int colorDarkBlue=        2160;
        public static final int colorEnableFalse=     2161;
        public static final int colorGray=            2162;
        public static final int colorLandscapeBarBg=  2163;
        public static final int colorLightBlue=       2164;
        public static final int colorLightGray=       2165;
        public static final int colorPortraitBarBg=   2166;
        public static final int colorPrimary=         2167;
        public static final int colorPrimary30=       2168;
        public static final int colorPrimaryDark=     2169;
        public static final int colorPurple=          2170;
        public static final int colorRecordCancel=    2171;
        public static final int colorRecordNormal=    2172;
        public static final int colorRed=             2173;
        public static final int colorUnSelected=      2174;
        public static final int colorWhite=           2175;
        public static final int colorYellow=          2176;
        /**
         * As with F3FCF9_20, the hex-looking suffix is part of the identifier. The field itself is
         * the id 2177.
         */
        public static final int color_329BE0=         2177;
        public static final int color_333333=         2178;
        public static final int color_666666=         2179;
        public static final int color_999999=         2180;
        public static final int color_C5C5C5=         2181;
        public static final int color_CCCCCC=         2182;
        public static final int color_E1E1E1=         2183;
        public static final int color_FA8504=         2184;
        public static final int color_FD8C4B=         2185;
        public static final int color_FF9B00=         2186;
        public static final int color_FFEEEEEE=       2187;
        public static final int color_e0efff=         2188;
        public static final int color_orange=         2189;
        public static final int color_pink_gold=      2190;
        public static final int color_select_service_bg_available=2191;
        public static final int common_google_signin_btn_text_dark=2192;
        public static final int common_google_signin_btn_text_dark_default=2193;
        public static final int common_google_signin_btn_text_dark_disabled=2194;
        public static final int common_google_signin_btn_text_dark_focused=2195;
        public static final int common_google_signin_btn_text_dark_pressed=2196;
        public static final int common_google_signin_btn_text_light=2197;
        public static final int common_google_signin_btn_text_light_default=2198;
        public static final int common_google_signin_btn_text_light_disabled=2199;
        public static final int common_google_signin_btn_text_light_focused=2200;
        public static final int common_google_signin_btn_text_light_pressed=2201;
        public static final int common_google_signin_btn_tint=2202;
        public static final int console_container_background=2203;
        public static final int console_toggle_button_background=2204;
        public static final int content_assist=       2205;
        public static final int content_default=      2206;
        public static final int content_default40=    2207;
        public static final int content_default50=    2208;
        public static final int content_select=       2209;
        public static final int content_small=        2210;
        public static final int custom_callout_black_style_arrow_color=2211;
        public static final int custom_callout_black_style_desc_color=2212;
        public static final int custom_callout_black_style_split_color=2213;
        public static final int custom_callout_black_style_time_color=2214;
        public static final int custom_callout_black_style_time_unit_color=2215;
        public static final int custom_callout_white_style_arrow_color=2216;
        public static final int custom_callout_white_style_desc_color=2217;
        public static final int custom_callout_white_style_split_color=2218;
        public static final int custom_callout_white_style_time_color=2219;
        public static final int custom_callout_white_style_time_unit_color=2220;
        public static final int custom_text_color=    2221;
        public static final int custon_text_backgroud=2222;
        public static final int default_cover_color=  2223;
        public static final int default_drawable_color=2224;
        public static final int default_menu_bg=      2225;
        public static final int default_remote_debug_modal_bg_color=2226;
        public static final int default_trace_debug_modal_bg_color=2227;
        public static final int design_bottom_navigation_shadow_color=2228;
        public static final int design_box_stroke_color=2229;
        public static final int design_dark_default_color_background=2230;
        public static final int design_dark_default_color_error=2231;
        public static final int design_dark_default_color_on_background=2232;
        public static final int design_dark_default_color_on_error=2233;
        public static final int design_dark_default_color_on_primary=2234;
        public static final int design_dark_default_color_on_secondary=2235;
        public static final int design_dark_default_color_on_surface=2236;
        public static final int design_dark_default_color_primary=2237;
        public static final int design_dark_default_color_primary_dark=2238;
        public static final int design_dark_default_color_primary_variant=2239;
        public static final int design_dark_default_color_secondary=2240;
        public static final int design_dark_default_color_secondary_variant=2241;
        public static final int design_dark_default_color_surface=2242;
        public static final int design_default_color_background=2243;
        public static final int design_default_color_error=2244;
        public static final int design_default_color_on_background=2245;
        public static final int design_default_color_on_error=2246;
        public static final int design_default_color_on_primary=2247;
        public static final int design_default_color_on_secondary=2248;
        public static final int design_default_color_on_surface=2249;
        public static final int design_default_color_primary=2250;
        public static final int design_default_color_primary_dark=2251;
        public static final int design_default_color_primary_variant=2252;
        public static final int design_default_color_secondary=2253;
        public static final int design_default_color_secondary_variant=2254;
        public static final int design_default_color_surface=2255;
        public static final int design_error=         2256;
        public static final int design_fab_shadow_end_color=2257;
        public static final int design_fab_shadow_mid_color=2258;
        public static final int design_fab_shadow_start_color=2259;
        public static final int design_fab_stroke_end_inner_color=2260;
        public static final int design_fab_stroke_end_outer_color=2261;
        public static final int design_fab_stroke_top_inner_color=2262;
        public static final int design_fab_stroke_top_outer_color=2263;
        public static final int design_icon_tint=     2264;
        public static final int design_snackbar_background_color=2265;
        public static final int dialog_btn_select_bg= 2266;
        public static final int dialog_edit_border_color=2267;
        public static final int dialog_text_color=    2268;
        public static final int dialog_vertical_line_color=2269;
        public static final int dim_foreground_disabled_material_dark=2270;
        public static final int dim_foreground_disabled_material_light=2271;
        public static final int dim_foreground_material_dark=2272;
        public static final int dim_foreground_material_light=2273;
        public static final int drag_loading_divide_grey=2274;
        public static final int effect_package_bg=    2275;
        public static final int emotion_btn_gray=     2276;
        public static final int emotion_btn_white=    2277;
        public static final int emui_color_gray_1=    2278;
        public static final int emui_color_gray_10=   2279;
        public static final int emui_color_gray_7=    2280;
        public static final int error_color_material= 2281;
        public static final int error_color_material_dark=2282;
        public static final int error_color_material_light=2283;
        public static final int et_hint_color=        2284;
        public static final int exo_black_opacity_60= 2285;
        public static final int exo_black_opacity_70= 2286;
        public static final int exo_bottom_bar_background=2287;
        public static final int exo_edit_mode_background_color=2288;
        public static final int exo_error_message_background_color=2289;
        public static final int exo_styled_error_message_background=2290;
        public static final int exo_white=            2291;
        public static final int exo_white_opacity_70= 2292;
        public static final int feed_content_user_name_color=2293;
        public static final int feed_message_left_text_delete=2294;
        public static final int feed_message_left_text_normal=2295;
        public static final int feed_option_seprator= 2296;
        public static final int filter_blue=          2297;
        public static final int filter_et_bg=         2298;
        public static final int filter_genericbtn_color=2299;
        public static final int filter_selected_color=2300;
        public static final int filter_unselected_color=2301;
        public static final int foreground_material_dark=2302;
        public static final int foreground_material_light=2303;
        public static final int gray=                 2304;
        public static final int gray_d7d7d7=          2305;
        public static final int gray_d9d9d9=          2306;
        public static final int gray_efefef=          2307;
        public static final int gray_select=          2308;
        public static final int green=                2309;
        public static final int green_2=              2310;
        public static final int h5_au_button_text_for_text=2311;
        public static final int h5_card_background=   2312;
        public static final int h5_card_shadow=       2313;
        public static final int h5_lite_blue=         2314;
        public static final int h5_mainTextColor=     2315;
        public static final int h5_nav_bar=           2316;
        public static final int h5_nav_bar_bottomline=2317;
        public static final int h5_nav_bar_divider=   2318;
        public static final int h5_nav_menu_divider=  2319;
        public static final int h5_provider=          2320;
        public static final int h5_provider_text=     2321;
        public static final int h5_subBtnEnableFalse= 2322;
        public static final int h5_transparent=       2323;
        public static final int h5_web_loading_bottom_tip_text=2324;
        public static final int h5_web_loading_default_bg=2325;
        public static final int h5_web_loading_dot_dark=2326;
        public static final int h5_web_loading_dot_dark_new=2327;
        public static final int h5_web_loading_dot_light=2328;
        public static final int h5_web_loading_dot_light_new=2329;
        public static final int h5_web_loading_text=  2330;
        public static final int h5_white=             2331;
        public static final int highlighted_text_material_dark=2332;
        public static final int highlighted_text_material_light=2333;
        public static final int home_feed_name_link_pressed=2334;
        public static final int home_feed_text_pressed=2335;
        public static final int home_header_seprator_line=2336;
        public static final int home_menu_bg=         2337;
        public static final int horizontal_divider_line=2338;
        public static final int ic_launcher_background=2339;
        public static final int indicate_color=       2340;
        public static final int indicator_select_style_bright=2341;
        public static final int indicator_select_style_dark=2342;
    }


    /**
     * Dimen ids run from 4189 to 4264, which makes 76 values. This range does not overlap the
     * color range of 1997 to 2342, so within this class a dimen id never equals a color id.
     */
    public static final class dimen {

        /**
         * The same one-step, string-ordered numbering applies here.
         * title_bar_icon_margin_right_generic comes before title_bar_icon_margin_seperator because
         * 'r' sorts before 's'.
         */
        public static final int title_bar_icon_margin_right_generic=4189;
        public static final int title_bar_icon_margin_seperator=4190;
        public static final int title_bar_icon_width=   4191;
        public static final int title_text_size=        4192;
        public static final int title_view_recommend_height=4193;
        public static final int titlebar_icon_special_size=4194;
        public static final int titlebar_segment_width= 4195;
        public static final int titlemenu_margin_right= 4196;
        public static final int toast_min_width=        4197;
        public static final int toast_size=             4198;
        public static final int toast_text_max_width=   4199;
        public static final int tooltip_corner_radius=  4200;
        public static final int tooltip_horizontal_padding=4201;
        public static final int tooltip_margin=         4202;
        public static final int tooltip_precise_anchor_extra_offset=4203;
        public static final int tooltip_precise_anchor_threshold=4204;
        public static final int tooltip_vertical_padding=4205;
        public static final int tooltip_y_offset_non_touch=4206;
        public static final int tooltip_y_offset_touch=4207;
        public static final int torch_margin_bottom=    4208;
        public static final int torch_margin_bottom_2=  4209;
        /**
         * The ucrop_ entries form one run from 4210 to 4231, which makes 22 ids. Adding a name
         * inside this run would shift every dimen id after it, including all the umcsdk_ ones.
         */
        public static final int ucrop_default_crop_frame_stoke_width=4210;
        public static final int ucrop_default_crop_grid_stoke_width=4211;
        public static final int ucrop_default_crop_logo_size=4212;
        public static final int ucrop_default_crop_rect_corner_touch_area_line_length=4213;
        public static final int ucrop_default_crop_rect_corner_touch_threshold=4214;
        public static final int ucrop_default_crop_rect_min_size=4215;
        public static final int ucrop_height_crop_aspect_ratio_text=4216;
        public static final int ucrop_height_divider_shadow=4217;
        public static final int ucrop_height_horizontal_wheel_progress_line=4218;
        public static final int ucrop_height_wrapper_controls=4219;
        public static final int ucrop_height_wrapper_states=4220;
        public static final int ucrop_margin_horizontal_wheel_progress_line=4221;
        public static final int ucrop_margin_top_controls_text=4222;
        public static final int ucrop_margin_top_widget_text=4223;
        public static final int ucrop_padding_crop_frame=4224;
        public static final int ucrop_progress_size=    4225;
        public static final int ucrop_size_dot_scale_text_view=4226;
        public static final int ucrop_size_wrapper_rotate_button=4227;
        public static final int ucrop_text_size_controls_text=4228;
        public static final int ucrop_text_size_widget_text=4229;
        public static final int ucrop_width_horizontal_wheel_progress_line=4230;
        public static final int ucrop_width_middle_wheel_progress_line=4231;
        /**
         * The number words in the umcsdk_ names are part of the names only. These constants hold
         * the ids 4232 to 4257, not sizes, and their order is alphabetical rather than by the
         * word's number: umcsdk_dimen_eight (4234) precedes umcsdk_dimen_ten (4236).
         */
        public static final int umcsdk_btn_height=      4232;
        public static final int umcsdk_capaids_margin=  4233;
        public static final int umcsdk_dimen_eight=     4234;
        public static final int umcsdk_dimen_fifteen=   4235;
        public static final int umcsdk_dimen_ten=       4236;
        public static final int umcsdk_dimen_twenty=    4237;
        public static final int umcsdk_font_eighteen=   4238;
        public static final int umcsdk_font_eleven=     4239;
        public static final int umcsdk_font_fourteen=   4240;
        public static final int umcsdk_font_seventeen=  4241;
        public static final int umcsdk_font_sixteen=    4242;
        public static final int umcsdk_font_ten=        4243;
        public static final int umcsdk_font_thirteen=   4244;
        public static final int umcsdk_font_twenteen=   4245;
        public static final int umcsdk_loginbtn_left=   4246;
        public static final int umcsdk_loginbtn_margin= 4247;
        public static final int umcsdk_min_width=       4248;
        public static final int umcsdk_mobilelogo_margin=4249;
        public static final int umcsdk_padding_account= 4250;
        public static final int umcsdk_padding_container=4251;
        public static final int umcsdk_server_checkbox_size=4252;
        public static final int umcsdk_server_clause_margin=4253;
        public static final int umcsdk_smscode_login_margin=4254;
        public static final int umcsdk_smscode_margin=  4255;
        public static final int umcsdk_title_height=    4256;
        public static final int umcsdk_version_margin=  4257;
        public static final int update_tips_text_size=  4258;
        public static final int video_pregress_radius=  4259;
        public static final int watermark_height=       4260;
        public static final int watermark_margin_right= 4261;
        public static final int watermark_margin_top=   4262;
        public static final int watermark_width=        4263;
        /**
         * This is the highest dimen id at 4264. Counting from 4189 inclusive gives the 76 entries.
         */
        public static final int zxl_flashlight_margin_top=4264;
    }
}
