package com.dalrerel.aiot.home;

/*
 * This file is an excerpt of the larger R2 class. It holds the resource identifier
 * constants for the color, bool and attr groups; the other parts of the class hold the rest.
 */
public final class R2 {
    /**
     * Every field in the groups below is a static final int with a literal initializer, so each
     * one is a compile-time constant. Java copies such a value into every class that reads it when
     * that class is compiled. Changing a number here therefore has no effect on users that are
     * already built until they are rebuilt. The same property lets these fields serve as switch
     * case labels and annotation element values, which a non-constant field could not.
     */
    public static final class attr {
        /**
         * The attr group covers 168 to 192 with no gaps, 25 entries in all. This range lies well
         * below the bool and color groups, so an attr value cannot equal one of theirs. Because of
         * that, a single switch can mix constants from all three groups without duplicate case
         * labels.
         */
        public static final int DotVisible = 168;
        /**
         * From here through actionModeBackground the values rise by one per line, from 170 to 192.
         * An entry's value is 170 plus its distance from this line. For example, actionBarSize
         * sits nine lines below and holds 179.
         */
        public static final int PileLayout_pileWidth = 170;
        public static final int PileLayout_verticalSpace = 171;
        public static final int WaveColor = 172;
        public static final int WaveMaxRadius = 173;
        public static final int WaveMiddleRadius = 174;
        public static final int WaveMinRadius = 175;
        public static final int actionBarDivider = 176;
        public static final int actionBarItemBackground = 177;
        public static final int actionBarPopupTheme = 178;
        public static final int actionBarSize = 179;
        public static final int actionBarSplitStyle = 180;
        public static final int actionBarStyle = 181;
        public static final int actionBarTabBarStyle = 182;
        public static final int actionBarTabStyle = 183;
        public static final int actionBarTabTextStyle = 184;
        public static final int actionBarTheme = 185;
        public static final int actionBarWidgetTheme = 186;
        public static final int actionButtonStyle = 187;
        public static final int actionDropDownStyle = 188;
        public static final int actionLayout = 189;
        public static final int actionMenuTextAppearance = 190;
        public static final int actionMenuTextColor = 191;
        public static final int actionModeBackground = 192;
        /**
         * MoreTextViewStyle holds 169, which fills the slot between DotVisible at 168 and
         * PileLayout_pileWidth at 170. Declaration order here does not follow numeric order. Code
         * that assumes the last declared attr has the largest value would get 169 instead of 192.
         */
        public static final int MoreTextViewStyle = 169;
    }
    /**
     * The bool group spans 1988 to 1993, six consecutive values in declaration order. A new value
     * that repeated one from 168–192 or 2324–2733 would make any switch mixing the two groups fail
     * to compile on duplicate case labels.
     */
    public static final class bool {
        /**
         * 1988 is the first bool value. abc_config_showMenuShortcutsWhenKeyboardPresent is the
         * fifth entry, so it holds 1988 + 4 = 1992.
         */
        public static final int abc_action_bar_embed_tabs = 1988;
        public static final int abc_allow_stacked_button_bar = 1989;
        public static final int abc_config_actionMenuItemAllCaps = 1990;
        public static final int abc_config_closeDialogWhenTouchOutside = 1991;
        public static final int abc_config_showMenuShortcutsWhenKeyboardPresent = 1992;
        /**
         * This entry shares its mtrl_ prefix with many colors below, but it is reached through
         * R2.bool rather than R2.color. Its value, 1993, lies outside the color range.
         */
        public static final int mtrl_btn_textappearance_all_caps = 1993;
    }
    /**
     * The color group is the largest one here, with 410 entries running from 2324 to 2733 without
     * gaps or repeats. Its lowest value is 331 above the last bool value, so the two ranges stay
     * disjoint.
     */
    public static final class color {
        /**
         * Within this group the values rise by exactly one per line, so a color's value is 2324
         * plus its zero-based position. The values are written as explicit literals, so deleting
         * an entry leaves a gap rather than renumbering the rest. After such a deletion the
         * one-step pattern no longer holds past that point.
         */
        public static final int h5_nav_menu_divider = 2324;
        public static final int h5_provider = 2325;
        public static final int h5_provider_text = 2326;
        /**
         * h5_subBtnEnableFalse mixes capital letters into an otherwise lower-case prefix group. It
         * still follows the one-per-line rule: it is entry 3 counting from zero, so 2324 + 3 =
         * 2327.
         */
        public static final int h5_subBtnEnableFalse = 2327;
        public static final int h5_transparent = 2328;
        public static final int h5_web_loading_bottom_tip_text = 2329;
        public static final int h5_web_loading_default_bg = 2330;
        public static final int h5_web_loading_dot_dark = 2331;
        public static final int h5_web_loading_dot_dark_new = 2332;
        public static final int h5_web_loading_dot_light = 2333;
        public static final int h5_web_loading_dot_light_new = 2334;
        public static final int h5_web_loading_text = 2335;
        public static final int h5_white = 2336;
        public static final int highlighted_text_material_dark = 2337;
        public static final int highlighted_text_material_light = 2338;
        public static final int home_feed_name_link_pressed = 2339;
        public static final int home_feed_text_pressed = 2340;
        public static final int home_header_seprator_line = 2341;
        public static final int home_menu_bg = 2342;
        public static final int horizontal_divider_line = 2343;
        public static final int ic_launcher_background = 2344;
        public static final int indicate_color = 2345;
        public static final int indicator_select_style_bright = 2346;
        public static final int indicator_select_style_dark = 2347;
        public static final int indicator_unselect_style_bright = 2348;
        public static final int indicator_unselect_style_dark = 2349;
        public static final int item_update_bg_normal = 2350;
        public static final int item_update_bg_pressed = 2351;
        public static final int launcher_title_bar_bg = 2352;
        public static final int layout_bg_normal = 2353;
        public static final int life_emotion_line_color = 2354;
        public static final int life_item_text_color = 2355;
        public static final int life_item_unknown_back_color = 2356;
        public static final int life_item_unknown_text_color = 2357;
        public static final int line_color = 2358;
        public static final int line_fill_color = 2359;
        public static final int linecolor = 2360;
        public static final int link_bg_color = 2361;
        public static final int list_background = 2362;
        public static final int list_divider = 2363;
        public static final int list_footer_normal = 2364;
        public static final int list_footer_pressed = 2365;
        public static final int list_line_color = 2366;
        public static final int list_selected = 2367;
        public static final int live_entrance_bg = 2368;
        public static final int loading_circle = 2369;
        public static final int material_blue_grey_800 = 2370;
        public static final int material_blue_grey_900 = 2371;
        public static final int material_blue_grey_950 = 2372;
        public static final int material_cursor_color = 2373;
        public static final int material_deep_teal_200 = 2374;
        public static final int material_deep_teal_500 = 2375;
        public static final int material_grey_100 = 2376;
        public static final int material_grey_300 = 2377;
        public static final int material_grey_50 = 2378;
        public static final int material_grey_600 = 2379;
        public static final int material_grey_800 = 2380;
        public static final int material_grey_850 = 2381;
        public static final int material_grey_900 = 2382;
        public static final int material_on_background_disabled = 2383;
        public static final int material_on_background_emphasis_high_type = 2384;
        public static final int material_on_background_emphasis_medium = 2385;
        public static final int material_on_primary_disabled = 2386;
        public static final int material_on_primary_emphasis_high_type = 2387;
        public static final int material_on_primary_emphasis_medium = 2388;
        public static final int material_on_surface_disabled = 2389;
        public static final int material_on_surface_emphasis_high_type = 2390;
        public static final int material_on_surface_emphasis_medium = 2391;
        public static final int material_on_surface_stroke = 2392;
        public static final int material_slider_active_tick_marks_color = 2393;
        public static final int material_slider_active_track_color = 2394;
        public static final int material_slider_halo_color = 2395;
        public static final int material_slider_inactive_tick_marks_color = 2396;
        public static final int material_slider_inactive_track_color = 2397;
        public static final int material_slider_thumb_color = 2398;
        public static final int material_timepicker_button_background = 2399;
        public static final int material_timepicker_button_stroke = 2400;
        public static final int material_timepicker_clock_text_color = 2401;
        public static final int material_timepicker_clockface = 2402;
        public static final int material_timepicker_modebutton_tint = 2403;
        public static final int ml_camera_navigation_bar_color = 2404;
        public static final int ml_camera_status_bar_color = 2405;
        /**
         * mpadapter_UIControlStateHighlighted is spelled with capitals, just as declared here. Its
         * value, 2406, is 2324 + 82, consistent with its position in the group.
         */
        public static final int mpadapter_UIControlStateHighlighted = 2406;
        public static final int mpadapter_black = 2407;
        public static final int mpadapter_gray = 2408;
        public static final int mr_color_search_input_bg = 2409;
        public static final int mr_color_search_input_icon = 2410;
        public static final int mr_poi_snippet = 2411;
        public static final int mr_poi_title = 2412;
        public static final int mriver_console_toggle_button_background = 2413;
        public static final int mriver_default_menu_bg = 2414;
        public static final int mriver_menu_action_text_color = 2415;
        public static final int mriver_menu_item_text_color = 2416;
        public static final int mriver_nav_bar = 2417;
        public static final int mriver_nav_bar_bottomline = 2418;
        public static final int mriver_provider = 2419;
        public static final int mriver_provider_text = 2420;
        public static final int mriver_title_bar_icon_color = 2421;
        public static final int mriver_ui_color_black = 2422;
        public static final int mriver_ui_color_gray = 2423;
        /**
         * The mriver_ and h5_ groups contain parallel names, such as mriver_web_loading_text
         * (2428) and h5_web_loading_text (2335). These are still separate constants, and code
         * switching between the two prefixes must change the constant it reads.
         */
        public static final int mriver_web_loading_bottom_tip_text = 2424;
        public static final int mriver_web_loading_default_bg = 2425;
        public static final int mriver_web_loading_dot_dark_new = 2426;
        public static final int mriver_web_loading_dot_light_new = 2427;
        public static final int mriver_web_loading_text = 2428;
        public static final int mriver_white = 2429;
        /**
         * mrv_console_toggle_button_background (2430) and mriver_console_toggle_button_background
         * (2413) differ only in their prefix. They are separate constants with separate values.
         */
        public static final int mrv_console_toggle_button_background = 2430;
        public static final int mtrl_btn_bg_color_selector = 2431;
        public static final int mtrl_btn_ripple_color = 2432;
        public static final int mtrl_btn_stroke_color_selector = 2433;
        public static final int mtrl_btn_text_btn_bg_color_selector = 2434;
        public static final int mtrl_btn_text_btn_ripple_color = 2435;
        public static final int mtrl_btn_text_color_disabled = 2436;
        public static final int mtrl_btn_text_color_selector = 2437;
        public static final int mtrl_btn_transparent_bg_color = 2438;
        public static final int mtrl_calendar_item_stroke_color = 2439;
        public static final int mtrl_calendar_selected_range = 2440;
        public static final int mtrl_card_view_foreground = 2441;
        public static final int mtrl_card_view_ripple = 2442;
        public static final int mtrl_chip_background_color = 2443;
        public static final int mtrl_chip_close_icon_tint = 2444;
        public static final int mtrl_chip_surface_color = 2445;
        public static final int mtrl_chip_text_color = 2446;
        public static final int mtrl_choice_chip_background_color = 2447;
        public static final int mtrl_choice_chip_ripple_color = 2448;
        public static final int mtrl_choice_chip_text_color = 2449;
        public static final int mtrl_error = 2450;
        public static final int mtrl_fab_bg_color_selector = 2451;
        public static final int mtrl_fab_icon_text_color_selector = 2452;
        public static final int mtrl_fab_ripple_color = 2453;
        public static final int mtrl_filled_background_color = 2454;
        public static final int mtrl_filled_icon_tint = 2455;
        public static final int mtrl_filled_stroke_color = 2456;
        public static final int mtrl_indicator_text_color = 2457;
        public static final int mtrl_navigation_bar_colored_item_tint = 2458;
        public static final int mtrl_navigation_bar_colored_ripple_color = 2459;
        public static final int mtrl_navigation_bar_item_tint = 2460;
        public static final int mtrl_navigation_bar_ripple_color = 2461;
        public static final int mtrl_navigation_item_background_color = 2462;
        public static final int mtrl_navigation_item_icon_tint = 2463;
        public static final int mtrl_navigation_item_text_color = 2464;
        public static final int mtrl_on_primary_text_btn_text_color_selector = 2465;
        public static final int mtrl_on_surface_ripple_color = 2466;
        public static final int mtrl_outlined_icon_tint = 2467;
        public static final int mtrl_outlined_stroke_color = 2468;
        public static final int mtrl_popupmenu_overlay_color = 2469;
        public static final int mtrl_scrim_color = 2470;
        public static final int mtrl_tabs_colored_ripple_color = 2471;
        public static final int mtrl_tabs_icon_color_selector = 2472;
        public static final int mtrl_tabs_icon_color_selector_colored = 2473;
        public static final int mtrl_tabs_legacy_text_color_selector = 2474;
        public static final int mtrl_tabs_ripple_color = 2475;
        public static final int mtrl_text_btn_text_color_selector = 2476;
        public static final int mtrl_textinput_default_box_stroke_color = 2477;
        public static final int mtrl_textinput_disabled_color = 2478;
        public static final int mtrl_textinput_filled_box_default_background_color = 2479;
        public static final int mtrl_textinput_focused_box_stroke_color = 2480;
        public static final int mtrl_textinput_hovered_box_stroke_color = 2481;
        public static final int network_check_split = 2482;
        public static final int network_check_title = 2483;
        public static final int network_check_value = 2484;
        public static final int new_ui_tip_bg_color = 2485;
        public static final int normal_btn_color = 2486;
        public static final int normal_btn_disabled = 2487;
        public static final int normal_btn_disabled_color = 2488;
        public static final int normal_btn_normal = 2489;
        public static final int normal_btn_pressed = 2490;
        public static final int normal_btn_pressed_color = 2491;
        public static final int normal_btn_solid = 2492;
        public static final int normal_btn_stroake = 2493;
        public static final int notification_action_color_filter = 2494;
        public static final int notification_icon_bg_color = 2495;
        public static final int notification_material_background_media_default_color = 2496;
        public static final int number_keyboard_delete_bg = 2497;
        public static final int number_keyboard_digital_line = 2498;
        public static final int number_keyboard_digital_press = 2499;
        public static final int option_menu_normal = 2500;
        public static final int option_menu_pressed = 2501;
        public static final int option_str_color = 2502;
        public static final int option_str_pressed_color = 2503;
        public static final int orange_default = 2504;
        public static final int permission_dialog_color = 2505;
        public static final int personal_text_type_bg_color = 2506;
        public static final int photo_background = 2507;
        public static final int photo_foreground_pressed = 2508;
        /**
         * Many picture_color_ names end in short suffixes. Entries that share a suffix under
         * different prefixes still have distinct values. For example, picture_color_ec is 2529
         * while ucrop_color_ec is 2677, and picture_color_ba3 is 2522 while ucrop_color_ba3 is
         * 2668.
         */
        public static final int picture_color_20 = 2509;
        public static final int picture_color_20c064 = 2510;
        public static final int picture_color_394a3e = 2511;
        public static final int picture_color_4d = 2512;
        public static final int picture_color_4e4d4e = 2513;
        public static final int picture_color_529BeA = 2514;
        public static final int picture_color_53575e = 2515;
        public static final int picture_color_66 = 2516;
        public static final int picture_color_70 = 2517;
        public static final int picture_color_80 = 2518;
        public static final int picture_color_9b = 2519;
        public static final int picture_color_a83 = 2520;
        public static final int picture_color_aab2bd = 2521;
        public static final int picture_color_ba3 = 2522;
        public static final int picture_color_bfe85d = 2523;
        public static final int picture_color_black = 2524;
        public static final int picture_color_blue = 2525;
        public static final int picture_color_e = 2526;
        public static final int picture_color_e0ff6100 = 2527;
        public static final int picture_color_eb = 2528;
        public static final int picture_color_ec = 2529;
        public static final int picture_color_f0 = 2530;
        public static final int picture_color_f2 = 2531;
        public static final int picture_color_fa = 2532;
        public static final int picture_color_fa632d = 2533;
        public static final int picture_color_ff572e = 2534;
        public static final int picture_color_ffd042 = 2535;
        public static final int picture_color_ffe85d = 2536;
        public static final int picture_color_grey = 2537;
        public static final int picture_color_grey_3e = 2538;
        public static final int picture_color_half_grey = 2539;
        public static final int picture_color_half_white = 2540;
        public static final int picture_color_light_grey = 2541;
        public static final int picture_color_transparent = 2542;
        public static final int picture_color_transparent_e0db = 2543;
        public static final int picture_color_transparent_white = 2544;
        public static final int picture_color_white = 2545;
        public static final int picture_list_text_color = 2546;
        public static final int picture_preview_text_color = 2547;
        public static final int poi_snippet = 2548;
        public static final int poi_title = 2549;
        public static final int pop_text_color = 2550;
        public static final int popup_grid_item_text_color = 2551;
        public static final int press_cover_color = 2552;
        public static final int press_personal_text_type_bg_color = 2553;
        public static final int pressed_filter = 2554;
        public static final int primary_btn_bg = 2555;
        public static final int primary_btn_disabled = 2556;
        public static final int primary_dark_material_dark = 2557;
        public static final int primary_dark_material_light = 2558;
        public static final int primary_material_dark = 2559;
        public static final int primary_material_light = 2560;
        public static final int primary_text_default_material_dark = 2561;
        public static final int primary_text_default_material_light = 2562;
        public static final int primary_text_disabled_material_dark = 2563;
        public static final int primary_text_disabled_material_light = 2564;
        public static final int purple_200 = 2565;
        public static final int purple_500 = 2566;
        public static final int purple_700 = 2567;
        public static final int qr_background_color = 2568;
        public static final int qr_btn_sub_text_color = 2569;
        public static final int radiobutton_themeable_attribute_color = 2570;
        public static final int recent_use_app_area_bg = 2571;
        public static final int record_btn_inside = 2572;
        public static final int record_console_bg = 2573;
        public static final int red = 2574;
        public static final int red_ff3b30 = 2575;
        public static final int regionlist_bg = 2576;
        public static final int regionlist_divider = 2577;
        public static final int regionlist_selected_region = 2578;
        public static final int remote_debug_state_exit_button_color = 2579;
        public static final int reset_normal = 2580;
        public static final int reset_press = 2581;
        public static final int ripple_material_dark = 2582;
        public static final int ripple_material_light = 2583;
        public static final int search_text_color_dark = 2584;
        public static final int secondary_text_default_material_dark = 2585;
        public static final int secondary_text_default_material_light = 2586;
        public static final int secondary_text_disabled_material_dark = 2587;
        public static final int secondary_text_disabled_material_light = 2588;
        public static final int select_navi_text = 2589;
        public static final int select_slide_btn_text = 2590;
        public static final int send_to_activity_name = 2591;
        public static final int send_to_activity_permissions_tip = 2592;
        public static final int send_to_activity_tip = 2593;
        public static final int send_to_bg = 2594;
        public static final int seprator_line = 2595;
        public static final int sl_tab_storage_text_color = 2596;
        public static final int smilence_stroke_color = 2597;
        public static final int social_searchTextColor = 2598;
        public static final int social_searchTextColorHT = 2599;
        public static final int social_search_Blue = 2600;
        public static final int social_search_BlueHT = 2601;
        public static final int switch_tab_background_color_click = 2602;
        public static final int switch_tab_buttom_line_color = 2603;
        public static final int switch_tab_line_color = 2604;
        public static final int switch_tab_text_color_click = 2605;
        public static final int switch_tab_text_color_default = 2606;
        public static final int switch_thumb_disabled_material_dark = 2607;
        public static final int switch_thumb_disabled_material_light = 2608;
        public static final int switch_thumb_material_dark = 2609;
        public static final int switch_thumb_material_light = 2610;
        public static final int switch_thumb_normal_material_dark = 2611;
        public static final int switch_thumb_normal_material_light = 2612;
        public static final int tabbar_text_color = 2613;
        public static final int table_arrow_color = 2614;
        public static final int teal_200 = 2615;
        public static final int teal_700 = 2616;
        public static final int test_mtrl_calendar_day = 2617;
        public static final int test_mtrl_calendar_day_selected = 2618;
        /**
         * Identifiers are case-sensitive, so textBlack, textColorRed and text_color_red are
         * separate constants. They hold 2619, 2621 and 2628, and a lookup by name must use the
         * exact spelling.
         */
        public static final int textBlack = 2619;
        public static final int textBlack_username_shadow = 2620;
        public static final int textColorRed = 2621;
        public static final int text_color_6d6d6d = 2622;
        public static final int text_color_888888 = 2623;
        public static final int text_color_A3A3A3 = 2624;
        public static final int text_color_b1b1b1 = 2625;
        public static final int text_color_bbbbbb = 2626;
        public static final int text_color_grey = 2627;
        public static final int text_color_red = 2628;
        public static final int text_light_gray = 2629;
        public static final int textcode_text_color = 2630;
        public static final int textview_content_assist = 2631;
        public static final int textview_content_default = 2632;
        public static final int tf_default_click_color = 2633;
        public static final int tf_default_item_color = 2634;
        public static final int thin_progress_thumb = 2635;
        public static final int tiny_menu_action_background_color = 2636;
        public static final int tiny_menu_action_text_color = 2637;
        public static final int tiny_menu_item_add_to_home = 2638;
        public static final int tiny_menu_item_backHome = 2639;
        public static final int tiny_menu_item_bg = 2640;
        public static final int tiny_menu_item_default = 2641;
        public static final int tiny_menu_item_favorite = 2642;
        public static final int tiny_menu_item_message = 2643;
        public static final int tiny_menu_item_relaunch = 2644;
        public static final int tiny_menu_item_share = 2645;
        public static final int tiny_menu_item_shortcut = 2646;
        public static final int tiny_menu_item_text_color = 2647;
        public static final int title_resource_alpha = 2648;
        public static final int titlebar_btn_press = 2649;
        public static final int titlebar_btn_trans = 2650;
        public static final int tl_edit_line_color = 2651;
        public static final int tl_home_background = 2652;
        public static final int tl_homeline_edit_color = 2653;
        public static final int tl_life_personal_bg = 2654;
        public static final int tl_life_personal_list_pull_bg = 2655;
        public static final int tl_reply_bg = 2656;
        public static final int toast_bg = 2657;
        public static final int today_line_color = 2658;
        public static final int toolbar_text_color = 2659;
        public static final int tooltip_background_dark = 2660;
        public static final int tooltip_background_light = 2661;
        public static final int top_end_color = 2662;
        public static final int top_start_color = 2663;
        public static final int trace_debug_state_exit_button_color = 2664;
        /**
         * transparent (2665) is a different constant from h5_transparent (2328) and
         * picture_color_transparent (2542). Callers must pick the exact name, because the
         * identifiers alone do not tell whether the resources they refer to match.
         */
        public static final int transparent = 2665;
        public static final int ucrop_color_active_aspect_ratio = 2666;
        public static final int ucrop_color_active_controls_color = 2667;
        public static final int ucrop_color_ba3 = 2668;
        public static final int ucrop_color_black = 2669;
        public static final int ucrop_color_blaze_orange = 2670;
        public static final int ucrop_color_crop_background = 2671;
        public static final int ucrop_color_default_crop_frame = 2672;
        public static final int ucrop_color_default_crop_grid = 2673;
        public static final int ucrop_color_default_dimmed = 2674;
        public static final int ucrop_color_default_logo = 2675;
        public static final int ucrop_color_ebony_clay = 2676;
        public static final int ucrop_color_ec = 2677;
        public static final int ucrop_color_heather = 2678;
        public static final int ucrop_color_inactive_aspect_ratio = 2679;
        public static final int ucrop_color_inactive_controls_color = 2680;
        public static final int ucrop_color_progress_wheel_line = 2681;
        public static final int ucrop_color_statusbar = 2682;
        public static final int ucrop_color_toolbar = 2683;
        public static final int ucrop_color_toolbar_widget = 2684;
        public static final int ucrop_color_white = 2685;
        public static final int ucrop_color_widget = 2686;
        public static final int ucrop_color_widget_active = 2687;
        public static final int ucrop_color_widget_background = 2688;
        public static final int ucrop_color_widget_rotate_angle = 2689;
        public static final int ucrop_color_widget_rotate_mid_line = 2690;
        public static final int ucrop_color_widget_text = 2691;
        public static final int ucrop_scale_text_view_selector = 2692;
        public static final int update_tips_background_color = 2693;
        public static final int update_tips_text_color = 2694;
        public static final int viewfinder_corner = 2695;
        public static final int viewfinder_frame = 2696;
        public static final int viewfinder_laser = 2697;
        public static final int viewfinder_mask = 2698;
        public static final int viewfinder_point = 2699;
        public static final int viewfinder_text_color = 2700;
        public static final int vote_toolbar_bg = 2701;
        public static final int watermark_border_text = 2702;
        public static final int wheelview_linecolor = 2703;
        public static final int wheelview_textcolor_focus = 2704;
        public static final int wheelview_textcolor_normal = 2705;
        /**
         * For example, white is entry 382 counting from zero, so its value is 2324 + 382 = 2706.
         * white_color is a separate constant holding 2718, so the two names never share a value.
         */
        public static final int white = 2706;
        /**
         * The white entries from here through white95 run 2707 to 2717, eleven consecutive values.
         * The numeric part of each name is just part of the identifier and has no bearing on the
         * constant's value.
         */
        public static final int white10 = 2707;
        public static final int white15 = 2708;
        public static final int white20 = 2709;
        public static final int white30 = 2710;
        public static final int white40 = 2711;
        public static final int white50 = 2712;
        public static final int white60 = 2713;
        public static final int white70 = 2714;
        public static final int white75 = 2715;
        public static final int white87 = 2716;
        public static final int white95 = 2717;
        public static final int white_color = 2718;
        public static final int white_e0e0e0 = 2719;
        public static final int white_e9e9e9 = 2720;
        public static final int white_eaeaea = 2721;
        public static final int white_f5f5f5 = 2722;
        public static final int white_f5fff8 = 2723;
        public static final int white_f9f9f9 = 2724;
        public static final int white_fafafa = 2725;
        public static final int x_recycler_color_loading_color1 = 2726;
        public static final int x_recycler_color_loading_color2 = 2727;
        public static final int x_recycler_color_loading_color3 = 2728;
        public static final int x_recycler_color_text_gray = 2729;
        public static final int yellow = 2730;
        public static final int yellow_f2f20b = 2731;
        public static final int zxl_capture_navigation_bar_color = 2732;
        /**
         * zxl_capture_status_bar_color closes the group at 2733, which is 2324 + 409 and the
         * highest value declared here. An entry appended after it would continue the one-step
         * pattern only if it were given 2734.
         */
        public static final int zxl_capture_status_bar_color = 2733;
    }
}
