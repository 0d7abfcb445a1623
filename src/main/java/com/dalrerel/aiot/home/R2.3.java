package com.dalrerel.aiot.home;

/**
 * Every member is a compile-time int constant, so each value is copied into the class files of any
 * code that reads it. Changing a number here has no effect on that code until it is recompiled
 * too.
 */
public final class R2 {
    /**
     * Every member is static final with a constant initializer, which lets these names appear as
     * annotation arguments and as switch case labels. Making any of them computed or non-final
     * would break those uses at compile time.
     */
    public static final class styleable {
        /**
         * Declaration order is not numeric order. This entry holds 13508, above the run from 13496
         * to 13504 that follows it, so no value can be worked out from the line before or after
         * it.
         */
        public static final int LinearLayoutCompat_Layout_android_layout_width = 13508;
        /**
         * The nine constants from here through showDividers step by one, from 13496 up to 13504. A
         * new value placed among them has to be a number not already used in this class, or two
         * names will collide as case labels in the same switch.
         */
        public static final int LinearLayoutCompat_android_baselineAligned = 13496;
        public static final int LinearLayoutCompat_android_baselineAlignedChildIndex = 13497;
        public static final int LinearLayoutCompat_android_gravity = 13498;
        public static final int LinearLayoutCompat_android_orientation = 13499;
        public static final int LinearLayoutCompat_android_weightSum = 13500;
        public static final int LinearLayoutCompat_divider = 13501;
        public static final int LinearLayoutCompat_dividerPadding = 13502;
        public static final int LinearLayoutCompat_measureWithLargestChild = 13503;
        public static final int LinearLayoutCompat_showDividers = 13504;
        /**
         * From here the values climb by one per line, from 13509 to 13535, so file order and
         * numeric order agree again for these 27 names.
         */
        public static final int LinearProgressIndicator_indeterminateAnimationType = 13509;
        public static final int LinearProgressIndicator_indicatorDirectionLinear = 13510;
        public static final int ListPopupWindow_android_dropDownHorizontalOffset = 13511;
        public static final int ListPopupWindow_android_dropDownVerticalOffset = 13512;
        public static final int LoadingImageView_circleCrop = 13513;
        public static final int LoadingImageView_imageAspectRatio = 13514;
        public static final int LoadingImageView_imageAspectRatioAdjust = 13515;
        public static final int LottieAnimationView_lottie_autoPlay = 13516;
        public static final int LottieAnimationView_lottie_cacheComposition = 13517;
        public static final int LottieAnimationView_lottie_colorFilter = 13518;
        public static final int LottieAnimationView_lottie_enableMergePathsForKitKatAndAbove = 13519;
        public static final int LottieAnimationView_lottie_fallbackRes = 13520;
        public static final int LottieAnimationView_lottie_fileName = 13521;
        public static final int LottieAnimationView_lottie_imageAssetsFolder = 13522;
        public static final int LottieAnimationView_lottie_loop = 13523;
        public static final int LottieAnimationView_lottie_progress = 13524;
        public static final int LottieAnimationView_lottie_rawRes = 13525;
        public static final int LottieAnimationView_lottie_renderMode = 13526;
        public static final int LottieAnimationView_lottie_repeatCount = 13527;
        public static final int LottieAnimationView_lottie_repeatMode = 13528;
        public static final int LottieAnimationView_lottie_scale = 13529;
        public static final int LottieAnimationView_lottie_speed = 13530;
        public static final int LottieAnimationView_lottie_url = 13531;
        public static final int MarqueeTextView_scroll_first_delay = 13532;
        public static final int MarqueeTextView_scroll_interval = 13533;
        public static final int MarqueeTextView_scroll_mode = 13534;
        public static final int MaskImage_hasMask = 13535;
        /**
         * These five theme constants (13540 to 13544) sit above the MaterialAlertDialog group,
         * whose values 13536 to 13539 are lower. Sorting by name and sorting by value give
         * different orders here.
         */
        public static final int MaterialAlertDialogTheme_materialAlertDialogBodyTextStyle = 13540;
        public static final int MaterialAlertDialogTheme_materialAlertDialogTheme = 13541;
        public static final int MaterialAlertDialogTheme_materialAlertDialogTitleIconStyle = 13542;
        public static final int MaterialAlertDialogTheme_materialAlertDialogTitlePanelStyle = 13543;
        public static final int MaterialAlertDialogTheme_materialAlertDialogTitleTextStyle = 13544;
        public static final int MaterialAlertDialog_backgroundInsetBottom = 13536;
        public static final int MaterialAlertDialog_backgroundInsetEnd = 13537;
        public static final int MaterialAlertDialog_backgroundInsetStart = 13538;
        public static final int MaterialAlertDialog_backgroundInsetTop = 13539;
        public static final int MaterialAutoCompleteTextView_android_inputType = 13545;
        /**
         * The toggle group takes 13567 to 13569, which come after all 21 MaterialButton constants
         * (13546 to 13566) even though those are listed below it.
         */
        public static final int MaterialButtonToggleGroup_checkedButton = 13567;
        public static final int MaterialButtonToggleGroup_selectionRequired = 13568;
        public static final int MaterialButtonToggleGroup_singleSelection = 13569;
        public static final int MaterialButton_android_background = 13546;
        public static final int MaterialButton_android_checkable = 13547;
        public static final int MaterialButton_android_insetBottom = 13548;
        public static final int MaterialButton_android_insetLeft = 13549;
        public static final int MaterialButton_android_insetRight = 13550;
        public static final int MaterialButton_android_insetTop = 13551;
        public static final int MaterialButton_backgroundTint = 13552;
        public static final int MaterialButton_backgroundTintMode = 13553;
        public static final int MaterialButton_cornerRadius = 13554;
        public static final int MaterialButton_elevation = 13555;
        public static final int MaterialButton_icon = 13556;
        public static final int MaterialButton_iconGravity = 13557;
        public static final int MaterialButton_iconPadding = 13558;
        public static final int MaterialButton_iconSize = 13559;
        public static final int MaterialButton_iconTint = 13560;
        public static final int MaterialButton_iconTintMode = 13561;
        public static final int MaterialButton_rippleColor = 13562;
        public static final int MaterialButton_shapeAppearance = 13563;
        public static final int MaterialButton_shapeAppearanceOverlay = 13564;
        public static final int MaterialButton_strokeColor = 13565;
        public static final int MaterialButton_strokeWidth = 13566;
        public static final int MaterialCalendar_android_windowFullscreen = 13570;
        public static final int MaterialCalendar_dayInvalidStyle = 13571;
        public static final int MaterialCalendar_daySelectedStyle = 13572;
        public static final int MaterialCalendar_dayStyle = 13573;
        public static final int MaterialCalendar_dayTodayStyle = 13574;
        public static final int MaterialCalendar_nestedScrollable = 13575;
        public static final int MaterialCalendar_rangeFillColor = 13576;
        public static final int MaterialCalendar_yearSelectedStyle = 13577;
        public static final int MaterialCalendar_yearStyle = 13578;
        public static final int MaterialCalendar_yearTodayStyle = 13579;
        public static final int MaterialCalendarItem_android_insetBottom = 13580;
        public static final int MaterialCalendarItem_android_insetLeft = 13581;
        public static final int MaterialCalendarItem_android_insetRight = 13582;
        public static final int MaterialCalendarItem_android_insetTop = 13583;
        public static final int MaterialCalendarItem_itemFillColor = 13584;
        public static final int MaterialCalendarItem_itemShapeAppearance = 13585;
        public static final int MaterialCalendarItem_itemShapeAppearanceOverlay = 13586;
        public static final int MaterialCalendarItem_itemStrokeColor = 13587;
        public static final int MaterialCalendarItem_itemStrokeWidth = 13588;
        public static final int MaterialCalendarItem_itemTextColor = 13589;
        public static final int MaterialCardView_android_checkable = 13590;
        public static final int MaterialCardView_cardForegroundColor = 13591;
        public static final int MaterialCardView_checkedIcon = 13592;
        public static final int MaterialCardView_checkedIconMargin = 13593;
        public static final int MaterialCardView_checkedIconSize = 13594;
        public static final int MaterialCardView_checkedIconTint = 13595;
        /**
         * MaterialCardView_rippleColor is 13596 while MaterialButton_rippleColor is 13562. A
         * shared suffix never means a shared value, so each constant has to be read through its
         * own group name.
         */
        public static final int MaterialCardView_rippleColor = 13596;
        public static final int MaterialCardView_shapeAppearance = 13597;
        public static final int MaterialCardView_shapeAppearanceOverlay = 13598;
        public static final int MaterialCardView_state_dragged = 13599;
        public static final int MaterialCardView_strokeColor = 13600;
        public static final int MaterialCardView_strokeWidth = 13601;
        public static final int MaterialCheckBox_buttonTint = 13602;
        public static final int MaterialCheckBox_useMaterialThemeColors = 13603;
        /**
         * Each mh name has an srl twin five places on, for example mhPrimaryColor at 13604 and
         * srlPrimaryColor at 13609. They are separate values, and code that reads only one of a
         * pair does not see the other.
         */
        public static final int MaterialHeader_mhPrimaryColor = 13604;
        public static final int MaterialHeader_mhScrollableWhenRefreshing = 13605;
        public static final int MaterialHeader_mhShadowColor = 13606;
        public static final int MaterialHeader_mhShadowRadius = 13607;
        public static final int MaterialHeader_mhShowBezierWave = 13608;
        public static final int MaterialHeader_srlPrimaryColor = 13609;
        public static final int MaterialHeader_srlScrollableWhenRefreshing = 13610;
        public static final int MaterialHeader_srlShadowColor = 13611;
        public static final int MaterialHeader_srlShadowRadius = 13612;
        public static final int MaterialHeader_srlShowBezierWave = 13613;
        /**
         * The buttonTint and useMaterialThemeColors names repeat the MaterialCheckBox pair above,
         * but here they hold 13614 and 13615 instead of 13602 and 13603.
         */
        public static final int MaterialRadioButton_buttonTint = 13614;
        public static final int MaterialRadioButton_useMaterialThemeColors = 13615;
        public static final int MaterialShape_shapeAppearance = 13616;
        public static final int MaterialShape_shapeAppearanceOverlay = 13617;
        /**
         * The android_ prefix marks a constant separate from the plain name with the same ending.
         * MaterialTextAppearance_android_lineHeight is 13619 and MaterialTextAppearance_lineHeight
         * is 13620. MaterialTextView repeats the split with 13621 and 13623.
         */
        public static final int MaterialTextAppearance_android_letterSpacing = 13618;
        public static final int MaterialTextAppearance_android_lineHeight = 13619;
        public static final int MaterialTextAppearance_lineHeight = 13620;
        public static final int MaterialTextView_android_lineHeight = 13621;
        public static final int MaterialTextView_android_textAppearance = 13622;
        public static final int MaterialTextView_lineHeight = 13623;
        public static final int MaterialTimePicker_clockIcon = 13624;
        public static final int MaterialTimePicker_keyboardIcon = 13625;
        public static final int MaterialToolbar_navigationIconTint = 13626;
        public static final int MaterialToolbar_subtitleCentered = 13627;
        public static final int MaterialToolbar_titleCentered = 13628;
        public static final int MaxItemsHeightListView_maxItems = 13629;
        public static final int MaxItemsHeightListView_singleItemHeight = 13630;
        public static final int MenuGroup_android_checkableBehavior = 13631;
        public static final int MenuGroup_android_enabled = 13632;
        public static final int MenuGroup_android_id = 13633;
        public static final int MenuGroup_android_menuCategory = 13634;
        public static final int MenuGroup_android_orderInCategory = 13635;
        public static final int MenuGroup_android_visible = 13636;
        /**
         * Twenty-three MenuItem constants run without a gap from 13637 to 13659. The android_ and
         * plain names share one sequence, ordered alphabetically by the part after the group name.
         */
        public static final int MenuItem_actionLayout = 13637;
        public static final int MenuItem_actionProviderClass = 13638;
        public static final int MenuItem_actionViewClass = 13639;
        public static final int MenuItem_alphabeticModifiers = 13640;
        public static final int MenuItem_android_alphabeticShortcut = 13641;
        public static final int MenuItem_android_checkable = 13642;
        public static final int MenuItem_android_checked = 13643;
        public static final int MenuItem_android_enabled = 13644;
        public static final int MenuItem_android_icon = 13645;
        public static final int MenuItem_android_id = 13646;
        public static final int MenuItem_android_menuCategory = 13647;
        public static final int MenuItem_android_numericShortcut = 13648;
        public static final int MenuItem_android_onClick = 13649;
        public static final int MenuItem_android_orderInCategory = 13650;
        public static final int MenuItem_android_title = 13651;
        public static final int MenuItem_android_titleCondensed = 13652;
        public static final int MenuItem_android_visible = 13653;
        public static final int MenuItem_contentDescription = 13654;
        public static final int MenuItem_iconTint = 13655;
        public static final int MenuItem_iconTintMode = 13656;
        public static final int MenuItem_numericModifiers = 13657;
        public static final int MenuItem_showAsAction = 13658;
        public static final int MenuItem_tooltipText = 13659;
        public static final int MenuView_android_headerBackground = 13660;
        public static final int MenuView_android_horizontalDivider = 13661;
        public static final int MenuView_android_itemBackground = 13662;
        public static final int MenuView_android_itemIconDisabledAlpha = 13663;
        public static final int MenuView_android_itemTextAppearance = 13664;
        public static final int MenuView_android_verticalDivider = 13665;
        public static final int MenuView_android_windowAnimationStyle = 13666;
        public static final int MenuView_preserveIconSpacing = 13667;
        public static final int MenuView_subMenuArrow = 13668;
        public static final int MockView_mock_diagonalsColor = 13669;
        public static final int MockView_mock_label = 13670;
        public static final int MockView_mock_labelBackgroundColor = 13671;
        public static final int MockView_mock_labelColor = 13672;
        public static final int MockView_mock_showDiagonals = 13673;
        public static final int MockView_mock_showLabel = 13674;
        public static final int MoreTextView_more_action_text = 13675;
        public static final int MoreTextView_more_action_text_color = 13676;
        public static final int MoreTextView_more_action_text_maxLines = 13677;
        public static final int MoreTextView_more_action_text_size = 13678;
        public static final int MoreTextView_more_can_click = 13679;
        public static final int Motion_animate_relativeTo = 13680;
        public static final int Motion_drawPath = 13681;
        public static final int Motion_motionPathRotate = 13682;
        public static final int Motion_motionStagger = 13683;
        public static final int Motion_pathMotionArc = 13684;
        public static final int Motion_transitionEasing = 13685;
        public static final int MotionHelper_onHide = 13686;
        public static final int MotionHelper_onShow = 13687;
        public static final int MotionLayout_applyMotionScene = 13688;
        public static final int MotionLayout_currentState = 13689;
        public static final int MotionLayout_layoutDescription = 13690;
        public static final int MotionLayout_motionDebug = 13691;
        public static final int MotionLayout_motionProgress = 13692;
        public static final int MotionLayout_showPaths = 13693;
        public static final int MotionScene_defaultDuration = 13694;
        public static final int MotionScene_layoutDuringTransition = 13695;
        public static final int MotionTelltales_telltales_tailColor = 13696;
        public static final int MotionTelltales_telltales_tailScale = 13697;
        public static final int MotionTelltales_telltales_velocityMode = 13698;
        /**
         * NavigationBarView, NavigationRailView and NavigationView each own their values. For
         * example, headerLayout is 13710 for the rail and 13716 for NavigationView.
         */
        public static final int NavigationBarView_backgroundTint = 13699;
        public static final int NavigationBarView_elevation = 13700;
        public static final int NavigationBarView_itemBackground = 13701;
        public static final int NavigationBarView_itemIconSize = 13702;
        public static final int NavigationBarView_itemIconTint = 13703;
        public static final int NavigationBarView_itemRippleColor = 13704;
        public static final int NavigationBarView_itemTextAppearanceActive = 13705;
        public static final int NavigationBarView_itemTextAppearanceInactive = 13706;
        public static final int NavigationBarView_itemTextColor = 13707;
        public static final int NavigationBarView_labelVisibilityMode = 13708;
        public static final int NavigationBarView_menu = 13709;
        public static final int NavigationRailView_headerLayout = 13710;
        public static final int NavigationRailView_menuGravity = 13711;
        public static final int NavigationView_android_background = 13712;
        public static final int NavigationView_android_fitsSystemWindows = 13713;
        public static final int NavigationView_android_maxWidth = 13714;
        public static final int NavigationView_elevation = 13715;
        public static final int NavigationView_headerLayout = 13716;
        public static final int NavigationView_itemBackground = 13717;
        public static final int NavigationView_itemHorizontalPadding = 13718;
        public static final int NavigationView_itemIconPadding = 13719;
        public static final int NavigationView_itemIconSize = 13720;
        public static final int NavigationView_itemIconTint = 13721;
        public static final int NavigationView_itemMaxLines = 13722;
        public static final int NavigationView_itemShapeAppearance = 13723;
        public static final int NavigationView_itemShapeAppearanceOverlay = 13724;
        public static final int NavigationView_itemShapeFillColor = 13725;
        public static final int NavigationView_itemShapeInsetBottom = 13726;
        public static final int NavigationView_itemShapeInsetEnd = 13727;
        public static final int NavigationView_itemShapeInsetStart = 13728;
        public static final int NavigationView_itemShapeInsetTop = 13729;
        public static final int NavigationView_itemTextAppearance = 13730;
        public static final int NavigationView_itemTextColor = 13731;
        public static final int NavigationView_menu = 13732;
        public static final int NavigationView_shapeAppearance = 13733;
        public static final int NavigationView_shapeAppearanceOverlay = 13734;
        public static final int NetErrorView_isSimpleMode = 13735;
        public static final int NetErrorView_netErrorType = 13736;
        public static final int NoTouchSlideButton_closeBackground = 13737;
        public static final int NoTouchSlideButton_isOpen = 13738;
        public static final int NoTouchSlideButton_openBackground = 13739;
        public static final int NoTouchSlideButton_slideImage = 13740;
        /**
         * The 38 NumberPicker constants span 13741 to 13778, one per line in alphabetical order,
         * so the last value equals the first plus 37.
         */
        public static final int NumberPicker_np_accessibilityDescriptionEnabled = 13741;
        public static final int NumberPicker_np_divider = 13742;
        public static final int NumberPicker_np_dividerColor = 13743;
        public static final int NumberPicker_np_dividerDistance = 13744;
        public static final int NumberPicker_np_dividerLength = 13745;
        public static final int NumberPicker_np_dividerThickness = 13746;
        public static final int NumberPicker_np_dividerType = 13747;
        public static final int NumberPicker_np_fadingEdgeEnabled = 13748;
        public static final int NumberPicker_np_fadingEdgeStrength = 13749;
        public static final int NumberPicker_np_formatter = 13750;
        public static final int NumberPicker_np_height = 13751;
        public static final int NumberPicker_np_hideWheelUntilFocused = 13752;
        public static final int NumberPicker_np_itemSpacing = 13753;
        public static final int NumberPicker_np_lineSpacingMultiplier = 13754;
        public static final int NumberPicker_np_max = 13755;
        public static final int NumberPicker_np_maxFlingVelocityCoefficient = 13756;
        public static final int NumberPicker_np_min = 13757;
        public static final int NumberPicker_np_order = 13758;
        public static final int NumberPicker_np_orientation = 13759;
        public static final int NumberPicker_np_scrollerEnabled = 13760;
        public static final int NumberPicker_np_selectedTextAlign = 13761;
        public static final int NumberPicker_np_selectedTextBold = 13762;
        public static final int NumberPicker_np_selectedTextColor = 13763;
        public static final int NumberPicker_np_selectedTextSize = 13764;
        public static final int NumberPicker_np_selectedTextStrikeThru = 13765;
        public static final int NumberPicker_np_selectedTextUnderline = 13766;
        public static final int NumberPicker_np_selectedTypeface = 13767;
        public static final int NumberPicker_np_textAlign = 13768;
        public static final int NumberPicker_np_textBold = 13769;
        public static final int NumberPicker_np_textColor = 13770;
        public static final int NumberPicker_np_textSize = 13771;
        public static final int NumberPicker_np_textStrikeThru = 13772;
        public static final int NumberPicker_np_textUnderline = 13773;
        public static final int NumberPicker_np_typeface = 13774;
        public static final int NumberPicker_np_value = 13775;
        public static final int NumberPicker_np_wheelItemCount = 13776;
        public static final int NumberPicker_np_width = 13777;
        public static final int NumberPicker_np_wrapSelectorWheel = 13778;
        public static final int OnClick_clickAction = 13779;
        public static final int OnClick_targetId = 13780;
        public static final int OnSwipe_dragDirection = 13781;
        public static final int OnSwipe_dragScale = 13782;
        public static final int OnSwipe_dragThreshold = 13783;
        public static final int OnSwipe_limitBoundsTo = 13784;
        public static final int OnSwipe_maxAcceleration = 13785;
        public static final int OnSwipe_maxVelocity = 13786;
        public static final int OnSwipe_moveWhenScrollAtTop = 13787;
        public static final int OnSwipe_nestedScrollFlags = 13788;
        public static final int OnSwipe_onTouchUp = 13789;
        public static final int OnSwipe_touchAnchorId = 13790;
        public static final int OnSwipe_touchAnchorSide = 13791;
        public static final int OnSwipe_touchRegionId = 13792;
        public static final int PictureLongScaleImageView_assetName = 13793;
        public static final int PictureLongScaleImageView_panEnabled = 13794;
        public static final int PictureLongScaleImageView_quickScaleEnabled = 13795;
        public static final int PictureLongScaleImageView_src = 13796;
        public static final int PictureLongScaleImageView_tileBackgroundColor = 13797;
        public static final int PictureLongScaleImageView_zoomEnabled = 13798;
        /**
         * The group name appears twice in both PileLayout constants, and a reference has to spell
         * it that way to resolve.
         */
        public static final int PileLayout_PileLayout_pileWidth = 13799;
        public static final int PileLayout_PileLayout_verticalSpace = 13800;
        /**
         * PlayerControlView and PlayerView share many suffixes, such as ad_marker_color at 13801
         * and 13824. A constant from one group cannot stand in for the matching one in the other.
         */
        public static final int PlayerControlView_ad_marker_color = 13801;
        public static final int PlayerControlView_ad_marker_width = 13802;
        public static final int PlayerControlView_bar_gravity = 13803;
        public static final int PlayerControlView_bar_height = 13804;
        public static final int PlayerControlView_buffered_color = 13805;
        public static final int PlayerControlView_controller_layout_id = 13806;
        public static final int PlayerControlView_played_ad_marker_color = 13807;
        public static final int PlayerControlView_played_color = 13808;
        public static final int PlayerControlView_repeat_toggle_modes = 13809;
        public static final int PlayerControlView_scrubber_color = 13810;
        public static final int PlayerControlView_scrubber_disabled_size = 13811;
        public static final int PlayerControlView_scrubber_dragged_size = 13812;
        public static final int PlayerControlView_scrubber_drawable = 13813;
        public static final int PlayerControlView_scrubber_enabled_size = 13814;
        public static final int PlayerControlView_show_fastforward_button = 13815;
        public static final int PlayerControlView_show_next_button = 13816;
        public static final int PlayerControlView_show_previous_button = 13817;
        public static final int PlayerControlView_show_rewind_button = 13818;
        public static final int PlayerControlView_show_shuffle_button = 13819;
        public static final int PlayerControlView_show_timeout = 13820;
        public static final int PlayerControlView_time_bar_min_update_interval = 13821;
        public static final int PlayerControlView_touch_target_height = 13822;
        public static final int PlayerControlView_unplayed_color = 13823;
        public static final int PlayerView_ad_marker_color = 13824;
        public static final int PlayerView_ad_marker_width = 13825;
        public static final int PlayerView_auto_show = 13826;
        public static final int PlayerView_bar_height = 13827;
        public static final int PlayerView_buffered_color = 13828;
        public static final int PlayerView_controller_layout_id = 13829;
        public static final int PlayerView_default_artwork = 13830;
        public static final int PlayerView_hide_during_ads = 13831;
        public static final int PlayerView_hide_on_touch = 13832;
        public static final int PlayerView_keep_content_on_player_reset = 13833;
        public static final int PlayerView_played_ad_marker_color = 13834;
        public static final int PlayerView_played_color = 13835;
        public static final int PlayerView_player_layout_id = 13836;
        public static final int PlayerView_repeat_toggle_modes = 13837;
        public static final int PlayerView_resize_mode = 13838;
        public static final int PlayerView_scrubber_color = 13839;
        public static final int PlayerView_scrubber_disabled_size = 13840;
        public static final int PlayerView_scrubber_dragged_size = 13841;
        public static final int PlayerView_scrubber_drawable = 13842;
        public static final int PlayerView_scrubber_enabled_size = 13843;
        public static final int PlayerView_show_buffering = 13844;
        public static final int PlayerView_show_shuffle_button = 13845;
        public static final int PlayerView_show_timeout = 13846;
        public static final int PlayerView_shutter_background_color = 13847;
        public static final int PlayerView_surface_type = 13848;
        public static final int PlayerView_time_bar_min_update_interval = 13849;
        public static final int PlayerView_touch_target_height = 13850;
        public static final int PlayerView_unplayed_color = 13851;
        public static final int PlayerView_use_artwork = 13852;
        public static final int PlayerView_use_controller = 13853;
        public static final int PopupWindow_android_popupAnimationStyle = 13854;
        /**
         * This value is 13857, three above PopupWindow_android_popupAnimationStyle at 13854, so
         * the step of one seen above does not continue into this group.
         */
        public static final int PopupWindowBackgroundState_state_above_anchor = 13857;
    }
}
