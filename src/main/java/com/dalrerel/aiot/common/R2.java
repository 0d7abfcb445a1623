/*
 * Declares one holder of named int constants, split into five nested classes: styleable, string,
 * plurals, menu and layout. It has no methods and no state other than these fields. Each field is
 * public static final with a literal initializer, so it is a compile-time constant that javac
 * copies into every class that uses it. Callers compiled against older values keep those old
 * values until they are recompiled. Because the fields are constant expressions, they can appear
 * where Java requires constants, such as switch case labels and annotation element values. The
 * five groups use value ranges that do not overlap, so each number in this file belongs to exactly
 * one name.
 */
package com.dalrerel.aiot.common;

/**
 * The outer class is final, so it cannot be subclassed. It declares no constructor, so the
 * compiler supplies a public no-argument one, but every member is static and no instance is ever
 * needed to read a value.
 */
public final class R2 {
  /**
   * Holds 367 constants written in decimal, spanning 12272 to 12639. Each name is a group prefix,
   * an underscore, and an attribute part, as in MaterialButton_cornerRadius. Keep the whole name
   * when picking a value, because the same suffix under two prefixes is two separate constants.
   */
  public static final class styleable {
        /**
         * Line order and numeric order differ at this point. These four MaterialAlertDialogTheme_
         * entries hold 12277 to 12280, while the four MaterialAlertDialog_ entries listed after
         * them hold the lower values 12272 to 12275. Code that walks this block should not assume
         * that values rise from line to line.
         */
        public static final int MaterialAlertDialogTheme_materialAlertDialogTheme = 12277;
        public static final int MaterialAlertDialogTheme_materialAlertDialogTitleIconStyle = 12278;
        public static final int MaterialAlertDialogTheme_materialAlertDialogTitlePanelStyle = 12279;
        public static final int MaterialAlertDialogTheme_materialAlertDialogTitleTextStyle = 12280;
        public static final int MaterialAlertDialog_backgroundInsetBottom = 12272;
        public static final int MaterialAlertDialog_backgroundInsetEnd = 12273;
        public static final int MaterialAlertDialog_backgroundInsetStart = 12274;
        public static final int MaterialAlertDialog_backgroundInsetTop = 12275;
        /**
         * Values rise by exactly one per line from here on: 12281 on this line up to 12639 on the
         * last styleable entry, which is 358 steps further down.
         */
        public static final int MaterialAutoCompleteTextView_android_inputType = 12281;
        /**
         * The MaterialButton_ block has 21 entries, from 12282 to 12302. Its rippleColor (12298)
         * is a different constant from MaterialCardView_rippleColor (12332) further down, even
         * though the suffixes match.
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
        public static final int MaterialButton_rippleColor = 12298;
        public static final int MaterialButton_shapeAppearance = 12299;
        public static final int MaterialButton_shapeAppearanceOverlay = 12300;
        public static final int MaterialButton_strokeColor = 12301;
        public static final int MaterialButton_strokeWidth = 12302;
        /**
         * Three entries, 12303 to 12305. The prefix differs from MaterialButton_ above, so these
         * do not belong to that block despite the shared start of the name.
         */
        public static final int MaterialButtonToggleGroup_checkedButton = 12303;
        public static final int MaterialButtonToggleGroup_selectionRequired = 12304;
        public static final int MaterialButtonToggleGroup_singleSelection = 12305;
        /**
         * MaterialCalendar_ takes 12306 to 12315. The MaterialCalendarItem_ block right after it
         * continues at 12316 and runs to 12325.
         */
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
         * The MaterialCardView_ block holds twelve entries, from 12326 to 12337.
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
        /**
         * MaterialCheckBox_ and MaterialRadioButton_ (at 12350) both have buttonTint and
         * useMaterialThemeColors suffixes, but the four names map to four different values.
         */
        public static final int MaterialCheckBox_buttonTint = 12338;
        public static final int MaterialCheckBox_useMaterialThemeColors = 12339;
        /**
         * Ten entries in two sets of five with matching suffixes, one set under mh and one under
         * srl. Matching names sit five apart: mhPrimaryColor is 12340 and srlPrimaryColor is
         * 12345. Choosing the wrong set therefore gives a value offset by 5.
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
         * Here the android_ segment separates two constants.
         * MaterialTextAppearance_android_lineHeight is 12355 and MaterialTextAppearance_lineHeight
         * is 12356. The same split appears under MaterialTextView_, at 12357 and 12359.
         */
        public static final int MaterialTextAppearance_android_letterSpacing = 12354;
        public static final int MaterialTextAppearance_android_lineHeight = 12355;
        public static final int MaterialTextAppearance_lineHeight = 12356;
        public static final int MaterialTextView_android_lineHeight = 12357;
        public static final int MaterialTextView_android_textAppearance = 12358;
        public static final int MaterialTextView_lineHeight = 12359;
        /**
         * The MaterialTimePicker_ and MaterialToolbar_ blocks together cover 12360 to 12364.
         */
        public static final int MaterialTimePicker_clockIcon = 12360;
        public static final int MaterialTimePicker_keyboardIcon = 12361;
        public static final int MaterialToolbar_navigationIconTint = 12362;
        public static final int MaterialToolbar_subtitleCentered = 12363;
        public static final int MaterialToolbar_titleCentered = 12364;
        /**
         * The MaxItemsHeightListView_ block has two entries, 12365 and 12366.
         */
        public static final int MaxItemsHeightListView_maxItems = 12365;
        public static final int MaxItemsHeightListView_singleItemHeight = 12366;
        /**
         * MenuGroup_ covers six entries, 12367 to 12372. MenuItem_ follows with 23 entries, 12373
         * to 12395.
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
        /**
         * MenuItem_alphabeticModifiers (12376) and MenuItem_android_alphabeticShortcut (12377) are
         * separate constants. The same holds for numericModifiers and android_numericShortcut.
         */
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
         * The MenuView_ block has nine entries, from 12396 to 12404.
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
        /**
         * MockView_ holds six entries, 12405 to 12410, and every attribute part starts with mock_.
         */
        public static final int MockView_mock_diagonalsColor = 12405;
        public static final int MockView_mock_label = 12406;
        public static final int MockView_mock_labelBackgroundColor = 12407;
        public static final int MockView_mock_labelColor = 12408;
        public static final int MockView_mock_showDiagonals = 12409;
        public static final int MockView_mock_showLabel = 12410;
        /**
         * The MoreTextView_ block has five entries, 12411 to 12415, each with the more_ lead-in in
         * its attribute part.
         */
        public static final int MoreTextView_more_action_text = 12411;
        public static final int MoreTextView_more_action_text_color = 12412;
        public static final int MoreTextView_more_action_text_maxLines = 12413;
        public static final int MoreTextView_more_action_text_size = 12414;
        public static final int MoreTextView_more_can_click = 12415;
        /**
         * The Motion-related blocks (Motion_, MotionHelper_, MotionLayout_, MotionScene_,
         * MotionTelltales_) run without a break from 12416 to 12434.
         */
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
        /**
         * MotionLayout_motionProgress is 12428. PropertySet_motionProgress further down is 12599,
         * so the shared suffix does not mean a shared value.
         */
        public static final int MotionLayout_motionProgress = 12428;
        public static final int MotionLayout_showPaths = 12429;
        public static final int MotionScene_defaultDuration = 12430;
        public static final int MotionScene_layoutDuringTransition = 12431;
        public static final int MotionTelltales_telltales_tailColor = 12432;
        public static final int MotionTelltales_telltales_tailScale = 12433;
        public static final int MotionTelltales_telltales_velocityMode = 12434;
        /**
         * The NavigationBarView_ block has eleven entries, 12435 to 12445. NavigationRailView_
         * then adds two more.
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
        /**
         * The NavigationView_ block has 23 entries, 12448 to 12470. Its elevation (12451) and menu
         * (12468) differ from NavigationBarView_elevation (12436) and NavigationBarView_menu
         * (12445).
         */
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
        /**
         * The NetErrorView_ and NoTouchSlideButton_ blocks together cover 12471 to 12476.
         */
        public static final int NetErrorView_isSimpleMode = 12471;
        public static final int NetErrorView_netErrorType = 12472;
        public static final int NoTouchSlideButton_closeBackground = 12473;
        public static final int NoTouchSlideButton_isOpen = 12474;
        public static final int NoTouchSlideButton_openBackground = 12475;
        public static final int NoTouchSlideButton_slideImage = 12476;
        /**
         * NumberPicker_ is the largest block in this class, with 38 entries from 12477 to 12514.
         * Every attribute part starts with np_.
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
        /**
         * np_max is 12491 and np_min is 12493. The two are not adjacent, because
         * np_maxFlingVelocityCoefficient sits between them in both position and value.
         */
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
        /**
         * OnClick_ holds two entries, 12515 and 12516. OnSwipe_ follows with twelve, 12517 to
         * 12528.
         */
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
        /**
         * The PictureLongScaleImageView_ block has six entries, 12529 to 12534.
         */
        public static final int PictureLongScaleImageView_assetName = 12529;
        public static final int PictureLongScaleImageView_panEnabled = 12530;
        public static final int PictureLongScaleImageView_quickScaleEnabled = 12531;
        public static final int PictureLongScaleImageView_src = 12532;
        public static final int PictureLongScaleImageView_tileBackgroundColor = 12533;
        public static final int PictureLongScaleImageView_zoomEnabled = 12534;
        /**
         * These names repeat the group word after the underscore. They must be written exactly as
         * shown, because PileLayout_pileWidth is not declared.
         */
        public static final int PileLayout_PileLayout_pileWidth = 12535;
        public static final int PileLayout_PileLayout_verticalSpace = 12536;
        /**
         * PlayerControlView_ has 23 entries, 12537 to 12559. PlayerView_ follows with 30, 12560 to
         * 12589. Many suffixes appear in both blocks but with different values. For example,
         * PlayerControlView_show_timeout is 12556 and PlayerView_show_timeout is 12582.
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
        /**
         * PopupWindow_ takes three entries, 12590 to 12592. PopupWindowBackgroundState_ adds one
         * more, 12593.
         */
        public static final int PopupWindow_android_popupAnimationStyle = 12590;
        public static final int PopupWindow_android_popupBackground = 12591;
        public static final int PopupWindow_overlapAnchor = 12592;
        public static final int PopupWindowBackgroundState_state_above_anchor = 12593;
        /**
         * The PreviewView_ and PropertySet_ blocks cover 12594 to 12600.
         */
        public static final int PreviewView_implementationMode = 12594;
        public static final int PreviewView_scaleType = 12595;
        public static final int PropertySet_android_alpha = 12596;
        public static final int PropertySet_android_visibility = 12597;
        public static final int PropertySet_layout_constraintTag = 12598;
        public static final int PropertySet_motionProgress = 12599;
        public static final int PropertySet_visibilityMode = 12600;
        /**
         * The three PullToZoom blocks run from 12601 to 12609. They have similar head and content
         * suffixes, but each name has its own value.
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
        /**
         * A run of single-purpose groups, from RVTabDotView_ to RecycleListView_, fills 12610 to
         * 12616.
         */
        public static final int RVTabDotView_dotColor = 12610;
        public static final int RadialViewGroup_materialCircleRadius = 12611;
        public static final int RangeSlider_minSeparation = 12612;
        public static final int RangeSlider_values = 12613;
        public static final int RatioRelativeLayout_ratio = 12614;
        public static final int RecycleListView_paddingBottomNoButtons = 12615;
        public static final int RecycleListView_paddingTopNoTitle = 12616;
        /**
         * The RecyclerView_ block has twelve entries, 12617 to 12628.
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
         * The RoundImageView_ block has four entries, 12629 to 12632.
         */
        public static final int RoundImageView_roundHeight = 12629;
        public static final int RoundImageView_roundWidth = 12630;
        public static final int RoundImageView_round_img_only_up = 12631;
        public static final int RoundImageView_round_img_radius = 12632;
        /**
         * RoundLayoutAttr_ has seven entries and ends the class. Its last one, stroke_color at
         * 12639, is the highest styleable value.
         */
        public static final int RoundLayoutAttr_clip_background = 12633;
        public static final int RoundLayoutAttr_round_corner = 12634;
        public static final int RoundLayoutAttr_round_corner_bottom_left = 12635;
        public static final int RoundLayoutAttr_round_corner_bottom_right = 12636;
        public static final int RoundLayoutAttr_round_corner_top_left = 12637;
        public static final int RoundLayoutAttr_round_corner_top_right = 12638;
        public static final int RoundLayoutAttr_stroke_color = 12639;
    }
  /**
   * Holds 375 constants written in hex, rising by one per line from 0x2584 (9604) to 0x26fa
   * (9978). For example, srl_header_failed at 0x25ff (9727) is followed by srl_header_finish at
   * 0x2600 (9728), where the hex carry changes two digits at once.
   */
  public static final class string {
        /**
         * Names are used exactly as written. Near-matching spellings elsewhere in the class are
         * separate fields with separate values, so a typo in a reference either fails to compile
         * or selects a different entry.
         */
        public static final int pwd_input_dialog_titile = 0x00002584;
        public static final int pwd_rule_zz = 0x00002585;
        public static final int query_wifi_qr = 0x00002586;
        public static final int quit = 0x00002587;
        public static final int read_sdcard_no_permission = 0x00002588;
        public static final int recent_use_tiny_app = 0x00002589;
        public static final int recipe_tricks = 0x0000258a;
        public static final int record_again = 0x0000258b;
        public static final int record_video = 0x0000258c;
        public static final int refresh_net = 0x0000258d;
        public static final int refresh_net_simple = 0x0000258e;
        public static final int refresh_now = 0x0000258f;
        public static final int registerfail = 0x00002590;
        public static final int remote_debug_exit = 0x00002591;
        public static final int remove_filter_panel = 0x00002592;
        public static final int remove_guide = 0x00002593;
        public static final int remove_water_mark_panel = 0x00002594;
        public static final int request_location_tips = 0x00002595;
        /**
         * resendCheckCode (0x2596) and the later sendCheckCode (0x25c1) are unrelated values
         * despite the shared suffix.
         */
        public static final int resendCheckCode = 0x00002596;
        public static final int reset = 0x00002597;
        /**
         * The five result_check_ entries run from 0x2598 to 0x259c.
         */
        public static final int result_check_all = 0x00002598;
        public static final int result_check_favorite = 0x00002599;
        public static final int result_check_hot = 0x0000259a;
        public static final int result_check_mine_device = 0x0000259b;
        public static final int result_check_new = 0x0000259c;
        /**
         * retry (0x259d), retry_later (0x259e), str_retry (0x262a), tryAgin (0x268c) and
         * try_again_once (0x268d) are five distinct constants.
         */
        public static final int retry = 0x0000259d;
        public static final int retry_later = 0x0000259e;
        public static final int return_back = 0x0000259f;
        public static final int reward = 0x000025a0;
        public static final int rg_kf = 0x000025a1;
        public static final int rotate = 0x000025a2;
        public static final int rpc_exception = 0x000025a3;
        public static final int rpc_exception_message = 0x000025a4;
        public static final int safe_keyboard = 0x000025a5;
        /**
         * The save_ entries run from 0x25a6 to 0x25ac, with save_image_to at 0x25a9 placed between
         * the two failure entries.
         */
        public static final int save = 0x000025a6;
        public static final int save_failed = 0x000025a7;
        public static final int save_image_failed = 0x000025a8;
        public static final int save_image_to = 0x000025a9;
        public static final int save_photo_failed = 0x000025aa;
        public static final int save_to_phone = 0x000025ab;
        public static final int save_video_failed = 0x000025ac;
        /**
         * The scan_ entries cover 0x25ad to 0x25b2. scan_light_off_tip and scan_light_on_tip are
         * adjacent at 0x25ae and 0x25af.
         */
        public static final int scan_exit = 0x000025ad;
        public static final int scan_light_off_tip = 0x000025ae;
        public static final int scan_light_on_tip = 0x000025af;
        public static final int scan_network_info = 0x000025b0;
        public static final int scan_tip = 0x000025b1;
        public static final int scan_title = 0x000025b2;
        public static final int search = 0x000025b3;
        public static final int search_audio = 0x000025b4;
        public static final int search_empty = 0x000025b5;
        public static final int search_history_v2 = 0x000025b6;
        public static final int search_menu_title = 0x000025b7;
        public static final int seek_bar_start = 0x000025b8;
        public static final int select = 0x000025b9;
        public static final int select_device = 0x000025ba;
        public static final int select_from_alum = 0x000025bb;
        public static final int select_photo_count = 0x000025bc;
        public static final int select_photo_edit_finish = 0x000025bd;
        public static final int select_photo_maxsmag = 0x000025be;
        public static final int select_wifi_title = 0x000025bf;
        public static final int send = 0x000025c0;
        public static final int sendCheckCode = 0x000025c1;
        public static final int send_to_contact = 0x000025c2;
        public static final int send_to_favorites = 0x000025c3;
        public static final int sequence = 0x000025c4;
        /**
         * Several setting_ entries come in pairs, with and without a trailing _e, each one value
         * apart. For example, setting_camera is 0x25ca and setting_camera_e is 0x25cb.
         */
        public static final int setting = 0x000025c5;
        public static final int setting_address = 0x000025c6;
        public static final int setting_address_e = 0x000025c7;
        public static final int setting_ali_run = 0x000025c8;
        public static final int setting_ali_run_e = 0x000025c9;
        public static final int setting_camera = 0x000025ca;
        public static final int setting_camera_e = 0x000025cb;
        public static final int setting_invoicetitle = 0x000025cc;
        public static final int setting_invoicetitle_e = 0x000025cd;
        public static final int setting_record = 0x000025ce;
        public static final int setting_record_e = 0x000025cf;
        public static final int setting_taobao_auth = 0x000025d0;
        public static final int setting_title = 0x000025d1;
        public static final int setting_user_info = 0x000025d2;
        public static final int setting_user_location = 0x000025d3;
        public static final int setting_user_location_e = 0x000025d4;
        public static final int setting_write_photos_album = 0x000025d5;
        public static final int setting_write_photos_album_e = 0x000025d6;
        public static final int settings_page = 0x000025d7;
        /**
         * The four sg_ entries span 0x25d8 to 0x25db.
         */
        public static final int sg_app_store_not_exist = 0x000025d8;
        public static final int sg_app_store_select = 0x000025d9;
        public static final int sg_dialog_ok = 0x000025da;
        public static final int sg_permission_failed = 0x000025db;
        /**
         * The share_ entries run from 0x25dc to 0x25ee. Inside that range, the share_name_ set
         * covers 0x25e4 to 0x25e8.
         */
        public static final int share_auth = 0x000025dc;
        public static final int share_auth_fail = 0x000025dd;
        public static final int share_dialog_msg = 0x000025de;
        public static final int share_dialog_title = 0x000025df;
        public static final int share_ex_title = 0x000025e0;
        public static final int share_fail = 0x000025e1;
        public static final int share_friend = 0x000025e2;
        public static final int share_loading = 0x000025e3;
        public static final int share_name_laiwang = 0x000025e4;
        public static final int share_name_laiwang_timeline = 0x000025e5;
        public static final int share_name_linkcopy = 0x000025e6;
        public static final int share_name_sms = 0x000025e7;
        public static final int share_name_weibo = 0x000025e8;
        public static final int share_ok = 0x000025e9;
        public static final int share_search = 0x000025ea;
        public static final int share_str = 0x000025eb;
        public static final int share_success = 0x000025ec;
        public static final int share_to_weibo = 0x000025ed;
        public static final int share_uninstall = 0x000025ee;
        public static final int show_origin = 0x000025ef;
        public static final int show_result_tips = 0x000025f0;
        public static final int skip = 0x000025f1;
        public static final int skip_confirm = 0x000025f2;
        public static final int skip_info = 0x000025f3;
        public static final int slm_uc_warning = 0x000025f4;
        public static final int splash_start = 0x000025f5;
        /**
         * The srl_ entries span 0x25f6 to 0x2606, seventeen in all. The footer set has seven
         * entries and the header set has eight. Both share failed, finish, loading, pulling,
         * refreshing and release. Only the footer has nothing, and only the header has secondary
         * and update.
         */
        public static final int srl_component_falsify = 0x000025f6;
        public static final int srl_content_empty = 0x000025f7;
        public static final int srl_footer_failed = 0x000025f8;
        public static final int srl_footer_finish = 0x000025f9;
        public static final int srl_footer_loading = 0x000025fa;
        public static final int srl_footer_nothing = 0x000025fb;
        public static final int srl_footer_pulling = 0x000025fc;
        public static final int srl_footer_refreshing = 0x000025fd;
        public static final int srl_footer_release = 0x000025fe;
        public static final int srl_header_failed = 0x000025ff;
        public static final int srl_header_finish = 0x00002600;
        public static final int srl_header_loading = 0x00002601;
        public static final int srl_header_pulling = 0x00002602;
        public static final int srl_header_refreshing = 0x00002603;
        public static final int srl_header_release = 0x00002604;
        public static final int srl_header_secondary = 0x00002605;
        public static final int srl_header_update = 0x00002606;
        public static final int startdownload = 0x00002607;
        public static final int state_error = 0x00002608;
        public static final int status_bar_notification_info_overflow = 0x00002609;
        /**
         * The str_ entries form the longest run in this class with a shared prefix, from 0x260a to
         * 0x2637, which is 46 values.
         */
        public static final int str_add_one_more = 0x0000260a;
        public static final int str_audio_playing_icon = 0x0000260b;
        public static final int str_brightness = 0x0000260c;
        public static final int str_cant_choose_both = 0x0000260d;
        public static final int str_compress_progress_pattern = 0x0000260e;
        public static final int str_continue_play = 0x0000260f;
        public static final int str_current_playing = 0x00002610;
        public static final int str_default_choose_img = 0x00002611;
        public static final int str_default_time = 0x00002612;
        public static final int str_done = 0x00002613;
        public static final int str_down_photo = 0x00002614;
        public static final int str_edit = 0x00002615;
        public static final int str_edit_video = 0x00002616;
        public static final int str_edit_video_hint = 0x00002617;
        public static final int str_error_file_io = 0x00002618;
        public static final int str_exit = 0x00002619;
        public static final int str_failed_network_error = 0x0000261a;
        public static final int str_failed_other_reason = 0x0000261b;
        public static final int str_gif_download_failed = 0x0000261c;
        public static final int str_gif_pixcel_too_large = 0x0000261d;
        public static final int str_gif_size_too_large = 0x0000261e;
        public static final int str_history_pic = 0x0000261f;
        public static final int str_invalid_file_type = 0x00002620;
        public static final int str_invalid_save_folder = 0x00002621;
        public static final int str_invalid_source_data = 0x00002622;
        public static final int str_is_playing = 0x00002623;
        public static final int str_media_time_pattern = 0x00002624;
        public static final int str_music_playing = 0x00002625;
        public static final int str_no_name_song = 0x00002626;
        public static final int str_photo_desc = 0x00002627;
        public static final int str_playing_unknow_song_name = 0x00002628;
        public static final int str_recognize_code_from_pic = 0x00002629;
        public static final int str_retry = 0x0000262a;
        public static final int str_save_gif = 0x0000262b;
        public static final int str_save_to_album = 0x0000262c;
        public static final int str_start_play_video = 0x0000262d;
        public static final int str_stop_play_video = 0x0000262e;
        /**
         * The three str_using_mobile_network entries sit at 0x262f to 0x2631. The with_size and
         * without_size variants are separate constants.
         */
        public static final int str_using_mobile_network = 0x0000262f;
        public static final int str_using_mobile_network_with_size = 0x00002630;
        public static final int str_using_mobile_network_without_size = 0x00002631;
        public static final int str_video_compressing = 0x00002632;
        public static final int str_video_desc = 0x00002633;
        public static final int str_video_preview = 0x00002634;
        public static final int str_video_thumb = 0x00002635;
        public static final int str_volume = 0x00002636;
        public static final int str_wait_photo_download = 0x00002637;
        public static final int string_help_text = 0x00002638;
        public static final int sure = 0x00002639;
        public static final int switch_to_back_camera = 0x0000263a;
        public static final int switch_to_front_camera = 0x0000263b;
        public static final int symbol = 0x0000263c;
        public static final int syncupfail = 0x0000263d;
        public static final int systemerror = 0x0000263e;
        public static final int take_photo = 0x0000263f;
        public static final int talkback_picture = 0x00002640;
        public static final int talkback_video = 0x00002641;
        public static final int the_end = 0x00002642;
        public static final int the_end_sub = 0x00002643;
        public static final int this_month = 0x00002644;
        public static final int timeAfter = 0x00002645;
        public static final int time_min = 0x00002646;
        public static final int time_pattern = 0x00002647;
        /**
         * The tiny_ entries cover 0x2648 to 0x266d, 38 values. tiny_favorite (0x264c) and
         * tiny_unfavorite (0x266c) are far apart because the entries are ordered by name.
         */
        public static final int tiny_apologize_for_the_delay = 0x00002648;
        public static final int tiny_back_to_home = 0x00002649;
        public static final int tiny_being_init_authorization_panel = 0x0000264a;
        public static final int tiny_close = 0x0000264b;
        public static final int tiny_favorite = 0x0000264c;
        public static final int tiny_menu_arrow_icon_font = 0x0000264d;
        public static final int tiny_more = 0x0000264e;
        public static final int tiny_nfc_service_name = 0x0000264f;
        /**
         * The remote_debug entries span 0x2650 to 0x2658. The tiny_trace_debug entries at 0x2662
         * to 0x266b have similar suffixes but separate values.
         */
        public static final int tiny_remote_debug_connect_interrupt = 0x00002650;
        public static final int tiny_remote_debug_connected = 0x00002651;
        public static final int tiny_remote_debug_connecting = 0x00002652;
        public static final int tiny_remote_debug_disconnected = 0x00002653;
        public static final int tiny_remote_debug_exit_cancel = 0x00002654;
        public static final int tiny_remote_debug_exit_confirm = 0x00002655;
        public static final int tiny_remote_debug_exit_dialog_title = 0x00002656;
        public static final int tiny_remote_debug_hit_break_point = 0x00002657;
        public static final int tiny_remote_debug_no_network = 0x00002658;
        /**
         * The eight tiny_request_ entries are adjacent, from 0x2659 to 0x2660.
         */
        public static final int tiny_request_bluetooth_permission = 0x00002659;
        public static final int tiny_request_camera_permission = 0x0000265a;
        public static final int tiny_request_clipboard_permission = 0x0000265b;
        public static final int tiny_request_contact_permission = 0x0000265c;
        public static final int tiny_request_location_permission = 0x0000265d;
        public static final int tiny_request_maincity_permission = 0x0000265e;
        public static final int tiny_request_photo_permission = 0x0000265f;
        public static final int tiny_request_record_permission = 0x00002660;
        public static final int tiny_server_busy_error = 0x00002661;
        public static final int tiny_trace_debug_connect_interrupt = 0x00002662;
        public static final int tiny_trace_debug_connected = 0x00002663;
        public static final int tiny_trace_debug_connecting = 0x00002664;
        public static final int tiny_trace_debug_disconnected = 0x00002665;
        public static final int tiny_trace_debug_experience_connect_interrupt = 0x00002666;
        public static final int tiny_trace_debug_experience_connected = 0x00002667;
        public static final int tiny_trace_debug_experience_disconnected = 0x00002668;
        public static final int tiny_trace_debug_network_connect_interrupt = 0x00002669;
        public static final int tiny_trace_debug_network_connected = 0x0000266a;
        public static final int tiny_trace_debug_network_disconnected = 0x0000266b;
        public static final int tiny_unfavorite = 0x0000266c;
        public static final int tiny_user_cancel_authorization = 0x0000266d;
        public static final int tinyapp_provider = 0x0000266e;
        /**
         * tips (0x266f) is followed by seventeen tips_ entries, up to 0x2680 exclusive, so the
         * last one is tips_up_to_cancel at 0x267e.
         */
        public static final int tips = 0x0000266f;
        public static final int tips_beauty_off = 0x00002670;
        public static final int tips_beauty_on = 0x00002671;
        public static final int tips_camera_error = 0x00002672;
        public static final int tips_leave_to_cancel = 0x00002673;
        public static final int tips_mic_error = 0x00002674;
        public static final int tips_press_to_record = 0x00002675;
        public static final int tips_recipe = 0x00002676;
        public static final int tips_record_too_short = 0x00002677;
        public static final int tips_sdcard_error = 0x00002678;
        public static final int tips_sdcard_not_enough = 0x00002679;
        public static final int tips_start_work = 0x0000267a;
        public static final int tips_status_working = 0x0000267b;
        public static final int tips_take_pic_error = 0x0000267c;
        public static final int tips_unable_to_flush = 0x0000267d;
        public static final int tips_up_to_cancel = 0x0000267e;
        public static final int title_bar = 0x0000267f;
        /**
         * These four title_bar_ entries share the _icon_font_unicode ending and take 0x2680 to
         * 0x2683.
         */
        public static final int title_bar_close_icon_font_unicode = 0x00002680;
        public static final int title_bar_favorite_icon_font_unicode = 0x00002681;
        public static final int title_bar_more_icon_font_unicode = 0x00002682;
        public static final int title_bar_unfavorite_icon_font_unicode = 0x00002683;
        public static final int to_bind = 0x00002684;
        public static final int to_buy = 0x00002685;
        public static final int to_open = 0x00002686;
        public static final int today = 0x00002687;
        public static final int total_pic = 0x00002688;
        public static final int total_pic_count = 0x00002689;
        public static final int touch_to_exit = 0x0000268a;
        public static final int trace_debug_exit = 0x0000268b;
        public static final int tryAgin = 0x0000268c;
        public static final int try_again_once = 0x0000268d;
        /**
         * The beauty and flash toggles are interleaved by name order. turn_off_beauty is 0x268e,
         * turn_off_flash 0x268f, turn_on_beauty 0x2690 and turn_on_flash 0x2691.
         */
        public static final int turn_off_beauty = 0x0000268e;
        public static final int turn_off_flash = 0x0000268f;
        public static final int turn_on_beauty = 0x00002690;
        public static final int turn_on_flash = 0x00002691;
        public static final int txt_chage = 0x00002692;
        public static final int txt_normal = 0x00002693;
        public static final int txt_top = 0x00002694;
        /**
         * The nine type_ entries run from 0x2695 to 0x269d. The digits inside each name are part
         * of the identifier and are not related to the value.
         */
        public static final int type_air_fryer_828 = 0x00002695;
        public static final int type_air_fryer_855 = 0x00002696;
        public static final int type_blender_907r = 0x00002697;
        public static final int type_blender_q8 = 0x00002698;
        public static final int type_dcg_801 = 0x00002699;
        public static final int type_electric_oven_813 = 0x0000269a;
        public static final int type_es_c18 = 0x0000269b;
        public static final int type_es_c861 = 0x0000269c;
        public static final int type_rice_cooker_682 = 0x0000269d;
        /**
         * The seven ucrop_ entries span 0x269e to 0x26a4.
         */
        public static final int ucrop_crop = 0x0000269e;
        public static final int ucrop_gif_tag = 0x0000269f;
        public static final int ucrop_label_edit_photo = 0x000026a0;
        public static final int ucrop_label_original = 0x000026a1;
        public static final int ucrop_menu_crop = 0x000026a2;
        public static final int ucrop_rotate = 0x000026a3;
        public static final int ucrop_scale = 0x000026a4;
        /**
         * The umcsdk_ entries form a block of 46 values, 0x26a5 to 0x26d2.
         */
        public static final int umcsdk_account_login = 0x000026a5;
        public static final int umcsdk_account_name = 0x000026a6;
        public static final int umcsdk_auto_login = 0x000026a7;
        public static final int umcsdk_auto_login_ing = 0x000026a8;
        public static final int umcsdk_capability = 0x000026a9;
        public static final int umcsdk_capaids_text = 0x000026aa;
        public static final int umcsdk_cmcc_wap = 0x000026ab;
        public static final int umcsdk_cmcc_wifi = 0x000026ac;
        public static final int umcsdk_get = 0x000026ad;
        public static final int umcsdk_get_sms_code = 0x000026ae;
        public static final int umcsdk_getphonenumber_timeout = 0x000026af;
        public static final int umcsdk_getsmscode_failure = 0x000026b0;
        public static final int umcsdk_hint_passwd = 0x000026b1;
        public static final int umcsdk_hint_username = 0x000026b2;
        public static final int umcsdk_local_mobile = 0x000026b3;
        public static final int umcsdk_login = 0x000026b4;
        public static final int umcsdk_login_account_info_expire = 0x000026b5;
        public static final int umcsdk_login_failure = 0x000026b6;
        public static final int umcsdk_login_ing = 0x000026b7;
        public static final int umcsdk_login_limit = 0x000026b8;
        public static final int umcsdk_login_other_number = 0x000026b9;
        public static final int umcsdk_login_owner_number = 0x000026ba;
        public static final int umcsdk_login_success = 0x000026bb;
        public static final int umcsdk_network_error = 0x000026bc;
        public static final int umcsdk_oauth_version_name = 0x000026bd;
        public static final int umcsdk_openapi_error = 0x000026be;
        public static final int umcsdk_other_wap = 0x000026bf;
        public static final int umcsdk_other_wifi = 0x000026c0;
        public static final int umcsdk_permission = 0x000026c1;
        public static final int umcsdk_permission_no = 0x000026c2;
        public static final int umcsdk_permission_ok = 0x000026c3;
        public static final int umcsdk_permission_tips = 0x000026c4;
        public static final int umcsdk_phonenumber_failure = 0x000026c5;
        public static final int umcsdk_pref_about = 0x000026c6;
        /**
         * The _item1/_item2 and _value1/_value2 pairs are four separate constants, at 0x26c7 to
         * 0x26ca.
         */
        public static final int umcsdk_pref_item1 = 0x000026c7;
        public static final int umcsdk_pref_item2 = 0x000026c8;
        public static final int umcsdk_pref_value1 = 0x000026c9;
        public static final int umcsdk_pref_value2 = 0x000026ca;
        public static final int umcsdk_sms_login = 0x000026cb;
        public static final int umcsdk_smscode_error = 0x000026cc;
        public static final int umcsdk_smscode_wait_time = 0x000026cd;
        public static final int umcsdk_smslogin_failure = 0x000026ce;
        public static final int umcsdk_sure = 0x000026cf;
        public static final int umcsdk_switch_account = 0x000026d0;
        public static final int umcsdk_verify_identity = 0x000026d1;
        public static final int umcsdk_version_name = 0x000026d2;
        public static final int unit_pic = 0x000026d3;
        public static final int unknown_app_name = 0x000026d4;
        public static final int update_now = 0x000026d5;
        public static final int upload_photo = 0x000026d6;
        public static final int upload_video = 0x000026d7;
        public static final int use_photo = 0x000026d8;
        public static final int useragent = 0x000026d9;
        public static final int using_help = 0x000026da;
        public static final int video = 0x000026db;
        public static final int video_click_preview = 0x000026dc;
        public static final int video_file_expired_or_deleted = 0x000026dd;
        public static final int video_has_saved_to = 0x000026de;
        public static final int video_size = 0x000026df;
        public static final int video_tips_double_click = 0x000026e0;
        public static final int voice_search = 0x000026e1;
        public static final int waiting = 0x000026e2;
        /**
         * waring (0x26e3) and warnning (0x26e4) are two different constants, one value apart.
         */
        public static final int waring = 0x000026e3;
        public static final int warnning = 0x000026e4;
        /**
         * The four webar_permission_camera_ entries run from 0x26e5 to 0x26e8.
         */
        public static final int webar_permission_camera_allow = 0x000026e5;
        public static final int webar_permission_camera_content = 0x000026e6;
        public static final int webar_permission_camera_deny = 0x000026e7;
        public static final int webar_permission_camera_title = 0x000026e8;
        /**
         * The name wechat_ ends in an underscore and is its own field, separate from wechat_pyq at
         * 0x26ea.
         */
        public static final int wechat_ = 0x000026e9;
        public static final int wechat_pyq = 0x000026ea;
        public static final int week_new = 0x000026eb;
        public static final int weekly_report = 0x000026ec;
        public static final int weibo = 0x000026ed;
        public static final int weixin_not_install = 0x000026ee;
        public static final int weixin_not_support_api = 0x000026ef;
        public static final int whetherdownload = 0x000026f0;
        public static final int wifidownload = 0x000026f1;
        public static final int withdraw = 0x000026f2;
        public static final int withdraw_confirm = 0x000026f3;
        /**
         * The five x_recycler_ entries span 0x26f4 to 0x26f8.
         */
        public static final int x_recycler_click_load_more = 0x000026f4;
        public static final int x_recycler_data_empty = 0x000026f5;
        public static final int x_recycler_load_error = 0x000026f6;
        public static final int x_recycler_load_more_message = 0x000026f7;
        public static final int x_recycler_more_not = 0x000026f8;
        public static final int year = 0x000026f9;
        /**
         * This is the last string entry and the highest value in the class, 0x26fa (9978).
         */
        public static final int yes = 0x000026fa;
    }
  /**
   * Three entries, 0x206c to 0x206e (8300 to 8302). They continue directly after the last menu
   * value, 0x206b (8299).
   */
  public static final class plurals {
        /**
         * The exo_controls_ pair differs only by fastforward versus rewind, and the two are one
         * value apart.
         */
        public static final int exo_controls_fastforward_by_amount_description = 0x0000206c;
        public static final int exo_controls_rewind_by_amount_description = 0x0000206d;
        public static final int mtrl_badge_content_description = 0x0000206e;
    }
  /**
   * Three entries, 0x2069 to 0x206b (8297 to 8299). example_menu and example_menu2 are distinct
   * values.
   */
  public static final class menu {
        public static final int example_menu = 0x00002069;
        public static final int example_menu2 = 0x0000206a;
        public static final int ucrop_menu_activity = 0x0000206b;
    }
  /**
   * Holds 107 constants from 0x1DE8 (7656) to 0x1E52 (7762), rising by one per line. The hex
   * digits are written in upper case here and in lower case in the string class, which makes no
   * difference to the int value.
   */
  public static final class layout {
        /**
         * The abc_ entries run for 29 lines, 0x1DE8 to 0x1E04, where 0xE8 plus 28 carries into
         * 0x1E04.
         */
        public static final int abc_action_bar_title_item = 0x00001DE8;
        public static final int abc_action_bar_up_container = 0x00001DE9;
        public static final int abc_action_bar_view_list_nav_layout = 0x00001DEA;
        public static final int abc_action_menu_item_layout = 0x00001DEB;
        public static final int abc_action_menu_layout = 0x00001DEC;
        public static final int abc_action_mode_bar = 0x00001DED;
        public static final int abc_action_mode_close_item_material = 0x00001DEE;
        public static final int abc_activity_chooser_view = 0x00001DEF;
        public static final int abc_activity_chooser_view_list_item = 0x00001DF0;
        public static final int abc_alert_dialog_button_bar_material = 0x00001DF1;
        public static final int abc_alert_dialog_material = 0x00001DF2;
        public static final int abc_alert_dialog_title_material = 0x00001DF3;
        public static final int abc_cascading_menu_item_layout = 0x00001DF4;
        public static final int abc_dialog_title_material = 0x00001DF5;
        public static final int abc_expanded_menu_layout = 0x00001DF6;
        public static final int abc_list_menu_item_checkbox = 0x00001DF7;
        public static final int abc_list_menu_item_icon = 0x00001DF8;
        public static final int abc_list_menu_item_layout = 0x00001DF9;
        public static final int abc_list_menu_item_radio = 0x00001DFA;
        public static final int abc_popup_menu_header_item_layout = 0x00001DFB;
        public static final int abc_popup_menu_item_layout = 0x00001DFC;
        public static final int abc_screen_content_include = 0x00001DFD;
        public static final int abc_screen_simple = 0x00001DFE;
        public static final int abc_screen_simple_overlay_action_mode = 0x00001DFF;
        public static final int abc_screen_toolbar = 0x00001E00;
        public static final int abc_search_dropdown_item_icons_2line = 0x00001E01;
        public static final int abc_search_view = 0x00001E02;
        public static final int abc_select_dialog_material = 0x00001E03;
        public static final int abc_tooltip = 0x00001E04;
        /**
         * The activity_ entries fill 53 lines, from 0x1E05 to 0x1E39.
         */
        public static final int activity_add_qrdevices = 0x00001E05;
        public static final int activity_app_scheme = 0x00001E06;
        public static final int activity_base = 0x00001E07;
        public static final int activity_calender_web = 0x00001E08;
        /**
         * activity_capture_v2 (0x1E09) and activity_capture_v2_landscape (0x1E0A) are separate
         * layouts with separate values.
         */
        public static final int activity_capture_v2 = 0x00001E09;
        public static final int activity_capture_v2_landscape = 0x00001E0A;
        public static final int activity_chooselocation = 0x00001E0B;
        public static final int activity_city_select = 0x00001E0C;
        public static final int activity_common_search_result = 0x00001E0D;
        public static final int activity_common_search_result_v2 = 0x00001E0E;
        public static final int activity_community_web = 0x00001E0F;
        public static final int activity_custom_scan = 0x00001E10;
        public static final int activity_easy_web = 0x00001E11;
        public static final int activity_endisable_service = 0x00001E12;
        public static final int activity_exo_player = 0x00001E13;
        public static final int activity_h5_bugme_setting = 0x00001E14;
        public static final int activity_h5map = 0x00001E15;
        public static final int activity_image_grid = 0x00001E16;
        public static final int activity_into_search_v2 = 0x00001E17;
        public static final int activity_landscape_capture_preview = 0x00001E18;
        public static final int activity_list_browse_photo = 0x00001E19;
        public static final int activity_media_player = 0x00001E1A;
        public static final int activity_media_preview = 0x00001E1B;
        public static final int activity_multilevel_select = 0x00001E1C;
        /**
         * The five activity_nfc entries run from 0x1E1D to 0x1E21. activity_nfctest, with no
         * underscore before test, is one of them.
         */
        public static final int activity_nfc = 0x00001E1D;
        public static final int activity_nfc_check = 0x00001E1E;
        public static final int activity_nfc_device = 0x00001E1F;
        public static final int activity_nfc_web = 0x00001E20;
        public static final int activity_nfctest = 0x00001E21;
        public static final int activity_notification = 0x00001E22;
        public static final int activity_notify = 0x00001E23;
        public static final int activity_page_list = 0x00001E24;
        public static final int activity_permissions = 0x00001E25;
        public static final int activity_photo_edit = 0x00001E26;
        public static final int activity_photo_preview = 0x00001E27;
        public static final int activity_photo_select = 0x00001E28;
        public static final int activity_portait_capture_preview = 0x00001E29;
        public static final int activity_portrait_capture_extend = 0x00001E2A;
        public static final int activity_qrdevice_error = 0x00001E2B;
        public static final int activity_qrdevice_scan = 0x00001E2C;
        public static final int activity_recipe_share = 0x00001E2D;
        public static final int activity_remote_photo_grid = 0x00001E2E;
        public static final int activity_scan_guide = 0x00001E2F;
        public static final int activity_scan_wifi_qr_code = 0x00001E30;
        public static final int activity_url_scheme = 0x00001E31;
        public static final int activity_video_player = 0x00001E32;
        public static final int activity_video_preview = 0x00001E33;
        public static final int activity_video_preview_edit = 0x00001E34;
        public static final int activity_video_view = 0x00001E35;
        public static final int activity_web = 0x00001E36;
        public static final int activity_web_to_pdf_download = 0x00001E37;
        public static final int activity_web_view = 0x00001E38;
        public static final int activity_youku_player_test = 0x00001E39;
        /**
         * album_item (0x1E3A) sits between the activity_ and ap_ runs.
         */
        public static final int album_item = 0x00001E3A;
        /**
         * The eleven ap_ entries span 0x1E3B to 0x1E45.
         */
        public static final int ap_activity_transparent = 0x00001E3B;
        public static final int ap_alert_dialog = 0x00001E3C;
        public static final int ap_default_tab_view = 0x00001E3D;
        public static final int ap_footview_more_loading = 0x00001E3E;
        public static final int ap_friend_item_view = 0x00001E3F;
        public static final int ap_layout_weibo_auth = 0x00001E40;
        public static final int ap_layout_weibo_edit = 0x00001E41;
        public static final int ap_search_bar = 0x00001E42;
        public static final int ap_switch_tab_layout = 0x00001E43;
        public static final int ap_title_bar = 0x00001E44;
        public static final int ap_weibo_friend_list = 0x00001E45;
        public static final int ariver_tabbar_item = 0x00001E46;
        /**
         * The au_ entries take the last twelve values, 0x1E47 to 0x1E52.
         */
        public static final int au_abs_list_image = 0x00001E47;
        public static final int au_abs_list_item = 0x00001E48;
        public static final int au_action_sheet_view = 0x00001E49;
        public static final int au_agreement_view = 0x00001E4A;
        public static final int au_amount_edit_text = 0x00001E4B;
        public static final int au_amount_foot_view = 0x00001E4C;
        public static final int au_amount_head_view = 0x00001E4D;
        public static final int au_amount_input_box = 0x00001E4E;
        public static final int au_amount_label_text = 0x00001E4F;
        public static final int au_authorize_dialog = 0x00001E50;
        public static final int au_bank_card_item = 0x00001E51;
        /**
         * This is the last layout entry and the highest layout value, 0x1E52 (7762). The name is
         * used as written.
         */
        public static final int au_base_dailog = 0x00001E52;
    }
}
