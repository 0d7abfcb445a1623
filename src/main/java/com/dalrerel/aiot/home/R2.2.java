package com.dalrerel.aiot.home;

/**
 * Every member is a static final int initialised with a literal, so it is a compile-time constant.
 * Code that reads one gets the number copied into its own class file, so a changed value only
 * takes effect in classes that are recompiled. Being constants, they can also serve as switch case
 * labels and as annotation element values.
 */
public final class R2 {
  /**
   * Within a prefix group the values run consecutively in member order. Some groups are declared
   * out of value order, so the position of a line in this class does not give its value. Across
   * all groups, 13140 through 13495 are each used once, 13496 through 13504 are unused, and 13505
   * through 13507 close the class. A new entry needs a number no other member already holds.
   */
  public static final class styleable {
    /**
     * The CustomTitleBar group takes 13140 through 13156, which is 17 values for 17 members. The
     * next group starts at 13157.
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
     * The DefaultTimeBar group takes 13157 through 13170, which is 14 values. Adding a member here
     * without moving every later value would collide with DividerView_dashGap at 13171.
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
    public static final int DividerView_dashGap = 13171;
    public static final int DividerView_dashLength = 13172;
    public static final int DividerView_dashThickness = 13173;
    public static final int DividerView_divider_line_color = 13174;
    public static final int DividerView_divider_orientation = 13175;
    public static final int DotTextView_DotVisible = 13176;
    public static final int DrawerArrowToggle_arrowHeadLength = 13177;
    public static final int DrawerArrowToggle_arrowShaftLength = 13178;
    public static final int DrawerArrowToggle_barLength = 13179;
    public static final int DrawerArrowToggle_color = 13180;
    public static final int DrawerArrowToggle_drawableSize = 13181;
    public static final int DrawerArrowToggle_gapBetweenBars = 13182;
    public static final int DrawerArrowToggle_spinBars = 13183;
    public static final int DrawerArrowToggle_thickness = 13184;
    public static final int EasySwipeMenuLayout_canLeftSwipe = 13185;
    public static final int EasySwipeMenuLayout_canRightSwipe = 13186;
    public static final int EasySwipeMenuLayout_contentView = 13187;
    public static final int EasySwipeMenuLayout_fraction = 13188;
    public static final int EasySwipeMenuLayout_leftMenuView = 13189;
    public static final int EasySwipeMenuLayout_rightMenuView = 13190;
    public static final int EmojiAttr_emojiMaxRenderLength = 13191;
    public static final int EmojiAttr_emojiSize = 13192;
    public static final int EmojiAttr_supportEmoji = 13193;
    public static final int EmojiAttr_supportEmotion = 13194;
    public static final int ExpandTextView_showLines = 13195;
    public static final int ExpandTextView_text_content = 13196;
    /**
     * ExtendedFloatingActionButton_elevation (13198) and FloatingActionButton_elevation (13231)
     * share a suffix but are separate constants. Code must use the one whose prefix matches the
     * group it reads.
     */
    public static final int ExtendedFloatingActionButton_collapsedSize = 13197;
    public static final int ExtendedFloatingActionButton_elevation = 13198;
    public static final int ExtendedFloatingActionButton_extendMotionSpec = 13199;
    public static final int ExtendedFloatingActionButton_hideMotionSpec = 13200;
    public static final int ExtendedFloatingActionButton_showMotionSpec = 13201;
    public static final int ExtendedFloatingActionButton_shrinkMotionSpec = 13202;
    /**
     * The two Behavior_Layout entries continue the ExtendedFloatingActionButton run at 13203 and
     * 13204. The behavior_autoHide here (13204) differs from
     * FloatingActionButton_Behavior_Layout_behavior_autoHide (13244).
     */
    public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoHide = 13203;
    public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoShrink = 13204;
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
     * This behavior_autoHide is 13244, not the 13204 held by the same-named suffix under
     * ExtendedFloatingActionButton.
     */
    public static final int FloatingActionButton_Behavior_Layout_behavior_autoHide = 13244;
    public static final int FlowLayout_itemSpacing = 13245;
    public static final int FlowLayout_lineSpacing = 13246;
    public static final int Follow_target = 13247;
    public static final int FontFamily_fontProviderAuthority = 13248;
    public static final int FontFamily_fontProviderCerts = 13249;
    public static final int FontFamily_fontProviderFetchStrategy = 13250;
    public static final int FontFamily_fontProviderFetchTimeout = 13251;
    public static final int FontFamily_fontProviderPackage = 13252;
    public static final int FontFamily_fontProviderQuery = 13253;
    public static final int FontFamily_fontProviderSystemFontFamily = 13254;
    /**
     * FontFamilyFont holds an android_ form and a plain form of the same five names, each a
     * distinct value. For example, android_font is 13255 and font is 13260, five apart. Reading
     * one does not cover the other.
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
    public static final int ForegroundLinearLayout_android_foreground = 13265;
    public static final int ForegroundLinearLayout_android_foregroundGravity = 13266;
    public static final int ForegroundLinearLayout_foregroundInsidePadding = 13267;
    public static final int Fragment_android_id = 13268;
    public static final int Fragment_android_name = 13269;
    public static final int Fragment_android_tag = 13270;
    public static final int FragmentContainerView_android_name = 13271;
    public static final int FragmentContainerView_android_tag = 13272;
    public static final int GifMoviewView_gif = 13273;
    public static final int GifMoviewView_paused = 13274;
    public static final int GifTextureView_gifSource = 13275;
    public static final int GifTextureView_isOpaque = 13276;
    public static final int GifView_freezesAnimation = 13277;
    public static final int GifView_loopCount = 13278;
    /**
     * GradientColorItem is declared ahead of GradientColor but holds the higher values, 13291 and
     * 13292. GradientColor fills 13279 through 13290 below it.
     */
    public static final int GradientColorItem_android_color = 13291;
    public static final int GradientColorItem_android_offset = 13292;
    /**
     * GradientColor runs 13279 through 13290, 12 members. Together with GradientColorItem it fills
     * 13279 through 13292 with no gap.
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
    public static final int H5DotView_dotColor = 13293;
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
     * IconDemoView_iconfontColor (13305) and IconView_iconfontColor (13312) are different values.
     * The same holds for iconfontSize, iconfontUnicode and imageresid in the two groups.
     */
    public static final int IconDemoView_content_au = 13304;
    public static final int IconDemoView_iconfontColor = 13305;
    public static final int IconDemoView_iconfontSize = 13306;
    public static final int IconDemoView_iconfontUnicode = 13307;
    public static final int IconDemoView_imagerSize = 13308;
    public static final int IconDemoView_imageresid = 13309;
    public static final int IconView_iconImageSize = 13310;
    public static final int IconView_iconfontBundle = 13311;
    public static final int IconView_iconfontColor = 13312;
    public static final int IconView_iconfontFileName = 13313;
    public static final int IconView_iconfontFonts = 13314;
    public static final int IconView_iconfontSize = 13315;
    public static final int IconView_iconfontUnicode = 13316;
    public static final int IconView_imageresid = 13317;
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
     * IndicatorView is declared before ImageSwitcherView but holds 13331 through 13337.
     * ImageSwitcherView holds the lower 13327 through 13330, so the two ranges are adjacent in the
     * opposite order to the source.
     */
    public static final int IndicatorView_vpi_orientation = 13331;
    public static final int IndicatorView_vpi_rtl = 13332;
    public static final int IndicatorView_vpi_slide_mode = 13333;
    public static final int IndicatorView_vpi_slider_checked_color = 13334;
    public static final int IndicatorView_vpi_slider_normal_color = 13335;
    public static final int IndicatorView_vpi_slider_radius = 13336;
    public static final int IndicatorView_vpi_style = 13337;
    /**
     * ImageSwitcherView's four members sit at 13327 through 13330, directly after
     * ImageFilterView_warmth at 13326.
     */
    public static final int ImageSwitcherView_isv_drawable = 13327;
    public static final int ImageSwitcherView_isv_text = 13328;
    public static final int ImageSwitcherView_isv_text_color = 13329;
    public static final int ImageSwitcherView_isv_text_size = 13330;
    public static final int Insets_paddingBottomSystemWindowInsets = 13338;
    public static final int Insets_paddingLeftSystemWindowInsets = 13339;
    public static final int Insets_paddingRightSystemWindowInsets = 13340;
    public static final int Insets_paddingTopSystemWindowInsets = 13341;
    public static final int JazzyViewPager_fadeEnabled = 13342;
    public static final int JazzyViewPager_jazzy_style = 13343;
    public static final int JazzyViewPager_outlineColor = 13344;
    public static final int JazzyViewPager_outlineEnabled = 13345;
    /**
     * KeyAttribute, KeyCycle and KeyTimeCycle repeat many member suffixes, but each group has its
     * own range. KeyAttribute uses 13346 through 13363, KeyCycle 13364 through 13383, and
     * KeyTimeCycle 13396 through 13415. A value from one group does not match a same-suffixed
     * value from another.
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
     * KeyPosition fills 13384 through 13395, between KeyCycle and KeyTimeCycle.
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
     * KeyTrigger ends at 13425. The next value, 13426, belongs to Layout, which is declared
     * further down.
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
     * LineLayout is declared before Layout but holds 13494 and 13495, directly after
     * Layout_minWidth at 13493.
     */
    public static final int LineLayout_lineIsReverse = 13494;
    public static final int LineLayout_lineViewMarginRate = 13495;
    /**
     * LinearLayoutCompat_Layout holds 13505 through 13507, the highest values in the class. It is
     * separated from LineLayout by the unused 13496 through 13504.
     */
    public static final int LinearLayoutCompat_Layout_android_layout_gravity = 13505;
    public static final int LinearLayoutCompat_Layout_android_layout_height = 13506;
    public static final int LinearLayoutCompat_Layout_android_layout_weight = 13507;
    /**
     * Layout runs from 13426 to 13493, 68 members in member order. It starts right after
     * KeyTrigger_triggerSlack at 13425, even though two later-valued groups are declared above it.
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
    public static final int Layout_maxHeight = 13490;
    public static final int Layout_maxWidth = 13491;
    public static final int Layout_minHeight = 13492;
    /**
     * Layout_minWidth, at 13493, is the last line here but not the largest value. That is
     * LinearLayoutCompat_Layout_android_layout_weight at 13507.
     */
    public static final int Layout_minWidth = 13493;
  }
}
