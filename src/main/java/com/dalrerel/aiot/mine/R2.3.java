package com.dalrerel.aiot.mine;

/**
 * Holds compile-time int constants, so the compiler copies each value into any class that reads
 * it. Changing a value here does nothing for those classes until they are recompiled too.
 */
public final class R2 {
    /**
     * Every field here has a constant initializer. That lets the fields serve as annotation values
     * and switch case labels, which plain static fields cannot. For the same reason, values must
     * stay unique: two equal constants in one switch fail to compile as duplicate case labels.
     */
    public static final class styleable {
        public static final int Snackbar_snackbarTextViewStyle = 14035;
        public static final int Spinner_android_dropDownWidth = 14044;
        public static final int Spinner_android_entries = 14045;
        public static final int Spinner_android_popupBackground = 14046;
        public static final int Spinner_android_prompt = 14047;
        /**
         * Spinner_popupTheme (14048) and Toolbar_popupTheme (14286) share an attribute name but
         * have different values. Always use the constant whose prefix matches the group being
         * read.
         */
        public static final int Spinner_popupTheme = 14048;
        /**
         * Source order and numeric order differ here. This line sorts before StateListDrawable_ by
         * character code, because 'I' comes before '_'. Its value, 14057, follows the six
         * StateListDrawable_ values, 14051 to 14056. Do not assume the next line is the previous
         * value plus one.
         */
        public static final int StateListDrawableItem_android_drawable = 14057;
        public static final int StateListDrawable_android_constantSize = 14051;
        public static final int StateListDrawable_android_dither = 14052;
        public static final int StateListDrawable_android_enterFadeDuration = 14053;
        public static final int StateListDrawable_android_exitFadeDuration = 14054;
        public static final int StateListDrawable_android_variablePadding = 14055;
        public static final int StateListDrawable_android_visible = 14056;
        /**
         * StateSet_defaultState is 14058, one past StateListDrawableItem_android_drawable (14057).
         * The two State_ entries below are numerically lower still: 14049 and 14050.
         */
        public static final int StateSet_defaultState = 14058;
        /**
         * State_ sorts after StateSet in text but comes first numerically. State_android_id is
         * 14049, between Spinner_popupTheme (14048) and StateListDrawable_android_constantSize
         * (14051).
         */
        public static final int State_android_id = 14049;
        public static final int State_constraints = 14050;
        /**
         * The StyledPlayerControlView_ run covers 14059 to 14084, 26 constants in all. Many
         * attribute names recur under StyledPlayerView_ with other values. For example,
         * ad_marker_color is 14059 here and 14085 there, so the two prefixes are not
         * interchangeable.
         */
        public static final int StyledPlayerControlView_ad_marker_color = 14059;
        public static final int StyledPlayerControlView_ad_marker_width = 14060;
        public static final int StyledPlayerControlView_animation_enabled = 14061;
        public static final int StyledPlayerControlView_bar_gravity = 14062;
        public static final int StyledPlayerControlView_bar_height = 14063;
        public static final int StyledPlayerControlView_buffered_color = 14064;
        public static final int StyledPlayerControlView_controller_layout_id = 14065;
        public static final int StyledPlayerControlView_played_ad_marker_color = 14066;
        public static final int StyledPlayerControlView_played_color = 14067;
        public static final int StyledPlayerControlView_repeat_toggle_modes = 14068;
        public static final int StyledPlayerControlView_scrubber_color = 14069;
        public static final int StyledPlayerControlView_scrubber_disabled_size = 14070;
        public static final int StyledPlayerControlView_scrubber_dragged_size = 14071;
        public static final int StyledPlayerControlView_scrubber_drawable = 14072;
        public static final int StyledPlayerControlView_scrubber_enabled_size = 14073;
        public static final int StyledPlayerControlView_show_fastforward_button = 14074;
        public static final int StyledPlayerControlView_show_next_button = 14075;
        public static final int StyledPlayerControlView_show_previous_button = 14076;
        public static final int StyledPlayerControlView_show_rewind_button = 14077;
        public static final int StyledPlayerControlView_show_shuffle_button = 14078;
        public static final int StyledPlayerControlView_show_subtitle_button = 14079;
        public static final int StyledPlayerControlView_show_timeout = 14080;
        public static final int StyledPlayerControlView_show_vr_button = 14081;
        public static final int StyledPlayerControlView_time_bar_min_update_interval = 14082;
        public static final int StyledPlayerControlView_touch_target_height = 14083;
        public static final int StyledPlayerControlView_unplayed_color = 14084;
        /**
         * The StyledPlayerView_ run covers 14085 to 14118, 34 constants in all. It has entries
         * with no counterpart in the control-view group above, such as use_controller and
         * surface_type.
         */
        public static final int StyledPlayerView_ad_marker_color = 14085;
        public static final int StyledPlayerView_ad_marker_width = 14086;
        public static final int StyledPlayerView_animation_enabled = 14087;
        public static final int StyledPlayerView_auto_show = 14088;
        public static final int StyledPlayerView_bar_gravity = 14089;
        public static final int StyledPlayerView_bar_height = 14090;
        public static final int StyledPlayerView_buffered_color = 14091;
        public static final int StyledPlayerView_controller_layout_id = 14092;
        public static final int StyledPlayerView_default_artwork = 14093;
        public static final int StyledPlayerView_hide_during_ads = 14094;
        public static final int StyledPlayerView_hide_on_touch = 14095;
        public static final int StyledPlayerView_keep_content_on_player_reset = 14096;
        public static final int StyledPlayerView_played_ad_marker_color = 14097;
        public static final int StyledPlayerView_played_color = 14098;
        public static final int StyledPlayerView_player_layout_id = 14099;
        public static final int StyledPlayerView_repeat_toggle_modes = 14100;
        public static final int StyledPlayerView_resize_mode = 14101;
        public static final int StyledPlayerView_scrubber_color = 14102;
        public static final int StyledPlayerView_scrubber_disabled_size = 14103;
        public static final int StyledPlayerView_scrubber_dragged_size = 14104;
        public static final int StyledPlayerView_scrubber_drawable = 14105;
        public static final int StyledPlayerView_scrubber_enabled_size = 14106;
        public static final int StyledPlayerView_show_buffering = 14107;
        public static final int StyledPlayerView_show_shuffle_button = 14108;
        public static final int StyledPlayerView_show_subtitle_button = 14109;
        public static final int StyledPlayerView_show_timeout = 14110;
        public static final int StyledPlayerView_show_vr_button = 14111;
        public static final int StyledPlayerView_shutter_background_color = 14112;
        public static final int StyledPlayerView_surface_type = 14113;
        public static final int StyledPlayerView_time_bar_min_update_interval = 14114;
        public static final int StyledPlayerView_touch_target_height = 14115;
        public static final int StyledPlayerView_unplayed_color = 14116;
        public static final int StyledPlayerView_use_artwork = 14117;
        public static final int StyledPlayerView_use_controller = 14118;
        public static final int SuporDateTimePicker_dt_dividerColor = 14119;
        public static final int SuporDateTimePicker_dt_layout = 14120;
        public static final int SuporDateTimePicker_dt_normalTextSize = 14121;
        public static final int SuporDateTimePicker_dt_selectTextSize = 14122;
        public static final int SuporDateTimePicker_dt_selectedTextBold = 14123;
        public static final int SuporDateTimePicker_dt_showLabel = 14124;
        public static final int SuporDateTimePicker_dt_textBold = 14125;
        public static final int SuporDateTimePicker_dt_textColor = 14126;
        public static final int SuporDateTimePicker_dt_themeColor = 14127;
        public static final int SwipeMenuLayout_contentViewId = 14128;
        public static final int SwipeMenuLayout_ios = 14129;
        public static final int SwipeMenuLayout_leftSwipe = 14130;
        public static final int SwipeMenuLayout_leftViewId = 14131;
        public static final int SwipeMenuLayout_rightViewId = 14132;
        public static final int SwipeMenuLayout_swipeEnable = 14133;
        public static final int SwipeRefreshLayout_swipeRefreshLayoutProgressSpinnerBackgroundColor = 14134;
        public static final int SwitchCompat_android_textOff = 14135;
        public static final int SwitchCompat_android_textOn = 14136;
        public static final int SwitchCompat_android_thumb = 14137;
        public static final int SwitchCompat_showText = 14138;
        public static final int SwitchCompat_splitTrack = 14139;
        public static final int SwitchCompat_switchMinWidth = 14140;
        public static final int SwitchCompat_switchPadding = 14141;
        public static final int SwitchCompat_switchTextAppearance = 14142;
        public static final int SwitchCompat_thumbTextPadding = 14143;
        public static final int SwitchCompat_thumbTint = 14144;
        public static final int SwitchCompat_thumbTintMode = 14145;
        public static final int SwitchCompat_track = 14146;
        public static final int SwitchCompat_trackTint = 14147;
        public static final int SwitchCompat_trackTintMode = 14148;
        public static final int SwitchMaterial_useMaterialThemeColors = 14149;
        /**
         * TabBar_android_textColor (14150) is distinct from TextAppearance_android_textColor
         * (14187), even though the suffix is the same.
         */
        public static final int TabBar_android_textColor = 14150;
        public static final int TabBar_topIconSid = 14151;
        public static final int TabBar_topIconSize = 14152;
        public static final int TabItem_android_icon = 14153;
        public static final int TabItem_android_layout = 14154;
        /**
         * TabItem_android_text (14155) and Tooltip_android_text (14303) are separate constants
         * that share one suffix.
         */
        public static final int TabItem_android_text = 14155;
        public static final int TabLayout_tabBackground = 14156;
        public static final int TabLayout_tabContentStart = 14157;
        public static final int TabLayout_tabGravity = 14158;
        public static final int TabLayout_tabIconTint = 14159;
        public static final int TabLayout_tabIconTintMode = 14160;
        public static final int TabLayout_tabIndicator = 14161;
        public static final int TabLayout_tabIndicatorAnimationDuration = 14162;
        public static final int TabLayout_tabIndicatorAnimationMode = 14163;
        public static final int TabLayout_tabIndicatorColor = 14164;
        public static final int TabLayout_tabIndicatorFullWidth = 14165;
        public static final int TabLayout_tabIndicatorGravity = 14166;
        public static final int TabLayout_tabIndicatorHeight = 14167;
        public static final int TabLayout_tabInlineLabel = 14168;
        public static final int TabLayout_tabMaxWidth = 14169;
        public static final int TabLayout_tabMinWidth = 14170;
        public static final int TabLayout_tabMode = 14171;
        public static final int TabLayout_tabPadding = 14172;
        public static final int TabLayout_tabPaddingBottom = 14173;
        public static final int TabLayout_tabPaddingEnd = 14174;
        public static final int TabLayout_tabPaddingStart = 14175;
        public static final int TabLayout_tabPaddingTop = 14176;
        public static final int TabLayout_tabRippleColor = 14177;
        public static final int TabLayout_tabSelectedTextColor = 14178;
        public static final int TabLayout_tabTextAppearance = 14179;
        public static final int TabLayout_tabTextColor = 14180;
        public static final int TabLayout_tabUnboundedRipple = 14181;
        /**
         * The TextAppearance_ run covers 14182 to 14197. The android_ entries come first, then the
         * bare ones, following the character order of the names.
         */
        public static final int TextAppearance_android_fontFamily = 14182;
        public static final int TextAppearance_android_shadowColor = 14183;
        public static final int TextAppearance_android_shadowDx = 14184;
        public static final int TextAppearance_android_shadowDy = 14185;
        public static final int TextAppearance_android_shadowRadius = 14186;
        public static final int TextAppearance_android_textColor = 14187;
        public static final int TextAppearance_android_textColorHint = 14188;
        public static final int TextAppearance_android_textColorLink = 14189;
        public static final int TextAppearance_android_textFontWeight = 14190;
        public static final int TextAppearance_android_textSize = 14191;
        public static final int TextAppearance_android_textStyle = 14192;
        public static final int TextAppearance_android_typeface = 14193;
        public static final int TextAppearance_fontFamily = 14194;
        public static final int TextAppearance_fontVariationSettings = 14195;
        public static final int TextAppearance_textAllCaps = 14196;
        public static final int TextAppearance_textLocale = 14197;
        public static final int TextAttr_dynamicTextSize = 14198;
        public static final int TextInputEditText_textInputLayoutFocusedRectEnabled = 14199;
        /**
         * The TextInputLayout_ run is the largest group shown here. It covers 14200 to 14264, 65
         * constants.
         */
        public static final int TextInputLayout_android_enabled = 14200;
        public static final int TextInputLayout_android_hint = 14201;
        public static final int TextInputLayout_android_maxWidth = 14202;
        public static final int TextInputLayout_android_minWidth = 14203;
        public static final int TextInputLayout_android_textColorHint = 14204;
        public static final int TextInputLayout_boxBackgroundColor = 14205;
        public static final int TextInputLayout_boxBackgroundMode = 14206;
        public static final int TextInputLayout_boxCollapsedPaddingTop = 14207;
        public static final int TextInputLayout_boxCornerRadiusBottomEnd = 14208;
        public static final int TextInputLayout_boxCornerRadiusBottomStart = 14209;
        public static final int TextInputLayout_boxCornerRadiusTopEnd = 14210;
        public static final int TextInputLayout_boxCornerRadiusTopStart = 14211;
        public static final int TextInputLayout_boxStrokeColor = 14212;
        public static final int TextInputLayout_boxStrokeErrorColor = 14213;
        public static final int TextInputLayout_boxStrokeWidth = 14214;
        public static final int TextInputLayout_boxStrokeWidthFocused = 14215;
        public static final int TextInputLayout_counterEnabled = 14216;
        public static final int TextInputLayout_counterMaxLength = 14217;
        public static final int TextInputLayout_counterOverflowTextAppearance = 14218;
        public static final int TextInputLayout_counterOverflowTextColor = 14219;
        public static final int TextInputLayout_counterTextAppearance = 14220;
        public static final int TextInputLayout_counterTextColor = 14221;
        public static final int TextInputLayout_endIconCheckable = 14222;
        public static final int TextInputLayout_endIconContentDescription = 14223;
        public static final int TextInputLayout_endIconDrawable = 14224;
        public static final int TextInputLayout_endIconMode = 14225;
        public static final int TextInputLayout_endIconTint = 14226;
        public static final int TextInputLayout_endIconTintMode = 14227;
        public static final int TextInputLayout_errorContentDescription = 14228;
        public static final int TextInputLayout_errorEnabled = 14229;
        public static final int TextInputLayout_errorIconDrawable = 14230;
        public static final int TextInputLayout_errorIconTint = 14231;
        public static final int TextInputLayout_errorIconTintMode = 14232;
        public static final int TextInputLayout_errorTextAppearance = 14233;
        public static final int TextInputLayout_errorTextColor = 14234;
        public static final int TextInputLayout_expandedHintEnabled = 14235;
        public static final int TextInputLayout_helperText = 14236;
        public static final int TextInputLayout_helperTextEnabled = 14237;
        public static final int TextInputLayout_helperTextTextAppearance = 14238;
        public static final int TextInputLayout_helperTextTextColor = 14239;
        public static final int TextInputLayout_hintAnimationEnabled = 14240;
        public static final int TextInputLayout_hintEnabled = 14241;
        public static final int TextInputLayout_hintTextAppearance = 14242;
        public static final int TextInputLayout_hintTextColor = 14243;
        public static final int TextInputLayout_passwordToggleContentDescription = 14244;
        public static final int TextInputLayout_passwordToggleDrawable = 14245;
        public static final int TextInputLayout_passwordToggleEnabled = 14246;
        public static final int TextInputLayout_passwordToggleTint = 14247;
        public static final int TextInputLayout_passwordToggleTintMode = 14248;
        public static final int TextInputLayout_placeholderText = 14249;
        public static final int TextInputLayout_placeholderTextAppearance = 14250;
        public static final int TextInputLayout_placeholderTextColor = 14251;
        public static final int TextInputLayout_prefixText = 14252;
        public static final int TextInputLayout_prefixTextAppearance = 14253;
        public static final int TextInputLayout_prefixTextColor = 14254;
        public static final int TextInputLayout_shapeAppearance = 14255;
        public static final int TextInputLayout_shapeAppearanceOverlay = 14256;
        public static final int TextInputLayout_startIconCheckable = 14257;
        public static final int TextInputLayout_startIconContentDescription = 14258;
        public static final int TextInputLayout_startIconDrawable = 14259;
        public static final int TextInputLayout_startIconTint = 14260;
        public static final int TextInputLayout_startIconTintMode = 14261;
        public static final int TextInputLayout_suffixText = 14262;
        public static final int TextInputLayout_suffixTextAppearance = 14263;
        public static final int TextInputLayout_suffixTextColor = 14264;
        public static final int ThemeAttr_auThemeKey = 14265;
        public static final int ThemeEnforcement_android_textAppearance = 14266;
        public static final int ThemeEnforcement_enforceMaterialTheme = 14267;
        public static final int ThemeEnforcement_enforceTextAppearance = 14268;
        /**
         * The Toolbar_ run covers 14269 to 14298, 30 constants. Toolbar_title (14290) is a
         * different value from UserHelpItemView_title (14358).
         */
        public static final int Toolbar_android_gravity = 14269;
        public static final int Toolbar_android_minHeight = 14270;
        public static final int Toolbar_buttonGravity = 14271;
        public static final int Toolbar_collapseContentDescription = 14272;
        public static final int Toolbar_collapseIcon = 14273;
        public static final int Toolbar_contentInsetEnd = 14274;
        public static final int Toolbar_contentInsetEndWithActions = 14275;
        public static final int Toolbar_contentInsetLeft = 14276;
        public static final int Toolbar_contentInsetRight = 14277;
        public static final int Toolbar_contentInsetStart = 14278;
        public static final int Toolbar_contentInsetStartWithNavigation = 14279;
        public static final int Toolbar_logo = 14280;
        public static final int Toolbar_logoDescription = 14281;
        public static final int Toolbar_maxButtonHeight = 14282;
        public static final int Toolbar_menu = 14283;
        public static final int Toolbar_navigationContentDescription = 14284;
        public static final int Toolbar_navigationIcon = 14285;
        public static final int Toolbar_popupTheme = 14286;
        public static final int Toolbar_subtitle = 14287;
        public static final int Toolbar_subtitleTextAppearance = 14288;
        public static final int Toolbar_subtitleTextColor = 14289;
        public static final int Toolbar_title = 14290;
        public static final int Toolbar_titleMargin = 14291;
        public static final int Toolbar_titleMarginBottom = 14292;
        public static final int Toolbar_titleMarginEnd = 14293;
        public static final int Toolbar_titleMarginStart = 14294;
        public static final int Toolbar_titleMarginTop = 14295;
        public static final int Toolbar_titleMargins = 14296;
        public static final int Toolbar_titleTextAppearance = 14297;
        public static final int Toolbar_titleTextColor = 14298;
        public static final int Tooltip_android_layout_margin = 14299;
        public static final int Tooltip_android_minHeight = 14300;
        public static final int Tooltip_android_minWidth = 14301;
        public static final int Tooltip_android_padding = 14302;
        public static final int Tooltip_android_text = 14303;
        public static final int Tooltip_android_textAppearance = 14304;
        public static final int Tooltip_backgroundTint = 14305;
        public static final int Transform_android_elevation = 14306;
        public static final int Transform_android_rotation = 14307;
        public static final int Transform_android_rotationX = 14308;
        public static final int Transform_android_rotationY = 14309;
        public static final int Transform_android_scaleX = 14310;
        public static final int Transform_android_scaleY = 14311;
        public static final int Transform_android_transformPivotX = 14312;
        public static final int Transform_android_transformPivotY = 14313;
        public static final int Transform_android_translationX = 14314;
        public static final int Transform_android_translationY = 14315;
        public static final int Transform_android_translationZ = 14316;
        /**
         * Transition_android_id is 14317. It does not equal State_android_id (14049) or
         * ViewStubCompat_android_id (14380), so an id attribute must be looked up through its own
         * group's constant.
         */
        public static final int Transition_android_id = 14317;
        public static final int Transition_autoTransition = 14318;
        public static final int Transition_constraintSetEnd = 14319;
        public static final int Transition_constraintSetStart = 14320;
        public static final int Transition_duration = 14321;
        public static final int Transition_layoutDuringTransition = 14322;
        public static final int Transition_motionInterpolator = 14323;
        public static final int Transition_pathMotionArc = 14324;
        public static final int Transition_staggered = 14325;
        public static final int Transition_transitionDisable = 14326;
        public static final int Transition_transitionFlags = 14327;
        /**
         * TriangleView_ values 14328 to 14331 stay in name order. The lowercase triangle_direction
         * sorts after triangleH and triangleW by character code, so it gets the last number.
         */
        public static final int TriangleView_bgColor = 14328;
        public static final int TriangleView_triangleH = 14329;
        public static final int TriangleView_triangleW = 14330;
        public static final int TriangleView_triangle_direction = 14331;
        public static final int TwoLevelHeader_srlEnableFloorRefresh = 14332;
        public static final int TwoLevelHeader_srlEnablePullToCloseTwoLevel = 14333;
        public static final int TwoLevelHeader_srlEnableTwoLevel = 14334;
        public static final int TwoLevelHeader_srlFloorBottomDragLayoutRate = 14335;
        public static final int TwoLevelHeader_srlFloorDuration = 14336;
        public static final int TwoLevelHeader_srlFloorOpenLayoutRate = 14337;
        public static final int TwoLevelHeader_srlFloorRage = 14338;
        public static final int TwoLevelHeader_srlFloorRate = 14339;
        public static final int TwoLevelHeader_srlMaxRage = 14340;
        public static final int TwoLevelHeader_srlMaxRate = 14341;
        public static final int TwoLevelHeader_srlRefreshRage = 14342;
        public static final int TwoLevelHeader_srlRefreshRate = 14343;
        /**
         * The UIndicator_ run covers 14344 to 14356. The circle_ and rect_ prefixes are part of
         * each attribute name, not separate groups.
         */
        public static final int UIndicator_circle_circle_radius = 14344;
        public static final int UIndicator_circle_rect_corner = 14345;
        public static final int UIndicator_circle_rect_itemHeight = 14346;
        public static final int UIndicator_circle_rect_itemWidth = 14347;
        public static final int UIndicator_circle_rect_radius = 14348;
        public static final int UIndicator_indicator_style = 14349;
        public static final int UIndicator_normal_color = 14350;
        public static final int UIndicator_orientation = 14351;
        public static final int UIndicator_rect_rect_corner = 14352;
        public static final int UIndicator_rect_rect_itemHeight = 14353;
        public static final int UIndicator_rect_rect_itemWidth = 14354;
        public static final int UIndicator_selected_color = 14355;
        public static final int UIndicator_spacing = 14356;
        public static final int UserHelpItemView_question_content = 14357;
        public static final int UserHelpItemView_title = 14358;
        public static final int UserHelpItemView_title_number = 14359;
        public static final int Variant_constraints = 14360;
        public static final int Variant_region_heightLessThan = 14361;
        public static final int Variant_region_heightMoreThan = 14362;
        public static final int Variant_region_widthLessThan = 14363;
        public static final int Variant_region_widthMoreThan = 14364;
        /**
         * View_ covers 14365 to 14369. View_theme (14369) and View_android_theme (14366) are two
         * distinct constants.
         */
        public static final int View_android_focusable = 14365;
        public static final int View_android_theme = 14366;
        public static final int View_paddingEnd = 14367;
        public static final int View_paddingStart = 14368;
        public static final int View_theme = 14369;
        public static final int ViewBackgroundHelper_android_background = 14370;
        public static final int ViewBackgroundHelper_backgroundTint = 14371;
        public static final int ViewBackgroundHelper_backgroundTintMode = 14372;
        /**
         * ViewPager2_ sorts before ViewPagerIndicator_ because the character '2' precedes 'I'. The
         * numbers keep that order: 14373, then 14374 to 14379.
         */
        public static final int ViewPager2_android_orientation = 14373;
        public static final int ViewPagerIndicator_vpiCirclePageIndicatorStyle = 14374;
        public static final int ViewPagerIndicator_vpiIconPageIndicatorStyle = 14375;
        public static final int ViewPagerIndicator_vpiLinePageIndicatorStyle = 14376;
        public static final int ViewPagerIndicator_vpiTabPageIndicatorStyle = 14377;
        public static final int ViewPagerIndicator_vpiTitlePageIndicatorStyle = 14378;
        public static final int ViewPagerIndicator_vpiUnderlinePageIndicatorStyle = 14379;
        public static final int ViewStubCompat_android_id = 14380;
        public static final int ViewStubCompat_android_inflatedId = 14381;
        public static final int ViewStubCompat_android_layout = 14382;
        /**
         * ViewfinderView_ comes after ViewStubCompat_ because lowercase 'f' has a higher character
         * code than 'S'. Its run, 14383 to 14399, ends the numbered range in this class.
         */
        public static final int ViewfinderView_cornerColor = 14383;
        public static final int ViewfinderView_cornerRectHeight = 14384;
        public static final int ViewfinderView_cornerRectWidth = 14385;
        public static final int ViewfinderView_frameColor = 14386;
        public static final int ViewfinderView_frameGravity = 14387;
        public static final int ViewfinderView_frameHeight = 14388;
        public static final int ViewfinderView_frameLineWidth = 14389;
        public static final int ViewfinderView_framePaddingBottom = 14390;
        public static final int ViewfinderView_framePaddingLeft = 14391;
        public static final int ViewfinderView_framePaddingRight = 14392;
        public static final int ViewfinderView_framePaddingTop = 14393;
        public static final int ViewfinderView_frameRatio = 14394;
        public static final int ViewfinderView_frameWidth = 14395;
        public static final int ViewfinderView_gridColumn = 14396;
        public static final int ViewfinderView_gridHeight = 14397;
        public static final int ViewfinderView_labelText = 14398;
        public static final int ViewfinderView_labelTextColor = 14399;
    }
}
