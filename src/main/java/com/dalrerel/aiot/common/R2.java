package com.dalrerel.aiot.common;

/**
 * The class is final and holds only constants. Every field below is a static final int set from a
 * literal, so it is a compile-time constant, and the Java compiler copies its value into each
 * class that reads it. Changing a number here therefore does nothing for callers that are already
 * compiled until they are rebuilt as well.
 */
public final class R2 {
    /**
     * Each name is a group prefix, an underscore, then an attribute name. No two constants in this
     * class share a value, so a number identifies exactly one name. Because these are constant
     * expressions, they can be used as case labels in a switch or as annotation arguments, where a
     * non-final field would not compile.
     */
    public static final class styleable {
        /**
         * The MaterialAlertDialogTheme entries (12277 to 12280) are listed before the
         * MaterialAlertDialog entries (12272 to 12275) even though their numbers are higher.
         * Readers go by value, not by position, so moving lines changes nothing. Changing a value
         * does.
         */
        public static final int MaterialAlertDialogTheme_materialAlertDialogTheme = 12277;
        public static final int MaterialAlertDialogTheme_materialAlertDialogTitleIconStyle = 12278;
        public static final int MaterialAlertDialogTheme_materialAlertDialogTitlePanelStyle = 12279;
        public static final int MaterialAlertDialogTheme_materialAlertDialogTitleTextStyle = 12280;
        /**
         * These four insets use consecutive values, 12272 through 12275. Each side is its own
         * constant and they are not interchangeable.
         */
        public static final int MaterialAlertDialog_backgroundInsetBottom = 12272;
        public static final int MaterialAlertDialog_backgroundInsetEnd = 12273;
        public static final int MaterialAlertDialog_backgroundInsetStart = 12274;
        public static final int MaterialAlertDialog_backgroundInsetTop = 12275;
        /**
         * From this entry on, values rise by exactly one per line, from 12281 up to 12639 at the
         * end. Any new value has to avoid every number already in use, or two names would resolve
         * to the same entry.
         */
        public static final int MaterialAutoCompleteTextView_android_inputType = 12281;
        /**
         * Within one group, names with the android_ prefix sit next to plain names and are
         * separate constants. For example, MaterialButton_android_background is 12282 and
         * MaterialButton_backgroundTint is 12288.
         */
        public static final int MaterialButton_android_background = 12282;
        public static final int MaterialButton_android_checkable = 12283;
        public static final int MaterialButton_android_insetBottom = 12284;
        public static final int MaterialButton_android_insetLeft = 12285;
        public static final int MaterialButton_android_insetRight = 12286;
        public static final int MaterialButton_android_insetTop = 12287;
        public static final int MaterialButton_backgroundTint = 12288;
        public static final int MaterialButton_backgroundTintMode = 12289;
        public static final int MaterialButton_cornerRadius = 12290;
        public static final int MaterialButton_elevation = 12291;
        public static final int MaterialButton_icon = 12292;
        public static final int MaterialButton_iconGravity = 12293;
        public static final int MaterialButton_iconPadding = 12294;
        public static final int MaterialButton_iconSize = 12295;
        public static final int MaterialButton_iconTint = 12296;
        public static final int MaterialButton_iconTintMode = 12297;
        /**
         * The same attribute name under different groups carries different numbers.
         * MaterialButton_rippleColor is 12298, while MaterialCardView_rippleColor is 12332, so a
         * constant from one group cannot stand in for the same-named attribute of another.
         */
        public static final int MaterialButton_rippleColor = 12298;
        public static final int MaterialButton_shapeAppearance = 12299;
        public static final int MaterialButton_shapeAppearanceOverlay = 12300;
        public static final int MaterialButton_strokeColor = 12301;
        public static final int MaterialButton_strokeWidth = 12302;
        public static final int MaterialButtonToggleGroup_checkedButton = 12303;
        public static final int MaterialButtonToggleGroup_selectionRequired = 12304;
        public static final int MaterialButtonToggleGroup_singleSelection = 12305;
        public static final int MaterialCalendar_android_windowFullscreen = 12306;
        public static final int MaterialCalendar_dayInvalidStyle = 12307;
        public static final int MaterialCalendar_daySelectedStyle = 12308;
        public static final int MaterialCalendar_dayStyle = 12309;
        public static final int MaterialCalendar_dayTodayStyle = 12310;
        public static final int MaterialCalendar_nestedScrollable = 12311;
        public static final int MaterialCalendar_rangeFillColor = 12312;
        public static final int MaterialCalendar_yearSelectedStyle = 12313;
        public static final int MaterialCalendar_yearStyle = 12314;
        public static final int MaterialCalendar_yearTodayStyle = 12315;
        public static final int MaterialCalendarItem_android_insetBottom = 12316;
        public static final int MaterialCalendarItem_android_insetLeft = 12317;
        public static final int MaterialCalendarItem_android_insetRight = 12318;
        public static final int MaterialCalendarItem_android_insetTop = 12319;
        public static final int MaterialCalendarItem_itemFillColor = 12320;
        public static final int MaterialCalendarItem_itemShapeAppearance = 12321;
        public static final int MaterialCalendarItem_itemShapeAppearanceOverlay = 12322;
        public static final int MaterialCalendarItem_itemStrokeColor = 12323;
        public static final int MaterialCalendarItem_itemStrokeWidth = 12324;
        public static final int MaterialCalendarItem_itemTextColor = 12325;
        /**
         * MaterialCardView_android_checkable (12326) is distinct from
         * MaterialButton_android_checkable (12283) and MenuItem_android_checkable (12378), even
         * though all three end in the same name.
         */
        public static final int MaterialCardView_android_checkable = 12326;
        public static final int MaterialCardView_cardForegroundColor = 12327;
        public static final int MaterialCardView_checkedIcon = 12328;
        public static final int MaterialCardView_checkedIconMargin = 12329;
        public static final int MaterialCardView_checkedIconSize = 12330;
        public static final int MaterialCardView_checkedIconTint = 12331;
        public static final int MaterialCardView_rippleColor = 12332;
        public static final int MaterialCardView_shapeAppearance = 12333;
        public static final int MaterialCardView_shapeAppearanceOverlay = 12334;
        public static final int MaterialCardView_state_dragged = 12335;
        public static final int MaterialCardView_strokeColor = 12336;
        public static final int MaterialCardView_strokeWidth = 12337;
        public static final int MaterialCheckBox_buttonTint = 12338;
        public static final int MaterialCheckBox_useMaterialThemeColors = 12339;
        /**
         * MaterialHeader has both mh and srl forms of five attributes. The mh forms run 12340 to
         * 12344 and the srl forms run 12345 to 12349. Each pair, such as mhPrimaryColor and
         * srlPrimaryColor, holds two different values.
         */
        public static final int MaterialHeader_mhPrimaryColor = 12340;
        public static final int MaterialHeader_mhScrollableWhenRefreshing = 12341;
        public static final int MaterialHeader_mhShadowColor = 12342;
        public static final int MaterialHeader_mhShadowRadius = 12343;
        public static final int MaterialHeader_mhShowBezierWave = 12344;
        public static final int MaterialHeader_srlPrimaryColor = 12345;
        public static final int MaterialHeader_srlScrollableWhenRefreshing = 12346;
        public static final int MaterialHeader_srlShadowColor = 12347;
        public static final int MaterialHeader_srlShadowRadius = 12348;
        public static final int MaterialHeader_srlShowBezierWave = 12349;
        public static final int MaterialRadioButton_buttonTint = 12350;
        public static final int MaterialRadioButton_useMaterialThemeColors = 12351;
        public static final int MaterialShape_shapeAppearance = 12352;
        public static final int MaterialShape_shapeAppearanceOverlay = 12353;
        /**
         * MaterialTextAppearance_android_lineHeight (12355) and MaterialTextAppearance_lineHeight
         * (12356) are separate entries. The same split appears for MaterialTextView at 12357 and
         * 12359.
         */
        public static final int MaterialTextAppearance_android_letterSpacing = 12354;
        public static final int MaterialTextAppearance_android_lineHeight = 12355;
        public static final int MaterialTextAppearance_lineHeight = 12356;
        public static final int MaterialTextView_android_lineHeight = 12357;
        public static final int MaterialTextView_android_textAppearance = 12358;
        public static final int MaterialTextView_lineHeight = 12359;
        public static final int MaterialTimePicker_clockIcon = 12360;
        public static final int MaterialTimePicker_keyboardIcon = 12361;
        public static final int MaterialToolbar_navigationIconTint = 12362;
        public static final int MaterialToolbar_subtitleCentered = 12363;
        public static final int MaterialToolbar_titleCentered = 12364;
        public static final int MaxItemsHeightListView_maxItems = 12365;
        public static final int MaxItemsHeightListView_singleItemHeight = 12366;
        /**
         * The MenuGroup and MenuItem entries share several attribute names, such as
         * android_enabled, android_id and android_visible. For example, MenuGroup_android_id is
         * 12369 and MenuItem_android_id is 12382.
         */
        public static final int MenuGroup_android_checkableBehavior = 12367;
        public static final int MenuGroup_android_enabled = 12368;
        public static final int MenuGroup_android_id = 12369;
        public static final int MenuGroup_android_menuCategory = 12370;
        public static final int MenuGroup_android_orderInCategory = 12371;
        public static final int MenuGroup_android_visible = 12372;
        public static final int MenuItem_actionLayout = 12373;
        public static final int MenuItem_actionProviderClass = 12374;
        public static final int MenuItem_actionViewClass = 12375;
        public static final int MenuItem_alphabeticModifiers = 12376;
        public static final int MenuItem_android_alphabeticShortcut = 12377;
        public static final int MenuItem_android_checkable = 12378;
        public static final int MenuItem_android_checked = 12379;
        public static final int MenuItem_android_enabled = 12380;
        public static final int MenuItem_android_icon = 12381;
        public static final int MenuItem_android_id = 12382;
        public static final int MenuItem_android_menuCategory = 12383;
        public static final int MenuItem_android_numericShortcut = 12384;
        public static final int MenuItem_android_onClick = 12385;
        public static final int MenuItem_android_orderInCategory = 12386;
        public static final int MenuItem_android_title = 12387;
        public static final int MenuItem_android_titleCondensed = 12388;
        public static final int MenuItem_android_visible = 12389;
        public static final int MenuItem_contentDescription = 12390;
        public static final int MenuItem_iconTint = 12391;
        public static final int MenuItem_iconTintMode = 12392;
        public static final int MenuItem_numericModifiers = 12393;
        public static final int MenuItem_showAsAction = 12394;
        public static final int MenuItem_tooltipText = 12395;
        /**
         * MenuView_android_* entries are 12396 to 12402, and the two plain entries follow at 12403
         * and 12404.
         */
        public static final int MenuView_android_headerBackground = 12396;
        public static final int MenuView_android_horizontalDivider = 12397;
        public static final int MenuView_android_itemBackground = 12398;
        public static final int MenuView_android_itemIconDisabledAlpha = 12399;
        public static final int MenuView_android_itemTextAppearance = 12400;
        public static final int MenuView_android_verticalDivider = 12401;
        public static final int MenuView_android_windowAnimationStyle = 12402;
        public static final int MenuView_preserveIconSpacing = 12403;
        public static final int MenuView_subMenuArrow = 12404;
        public static final int MockView_mock_diagonalsColor = 12405;
        public static final int MockView_mock_label = 12406;
        public static final int MockView_mock_labelBackgroundColor = 12407;
        public static final int MockView_mock_labelColor = 12408;
        public static final int MockView_mock_showDiagonals = 12409;
        public static final int MockView_mock_showLabel = 12410;
        public static final int MoreTextView_more_action_text = 12411;
        public static final int MoreTextView_more_action_text_color = 12412;
        public static final int MoreTextView_more_action_text_maxLines = 12413;
        public static final int MoreTextView_more_action_text_size = 12414;
        public static final int MoreTextView_more_can_click = 12415;
        public static final int Motion_animate_relativeTo = 12416;
        public static final int Motion_drawPath = 12417;
        public static final int Motion_motionPathRotate = 12418;
        public static final int Motion_motionStagger = 12419;
        public static final int Motion_pathMotionArc = 12420;
        public static final int Motion_transitionEasing = 12421;
        public static final int MotionHelper_onHide = 12422;
        public static final int MotionHelper_onShow = 12423;
        public static final int MotionLayout_applyMotionScene = 12424;
        public static final int MotionLayout_currentState = 12425;
        public static final int MotionLayout_layoutDescription = 12426;
        public static final int MotionLayout_motionDebug = 12427;
        public static final int MotionLayout_motionProgress = 12428;
        public static final int MotionLayout_showPaths = 12429;
        public static final int MotionScene_defaultDuration = 12430;
        public static final int MotionScene_layoutDuringTransition = 12431;
        public static final int MotionTelltales_telltales_tailColor = 12432;
        public static final int MotionTelltales_telltales_tailScale = 12433;
        public static final int MotionTelltales_telltales_velocityMode = 12434;
        /**
         * NavigationBarView, NavigationRailView and NavigationView reuse names such as elevation,
         * headerLayout, itemBackground and menu, but each has its own number. For example,
         * NavigationBarView_menu is 12445 and NavigationView_menu is 12468.
         */
        public static final int NavigationBarView_backgroundTint = 12435;
        public static final int NavigationBarView_elevation = 12436;
        public static final int NavigationBarView_itemBackground = 12437;
        public static final int NavigationBarView_itemIconSize = 12438;
        public static final int NavigationBarView_itemIconTint = 12439;
        public static final int NavigationBarView_itemRippleColor = 12440;
        public static final int NavigationBarView_itemTextAppearanceActive = 12441;
        public static final int NavigationBarView_itemTextAppearanceInactive = 12442;
        public static final int NavigationBarView_itemTextColor = 12443;
        public static final int NavigationBarView_labelVisibilityMode = 12444;
        public static final int NavigationBarView_menu = 12445;
        public static final int NavigationRailView_headerLayout = 12446;
        public static final int NavigationRailView_menuGravity = 12447;
        public static final int NavigationView_android_background = 12448;
        public static final int NavigationView_android_fitsSystemWindows = 12449;
        public static final int NavigationView_android_maxWidth = 12450;
        public static final int NavigationView_elevation = 12451;
        public static final int NavigationView_headerLayout = 12452;
        public static final int NavigationView_itemBackground = 12453;
        public static final int NavigationView_itemHorizontalPadding = 12454;
        public static final int NavigationView_itemIconPadding = 12455;
        public static final int NavigationView_itemIconSize = 12456;
        public static final int NavigationView_itemIconTint = 12457;
        public static final int NavigationView_itemMaxLines = 12458;
        public static final int NavigationView_itemShapeAppearance = 12459;
        public static final int NavigationView_itemShapeAppearanceOverlay = 12460;
        public static final int NavigationView_itemShapeFillColor = 12461;
        public static final int NavigationView_itemShapeInsetBottom = 12462;
        public static final int NavigationView_itemShapeInsetEnd = 12463;
        public static final int NavigationView_itemShapeInsetStart = 12464;
        public static final int NavigationView_itemShapeInsetTop = 12465;
        public static final int NavigationView_itemTextAppearance = 12466;
        public static final int NavigationView_itemTextColor = 12467;
        public static final int NavigationView_menu = 12468;
        public static final int NavigationView_shapeAppearance = 12469;
        public static final int NavigationView_shapeAppearanceOverlay = 12470;
        public static final int NetErrorView_isSimpleMode = 12471;
        public static final int NetErrorView_netErrorType = 12472;
        public static final int NoTouchSlideButton_closeBackground = 12473;
        public static final int NoTouchSlideButton_isOpen = 12474;
        public static final int NoTouchSlideButton_openBackground = 12475;
        public static final int NoTouchSlideButton_slideImage = 12476;
        /**
         * The NumberPicker block takes 38 consecutive values, 12477 through 12514, and every name
         * keeps the np_ part exactly as written.
         */
        public static final int NumberPicker_np_accessibilityDescriptionEnabled = 12477;
        public static final int NumberPicker_np_divider = 12478;
        public static final int NumberPicker_np_dividerColor = 12479;
        public static final int NumberPicker_np_dividerDistance = 12480;
        public static final int NumberPicker_np_dividerLength = 12481;
        public static final int NumberPicker_np_dividerThickness = 12482;
        public static final int NumberPicker_np_dividerType = 12483;
        public static final int NumberPicker_np_fadingEdgeEnabled = 12484;
        public static final int NumberPicker_np_fadingEdgeStrength = 12485;
        public static final int NumberPicker_np_formatter = 12486;
        public static final int NumberPicker_np_height = 12487;
        public static final int NumberPicker_np_hideWheelUntilFocused = 12488;
        public static final int NumberPicker_np_itemSpacing = 12489;
        public static final int NumberPicker_np_lineSpacingMultiplier = 12490;
        public static final int NumberPicker_np_max = 12491;
        public static final int NumberPicker_np_maxFlingVelocityCoefficient = 12492;
        public static final int NumberPicker_np_min = 12493;
        public static final int NumberPicker_np_order = 12494;
        public static final int NumberPicker_np_orientation = 12495;
        public static final int NumberPicker_np_scrollerEnabled = 12496;
        public static final int NumberPicker_np_selectedTextAlign = 12497;
        public static final int NumberPicker_np_selectedTextBold = 12498;
        public static final int NumberPicker_np_selectedTextColor = 12499;
        public static final int NumberPicker_np_selectedTextSize = 12500;
        public static final int NumberPicker_np_selectedTextStrikeThru = 12501;
        public static final int NumberPicker_np_selectedTextUnderline = 12502;
        public static final int NumberPicker_np_selectedTypeface = 12503;
        public static final int NumberPicker_np_textAlign = 12504;
        public static final int NumberPicker_np_textBold = 12505;
        public static final int NumberPicker_np_textColor = 12506;
        public static final int NumberPicker_np_textSize = 12507;
        public static final int NumberPicker_np_textStrikeThru = 12508;
        public static final int NumberPicker_np_textUnderline = 12509;
        public static final int NumberPicker_np_typeface = 12510;
        public static final int NumberPicker_np_value = 12511;
        public static final int NumberPicker_np_wheelItemCount = 12512;
        public static final int NumberPicker_np_width = 12513;
        public static final int NumberPicker_np_wrapSelectorWheel = 12514;
        public static final int OnClick_clickAction = 12515;
        public static final int OnClick_targetId = 12516;
        public static final int OnSwipe_dragDirection = 12517;
        public static final int OnSwipe_dragScale = 12518;
        public static final int OnSwipe_dragThreshold = 12519;
        public static final int OnSwipe_limitBoundsTo = 12520;
        public static final int OnSwipe_maxAcceleration = 12521;
        public static final int OnSwipe_maxVelocity = 12522;
        public static final int OnSwipe_moveWhenScrollAtTop = 12523;
        public static final int OnSwipe_nestedScrollFlags = 12524;
        public static final int OnSwipe_onTouchUp = 12525;
        public static final int OnSwipe_touchAnchorId = 12526;
        public static final int OnSwipe_touchAnchorSide = 12527;
        public static final int OnSwipe_touchRegionId = 12528;
        public static final int PictureLongScaleImageView_assetName = 12529;
        public static final int PictureLongScaleImageView_panEnabled = 12530;
        public static final int PictureLongScaleImageView_quickScaleEnabled = 12531;
        public static final int PictureLongScaleImageView_src = 12532;
        public static final int PictureLongScaleImageView_tileBackgroundColor = 12533;
        public static final int PictureLongScaleImageView_zoomEnabled = 12534;
        /**
         * The group prefix appears twice in these names. Callers must use the names exactly as
         * they stand.
         */
        public static final int PileLayout_PileLayout_pileWidth = 12535;
        public static final int PileLayout_PileLayout_verticalSpace = 12536;
        /**
         * PlayerControlView and PlayerView share many attribute names but are numbered apart. For
         * example, played_color is 12544 here and 12571 under PlayerView, and show_timeout is
         * 12556 against 12582.
         */
        public static final int PlayerControlView_ad_marker_color = 12537;
        public static final int PlayerControlView_ad_marker_width = 12538;
        public static final int PlayerControlView_bar_gravity = 12539;
        public static final int PlayerControlView_bar_height = 12540;
        public static final int PlayerControlView_buffered_color = 12541;
        public static final int PlayerControlView_controller_layout_id = 12542;
        public static final int PlayerControlView_played_ad_marker_color = 12543;
        public static final int PlayerControlView_played_color = 12544;
        public static final int PlayerControlView_repeat_toggle_modes = 12545;
        public static final int PlayerControlView_scrubber_color = 12546;
        public static final int PlayerControlView_scrubber_disabled_size = 12547;
        public static final int PlayerControlView_scrubber_dragged_size = 12548;
        public static final int PlayerControlView_scrubber_drawable = 12549;
        public static final int PlayerControlView_scrubber_enabled_size = 12550;
        public static final int PlayerControlView_show_fastforward_button = 12551;
        public static final int PlayerControlView_show_next_button = 12552;
        public static final int PlayerControlView_show_previous_button = 12553;
        public static final int PlayerControlView_show_rewind_button = 12554;
        public static final int PlayerControlView_show_shuffle_button = 12555;
        public static final int PlayerControlView_show_timeout = 12556;
        public static final int PlayerControlView_time_bar_min_update_interval = 12557;
        public static final int PlayerControlView_touch_target_height = 12558;
        public static final int PlayerControlView_unplayed_color = 12559;
        /**
         * PlayerView has its own run, 12560 through 12589. None of its values overlap the
         * PlayerControlView run just above.
         */
        public static final int PlayerView_ad_marker_color = 12560;
        public static final int PlayerView_ad_marker_width = 12561;
        public static final int PlayerView_auto_show = 12562;
        public static final int PlayerView_bar_height = 12563;
        public static final int PlayerView_buffered_color = 12564;
        public static final int PlayerView_controller_layout_id = 12565;
        public static final int PlayerView_default_artwork = 12566;
        public static final int PlayerView_hide_during_ads = 12567;
        public static final int PlayerView_hide_on_touch = 12568;
        public static final int PlayerView_keep_content_on_player_reset = 12569;
        public static final int PlayerView_played_ad_marker_color = 12570;
        public static final int PlayerView_played_color = 12571;
        public static final int PlayerView_player_layout_id = 12572;
        public static final int PlayerView_repeat_toggle_modes = 12573;
        public static final int PlayerView_resize_mode = 12574;
        public static final int PlayerView_scrubber_color = 12575;
        public static final int PlayerView_scrubber_disabled_size = 12576;
        public static final int PlayerView_scrubber_dragged_size = 12577;
        public static final int PlayerView_scrubber_drawable = 12578;
        public static final int PlayerView_scrubber_enabled_size = 12579;
        public static final int PlayerView_show_buffering = 12580;
        public static final int PlayerView_show_shuffle_button = 12581;
        public static final int PlayerView_show_timeout = 12582;
        public static final int PlayerView_shutter_background_color = 12583;
        public static final int PlayerView_surface_type = 12584;
        public static final int PlayerView_time_bar_min_update_interval = 12585;
        public static final int PlayerView_touch_target_height = 12586;
        public static final int PlayerView_unplayed_color = 12587;
        public static final int PlayerView_use_artwork = 12588;
        public static final int PlayerView_use_controller = 12589;
        public static final int PopupWindow_android_popupAnimationStyle = 12590;
        public static final int PopupWindow_android_popupBackground = 12591;
        public static final int PopupWindow_overlapAnchor = 12592;
        public static final int PopupWindowBackgroundState_state_above_anchor = 12593;
        public static final int PreviewView_implementationMode = 12594;
        public static final int PreviewView_scaleType = 12595;
        /**
         * PropertySet_motionProgress (12599) and MotionLayout_motionProgress (12428) are different
         * constants despite having the same attribute name.
         */
        public static final int PropertySet_android_alpha = 12596;
        public static final int PropertySet_android_visibility = 12597;
        public static final int PropertySet_layout_constraintTag = 12598;
        public static final int PropertySet_motionProgress = 12599;
        public static final int PropertySet_visibilityMode = 12600;
        /**
         * The PullToZoomListView, PullToZoomScrollView and PullToZoomView groups each take their
         * own consecutive values, 12601 to 12609, with no shared numbers between them.
         */
        public static final int PullToZoomListView_isHeadParallax = 12601;
        public static final int PullToZoomListView_listHeadView = 12602;
        public static final int PullToZoomScrollView_scrollContentView = 12603;
        public static final int PullToZoomScrollView_scrollHeadView = 12604;
        public static final int PullToZoomScrollView_scrollZoomView = 12605;
        public static final int PullToZoomView_contentView = 12606;
        public static final int PullToZoomView_headerView = 12607;
        public static final int PullToZoomView_isHeaderParallax = 12608;
        public static final int PullToZoomView_zoomView = 12609;
        public static final int RVTabDotView_dotColor = 12610;
        public static final int RadialViewGroup_materialCircleRadius = 12611;
        public static final int RangeSlider_minSeparation = 12612;
        public static final int RangeSlider_values = 12613;
        public static final int RatioRelativeLayout_ratio = 12614;
        public static final int RecycleListView_paddingBottomNoButtons = 12615;
        public static final int RecycleListView_paddingTopNoTitle = 12616;
        /**
         * The android_ entries come first within RecyclerView (12617 to 12619), followed by the
         * plain entries 12620 to 12628.
         */
        public static final int RecyclerView_android_clipToPadding = 12617;
        public static final int RecyclerView_android_descendantFocusability = 12618;
        public static final int RecyclerView_android_orientation = 12619;
        public static final int RecyclerView_fastScrollEnabled = 12620;
        public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 12621;
        public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 12622;
        public static final int RecyclerView_fastScrollVerticalThumbDrawable = 12623;
        public static final int RecyclerView_fastScrollVerticalTrackDrawable = 12624;
        public static final int RecyclerView_layoutManager = 12625;
        public static final int RecyclerView_reverseLayout = 12626;
        public static final int RecyclerView_spanCount = 12627;
        public static final int RecyclerView_stackFromEnd = 12628;
        /**
         * RoundImageView and RoundLayoutAttr are separate groups. Their corner-related names map
         * to different values, 12629 to 12632 and 12633 to 12639.
         */
        public static final int RoundImageView_roundHeight = 12629;
        public static final int RoundImageView_roundWidth = 12630;
        public static final int RoundImageView_round_img_only_up = 12631;
        public static final int RoundImageView_round_img_radius = 12632;
        public static final int RoundLayoutAttr_clip_background = 12633;
        public static final int RoundLayoutAttr_round_corner = 12634;
        public static final int RoundLayoutAttr_round_corner_bottom_left = 12635;
        public static final int RoundLayoutAttr_round_corner_bottom_right = 12636;
        public static final int RoundLayoutAttr_round_corner_top_left = 12637;
        public static final int RoundLayoutAttr_round_corner_top_right = 12638;
        /**
         * This is the highest value in the class, 12639. Any added value must avoid every number
         * already in use here.
         */
        public static final int RoundLayoutAttr_stroke_color = 12639;
    }
}
