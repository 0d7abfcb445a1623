package com.dalrerel.aiot.home;

/**
 * Every field below is a static final int initialised with a literal, so each one is a
 * compile-time constant. That lets it serve as a switch case label or an annotation element value,
 * which a non-final field cannot. It also means the number is copied into every class that uses it
 * when that class is compiled. After editing a value here, rebuild every user, or they will keep
 * the old number.
 */
public final class R2 {
  /**
   * The 336 constants here cover 12155 through 12490 with no gaps and no repeats: 12490 − 12155 +
   * 1 = 336, one value per line. Give any new entry a number outside that range or one freed by a
   * removal. If two names share a value they can't be told apart wherever they are compared by
   * number, and two case labels in one switch would no longer compile.
   */
  public static final class styleable {
    /**
     * This is the lowest value in the block. Values rise by one per line from here, with a single
     * exception at the ActionBarLayout entry further down.
     */
    public static final int APSearchBar_android_maxLength = 12155;
    public static final int APSearchBar_showInputTarget = 12156;
    public static final int APTitleBar_ap_genericButtonIcon = 12157;
    public static final int APTitleBar_ap_genericButtonText = 12158;
    public static final int APTitleBar_ap_leftButtonIcon = 12159;
    public static final int APTitleBar_ap_leftText = 12160;
    public static final int APTitleBar_ap_rightButtonIcon = 12161;
    public static final int APTitleBar_ap_rightText = 12162;
    public static final int APTitleBar_ap_showBackButton = 12163;
    public static final int APTitleBar_ap_showGenericButton = 12164;
    public static final int APTitleBar_ap_showSwitch = 12165;
    public static final int APTitleBar_ap_titleText = 12166;
    public static final int AUAssistLabelView_isHead = 12167;
    public static final int AUBadgeView_isSmallTextSize = 12168;
    public static final int AUBadgeView_textMaxEms = 12169;
    public static final int AUBadgeView_textMaxLength = 12170;
    public static final int AUBadgeView_textMaxWidth = 12171;
    public static final int AUBladeView_showSelectPop = 12172;
    public static final int AUBladeView_top1Text = 12173;
    public static final int AUBladeView_top2Text = 12174;
    public static final int AUBubbleView_bubbleColor = 12175;
    public static final int AUBubbleView_bubblePosition = 12176;
    public static final int AUCheckIcon_checkIconState = 12177;
    public static final int AUCheckIcon_scaleAuto = 12178;
    public static final int AUDividerListView_dividerDrawable = 12179;
    public static final int AUDragLoadingView_finishedText = 12180;
    public static final int AUDragLoadingView_progressText = 12181;
    public static final int AUHorizontalListView_choiceMode = 12182;
    public static final int AUHorizontalListView_drawSelectorOnTop = 12183;
    public static final int AUHorizontalListView_listSelector = 12184;
    public static final int AUInputBox_android_hint = 12185;
    public static final int AUInputBox_aui_inputType = 12186;
    public static final int AUInputBox_inputImage = 12187;
    public static final int AUInputBox_inputName = 12188;
    public static final int AUInputBox_input_rightIconDrawable = 12189;
    public static final int AUInputBox_input_rightIconUnicode = 12190;
    public static final int AUInputBox_input_rightText = 12191;
    /**
     * The make suffixes run 1, 10, 11, 2, … by character rather than by number, and the values
     * follow that same order. So make10 is 12193 and make2 is 12195, not the other way round.
     * Don't take the digit suffix as an offset from make1.
     */
    public static final int AUInputBox_make1 = 12192;
    public static final int AUInputBox_make10 = 12193;
    public static final int AUInputBox_make11 = 12194;
    public static final int AUInputBox_make2 = 12195;
    public static final int AUInputBox_make3 = 12196;
    public static final int AUInputBox_make4 = 12197;
    public static final int AUInputBox_make5 = 12198;
    public static final int AUInputBox_make6 = 12199;
    public static final int AUInputBox_make7 = 12200;
    public static final int AUInputBox_make8 = 12201;
    public static final int AUInputBox_make9 = 12202;
    public static final int AUInputBox_maxLength = 12203;
    public static final int AULogoButton_android_background = 12204;
    public static final int AULogoButton_android_text = 12205;
    public static final int AULogoButton_android_textColor = 12206;
    public static final int AULogoButton_android_textSize = 12207;
    public static final int AUNumberKeyboardView_keyboardType = 12208;
    public static final int AUNumberKeyboardView_usingOldLayout = 12209;
    public static final int AUPView_myPerformTag = 12210;
    public static final int AUPullLoadingView_frameworkPullrefreshIndicatorDownDrawable = 12211;
    public static final int AUPullLoadingView_frameworkPullrefreshIndicatorUpDrawable = 12212;
    public static final int AUPullLoadingView_frameworkPullrefreshProgressDrawable = 12213;
    public static final int AUPullLoadingView_frameworkPullrefreshTextColor = 12214;
    public static final int AUResultView_icon = 12215;
    public static final int AUResultView_mainTitleText = 12216;
    public static final int AUResultView_subTitleText = 12217;
    public static final int AUResultView_thirdTitleText = 12218;
    public static final int AUScreenAdapt_isAP = 12219;
    public static final int AVLoadingIndicatorView_indicatorColor = 12220;
    public static final int AVLoadingIndicatorView_indicatorName = 12221;
    public static final int AVLoadingIndicatorView_maxHeight = 12222;
    public static final int AVLoadingIndicatorView_maxWidth = 12223;
    public static final int AVLoadingIndicatorView_minHeight = 12224;
    public static final int AVLoadingIndicatorView_minWidth = 12225;
    /**
     * This is the only line whose value breaks the one-per-line rise. It sits before the
     * ActionBar_ group but holds 12255, the number just after ActionBar_titleTextStyle (12254).
     * Look each value up by name, never by counting from a neighbouring line.
     */
    public static final int ActionBarLayout_android_layout_gravity = 12255;
    /**
     * The ActionBar_ group takes 12226 through 12254, 29 values for 29 lines. It starts right
     * after AVLoadingIndicatorView_minWidth (12225), not after the ActionBarLayout line above it.
     */
    public static final int ActionBar_background = 12226;
    public static final int ActionBar_backgroundSplit = 12227;
    public static final int ActionBar_backgroundStacked = 12228;
    public static final int ActionBar_contentInsetEnd = 12229;
    public static final int ActionBar_contentInsetEndWithActions = 12230;
    public static final int ActionBar_contentInsetLeft = 12231;
    public static final int ActionBar_contentInsetRight = 12232;
    public static final int ActionBar_contentInsetStart = 12233;
    public static final int ActionBar_contentInsetStartWithNavigation = 12234;
    public static final int ActionBar_customNavigationLayout = 12235;
    public static final int ActionBar_displayOptions = 12236;
    public static final int ActionBar_divider = 12237;
    public static final int ActionBar_elevation = 12238;
    public static final int ActionBar_height = 12239;
    public static final int ActionBar_hideOnContentScroll = 12240;
    public static final int ActionBar_homeAsUpIndicator = 12241;
    public static final int ActionBar_homeLayout = 12242;
    public static final int ActionBar_icon = 12243;
    public static final int ActionBar_indeterminateProgressStyle = 12244;
    public static final int ActionBar_itemPadding = 12245;
    public static final int ActionBar_logo = 12246;
    public static final int ActionBar_navigationMode = 12247;
    public static final int ActionBar_popupTheme = 12248;
    public static final int ActionBar_progressBarPadding = 12249;
    public static final int ActionBar_progressBarStyle = 12250;
    public static final int ActionBar_subtitle = 12251;
    public static final int ActionBar_subtitleTextStyle = 12252;
    public static final int ActionBar_title = 12253;
    public static final int ActionBar_titleTextStyle = 12254;
    /**
     * Value order picks up again here: 12256 follows the 12255 held by the ActionBarLayout entry,
     * not the 12254 on the line just above.
     */
    public static final int ActionMenuItemView_android_minWidth = 12256;
    public static final int ActionMode_background = 12257;
    public static final int ActionMode_backgroundSplit = 12258;
    public static final int ActionMode_closeItemLayout = 12259;
    public static final int ActionMode_height = 12260;
    public static final int ActionMode_subtitleTextStyle = 12261;
    public static final int ActionMode_titleTextStyle = 12262;
    public static final int ActivityChooserView_expandActivityOverflowButtonDrawable = 12263;
    public static final int ActivityChooserView_initialActivityCount = 12264;
    public static final int AlertDialog_android_layout = 12265;
    public static final int AlertDialog_buttonIconDimen = 12266;
    public static final int AlertDialog_buttonPanelSideLayout = 12267;
    public static final int AlertDialog_listItemLayout = 12268;
    public static final int AlertDialog_listLayout = 12269;
    public static final int AlertDialog_multiChoiceItemLayout = 12270;
    public static final int AlertDialog_showTitle = 12271;
    public static final int AlertDialog_singleChoiceItemLayout = 12272;
    public static final int AmountInputBox_amountHintText = 12273;
    public static final int AmountInputBox_amountLinkBtnText = 12274;
    public static final int AmountInputBox_amountTitleAssText = 12275;
    public static final int AmountInputBox_amountTitleLinkText = 12276;
    public static final int AmountInputBox_amountTitleText = 12277;
    public static final int AmountInputBox_footStyle = 12278;
    public static final int AmountInputBox_headStyle = 12279;
    public static final int AmountInputBox_isShowClearIcon = 12280;
    public static final int AnimatedStateListDrawableCompat_android_constantSize = 12281;
    public static final int AnimatedStateListDrawableCompat_android_dither = 12282;
    public static final int AnimatedStateListDrawableCompat_android_enterFadeDuration = 12283;
    public static final int AnimatedStateListDrawableCompat_android_exitFadeDuration = 12284;
    public static final int AnimatedStateListDrawableCompat_android_variablePadding = 12285;
    public static final int AnimatedStateListDrawableCompat_android_visible = 12286;
    public static final int AnimatedStateListDrawableItem_android_drawable = 12287;
    public static final int AnimatedStateListDrawableItem_android_id = 12288;
    public static final int AnimatedStateListDrawableTransition_android_drawable = 12289;
    public static final int AnimatedStateListDrawableTransition_android_fromId = 12290;
    public static final int AnimatedStateListDrawableTransition_android_reversible = 12291;
    public static final int AnimatedStateListDrawableTransition_android_toId = 12292;
    public static final int AppBarLayout_android_background = 12293;
    public static final int AppBarLayout_android_keyboardNavigationCluster = 12294;
    public static final int AppBarLayout_android_touchscreenBlocksFocus = 12295;
    public static final int AppBarLayout_elevation = 12296;
    public static final int AppBarLayout_expanded = 12297;
    public static final int AppBarLayout_liftOnScroll = 12298;
    public static final int AppBarLayout_liftOnScrollTargetViewId = 12299;
    public static final int AppBarLayout_statusBarForeground = 12300;
    /**
     * The AppBarLayoutStates entries (12301–12304) sit between two runs of AppBarLayout_ names,
     * yet their values still follow line order. Inserting a name here would shift nothing else, as
     * long as it takes an unused number.
     */
    public static final int AppBarLayoutStates_state_collapsed = 12301;
    public static final int AppBarLayoutStates_state_collapsible = 12302;
    public static final int AppBarLayoutStates_state_liftable = 12303;
    public static final int AppBarLayoutStates_state_lifted = 12304;
    public static final int AppBarLayout_Layout_layout_scrollFlags = 12305;
    public static final int AppBarLayout_Layout_layout_scrollInterpolator = 12306;
    public static final int AppCompatImageView_android_src = 12307;
    public static final int AppCompatImageView_srcCompat = 12308;
    public static final int AppCompatImageView_tint = 12309;
    public static final int AppCompatImageView_tintMode = 12310;
    public static final int AppCompatSeekBar_android_thumb = 12311;
    public static final int AppCompatSeekBar_tickMark = 12312;
    public static final int AppCompatSeekBar_tickMarkTint = 12313;
    public static final int AppCompatSeekBar_tickMarkTintMode = 12314;
    public static final int AppCompatTextHelper_android_drawableBottom = 12315;
    public static final int AppCompatTextHelper_android_drawableEnd = 12316;
    public static final int AppCompatTextHelper_android_drawableLeft = 12317;
    public static final int AppCompatTextHelper_android_drawableRight = 12318;
    public static final int AppCompatTextHelper_android_drawableStart = 12319;
    public static final int AppCompatTextHelper_android_drawableTop = 12320;
    public static final int AppCompatTextHelper_android_textAppearance = 12321;
    public static final int AppCompatTextView_android_textAppearance = 12322;
    public static final int AppCompatTextView_autoSizeMaxTextSize = 12323;
    public static final int AppCompatTextView_autoSizeMinTextSize = 12324;
    public static final int AppCompatTextView_autoSizePresetSizes = 12325;
    public static final int AppCompatTextView_autoSizeStepGranularity = 12326;
    public static final int AppCompatTextView_autoSizeTextType = 12327;
    public static final int AppCompatTextView_drawableBottomCompat = 12328;
    public static final int AppCompatTextView_drawableEndCompat = 12329;
    public static final int AppCompatTextView_drawableLeftCompat = 12330;
    public static final int AppCompatTextView_drawableRightCompat = 12331;
    public static final int AppCompatTextView_drawableStartCompat = 12332;
    public static final int AppCompatTextView_drawableTint = 12333;
    public static final int AppCompatTextView_drawableTintMode = 12334;
    public static final int AppCompatTextView_drawableTopCompat = 12335;
    public static final int AppCompatTextView_emojiCompatEnabled = 12336;
    public static final int AppCompatTextView_firstBaselineToTopHeight = 12337;
    public static final int AppCompatTextView_fontFamily = 12338;
    public static final int AppCompatTextView_fontVariationSettings = 12339;
    public static final int AppCompatTextView_lastBaselineToBottomHeight = 12340;
    public static final int AppCompatTextView_lineHeight = 12341;
    public static final int AppCompatTextView_textAllCaps = 12342;
    public static final int AppCompatTextView_textLocale = 12343;
    public static final int AppCompatTheme_actionBarDivider = 12344;
    public static final int AppCompatTheme_actionBarItemBackground = 12345;
    public static final int AppCompatTheme_actionBarPopupTheme = 12346;
    public static final int AppCompatTheme_actionBarSize = 12347;
    public static final int AppCompatTheme_actionBarSplitStyle = 12348;
    public static final int AppCompatTheme_actionBarStyle = 12349;
    public static final int AppCompatTheme_actionBarTabBarStyle = 12350;
    public static final int AppCompatTheme_actionBarTabStyle = 12351;
    public static final int AppCompatTheme_actionBarTabTextStyle = 12352;
    public static final int AppCompatTheme_actionBarTheme = 12353;
    public static final int AppCompatTheme_actionBarWidgetTheme = 12354;
    public static final int AppCompatTheme_actionButtonStyle = 12355;
    public static final int AppCompatTheme_actionDropDownStyle = 12356;
    public static final int AppCompatTheme_actionMenuTextAppearance = 12357;
    public static final int AppCompatTheme_actionMenuTextColor = 12358;
    public static final int AppCompatTheme_actionModeBackground = 12359;
    public static final int AppCompatTheme_actionModeCloseButtonStyle = 12360;
    public static final int AppCompatTheme_actionModeCloseContentDescription = 12361;
    public static final int AppCompatTheme_actionModeCloseDrawable = 12362;
    public static final int AppCompatTheme_actionModeCopyDrawable = 12363;
    public static final int AppCompatTheme_actionModeCutDrawable = 12364;
    public static final int AppCompatTheme_actionModeFindDrawable = 12365;
    public static final int AppCompatTheme_actionModePasteDrawable = 12366;
    public static final int AppCompatTheme_actionModePopupWindowStyle = 12367;
    public static final int AppCompatTheme_actionModeSelectAllDrawable = 12368;
    public static final int AppCompatTheme_actionModeShareDrawable = 12369;
    public static final int AppCompatTheme_actionModeSplitBackground = 12370;
    public static final int AppCompatTheme_actionModeStyle = 12371;
    public static final int AppCompatTheme_actionModeTheme = 12372;
    public static final int AppCompatTheme_actionModeWebSearchDrawable = 12373;
    public static final int AppCompatTheme_actionOverflowButtonStyle = 12374;
    public static final int AppCompatTheme_actionOverflowMenuStyle = 12375;
    public static final int AppCompatTheme_activityChooserViewStyle = 12376;
    public static final int AppCompatTheme_alertDialogButtonGroupStyle = 12377;
    public static final int AppCompatTheme_alertDialogCenterButtons = 12378;
    public static final int AppCompatTheme_alertDialogStyle = 12379;
    public static final int AppCompatTheme_alertDialogTheme = 12380;
    public static final int AppCompatTheme_android_windowAnimationStyle = 12381;
    public static final int AppCompatTheme_android_windowIsFloating = 12382;
    public static final int AppCompatTheme_autoCompleteTextViewStyle = 12383;
    public static final int AppCompatTheme_borderlessButtonStyle = 12384;
    public static final int AppCompatTheme_buttonBarButtonStyle = 12385;
    public static final int AppCompatTheme_buttonBarNegativeButtonStyle = 12386;
    public static final int AppCompatTheme_buttonBarNeutralButtonStyle = 12387;
    public static final int AppCompatTheme_buttonBarPositiveButtonStyle = 12388;
    public static final int AppCompatTheme_buttonBarStyle = 12389;
    public static final int AppCompatTheme_buttonStyle = 12390;
    public static final int AppCompatTheme_buttonStyleSmall = 12391;
    public static final int AppCompatTheme_checkboxStyle = 12392;
    public static final int AppCompatTheme_checkedTextViewStyle = 12393;
    public static final int AppCompatTheme_colorAccent = 12394;
    public static final int AppCompatTheme_colorBackgroundFloating = 12395;
    public static final int AppCompatTheme_colorButtonNormal = 12396;
    public static final int AppCompatTheme_colorControlActivated = 12397;
    public static final int AppCompatTheme_colorControlHighlight = 12398;
    public static final int AppCompatTheme_colorControlNormal = 12399;
    public static final int AppCompatTheme_colorError = 12400;
    public static final int AppCompatTheme_colorPrimary = 12401;
    public static final int AppCompatTheme_colorPrimaryDark = 12402;
    public static final int AppCompatTheme_colorSwitchThumbNormal = 12403;
    public static final int AppCompatTheme_controlBackground = 12404;
    public static final int AppCompatTheme_dialogCornerRadius = 12405;
    public static final int AppCompatTheme_dialogPreferredPadding = 12406;
    public static final int AppCompatTheme_dialogTheme = 12407;
    public static final int AppCompatTheme_dividerHorizontal = 12408;
    public static final int AppCompatTheme_dividerVertical = 12409;
    public static final int AppCompatTheme_dropDownListViewStyle = 12410;
    public static final int AppCompatTheme_dropdownListPreferredItemHeight = 12411;
    public static final int AppCompatTheme_editTextBackground = 12412;
    public static final int AppCompatTheme_editTextColor = 12413;
    public static final int AppCompatTheme_editTextStyle = 12414;
    public static final int AppCompatTheme_homeAsUpIndicator = 12415;
    public static final int AppCompatTheme_imageButtonStyle = 12416;
    public static final int AppCompatTheme_listChoiceBackgroundIndicator = 12417;
    public static final int AppCompatTheme_listChoiceIndicatorMultipleAnimated = 12418;
    public static final int AppCompatTheme_listChoiceIndicatorSingleAnimated = 12419;
    public static final int AppCompatTheme_listDividerAlertDialog = 12420;
    public static final int AppCompatTheme_listMenuViewStyle = 12421;
    public static final int AppCompatTheme_listPopupWindowStyle = 12422;
    public static final int AppCompatTheme_listPreferredItemHeight = 12423;
    public static final int AppCompatTheme_listPreferredItemHeightLarge = 12424;
    public static final int AppCompatTheme_listPreferredItemHeightSmall = 12425;
    public static final int AppCompatTheme_listPreferredItemPaddingEnd = 12426;
    public static final int AppCompatTheme_listPreferredItemPaddingLeft = 12427;
    public static final int AppCompatTheme_listPreferredItemPaddingRight = 12428;
    public static final int AppCompatTheme_listPreferredItemPaddingStart = 12429;
    public static final int AppCompatTheme_panelBackground = 12430;
    public static final int AppCompatTheme_panelMenuListTheme = 12431;
    public static final int AppCompatTheme_panelMenuListWidth = 12432;
    public static final int AppCompatTheme_popupMenuStyle = 12433;
    public static final int AppCompatTheme_popupWindowStyle = 12434;
    public static final int AppCompatTheme_radioButtonStyle = 12435;
    public static final int AppCompatTheme_ratingBarStyle = 12436;
    public static final int AppCompatTheme_ratingBarStyleIndicator = 12437;
    public static final int AppCompatTheme_ratingBarStyleSmall = 12438;
    public static final int AppCompatTheme_searchViewStyle = 12439;
    public static final int AppCompatTheme_seekBarStyle = 12440;
    public static final int AppCompatTheme_selectableItemBackground = 12441;
    public static final int AppCompatTheme_selectableItemBackgroundBorderless = 12442;
    public static final int AppCompatTheme_spinnerDropDownItemStyle = 12443;
    public static final int AppCompatTheme_spinnerStyle = 12444;
    public static final int AppCompatTheme_switchStyle = 12445;
    public static final int AppCompatTheme_textAppearanceLargePopupMenu = 12446;
    public static final int AppCompatTheme_textAppearanceListItem = 12447;
    public static final int AppCompatTheme_textAppearanceListItemSecondary = 12448;
    public static final int AppCompatTheme_textAppearanceListItemSmall = 12449;
    public static final int AppCompatTheme_textAppearancePopupMenuHeader = 12450;
    public static final int AppCompatTheme_textAppearanceSearchResultSubtitle = 12451;
    public static final int AppCompatTheme_textAppearanceSearchResultTitle = 12452;
    public static final int AppCompatTheme_textAppearanceSmallPopupMenu = 12453;
    public static final int AppCompatTheme_textColorAlertDialogListItem = 12454;
    public static final int AppCompatTheme_textColorSearchUrl = 12455;
    public static final int AppCompatTheme_toolbarNavigationButtonStyle = 12456;
    public static final int AppCompatTheme_toolbarStyle = 12457;
    public static final int AppCompatTheme_tooltipForegroundColor = 12458;
    public static final int AppCompatTheme_tooltipFrameBackground = 12459;
    public static final int AppCompatTheme_viewInflaterClass = 12460;
    public static final int AppCompatTheme_windowActionBar = 12461;
    public static final int AppCompatTheme_windowActionBarOverlay = 12462;
    public static final int AppCompatTheme_windowActionModeOverlay = 12463;
    public static final int AppCompatTheme_windowFixedHeightMajor = 12464;
    public static final int AppCompatTheme_windowFixedHeightMinor = 12465;
    public static final int AppCompatTheme_windowFixedWidthMajor = 12466;
    public static final int AppCompatTheme_windowFixedWidthMinor = 12467;
    public static final int AppCompatTheme_windowMinWidthMajor = 12468;
    public static final int AppCompatTheme_windowMinWidthMinor = 12469;
    public static final int AppCompatTheme_windowNoTitle = 12470;
    public static final int AspectRatioFrameLayout_resize_mode = 12471;
    public static final int AutoLayout_Layout_layout_auto_not_change = 12472;
    public static final int Badge_backgroundColor = 12473;
    public static final int Badge_badgeGravity = 12474;
    public static final int Badge_badgeTextColor = 12475;
    public static final int Badge_horizontalOffset = 12476;
    public static final int Badge_maxCharacterCount = 12477;
    public static final int Badge_number = 12478;
    public static final int Badge_verticalOffset = 12479;
    public static final int BallPulseFooter_srlAnimatingColor = 12480;
    public static final int BallPulseFooter_srlClassicsSpinnerStyle = 12481;
    public static final int BallPulseFooter_srlNormalColor = 12482;
    public static final int BannerViewPager_bvp_auto_play = 12483;
    public static final int BannerViewPager_bvp_can_loop = 12484;
    public static final int BannerViewPager_bvp_indicator_checked_color = 12485;
    public static final int BannerViewPager_bvp_indicator_gravity = 12486;
    public static final int BannerViewPager_bvp_indicator_normal_color = 12487;
    public static final int BannerViewPager_bvp_indicator_radius = 12488;
    public static final int BannerViewPager_bvp_indicator_slide_mode = 12489;
    /**
     * This is the highest value in the block, 12490. A new entry placed after it can take 12491
     * without clashing with anything shown here.
     */
    public static final int BannerViewPager_bvp_indicator_style = 12490;
  }
}
