package com.dalrerel.aiot.home;

/**
 * Resource identifier constants, here the dimen and color constant groups.
 */
public final class R2 {
    /**
     * Color identifiers. Each field is a static final int set from a literal, so it is a
     * compile-time constant. It can be used as a case label or an annotation argument. Its value
     * is copied into every class that reads it, so a changed number reaches those classes only
     * when they are recompiled. The values run from 1994 to 2323 with no gaps and rise by one per
     * field in name order.
     */
    public static final class color {
        /**
         * Name order here is character order, not numeric order. AU_COLOR1 is 1994, AU_COLOR10
         * through AU_COLOR19 take 1995 to 2004, and only then does AU_COLOR2 get 2005. Inserting a
         * field while keeping the ascending run shifts every value after it.
         */
        public static final int AU_COLOR1=1994;
        public static final int AU_COLOR10=1995;
        public static final int AU_COLOR11=1996;
        public static final int AU_COLOR12=1997;
        public static final int AU_COLOR13=1998;
        public static final int AU_COLOR14=1999;
        public static final int AU_COLOR15=2000;
        public static final int AU_COLOR16=2001;
        public static final int AU_COLOR17=2002;
        public static final int AU_COLOR18=2003;
        public static final int AU_COLOR19=2004;
        /**
         * AU_COLOR2 (2005) follows AU_COLOR19 (2004) because the names are compared character by
         * character, and "AU_COLOR19" sorts first since '1' comes before '2'.
         */
        public static final int AU_COLOR2=2005;
        public static final int AU_COLOR20=2006;
        public static final int AU_COLOR21=2007;
        public static final int AU_COLOR22=2008;
        /**
         * The values count fields, not the numbers inside the names, so AU_COLOR24 is 2009,
         * directly after AU_COLOR22 at 2008.
         */
        public static final int AU_COLOR24=2009;
        public static final int AU_COLOR28=2010;
        public static final int AU_COLOR29=2011;
        public static final int AU_COLOR3=2012;
        public static final int AU_COLOR30=2013;
        public static final int AU_COLOR4=2014;
        public static final int AU_COLOR5=2015;
        public static final int AU_COLOR6=2016;
        public static final int AU_COLOR7=2017;
        public static final int AU_COLOR8=2018;
        public static final int AU_COLOR9=2019;
        public static final int AU_COLOR_AMOUNT_ASS=2020;
        public static final int AU_COLOR_APP_BLUE=2021;
        public static final int AU_COLOR_APP_GREEN=2022;
        public static final int AU_COLOR_APP_RED=2023;
        public static final int AU_COLOR_APP_YELLOW=2024;
        public static final int AU_COLOR_ASS_CONTENT=2025;
        public static final int AU_COLOR_BG_DISABLE=2026;
        public static final int AU_COLOR_BUTTON_PRESS=2027;
        public static final int AU_COLOR_CLIENT_BG1=2028;
        public static final int AU_COLOR_CLIENT_BG2=2029;
        public static final int AU_COLOR_DIALOG_DIVIDER_COLOR=2030;
        public static final int AU_COLOR_DIALOG_LIST_PRESS=2031;
        public static final int AU_COLOR_ERROR=2032;
        public static final int AU_COLOR_HINT=2033;
        public static final int AU_COLOR_HOME_PAGE_TITLEBAR_BG=2034;
        public static final int AU_COLOR_HOME_PAGE_TITLEBAR_TEXT=2035;
        public static final int AU_COLOR_ICON_DEFAULT=2036;
        public static final int AU_COLOR_ITEM_PRESSED=2037;
        public static final int AU_COLOR_KEY_REMIND=2038;
        public static final int AU_COLOR_LINE=2039;
        public static final int AU_COLOR_LINK=2040;
        public static final int AU_COLOR_LINK_DISABLE=2041;
        public static final int AU_COLOR_LINK_PRESSED=2042;
        public static final int AU_COLOR_LIST_PRESS=2043;
        public static final int AU_COLOR_MAIN_CONTENT=2044;
        public static final int AU_COLOR_MASK=2045;
        public static final int AU_COLOR_SEARCH_INPUT_BG=2046;
        public static final int AU_COLOR_SEARCH_INPUT_BG_TRANS=2047;
        public static final int AU_COLOR_SEARCH_INPUT_HINT=2048;
        public static final int AU_COLOR_SEARCH_INPUT_ICON=2049;
        public static final int AU_COLOR_SUB_CONTENT=2050;
        public static final int AU_COLOR_TEXT_DISABLE=2051;
        public static final int AU_COLOR_TITLE=2052;
        public static final int AU_COLOR_UNIVERSAL_BG=2053;
        public static final int AU_COLOR_UNIVERSAL_BG_PRESSED=2054;
        /**
         * Names starting with "H5" come after the "AU_" names because 'H' sorts after 'A'. They
         * still come before the later groups, taking 2055 and 2056.
         */
        public static final int H5_AU_COLOR_SEARCH_INPUT_HINT=2055;
        public static final int H5_AU_COLOR_SEARCH_INPUT_ICON=2056;
        /**
         * Upper-case letters sort before lower-case ones. So TextColorBlack and
         * UIControlStateHighlighted (2057, 2058) come before
         * abc_background_cache_hint_selector_material_dark at 2059.
         */
        public static final int TextColorBlack=2057;
        public static final int UIControlStateHighlighted=2058;
        public static final int abc_background_cache_hint_selector_material_dark=2059;
        public static final int abc_background_cache_hint_selector_material_light=2060;
        public static final int abc_btn_colored_borderless_text_material=2061;
        public static final int abc_btn_colored_text_material=2062;
        public static final int abc_color_highlight_material=2063;
        public static final int abc_decor_view_status_guard=2064;
        public static final int abc_decor_view_status_guard_light=2065;
        public static final int abc_hint_foreground_material_dark=2066;
        public static final int abc_hint_foreground_material_light=2067;
        public static final int abc_input_method_navigation_guard=2068;
        public static final int abc_primary_text_disable_only_material_dark=2069;
        public static final int abc_primary_text_disable_only_material_light=2070;
        public static final int abc_primary_text_material_dark=2071;
        public static final int abc_primary_text_material_light=2072;
        public static final int abc_search_url_text=2073;
        public static final int abc_search_url_text_normal=2074;
        public static final int abc_search_url_text_pressed=2075;
        public static final int abc_search_url_text_selected=2076;
        public static final int abc_secondary_text_material_dark=2077;
        public static final int abc_secondary_text_material_light=2078;
        public static final int abc_tint_btn_checkable=2079;
        public static final int abc_tint_default=2080;
        public static final int abc_tint_edittext=2081;
        public static final int abc_tint_seek_thumb=2082;
        public static final int abc_tint_spinner=2083;
        public static final int abc_tint_switch_track=2084;
        public static final int accent_material_dark=2085;
        public static final int accent_material_light=2086;
        public static final int androidx_core_ripple_material_light=2087;
        public static final int androidx_core_secondary_text_default_material_light=2088;
        public static final int au_button_text_for_main2=2089;
        public static final int au_button_text_for_text=2090;
        public static final int au_button_text_for_text_sub=2091;
        public static final int au_button_textcolor_black=2092;
        public static final int au_button_textcolor_blue=2093;
        public static final int au_button_textcolor_white=2094;
        public static final int au_pop_tip_view_triangle=2095;
        public static final int aweme_loading_view_background=2096;
        public static final int aweme_loading_view_text_color=2097;
        public static final int aweme_network_error_button_color=2098;
        public static final int aweme_network_error_content_color=2099;
        public static final int aweme_network_error_dialog_bg=2100;
        public static final int aweme_network_error_title_color=2101;
        public static final int backgroudColor=2102;
        public static final int background_floating_material_dark=2103;
        public static final int background_floating_material_light=2104;
        public static final int background_material_dark=2105;
        public static final int background_material_light=2106;
        public static final int background_tab_pressed=2107;
        public static final int bg=2108;
        public static final int bg_cancel_color=2109;
        public static final int bg_next_color=2110;
        public static final int bg_normal=2111;
        public static final int bind_wifi_hint=2112;
        public static final int bind_wifi_ssid=2113;
        /**
         * The digit suffixes are compared as text too, so black10, black20 and black3 take 2115,
         * 2116 and 2117, and black6 (2123) comes after black55 (2122).
         */
        public static final int black=2114;
        public static final int black10=2115;
        public static final int black20=2116;
        public static final int black3=2117;
        public static final int black30=2118;
        public static final int black40=2119;
        public static final int black48=2120;
        public static final int black50=2121;
        public static final int black55=2122;
        public static final int black6=2123;
        public static final int black70=2124;
        public static final int black75=2125;
        public static final int black87=2126;
        public static final int blue=2127;
        public static final int blueColor=2128;
        public static final int blue_3=2129;
        public static final int bright_foreground_disabled_material_dark=2130;
        public static final int bright_foreground_disabled_material_light=2131;
        public static final int bright_foreground_inverse_material_dark=2132;
        public static final int bright_foreground_inverse_material_light=2133;
        public static final int bright_foreground_material_dark=2134;
        public static final int bright_foreground_material_light=2135;
        public static final int btn_txt_color=2136;
        public static final int button_material_dark=2137;
        public static final int button_material_light=2138;
        public static final int by_footer_text_loading=2139;
        public static final int by_skeleton_light_transparent=2140;
        public static final int by_skeleton_shimmer_color=2141;
        public static final int captureBlue=2142;
        public static final int card_option_offical=2143;
        public static final int cardview_dark_background=2144;
        public static final int cardview_light_background=2145;
        public static final int cardview_shadow_end_color=2146;
        public static final int cardview_shadow_start_color=2147;
        public static final int checkbox_themeable_attribute_color=2148;
        /**
         * The same character order applies inside a name. citylist_item_TextColorBlack (2149)
         * precedes citylist_item_click_color (2150) because 'T' sorts before 'c'.
         */
        public static final int citylist_item_TextColorBlack=2149;
        public static final int citylist_item_click_color=2150;
        public static final int citylist_item_default_color=2151;
        public static final int client_bg=2152;
        public static final int colorAccent=2153;
        public static final int colorBlack=2154;
        public static final int colorDarkBlue=2155;
        public static final int colorEnableFalse=2156;
        public static final int colorGray=2157;
        public static final int colorLandscapeBarBg=2158;
        public static final int colorLightBlue=2159;
        public static final int colorLightGray=2160;
        public static final int colorPortraitBarBg=2161;
        public static final int colorPrimary=2162;
        public static final int colorPrimary30=2163;
        public static final int colorPrimaryDark=2164;
        public static final int colorPurple=2165;
        public static final int colorRecordCancel=2166;
        public static final int colorRecordNormal=2167;
        public static final int colorRed=2168;
        public static final int colorUnSelected=2169;
        public static final int colorWhite=2170;
        public static final int colorYellow=2171;
        /**
         * Digits sort before upper-case letters, and upper-case before lower-case. So color_319BE0
         * is 2172, color_FFF3F4_80 is 2191, and color_e0efff follows at 2192, ahead of
         * color_orange at 2194.
         */
        public static final int color_319BE0=2172;
        public static final int color_329BE0=2173;
        public static final int color_333333=2174;
        public static final int color_666666=2175;
        public static final int color_999999=2176;
        public static final int color_C5C5C5=2177;
        public static final int color_CCCCCC=2178;
        public static final int color_DB72E0=2179;
        public static final int color_E1E1E1=2180;
        public static final int color_ECF7FF_80=2181;
        public static final int color_EFFEF9_80=2182;
        public static final int color_F6EFFE_80=2183;
        public static final int color_FA8504=2184;
        public static final int color_FD664C=2185;
        public static final int color_FD8C4B=2186;
        public static final int color_FE4E4F=2187;
        public static final int color_FF9B00=2188;
        public static final int color_FFEEEEEE=2189;
        public static final int color_FFF2EC_80=2190;
        public static final int color_FFF3F4_80=2191;
        public static final int color_e0efff=2192;
        public static final int color_f3f3f3=2193;
        public static final int color_orange=2194;
        public static final int color_pink_gold=2195;
        public static final int color_select_service_bg_available=2196;
        public static final int common_google_signin_btn_text_dark=2197;
        public static final int common_google_signin_btn_text_dark_default=2198;
        public static final int common_google_signin_btn_text_dark_disabled=2199;
        public static final int common_google_signin_btn_text_dark_focused=2200;
        public static final int common_google_signin_btn_text_dark_pressed=2201;
        public static final int common_google_signin_btn_text_light=2202;
        public static final int common_google_signin_btn_text_light_default=2203;
        public static final int common_google_signin_btn_text_light_disabled=2204;
        public static final int common_google_signin_btn_text_light_focused=2205;
        public static final int common_google_signin_btn_text_light_pressed=2206;
        public static final int common_google_signin_btn_tint=2207;
        public static final int console_container_background=2208;
        public static final int console_toggle_button_background=2209;
        public static final int content_assist=2210;
        public static final int content_default=2211;
        public static final int content_default40=2212;
        public static final int content_default50=2213;
        public static final int content_select=2214;
        public static final int content_small=2215;
        public static final int custom_callout_black_style_arrow_color=2216;
        public static final int custom_callout_black_style_desc_color=2217;
        public static final int custom_callout_black_style_split_color=2218;
        public static final int custom_callout_black_style_time_color=2219;
        public static final int custom_callout_black_style_time_unit_color=2220;
        public static final int custom_callout_white_style_arrow_color=2221;
        public static final int custom_callout_white_style_desc_color=2222;
        public static final int custom_callout_white_style_split_color=2223;
        public static final int custom_callout_white_style_time_color=2224;
        public static final int custom_callout_white_style_time_unit_color=2225;
        public static final int custom_text_color=2226;
        public static final int custon_text_backgroud=2227;
        public static final int default_cover_color=2228;
        public static final int default_drawable_color=2229;
        public static final int default_menu_bg=2230;
        public static final int default_remote_debug_modal_bg_color=2231;
        public static final int default_trace_debug_modal_bg_color=2232;
        public static final int design_bottom_navigation_shadow_color=2233;
        public static final int design_box_stroke_color=2234;
        public static final int design_dark_default_color_background=2235;
        public static final int design_dark_default_color_error=2236;
        public static final int design_dark_default_color_on_background=2237;
        public static final int design_dark_default_color_on_error=2238;
        public static final int design_dark_default_color_on_primary=2239;
        public static final int design_dark_default_color_on_secondary=2240;
        public static final int design_dark_default_color_on_surface=2241;
        public static final int design_dark_default_color_primary=2242;
        public static final int design_dark_default_color_primary_dark=2243;
        public static final int design_dark_default_color_primary_variant=2244;
        public static final int design_dark_default_color_secondary=2245;
        public static final int design_dark_default_color_secondary_variant=2246;
        public static final int design_dark_default_color_surface=2247;
        public static final int design_default_color_background=2248;
        public static final int design_default_color_error=2249;
        public static final int design_default_color_on_background=2250;
        public static final int design_default_color_on_error=2251;
        public static final int design_default_color_on_primary=2252;
        public static final int design_default_color_on_secondary=2253;
        public static final int design_default_color_on_surface=2254;
        public static final int design_default_color_primary=2255;
        public static final int design_default_color_primary_dark=2256;
        public static final int design_default_color_primary_variant=2257;
        public static final int design_default_color_secondary=2258;
        public static final int design_default_color_secondary_variant=2259;
        public static final int design_default_color_surface=2260;
        public static final int design_error=2261;
        public static final int design_fab_shadow_end_color=2262;
        public static final int design_fab_shadow_mid_color=2263;
        public static final int design_fab_shadow_start_color=2264;
        public static final int design_fab_stroke_end_inner_color=2265;
        public static final int design_fab_stroke_end_outer_color=2266;
        public static final int design_fab_stroke_top_inner_color=2267;
        public static final int design_fab_stroke_top_outer_color=2268;
        public static final int design_icon_tint=2269;
        public static final int design_snackbar_background_color=2270;
        public static final int dialog_btn_select_bg=2271;
        public static final int dialog_edit_border_color=2272;
        public static final int dialog_text_color=2273;
        public static final int dialog_vertical_line_color=2274;
        public static final int dim_foreground_disabled_material_dark=2275;
        public static final int dim_foreground_disabled_material_light=2276;
        public static final int dim_foreground_material_dark=2277;
        public static final int dim_foreground_material_light=2278;
        public static final int drag_loading_divide_grey=2279;
        public static final int effect_package_bg=2280;
        public static final int emotion_btn_gray=2281;
        public static final int emotion_btn_white=2282;
        public static final int emui_color_gray_1=2283;
        public static final int emui_color_gray_10=2284;
        public static final int emui_color_gray_7=2285;
        public static final int error_color_material=2286;
        public static final int error_color_material_dark=2287;
        public static final int error_color_material_light=2288;
        public static final int et_hint_color=2289;
        public static final int exo_black_opacity_60=2290;
        public static final int exo_black_opacity_70=2291;
        public static final int exo_bottom_bar_background=2292;
        public static final int exo_edit_mode_background_color=2293;
        public static final int exo_error_message_background_color=2294;
        public static final int exo_styled_error_message_background=2295;
        public static final int exo_white=2296;
        public static final int exo_white_opacity_70=2297;
        public static final int feed_content_user_name_color=2298;
        public static final int feed_message_left_text_delete=2299;
        public static final int feed_message_left_text_normal=2300;
        public static final int feed_option_seprator=2301;
        public static final int filter_blue=2302;
        public static final int filter_et_bg=2303;
        public static final int filter_genericbtn_color=2304;
        public static final int filter_selected_color=2305;
        public static final int filter_unselected_color=2306;
        public static final int foreground_material_dark=2307;
        public static final int foreground_material_light=2308;
        public static final int gray=2309;
        public static final int gray_d7d7d7=2310;
        public static final int gray_d9d9d9=2311;
        public static final int gray_efefef=2312;
        public static final int gray_select=2313;
        public static final int green=2314;
        public static final int green_2=2315;
        public static final int h5_au_button_text_for_text=2316;
        public static final int h5_card_background=2317;
        public static final int h5_card_shadow=2318;
        public static final int h5_lite_blue=2319;
        public static final int h5_mainTextColor=2320;
        public static final int h5_nav_bar=2321;
        public static final int h5_nav_bar_bottomline=2322;
        /**
         * This is the highest color value, 2323. A field added after it in name order would take
         * 2324 and stay below the dimen range.
         */
        public static final int h5_nav_bar_divider=2323;
    }


    /**
     * Dimension identifiers, running from 4177 to 4270 in the same character order and rising by
     * one per field. This range does not overlap the color range of 1994 to 2323, so no int is
     * shared between the two groups. Keep it that way when adding fields: one switch with case
     * labels from both groups would fail to compile on a repeated value.
     */
    public static final class dimen {
        public static final int target_ring_width=4177;
        public static final int test_mtrl_calendar_day_cornerSize=4178;
        public static final int test_navigation_bar_active_item_max_width=4179;
        public static final int test_navigation_bar_active_item_min_width=4180;
        public static final int test_navigation_bar_active_text_size=4181;
        public static final int test_navigation_bar_elevation=4182;
        public static final int test_navigation_bar_height=4183;
        public static final int test_navigation_bar_icon_size=4184;
        public static final int test_navigation_bar_item_max_width=4185;
        public static final int test_navigation_bar_item_min_width=4186;
        public static final int test_navigation_bar_label_padding=4187;
        public static final int test_navigation_bar_shadow_height=4188;
        public static final int test_navigation_bar_text_size=4189;
        public static final int tiny_modal_menu_height=4190;
        public static final int tiny_modal_menu_item_first_padding=4191;
        public static final int tiny_modal_menu_item_width=4192;
        public static final int title_bar_icon_height=4193;
        public static final int title_bar_icon_margin_right=4194;
        public static final int title_bar_icon_margin_right_generic=4195;
        public static final int title_bar_icon_margin_seperator=4196;
        public static final int title_bar_icon_width=4197;
        public static final int title_text_size=4198;
        public static final int title_view_recommend_height=4199;
        public static final int titlebar_icon_special_size=4200;
        public static final int titlebar_segment_width=4201;
        public static final int titlemenu_margin_right=4202;
        public static final int toast_min_width=4203;
        public static final int toast_size=4204;
        public static final int toast_text_max_width=4205;
        public static final int tooltip_corner_radius=4206;
        public static final int tooltip_horizontal_padding=4207;
        public static final int tooltip_margin=4208;
        public static final int tooltip_precise_anchor_extra_offset=4209;
        public static final int tooltip_precise_anchor_threshold=4210;
        public static final int tooltip_vertical_padding=4211;
        public static final int tooltip_y_offset_non_touch=4212;
        public static final int tooltip_y_offset_touch=4213;
        public static final int torch_margin_bottom=4214;
        public static final int torch_margin_bottom_2=4215;
        public static final int ucrop_default_crop_frame_stoke_width=4216;
        public static final int ucrop_default_crop_grid_stoke_width=4217;
        public static final int ucrop_default_crop_logo_size=4218;
        public static final int ucrop_default_crop_rect_corner_touch_area_line_length=4219;
        public static final int ucrop_default_crop_rect_corner_touch_threshold=4220;
        public static final int ucrop_default_crop_rect_min_size=4221;
        public static final int ucrop_height_crop_aspect_ratio_text=4222;
        public static final int ucrop_height_divider_shadow=4223;
        public static final int ucrop_height_horizontal_wheel_progress_line=4224;
        public static final int ucrop_height_wrapper_controls=4225;
        public static final int ucrop_height_wrapper_states=4226;
        public static final int ucrop_margin_horizontal_wheel_progress_line=4227;
        public static final int ucrop_margin_top_controls_text=4228;
        public static final int ucrop_margin_top_widget_text=4229;
        public static final int ucrop_padding_crop_frame=4230;
        public static final int ucrop_progress_size=4231;
        public static final int ucrop_size_dot_scale_text_view=4232;
        public static final int ucrop_size_wrapper_rotate_button=4233;
        public static final int ucrop_text_size_controls_text=4234;
        public static final int ucrop_text_size_widget_text=4235;
        public static final int ucrop_width_horizontal_wheel_progress_line=4236;
        public static final int ucrop_width_middle_wheel_progress_line=4237;
        /**
         * Every umcsdk_ field sits in one unbroken run from 4238 to 4263, ordered by the spelled
         * name rather than by any size the name mentions.
         */
        public static final int umcsdk_btn_height=4238;
        public static final int umcsdk_capaids_margin=4239;
        /**
         * The spelled-out numbers sort alphabetically, so umcsdk_dimen_eight (4240) precedes
         * umcsdk_dimen_fifteen (4241), which precedes umcsdk_dimen_ten (4242). The value order
         * says nothing about the size of the dimension.
         */
        public static final int umcsdk_dimen_eight=4240;
        public static final int umcsdk_dimen_fifteen=4241;
        public static final int umcsdk_dimen_ten=4242;
        public static final int umcsdk_dimen_twenty=4243;
        /**
         * The same applies to the font names. eighteen, eleven, fourteen, seventeen, sixteen, ten,
         * thirteen and twenteen take 4244 to 4251 in that alphabetical order.
         */
        public static final int umcsdk_font_eighteen=4244;
        public static final int umcsdk_font_eleven=4245;
        public static final int umcsdk_font_fourteen=4246;
        public static final int umcsdk_font_seventeen=4247;
        public static final int umcsdk_font_sixteen=4248;
        public static final int umcsdk_font_ten=4249;
        public static final int umcsdk_font_thirteen=4250;
        public static final int umcsdk_font_twenteen=4251;
        public static final int umcsdk_loginbtn_left=4252;
        public static final int umcsdk_loginbtn_margin=4253;
        public static final int umcsdk_min_width=4254;
        public static final int umcsdk_mobilelogo_margin=4255;
        public static final int umcsdk_padding_account=4256;
        public static final int umcsdk_padding_container=4257;
        public static final int umcsdk_server_checkbox_size=4258;
        public static final int umcsdk_server_clause_margin=4259;
        public static final int umcsdk_smscode_login_margin=4260;
        public static final int umcsdk_smscode_margin=4261;
        public static final int umcsdk_title_height=4262;
        public static final int umcsdk_version_margin=4263;
        public static final int update_tips_text_size=4264;
        public static final int video_pregress_radius=4265;
        public static final int watermark_height=4266;
        public static final int watermark_margin_right=4267;
        public static final int watermark_margin_top=4268;
        public static final int watermark_width=4269;
        /**
         * This is the highest dimen value, 4270. A field added after it in name order would take
         * 4271.
         */
        public static final int zxl_flashlight_margin_top=4270;
    }

}
