/*
 * Holds a flat table of named int constants for the app's home package, split into nested classes
 * by kind: styleable, style, string, id, color, dimen, attr, bool, anim and array. Nothing here
 * runs at startup beyond constant initialisation, and no method reads or writes these fields.
 * Across the shown classes the value ranges do not overlap: anim takes 1–148, array 149–167, attr
 * 168 onward, bool 1988–1993, color 1994–2733, dimen 4177–4270, id 6802–7346, string 9113–9363,
 * style 12000–12154 and styleable 12155–13857. A caller only picks the constant whose name matches
 * what it needs.
 */
package com.dalrerel.aiot.home;

/**
 * Final outer holder whose only members are the nested constant classes. Every field below is
 * static final and set to a literal, so each one is a compile-time constant. Java copies such
 * values into every class that uses them, so changing a number here has no effect on a caller
 * until that caller is recompiled as well.
 */
public final class R2 {
  /**
   * Largest group. Each name joins a component-style prefix to an attribute name with an
   * underscore, for example AUBadgeView plus textMaxEms. The values run upward from 12155, which
   * is one more than the last style value (0x2F7A = 12154). So styleable and style together use
   * one unbroken range, and new entries must not reuse a number from either class.
   */
  public static final class styleable {
    /**
     * The first value, 12155, starts the run. Most prefixes that follow are numbered in the order
     * they are declared, so the first member of each prefix shows where that block starts.
     */
    public static final int APSearchBar_android_maxLength = 12155;
    public static final int APSearchBar_showInputTarget = 12156;
    /**
     * The APTitleBar entries use the ap_ infix. They take the unbroken run 12157–12166, continuing
     * directly from the two APSearchBar values above.
     */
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
    /**
     * Single-entry prefix, 12167. It shows that a prefix can own just one number in the sequence,
     * with no space held back for it to grow.
     */
    public static final int AUAssistLabelView_isHead = 12167;
    /**
     * The AUBadgeView suffixes textMaxEms, textMaxLength and textMaxWidth also appear in the attr
     * class, as 1824, 1825 and 1826. The styleable forms here are 12169–12171. The two sets are
     * different numbers, so neither can be used where the other is expected.
     */
    public static final int AUBadgeView_isSmallTextSize = 12168;
    public static final int AUBadgeView_textMaxEms = 12169;
    public static final int AUBadgeView_textMaxLength = 12170;
    public static final int AUBadgeView_textMaxWidth = 12171;
    /**
     * The top1Text and top2Text suffixes match attr top1Text (1878) and top2Text (1879). Here they
     * are 12173 and 12174.
     */
    public static final int AUBladeView_showSelectPop = 12172;
    public static final int AUBladeView_top1Text = 12173;
    public static final int AUBladeView_top2Text = 12174;
    public static final int AUBubbleView_bubbleColor = 12175;
    public static final int AUBubbleView_bubblePosition = 12176;
    /**
     * The AUCheckIcon entries are 12177 and 12178. The AUDividerListView entry follows at 12179,
     * and its dividerDrawable suffix shows up again later under FlexboxLayout with a different
     * value, 13207.
     */
    public static final int AUCheckIcon_checkIconState = 12177;
    public static final int AUCheckIcon_scaleAuto = 12178;
    public static final int AUDividerListView_dividerDrawable = 12179;
    public static final int AUDragLoadingView_finishedText = 12180;
    public static final int AUDragLoadingView_progressText = 12181;
    /**
     * The three AUHorizontalListView entries sit at 12182–12184, in declaration order.
     */
    public static final int AUHorizontalListView_choiceMode = 12182;
    public static final int AUHorizontalListView_drawSelectorOnTop = 12183;
    public static final int AUHorizontalListView_listSelector = 12184;
    /**
     * An android_ infix and a plain suffix can share one prefix. Here android_hint (12185) comes
     * first because the declarations follow text order, and aui_inputType and the custom names
     * follow it.
     */
    public static final int AUInputBox_android_hint = 12185;
    public static final int AUInputBox_aui_inputType = 12186;
    public static final int AUInputBox_inputImage = 12187;
    public static final int AUInputBox_inputName = 12188;
    public static final int AUInputBox_input_rightIconDrawable = 12189;
    public static final int AUInputBox_input_rightIconUnicode = 12190;
    public static final int AUInputBox_input_rightText = 12191;
    /**
     * The make entries are numbered by text order, not by their numeric suffix. make1 is 12192,
     * make10 is 12193, make11 is 12194 and make2 is 12195. So the suffix cannot be used to work
     * out a value. For example, make9 is 12202, not 12192 + 8.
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
    /**
     * AUInputBox_maxLength (12203) closes this prefix, and it is a separate constant from
     * APSearchBar_android_maxLength (12155) even though both names end in maxLength.
     */
    public static final int AUInputBox_maxLength = 12203;
    /**
     * Every AULogoButton member uses the android_ infix. They take 12204–12207.
     */
    public static final int AULogoButton_android_background = 12204;
    public static final int AULogoButton_android_text = 12205;
    public static final int AULogoButton_android_textColor = 12206;
    public static final int AULogoButton_android_textSize = 12207;
    /**
     * The AUNumberKeyboardView suffixes keyboardType and usingOldLayout have attr counterparts.
     * usingOldLayout is 1944 in the attr class and 12209 here.
     */
    public static final int AUNumberKeyboardView_keyboardType = 12208;
    public static final int AUNumberKeyboardView_usingOldLayout = 12209;
    /**
     * Single-member prefix at 12210.
     */
    public static final int AUPView_myPerformTag = 12210;
    /**
     * The four AUPullLoadingView entries take 12211–12214. Their long camel-case suffixes are kept
     * exactly as written, because any code that refers to them must spell them the same way.
     */
    public static final int AUPullLoadingView_frameworkPullrefreshIndicatorDownDrawable = 12211;
    public static final int AUPullLoadingView_frameworkPullrefreshIndicatorUpDrawable = 12212;
    public static final int AUPullLoadingView_frameworkPullrefreshProgressDrawable = 12213;
    public static final int AUPullLoadingView_frameworkPullrefreshTextColor = 12214;
    /**
     * The AUResultView suffixes mainTitleText, subTitleText and thirdTitleText also occur in attr.
     * For example, thirdTitleText is 1834 there and 12218 here.
     */
    public static final int AUResultView_icon = 12215;
    public static final int AUResultView_mainTitleText = 12216;
    public static final int AUResultView_subTitleText = 12217;
    public static final int AUResultView_thirdTitleText = 12218;
    /**
     * 12219 is the last AU-prefixed value. AVLoadingIndicatorView then takes 12220–12225.
     */
    public static final int AUScreenAdapt_isAP = 12219;
    public static final int AVLoadingIndicatorView_indicatorColor = 12220;
    public static final int AVLoadingIndicatorView_indicatorName = 12221;
    /**
     * maxHeight, maxWidth, minHeight and minWidth come back later under Layout (13490–13493) and
     * under FlexboxLayout_Layout with a layout_ prefix. Each of those is its own value.
     */
    public static final int AVLoadingIndicatorView_maxHeight = 12222;
    public static final int AVLoadingIndicatorView_maxWidth = 12223;
    public static final int AVLoadingIndicatorView_minHeight = 12224;
    public static final int AVLoadingIndicatorView_minWidth = 12225;
    /**
     * Declaration order and numeric order split here. This line is declared before
     * ActionBar_background (12226), but its value is 12255. That is one past
     * ActionBar_titleTextStyle (12254) and one before ActionMenuItemView_android_minWidth (12256).
     * Anyone adding an entry must check the numbers and not rely on the line position.
     */
    public static final int ActionBarLayout_android_layout_gravity = 12255;
    /**
     * The ActionBar_ block runs without a break from 12226 to 12254. The ActionBarLayout entry
     * declared above takes the next number after it.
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
    /**
     * elevation appears under several prefixes with different values. It is 12238 here, 12296
     * under AppBarLayout, 13198 under ExtendedFloatingActionButton and 13231 under
     * FloatingActionButton.
     */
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
    public static final int ActionMenuItemView_android_minWidth = 12256;
    /**
     * The ActionMode entries repeat several ActionBar suffixes (background, backgroundSplit,
     * height, subtitleTextStyle, titleTextStyle) as new numbers, 12257–12262. Using an ActionBar_
     * constant in their place gives a different integer.
     */
    public static final int ActionMode_background = 12257;
    public static final int ActionMode_backgroundSplit = 12258;
    public static final int ActionMode_closeItemLayout = 12259;
    public static final int ActionMode_height = 12260;
    public static final int ActionMode_subtitleTextStyle = 12261;
    public static final int ActionMode_titleTextStyle = 12262;
    /**
     * The ActivityChooserView pair is 12263 and 12264.
     */
    public static final int ActivityChooserView_expandActivityOverflowButtonDrawable = 12263;
    public static final int ActivityChooserView_initialActivityCount = 12264;
    /**
     * The AlertDialog entries run 12265–12272. android_layout comes first because of the android_
     * text-order rule described above.
     */
    public static final int AlertDialog_android_layout = 12265;
    public static final int AlertDialog_buttonIconDimen = 12266;
    public static final int AlertDialog_buttonPanelSideLayout = 12267;
    public static final int AlertDialog_listItemLayout = 12268;
    public static final int AlertDialog_listLayout = 12269;
    public static final int AlertDialog_multiChoiceItemLayout = 12270;
    public static final int AlertDialog_showTitle = 12271;
    public static final int AlertDialog_singleChoiceItemLayout = 12272;
    /**
     * The AmountInputBox entries take 12273–12280. isShowClearIcon comes last in both name order
     * and value.
     */
    public static final int AmountInputBox_amountHintText = 12273;
    public static final int AmountInputBox_amountLinkBtnText = 12274;
    public static final int AmountInputBox_amountTitleAssText = 12275;
    public static final int AmountInputBox_amountTitleLinkText = 12276;
    public static final int AmountInputBox_amountTitleText = 12277;
    public static final int AmountInputBox_footStyle = 12278;
    public static final int AmountInputBox_headStyle = 12279;
    public static final int AmountInputBox_isShowClearIcon = 12280;
    /**
     * The three AnimatedStateListDrawable prefixes (Compat, Item, Transition) are laid out back to
     * back from 12281 to 12292, one run per prefix.
     */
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
    /**
     * The AppBarLayout block runs 12293–12300. AppBarLayoutStates and AppBarLayout_Layout follow
     * straight after it, at 12301–12304 and 12305–12306.
     */
    public static final int AppBarLayout_android_background = 12293;
    public static final int AppBarLayout_android_keyboardNavigationCluster = 12294;
    public static final int AppBarLayout_android_touchscreenBlocksFocus = 12295;
    public static final int AppBarLayout_elevation = 12296;
    public static final int AppBarLayout_expanded = 12297;
    public static final int AppBarLayout_liftOnScroll = 12298;
    public static final int AppBarLayout_liftOnScrollTargetViewId = 12299;
    public static final int AppBarLayout_statusBarForeground = 12300;
    /**
     * The state_ suffixes have attr twins with their own numbers. state_collapsed is 1715 there
     * and 12301 here, state_lifted is 1719 there and 12304 here.
     */
    public static final int AppBarLayoutStates_state_collapsed = 12301;
    public static final int AppBarLayoutStates_state_collapsible = 12302;
    public static final int AppBarLayoutStates_state_liftable = 12303;
    public static final int AppBarLayoutStates_state_lifted = 12304;
    /**
     * This is a doubled prefix. AppBarLayout_Layout_ comes before the attribute name
     * layout_scrollFlags, so the whole name has to be matched exactly.
     */
    public static final int AppBarLayout_Layout_layout_scrollFlags = 12305;
    public static final int AppBarLayout_Layout_layout_scrollInterpolator = 12306;
    /**
     * The AppCompatImageView entries take 12307–12310. The tint and tintMode suffixes match attr
     * tint (1852) and tintMode (1853).
     */
    public static final int AppCompatImageView_android_src = 12307;
    public static final int AppCompatImageView_srcCompat = 12308;
    public static final int AppCompatImageView_tint = 12309;
    public static final int AppCompatImageView_tintMode = 12310;
    /**
     * The tickMark, tickMarkTint and tickMarkTintMode suffixes match attr values 1846–1848. Here
     * they are 12312–12314.
     */
    public static final int AppCompatSeekBar_android_thumb = 12311;
    public static final int AppCompatSeekBar_tickMark = 12312;
    public static final int AppCompatSeekBar_tickMarkTint = 12313;
    public static final int AppCompatSeekBar_tickMarkTintMode = 12314;
    /**
     * The AppCompatTextHelper entries all use android_ and take 12315–12321.
     * AppCompatTextView_android_textAppearance (12322) directly follows the last one,
     * AppCompatTextHelper_android_textAppearance (12321), and is a separate value.
     */
    public static final int AppCompatTextHelper_android_drawableBottom = 12315;
    public static final int AppCompatTextHelper_android_drawableEnd = 12316;
    public static final int AppCompatTextHelper_android_drawableLeft = 12317;
    public static final int AppCompatTextHelper_android_drawableRight = 12318;
    public static final int AppCompatTextHelper_android_drawableStart = 12319;
    public static final int AppCompatTextHelper_android_drawableTop = 12320;
    public static final int AppCompatTextHelper_android_textAppearance = 12321;
    public static final int AppCompatTextView_android_textAppearance = 12322;
    /**
     * The autoSize entries are 12323–12327. The Compat drawable variants follow them, and the list
     * ends at textLocale, 12343, which matches attr textLocale (1823).
     */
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
    /**
     * The AppCompatTheme block is the longest single prefix. It runs without a break from 12344
     * (actionBarDivider) to 12470 (windowNoTitle). Its suffixes mirror attr names. For example,
     * windowNoTitle is 1980 in attr and 12470 here.
     */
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
    /**
     * The two android_window entries sit at 12381 and 12382, in text order inside the theme block,
     * not at its start. The android_ prefix only moves an entry to the front when it sorts first,
     * as it does in AUInputBox.
     */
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
    /**
     * The color suffixes here (colorAccent, colorPrimary and so on) also exist as names in the
     * color class, where colorAccent is 2153. That number has no relation to
     * AppCompatTheme_colorAccent (12394).
     */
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
    /**
     * resize_mode appears here at 12471 and again under PlayerView at 13838.
     */
    public static final int AspectRatioFrameLayout_resize_mode = 12471;
    /**
     * The name mixes AutoLayout, Layout and layout_auto_not_change. It is the single entry at
     * 12472.
     */
    public static final int AutoLayout_Layout_layout_auto_not_change = 12472;
    /**
     * The Badge entries take 12473–12479. verticalOffset matches attr verticalOffset (1946).
     */
    public static final int Badge_backgroundColor = 12473;
    public static final int Badge_badgeGravity = 12474;
    public static final int Badge_badgeTextColor = 12475;
    public static final int Badge_horizontalOffset = 12476;
    public static final int Badge_maxCharacterCount = 12477;
    public static final int Badge_number = 12478;
    public static final int Badge_verticalOffset = 12479;
    /**
     * BallPulseFooter takes 12480–12482. Its srl prefix also appears in the MaterialHeader entries
     * and in a run of attr names such as srlNormalColor (1685).
     */
    public static final int BallPulseFooter_srlAnimatingColor = 12480;
    public static final int BallPulseFooter_srlClassicsSpinnerStyle = 12481;
    public static final int BallPulseFooter_srlNormalColor = 12482;
    /**
     * The bvp_ entries run 12483–12490. The next value declared in this class, on the line after
     * the blank, jumps to 13140. The numbers between them do not appear in the table, so a new
     * entry cannot assume that range is free.
     */
    public static final int BannerViewPager_bvp_auto_play = 12483;
    public static final int BannerViewPager_bvp_can_loop = 12484;
    public static final int BannerViewPager_bvp_indicator_checked_color = 12485;
    public static final int BannerViewPager_bvp_indicator_gravity = 12486;
    public static final int BannerViewPager_bvp_indicator_normal_color = 12487;
    public static final int BannerViewPager_bvp_indicator_radius = 12488;
    public static final int BannerViewPager_bvp_indicator_slide_mode = 12489;
    public static final int BannerViewPager_bvp_indicator_style = 12490;

    /**
     * CustomTitleBar starts the second run, at 13140. Several of its suffixes have attr twins:
     * title_color 1867, title_text 1869, title_text_size 1870, text_color 1829 and translucent
     * 1900.
     */
    public static final int CustomTitleBar_bg_resource = 13140;
    public static final int CustomTitleBar_bottom_line_visible = 13141;
    public static final int CustomTitleBar_first_right_drawable = 13142;
    public static final int CustomTitleBar_first_right_tips_drawable = 13143;
    public static final int CustomTitleBar_left_drawable = 13144;
    public static final int CustomTitleBar_left_text = 13145;
    public static final int CustomTitleBar_left_text_size = 13146;
    public static final int CustomTitleBar_right_drawable = 13147;
    public static final int CustomTitleBar_right_text = 13148;
    public static final int CustomTitleBar_right_text_color = 13149;
    public static final int CustomTitleBar_right_text_size = 13150;
    public static final int CustomTitleBar_right_tips_drawable = 13151;
    public static final int CustomTitleBar_text_color = 13152;
    public static final int CustomTitleBar_title_color = 13153;
    public static final int CustomTitleBar_title_text = 13154;
    public static final int CustomTitleBar_title_text_size = 13155;
    public static final int CustomTitleBar_translucent = 13156;
    /**
     * The DefaultTimeBar suffixes (ad_marker_color, bar_height, scrubber_* and so on) appear again
     * under PlayerControlView and PlayerView. Each copy has its own value. For example, bar_height
     * is 13160 here, 13804 under PlayerControlView and 13827 under PlayerView.
     */
    public static final int DefaultTimeBar_ad_marker_color = 13157;
    public static final int DefaultTimeBar_ad_marker_width = 13158;
    public static final int DefaultTimeBar_bar_gravity = 13159;
    public static final int DefaultTimeBar_bar_height = 13160;
    public static final int DefaultTimeBar_buffered_color = 13161;
    public static final int DefaultTimeBar_played_ad_marker_color = 13162;
    public static final int DefaultTimeBar_played_color = 13163;
    public static final int DefaultTimeBar_scrubber_color = 13164;
    public static final int DefaultTimeBar_scrubber_disabled_size = 13165;
    public static final int DefaultTimeBar_scrubber_dragged_size = 13166;
    public static final int DefaultTimeBar_scrubber_drawable = 13167;
    public static final int DefaultTimeBar_scrubber_enabled_size = 13168;
    public static final int DefaultTimeBar_touch_target_height = 13169;
    public static final int DefaultTimeBar_unplayed_color = 13170;
    /**
     * The DividerView entries take 13171–13175. divider_line_color and divider_orientation keep
     * their snake-case form.
     */
    public static final int DividerView_dashGap = 13171;
    public static final int DividerView_dashLength = 13172;
    public static final int DividerView_dashThickness = 13173;
    public static final int DividerView_divider_line_color = 13174;
    public static final int DividerView_divider_orientation = 13175;
    /**
     * This single entry matches attr DotVisible, which is 168 and among the lowest attr values.
     * Here it is 13176.
     */
    public static final int DotTextView_DotVisible = 13176;
    /**
     * The DrawerArrowToggle entries run 13177–13184. thickness matches attr thickness (1833).
     */
    public static final int DrawerArrowToggle_arrowHeadLength = 13177;
    public static final int DrawerArrowToggle_arrowShaftLength = 13178;
    public static final int DrawerArrowToggle_barLength = 13179;
    public static final int DrawerArrowToggle_color = 13180;
    public static final int DrawerArrowToggle_drawableSize = 13181;
    public static final int DrawerArrowToggle_gapBetweenBars = 13182;
    public static final int DrawerArrowToggle_spinBars = 13183;
    public static final int DrawerArrowToggle_thickness = 13184;
    /**
     * The EasySwipeMenuLayout entries take 13185–13190.
     */
    public static final int EasySwipeMenuLayout_canLeftSwipe = 13185;
    public static final int EasySwipeMenuLayout_canRightSwipe = 13186;
    public static final int EasySwipeMenuLayout_contentView = 13187;
    public static final int EasySwipeMenuLayout_fraction = 13188;
    public static final int EasySwipeMenuLayout_leftMenuView = 13189;
    public static final int EasySwipeMenuLayout_rightMenuView = 13190;
    /**
     * The EmojiAttr entries take 13191–13194. supportEmoji and supportEmotion match attr 1740 and
     * 1741.
     */
    public static final int EmojiAttr_emojiMaxRenderLength = 13191;
    public static final int EmojiAttr_emojiSize = 13192;
    public static final int EmojiAttr_supportEmoji = 13193;
    public static final int EmojiAttr_supportEmotion = 13194;
    /**
     * text_content matches attr text_content (1830). showLines has no attr twin among the entries
     * shown.
     */
    public static final int ExpandTextView_showLines = 13195;
    public static final int ExpandTextView_text_content = 13196;
    /**
     * The ExtendedFloatingActionButton entries take 13197–13202. The doubled Behavior_Layout
     * prefix follows at 13203 and 13204.
     */
    public static final int ExtendedFloatingActionButton_collapsedSize = 13197;
    public static final int ExtendedFloatingActionButton_elevation = 13198;
    public static final int ExtendedFloatingActionButton_extendMotionSpec = 13199;
    public static final int ExtendedFloatingActionButton_hideMotionSpec = 13200;
    public static final int ExtendedFloatingActionButton_showMotionSpec = 13201;
    public static final int ExtendedFloatingActionButton_shrinkMotionSpec = 13202;
    public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoHide = 13203;
    public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoShrink = 13204;
    /**
     * The FlexboxLayout container entries are 13205–13216. The _Layout_ entries for child views
     * follow straight after, at 13217–13226.
     */
    public static final int FlexboxLayout_alignContent = 13205;
    public static final int FlexboxLayout_alignItems = 13206;
    public static final int FlexboxLayout_dividerDrawable = 13207;
    public static final int FlexboxLayout_dividerDrawableHorizontal = 13208;
    public static final int FlexboxLayout_dividerDrawableVertical = 13209;
    public static final int FlexboxLayout_flexDirection = 13210;
    public static final int FlexboxLayout_flexWrap = 13211;
    public static final int FlexboxLayout_justifyContent = 13212;
    public static final int FlexboxLayout_maxLine = 13213;
    public static final int FlexboxLayout_showDivider = 13214;
    public static final int FlexboxLayout_showDividerHorizontal = 13215;
    public static final int FlexboxLayout_showDividerVertical = 13216;
    public static final int FlexboxLayout_Layout_layout_alignSelf = 13217;
    public static final int FlexboxLayout_Layout_layout_flexBasisPercent = 13218;
    public static final int FlexboxLayout_Layout_layout_flexGrow = 13219;
    public static final int FlexboxLayout_Layout_layout_flexShrink = 13220;
    public static final int FlexboxLayout_Layout_layout_maxHeight = 13221;
    public static final int FlexboxLayout_Layout_layout_maxWidth = 13222;
    public static final int FlexboxLayout_Layout_layout_minHeight = 13223;
    public static final int FlexboxLayout_Layout_layout_minWidth = 13224;
    public static final int FlexboxLayout_Layout_layout_order = 13225;
    public static final int FlexboxLayout_Layout_layout_wrapBefore = 13226;
    /**
     * The FloatingActionButton entries run 13227–13243. hideMotionSpec and showMotionSpec repeat
     * ExtendedFloatingActionButton suffixes under new numbers, 13235 and 13242 against 13200 and
     * 13201.
     */
    public static final int FloatingActionButton_android_enabled = 13227;
    public static final int FloatingActionButton_backgroundTint = 13228;
    public static final int FloatingActionButton_backgroundTintMode = 13229;
    public static final int FloatingActionButton_borderWidth = 13230;
    public static final int FloatingActionButton_elevation = 13231;
    public static final int FloatingActionButton_ensureMinTouchTargetSize = 13232;
    public static final int FloatingActionButton_fabCustomSize = 13233;
    public static final int FloatingActionButton_fabSize = 13234;
    public static final int FloatingActionButton_hideMotionSpec = 13235;
    public static final int FloatingActionButton_hoveredFocusedTranslationZ = 13236;
    public static final int FloatingActionButton_maxImageSize = 13237;
    public static final int FloatingActionButton_pressedTranslationZ = 13238;
    public static final int FloatingActionButton_rippleColor = 13239;
    public static final int FloatingActionButton_shapeAppearance = 13240;
    public static final int FloatingActionButton_shapeAppearanceOverlay = 13241;
    public static final int FloatingActionButton_showMotionSpec = 13242;
    public static final int FloatingActionButton_useCompatPadding = 13243;
    /**
     * This Behavior_Layout entry has the same suffix as
     * ExtendedFloatingActionButton_Behavior_Layout_behavior_autoHide (13203), but its value is
     * 13244.
     */
    public static final int FloatingActionButton_Behavior_Layout_behavior_autoHide = 13244;
    /**
     * The FlowLayout pair is 13245 and 13246.
     */
    public static final int FlowLayout_itemSpacing = 13245;
    public static final int FlowLayout_lineSpacing = 13246;
    /**
     * The suffix target matches attr target (1786). Here it is 13247.
     */
    public static final int Follow_target = 13247;
    /**
     * The FontFamily entries take 13248–13254. FontFamilyFont starts at 13255.
     */
    public static final int FontFamily_fontProviderAuthority = 13248;
    public static final int FontFamily_fontProviderCerts = 13249;
    public static final int FontFamily_fontProviderFetchStrategy = 13250;
    public static final int FontFamily_fontProviderFetchTimeout = 13251;
    public static final int FontFamily_fontProviderPackage = 13252;
    public static final int FontFamily_fontProviderQuery = 13253;
    public static final int FontFamily_fontProviderSystemFontFamily = 13254;
    /**
     * FontFamilyFont lists each property twice, once with android_ (13255–13259) and once without
     * (13260–13264). A reader has to use the form the data actually supplies, because android_font
     * and font are different numbers.
     */
    public static final int FontFamilyFont_android_font = 13255;
    public static final int FontFamilyFont_android_fontStyle = 13256;
    public static final int FontFamilyFont_android_fontVariationSettings = 13257;
    public static final int FontFamilyFont_android_fontWeight = 13258;
    public static final int FontFamilyFont_android_ttcIndex = 13259;
    public static final int FontFamilyFont_font = 13260;
    public static final int FontFamilyFont_fontStyle = 13261;
    public static final int FontFamilyFont_fontVariationSettings = 13262;
    public static final int FontFamilyFont_fontWeight = 13263;
    public static final int FontFamilyFont_ttcIndex = 13264;
    /**
     * The ForegroundLinearLayout entries take 13265–13267.
     */
    public static final int ForegroundLinearLayout_android_foreground = 13265;
    public static final int ForegroundLinearLayout_android_foregroundGravity = 13266;
    public static final int ForegroundLinearLayout_foregroundInsidePadding = 13267;
    /**
     * Fragment and FragmentContainerView both use android_name and android_tag, at 13269/13270 and
     * 13271/13272.
     */
    public static final int Fragment_android_id = 13268;
    public static final int Fragment_android_name = 13269;
    public static final int Fragment_android_tag = 13270;
    public static final int FragmentContainerView_android_name = 13271;
    public static final int FragmentContainerView_android_tag = 13272;
    /**
     * The three Gif prefixes take 13273–13278, two entries each.
     */
    public static final int GifMoviewView_gif = 13273;
    public static final int GifMoviewView_paused = 13274;
    public static final int GifTextureView_gifSource = 13275;
    public static final int GifTextureView_isOpaque = 13276;
    public static final int GifView_freezesAnimation = 13277;
    public static final int GifView_loopCount = 13278;
    /**
     * GradientColorItem is declared before GradientColor but numbered after it, at 13291 and
     * 13292. GradientColor runs 13279–13290 on the following lines.
     */
    public static final int GradientColorItem_android_color = 13291;
    public static final int GradientColorItem_android_offset = 13292;
    /**
     * The GradientColor block starts at 13279 and ends at android_type, 13290. The two
     * GradientColorItem values above come right after that.
     */
    public static final int GradientColor_android_centerColor = 13279;
    public static final int GradientColor_android_centerX = 13280;
    public static final int GradientColor_android_centerY = 13281;
    public static final int GradientColor_android_endColor = 13282;
    public static final int GradientColor_android_endX = 13283;
    public static final int GradientColor_android_endY = 13284;
    public static final int GradientColor_android_gradientRadius = 13285;
    public static final int GradientColor_android_startColor = 13286;
    public static final int GradientColor_android_startX = 13287;
    public static final int GradientColor_android_startY = 13288;
    public static final int GradientColor_android_tileMode = 13289;
    public static final int GradientColor_android_type = 13290;
    /**
     * Single H5DotView entry at 13293.
     */
    public static final int H5DotView_dotColor = 13293;
    /**
     * The H5TabLayout entries take 13294–13303. Each tab suffix has an attr twin, for example
     * tabBackground 1753 and tabTextColor 1782.
     */
    public static final int H5TabLayout_tabBackground = 13294;
    public static final int H5TabLayout_tabIndicatorColor = 13295;
    public static final int H5TabLayout_tabIndicatorHeight = 13296;
    public static final int H5TabLayout_tabIndicatorScrollable = 13297;
    public static final int H5TabLayout_tabMaxWidth = 13298;
    public static final int H5TabLayout_tabMinWidth = 13299;
    public static final int H5TabLayout_tabPadding = 13300;
    public static final int H5TabLayout_tabSelectedTextColor = 13301;
    public static final int H5TabLayout_tabTextAppearance = 13302;
    public static final int H5TabLayout_tabTextColor = 13303;
    /**
     * IconDemoView and IconView share the suffixes iconfontColor, iconfontSize, iconfontUnicode
     * and imageresid. Each copy is its own number: iconfontColor is 13305 here and 13312 under
     * IconView.
     */
    public static final int IconDemoView_content_au = 13304;
    public static final int IconDemoView_iconfontColor = 13305;
    public static final int IconDemoView_iconfontSize = 13306;
    public static final int IconDemoView_iconfontUnicode = 13307;
    public static final int IconDemoView_imagerSize = 13308;
    public static final int IconDemoView_imageresid = 13309;
    /**
     * The IconView entries take 13310–13317, after IconDemoView's 13304–13309.
     */
    public static final int IconView_iconImageSize = 13310;
    public static final int IconView_iconfontBundle = 13311;
    public static final int IconView_iconfontColor = 13312;
    public static final int IconView_iconfontFileName = 13313;
    public static final int IconView_iconfontFonts = 13314;
    public static final int IconView_iconfontSize = 13315;
    public static final int IconView_iconfontUnicode = 13316;
    public static final int IconView_imageresid = 13317;
    /**
     * The ImageFilterView entries take 13318–13326. warmth matches attr warmth (1965).
     */
    public static final int ImageFilterView_altSrc = 13318;
    public static final int ImageFilterView_brightness = 13319;
    public static final int ImageFilterView_contrast = 13320;
    public static final int ImageFilterView_crossfade = 13321;
    public static final int ImageFilterView_overlay = 13322;
    public static final int ImageFilterView_round = 13323;
    public static final int ImageFilterView_roundPercent = 13324;
    public static final int ImageFilterView_saturation = 13325;
    public static final int ImageFilterView_warmth = 13326;
    /**
     * IndicatorView is declared before ImageSwitcherView but numbered after it. The vpi_ entries
     * take 13331–13337, while ImageSwitcherView below holds 13327–13330. Its suffixes match attr
     * vpi_orientation through vpi_style (1958–1964).
     */
    public static final int IndicatorView_vpi_orientation = 13331;
    public static final int IndicatorView_vpi_rtl = 13332;
    public static final int IndicatorView_vpi_slide_mode = 13333;
    public static final int IndicatorView_vpi_slider_checked_color = 13334;
    public static final int IndicatorView_vpi_slider_normal_color = 13335;
    public static final int IndicatorView_vpi_slider_radius = 13336;
    public static final int IndicatorView_vpi_style = 13337;
    /**
     * The isv_ entries are 13327–13330. They fill the gap between ImageFilterView_warmth (13326)
     * and IndicatorView_vpi_orientation (13331).
     */
    public static final int ImageSwitcherView_isv_drawable = 13327;
    public static final int ImageSwitcherView_isv_text = 13328;
    public static final int ImageSwitcherView_isv_text_color = 13329;
    public static final int ImageSwitcherView_isv_text_size = 13330;
    /**
     * The Insets entries take 13338–13341.
     */
    public static final int Insets_paddingBottomSystemWindowInsets = 13338;
    public static final int Insets_paddingLeftSystemWindowInsets = 13339;
    public static final int Insets_paddingRightSystemWindowInsets = 13340;
    public static final int Insets_paddingTopSystemWindowInsets = 13341;
    /**
     * The JazzyViewPager entries take 13342–13345.
     */
    public static final int JazzyViewPager_fadeEnabled = 13342;
    public static final int JazzyViewPager_jazzy_style = 13343;
    public static final int JazzyViewPager_outlineColor = 13344;
    public static final int JazzyViewPager_outlineEnabled = 13345;
    /**
     * The Key* prefixes share many android_ suffixes, each under its own number. For example,
     * android_alpha is 13346 for KeyAttribute, 13364 for KeyCycle and 13396 for KeyTimeCycle.
     */
    public static final int KeyAttribute_android_alpha = 13346;
    public static final int KeyAttribute_android_elevation = 13347;
    public static final int KeyAttribute_android_rotation = 13348;
    public static final int KeyAttribute_android_rotationX = 13349;
    public static final int KeyAttribute_android_rotationY = 13350;
    public static final int KeyAttribute_android_scaleX = 13351;
    public static final int KeyAttribute_android_scaleY = 13352;
    public static final int KeyAttribute_android_transformPivotX = 13353;
    public static final int KeyAttribute_android_transformPivotY = 13354;
    public static final int KeyAttribute_android_translationX = 13355;
    public static final int KeyAttribute_android_translationY = 13356;
    public static final int KeyAttribute_android_translationZ = 13357;
    public static final int KeyAttribute_curveFit = 13358;
    public static final int KeyAttribute_framePosition = 13359;
    public static final int KeyAttribute_motionProgress = 13360;
    public static final int KeyAttribute_motionTarget = 13361;
    public static final int KeyAttribute_transitionEasing = 13362;
    public static final int KeyAttribute_transitionPathRotate = 13363;
    /**
     * The KeyCycle entries run 13364–13383 and add the wave* suffixes. KeyTimeCycle repeats these
     * suffixes further down with waveDecay added.
     */
    public static final int KeyCycle_android_alpha = 13364;
    public static final int KeyCycle_android_elevation = 13365;
    public static final int KeyCycle_android_rotation = 13366;
    public static final int KeyCycle_android_rotationX = 13367;
    public static final int KeyCycle_android_rotationY = 13368;
    public static final int KeyCycle_android_scaleX = 13369;
    public static final int KeyCycle_android_scaleY = 13370;
    public static final int KeyCycle_android_translationX = 13371;
    public static final int KeyCycle_android_translationY = 13372;
    public static final int KeyCycle_android_translationZ = 13373;
    public static final int KeyCycle_curveFit = 13374;
    public static final int KeyCycle_framePosition = 13375;
    public static final int KeyCycle_motionProgress = 13376;
    public static final int KeyCycle_motionTarget = 13377;
    public static final int KeyCycle_transitionEasing = 13378;
    public static final int KeyCycle_transitionPathRotate = 13379;
    public static final int KeyCycle_waveOffset = 13380;
    public static final int KeyCycle_wavePeriod = 13381;
    public static final int KeyCycle_waveShape = 13382;
    public static final int KeyCycle_waveVariesBy = 13383;
    /**
     * The KeyPosition entries take 13384–13395. It has no android_ entries, unlike the Key* blocks
     * around it.
     */
    public static final int KeyPosition_curveFit = 13384;
    public static final int KeyPosition_drawPath = 13385;
    public static final int KeyPosition_framePosition = 13386;
    public static final int KeyPosition_keyPositionType = 13387;
    public static final int KeyPosition_motionTarget = 13388;
    public static final int KeyPosition_pathMotionArc = 13389;
    public static final int KeyPosition_percentHeight = 13390;
    public static final int KeyPosition_percentWidth = 13391;
    public static final int KeyPosition_percentX = 13392;
    public static final int KeyPosition_percentY = 13393;
    public static final int KeyPosition_sizePercent = 13394;
    public static final int KeyPosition_transitionEasing = 13395;
    /**
     * The KeyTimeCycle entries run 13396–13415. The wave suffixes here match attr waveDecay
     * through waveShape (1966–1969).
     */
    public static final int KeyTimeCycle_android_alpha = 13396;
    public static final int KeyTimeCycle_android_elevation = 13397;
    public static final int KeyTimeCycle_android_rotation = 13398;
    public static final int KeyTimeCycle_android_rotationX = 13399;
    public static final int KeyTimeCycle_android_rotationY = 13400;
    public static final int KeyTimeCycle_android_scaleX = 13401;
    public static final int KeyTimeCycle_android_scaleY = 13402;
    public static final int KeyTimeCycle_android_translationX = 13403;
    public static final int KeyTimeCycle_android_translationY = 13404;
    public static final int KeyTimeCycle_android_translationZ = 13405;
    public static final int KeyTimeCycle_curveFit = 13406;
    public static final int KeyTimeCycle_framePosition = 13407;
    public static final int KeyTimeCycle_motionProgress = 13408;
    public static final int KeyTimeCycle_motionTarget = 13409;
    public static final int KeyTimeCycle_transitionEasing = 13410;
    public static final int KeyTimeCycle_transitionPathRotate = 13411;
    public static final int KeyTimeCycle_waveDecay = 13412;
    public static final int KeyTimeCycle_waveOffset = 13413;
    public static final int KeyTimeCycle_wavePeriod = 13414;
    public static final int KeyTimeCycle_waveShape = 13415;
    /**
     * The KeyTrigger entries take 13416–13425. triggerId, triggerReceiver and triggerSlack match
     * attr 1904–1906.
     */
    public static final int KeyTrigger_framePosition = 13416;
    public static final int KeyTrigger_motionTarget = 13417;
    public static final int KeyTrigger_motion_postLayoutCollision = 13418;
    public static final int KeyTrigger_motion_triggerOnCollision = 13419;
    public static final int KeyTrigger_onCross = 13420;
    public static final int KeyTrigger_onNegativeCross = 13421;
    public static final int KeyTrigger_onPositiveCross = 13422;
    public static final int KeyTrigger_triggerId = 13423;
    public static final int KeyTrigger_triggerReceiver = 13424;
    public static final int KeyTrigger_triggerSlack = 13425;
    /**
     * LineLayout (13494, 13495) and LinearLayoutCompat_Layout (13505–13507) are declared before
     * Layout but numbered after it. Layout runs 13426–13493.
     */
    public static final int LineLayout_lineIsReverse = 13494;
    public static final int LineLayout_lineViewMarginRate = 13495;
    /**
     * Three of the four LinearLayoutCompat_Layout entries are here. The fourth,
     * android_layout_width at 13508, is declared further down after a blank line.
     */
    public static final int LinearLayoutCompat_Layout_android_layout_gravity = 13505;
    public static final int LinearLayoutCompat_Layout_android_layout_height = 13506;
    public static final int LinearLayoutCompat_Layout_android_layout_weight = 13507;
    /**
     * The Layout block runs without a break from 13426 to 13493. The numbers after it go to
     * LineLayout (13494, 13495) and then LinearLayoutCompat (13496 on).
     */
    public static final int Layout_android_layout_height = 13426;
    public static final int Layout_android_layout_marginBottom = 13427;
    public static final int Layout_android_layout_marginEnd = 13428;
    public static final int Layout_android_layout_marginLeft = 13429;
    public static final int Layout_android_layout_marginRight = 13430;
    public static final int Layout_android_layout_marginStart = 13431;
    public static final int Layout_android_layout_marginTop = 13432;
    public static final int Layout_android_layout_width = 13433;
    public static final int Layout_android_orientation = 13434;
    /**
     * The barrier and constraint suffixes sit in name order, so layout_constraintBaseline_creator
     * (13443) comes before layout_constraintBottom_creator (13445).
     */
    public static final int Layout_barrierAllowsGoneWidgets = 13435;
    public static final int Layout_barrierDirection = 13436;
    public static final int Layout_barrierMargin = 13437;
    public static final int Layout_chainUseRtl = 13438;
    public static final int Layout_constraint_referenced_ids = 13439;
    public static final int Layout_constraint_referenced_tags = 13440;
    public static final int Layout_layout_constrainedHeight = 13441;
    public static final int Layout_layout_constrainedWidth = 13442;
    public static final int Layout_layout_constraintBaseline_creator = 13443;
    public static final int Layout_layout_constraintBaseline_toBaselineOf = 13444;
    public static final int Layout_layout_constraintBottom_creator = 13445;
    public static final int Layout_layout_constraintBottom_toBottomOf = 13446;
    public static final int Layout_layout_constraintBottom_toTopOf = 13447;
    public static final int Layout_layout_constraintCircle = 13448;
    public static final int Layout_layout_constraintCircleAngle = 13449;
    public static final int Layout_layout_constraintCircleRadius = 13450;
    public static final int Layout_layout_constraintDimensionRatio = 13451;
    public static final int Layout_layout_constraintEnd_toEndOf = 13452;
    public static final int Layout_layout_constraintEnd_toStartOf = 13453;
    public static final int Layout_layout_constraintGuide_begin = 13454;
    public static final int Layout_layout_constraintGuide_end = 13455;
    public static final int Layout_layout_constraintGuide_percent = 13456;
    public static final int Layout_layout_constraintHeight_default = 13457;
    public static final int Layout_layout_constraintHeight_max = 13458;
    public static final int Layout_layout_constraintHeight_min = 13459;
    public static final int Layout_layout_constraintHeight_percent = 13460;
    public static final int Layout_layout_constraintHorizontal_bias = 13461;
    public static final int Layout_layout_constraintHorizontal_chainStyle = 13462;
    public static final int Layout_layout_constraintHorizontal_weight = 13463;
    public static final int Layout_layout_constraintLeft_creator = 13464;
    public static final int Layout_layout_constraintLeft_toLeftOf = 13465;
    public static final int Layout_layout_constraintLeft_toRightOf = 13466;
    public static final int Layout_layout_constraintRight_creator = 13467;
    public static final int Layout_layout_constraintRight_toLeftOf = 13468;
    public static final int Layout_layout_constraintRight_toRightOf = 13469;
    public static final int Layout_layout_constraintStart_toEndOf = 13470;
    public static final int Layout_layout_constraintStart_toStartOf = 13471;
    public static final int Layout_layout_constraintTop_creator = 13472;
    public static final int Layout_layout_constraintTop_toBottomOf = 13473;
    public static final int Layout_layout_constraintTop_toTopOf = 13474;
    public static final int Layout_layout_constraintVertical_bias = 13475;
    public static final int Layout_layout_constraintVertical_chainStyle = 13476;
    public static final int Layout_layout_constraintVertical_weight = 13477;
    public static final int Layout_layout_constraintWidth_default = 13478;
    public static final int Layout_layout_constraintWidth_max = 13479;
    public static final int Layout_layout_constraintWidth_min = 13480;
    public static final int Layout_layout_constraintWidth_percent = 13481;
    public static final int Layout_layout_editor_absoluteX = 13482;
    public static final int Layout_layout_editor_absoluteY = 13483;
    public static final int Layout_layout_goneMarginBottom = 13484;
    public static final int Layout_layout_goneMarginEnd = 13485;
    public static final int Layout_layout_goneMarginLeft = 13486;
    public static final int Layout_layout_goneMarginRight = 13487;
    public static final int Layout_layout_goneMarginStart = 13488;
    public static final int Layout_layout_goneMarginTop = 13489;
    /**
     * maxHeight through minWidth close the Layout block at 13490–13493. They are separate from the
     * AVLoadingIndicatorView entries with the same suffixes (12222–12225).
     */
    public static final int Layout_maxHeight = 13490;
    public static final int Layout_maxWidth = 13491;
    public static final int Layout_minHeight = 13492;
    public static final int Layout_minWidth = 13493;

        public static final int LinearLayoutCompat_Layout_android_layout_width = 13508;
        /**
         * The LinearLayoutCompat container entries run 13496–13504. They are numbered before the
         * _Layout_ child entries, even though those are declared earlier.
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
         * The LinearProgressIndicator pair is 13509 and 13510. ListPopupWindow follows at 13511
         * and 13512.
         */
        public static final int LinearProgressIndicator_indeterminateAnimationType = 13509;
        public static final int LinearProgressIndicator_indicatorDirectionLinear = 13510;
        public static final int ListPopupWindow_android_dropDownHorizontalOffset = 13511;
        public static final int ListPopupWindow_android_dropDownVerticalOffset = 13512;
        /**
         * The LoadingImageView entries take 13513–13515.
         */
        public static final int LoadingImageView_circleCrop = 13513;
        public static final int LoadingImageView_imageAspectRatio = 13514;
        public static final int LoadingImageView_imageAspectRatioAdjust = 13515;
        /**
         * The lottie_ entries run 13516–13531, ending at lottie_url.
         */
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
        /**
         * The MarqueeTextView entries are 13532–13534. MaskImage_hasMask is 13535.
         */
        public static final int MarqueeTextView_scroll_first_delay = 13532;
        public static final int MarqueeTextView_scroll_interval = 13533;
        public static final int MarqueeTextView_scroll_mode = 13534;
        public static final int MaskImage_hasMask = 13535;
        /**
         * MaterialAlertDialogTheme is declared before MaterialAlertDialog but numbered after it,
         * at 13540–13544. The backgroundInset entries on the following lines hold 13536–13539.
         */
        public static final int MaterialAlertDialogTheme_materialAlertDialogBodyTextStyle = 13540;
        public static final int MaterialAlertDialogTheme_materialAlertDialogTheme = 13541;
        public static final int MaterialAlertDialogTheme_materialAlertDialogTitleIconStyle = 13542;
        public static final int MaterialAlertDialogTheme_materialAlertDialogTitlePanelStyle = 13543;
        public static final int MaterialAlertDialogTheme_materialAlertDialogTitleTextStyle = 13544;
        /**
         * The four backgroundInset values (13536–13539) come right after MaskImage_hasMask
         * (13535), ahead of the Theme entries above.
         */
        public static final int MaterialAlertDialog_backgroundInsetBottom = 13536;
        public static final int MaterialAlertDialog_backgroundInsetEnd = 13537;
        public static final int MaterialAlertDialog_backgroundInsetStart = 13538;
        public static final int MaterialAlertDialog_backgroundInsetTop = 13539;
        /**
         * Single entry at 13545, just before the MaterialButton run.
         */
        public static final int MaterialAutoCompleteTextView_android_inputType = 13545;
        /**
         * MaterialButtonToggleGroup is declared before MaterialButton but holds 13567–13569. These
         * come after MaterialButton's 13546–13566.
         */
        public static final int MaterialButtonToggleGroup_checkedButton = 13567;
        public static final int MaterialButtonToggleGroup_selectionRequired = 13568;
        public static final int MaterialButtonToggleGroup_singleSelection = 13569;
        /**
         * The MaterialButton entries run 13546–13566. rippleColor, shapeAppearance and strokeColor
         * repeat under MaterialCardView with other numbers, for example strokeColor is 13565 here
         * and 13600 there.
         */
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
        /**
         * The MaterialCalendar entries take 13570–13579. yearSelectedStyle, yearStyle and
         * yearTodayStyle match attr 1983–1985.
         */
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
        /**
         * The MaterialCalendarItem entries take 13580–13589. The android_inset suffixes here
         * duplicate MaterialButton's android_inset entries (13548–13551) under new numbers.
         */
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
        /**
         * The MaterialCardView entries take 13590–13601. state_dragged matches attr state_dragged
         * (1717).
         */
        public static final int MaterialCardView_android_checkable = 13590;
        public static final int MaterialCardView_cardForegroundColor = 13591;
        public static final int MaterialCardView_checkedIcon = 13592;
        public static final int MaterialCardView_checkedIconMargin = 13593;
        public static final int MaterialCardView_checkedIconSize = 13594;
        public static final int MaterialCardView_checkedIconTint = 13595;
        public static final int MaterialCardView_rippleColor = 13596;
        public static final int MaterialCardView_shapeAppearance = 13597;
        public static final int MaterialCardView_shapeAppearanceOverlay = 13598;
        public static final int MaterialCardView_state_dragged = 13599;
        public static final int MaterialCardView_strokeColor = 13600;
        public static final int MaterialCardView_strokeWidth = 13601;
        /**
         * MaterialCheckBox and MaterialRadioButton each have buttonTint and
         * useMaterialThemeColors. The values are 13602/13603 and 13614/13615, and attr
         * useMaterialThemeColors is 1941.
         */
        public static final int MaterialCheckBox_buttonTint = 13602;
        public static final int MaterialCheckBox_useMaterialThemeColors = 13603;
        /**
         * The MaterialHeader entries hold two parallel sets, mh (13604–13608) and srl
         * (13609–13613), with the same suffixes. For example, mhPrimaryColor is 13604 and
         * srlPrimaryColor is 13609, and attr srlPrimaryColor is 1686.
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
        public static final int MaterialRadioButton_buttonTint = 13614;
        public static final int MaterialRadioButton_useMaterialThemeColors = 13615;
        /**
         * The MaterialShape pair is 13616 and 13617.
         */
        public static final int MaterialShape_shapeAppearance = 13616;
        public static final int MaterialShape_shapeAppearanceOverlay = 13617;
        /**
         * The MaterialTextAppearance and MaterialTextView entries both mix android_lineHeight with
         * plain lineHeight. Each of those four is a distinct number, 13619, 13620, 13621 and
         * 13623.
         */
        public static final int MaterialTextAppearance_android_letterSpacing = 13618;
        public static final int MaterialTextAppearance_android_lineHeight = 13619;
        public static final int MaterialTextAppearance_lineHeight = 13620;
        public static final int MaterialTextView_android_lineHeight = 13621;
        public static final int MaterialTextView_android_textAppearance = 13622;
        public static final int MaterialTextView_lineHeight = 13623;
        /**
         * The MaterialTimePicker pair is 13624 and 13625.
         */
        public static final int MaterialTimePicker_clockIcon = 13624;
        public static final int MaterialTimePicker_keyboardIcon = 13625;
        /**
         * The MaterialToolbar entries take 13626–13628. titleCentered and subtitleCentered match
         * attr 1855 and 1732.
         */
        public static final int MaterialToolbar_navigationIconTint = 13626;
        public static final int MaterialToolbar_subtitleCentered = 13627;
        public static final int MaterialToolbar_titleCentered = 13628;
        /**
         * The MaxItemsHeightListView pair is 13629 and 13630.
         */
        public static final int MaxItemsHeightListView_maxItems = 13629;
        public static final int MaxItemsHeightListView_singleItemHeight = 13630;
        /**
         * MenuGroup (13631–13636) and MenuItem (13637–13659) share android_ suffixes such as
         * android_id and android_visible, each under its own value.
         */
        public static final int MenuGroup_android_checkableBehavior = 13631;
        public static final int MenuGroup_android_enabled = 13632;
        public static final int MenuGroup_android_id = 13633;
        public static final int MenuGroup_android_menuCategory = 13634;
        public static final int MenuGroup_android_orderInCategory = 13635;
        public static final int MenuGroup_android_visible = 13636;
        /**
         * The MenuItem entries are in text order, so alphabeticModifiers (13640) comes before
         * android_alphabeticShortcut (13641), and tooltipText (13659) is last. attr tooltipText is
         * 1877.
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
        /**
         * The MenuView entries take 13660–13668. subMenuArrow matches attr subMenuArrow (1728).
         */
        public static final int MenuView_android_headerBackground = 13660;
        public static final int MenuView_android_horizontalDivider = 13661;
        public static final int MenuView_android_itemBackground = 13662;
        public static final int MenuView_android_itemIconDisabledAlpha = 13663;
        public static final int MenuView_android_itemTextAppearance = 13664;
        public static final int MenuView_android_verticalDivider = 13665;
        public static final int MenuView_android_windowAnimationStyle = 13666;
        public static final int MenuView_preserveIconSpacing = 13667;
        public static final int MenuView_subMenuArrow = 13668;
        /**
         * The mock_ entries are 13669–13674.
         */
        public static final int MockView_mock_diagonalsColor = 13669;
        public static final int MockView_mock_label = 13670;
        public static final int MockView_mock_labelBackgroundColor = 13671;
        public static final int MockView_mock_labelColor = 13672;
        public static final int MockView_mock_showDiagonals = 13673;
        public static final int MockView_mock_showLabel = 13674;
        /**
         * The MoreTextView entries are 13675–13679. The attr class has MoreTextViewStyle at 169,
         * but none of these suffixes.
         */
        public static final int MoreTextView_more_action_text = 13675;
        public static final int MoreTextView_more_action_text_color = 13676;
        public static final int MoreTextView_more_action_text_maxLines = 13677;
        public static final int MoreTextView_more_action_text_size = 13678;
        public static final int MoreTextView_more_can_click = 13679;
        /**
         * The Motion entries take 13680–13685. MotionHelper (13686, 13687), MotionLayout
         * (13688–13693) and MotionScene (13694, 13695) follow in unbroken runs.
         */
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
        /**
         * The telltales_ entries take 13696–13698, matching attr 1788–1790.
         */
        public static final int MotionTelltales_telltales_tailColor = 13696;
        public static final int MotionTelltales_telltales_tailScale = 13697;
        public static final int MotionTelltales_telltales_velocityMode = 13698;
        /**
         * The NavigationBarView entries take 13699–13709 and NavigationRailView 13710–13711.
         * headerLayout appears again under NavigationView at 13716.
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
        /**
         * The NavigationView entries run 13712–13734. They repeat many NavigationBarView suffixes
         * (elevation, itemBackground, itemIconSize, itemIconTint, menu) under new numbers.
         */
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
        /**
         * The NetErrorView pair is 13735 and 13736. NoTouchSlideButton takes 13737–13740.
         */
        public static final int NetErrorView_isSimpleMode = 13735;
        public static final int NetErrorView_netErrorType = 13736;
        public static final int NoTouchSlideButton_closeBackground = 13737;
        public static final int NoTouchSlideButton_isOpen = 13738;
        public static final int NoTouchSlideButton_openBackground = 13739;
        public static final int NoTouchSlideButton_slideImage = 13740;
        /**
         * The np_ entries run 13741–13778, ending at np_wrapSelectorWheel. The selected and
         * unselected text variants sit side by side in text order, for example
         * np_selectedTextColor (13763) and np_textColor (13770).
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
        /**
         * OnClick_targetId (13780) matches attr targetId (1787).
         */
        public static final int OnClick_clickAction = 13779;
        public static final int OnClick_targetId = 13780;
        /**
         * The OnSwipe entries take 13781–13792. touchAnchorId, touchAnchorSide and touchRegionId
         * match attr 1882–1884.
         */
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
        /**
         * The PictureLongScaleImageView entries take 13793–13798. tileBackgroundColor and
         * zoomEnabled match attr 1850 and 1986.
         */
        public static final int PictureLongScaleImageView_assetName = 13793;
        public static final int PictureLongScaleImageView_panEnabled = 13794;
        public static final int PictureLongScaleImageView_quickScaleEnabled = 13795;
        public static final int PictureLongScaleImageView_src = 13796;
        public static final int PictureLongScaleImageView_tileBackgroundColor = 13797;
        public static final int PictureLongScaleImageView_zoomEnabled = 13798;
        /**
         * The prefix PileLayout appears twice because the attribute name itself starts with
         * PileLayout_. attr has PileLayout_pileWidth at 170, and here it becomes
         * PileLayout_PileLayout_pileWidth at 13799.
         */
        public static final int PileLayout_PileLayout_pileWidth = 13799;
        public static final int PileLayout_PileLayout_verticalSpace = 13800;
        /**
         * The PlayerControlView entries run 13801–13823. The show_*_button and repeat_toggle_modes
         * suffixes are unique to this prefix and PlayerView.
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
        /**
         * The PlayerView entries run 13824–13853. Several suffixes match attr values: surface_type
         * 1742, unplayed_color 1939, use_artwork 1942 and use_controller 1943.
         */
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
        /**
         * 13854 is followed here by 13857. The values 13855 and 13856 are not among the entries
         * shown, so they cannot be taken as free.
         */
        public static final int PopupWindow_android_popupAnimationStyle = 13854;
        public static final int PopupWindowBackgroundState_state_above_anchor = 13857;
  }
  /**
   * The style values are written in hex. 0x2EE0 is 12000 and the last, 0x2F7A, is 12154, so
   * styleable carries on at 12155. The hex form changes nothing about the int that is stored.
   */
  public static final class style {

        /**
         * The Widget_MaterialComponents entries go up by one per line from 0x2EE0. The dotted
         * style names are written with underscores in the field names.
         */
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderToggleButton = 0x2EE0;
        public static final int Widget_MaterialComponents_MaterialCalendar_Item = 0x2EE1;
        public static final int Widget_MaterialComponents_MaterialCalendar_MonthNavigationButton = 0x2EE2;
        public static final int Widget_MaterialComponents_MaterialCalendar_MonthTextView = 0x2EE3;
        public static final int Widget_MaterialComponents_MaterialCalendar_Year = 0x2EE4;
        public static final int Widget_MaterialComponents_MaterialCalendar_YearNavigationButton = 0x2EE5;
        public static final int Widget_MaterialComponents_MaterialCalendar_Year_Selected = 0x2EE6;
        public static final int Widget_MaterialComponents_MaterialCalendar_Year_Today = 0x2EE7;
        /**
         * The NavigationRailView variants take 0x2EE8–0x2EEC. Colored_Compact (0x2EEA) sorts
         * before Compact (0x2EEB).
         */
        public static final int Widget_MaterialComponents_NavigationRailView = 0x2EE8;
        public static final int Widget_MaterialComponents_NavigationRailView_Colored = 0x2EE9;
        public static final int Widget_MaterialComponents_NavigationRailView_Colored_Compact = 0x2EEA;
        public static final int Widget_MaterialComponents_NavigationRailView_Compact = 0x2EEB;
        public static final int Widget_MaterialComponents_NavigationRailView_PrimarySurface = 0x2EEC;
        public static final int Widget_MaterialComponents_NavigationView = 0x2EED;
        public static final int Widget_MaterialComponents_PopupMenu = 0x2EEE;
        public static final int Widget_MaterialComponents_PopupMenu_ContextMenu = 0x2EEF;
        public static final int Widget_MaterialComponents_PopupMenu_ListPopupWindow = 0x2EF0;
        public static final int Widget_MaterialComponents_PopupMenu_Overflow = 0x2EF1;
        public static final int Widget_MaterialComponents_ProgressIndicator = 0x2EF2;
        public static final int Widget_MaterialComponents_ShapeableImageView = 0x2EF3;
        public static final int Widget_MaterialComponents_Slider = 0x2EF4;
        public static final int Widget_MaterialComponents_Snackbar = 0x2EF5;
        public static final int Widget_MaterialComponents_Snackbar_FullWidth = 0x2EF6;
        public static final int Widget_MaterialComponents_Snackbar_TextView = 0x2EF7;
        public static final int Widget_MaterialComponents_TabLayout = 0x2EF8;
        public static final int Widget_MaterialComponents_TabLayout_Colored = 0x2EF9;
        public static final int Widget_MaterialComponents_TabLayout_PrimarySurface = 0x2EFA;
        /**
         * The TextInputEditText and TextInputLayout variants take 0x2EFB–0x2F06.
         * ExposedDropdownMenu variants sit after their Dense siblings by text order.
         */
        public static final int Widget_MaterialComponents_TextInputEditText_FilledBox = 0x2EFB;
        public static final int Widget_MaterialComponents_TextInputEditText_FilledBox_Dense = 0x2EFC;
        public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox = 0x2EFD;
        public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox_Dense = 0x2EFE;
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox = 0x2EFF;
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense = 0x2F00;
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense_ExposedDropdownMenu = 0x2F01;
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_ExposedDropdownMenu = 0x2F02;
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox = 0x2F03;
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense = 0x2F04;
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense_ExposedDropdownMenu = 0x2F05;
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_ExposedDropdownMenu = 0x2F06;
        public static final int Widget_MaterialComponents_TextView = 0x2F07;
        public static final int Widget_MaterialComponents_TimePicker = 0x2F08;
        public static final int Widget_MaterialComponents_TimePicker_Button = 0x2F09;
        public static final int Widget_MaterialComponents_TimePicker_Clock = 0x2F0A;
        public static final int Widget_MaterialComponents_TimePicker_Display = 0x2F0B;
        public static final int Widget_MaterialComponents_TimePicker_Display_TextInputEditText = 0x2F0C;
        public static final int Widget_MaterialComponents_TimePicker_ImageButton = 0x2F0D;
        public static final int Widget_MaterialComponents_TimePicker_ImageButton_ShapeAppearance = 0x2F0E;
        public static final int Widget_MaterialComponents_Toolbar = 0x2F0F;
        public static final int Widget_MaterialComponents_Toolbar_Primary = 0x2F10;
        public static final int Widget_MaterialComponents_Toolbar_PrimarySurface = 0x2F11;
        public static final int Widget_MaterialComponents_Toolbar_Surface = 0x2F12;
        public static final int Widget_MaterialComponents_Tooltip = 0x2F13;
        /**
         * This is the last capitalised name. From 0x2F15 on, all names start with a lowercase
         * letter, because the declarations keep text order, which puts uppercase first.
         */
        public static final int Widget_Support_CoordinatorLayout = 0x2F14;
        /**
         * The lowercase style names run from 0x2F15 to 0x2F7A. They mix camelCase and snake_case
         * spellings, which must be used exactly as written.
         */
        public static final int alipaylogintheme = 0x2F15;
        public static final int appBasicDialog = 0x2F16;
        public static final int assButtonStyle = 0x2F17;
        public static final int assMainButtonStyle = 0x2F18;
        public static final int assTransparentButtonStyle = 0x2F19;
        public static final int auAssitTextStyle = 0x2F1A;
        public static final int bottomSheetStyleWrapper = 0x2F1B;
        public static final int bottom_window_anim = 0x2F1C;
        public static final int bubbleViewStyle = 0x2F1D;
        public static final int checkbox_new_style = 0x2F1E;
        public static final int client_application_bg = 0x2F1F;
        public static final int connect_style = 0x2F20;
        public static final int dialogBottomButtonStyle = 0x2F21;
        public static final int dialogButtonStyle = 0x2F22;
        public static final int dialogButtonStyleNoRoundCorner = 0x2F23;
        public static final int dialog_fragment_base = 0x2F24;
        public static final int dialog_slide_anim = 0x2F25;
        public static final int dialog_with_no_title_style_trans_bg = 0x2F26;
        public static final int edit_text_style = 0x2F27;
        public static final int float_window_anim = 0x2F28;
        public static final int frameworkPullrefreshOverview = 0x2F29;
        public static final int friend_item_view = 0x2F2A;
        public static final int groupinput_itemlayout = 0x2F2B;
        public static final int h5_dialogButtonStyle = 0x2F2C;
        public static final int h5_dialog_activity = 0x2F2D;
        public static final int h5_loading_style = 0x2F2E;
        public static final int h5_prompt_dialogButtonStyle = 0x2F2F;
        public static final int h5_prompt_noTitleTransBgDialogStyle = 0x2F30;
        public static final int h5_subSubButtonDarkbgStyle = 0x2F31;
        public static final int h5_transparent = 0x2F32;
        public static final int h5_wb_progress = 0x2F33;
        public static final int h5noTitleTransBgDialogStyle = 0x2F34;
        /**
         * The line styles carry their sizes in the name (dp_0_5, dp_1). The values are still plain
         * consecutive ints, 0x2F35 and 0x2F36.
         */
        public static final int horizontal_line_dp_0_5 = 0x2F35;
        public static final int horizontal_line_dp_1 = 0x2F36;
        public static final int horizontal_line_white30_dp_1 = 0x2F37;
        public static final int hot_value_pop = 0x2F38;
        public static final int keyboard_anim_style = 0x2F39;
        public static final int listButtonStyle = 0x2F3A;
        public static final int listContentTextStyle = 0x2F3B;
        public static final int listTitleTextStyle = 0x2F3C;
        public static final int loading_dialog = 0x2F3D;
        public static final int mainButtonStyle = 0x2F3E;
        public static final int maskLayerDialogStyle = 0x2F3F;
        public static final int mp_beephoto_sty_video_progress_seek = 0x2F40;
        public static final int mp_beevideo_sty_video_progress_seek = 0x2F41;
        public static final int mp_nebula_adapter_TransparentNoAnimationTheme = 0x2F42;
        public static final int mp_nebula_adapter_h5noTitleTransBgDialogStyle = 0x2F43;
        public static final int mriver_loading_style = 0x2F44;
        public static final int mriver_pop_menu_style = 0x2F45;
        public static final int mriver_tablauncher_theme = 0x2F46;
        public static final int mriver_transparent = 0x2F47;
        public static final int mriver_wb_progress = 0x2F48;
        public static final int netErrorButtonStyle = 0x2F49;
        public static final int noTitleTransBgDialogStyle = 0x2F4A;
        public static final int notify_progress = 0x2F4B;
        public static final int notify_title = 0x2F4C;
        public static final int numberKeyboardStyle = 0x2F4D;
        /**
         * picture_WeChat_style (0x2F4E) sorts before picture_default_style (0x2F4F) because
         * uppercase W comes before lowercase d in text order.
         */
        public static final int picture_WeChat_style = 0x2F4E;
        public static final int picture_default_style = 0x2F4F;
        public static final int popup_window_anim = 0x2F50;
        public static final int privacy_popup_window_anim = 0x2F51;
        public static final int privacy_popup_window_anim1 = 0x2F52;
        public static final int process_bar_style = 0x2F53;
        public static final int safeKeyboardLine4 = 0x2F54;
        public static final int sdw_79351b = 0x2F55;
        public static final int sdw_white = 0x2F56;
        public static final int share_select_dialog = 0x2F57;
        public static final int sty_capture_preview_action_btn = 0x2F58;
        public static final int sty_video_progress_seek = 0x2F59;
        public static final int subButtonStyle = 0x2F5A;
        public static final int subButtonStyleForGroup = 0x2F5B;
        public static final int tablauncher_theme = 0x2F5C;
        public static final int textButtonStyle = 0x2F5D;
        public static final int textSubButtonStyle = 0x2F5E;
        /**
         * In the text_ styles, the digits and colour-like parts of the names are not encoded in
         * the values. text_15_666666_sdw is just 0x2F5F, one after textSubButtonStyle.
         */
        public static final int text_15_666666_sdw = 0x2F5F;
        public static final int text_15_ffffff_sdw = 0x2F60;
        public static final int text_16_666666 = 0x2F61;
        public static final int text_18_black = 0x2F62;
        public static final int text_18_red = 0x2F63;
        public static final int text_18_white = 0x2F64;
        public static final int text_gray_22 = 0x2F65;
        public static final int text_step = 0x2F66;
        /**
         * The spelling stytle is used in several names (text_stytle_normal through title_stytle,
         * 0x2F67–0x2F6E). Callers must use that exact spelling.
         */
        public static final int text_stytle_normal = 0x2F67;
        public static final int text_stytle_normal_write = 0x2F68;
        public static final int text_stytle_small = 0x2F69;
        public static final int text_stytle_small_blue = 0x2F6A;
        public static final int text_stytle_small_gray = 0x2F6B;
        public static final int text_stytle_small_write = 0x2F6C;
        public static final int title_right_stytle = 0x2F6D;
        public static final int title_stytle = 0x2F6E;
        public static final int toastLikeDialogStyle = 0x2F6F;
        /**
         * The ucrop_ styles take 0x2F70–0x2F75, just before updateTipsStyle.
         */
        public static final int ucrop_ImageViewWidgetIcon = 0x2F70;
        public static final int ucrop_TextViewCropAspectRatio = 0x2F71;
        public static final int ucrop_TextViewWidget = 0x2F72;
        public static final int ucrop_TextViewWidgetText = 0x2F73;
        public static final int ucrop_WrapperIconState = 0x2F74;
        public static final int ucrop_WrapperRotateButton = 0x2F75;
        public static final int updateTipsStyle = 0x2F76;
        /**
         * The vertical_line styles come last before warnButtonStyle (0x2F7A), the top of the style
         * range.
         */
        public static final int vertical_line_dp_0_5 = 0x2F77;
        public static final int vertical_line_dp_0_5_e5 = 0x2F78;
        public static final int vertical_line_dp_1 = 0x2F79;
        public static final int warnButtonStyle = 0x2F7A;
    }
  /**
   * The string values are hex too. 0x2399 is 9113 and the last shown, 0x2493, is 9363. The table
   * ends partway through the bind_error_msg names, so later string names are not part of this
   * range.
   */
  public static final class string {

        public static final int Illegal_info = 0x2399;
        /**
         * The abc_ strings take 0x239A–0x23C2. Within them, the font family names with digits
         * (body_1, display_4) are in text order.
         */
        public static final int abc_action_bar_home_description = 0x239A;
        public static final int abc_action_bar_home_description_format = 0x239B;
        public static final int abc_action_bar_home_subtitle_description_format = 0x239C;
        public static final int abc_action_bar_up_description = 0x239D;
        public static final int abc_action_menu_overflow_description = 0x239E;
        public static final int abc_action_mode_done = 0x239F;
        public static final int abc_activity_chooser_view_see_all = 0x23A0;
        public static final int abc_activitychooserview_choose_application = 0x23A1;
        public static final int abc_capital_off = 0x23A2;
        public static final int abc_capital_on = 0x23A3;
        public static final int abc_font_family_body_1_material = 0x23A4;
        public static final int abc_font_family_body_2_material = 0x23A5;
        public static final int abc_font_family_button_material = 0x23A6;
        public static final int abc_font_family_caption_material = 0x23A7;
        public static final int abc_font_family_display_1_material = 0x23A8;
        public static final int abc_font_family_display_2_material = 0x23A9;
        public static final int abc_font_family_display_3_material = 0x23AA;
        public static final int abc_font_family_display_4_material = 0x23AB;
        public static final int abc_font_family_headline_material = 0x23AC;
        public static final int abc_font_family_menu_material = 0x23AD;
        public static final int abc_font_family_subhead_material = 0x23AE;
        public static final int abc_font_family_title_material = 0x23AF;
        public static final int abc_menu_alt_shortcut_label = 0x23B0;
        public static final int abc_menu_ctrl_shortcut_label = 0x23B1;
        public static final int abc_menu_delete_shortcut_label = 0x23B2;
        public static final int abc_menu_enter_shortcut_label = 0x23B3;
        public static final int abc_menu_function_shortcut_label = 0x23B4;
        public static final int abc_menu_meta_shortcut_label = 0x23B5;
        public static final int abc_menu_shift_shortcut_label = 0x23B6;
        public static final int abc_menu_space_shortcut_label = 0x23B7;
        public static final int abc_menu_sym_shortcut_label = 0x23B8;
        public static final int abc_prepend_shortcut_label = 0x23B9;
        public static final int abc_search_hint = 0x23BA;
        public static final int abc_searchview_description_clear = 0x23BB;
        public static final int abc_searchview_description_query = 0x23BC;
        public static final int abc_searchview_description_search = 0x23BD;
        public static final int abc_searchview_description_submit = 0x23BE;
        public static final int abc_searchview_description_voice = 0x23BF;
        public static final int abc_shareactionprovider_share_with = 0x23C0;
        public static final int abc_shareactionprovider_share_with_application = 0x23C1;
        public static final int abc_toolbar_collapse_description = 0x23C2;
        /**
         * The about_ strings take 0x23C3–0x23D0. A new about_ entry would need a number outside
         * every range already used here.
         */
        public static final int about_check_new_app = 0x23C3;
        public static final int about_confirm = 0x23C4;
        public static final int about_copyright1 = 0x23C5;
        public static final int about_feedback = 0x23C6;
        public static final int about_feedback_cant_empty = 0x23C7;
        public static final int about_feedback_submit = 0x23C8;
        public static final int about_goto_score = 0x23C9;
        public static final int about_is_new_client = 0x23CA;
        public static final int about_update_find_new_version = 0x23CB;
        public static final int about_update_force_process = 0x23CC;
        public static final int about_update_next_time_to_choice = 0x23CD;
        public static final int about_update_now = 0x23CE;
        public static final int about_version = 0x23CF;
        public static final int about_version_desc = 0x23D0;
        /**
         * account (0x23D1) comes before account_safe (0x23D2) because a shorter name that is a
         * prefix of a longer one sorts first.
         */
        public static final int account = 0x23D1;
        public static final int account_safe = 0x23D2;
        public static final int ack = 0x23D3;
        public static final int ack_pwd = 0x23D4;
        public static final int ack_pwd_empty = 0x23D5;
        public static final int ack_tips = 0x23D6;
        public static final int activity_entry_album = 0x23D7;
        public static final int activity_result_loading = 0x23D8;
        public static final int activity_scan_tip1 = 0x23D9;
        public static final int activity_torch_close = 0x23DA;
        public static final int activity_torch_open = 0x23DB;
        /**
         * add (0x23DC) starts the add_ run, which ends at add_tips_bottom (0x23EA).
         */
        public static final int add = 0x23DC;
        public static final int add_by_take_photo = 0x23DD;
        public static final int add_device = 0x23DE;
        public static final int add_device_tips = 0x23DF;
        public static final int add_favorites_failed = 0x23E0;
        public static final int add_favorites_success = 0x23E1;
        public static final int add_image = 0x23E2;
        public static final int add_nfc_device = 0x23E3;
        public static final int add_nfc_title = 0x23E4;
        public static final int add_nfc_wifi = 0x23E5;
        public static final int add_other_device = 0x23E6;
        public static final int add_photo = 0x23E7;
        public static final int add_record = 0x23E8;
        public static final int add_tips = 0x23E9;
        public static final int add_tips_bottom = 0x23EA;
        public static final int ads = 0x23EB;
        /**
         * The ai_ strings run 0x23EC–0x240D. They keep suffixes such as q1_a1_tips and a234_tips
         * as written, without expanding them.
         */
        public static final int ai_assistant = 0x23EC;
        public static final int ai_assistant_answer_bad = 0x23ED;
        public static final int ai_assistant_answer_good = 0x23EE;
        public static final int ai_assistant_answer_tip = 0x23EF;
        public static final int ai_assistant_audio_tips = 0x23F0;
        public static final int ai_assistant_bad_kf = 0x23F1;
        public static final int ai_assistant_bad_tips = 0x23F2;
        public static final int ai_assistant_edit_hit = 0x23F3;
        public static final int ai_assistant_history = 0x23F4;
        public static final int ai_assistant_pdf = 0x23F5;
        public static final int ai_back_device = 0x23F6;
        public static final int ai_comments_et_hit = 0x23F7;
        public static final int ai_comments_title = 0x23F8;
        public static final int ai_recipe_interests = 0x23F9;
        public static final int ai_recipe_interests_generate = 0x23FA;
        public static final int ai_recipe_q1 = 0x23FB;
        public static final int ai_recipe_q1_a1_tips = 0x23FC;
        public static final int ai_recipe_q1_a234_tips = 0x23FD;
        public static final int ai_recipe_q1_a5_hit = 0x23FE;
        public static final int ai_recipe_q2 = 0x23FF;
        public static final int ai_recipe_q3 = 0x2400;
        public static final int ai_recipe_q3_a1_hit = 0x2401;
        public static final int ai_robot_card = 0x2402;
        public static final int ai_robot_card_c1 = 0x2403;
        public static final int ai_robot_card_c2 = 0x2404;
        public static final int ai_robot_card_c3 = 0x2405;
        public static final int ai_robot_card_c4 = 0x2406;
        public static final int ai_robot_card_cb = 0x2407;
        public static final int ai_service = 0x2408;
        public static final int ai_service_ask_everyone = 0x2409;
        public static final int ai_service_ask_more = 0x240A;
        public static final int ai_service_help = 0x240B;
        public static final int ai_service_pdf = 0x240C;
        public static final int ai_service_title = 0x240D;
        /**
         * Single air_fryer_ string at 0x240E.
         */
        public static final int air_fryer_f00 = 0x240E;
        public static final int album = 0x240F;
        public static final int all_bucket = 0x2410;
        public static final int all_bucket_with_video = 0x2411;
        public static final int all_to_record = 0x2412;
        public static final int allow_use_my_info = 0x2413;
        public static final int already_copy = 0x2414;
        /**
         * amap (0x2415) sorts between already_copy and analyze_failed, because the declarations
         * follow pure letter order.
         */
        public static final int amap = 0x2415;
        public static final int analyze_failed = 0x2416;
        public static final int analyze_failed_tip = 0x2417;
        public static final int analyze_result = 0x2418;
        public static final int androidx_startup = 0x2419;
        public static final int anew_power_dialog_content = 0x241A;
        public static final int anew_power_dialog_title = 0x241B;
        public static final int answer = 0x241C;
        public static final int answer_by_ai = 0x241D;
        public static final int answer_error_tip = 0x241E;
        public static final int answer_hint = 0x241F;
        public static final int answer_words_count = 0x2420;
        /**
         * The ap_config_tip strings run tip, tip1, tip2 as 0x2421–0x2423. The unsuffixed name
         * comes first.
         */
        public static final int ap_config_tip = 0x2421;
        public static final int ap_config_tip1 = 0x2422;
        public static final int ap_config_tip2 = 0x2423;
        public static final int ap_settings = 0x2424;
        public static final int api_error_no_storage_permission = 0x2425;
        public static final int app_name = 0x2426;
        public static final int app_update = 0x2427;
        public static final int app_version = 0x2428;
        public static final int appbar_scrolling_view_behavior = 0x2429;
        public static final int appointment_execute = 0x242A;
        /**
         * The ariver_ strings run 0x242B–0x2453. They cover datepicker, engine, jsapi, resource
         * and websocket subgroups in that order.
         */
        public static final int ariver_datepicker_date_limit_err = 0x242B;
        public static final int ariver_engine_api_authorization_error = 0x242C;
        public static final int ariver_engine_api_forbidden_error = 0x242D;
        public static final int ariver_engine_api_user_not_grant = 0x242E;
        public static final int ariver_jsapi_agreement_activity_null = 0x242F;
        /**
         * This name contains the spelling mepty. It must be used as written.
         */
        public static final int ariver_jsapi_appinfo_mepty = 0x2430;
        public static final int ariver_jsapi_cancel = 0x2431;
        public static final int ariver_jsapi_cancel_by_user = 0x2432;
        public static final int ariver_jsapi_choosedate = 0x2433;
        public static final int ariver_jsapi_choosetime = 0x2434;
        public static final int ariver_jsapi_date_longterm = 0x2435;
        public static final int ariver_jsapi_datecancel = 0x2436;
        public static final int ariver_jsapi_datevalid = 0x2437;
        public static final int ariver_jsapi_download_fail = 0x2438;
        public static final int ariver_jsapi_install_fail = 0x2439;
        public static final int ariver_jsapi_invalid_api_params = 0x243A;
        public static final int ariver_jsapi_ok = 0x243B;
        public static final int ariver_jsapi_orientation_null = 0x243C;
        public static final int ariver_jsapi_page_exited = 0x243D;
        public static final int ariver_jsapi_page_exited_render_is_empty = 0x243E;
        public static final int ariver_jsapi_push_window_err = 0x243F;
        public static final int ariver_jsapi_push_window_in_trans_window = 0x2440;
        public static final int ariver_jsapi_unauthorized_user_info = 0x2441;
        public static final int ariver_jsapi_websocket_already_exist = 0x2442;
        public static final int ariver_resource_download_error = 0x2443;
        public static final int ariver_resource_network_is_dismatch = 0x2444;
        public static final int ariver_resource_none_subpackage_mode = 0x2445;
        public static final int ariver_resource_parse_error = 0x2446;
        /**
         * The ariver_websocket_ strings take 0x2447–0x2453. ariver_websocket_placeholder (0x244D)
         * sits in text order between not_wss and server_spec.
         */
        public static final int ariver_websocket_already_connected = 0x2447;
        public static final int ariver_websocket_cannot_send_until_connection_is_open = 0x2448;
        public static final int ariver_websocket_connection_timeout = 0x2449;
        public static final int ariver_websocket_error_writing_to_stream = 0x244A;
        public static final int ariver_websocket_invalid_sec_ws_accept_resp = 0x244B;
        public static final int ariver_websocket_not_wss = 0x244C;
        public static final int ariver_websocket_placeholder = 0x244D;
        public static final int ariver_websocket_server_spec_sec_ws_proto_not_req = 0x244E;
        public static final int ariver_websocket_ssl_handshake_error = 0x244F;
        public static final int ariver_websocket_unable_alloc_mem_to_read = 0x2450;
        public static final int ariver_websocket_unknow_error = 0x2451;
        public static final int ariver_websocket_url_empty = 0x2452;
        public static final int ariver_websocket_url_invalid = 0x2453;
        /**
         * ask (0x2454) starts a short run ending at ask_everyone (0x2458).
         */
        public static final int ask = 0x2454;
        public static final int ask_answer = 0x2455;
        public static final int ask_answer_detail = 0x2456;
        public static final int ask_answer_tip = 0x2457;
        public static final int ask_everyone = 0x2458;
        public static final int assistant_device_select = 0x2459;
        public static final int audio_loading = 0x245A;
        public static final int auth_close = 0x245B;
        public static final int auth_title = 0x245C;
        /**
         * The aweme_ strings take 0x245D–0x246A. The ssl_ variants are grouped together because
         * they share the aweme_open_ssl_ prefix.
         */
        public static final int aweme_loading = 0x245D;
        public static final int aweme_open_error_tips_cancel = 0x245E;
        public static final int aweme_open_network_error_confirm = 0x245F;
        public static final int aweme_open_network_error_tips = 0x2460;
        public static final int aweme_open_network_error_title = 0x2461;
        public static final int aweme_open_ssl_cancel = 0x2462;
        public static final int aweme_open_ssl_continue = 0x2463;
        public static final int aweme_open_ssl_error = 0x2464;
        public static final int aweme_open_ssl_expired = 0x2465;
        public static final int aweme_open_ssl_mismatched = 0x2466;
        public static final int aweme_open_ssl_notyetvalid = 0x2467;
        public static final int aweme_open_ssl_ok = 0x2468;
        public static final int aweme_open_ssl_untrusted = 0x2469;
        public static final int aweme_open_ssl_warning = 0x246A;
        /**
         * The baby_ strings take 0x246B–0x2470.
         */
        public static final int baby_eats = 0x246B;
        public static final int baby_head_circumference_unit = 0x246C;
        public static final int baby_height_unit = 0x246D;
        public static final int baby_line = 0x246E;
        public static final int baby_line_detail = 0x246F;
        public static final int baby_weight_unit = 0x2470;
        public static final int back = 0x2471;
        public static final int baidu_map = 0x2472;
        public static final int baidu_map_not_installed = 0x2473;
        public static final int bankcard_mark = 0x2474;
        public static final int bar_back_to_home = 0x2475;
        public static final int basket = 0x2476;
        public static final int basket_select_device = 0x2477;
        public static final int basket_select_weight = 0x2478;
        public static final int begin_download = 0x2479;
        /**
         * The bind_ strings start at 0x247A. bind_bindding_ (spelled with a double d) runs
         * 0x247C–0x2484.
         */
        public static final int bind_add_more1 = 0x247A;
        public static final int bind_add_more2 = 0x247B;
        public static final int bind_bindding_bindded = 0x247C;
        public static final int bind_bindding_do_rebind = 0x247D;
        public static final int bind_bindding_failed = 0x247E;
        public static final int bind_bindding_input_password = 0x247F;
        public static final int bind_bindding_over = 0x2480;
        public static final int bind_bindding_rebind = 0x2481;
        public static final int bind_bindding_sucess = 0x2482;
        public static final int bind_bindding_text = 0x2483;
        public static final int bind_bindding_yes = 0x2484;
        /**
         * From bind_btn_status_1 to bind_error_msg_2 the values keep rising by one per line. The
         * names mix bind_change_, bind_config_ and bind_connect_ groups.
         */
        public static final int bind_btn_status_1 = 0x2485;
        public static final int bind_camera_permission_failed = 0x2486;
        public static final int bind_cancel = 0x2487;
        public static final int bind_change_wifi = 0x2488;
        public static final int bind_change_wifi_cur = 0x2489;
        public static final int bind_config_failed = 0x248A;
        public static final int bind_config_tip1 = 0x248B;
        public static final int bind_config_tip2 = 0x248C;
        /**
         * bind_config_tip2_1 (0x248D) sits between tip2 (0x248C) and tip3 (0x248E), again because
         * of text order.
         */
        public static final int bind_config_tip2_1 = 0x248D;
        public static final int bind_config_tip3 = 0x248E;
        public static final int bind_confirm_action = 0x248F;
        public static final int bind_connect_wifi = 0x2490;
        /**
         * Same text-order effect as the make entries. bind_error_msg_1 is 0x2491,
         * bind_error_msg_11 is 0x2492 and bind_error_msg_2 is 0x2493, so msg_11 comes before
         * msg_2.
         */
        public static final int bind_error_msg_1 = 0x2491;
        public static final int bind_error_msg_11 = 0x2492;
        public static final int bind_error_msg_2 = 0x2493;
    }
  /**
   * The id constants are in hex with a blank line between entries. The shown run starts at 0x1a92
   * (6802) and ends at 0x1cb2 (7346). Apart from the last group, every entry is one more than the
   * one above it.
   */
  public static final class id {

    /**
     * left through left_text take 0x1a92–0x1a99. leftToRight and left_to_right are separate
     * constants (0x1a94 and 0x1a9a), so it matters which spelling a caller uses.
     */
    public static final int left = 0x1a92;

    public static final int leftImageContainer = 0x1a93;

    public static final int leftToRight = 0x1a94;

    public static final int left_back = 0x1a95;

    public static final int left_btn = 0x1a96;

    public static final int left_divide = 0x1a97;

    public static final int left_icon = 0x1a98;

    public static final int left_text = 0x1a99;

    public static final int left_to_right = 0x1a9a;

    /**
     * The level_2 ids take 0x1a9b–0x1a9e.
     */
    public static final int level_2 = 0x1a9b;

    public static final int level_2_content = 0x1a9c;

    public static final int level_2_item = 0x1a9d;

    public static final int level_2_title = 0x1a9e;

    public static final int license_num = 0x1a9f;

    public static final int light = 0x1aa0;

    /**
     * line, line1 and line3 take 0x1aa1–0x1aa3, with no line2 in the run. The line_top ids follow,
     * also with gaps in their own numbering.
     */
    public static final int line = 0x1aa1;

    public static final int line1 = 0x1aa2;

    public static final int line3 = 0x1aa3;

    public static final int line_top_left2 = 0x1aa4;

    public static final int line_top_left3 = 0x1aa5;

    public static final int line_top_right1 = 0x1aa6;

    public static final int line_top_right2 = 0x1aa7;

    public static final int linear = 0x1aa8;

    public static final int linkage = 0x1aa9;

    public static final int linkage_layout = 0x1aaa;

    public static final int linkage_picker = 0x1aab;

    /**
     * The list-related ids run 0x1aac–0x1ab8. listItem_switch and listItem_toggle sort before
     * listMode because of character order.
     */
    public static final int list = 0x1aac;

    public static final int listContainer = 0x1aad;

    public static final int listItem_switch = 0x1aae;

    public static final int listItem_toggle = 0x1aaf;

    public static final int listMode = 0x1ab0;

    public static final int list_arrow = 0x1ab1;

    public static final int list_item = 0x1ab2;

    public static final int list_item_icon = 0x1ab3;

    public static final int list_layout = 0x1ab4;

    public static final int list_left_stub = 0x1ab5;

    public static final int list_right_image = 0x1ab6;

    public static final int list_right_text = 0x1ab7;

    public static final int listview = 0x1ab8;

    /**
     * llOptions (0x1ab9) comes before every ll_ id because capital O sorts before the underscore.
     */
    public static final int llOptions = 0x1ab9;

    /**
     * The ll_ ids run without a break from 0x1aba to 0x1b21. They are the largest single-prefix
     * group among the ids.
     */
    public static final int ll_action_btn_zone = 0x1aba;

    public static final int ll_answer = 0x1abb;

    public static final int ll_answer_bottom = 0x1abc;

    public static final int ll_ap = 0x1abd;

    public static final int ll_ap_pwd = 0x1abe;

    public static final int ll_ap_wifi = 0x1abf;

    public static final int ll_ask_answer_detail_bottom = 0x1ac0;

    public static final int ll_ask_answer_detail_top = 0x1ac1;

    public static final int ll_ask_everyone_bottom = 0x1ac2;

    public static final int ll_bind_device = 0x1ac3;

    public static final int ll_blank = 0x1ac4;

    public static final int ll_bottom = 0x1ac5;

    public static final int ll_bottom_bar = 0x1ac6;

    public static final int ll_bottom_indicator = 0x1ac7;

    public static final int ll_bottom_menu = 0x1ac8;

    public static final int ll_bottom_text = 0x1ac9;

    public static final int ll_btn = 0x1aca;

    public static final int ll_buckets = 0x1acb;

    public static final int ll_camera = 0x1acc;

    public static final int ll_check_all = 0x1acd;

    public static final int ll_config = 0x1ace;

    public static final int ll_config_failed = 0x1acf;

    public static final int ll_confirm = 0x1ad0;

    public static final int ll_confirm_action = 0x1ad1;

    public static final int ll_container = 0x1ad2;

    public static final int ll_content = 0x1ad3;

    public static final int ll_continue_play = 0x1ad4;

    public static final int ll_control_bar = 0x1ad5;

    public static final int ll_copy = 0x1ad6;

    public static final int ll_data_container = 0x1ad7;

    public static final int ll_douyin = 0x1ad8;

    public static final int ll_down_container = 0x1ad9;

    public static final int ll_error_hint = 0x1ada;

    public static final int ll_gif = 0x1adb;

    public static final int ll_head = 0x1adc;

    public static final int ll_hint_text = 0x1add;

    public static final int ll_hot_value = 0x1ade;

    public static final int ll_info_mac = 0x1adf;

    public static final int ll_kf = 0x1ae0;

    public static final int ll_left = 0x1ae1;

    public static final int ll_loading = 0x1ae2;

    public static final int ll_location = 0x1ae3;

    public static final int ll_message = 0x1ae4;

    public static final int ll_more_loading = 0x1ae5;

    /**
     * The ll_msg_ ids take 0x1ae6–0x1aeb. Each one is a separate constant, even though they share
     * a prefix.
     */
    public static final int ll_msg_clean_read = 0x1ae6;

    public static final int ll_msg_collection_type = 0x1ae7;

    public static final int ll_msg_del_all = 0x1ae8;

    public static final int ll_msg_follow_type = 0x1ae9;

    public static final int ll_msg_like_type = 0x1aea;

    public static final int ll_msg_reply_type = 0x1aeb;

    public static final int ll_name = 0x1aec;

    public static final int ll_net_error = 0x1aed;

    public static final int ll_network_failed = 0x1aee;

    public static final int ll_nfc_tip = 0x1aef;

    public static final int ll_origin = 0x1af0;

    public static final int ll_point_tag = 0x1af1;

    public static final int ll_privacy = 0x1af2;

    public static final int ll_progress_bar = 0x1af3;

    public static final int ll_publish_answer_top = 0x1af4;

    public static final int ll_pwd_ack = 0x1af5;

    public static final int ll_qr = 0x1af6;

    /**
     * ll_question1 to ll_question3 take 0x1af7–0x1af9 in numeric order, because single-digit
     * suffixes sort the same as numbers.
     */
    public static final int ll_question1 = 0x1af7;

    public static final int ll_question2 = 0x1af8;

    public static final int ll_question3 = 0x1af9;

    public static final int ll_recommends = 0x1afa;

    public static final int ll_remember_pass = 0x1afb;

    public static final int ll_result = 0x1afc;

    public static final int ll_retry = 0x1afd;

    public static final int ll_right_controller = 0x1afe;

    public static final int ll_right_del = 0x1aff;

    public static final int ll_root = 0x1b00;

    /**
     * ll_row1 and ll_row2 are 0x1b01 and 0x1b02.
     */
    public static final int ll_row1 = 0x1b01;

    public static final int ll_row2 = 0x1b02;

    public static final int ll_search = 0x1b03;

    public static final int ll_search_empty = 0x1b04;

    public static final int ll_select = 0x1b05;

    public static final int ll_select_device = 0x1b06;

    public static final int ll_select_original_photo = 0x1b07;

    public static final int ll_select_wifi = 0x1b08;

    public static final int ll_select_wifi_tip = 0x1b09;

    public static final int ll_sex_check = 0x1b0a;

    public static final int ll_sex_select = 0x1b0b;

    public static final int ll_share_photo = 0x1b0c;

    public static final int ll_share_quan = 0x1b0d;

    public static final int ll_share_tips = 0x1b0e;

    public static final int ll_share_wb = 0x1b0f;

    public static final int ll_share_wx = 0x1b10;

    public static final int ll_slide = 0x1b11;

    public static final int ll_speed_container = 0x1b12;

    public static final int ll_tag = 0x1b13;

    public static final int ll_tags = 0x1b14;

    public static final int ll_tags_name = 0x1b15;

    public static final int ll_tips = 0x1b16;

    public static final int ll_tips_container = 0x1b17;

    public static final int ll_title_container = 0x1b18;

    public static final int ll_top = 0x1b19;

    public static final int ll_top_container = 0x1b1a;

    public static final int ll_up_container = 0x1b1b;

    public static final int ll_video_control_zone = 0x1b1c;

    public static final int ll_views = 0x1b1d;

    public static final int ll_watermark_container = 0x1b1e;

    /**
     * ll_wechat (0x1b1f) comes before ll_wechat_pyq (0x1b20) because the shorter name is a prefix
     * of the longer one.
     */
    public static final int ll_wechat = 0x1b1f;

    public static final int ll_wechat_pyq = 0x1b20;

    public static final int ll_weibo = 0x1b21;

    /**
     * The load_more_ ids are 0x1b22–0x1b25. The loading ids follow at 0x1b26–0x1b2a.
     */
    public static final int load_more_load_complete_view = 0x1b22;

    public static final int load_more_load_end_view = 0x1b23;

    public static final int load_more_load_fail_view = 0x1b24;

    public static final int load_more_loading_view = 0x1b25;

    public static final int loading = 0x1b26;

    public static final int loading_animation = 0x1b27;

    public static final int loading_progress = 0x1b28;

    public static final int loading_text = 0x1b29;

    public static final int loading_view = 0x1b2a;

    /**
     * The log ids take 0x1b2b–0x1b2e, then logo and the logo_button ids take 0x1b2f–0x1b31.
     */
    public static final int log = 0x1b2b;

    public static final int log_content = 0x1b2c;

    public static final int log_list = 0x1b2d;

    public static final int log_tab = 0x1b2e;

    public static final int logo = 0x1b2f;

    public static final int logo_button_icon = 0x1b30;

    public static final int logo_button_text = 0x1b31;

    public static final int longImg = 0x1b32;

    public static final int lottie_header_container = 0x1b33;

    public static final int lottie_layer_name = 0x1b34;

    public static final int lse_sound_effect = 0x1b35;

    /**
     * lv_buckets, lv_photos and lv_thumb_list are 0x1b36–0x1b38.
     */
    public static final int lv_buckets = 0x1b36;

    public static final int lv_photos = 0x1b37;

    public static final int lv_thumb_list = 0x1b38;

    public static final int ma_album = 0x1b39;

    /**
     * magic_indicator and magic_indicator1 are 0x1b3a and 0x1b3b.
     */
    public static final int magic_indicator = 0x1b3a;

    public static final int magic_indicator1 = 0x1b3b;

    public static final int main = 0x1b3c;

    public static final int mainTitle = 0x1b3d;

    public static final int main_content = 0x1b3e;

    public static final int main_info_text = 0x1b3f;

    public static final int main_tab = 0x1b40;

    public static final int main_title_text = 0x1b41;

    public static final int map_container = 0x1b42;

    /**
     * margin and its four side variants take 0x1b43–0x1b47. The padding ids further down use the
     * same pattern at 0x1be5–0x1be9.
     */
    public static final int margin = 0x1b43;

    public static final int marginBottom = 0x1b44;

    public static final int marginLeft = 0x1b45;

    public static final int marginRight = 0x1b46;

    public static final int marginTop = 0x1b47;

    /**
     * The markwon_ pair is 0x1b48 and 0x1b49.
     */
    public static final int markwon_drawables_scheduler = 0x1b48;

    public static final int markwon_drawables_scheduler_last_text_hashcode = 0x1b49;

    public static final int mask = 0x1b4a;

    public static final int masked = 0x1b4b;

    /**
     * The material_ ids run 0x1b4c–0x1b5e. material_clock, material_hour, material_minute and
     * material_timepicker sit in one block.
     */
    public static final int material_clock_display = 0x1b4c;

    public static final int material_clock_face = 0x1b4d;

    public static final int material_clock_hand = 0x1b4e;

    public static final int material_clock_period_am_button = 0x1b4f;

    public static final int material_clock_period_pm_button = 0x1b50;

    public static final int material_clock_period_toggle = 0x1b51;

    public static final int material_hour_text_input = 0x1b52;

    public static final int material_hour_tv = 0x1b53;

    public static final int material_label = 0x1b54;

    public static final int material_minute_text_input = 0x1b55;

    public static final int material_minute_tv = 0x1b56;

    public static final int material_textinput_timepicker = 0x1b57;

    public static final int material_timepicker_cancel_button = 0x1b58;

    public static final int material_timepicker_container = 0x1b59;

    public static final int material_timepicker_edit_text = 0x1b5a;

    public static final int material_timepicker_mode_button = 0x1b5b;

    public static final int material_timepicker_ok_button = 0x1b5c;

    public static final int material_timepicker_view = 0x1b5d;

    public static final int material_value_index = 0x1b5e;

    /**
     * media_actions and media_controller_compat_view_tag are 0x1b5f and 0x1b60.
     */
    public static final int media_actions = 0x1b5f;

    public static final int media_controller_compat_view_tag = 0x1b60;

    public static final int medium = 0x1b61;

    public static final int medium_small = 0x1b62;

    /**
     * The menu_ ids take 0x1b63–0x1b6f. The menu_item_ run sits in the middle at 0x1b69–0x1b6d.
     */
    public static final int menu_action_content = 0x1b63;

    public static final int menu_action_text = 0x1b64;

    public static final int menu_area = 0x1b65;

    public static final int menu_bar = 0x1b66;

    public static final int menu_content = 0x1b67;

    public static final int menu_crop = 0x1b68;

    public static final int menu_item_badge = 0x1b69;

    public static final int menu_item_corner_marking = 0x1b6a;

    public static final int menu_item_font_icon = 0x1b6b;

    public static final int menu_item_img_icon = 0x1b6c;

    public static final int menu_item_text = 0x1b6d;

    public static final int menu_loader = 0x1b6e;

    public static final int menu_title = 0x1b6f;

    /**
     * message through message_textview are 0x1b70–0x1b72. msg and msgText come later at 0x1b8b and
     * 0x1b8c.
     */
    public static final int message = 0x1b70;

    public static final int message_content = 0x1b71;

    public static final int message_textview = 0x1b72;

    public static final int mid_pro = 0x1b73;

    public static final int middle = 0x1b74;

    public static final int midline = 0x1b75;

    public static final int mini = 0x1b76;

    public static final int minutes = 0x1b77;

    /**
     * The mode_ ids are 0x1b78–0x1b7a.
     */
    public static final int mode_forever = 0x1b78;

    public static final int mode_index = 0x1b79;

    public static final int mode_once = 0x1b7a;

    public static final int mono = 0x1b7b;

    /**
     * month through month_title take 0x1b7c–0x1b82.
     */
    public static final int month = 0x1b7c;

    public static final int month_grid = 0x1b7d;

    public static final int month_navigation_bar = 0x1b7e;

    public static final int month_navigation_fragment_toggle = 0x1b7f;

    public static final int month_navigation_next = 0x1b80;

    public static final int month_navigation_previous = 0x1b81;

    public static final int month_title = 0x1b82;

    public static final int more = 0x1b83;

    public static final int more_select_item_image = 0x1b84;

    public static final int more_select_item_text = 0x1b85;

    public static final int motion_base = 0x1b86;

    /**
     * The mr_ ids take 0x1b87–0x1b8a.
     */
    public static final int mr_content_img_stub = 0x1b87;

    public static final int mr_nav_loading = 0x1b88;

    public static final int mr_nav_loading_stub = 0x1b89;

    public static final int mr_pc_container = 0x1b8a;

    public static final int msg = 0x1b8b;

    public static final int msgText = 0x1b8c;

    /**
     * The mtrl_ ids run 0x1b8d–0x1ba3, from mtrl_anchor_parent to mtrl_view_tag_bottom_padding.
     */
    public static final int mtrl_anchor_parent = 0x1b8d;

    public static final int mtrl_calendar_day_selector_frame = 0x1b8e;

    public static final int mtrl_calendar_days_of_week = 0x1b8f;

    public static final int mtrl_calendar_frame = 0x1b90;

    public static final int mtrl_calendar_main_pane = 0x1b91;

    public static final int mtrl_calendar_months = 0x1b92;

    public static final int mtrl_calendar_selection_frame = 0x1b93;

    public static final int mtrl_calendar_text_input_frame = 0x1b94;

    public static final int mtrl_calendar_year_selector_frame = 0x1b95;

    public static final int mtrl_card_checked_layer_id = 0x1b96;

    public static final int mtrl_child_content_container = 0x1b97;

    public static final int mtrl_internal_children_alpha_tag = 0x1b98;

    public static final int mtrl_motion_snapshot_view = 0x1b99;

    public static final int mtrl_picker_fullscreen = 0x1b9a;

    public static final int mtrl_picker_header = 0x1b9b;

    public static final int mtrl_picker_header_selection_text = 0x1b9c;

    public static final int mtrl_picker_header_title_and_selection = 0x1b9d;

    public static final int mtrl_picker_header_toggle = 0x1b9e;

    public static final int mtrl_picker_text_input_date = 0x1b9f;

    public static final int mtrl_picker_text_input_range_end = 0x1ba0;

    public static final int mtrl_picker_text_input_range_start = 0x1ba1;

    public static final int mtrl_picker_title_text = 0x1ba2;

    public static final int mtrl_view_tag_bottom_padding = 0x1ba3;

    public static final int mtv_txt = 0x1ba4;

    /**
     * The multi_ ids take 0x1ba5–0x1ba8.
     */
    public static final int multi_codes_breathe_view = 0x1ba5;

    public static final int multi_page = 0x1ba6;

    public static final int multi_page_overlap = 0x1ba7;

    public static final int multi_page_scale = 0x1ba8;

    public static final int multiply = 0x1ba9;

    public static final int musicSeekBar = 0x1baa;

    public static final int my_longclickdialog_itemtxt = 0x1bab;

    public static final int my_title = 0x1bac;

    /**
     * The navigation_ ids take 0x1bad–0x1bb1.
     */
    public static final int navigation_bar_item_icon_view = 0x1bad;

    public static final int navigation_bar_item_labels_group = 0x1bae;

    public static final int navigation_bar_item_large_label_view = 0x1baf;

    public static final int navigation_bar_item_small_label_view = 0x1bb0;

    public static final int navigation_header_container = 0x1bb1;

    /**
     * The nebulax_ pair is 0x1bb2 and 0x1bb3.
     */
    public static final int nebulax_root_view = 0x1bb2;

    public static final int nebulax_wrapper_view = 0x1bb3;

    public static final int negative_btn = 0x1bb4;

    public static final int never = 0x1bb5;

    public static final int none = 0x1bb6;

    public static final int normal = 0x1bb7;

    public static final int notShow = 0x1bb8;

    /**
     * The notification_ ids take 0x1bb9–0x1bbb.
     */
    public static final int notification_background = 0x1bb9;

    public static final int notification_main_column = 0x1bba;

    public static final int notification_main_column_container = 0x1bbb;

    public static final int nowrap = 0x1bbc;

    /**
     * The np__ names have a double underscore. They are 0x1bbd and 0x1bbe and are separate from
     * the np_datetime_ ids that follow (0x1bbf–0x1bc1).
     */
    public static final int np__decrement = 0x1bbd;

    public static final int np__increment = 0x1bbe;

    public static final int np_datetime_day = 0x1bbf;

    public static final int np_datetime_month = 0x1bc0;

    public static final int np_datetime_year = 0x1bc1;

    public static final int nrv_tags = 0x1bc2;

    public static final int ns_main_container = 0x1bc3;

    public static final int nsv_container = 0x1bc4;

    public static final int nsv_tag = 0x1bc5;

    /**
     * o1image (0x1bc6) sorts before oPProgressBar because the digit 1 comes before capital P.
     */
    public static final int o1image = 0x1bc6;

    /**
     * The oP and oS ids take 0x1bc7–0x1bcd. Each capitalised group sorts before the lowercase off
     * and on ids at 0x1bce and 0x1bcf.
     */
    public static final int oPProgressBar = 0x1bc7;

    public static final int oPStart = 0x1bc8;

    public static final int oPVideoThumb = 0x1bc9;

    public static final int oPVideoTime = 0x1bca;

    public static final int oSExtraInfo = 0x1bcb;

    public static final int oSStart = 0x1bcc;

    public static final int oSVideoThumb = 0x1bcd;

    public static final int off = 0x1bce;

    public static final int on = 0x1bcf;

    public static final int onAttachStateChangeListener = 0x1bd0;

    public static final int onDateChanged = 0x1bd1;

    /**
     * The open_ ids are 0x1bd2–0x1bd4.
     */
    public static final int open_header_view = 0x1bd2;

    public static final int open_loading_group = 0x1bd3;

    public static final int open_rl_container = 0x1bd4;

    /**
     * The operation_ ids take 0x1bd5–0x1bd8.
     */
    public static final int operation_icon = 0x1bd5;

    public static final int operation_listView = 0x1bd6;

    public static final int operation_title = 0x1bd7;

    public static final int operation_title_divider = 0x1bd8;

    /**
     * The option_ ids take 0x1bd9–0x1bdb, and options and options1 follow at 0x1bdc and 0x1bdd.
     */
    public static final int option_bar_divider = 0x1bd9;

    public static final int option_bg = 0x1bda;

    public static final int option_bt_back = 0x1bdb;

    public static final int options = 0x1bdc;

    public static final int options1 = 0x1bdd;

    public static final int oriVideoPreviewZone = 0x1bde;

    public static final int outline = 0x1bdf;

    public static final int outward = 0x1be0;

    public static final int oval = 0x1be1;

    public static final int overflow = 0x1be2;

    public static final int package_list = 0x1be3;

    public static final int packed = 0x1be4;

    public static final int padding = 0x1be5;

    public static final int paddingBottom = 0x1be6;

    public static final int paddingLeft = 0x1be7;

    public static final int paddingRight = 0x1be8;

    public static final int paddingTop = 0x1be9;

    /**
     * page and page_index are 0x1bea and 0x1beb.
     */
    public static final int page = 0x1bea;

    public static final int page_index = 0x1beb;

    public static final int paragraph_edit = 0x1bec;

    public static final int paragraph_text = 0x1bed;

    /**
     * parallax and the parallel_ ids run 0x1bee–0x1bf3.
     */
    public static final int parallax = 0x1bee;

    public static final int parallel_left_container = 0x1bef;

    public static final int parallel_left_sub_text = 0x1bf0;

    public static final int parallel_left_text = 0x1bf1;

    public static final int parallel_right_sub_text = 0x1bf2;

    public static final int parallel_right_text = 0x1bf3;

    /**
     * parent through parent_matrix take 0x1bf4–0x1bf7.
     */
    public static final int parent = 0x1bf4;

    public static final int parentPanel = 0x1bf5;

    public static final int parentRelative = 0x1bf6;

    public static final int parent_matrix = 0x1bf7;

    public static final int password_toggle = 0x1bf8;

    public static final int path = 0x1bf9;

    public static final int pathRelative = 0x1bfa;

    /**
     * The pb_ ids take 0x1bfb–0x1c00.
     */
    public static final int pb_buffering = 0x1bfb;

    public static final int pb_exactly_progress = 0x1bfc;

    public static final int pb_loading = 0x1bfd;

    public static final int pb_loading_data = 0x1bfe;

    public static final int pb_progress = 0x1bff;

    public static final int pb_show_origin = 0x1c00;

    public static final int pdf_title = 0x1c01;

    public static final int pdf_title_item = 0x1c02;

    public static final int percent = 0x1c03;

    public static final int performance = 0x1c04;

    public static final int performance_sdk_monitor_key = 0x1c05;

    public static final int performance_sdk_text_key = 0x1c06;

    /**
     * photoView and photoZone (0x1c07, 0x1c08) sort before photo_browse_view because capital
     * letters come before the underscore.
     */
    public static final int photoView = 0x1c07;

    public static final int photoZone = 0x1c08;

    public static final int photo_browse_view = 0x1c09;

    public static final int photo_match_layout = 0x1c0a;

    public static final int picker_title = 0x1c0b;

    public static final int picker_title_count = 0x1c0c;

    public static final int picker_title_desc = 0x1c0d;

    /**
     * picture (0x1c0e) and pictureLeftBack (0x1c0f) come before the picture_ run, which runs
     * 0x1c10–0x1c18.
     */
    public static final int picture = 0x1c0e;

    public static final int pictureLeftBack = 0x1c0f;

    public static final int picture_id_editor = 0x1c10;

    public static final int picture_id_preview = 0x1c11;

    public static final int picture_recycler = 0x1c12;

    public static final int picture_right = 0x1c13;

    public static final int picture_title = 0x1c14;

    public static final int picture_tv_cancel = 0x1c15;

    public static final int picture_tv_ok = 0x1c16;

    public static final int picture_tv_photo = 0x1c17;

    public static final int picture_tv_video = 0x1c18;

    public static final int pin = 0x1c19;

    public static final int pl_heads = 0x1c1a;

    public static final int pl_video_view = 0x1c1b;

    public static final int player_view = 0x1c1c;

    public static final int pois = 0x1c1d;

    /**
     * The pop_ ids take 0x1c1e–0x1c26.
     */
    public static final int pop_bar_background = 0x1c1e;

    public static final int pop_cancel = 0x1c1f;

    public static final int pop_close_img = 0x1c20;

    public static final int pop_down_icon = 0x1c21;

    public static final int pop_list = 0x1c22;

    public static final int pop_menu_list = 0x1c23;

    public static final int pop_title = 0x1c24;

    public static final int pop_title_invisible = 0x1c25;

    public static final int pop_up_icon = 0x1c26;

    public static final int popular = 0x1c27;

    public static final int portrait_content_container = 0x1c28;

    public static final int position = 0x1c29;

    public static final int positive_btn = 0x1c2a;

    public static final int postLayout = 0x1c2b;

    public static final int pressed = 0x1c2c;

    public static final int previewIv = 0x1c2d;

    public static final int previewView = 0x1c2e;

    public static final int preview_image = 0x1c2f;

    public static final int preview_pager = 0x1c30;

    /**
     * progress through progress_text take 0x1c31–0x1c3b. progressBar, progressBar1 and
     * progress_bar are three separate constants (0x1c32, 0x1c33 and 0x1c34).
     */
    public static final int progress = 0x1c31;

    public static final int progressBar = 0x1c32;

    public static final int progressBar1 = 0x1c33;

    public static final int progress_bar = 0x1c34;

    public static final int progress_circular = 0x1c35;

    public static final int progress_current_text = 0x1c36;

    public static final int progress_horizontal = 0x1c37;

    public static final int progress_layout = 0x1c38;

    public static final int progress_loading_text = 0x1c39;

    public static final int progress_right_text = 0x1c3a;

    public static final int progress_text = 0x1c3b;

    /**
     * The pull_refresh_ and pullrefresh ids take 0x1c3c–0x1c40. The spellings with and without the
     * underscore stay distinct.
     */
    public static final int pull_refresh_logo_loading = 0x1c3c;

    public static final int pull_refresh_logo_normal = 0x1c3d;

    public static final int pullrefresh_indicator_text = 0x1c3e;

    public static final int pullrefresh_loading_text = 0x1c3f;

    public static final int pullrefreshview = 0x1c40;

    public static final int pure_tip_panel = 0x1c41;

    /**
     * The qr_code_ ids take 0x1c42–0x1c47.
     */
    public static final int qr_code_button = 0x1c42;

    public static final int qr_code_button_content = 0x1c43;

    public static final int qr_code_button_title = 0x1c44;

    public static final int qr_code_description = 0x1c45;

    public static final int qr_code_image = 0x1c46;

    public static final int qr_code_title = 0x1c47;

    public static final int quit = 0x1c48;

    public static final int radial = 0x1c49;

    public static final int radio = 0x1c4a;

    public static final int ray_view = 0x1c4b;

    /**
     * The rb_ ids are 0x1c4c–0x1c4f.
     */
    public static final int rb_check_hot = 0x1c4c;

    public static final int rb_check_new = 0x1c4d;

    public static final int rb_recommend = 0x1c4e;

    public static final int rb_to_new = 0x1c4f;

    /**
     * rcv_Bind_device (0x1c50) and rcv_bind_device (0x1c52) differ only in the case of one letter.
     * Java treats them as two different fields, so callers must match the case exactly.
     */
    public static final int rcv_Bind_device = 0x1c50;

    public static final int rcv_answer_photo = 0x1c51;

    public static final int rcv_bind_device = 0x1c52;

    public static final int rcv_good_at = 0x1c53;

    public static final int rcv_my_chief = 0x1c54;

    public static final int rcv_product = 0x1c55;

    public static final int rcv_scene = 0x1c56;

    public static final int reason = 0x1c57;

    public static final int recent_app_area = 0x1c58;

    public static final int recent_use_tiny_app_title = 0x1c59;

    public static final int recordProgress = 0x1c5a;

    public static final int rect_rect = 0x1c5b;

    public static final int rectangle = 0x1c5c;

    public static final int rectangles = 0x1c5d;

    public static final int recycler = 0x1c5e;

    /**
     * redPoint (0x1c5f) and red_point (0x1c60) are separate ids, and so are red_point_invisible
     * and red_point_invisible1 (0x1c61, 0x1c62).
     */
    public static final int redPoint = 0x1c5f;

    public static final int red_point = 0x1c60;

    public static final int red_point_invisible = 0x1c61;

    public static final int red_point_invisible1 = 0x1c62;

    /**
     * refreshLayout and the refresh_ ids take 0x1c63–0x1c66.
     */
    public static final int refreshLayout = 0x1c63;

    public static final int refresh_footer_tv_msg = 0x1c64;

    public static final int refresh_head = 0x1c65;

    public static final int refresh_overView = 0x1c66;

    public static final int relativeLayout1 = 0x1c67;

    /**
     * The remote_debug_ pair is 0x1c68 and 0x1c69.
     */
    public static final int remote_debug_exit = 0x1c68;

    public static final int remote_debug_text = 0x1c69;

    public static final int reset = 0x1c6a;

    public static final int restart = 0x1c6b;

    public static final int restart_preview = 0x1c6c;

    /**
     * The result_ ids take 0x1c6d–0x1c6f.
     */
    public static final int result_button_layout = 0x1c6d;

    public static final int result_main_button = 0x1c6e;

    public static final int result_sub_button = 0x1c6f;

    public static final int returnId = 0x1c70;

    public static final int return_scan_result = 0x1c71;

    public static final int reverse = 0x1c72;

    public static final int reverseSawtooth = 0x1c73;

    public static final int rg_check_type = 0x1c74;

    public static final int rg_switch = 0x1c75;

    /**
     * right through right_to_left take 0x1c76–0x1c82. rightToLeft and right_to_left are two
     * separate constants (0x1c77 and 0x1c82).
     */
    public static final int right = 0x1c76;

    public static final int rightToLeft = 0x1c77;

    public static final int right_btn = 0x1c78;

    public static final int right_btn_container = 0x1c79;

    public static final int right_button = 0x1c7a;

    public static final int right_container = 0x1c7b;

    public static final int right_container_1 = 0x1c7c;

    public static final int right_container_2 = 0x1c7d;

    public static final int right_divide = 0x1c7e;

    public static final int right_icon = 0x1c7f;

    public static final int right_side = 0x1c80;

    public static final int right_text = 0x1c81;

    public static final int right_to_left = 0x1c82;

    public static final int ring = 0x1c83;

    public static final int ripple = 0x1c84;

    /**
     * The riv_ ids take 0x1c85–0x1c88.
     */
    public static final int riv_bg = 0x1c85;

    public static final int riv_icon = 0x1c86;

    public static final int riv_image = 0x1c87;

    public static final int riv_pic = 0x1c88;

    /**
     * rlAlbum and rlSeekBar (0x1c89, 0x1c8a) come before the rl_ ids, which run 0x1c8b–0x1cac.
     */
    public static final int rlAlbum = 0x1c89;

    public static final int rlSeekBar = 0x1c8a;

    public static final int rl_ask = 0x1c8b;

    public static final int rl_ask_answer = 0x1c8c;

    public static final int rl_avatar_outer = 0x1c8d;

    public static final int rl_baby_eats = 0x1c8e;

    public static final int rl_bottom = 0x1c8f;

    public static final int rl_bottom_bar = 0x1c90;

    public static final int rl_capture_content = 0x1c91;

    public static final int rl_chef_outer = 0x1c92;

    /**
     * The rl_config_status1–3 ids take 0x1c93–0x1c95.
     */
    public static final int rl_config_status1 = 0x1c93;

    public static final int rl_config_status2 = 0x1c94;

    public static final int rl_config_status3 = 0x1c95;

    public static final int rl_container = 0x1c96;

    public static final int rl_cover_poster = 0x1c97;

    public static final int rl_device_qr = 0x1c98;

    public static final int rl_document = 0x1c99;

    public static final int rl_empty = 0x1c9a;

    public static final int rl_empty_device = 0x1c9b;

    public static final int rl_find_pwd = 0x1c9c;

    public static final int rl_float_device = 0x1c9d;

    public static final int rl_gif = 0x1c9e;

    public static final int rl_good_at = 0x1c9f;

    public static final int rl_h5_action_sheet = 0x1ca0;

    public static final int rl_item = 0x1ca1;

    public static final int rl_landscape_content = 0x1ca2;

    public static final int rl_layout_bottom = 0x1ca3;

    public static final int rl_my_chief = 0x1ca4;

    public static final int rl_notice = 0x1ca5;

    public static final int rl_option_bar = 0x1ca6;

    public static final int rl_pass = 0x1ca7;

    public static final int rl_photo = 0x1ca8;

    public static final int rl_player_poster = 0x1ca9;

    public static final int rl_portrait_capture_content = 0x1caa;

    public static final int rl_pre_made = 0x1cab;

    /**
     * rl_root is 0x1cac, the last id in text order. The btn_cancel entry after the existing
     * comment takes the next number, 0x1cad.
     */
    public static final int rl_root = 0x1cac;

    // AddNFCDeviceActivity binds these; they were missing from this table.
    public static final int btn_cancel = 0x1cad;

    /**
     * The group that starts with btn_cancel keeps counting by one, up to tv_step1 at 0x1cb2. These
     * are the only ids shown out of text order. Their numbers come right after rl_root, so they do
     * not clash with any id above.
     */
    public static final int btn_next_step = 0x1cae;

    public static final int iv_nfc_area = 0x1caf;

    public static final int toolbar = 0x1cb0;

    public static final int tv_nfc_touch_tip = 0x1cb1;

    public static final int tv_step1 = 0x1cb2;
  }
  /**
   * The color values are decimal, and most entries in the first part are written without spaces
   * around the equals sign. They run 1994–2733, one past bool's last value (1993) and well below
   * dimen's first value (4177).
   */
  public static final class color {
        /**
         * The AU_COLOR numbers follow text order, not their suffixes. AU_COLOR1 is 1994,
         * AU_COLOR10 is 1995 and AU_COLOR2 is 2005. Suffixes 23, 25–27 do not exist, but the
         * values stay consecutive (AU_COLOR22 is 2008 and AU_COLOR24 is 2009), so no value can be
         * worked out from a suffix.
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
        public static final int AU_COLOR2=2005;
        public static final int AU_COLOR20=2006;
        public static final int AU_COLOR21=2007;
        public static final int AU_COLOR22=2008;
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
        /**
         * The named AU_COLOR_ entries take 2020–2054, after the numbered ones, because the
         * underscore sorts after the digits.
         */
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
         * The H5_ capitalised entries are 2055 and 2056. TextColorBlack (2057) and
         * UIControlStateHighlighted (2058) finish the capitalised names.
         */
        public static final int H5_AU_COLOR_SEARCH_INPUT_HINT=2055;
        public static final int H5_AU_COLOR_SEARCH_INPUT_ICON=2056;
        public static final int TextColorBlack=2057;
        public static final int UIControlStateHighlighted=2058;
        /**
         * The abc_ colors run 2059–2084.
         */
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
        /**
         * The au_ colors take 2089–2095, and the aweme_ colors 2096–2101.
         */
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
        /**
         * bg through bg_normal take 2108–2111.
         */
        public static final int bg=2108;
        public static final int bg_cancel_color=2109;
        public static final int bg_next_color=2110;
        public static final int bg_normal=2111;
        public static final int bind_wifi_hint=2112;
        public static final int bind_wifi_ssid=2113;
        /**
         * black is 2114. The black-plus-digits names follow text order, so black3 (2117) comes
         * after black20 (2116), and black6 (2123) comes after black55 (2122).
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
        /**
         * blue, blueColor and blue_3 are three separate values, 2127–2129.
         */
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
        /**
         * The by_ colors take 2139–2141.
         */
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
        public static final int citylist_item_TextColorBlack=2149;
        public static final int citylist_item_click_color=2150;
        public static final int citylist_item_default_color=2151;
        public static final int client_bg=2152;
        /**
         * The color-prefixed names take 2153–2171. colorAccent here is 2153, separate from
         * AppCompatTheme_colorAccent (12394).
         */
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
         * The hex-like parts of the color_ names are part of the name only. color_319BE0 holds
         * 2172, which is one more than colorYellow. Nothing in these values comes from their
         * names.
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
        /**
         * The common_google_signin_btn_ colors take 2197–2207.
         */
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
        /**
         * The console_ colors are 2208 and 2209. content_ takes 2210–2215.
         */
        public static final int console_container_background=2208;
        public static final int console_toggle_button_background=2209;
        public static final int content_assist=2210;
        public static final int content_default=2211;
        public static final int content_default40=2212;
        public static final int content_default50=2213;
        public static final int content_select=2214;
        public static final int content_small=2215;
        /**
         * The custom_callout_ colors take 2216–2225, with the black style first and the white
         * style second.
         */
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
        /**
         * The design_ colors run 2233–2270, with the dark defaults (2235–2247) before the plain
         * defaults (2248–2260).
         */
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
        /**
         * The dialog_ colors take 2271–2274.
         */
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
        /**
         * The exo_ colors take 2290–2297.
         */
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
        /**
         * The filter_ colors take 2302–2306.
         */
        public static final int filter_blue=2302;
        public static final int filter_et_bg=2303;
        public static final int filter_genericbtn_color=2304;
        public static final int filter_selected_color=2305;
        public static final int filter_unselected_color=2306;
        public static final int foreground_material_dark=2307;
        public static final int foreground_material_light=2308;
        /**
         * gray and its variants take 2309–2313.
         */
        public static final int gray=2309;
        public static final int gray_d7d7d7=2310;
        public static final int gray_d9d9d9=2311;
        public static final int gray_efefef=2312;
        public static final int gray_select=2313;
        public static final int green=2314;
        public static final int green_2=2315;
        /**
         * The h5_ colors start at 2316. From the next group on, the lines use spaces around the
         * equals sign. The style changes, but the numbers keep going up by one.
         */
        public static final int h5_au_button_text_for_text=2316;
        public static final int h5_card_background=2317;
        public static final int h5_card_shadow=2318;
        public static final int h5_lite_blue=2319;
        public static final int h5_mainTextColor=2320;
        public static final int h5_nav_bar=2321;
        public static final int h5_nav_bar_bottomline=2322;
        public static final int h5_nav_bar_divider=2323;

        /**
         * h5_nav_menu_divider is 2324, one after h5_nav_bar_divider (2323). The blank line above
         * does not mark any gap in the numbers.
         */
        public static final int h5_nav_menu_divider = 2324;
        public static final int h5_provider = 2325;
        public static final int h5_provider_text = 2326;
        public static final int h5_subBtnEnableFalse = 2327;
        public static final int h5_transparent = 2328;
        /**
         * The h5_web_loading_ colors take 2329–2335.
         */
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
        /**
         * The home_ colors take 2339–2342.
         */
        public static final int home_feed_name_link_pressed = 2339;
        public static final int home_feed_text_pressed = 2340;
        public static final int home_header_seprator_line = 2341;
        public static final int home_menu_bg = 2342;
        public static final int horizontal_divider_line = 2343;
        public static final int ic_launcher_background = 2344;
        public static final int indicate_color = 2345;
        /**
         * The indicator_ colors take 2346–2349.
         */
        public static final int indicator_select_style_bright = 2346;
        public static final int indicator_select_style_dark = 2347;
        public static final int indicator_unselect_style_bright = 2348;
        public static final int indicator_unselect_style_dark = 2349;
        public static final int item_update_bg_normal = 2350;
        public static final int item_update_bg_pressed = 2351;
        public static final int launcher_title_bar_bg = 2352;
        public static final int layout_bg_normal = 2353;
        /**
         * The life_ colors take 2354–2357.
         */
        public static final int life_emotion_line_color = 2354;
        public static final int life_item_text_color = 2355;
        public static final int life_item_unknown_back_color = 2356;
        public static final int life_item_unknown_text_color = 2357;
        public static final int line_color = 2358;
        public static final int line_fill_color = 2359;
        public static final int linecolor = 2360;
        public static final int link_bg_color = 2361;
        /**
         * The list_ colors take 2362–2367.
         */
        public static final int list_background = 2362;
        public static final int list_divider = 2363;
        public static final int list_footer_normal = 2364;
        public static final int list_footer_pressed = 2365;
        public static final int list_line_color = 2366;
        public static final int list_selected = 2367;
        public static final int live_entrance_bg = 2368;
        public static final int loading_circle = 2369;
        /**
         * The material_ colors run 2370–2403, from material_blue_grey_800 to
         * material_timepicker_modebutton_tint.
         */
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
         * The mpadapter_ colors take 2406–2408, and mr_ 2409–2412.
         */
        public static final int mpadapter_UIControlStateHighlighted = 2406;
        public static final int mpadapter_black = 2407;
        public static final int mpadapter_gray = 2408;
        public static final int mr_color_search_input_bg = 2409;
        public static final int mr_color_search_input_icon = 2410;
        public static final int mr_poi_snippet = 2411;
        public static final int mr_poi_title = 2412;
        /**
         * The mriver_ colors take 2413–2429.
         */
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
        public static final int mriver_web_loading_bottom_tip_text = 2424;
        public static final int mriver_web_loading_default_bg = 2425;
        public static final int mriver_web_loading_dot_dark_new = 2426;
        public static final int mriver_web_loading_dot_light_new = 2427;
        public static final int mriver_web_loading_text = 2428;
        public static final int mriver_white = 2429;
        public static final int mrv_console_toggle_button_background = 2430;
        /**
         * The mtrl_ colors run 2431–2481.
         */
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
        /**
         * The network_check_ colors take 2482–2484.
         */
        public static final int network_check_split = 2482;
        public static final int network_check_title = 2483;
        public static final int network_check_value = 2484;
        public static final int new_ui_tip_bg_color = 2485;
        /**
         * The normal_btn_ colors take 2486–2493.
         */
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
        /**
         * The option_ colors take 2500–2503.
         */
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
         * The picture_color_ entries take 2509–2545. Their hex-like suffixes are part of the name
         * only. For example, picture_color_20 is 2509 and picture_color_20c064 is 2510.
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
        /**
         * poi_snippet and poi_title (2548, 2549) sit apart from mr_poi_snippet and mr_poi_title
         * (2411, 2412).
         */
        public static final int poi_snippet = 2548;
        public static final int poi_title = 2549;
        public static final int pop_text_color = 2550;
        public static final int popup_grid_item_text_color = 2551;
        public static final int press_cover_color = 2552;
        public static final int press_personal_text_type_bg_color = 2553;
        public static final int pressed_filter = 2554;
        /**
         * The primary_ colors take 2555–2564.
         */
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
        /**
         * remote_debug_state_exit_button_color is 2579. trace_debug_state_exit_button_color at
         * 3238 is a separate value, 2664.
         */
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
        /**
         * The send_to_ colors take 2591–2594.
         */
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
        /**
         * The switch_ colors take 2602–2612.
         */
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
        /**
         * The tf_ colors are 2633 and 2634. The tiny_menu_ colors take 2636–2647.
         */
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
        /**
         * The tl_ colors take 2651–2656.
         */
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
        public static final int transparent = 2665;
        /**
         * The ucrop_color_ entries take 2666–2691, and ucrop_scale_text_view_selector is 2692.
         */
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
        /**
         * The viewfinder_ colors take 2695–2700.
         */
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
         * white is 2706. The white-plus-digits names that follow (2707–2717) go up in number
         * because every suffix has two digits.
         */
        public static final int white = 2706;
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
        /**
         * white_color and the white_ hex-named colors take 2718–2725.
         */
        public static final int white_color = 2718;
        public static final int white_e0e0e0 = 2719;
        public static final int white_e9e9e9 = 2720;
        public static final int white_eaeaea = 2721;
        public static final int white_f5f5f5 = 2722;
        public static final int white_f5fff8 = 2723;
        public static final int white_f9f9f9 = 2724;
        public static final int white_fafafa = 2725;
        /**
         * The x_recycler_ colors take 2726–2729.
         */
        public static final int x_recycler_color_loading_color1 = 2726;
        public static final int x_recycler_color_loading_color2 = 2727;
        public static final int x_recycler_color_loading_color3 = 2728;
        public static final int x_recycler_color_text_gray = 2729;
        public static final int yellow = 2730;
        public static final int yellow_f2f20b = 2731;
        /**
         * The zxl_ pair is 2732 and 2733, the top of the color range.
         */
        public static final int zxl_capture_navigation_bar_color = 2732;
        public static final int zxl_capture_status_bar_color = 2733;
  }
  /**
   * The dimen values are decimal and run 4177–4270. The shown run starts partway through the
   * alphabet at target_ring_width, so names before it are not part of this range.
   */
  public static final class dimen {
        public static final int target_ring_width=4177;
        /**
         * The test_ dimens take 4178–4189.
         */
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
        /**
         * The tiny_modal_menu_ dimens take 4190–4192.
         */
        public static final int tiny_modal_menu_height=4190;
        public static final int tiny_modal_menu_item_first_padding=4191;
        public static final int tiny_modal_menu_item_width=4192;
        /**
         * The title_ and titlebar dimens take 4193–4202. title_bar_icon_margin_right and
         * title_bar_icon_margin_right_generic are two separate values (4194 and 4195).
         */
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
        /**
         * The toast_ dimens take 4203–4205, and tooltip_ 4206–4213.
         */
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
        /**
         * The torch_ dimens are 4214 and 4215.
         */
        public static final int torch_margin_bottom=4214;
        public static final int torch_margin_bottom_2=4215;
        /**
         * The ucrop_ dimens run 4216–4237.
         */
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
         * The umcsdk_ dimens run 4238–4263. The number words in their names, such as eight and
         * fifteen, are part of the name only and are not encoded in the values.
         */
        public static final int umcsdk_btn_height=4238;
        public static final int umcsdk_capaids_margin=4239;
        public static final int umcsdk_dimen_eight=4240;
        public static final int umcsdk_dimen_fifteen=4241;
        public static final int umcsdk_dimen_ten=4242;
        public static final int umcsdk_dimen_twenty=4243;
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
        /**
         * update_tips_text_size is 4264. video_pregress_radius (4265) must be used with its
         * spelling as written.
         */
        public static final int update_tips_text_size=4264;
        public static final int video_pregress_radius=4265;
        /**
         * The watermark_ dimens take 4266–4269, and zxl_flashlight_margin_top is 4270, the top of
         * the dimen range.
         */
        public static final int watermark_height=4266;
        public static final int watermark_margin_right=4267;
        public static final int watermark_margin_top=4268;
        public static final int watermark_width=4269;
        public static final int zxl_flashlight_margin_top=4270;
    }
  /**
   * attr starts at 168, one past array's last value (167). The first block covers 168–192. The
   * second block starts at 1682, after a blank line, and runs to 1987, one below bool's first
   * value (1988).
   */
  public static final class attr {
        /**
         * Capitalised names (DotVisible, PileLayout_, Wave) come first. MoreTextViewStyle is 169
         * and fills the number between DotVisible (168) and PileLayout_pileWidth (170), even
         * though it is declared last in this block.
         */
        public static final int DotVisible = 168;
        public static final int PileLayout_pileWidth = 170;
        public static final int PileLayout_verticalSpace = 171;
        /**
         * The Wave attrs take 172–175.
         */
        public static final int WaveColor = 172;
        public static final int WaveMaxRadius = 173;
        public static final int WaveMiddleRadius = 174;
        public static final int WaveMinRadius = 175;
        /**
         * The action attrs run 176–192. These suffixes appear again in AppCompatTheme_ styleable
         * names, for example actionBarSize is 179 here and 12347 there.
         */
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
         * Declared after actionModeBackground but numbered 169, between DotVisible and
         * PileLayout_pileWidth. It is the only attr shown whose place in the lines does not match
         * its number.
         */
        public static final int MoreTextViewStyle = 169;

    /**
     * The second block starts at 1682 with srlHeaderTriggerRate. The attrs from 193 to 1681 are
     * not part of this table.
     */
    public static final int srlHeaderTriggerRate = 1682;
    /**
     * srlMaxRage (1683) and srlMaxRate (1684) are two separate names, and so are srlRefreshRage
     * (1688) and srlRefreshRate (1689). Each has its own number.
     */
    public static final int srlMaxRage = 1683;
    public static final int srlMaxRate = 1684;
    public static final int srlNormalColor = 1685;
    public static final int srlPrimaryColor = 1686;
    public static final int srlReboundDuration = 1687;
    public static final int srlRefreshRage = 1688;
    public static final int srlRefreshRate = 1689;
    public static final int srlScrollableWhenRefreshing = 1690;
    public static final int srlShadowColor = 1691;
    public static final int srlShadowRadius = 1692;
    public static final int srlShowBezierWave = 1693;
    public static final int srlStyle = 1694;
    /**
     * The srlText attrs take 1695–1706.
     */
    public static final int srlTextFailed = 1695;
    public static final int srlTextFinish = 1696;
    public static final int srlTextLoading = 1697;
    public static final int srlTextNothing = 1698;
    public static final int srlTextPulling = 1699;
    public static final int srlTextRefreshing = 1700;
    public static final int srlTextRelease = 1701;
    public static final int srlTextSecondary = 1702;
    public static final int srlTextSizeTime = 1703;
    public static final int srlTextSizeTitle = 1704;
    public static final int srlTextTimeMarginTop = 1705;
    public static final int srlTextUpdate = 1706;
    public static final int stackFromEnd = 1707;
    public static final int staggered = 1708;
    /**
     * The startIcon attrs take 1709–1713.
     */
    public static final int startIconCheckable = 1709;
    public static final int startIconContentDescription = 1710;
    public static final int startIconDrawable = 1711;
    public static final int startIconTint = 1712;
    public static final int startIconTintMode = 1713;
    /**
     * The state_ attrs run 1714–1719. They match the AppBarLayoutStates_, MaterialCardView_ and
     * PopupWindowBackgroundState_ suffixes in the styleable class.
     */
    public static final int state_above_anchor = 1714;
    public static final int state_collapsed = 1715;
    public static final int state_collapsible = 1716;
    public static final int state_dragged = 1717;
    public static final int state_liftable = 1718;
    public static final int state_lifted = 1719;
    public static final int statusBarBackground = 1720;
    public static final int statusBarForeground = 1721;
    public static final int statusBarScrim = 1722;
    /**
     * strokeColor/strokeWidth (1723, 1724) and stroke_color/stroke_width (1725, 1726) are separate
     * attrs.
     */
    public static final int strokeColor = 1723;
    public static final int strokeWidth = 1724;
    public static final int stroke_color = 1725;
    public static final int stroke_width = 1726;
    public static final int style = 1727;
    public static final int subMenuArrow = 1728;
    public static final int subTitleText = 1729;
    public static final int submitBackground = 1730;
    /**
     * The subtitle attrs take 1731–1735, and suffixText attrs 1736–1738.
     */
    public static final int subtitle = 1731;
    public static final int subtitleCentered = 1732;
    public static final int subtitleTextAppearance = 1733;
    public static final int subtitleTextColor = 1734;
    public static final int subtitleTextStyle = 1735;
    public static final int suffixText = 1736;
    public static final int suffixTextAppearance = 1737;
    public static final int suffixTextColor = 1738;
    public static final int suggestionRowLayout = 1739;
    public static final int supportEmoji = 1740;
    public static final int supportEmotion = 1741;
    public static final int surface_type = 1742;
    public static final int swipeEnable = 1743;
    public static final int swipeRefreshLayoutProgressSpinnerBackgroundColor = 1744;
    public static final int switchMinWidth = 1745;
    public static final int switchPadding = 1746;
    public static final int switchStyle = 1747;
    public static final int switchTextAppearance = 1748;
    /**
     * tab1Text to tab4Text take 1749–1752. The remaining tab attrs run 1753–1784.
     */
    public static final int tab1Text = 1749;
    public static final int tab2Text = 1750;
    public static final int tab3Text = 1751;
    public static final int tab4Text = 1752;
    public static final int tabBackground = 1753;
    public static final int tabContentStart = 1754;
    public static final int tabCount = 1755;
    public static final int tabGravity = 1756;
    public static final int tabIconTint = 1757;
    public static final int tabIconTintMode = 1758;
    public static final int tabIndicator = 1759;
    public static final int tabIndicatorAnimationDuration = 1760;
    public static final int tabIndicatorAnimationMode = 1761;
    public static final int tabIndicatorColor = 1762;
    public static final int tabIndicatorFullWidth = 1763;
    public static final int tabIndicatorGravity = 1764;
    public static final int tabIndicatorHeight = 1765;
    public static final int tabIndicatorScrollable = 1766;
    public static final int tabInlineLabel = 1767;
    public static final int tabMaxWidth = 1768;
    public static final int tabMinWidth = 1769;
    public static final int tabMode = 1770;
    public static final int tabPadding = 1771;
    public static final int tabPaddingBottom = 1772;
    public static final int tabPaddingEnd = 1773;
    public static final int tabPaddingStart = 1774;
    public static final int tabPaddingTop = 1775;
    public static final int tabRippleColor = 1776;
    public static final int tabSelectedTextColor = 1777;
    public static final int tabSpace = 1778;
    public static final int tabStyle = 1779;
    public static final int tabTextAppearance = 1780;
    public static final int tabTextArray = 1781;
    public static final int tabTextColor = 1782;
    public static final int tabTextSize = 1783;
    public static final int tabUnboundedRipple = 1784;
    public static final int tableStyle = 1785;
    public static final int target = 1786;
    public static final int targetId = 1787;
    public static final int telltales_tailColor = 1788;
    public static final int telltales_tailScale = 1789;
    public static final int telltales_velocityMode = 1790;
    public static final int tensile = 1791;
    public static final int text = 1792;
    public static final int textAllCaps = 1793;
    /**
     * The textAppearance attrs run 1794–1815. The headline and subtitle variants are numbered in
     * order, because single-digit suffixes sort the same as numbers.
     */
    public static final int textAppearanceBody1 = 1794;
    public static final int textAppearanceBody2 = 1795;
    public static final int textAppearanceButton = 1796;
    public static final int textAppearanceCaption = 1797;
    public static final int textAppearanceHeadline1 = 1798;
    public static final int textAppearanceHeadline2 = 1799;
    public static final int textAppearanceHeadline3 = 1800;
    public static final int textAppearanceHeadline4 = 1801;
    public static final int textAppearanceHeadline5 = 1802;
    public static final int textAppearanceHeadline6 = 1803;
    public static final int textAppearanceLargePopupMenu = 1804;
    public static final int textAppearanceLineHeightEnabled = 1805;
    public static final int textAppearanceListItem = 1806;
    public static final int textAppearanceListItemSecondary = 1807;
    public static final int textAppearanceListItemSmall = 1808;
    public static final int textAppearanceOverline = 1809;
    public static final int textAppearancePopupMenuHeader = 1810;
    public static final int textAppearanceSearchResultSubtitle = 1811;
    public static final int textAppearanceSearchResultTitle = 1812;
    public static final int textAppearanceSmallPopupMenu = 1813;
    public static final int textAppearanceSubtitle1 = 1814;
    public static final int textAppearanceSubtitle2 = 1815;
    public static final int textColor = 1816;
    public static final int textColorAlertDialogListItem = 1817;
    public static final int textColorSearchUrl = 1818;
    public static final int textEndPadding = 1819;
    public static final int textInputLayoutFocusedRectEnabled = 1820;
    public static final int textInputStyle = 1821;
    public static final int textIsDisplayable = 1822;
    public static final int textLocale = 1823;
    public static final int textMaxEms = 1824;
    public static final int textMaxLength = 1825;
    public static final int textMaxWidth = 1826;
    public static final int textSize = 1827;
    public static final int textStartPadding = 1828;
    public static final int text_color = 1829;
    public static final int text_content = 1830;
    public static final int theme = 1831;
    public static final int themeLineHeight = 1832;
    public static final int thickness = 1833;
    public static final int thirdTitleText = 1834;
    /**
     * The thumb attrs take 1835–1842, and tick attrs 1843–1849.
     */
    public static final int thumbColor = 1835;
    public static final int thumbElevation = 1836;
    public static final int thumbRadius = 1837;
    public static final int thumbStrokeColor = 1838;
    public static final int thumbStrokeWidth = 1839;
    public static final int thumbTextPadding = 1840;
    public static final int thumbTint = 1841;
    public static final int thumbTintMode = 1842;
    public static final int tickColor = 1843;
    public static final int tickColorActive = 1844;
    public static final int tickColorInactive = 1845;
    public static final int tickMark = 1846;
    public static final int tickMarkTint = 1847;
    public static final int tickMarkTintMode = 1848;
    public static final int tickVisible = 1849;
    public static final int tileBackgroundColor = 1850;
    public static final int time_bar_min_update_interval = 1851;
    public static final int tint = 1852;
    public static final int tintMode = 1853;
    /**
     * The title attrs run 1854–1870. title_text and title_text_size match the CustomTitleBar_
     * styleable suffixes.
     */
    public static final int title = 1854;
    public static final int titleCentered = 1855;
    public static final int titleCollapseMode = 1856;
    public static final int titleEnabled = 1857;
    public static final int titleMargin = 1858;
    public static final int titleMarginBottom = 1859;
    public static final int titleMarginEnd = 1860;
    public static final int titleMarginStart = 1861;
    public static final int titleMarginTop = 1862;
    public static final int titleMargins = 1863;
    public static final int titleTextAppearance = 1864;
    public static final int titleTextColor = 1865;
    public static final int titleTextStyle = 1866;
    public static final int title_color = 1867;
    public static final int title_number = 1868;
    public static final int title_text = 1869;
    public static final int title_text_size = 1870;
    public static final int toolbarId = 1871;
    public static final int toolbarNavigationButtonStyle = 1872;
    public static final int toolbarStyle = 1873;
    public static final int tooltipForegroundColor = 1874;
    public static final int tooltipFrameBackground = 1875;
    public static final int tooltipStyle = 1876;
    public static final int tooltipText = 1877;
    public static final int top1Text = 1878;
    public static final int top2Text = 1879;
    public static final int topIconSid = 1880;
    public static final int topIconSize = 1881;
    public static final int touchAnchorId = 1882;
    public static final int touchAnchorSide = 1883;
    public static final int touchRegionId = 1884;
    public static final int touch_target_height = 1885;
    /**
     * The track attrs take 1886–1894.
     */
    public static final int track = 1886;
    public static final int trackColor = 1887;
    public static final int trackColorActive = 1888;
    public static final int trackColorInactive = 1889;
    public static final int trackCornerRadius = 1890;
    public static final int trackHeight = 1891;
    public static final int trackThickness = 1892;
    public static final int trackTint = 1893;
    public static final int trackTintMode = 1894;
    /**
     * The transition attrs take 1895–1899.
     */
    public static final int transitionDisable = 1895;
    public static final int transitionEasing = 1896;
    public static final int transitionFlags = 1897;
    public static final int transitionPathRotate = 1898;
    public static final int transitionShapeAppearance = 1899;
    public static final int translucent = 1900;
    public static final int triangleH = 1901;
    public static final int triangleW = 1902;
    public static final int triangle_direction = 1903;
    public static final int triggerId = 1904;
    public static final int triggerReceiver = 1905;
    public static final int triggerSlack = 1906;
    public static final int ttcIndex = 1907;
    public static final int type = 1908;
    public static final int typefaceScale = 1909;
    /**
     * The ucrop_ attrs take 1910–1925.
     */
    public static final int ucrop_artv_ratio_title = 1910;
    public static final int ucrop_artv_ratio_x = 1911;
    public static final int ucrop_artv_ratio_y = 1912;
    public static final int ucrop_aspect_ratio_x = 1913;
    public static final int ucrop_aspect_ratio_y = 1914;
    public static final int ucrop_circle_dimmed_layer = 1915;
    public static final int ucrop_dimmed_color = 1916;
    public static final int ucrop_frame_color = 1917;
    public static final int ucrop_frame_stroke_size = 1918;
    public static final int ucrop_grid_color = 1919;
    public static final int ucrop_grid_column_count = 1920;
    public static final int ucrop_grid_row_count = 1921;
    public static final int ucrop_grid_stroke_size = 1922;
    public static final int ucrop_show_frame = 1923;
    public static final int ucrop_show_grid = 1924;
    public static final int ucrop_show_oval_crop_frame = 1925;
    /**
     * The umano attrs take 1926–1937.
     */
    public static final int umanoAnchorPoint = 1926;
    public static final int umanoClipPanel = 1927;
    public static final int umanoDragView = 1928;
    public static final int umanoFadeColor = 1929;
    public static final int umanoFlingVelocity = 1930;
    public static final int umanoInitialState = 1931;
    public static final int umanoOverlay = 1932;
    public static final int umanoPanelHeight = 1933;
    public static final int umanoParallaxOffset = 1934;
    public static final int umanoScrollInterpolator = 1935;
    public static final int umanoScrollableView = 1936;
    public static final int umanoShadowHeight = 1937;
    public static final int uniformlySpaced = 1938;
    public static final int unplayed_color = 1939;
    public static final int useCompatPadding = 1940;
    public static final int useMaterialThemeColors = 1941;
    public static final int use_artwork = 1942;
    public static final int use_controller = 1943;
    public static final int usingOldLayout = 1944;
    public static final int values = 1945;
    public static final int verticalOffset = 1946;
    public static final int vertical_Space = 1947;
    public static final int viewInflaterClass = 1948;
    public static final int viewfinderStyle = 1949;
    public static final int visibilityMode = 1950;
    public static final int voiceIcon = 1951;
    /**
     * The vpi attrs run 1952–1964. The Style-suffixed names come before vpi_orientation because
     * capital letters sort before the underscore.
     */
    public static final int vpiCirclePageIndicatorStyle = 1952;
    public static final int vpiIconPageIndicatorStyle = 1953;
    public static final int vpiLinePageIndicatorStyle = 1954;
    public static final int vpiTabPageIndicatorStyle = 1955;
    public static final int vpiTitlePageIndicatorStyle = 1956;
    public static final int vpiUnderlinePageIndicatorStyle = 1957;
    public static final int vpi_orientation = 1958;
    public static final int vpi_rtl = 1959;
    public static final int vpi_slide_mode = 1960;
    public static final int vpi_slider_checked_color = 1961;
    public static final int vpi_slider_normal_color = 1962;
    public static final int vpi_slider_radius = 1963;
    public static final int vpi_style = 1964;
    public static final int warmth = 1965;
    /**
     * The wave attrs 1966–1970 match the KeyCycle_ and KeyTimeCycle_ styleable suffixes.
     */
    public static final int waveDecay = 1966;
    public static final int waveOffset = 1967;
    public static final int wavePeriod = 1968;
    public static final int waveShape = 1969;
    public static final int waveVariesBy = 1970;
    /**
     * The window attrs take 1971–1980, matching the AppCompatTheme_window styleable entries.
     */
    public static final int windowActionBar = 1971;
    public static final int windowActionBarOverlay = 1972;
    public static final int windowActionModeOverlay = 1973;
    public static final int windowFixedHeightMajor = 1974;
    public static final int windowFixedHeightMinor = 1975;
    public static final int windowFixedWidthMajor = 1976;
    public static final int windowFixedWidthMinor = 1977;
    public static final int windowMinWidthMajor = 1978;
    public static final int windowMinWidthMinor = 1979;
    public static final int windowNoTitle = 1980;
    public static final int withKeyboard = 1981;
    public static final int xml = 1982;
    public static final int yearSelectedStyle = 1983;
    public static final int yearStyle = 1984;
    public static final int yearTodayStyle = 1985;
    /**
     * zoomEnabled and zoomView close attr at 1986 and 1987.
     */
    public static final int zoomEnabled = 1986;
    public static final int zoomView = 1987;
  }
  /**
   * bool holds six values, 1988–1993. They sit between attr's last value (1987) and color's first
   * (1994).
   */
  public static final class bool {
        public static final int abc_action_bar_embed_tabs = 1988;
        public static final int abc_allow_stacked_button_bar = 1989;
        public static final int abc_config_actionMenuItemAllCaps = 1990;
        public static final int abc_config_closeDialogWhenTouchOutside = 1991;
        public static final int abc_config_showMenuShortcutsWhenKeyboardPresent = 1992;
        public static final int mtrl_btn_textappearance_all_caps = 1993;
    }
  /**
   * anim starts at 1, the lowest value in the document. No shown constant uses 0.
   */
  public static final class anim {
    /**
     * The abc_ anims take 1–12.
     */
    public static final int abc_fade_in = 1;
    public static final int abc_fade_out = 2;
    public static final int abc_grow_fade_in_from_bottom = 3;
    public static final int abc_popup_enter = 4;
    public static final int abc_popup_exit = 5;
    public static final int abc_shrink_fade_out_from_bottom = 6;
    public static final int abc_slide_in_bottom = 7;
    public static final int abc_slide_in_top = 8;
    public static final int abc_slide_out_bottom = 9;
    public static final int abc_slide_out_top = 10;
    public static final int abc_tooltip_enter = 11;
    public static final int abc_tooltip_exit = 12;
    /**
     * The activity_ anims take 13–20.
     */
    public static final int activity_close_enter = 13;
    public static final int activity_close_exit = 14;
    public static final int activity_open_enter = 15;
    public static final int activity_open_exit = 16;
    public static final int activity_pop_enter = 17;
    public static final int activity_pop_exit = 18;
    public static final int activity_zoom_in = 19;
    public static final int activity_zoom_out = 20;
    /**
     * The anim_ entries take 21–36.
     */
    public static final int anim_banner_change_in = 21;
    public static final int anim_banner_change_out = 22;
    public static final int anim_connecting = 23;
    public static final int anim_enter_from_bottom = 24;
    public static final int anim_enter_from_top = 25;
    public static final int anim_exit_to_bottom = 26;
    public static final int anim_exit_to_top = 27;
    public static final int anim_keyboard_dismiss = 28;
    public static final int anim_keyboard_show = 29;
    public static final int anim_loading_rotate = 30;
    public static final int anim_loading_white_rotate = 31;
    public static final int anim_round_rotate = 32;
    public static final int anim_slide_right_to_left = 33;
    public static final int anim_slide_to_right = 34;
    public static final int anim_switcher_change_in = 35;
    public static final int anim_switcher_change_out = 36;
    /**
     * The ariver_fragment_translate_ anims take 37–40.
     */
    public static final int ariver_fragment_translate_in_left_default = 37;
    public static final int ariver_fragment_translate_in_right_default = 38;
    public static final int ariver_fragment_translate_out_left_default = 39;
    public static final int ariver_fragment_translate_out_right_default = 40;
    public static final int au_pop_bar_zoom_out = 41;
    /**
     * The btn_checkbox and btn_radio anims take 42–53, with checkbox before radio.
     */
    public static final int btn_checkbox_to_checked_box_inner_merged_animation = 42;
    public static final int btn_checkbox_to_checked_box_outer_merged_animation = 43;
    public static final int btn_checkbox_to_checked_icon_null_animation = 44;
    public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 45;
    public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 46;
    public static final int btn_checkbox_to_unchecked_icon_null_animation = 47;
    public static final int btn_radio_to_off_mtrl_dot_group_animation = 48;
    public static final int btn_radio_to_off_mtrl_ring_outer_animation = 49;
    public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 50;
    public static final int btn_radio_to_on_mtrl_dot_group_animation = 51;
    public static final int btn_radio_to_on_mtrl_ring_outer_animation = 52;
    public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 53;
    public static final int card_option_praise_anim = 54;
    /**
     * The design_ anims take 55–58, and dialog_ 59–65.
     */
    public static final int design_bottom_sheet_slide_in = 55;
    public static final int design_bottom_sheet_slide_out = 56;
    public static final int design_snackbar_in = 57;
    public static final int design_snackbar_out = 58;
    public static final int dialog_center = 59;
    public static final int dialog_fade_in = 60;
    public static final int dialog_fade_out = 61;
    public static final int dialog_hot_value_pop_in_bottom = 62;
    public static final int dialog_hot_value_pop_out_bottom = 63;
    public static final int dialog_slide_in_bottom = 64;
    public static final int dialog_slide_out_bottom = 65;
    public static final int down = 66;
    public static final int effect_select_pop_down = 67;
    public static final int effect_select_pop_up = 68;
    public static final int fade_in = 69;
    public static final int fade_out = 70;
    public static final int float_window_fading_in = 71;
    public static final int float_window_fading_out = 72;
    /**
     * The fragment_ anims take 73–79.
     */
    public static final int fragment_close_enter = 73;
    public static final int fragment_close_exit = 74;
    public static final int fragment_fade_enter = 75;
    public static final int fragment_fade_exit = 76;
    public static final int fragment_fast_out_extra_slow_in = 77;
    public static final int fragment_open_enter = 78;
    public static final int fragment_open_exit = 79;
    /**
     * The h5_ anims take 80–90.
     */
    public static final int h5_fading_out = 80;
    public static final int h5_slide_in_left = 81;
    public static final int h5_slide_in_right = 82;
    public static final int h5_slide_out_left = 83;
    public static final int h5_slide_out_right = 84;
    public static final int h5_tabswitch_in = 85;
    public static final int h5_tabswitch_out = 86;
    public static final int h5_translate_in_left = 87;
    public static final int h5_translate_in_right = 88;
    public static final int h5_translate_out_left = 89;
    public static final int h5_translate_out_right = 90;
    /**
     * The mp_bee anims take 91–93. mp_beecaptuer and mp_beecapture are two different spellings
     * with their own values, so a caller must use the exact name.
     */
    public static final int mp_beecaptuer_effect_select_pop_up = 91;
    public static final int mp_beecapture_effect_select_pop_down = 92;
    public static final int mp_beecapture_record_count_down_bar = 93;
    /**
     * The mriver_ anims take 94–101.
     */
    public static final int mriver_slide_in_left = 94;
    public static final int mriver_slide_in_no_anim = 95;
    public static final int mriver_slide_in_right = 96;
    public static final int mriver_slide_out_left = 97;
    public static final int mriver_slide_out_no_anim = 98;
    public static final int mriver_slide_out_right = 99;
    public static final int mriver_tiny_menu_in = 100;
    public static final int mriver_tiny_menu_out = 101;
    public static final int mtrl_bottom_sheet_slide_in = 102;
    public static final int mtrl_bottom_sheet_slide_out = 103;
    public static final int mtrl_card_lowers_interpolator = 104;
    public static final int pb_default = 105;
    /**
     * The picture_anim_ entries take 106–117.
     */
    public static final int picture_anim_album_dismiss = 106;
    public static final int picture_anim_album_show = 107;
    public static final int picture_anim_anticipate_interpolator = 108;
    public static final int picture_anim_down_out = 109;
    public static final int picture_anim_enter = 110;
    public static final int picture_anim_exit = 111;
    public static final int picture_anim_fade_in = 112;
    public static final int picture_anim_fade_out = 113;
    public static final int picture_anim_modal_in = 114;
    public static final int picture_anim_modal_out = 115;
    public static final int picture_anim_overshoot_interpolator = 116;
    public static final int picture_anim_up_in = 117;
    public static final int pop_trans_in = 118;
    public static final int pop_trans_out = 119;
    public static final int privacy_pop_trans_in = 120;
    public static final int privacy_pop_trans_out = 121;
    public static final int push_bottom_in = 122;
    public static final int push_bottom_out = 123;
    public static final int record_count_down_bar = 124;
    public static final int slide_down = 125;
    public static final int slide_in_bottom = 126;
    public static final int slide_out_bottom = 127;
    public static final int slide_up = 128;
    /**
     * The tiny_ anims take 129–134.
     */
    public static final int tiny_fading_in = 129;
    public static final int tiny_fading_out = 130;
    public static final int tiny_menu_in = 131;
    public static final int tiny_menu_out = 132;
    public static final int tiny_push_down_out = 133;
    public static final int tiny_push_up_in = 134;
    public static final int tooltip_enter = 135;
    public static final int tooltip_exit = 136;
    /**
     * tranlate_in and tranlate_out (137, 138) must be used with their spelling as written. The
     * translate_dialog_ pair follows at 139 and 140.
     */
    public static final int tranlate_in = 137;
    public static final int tranlate_out = 138;
    public static final int translate_dialog_in = 139;
    public static final int translate_dialog_out = 140;
    /**
     * The ucrop_ anims take 141–146. umcsdk_anim_loading (147) and up (148) close the anim range.
     */
    public static final int ucrop_anim_fade_in = 141;
    public static final int ucrop_close = 142;
    public static final int ucrop_item_animation_fall_down = 143;
    public static final int ucrop_layout_animation_fall_down = 144;
    public static final int ucrop_loader_circle_path = 145;
    public static final int ucrop_loader_circle_scale = 146;
    public static final int umcsdk_anim_loading = 147;
    public static final int up = 148;
  }
  /**
   * array runs 149–167, one past anim's last value (148) and one below attr's first (168).
   */
  public static final class array {
    public static final int city_multi_pinyin = 149;
    public static final int exo_controls_playback_speeds = 150;
    public static final int h5_segment_item_array = 151;
    /**
     * The keyboard_row arrays run 152–167. The _des variants sit next to their base names, for
     * example keyboard_row2_num_shift_down (158) and keyboard_row2_num_shift_down_des (159).
     */
    public static final int keyboard_row1_abc_shift_down = 152;
    public static final int keyboard_row1_abc_shift_up = 153;
    public static final int keyboard_row1_num_shift_down = 154;
    public static final int keyboard_row1_num_shift_up = 155;
    public static final int keyboard_row2_abc_shift_down = 156;
    public static final int keyboard_row2_abc_shift_up = 157;
    public static final int keyboard_row2_num_shift_down = 158;
    public static final int keyboard_row2_num_shift_down_des = 159;
    public static final int keyboard_row2_num_shift_up = 160;
    public static final int keyboard_row2_num_shift_up_des = 161;
    public static final int keyboard_row3_abc_shift_down = 162;
    public static final int keyboard_row3_abc_shift_up = 163;
    public static final int keyboard_row3_num_shift_down = 164;
    public static final int keyboard_row3_num_shift_down_des = 165;
    public static final int keyboard_row3_num_shift_up = 166;
    public static final int keyboard_row3_num_shift_up_des = 167;
  }
}
