/*
 * Holds int constants grouped into nested classes whose names match Android resource types:
 * styleable, layout, menu, plurals, string, id, drawable, color, dimen, anim, array and attr.
 * There are no methods and no mutable state. Every field is public static final int and set from a
 * literal, so each is a compile-time constant. The Java compiler copies that value into every
 * class that reads it, and the constant may appear as a switch case label or an annotation
 * argument. Reading one does not trigger initialisation of its nested class. Callers reach a value
 * through two qualified steps, such as R2.string.search, and no call order applies.
 */
package com.dalrerel.aiot.mine;

/**
 * Marked final, so no subclass can add groups or shadow the nested classes. The outer class
 * declares no fields and no constructor, so Java gives it an implicit public no-argument one; all
 * content sits in the nested classes below.
 */
public final class R2 {
  /**
   * Entries are named Group_attribute, and numbers are handed out one whole group at a time. In
   * the shown cases a group's own attributes take a block first, and its Group_Layout entries take
   * the numbers right after that block, even though those entries are listed earlier. Example:
   * CameraView_cameraAudio through CameraView_cameraWhiteBalance take 12422 to 12480, and the
   * three CameraView_Layout entries listed above them take 12481 to 12483. Do not infer a value
   * from its position in the list.
   */
  public static final class styleable {
      /**
       * The smallest styleable value shown is 12357. The BannerViewPager block below starts one
       * above it at 12358.
       */
      public static final int BallPulseFooter_srlNormalColor = 12357;
      /**
       * Fifteen BannerViewPager entries run from 12358 to 12372 (12372 − 12358 + 1 = 15), one per
       * attribute in name order. Because these are constant variables, a changed number only
       * reaches other classes once those classes are recompiled; an old build keeps the value it
       * copied.
       */
      public static final int BannerViewPager_bvp_auto_play = 12358;
      public static final int BannerViewPager_bvp_can_loop = 12359;
      public static final int BannerViewPager_bvp_indicator_checked_color = 12360;
      public static final int BannerViewPager_bvp_indicator_gravity = 12361;
      public static final int BannerViewPager_bvp_indicator_normal_color = 12362;
      public static final int BannerViewPager_bvp_indicator_radius = 12363;
      public static final int BannerViewPager_bvp_indicator_slide_mode = 12364;
      public static final int BannerViewPager_bvp_indicator_style = 12365;
      public static final int BannerViewPager_bvp_indicator_visibility = 12366;
      public static final int BannerViewPager_bvp_interval = 12367;
      public static final int BannerViewPager_bvp_page_margin = 12368;
      public static final int BannerViewPager_bvp_page_style = 12369;
      public static final int BannerViewPager_bvp_reveal_width = 12370;
      public static final int BannerViewPager_bvp_round_corner = 12371;
      public static final int BannerViewPager_bvp_scroll_duration = 12372;
      /**
       * The android_indeterminate entry comes before hideAnimationBehavior because 'a' sorts
       * before 'h'. The android_ segment is part of the identifier and gets a number like any
       * other attribute, here 12373 at the head of a nine-entry block ending at 12381.
       */
      public static final int BaseProgressIndicator_android_indeterminate = 12373;
      public static final int BaseProgressIndicator_hideAnimationBehavior = 12374;
      public static final int BaseProgressIndicator_indicatorColor = 12375;
      public static final int BaseProgressIndicator_minHideDelay = 12376;
      public static final int BaseProgressIndicator_showAnimationBehavior = 12377;
      public static final int BaseProgressIndicator_showDelay = 12378;
      public static final int BaseProgressIndicator_trackColor = 12379;
      public static final int BaseProgressIndicator_trackCornerRadius = 12380;
      public static final int BaseProgressIndicator_trackThickness = 12381;
      public static final int BezierRadarHeader_srlAccentColor = 12382;
      public static final int BezierRadarHeader_srlEnableHorizontalDrag = 12383;
      public static final int BezierRadarHeader_srlPrimaryColor = 12384;
      /**
       * BottomAppBar takes 12385 through 12395. Its paddingBottom, paddingLeft and paddingRight
       * entries are three separate constants with consecutive numbers, 12393, 12394 and 12395, not
       * one shared value.
       */
      public static final int BottomAppBar_backgroundTint = 12385;
      public static final int BottomAppBar_elevation = 12386;
      public static final int BottomAppBar_fabAlignmentMode = 12387;
      public static final int BottomAppBar_fabAnimationMode = 12388;
      public static final int BottomAppBar_fabCradleMargin = 12389;
      public static final int BottomAppBar_fabCradleRoundedCornerRadius = 12390;
      public static final int BottomAppBar_fabCradleVerticalOffset = 12391;
      public static final int BottomAppBar_hideOnScroll = 12392;
      public static final int BottomAppBar_paddingBottomSystemWindowInsets = 12393;
      public static final int BottomAppBar_paddingLeftSystemWindowInsets = 12394;
      public static final int BottomAppBar_paddingRightSystemWindowInsets = 12395;
      public static final int BottomDotTextView_bottomDotVisible = 12396;
      public static final int BottomNavigationView_itemHorizontalTranslationEnabled = 12397;
      /**
       * The BottomSheetBehavior_Layout block runs from 12398 to 12415, eighteen values. Unlike the
       * CameraView case, no BottomSheetBehavior block without the _Layout segment appears here, so
       * this block follows straight on from BottomNavigationView's 12397.
       */
      public static final int BottomSheetBehavior_Layout_android_elevation = 12398;
      public static final int BottomSheetBehavior_Layout_android_maxWidth = 12399;
      public static final int BottomSheetBehavior_Layout_backgroundTint = 12400;
      public static final int BottomSheetBehavior_Layout_behavior_draggable = 12401;
      public static final int BottomSheetBehavior_Layout_behavior_expandedOffset = 12402;
      public static final int BottomSheetBehavior_Layout_behavior_fitToContents = 12403;
      public static final int BottomSheetBehavior_Layout_behavior_halfExpandedRatio = 12404;
      public static final int BottomSheetBehavior_Layout_behavior_hideable = 12405;
      public static final int BottomSheetBehavior_Layout_behavior_peekHeight = 12406;
      public static final int BottomSheetBehavior_Layout_behavior_saveFlags = 12407;
      public static final int BottomSheetBehavior_Layout_behavior_skipCollapsed = 12408;
      public static final int BottomSheetBehavior_Layout_gestureInsetBottomIgnored = 12409;
      public static final int BottomSheetBehavior_Layout_paddingBottomSystemWindowInsets = 12410;
      public static final int BottomSheetBehavior_Layout_paddingLeftSystemWindowInsets = 12411;
      public static final int BottomSheetBehavior_Layout_paddingRightSystemWindowInsets = 12412;
      public static final int BottomSheetBehavior_Layout_paddingTopSystemWindowInsets = 12413;
      public static final int BottomSheetBehavior_Layout_shapeAppearance = 12414;
      public static final int BottomSheetBehavior_Layout_shapeAppearanceOverlay = 12415;
      /**
       * ButtonAttr_processColor (12419) precedes ButtonAttr_process_style (12420) because
       * uppercase 'C' has a lower character code than '_'. Names are ordered by raw character
       * codes, not case-folded.
       */
      public static final int ButtonAttr_circleColor = 12416;
      public static final int ButtonAttr_dynamicTextSize = 12417;
      public static final int ButtonAttr_dynamicThemeDisable = 12418;
      public static final int ButtonAttr_processColor = 12419;
      public static final int ButtonAttr_process_style = 12420;
      public static final int ButtonBarLayout_allowStacking = 12421;
      /**
       * These three Layout entries are numbered after the whole CameraView block that follows them
       * in the text. If code switches on CameraView values, the highest is
       * CameraView_Layout_layout_drawOnVideoSnapshot at 12483, not CameraView_cameraWhiteBalance
       * at 12480.
       */
      public static final int CameraView_Layout_layout_drawOnPictureSnapshot = 12481;
      public static final int CameraView_Layout_layout_drawOnPreview = 12482;
      public static final int CameraView_Layout_layout_drawOnVideoSnapshot = 12483;
      /**
       * CameraView's own attributes start here at 12422, directly after
       * ButtonBarLayout_allowStacking at 12421, and run for 59 entries to 12480.
       */
      public static final int CameraView_cameraAudio = 12422;
      public static final int CameraView_cameraAudioBitRate = 12423;
      public static final int CameraView_cameraAudioCodec = 12424;
      public static final int CameraView_cameraAutoFocusMarker = 12425;
      public static final int CameraView_cameraAutoFocusResetDelay = 12426;
      public static final int CameraView_cameraDrawHardwareOverlays = 12427;
      public static final int CameraView_cameraEngine = 12428;
      public static final int CameraView_cameraExperimental = 12429;
      public static final int CameraView_cameraFacing = 12430;
      public static final int CameraView_cameraFilter = 12431;
      public static final int CameraView_cameraFlash = 12432;
      public static final int CameraView_cameraFrameProcessingExecutors = 12433;
      public static final int CameraView_cameraFrameProcessingFormat = 12434;
      public static final int CameraView_cameraFrameProcessingMaxHeight = 12435;
      public static final int CameraView_cameraFrameProcessingMaxWidth = 12436;
      public static final int CameraView_cameraFrameProcessingPoolSize = 12437;
      public static final int CameraView_cameraGestureLongTap = 12438;
      public static final int CameraView_cameraGesturePinch = 12439;
      public static final int CameraView_cameraGestureScrollHorizontal = 12440;
      public static final int CameraView_cameraGestureScrollVertical = 12441;
      public static final int CameraView_cameraGestureTap = 12442;
      public static final int CameraView_cameraGrid = 12443;
      public static final int CameraView_cameraGridColor = 12444;
      public static final int CameraView_cameraHdr = 12445;
      public static final int CameraView_cameraMode = 12446;
      public static final int CameraView_cameraPictureFormat = 12447;
      public static final int CameraView_cameraPictureMetering = 12448;
      public static final int CameraView_cameraPictureSizeAspectRatio = 12449;
      public static final int CameraView_cameraPictureSizeBiggest = 12450;
      public static final int CameraView_cameraPictureSizeMaxArea = 12451;
      public static final int CameraView_cameraPictureSizeMaxHeight = 12452;
      public static final int CameraView_cameraPictureSizeMaxWidth = 12453;
      public static final int CameraView_cameraPictureSizeMinArea = 12454;
      public static final int CameraView_cameraPictureSizeMinHeight = 12455;
      public static final int CameraView_cameraPictureSizeMinWidth = 12456;
      public static final int CameraView_cameraPictureSizeSmallest = 12457;
      public static final int CameraView_cameraPictureSnapshotMetering = 12458;
      public static final int CameraView_cameraPlaySounds = 12459;
      public static final int CameraView_cameraPreview = 12460;
      public static final int CameraView_cameraPreviewFrameRate = 12461;
      public static final int CameraView_cameraPreviewFrameRateExact = 12462;
      public static final int CameraView_cameraRequestPermissions = 12463;
      public static final int CameraView_cameraSnapshotMaxHeight = 12464;
      public static final int CameraView_cameraSnapshotMaxWidth = 12465;
      public static final int CameraView_cameraUseDeviceOrientation = 12466;
      public static final int CameraView_cameraVideoBitRate = 12467;
      public static final int CameraView_cameraVideoCodec = 12468;
      public static final int CameraView_cameraVideoMaxDuration = 12469;
      public static final int CameraView_cameraVideoMaxSize = 12470;
      public static final int CameraView_cameraVideoSizeAspectRatio = 12471;
      public static final int CameraView_cameraVideoSizeBiggest = 12472;
      public static final int CameraView_cameraVideoSizeMaxArea = 12473;
      public static final int CameraView_cameraVideoSizeMaxHeight = 12474;
      public static final int CameraView_cameraVideoSizeMaxWidth = 12475;
      public static final int CameraView_cameraVideoSizeMinArea = 12476;
      public static final int CameraView_cameraVideoSizeMinHeight = 12477;
      public static final int CameraView_cameraVideoSizeMinWidth = 12478;
      public static final int CameraView_cameraVideoSizeSmallest = 12479;
      public static final int CameraView_cameraWhiteBalance = 12480;
      /**
       * After the CameraView_Layout values end at 12483, numbering picks up at 12484 with
       * Capability.
       */
      public static final int Capability_queryPatterns = 12484;
      public static final int Capability_shortcutMatchRequired = 12485;
      /**
       * CardView takes 12486 through 12498. Its two android_ entries, minHeight and minWidth, come
       * first, and they stay distinct from ConstraintLayout_Layout_android_minHeight and minWidth
       * further down, which have their own numbers.
       */
      public static final int CardView_android_minHeight = 12486;
      public static final int CardView_android_minWidth = 12487;
      public static final int CardView_cardBackgroundColor = 12488;
      public static final int CardView_cardCornerRadius = 12489;
      public static final int CardView_cardElevation = 12490;
      public static final int CardView_cardMaxElevation = 12491;
      public static final int CardView_cardPreventCornerOverlap = 12492;
      public static final int CardView_cardUseCompatPadding = 12493;
      public static final int CardView_contentPadding = 12494;
      public static final int CardView_contentPaddingBottom = 12495;
      public static final int CardView_contentPaddingLeft = 12496;
      public static final int CardView_contentPaddingRight = 12497;
      public static final int CardView_contentPaddingTop = 12498;
      /**
       * The Chip block starts with its android_ entries at 12499 and ends with
       * Chip_textStartPadding at 12540. ChipGroup then continues at 12541. By raw character codes
       * ChipGroup_... would come before Chip_..., since 'G' is lower than '_', so groups are
       * ordered by group name and only then by attribute.
       */
      public static final int Chip_android_checkable = 12499;
      public static final int Chip_android_ellipsize = 12500;
      public static final int Chip_android_maxWidth = 12501;
      public static final int Chip_android_text = 12502;
      public static final int Chip_android_textAppearance = 12503;
      public static final int Chip_android_textColor = 12504;
      public static final int Chip_android_textSize = 12505;
      public static final int Chip_checkedIcon = 12506;
      public static final int Chip_checkedIconEnabled = 12507;
      public static final int Chip_checkedIconTint = 12508;
      public static final int Chip_checkedIconVisible = 12509;
      public static final int Chip_chipBackgroundColor = 12510;
      public static final int Chip_chipCornerRadius = 12511;
      public static final int Chip_chipEndPadding = 12512;
      public static final int Chip_chipIcon = 12513;
      public static final int Chip_chipIconEnabled = 12514;
      public static final int Chip_chipIconSize = 12515;
      public static final int Chip_chipIconTint = 12516;
      public static final int Chip_chipIconVisible = 12517;
      public static final int Chip_chipMinHeight = 12518;
      public static final int Chip_chipMinTouchTargetSize = 12519;
      public static final int Chip_chipStartPadding = 12520;
      public static final int Chip_chipStrokeColor = 12521;
      public static final int Chip_chipStrokeWidth = 12522;
      public static final int Chip_chipSurfaceColor = 12523;
      public static final int Chip_closeIcon = 12524;
      public static final int Chip_closeIconEnabled = 12525;
      public static final int Chip_closeIconEndPadding = 12526;
      public static final int Chip_closeIconSize = 12527;
      public static final int Chip_closeIconStartPadding = 12528;
      public static final int Chip_closeIconTint = 12529;
      public static final int Chip_closeIconVisible = 12530;
      public static final int Chip_ensureMinTouchTargetSize = 12531;
      public static final int Chip_hideMotionSpec = 12532;
      public static final int Chip_iconEndPadding = 12533;
      public static final int Chip_iconStartPadding = 12534;
      public static final int Chip_rippleColor = 12535;
      public static final int Chip_shapeAppearance = 12536;
      public static final int Chip_shapeAppearanceOverlay = 12537;
      public static final int Chip_showMotionSpec = 12538;
      public static final int Chip_textEndPadding = 12539;
      public static final int Chip_textStartPadding = 12540;
      /**
       * ChipGroup's seven entries take 12541 to 12547. Three of its attributes share the
       * chipSpacing stem, and each has its own consecutive number.
       */
      public static final int ChipGroup_checkedChip = 12541;
      public static final int ChipGroup_chipSpacing = 12542;
      public static final int ChipGroup_chipSpacingHorizontal = 12543;
      public static final int ChipGroup_chipSpacingVertical = 12544;
      public static final int ChipGroup_selectionRequired = 12545;
      public static final int ChipGroup_singleLine = 12546;
      public static final int ChipGroup_singleSelection = 12547;
      /**
       * Two separate indicator-style and image groups start here. CircleImageView takes 12548 to
       * 12552, and CirclePageIndicator, whose attribute names share no prefix with it, continues
       * at 12553.
       */
      public static final int CircleImageView_civ_border_color = 12548;
      public static final int CircleImageView_civ_border_overlay = 12549;
      public static final int CircleImageView_civ_border_width = 12550;
      public static final int CircleImageView_civ_circle_background_color = 12551;
      public static final int CircleImageView_civ_fill_color = 12552;
      public static final int CirclePageIndicator_android_background = 12553;
      public static final int CirclePageIndicator_android_orientation = 12554;
      public static final int CirclePageIndicator_centered = 12555;
      public static final int CirclePageIndicator_fillColor = 12556;
      public static final int CirclePageIndicator_pageColor = 12557;
      public static final int CirclePageIndicator_radius = 12558;
      public static final int CirclePageIndicator_snap = 12559;
      public static final int CirclePageIndicator_strokeColor = 12560;
      public static final int CirclePageIndicator_strokeWidth = 12561;
      /**
       * CircleProgressView_progColor, progFirstColor and progStartColor (12564 to 12566) are
       * independent constants. Similar names imply no shared value or offset.
       */
      public static final int CircleProgressView_backColor = 12562;
      public static final int CircleProgressView_backWidth = 12563;
      public static final int CircleProgressView_progColor = 12564;
      public static final int CircleProgressView_progFirstColor = 12565;
      public static final int CircleProgressView_progStartColor = 12566;
      public static final int CircleProgressView_progWidth = 12567;
      public static final int CircleProgressView_progress = 12568;
      /**
       * CircularProgressIndicator has three entries, 12569 to 12571. It is numbered apart from
       * BaseProgressIndicator's 12373 to 12381 even though the names suggest a relationship, so
       * neither block can be reached from the other by adding an offset.
       */
      public static final int CircularProgressIndicator_indicatorDirectionCircular = 12569;
      public static final int CircularProgressIndicator_indicatorInset = 12570;
      public static final int CircularProgressIndicator_indicatorSize = 12571;
      /**
       * ClassicsFooter (12572 to 12589) and ClassicsHeader (12590 to 12611) repeat many attribute
       * suffixes, such as srlAccentColor at 12572 and 12590. The same suffix in two groups yields
       * two different numbers, 18 apart here.
       */
      public static final int ClassicsFooter_srlAccentColor = 12572;
      public static final int ClassicsFooter_srlClassicsSpinnerStyle = 12573;
      public static final int ClassicsFooter_srlDrawableArrow = 12574;
      public static final int ClassicsFooter_srlDrawableArrowSize = 12575;
      public static final int ClassicsFooter_srlDrawableMarginRight = 12576;
      public static final int ClassicsFooter_srlDrawableProgress = 12577;
      public static final int ClassicsFooter_srlDrawableProgressSize = 12578;
      public static final int ClassicsFooter_srlDrawableSize = 12579;
      public static final int ClassicsFooter_srlFinishDuration = 12580;
      public static final int ClassicsFooter_srlPrimaryColor = 12581;
      public static final int ClassicsFooter_srlTextFailed = 12582;
      public static final int ClassicsFooter_srlTextFinish = 12583;
      public static final int ClassicsFooter_srlTextLoading = 12584;
      public static final int ClassicsFooter_srlTextNothing = 12585;
      public static final int ClassicsFooter_srlTextPulling = 12586;
      public static final int ClassicsFooter_srlTextRefreshing = 12587;
      public static final int ClassicsFooter_srlTextRelease = 12588;
      public static final int ClassicsFooter_srlTextSizeTitle = 12589;
      /**
       * ClassicsHeader has four attributes ClassicsFooter lacks (srlEnableLastTime,
       * srlTextSecondary, srlTextSizeTime, srlTextTimeMarginTop and srlTextUpdate overlap partly).
       * Because of that, the offset between matching suffixes is not constant: srlPrimaryColor is
       * 12581 against 12600, a difference of 19, not 18.
       */
      public static final int ClassicsHeader_srlAccentColor = 12590;
      public static final int ClassicsHeader_srlClassicsSpinnerStyle = 12591;
      public static final int ClassicsHeader_srlDrawableArrow = 12592;
      public static final int ClassicsHeader_srlDrawableArrowSize = 12593;
      public static final int ClassicsHeader_srlDrawableMarginRight = 12594;
      public static final int ClassicsHeader_srlDrawableProgress = 12595;
      public static final int ClassicsHeader_srlDrawableProgressSize = 12596;
      public static final int ClassicsHeader_srlDrawableSize = 12597;
      public static final int ClassicsHeader_srlEnableLastTime = 12598;
      public static final int ClassicsHeader_srlFinishDuration = 12599;
      public static final int ClassicsHeader_srlPrimaryColor = 12600;
      public static final int ClassicsHeader_srlTextFailed = 12601;
      public static final int ClassicsHeader_srlTextFinish = 12602;
      public static final int ClassicsHeader_srlTextLoading = 12603;
      public static final int ClassicsHeader_srlTextPulling = 12604;
      public static final int ClassicsHeader_srlTextRefreshing = 12605;
      public static final int ClassicsHeader_srlTextRelease = 12606;
      public static final int ClassicsHeader_srlTextSecondary = 12607;
      public static final int ClassicsHeader_srlTextSizeTime = 12608;
      public static final int ClassicsHeader_srlTextSizeTitle = 12609;
      public static final int ClassicsHeader_srlTextTimeMarginTop = 12610;
      public static final int ClassicsHeader_srlTextUpdate = 12611;
      /**
       * ClockFaceView and ClockHandView take 12612 to 12616. ClockHandView_materialCircleRadius
       * (12615) and RadialViewGroup_materialCircleRadius (13740) share a suffix but not a value.
       */
      public static final int ClockFaceView_clockFaceBackgroundColor = 12612;
      public static final int ClockFaceView_clockNumberTextColor = 12613;
      public static final int ClockHandView_clockHandColor = 12614;
      public static final int ClockHandView_materialCircleRadius = 12615;
      public static final int ClockHandView_selectorSize = 12616;
      /**
       * Listed before the main CollapsingToolbarLayout entries, yet numbered after them: the main
       * block runs 12617 to 12636 and these two take 12637 and 12638. The same pattern appears
       * with CameraView and SmartRefreshLayout.
       */
      public static final int CollapsingToolbarLayout_Layout_layout_collapseMode = 12637;
      public static final int CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier = 12638;
      /**
       * CollapsingToolbarLayout's own entries start at 12617, twenty values through toolbarId at
       * 12636.
       */
      public static final int CollapsingToolbarLayout_collapsedTitleGravity = 12617;
      public static final int CollapsingToolbarLayout_collapsedTitleTextAppearance = 12618;
      public static final int CollapsingToolbarLayout_contentScrim = 12619;
      public static final int CollapsingToolbarLayout_expandedTitleGravity = 12620;
      public static final int CollapsingToolbarLayout_expandedTitleMargin = 12621;
      public static final int CollapsingToolbarLayout_expandedTitleMarginBottom = 12622;
      public static final int CollapsingToolbarLayout_expandedTitleMarginEnd = 12623;
      public static final int CollapsingToolbarLayout_expandedTitleMarginStart = 12624;
      public static final int CollapsingToolbarLayout_expandedTitleMarginTop = 12625;
      public static final int CollapsingToolbarLayout_expandedTitleTextAppearance = 12626;
      public static final int CollapsingToolbarLayout_extraMultilineHeightEnabled = 12627;
      public static final int CollapsingToolbarLayout_forceApplySystemWindowInsetTop = 12628;
      public static final int CollapsingToolbarLayout_maxLines = 12629;
      public static final int CollapsingToolbarLayout_scrimAnimationDuration = 12630;
      public static final int CollapsingToolbarLayout_scrimVisibleHeightTrigger = 12631;
      public static final int CollapsingToolbarLayout_statusBarScrim = 12632;
      public static final int CollapsingToolbarLayout_title = 12633;
      public static final int CollapsingToolbarLayout_titleCollapseMode = 12634;
      public static final int CollapsingToolbarLayout_titleEnabled = 12635;
      public static final int CollapsingToolbarLayout_toolbarId = 12636;
      /**
       * ColorStateListItem_alpha (12639) and ColorStateListItem_android_alpha (12640) are separate
       * fields, and so are lStar and android_lStar (12643 and 12642). Dropping the android_
       * segment from a name refers to a different constant.
       */
      public static final int ColorStateListItem_alpha = 12639;
      public static final int ColorStateListItem_android_alpha = 12640;
      public static final int ColorStateListItem_android_color = 12641;
      public static final int ColorStateListItem_android_lStar = 12642;
      public static final int ColorStateListItem_lStar = 12643;
      /**
       * CompoundButton takes 12644 to 12647. buttonTint and buttonTintMode are separate values one
       * apart, and the same holds for other Tint/TintMode pairs in this class.
       */
      public static final int CompoundButton_android_button = 12644;
      public static final int CompoundButton_buttonCompat = 12645;
      public static final int CompoundButton_buttonTint = 12646;
      public static final int CompoundButton_buttonTintMode = 12647;
      /**
       * ConstraintLayout_Layout begins at 12758 and climbs by one per entry in this listing. Its
       * thirteen android_ entries (12758 to 12770) come before barrierAllowsGoneWidgets at 12772,
       * with android_visibility at 12771 in between.
       */
      public static final int ConstraintLayout_Layout_android_elevation = 12758;
      public static final int ConstraintLayout_Layout_android_maxHeight = 12759;
      public static final int ConstraintLayout_Layout_android_maxWidth = 12760;
      public static final int ConstraintLayout_Layout_android_minHeight = 12761;
      public static final int ConstraintLayout_Layout_android_minWidth = 12762;
      public static final int ConstraintLayout_Layout_android_orientation = 12763;
      public static final int ConstraintLayout_Layout_android_padding = 12764;
      public static final int ConstraintLayout_Layout_android_paddingBottom = 12765;
      public static final int ConstraintLayout_Layout_android_paddingEnd = 12766;
      public static final int ConstraintLayout_Layout_android_paddingLeft = 12767;
      public static final int ConstraintLayout_Layout_android_paddingRight = 12768;
      public static final int ConstraintLayout_Layout_android_paddingStart = 12769;
      public static final int ConstraintLayout_Layout_android_paddingTop = 12770;
      public static final int ConstraintLayout_Layout_android_visibility = 12771;
      public static final int ConstraintLayout_Layout_barrierAllowsGoneWidgets = 12772;
      public static final int ConstraintLayout_Layout_barrierDirection = 12773;
      public static final int ConstraintLayout_Layout_barrierMargin = 12774;
      public static final int ConstraintLayout_Layout_chainUseRtl = 12775;
      public static final int ConstraintLayout_Layout_constraintSet = 12776;
      public static final int ConstraintLayout_Layout_constraint_referenced_ids = 12777;
      public static final int ConstraintLayout_Layout_constraint_referenced_tags = 12778;
      /**
       * The flow_ entries (12779 onward) interleave first/last and Horizontal/Vertical variants in
       * name order. flow_firstHorizontalBias is 12779 and flow_lastHorizontalBias is 12787, so the
       * variants do not form evenly spaced sub-blocks.
       */
      public static final int ConstraintLayout_Layout_flow_firstHorizontalBias = 12779;
      public static final int ConstraintLayout_Layout_flow_firstHorizontalStyle = 12780;
      public static final int ConstraintLayout_Layout_flow_firstVerticalBias = 12781;
      public static final int ConstraintLayout_Layout_flow_firstVerticalStyle = 12782;
      public static final int ConstraintLayout_Layout_flow_horizontalAlign = 12783;
      public static final int ConstraintLayout_Layout_flow_horizontalBias = 12784;
      public static final int ConstraintLayout_Layout_flow_horizontalGap = 12785;
      public static final int ConstraintLayout_Layout_flow_horizontalStyle = 12786;
      public static final int ConstraintLayout_Layout_flow_lastHorizontalBias = 12787;
      public static final int ConstraintLayout_Layout_flow_lastHorizontalStyle = 12788;
      public static final int ConstraintLayout_Layout_flow_lastVerticalBias = 12789;
      public static final int ConstraintLayout_Layout_flow_lastVerticalStyle = 12790;
      public static final int ConstraintLayout_Layout_flow_maxElementsWrap = 12791;
      public static final int ConstraintLayout_Layout_flow_verticalAlign = 12792;
      public static final int ConstraintLayout_Layout_flow_verticalBias = 12793;

        /**
         * PlayerView's scrubber and show_ entries here (13707 to 13718) have counterparts under
         * StyledPlayerView with different values. For example PlayerView_show_shuffle_button is
         * 13710, while StyledPlayerView_show_shuffle_button is 14108.
         */
        public static final int PlayerView_scrubber_drawable = 13707;
        public static final int PlayerView_scrubber_enabled_size = 13708;
        public static final int PlayerView_show_buffering = 13709;
        public static final int PlayerView_show_shuffle_button = 13710;
        public static final int PlayerView_show_timeout = 13711;
        public static final int PlayerView_shutter_background_color = 13712;
        public static final int PlayerView_surface_type = 13713;
        public static final int PlayerView_time_bar_min_update_interval = 13714;
        public static final int PlayerView_touch_target_height = 13715;
        public static final int PlayerView_unplayed_color = 13716;
        public static final int PlayerView_use_artwork = 13717;
        public static final int PlayerView_use_controller = 13718;
        /**
         * PopupWindow (13719 to 13721) and PopupWindowBackgroundState (13722) are two groups. The
         * one-entry group is numbered after the shorter group name because 'B' sorts after '_'.
         */
        public static final int PopupWindow_android_popupAnimationStyle = 13719;
        public static final int PopupWindow_android_popupBackground = 13720;
        public static final int PopupWindow_overlapAnchor = 13721;
        public static final int PopupWindowBackgroundState_state_above_anchor = 13722;
        public static final int PreviewView_implementationMode = 13723;
        public static final int PreviewView_scaleType = 13724;
        /**
         * PropertySet_android_alpha (13725) differs from ColorStateListItem_android_alpha (12640):
         * the attribute part is the same, the group differs, so the value differs.
         */
        public static final int PropertySet_android_alpha = 13725;
        public static final int PropertySet_android_visibility = 13726;
        public static final int PropertySet_layout_constraintTag = 13727;
        public static final int PropertySet_motionProgress = 13728;
        public static final int PropertySet_visibilityMode = 13729;
        /**
         * Three PullToZoom groups follow one another: ListView takes 13730 to 13731, ScrollView
         * 13732 to 13734 and View 13735 to 13738. Within each group order follows the attribute
         * name, so PullToZoomView_contentView precedes headerView.
         */
        public static final int PullToZoomListView_isHeadParallax = 13730;
        public static final int PullToZoomListView_listHeadView = 13731;
        public static final int PullToZoomScrollView_scrollContentView = 13732;
        public static final int PullToZoomScrollView_scrollHeadView = 13733;
        public static final int PullToZoomScrollView_scrollZoomView = 13734;
        public static final int PullToZoomView_contentView = 13735;
        public static final int PullToZoomView_headerView = 13736;
        public static final int PullToZoomView_isHeaderParallax = 13737;
        public static final int PullToZoomView_zoomView = 13738;
        /**
         * A run of single- and two-entry groups follows, from RVTabDotView at 13739 to
         * RecycleListView ending at 13745. RVTabDotView comes before RadialViewGroup because
         * uppercase 'V' sorts before lowercase 'a'.
         */
        public static final int RVTabDotView_dotColor = 13739;
        public static final int RadialViewGroup_materialCircleRadius = 13740;
        public static final int RangeSlider_minSeparation = 13741;
        public static final int RangeSlider_values = 13742;
        public static final int RatioRelativeLayout_ratio = 13743;
        public static final int RecycleListView_paddingBottomNoButtons = 13744;
        public static final int RecycleListView_paddingTopNoTitle = 13745;
        /**
         * RecyclerView's twelve entries span 13746 to 13757, android_ entries first.
         * RecyclerView_android_orientation (13748) has a different number from
         * ConstraintLayout_Layout_android_orientation (12763) and ViewPager2_android_orientation
         * (14373).
         */
        public static final int RecyclerView_android_clipToPadding = 13746;
        public static final int RecyclerView_android_descendantFocusability = 13747;
        public static final int RecyclerView_android_orientation = 13748;
        public static final int RecyclerView_fastScrollEnabled = 13749;
        public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 13750;
        public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 13751;
        public static final int RecyclerView_fastScrollVerticalThumbDrawable = 13752;
        public static final int RecyclerView_fastScrollVerticalTrackDrawable = 13753;
        public static final int RecyclerView_layoutManager = 13754;
        public static final int RecyclerView_reverseLayout = 13755;
        public static final int RecyclerView_spanCount = 13756;
        public static final int RecyclerView_stackFromEnd = 13757;
        /**
         * RoundImageView_roundHeight and roundWidth (13758, 13759) come before round_img_only_up
         * (13760) because uppercase 'H' and 'W' sort before '_'.
         */
        public static final int RoundImageView_roundHeight = 13758;
        public static final int RoundImageView_roundWidth = 13759;
        public static final int RoundImageView_round_img_only_up = 13760;
        public static final int RoundImageView_round_img_radius = 13761;
        /**
         * RoundLayoutAttr's eight entries (13762 to 13769) list round_corner, then the four
         * corner-specific variants, then stroke entries. The bare round_corner at 13763 sorts
         * before its longer variants.
         */
        public static final int RoundLayoutAttr_clip_background = 13762;
        public static final int RoundLayoutAttr_round_corner = 13763;
        public static final int RoundLayoutAttr_round_corner_bottom_left = 13764;
        public static final int RoundLayoutAttr_round_corner_bottom_right = 13765;
        public static final int RoundLayoutAttr_round_corner_top_left = 13766;
        public static final int RoundLayoutAttr_round_corner_top_right = 13767;
        public static final int RoundLayoutAttr_stroke_color = 13768;
        public static final int RoundLayoutAttr_stroke_width = 13769;
        /**
         * RoundedImageView (13770 to 13775) is a different group from RoundImageView above. The
         * extra "ed" puts it after RoundLayoutAttr because 'e' sorts after 'L'.
         */
        public static final int RoundedImageView_android_scaleType = 13770;
        public static final int RoundedImageView_corner_radius = 13771;
        public static final int RoundedImageView_mutate_background = 13772;
        public static final int RoundedImageView_oval = 13773;
        public static final int RoundedImageView_r_border_color = 13774;
        public static final int RoundedImageView_r_border_width = 13775;
        public static final int ScrimInsetsFrameLayout_insetForeground = 13776;
        public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 13777;
        /**
         * SearchBar (13778 to 13790) and SearchView (13791 to 13807) both hold search-related
         * attributes under separate groups. SearchView_closeIcon at 13795 is not related by any
         * offset to Chip_closeIcon at 12524.
         */
        public static final int SearchBar_backIconDrawable = 13778;
        public static final int SearchBar_backIconUnicode = 13779;
        public static final int SearchBar_editHintColor = 13780;
        public static final int SearchBar_editIconColor = 13781;
        public static final int SearchBar_editTextColor = 13782;
        public static final int SearchBar_hintIconDrawable = 13783;
        public static final int SearchBar_hintIconUnicode = 13784;
        public static final int SearchBar_inputMaxLength = 13785;
        public static final int SearchBar_isShowSearchBtn = 13786;
        public static final int SearchBar_isShowVoiceSearch = 13787;
        public static final int SearchBar_searchButtonText = 13788;
        public static final int SearchBar_searchEditHint = 13789;
        public static final int SearchBar_searchEditText = 13790;
        public static final int SearchView_android_focusable = 13791;
        public static final int SearchView_android_imeOptions = 13792;
        public static final int SearchView_android_inputType = 13793;
        public static final int SearchView_android_maxWidth = 13794;
        public static final int SearchView_closeIcon = 13795;
        public static final int SearchView_commitIcon = 13796;
        public static final int SearchView_defaultQueryHint = 13797;
        public static final int SearchView_goIcon = 13798;
        public static final int SearchView_iconifiedByDefault = 13799;
        public static final int SearchView_layout = 13800;
        public static final int SearchView_queryBackground = 13801;
        public static final int SearchView_queryHint = 13802;
        public static final int SearchView_searchHintIcon = 13803;
        public static final int SearchView_searchIcon = 13804;
        public static final int SearchView_submitBackground = 13805;
        public static final int SearchView_suggestionRowLayout = 13806;
        public static final int SearchView_voiceIcon = 13807;
        /**
         * Segment_tab1Text through tab4Text take 13813 to 13816, and tabCount follows at 13817
         * because digits sort before uppercase letters. Adding a tab5Text in name order would land
         * between tab4Text and tabCount.
         */
        public static final int Segment_add = 13808;
        public static final int Segment_buttomLineColor = 13809;
        public static final int Segment_edgeSpace = 13810;
        public static final int Segment_repeatClick = 13811;
        public static final int Segment_scroll = 13812;
        public static final int Segment_tab1Text = 13813;
        public static final int Segment_tab2Text = 13814;
        public static final int Segment_tab3Text = 13815;
        public static final int Segment_tab4Text = 13816;
        public static final int Segment_tabCount = 13817;
        public static final int Segment_tabSpace = 13818;
        public static final int Segment_tabTextArray = 13819;
        public static final int Segment_tabTextColor = 13820;
        public static final int Segment_tabTextSize = 13821;
        public static final int Segment_uniformlySpaced = 13822;
        /**
         * ServiceItemView takes seven values, 13823 to 13829, all with the siv_ segment. siv_text
         * at 13827 precedes siv_text_color and siv_text_size because a shorter name sorts before
         * names that extend it.
         */
        public static final int ServiceItemView_siv_dot_color = 13823;
        public static final int ServiceItemView_siv_dot_size = 13824;
        public static final int ServiceItemView_siv_dot_switch = 13825;
        public static final int ServiceItemView_siv_drawable = 13826;
        public static final int ServiceItemView_siv_text = 13827;
        public static final int ServiceItemView_siv_text_color = 13828;
        public static final int ServiceItemView_siv_text_size = 13829;
        /**
         * ShadowLayout_clickable (13830) heads this 34-entry group, ending at 13863, because 'c'
         * sorts before 'h'. The hl_cornerRadius entry (13834) comes before its four corner
         * variants for the same shorter-name reason.
         */
        public static final int ShadowLayout_clickable = 13830;
        public static final int ShadowLayout_hl_angle = 13831;
        public static final int ShadowLayout_hl_bindTextView = 13832;
        public static final int ShadowLayout_hl_centerColor = 13833;
        public static final int ShadowLayout_hl_cornerRadius = 13834;
        public static final int ShadowLayout_hl_cornerRadius_leftBottom = 13835;
        public static final int ShadowLayout_hl_cornerRadius_leftTop = 13836;
        public static final int ShadowLayout_hl_cornerRadius_rightBottom = 13837;
        public static final int ShadowLayout_hl_cornerRadius_rightTop = 13838;
        public static final int ShadowLayout_hl_endColor = 13839;
        public static final int ShadowLayout_hl_layoutBackground = 13840;
        /**
         * The _clickFalse and _true suffixes give separate constants at 13841 and 13842, next to
         * the plain hl_layoutBackground at 13840. Code choosing among them by state must name each
         * one; none is derived from another.
         */
        public static final int ShadowLayout_hl_layoutBackground_clickFalse = 13841;
        public static final int ShadowLayout_hl_layoutBackground_true = 13842;
        public static final int ShadowLayout_hl_shadowColor = 13843;
        public static final int ShadowLayout_hl_shadowHidden = 13844;
        public static final int ShadowLayout_hl_shadowHiddenBottom = 13845;
        public static final int ShadowLayout_hl_shadowHiddenLeft = 13846;
        public static final int ShadowLayout_hl_shadowHiddenRight = 13847;
        public static final int ShadowLayout_hl_shadowHiddenTop = 13848;
        public static final int ShadowLayout_hl_shadowLimit = 13849;
        public static final int ShadowLayout_hl_shadowOffsetX = 13850;
        public static final int ShadowLayout_hl_shadowOffsetY = 13851;
        public static final int ShadowLayout_hl_shadowSymmetry = 13852;
        public static final int ShadowLayout_hl_shapeMode = 13853;
        public static final int ShadowLayout_hl_startColor = 13854;
        public static final int ShadowLayout_hl_strokeColor = 13855;
        public static final int ShadowLayout_hl_strokeColor_true = 13856;
        public static final int ShadowLayout_hl_strokeWith = 13857;
        public static final int ShadowLayout_hl_stroke_dashGap = 13858;
        public static final int ShadowLayout_hl_stroke_dashWidth = 13859;
        public static final int ShadowLayout_hl_text = 13860;
        public static final int ShadowLayout_hl_textColor = 13861;
        public static final int ShadowLayout_hl_textColor_true = 13862;
        public static final int ShadowLayout_hl_text_true = 13863;
        /**
         * ShapeAppearance holds ten entries, 13864 to 13873: five cornerFamily names followed by
         * five cornerSize names, each set with its plain form first and then BottomLeft,
         * BottomRight, TopLeft, TopRight.
         */
        public static final int ShapeAppearance_cornerFamily = 13864;
        public static final int ShapeAppearance_cornerFamilyBottomLeft = 13865;
        public static final int ShapeAppearance_cornerFamilyBottomRight = 13866;
        public static final int ShapeAppearance_cornerFamilyTopLeft = 13867;
        public static final int ShapeAppearance_cornerFamilyTopRight = 13868;
        public static final int ShapeAppearance_cornerSize = 13869;
        public static final int ShapeAppearance_cornerSizeBottomLeft = 13870;
        public static final int ShapeAppearance_cornerSizeBottomRight = 13871;
        public static final int ShapeAppearance_cornerSizeTopLeft = 13872;
        public static final int ShapeAppearance_cornerSizeTopRight = 13873;
        /**
         * ShapeTextView is the largest nearby group, 40 entries from 13874 to 13913. It is listed
         * before ShapeableImageView because uppercase 'T' sorts before lowercase 'a'.
         */
        public static final int ShapeTextView_shape = 13874;
        public static final int ShapeTextView_shape_angle = 13875;
        public static final int ShapeTextView_shape_bottomLeftRadius = 13876;
        public static final int ShapeTextView_shape_bottomRightRadius = 13877;
        public static final int ShapeTextView_shape_centerColor = 13878;
        public static final int ShapeTextView_shape_centerX = 13879;
        public static final int ShapeTextView_shape_centerY = 13880;
        public static final int ShapeTextView_shape_dashGap = 13881;
        public static final int ShapeTextView_shape_dashWidth = 13882;
        public static final int ShapeTextView_shape_endColor = 13883;
        public static final int ShapeTextView_shape_gradientRadius = 13884;
        public static final int ShapeTextView_shape_gradientType = 13885;
        public static final int ShapeTextView_shape_height = 13886;
        public static final int ShapeTextView_shape_radius = 13887;
        public static final int ShapeTextView_shape_solidColor = 13888;
        public static final int ShapeTextView_shape_solidDisabledColor = 13889;
        public static final int ShapeTextView_shape_solidFocusedColor = 13890;
        public static final int ShapeTextView_shape_solidPressedColor = 13891;
        public static final int ShapeTextView_shape_solidSelectedColor = 13892;
        public static final int ShapeTextView_shape_startColor = 13893;
        public static final int ShapeTextView_shape_strokeColor = 13894;
        public static final int ShapeTextView_shape_strokeDisabledColor = 13895;
        public static final int ShapeTextView_shape_strokeFocusedColor = 13896;
        public static final int ShapeTextView_shape_strokePressedColor = 13897;
        public static final int ShapeTextView_shape_strokeSelectedColor = 13898;
        public static final int ShapeTextView_shape_strokeWidth = 13899;
        /**
         * The textCenterColor, textColor and textDisabledColor entries (13900 to 13902) show that
         * name order, not colour role, fixes the numbers. textEndColor (13903) sits between
         * textDisabledColor and textFocusedColor.
         */
        public static final int ShapeTextView_shape_textCenterColor = 13900;
        public static final int ShapeTextView_shape_textColor = 13901;
        public static final int ShapeTextView_shape_textDisabledColor = 13902;
        public static final int ShapeTextView_shape_textEndColor = 13903;
        public static final int ShapeTextView_shape_textFocusedColor = 13904;
        public static final int ShapeTextView_shape_textGradientOrientation = 13905;
        public static final int ShapeTextView_shape_textPressedColor = 13906;
        public static final int ShapeTextView_shape_textSelectedColor = 13907;
        public static final int ShapeTextView_shape_textStartColor = 13908;
        public static final int ShapeTextView_shape_topLeftRadius = 13909;
        public static final int ShapeTextView_shape_topRightRadius = 13910;
        public static final int ShapeTextView_shape_useLevel = 13911;
        public static final int ShapeTextView_shape_width = 13912;
        public static final int ShapeTextView_typefaceScale = 13913;
        /**
         * ShapeableImageView_contentPadding (13914) and its six side variants repeat CardView's
         * content padding names under another group. The values 13914 to 13920 are unrelated to
         * CardView's 12494 to 12498.
         */
        public static final int ShapeableImageView_contentPadding = 13914;
        public static final int ShapeableImageView_contentPaddingBottom = 13915;
        public static final int ShapeableImageView_contentPaddingEnd = 13916;
        public static final int ShapeableImageView_contentPaddingLeft = 13917;
        public static final int ShapeableImageView_contentPaddingRight = 13918;
        public static final int ShapeableImageView_contentPaddingStart = 13919;
        public static final int ShapeableImageView_contentPaddingTop = 13920;
        public static final int ShapeableImageView_shapeAppearance = 13921;
        public static final int ShapeableImageView_shapeAppearanceOverlay = 13922;
        public static final int ShapeableImageView_strokeColor = 13923;
        public static final int ShapeableImageView_strokeWidth = 13924;
        /**
         * ShimmerFrameLayout (13925 to 13945) and ShimmerLayout (13946 to 13952) both define
         * shimmer_auto_start, at 13925 and 13948. Reading the attribute under the wrong group
         * would give the other group's number.
         */
        public static final int ShimmerFrameLayout_shimmer_auto_start = 13925;
        public static final int ShimmerFrameLayout_shimmer_base_alpha = 13926;
        public static final int ShimmerFrameLayout_shimmer_base_color = 13927;
        public static final int ShimmerFrameLayout_shimmer_clip_to_children = 13928;
        public static final int ShimmerFrameLayout_shimmer_colored = 13929;
        public static final int ShimmerFrameLayout_shimmer_direction = 13930;
        public static final int ShimmerFrameLayout_shimmer_dropoff = 13931;
        public static final int ShimmerFrameLayout_shimmer_duration = 13932;
        public static final int ShimmerFrameLayout_shimmer_fixed_height = 13933;
        public static final int ShimmerFrameLayout_shimmer_fixed_width = 13934;
        public static final int ShimmerFrameLayout_shimmer_height_ratio = 13935;
        public static final int ShimmerFrameLayout_shimmer_highlight_alpha = 13936;
        public static final int ShimmerFrameLayout_shimmer_highlight_color = 13937;
        public static final int ShimmerFrameLayout_shimmer_intensity = 13938;
        public static final int ShimmerFrameLayout_shimmer_repeat_count = 13939;
        public static final int ShimmerFrameLayout_shimmer_repeat_delay = 13940;
        public static final int ShimmerFrameLayout_shimmer_repeat_mode = 13941;
        public static final int ShimmerFrameLayout_shimmer_shape = 13942;
        public static final int ShimmerFrameLayout_shimmer_start_delay = 13943;
        public static final int ShimmerFrameLayout_shimmer_tilt = 13944;
        public static final int ShimmerFrameLayout_shimmer_width_ratio = 13945;
        public static final int ShimmerLayout_shimmer_angle = 13946;
        public static final int ShimmerLayout_shimmer_animation_duration = 13947;
        public static final int ShimmerLayout_shimmer_auto_start = 13948;
        public static final int ShimmerLayout_shimmer_color = 13949;
        public static final int ShimmerLayout_shimmer_gradient_center_color_width = 13950;
        public static final int ShimmerLayout_shimmer_mask_width = 13951;
        public static final int ShimmerLayout_shimmer_reverse_animation = 13952;
        /**
         * SignInButton takes three values, 13953 to 13955. SlideButton follows with four, 13956 to
         * 13959, its closeBackground first because 'c' sorts before 'i'.
         */
        public static final int SignInButton_buttonSize = 13953;
        public static final int SignInButton_colorScheme = 13954;
        public static final int SignInButton_scopeUris = 13955;
        public static final int SlideButton_closeBackground = 13956;
        public static final int SlideButton_isOpen = 13957;
        public static final int SlideButton_openBackground = 13958;
        public static final int SlideButton_slideImage = 13959;
        /**
         * Slider's five android_ entries come first, 13960 to 13964, followed by seventeen custom
         * ones ending at trackHeight, 13981. The thumb, tick and track families each keep their
         * members together in name order.
         */
        public static final int Slider_android_enabled = 13960;
        public static final int Slider_android_stepSize = 13961;
        public static final int Slider_android_value = 13962;
        public static final int Slider_android_valueFrom = 13963;
        public static final int Slider_android_valueTo = 13964;
        public static final int Slider_haloColor = 13965;
        public static final int Slider_haloRadius = 13966;
        public static final int Slider_labelBehavior = 13967;
        public static final int Slider_labelStyle = 13968;
        public static final int Slider_thumbColor = 13969;
        public static final int Slider_thumbElevation = 13970;
        public static final int Slider_thumbRadius = 13971;
        public static final int Slider_thumbStrokeColor = 13972;
        public static final int Slider_thumbStrokeWidth = 13973;
        public static final int Slider_tickColor = 13974;
        public static final int Slider_tickColorActive = 13975;
        public static final int Slider_tickColorInactive = 13976;
        public static final int Slider_tickVisible = 13977;
        public static final int Slider_trackColor = 13978;
        public static final int Slider_trackColorActive = 13979;
        public static final int Slider_trackColorInactive = 13980;
        public static final int Slider_trackHeight = 13981;
        /**
         * SlidingUpPanelLayout's twelve umano entries take 13982 to 13993. The attr class below
         * has fields with the same umano names, numbered 1929 to 1940, so the two classes must not
         * be mixed up.
         */
        public static final int SlidingUpPanelLayout_umanoAnchorPoint = 13982;
        public static final int SlidingUpPanelLayout_umanoClipPanel = 13983;
        public static final int SlidingUpPanelLayout_umanoDragView = 13984;
        public static final int SlidingUpPanelLayout_umanoFadeColor = 13985;
        public static final int SlidingUpPanelLayout_umanoFlingVelocity = 13986;
        public static final int SlidingUpPanelLayout_umanoInitialState = 13987;
        public static final int SlidingUpPanelLayout_umanoOverlay = 13988;
        public static final int SlidingUpPanelLayout_umanoPanelHeight = 13989;
        public static final int SlidingUpPanelLayout_umanoParallaxOffset = 13990;
        public static final int SlidingUpPanelLayout_umanoScrollInterpolator = 13991;
        public static final int SlidingUpPanelLayout_umanoScrollableView = 13992;
        public static final int SlidingUpPanelLayout_umanoShadowHeight = 13993;
        /**
         * SmartRefreshLayout's android_ entries (13994, 13995) and srl entries (13996 to 14030)
         * form one block. The two _Layout entries listed next are numbered after it, at 14031 and
         * 14032.
         */
        public static final int SmartRefreshLayout_android_clipChildren = 13994;
        public static final int SmartRefreshLayout_android_clipToPadding = 13995;
        /**
         * These two values, 14031 and 14032, follow SmartRefreshLayout_srlReboundDuration (14030)
         * numerically despite being listed here.
         */
        public static final int SmartRefreshLayout_Layout_layout_srlBackgroundColor = 14031;
        public static final int SmartRefreshLayout_Layout_layout_srlSpinnerStyle = 14032;
        public static final int SmartRefreshLayout_srlAccentColor = 13996;
        public static final int SmartRefreshLayout_srlDisableContentWhenLoading = 13997;
        public static final int SmartRefreshLayout_srlDisableContentWhenRefresh = 13998;
        public static final int SmartRefreshLayout_srlDragRate = 13999;
        public static final int SmartRefreshLayout_srlEnableAutoLoadMore = 14000;
        public static final int SmartRefreshLayout_srlEnableClipFooterWhenFixedBehind = 14001;
        public static final int SmartRefreshLayout_srlEnableClipHeaderWhenFixedBehind = 14002;
        public static final int SmartRefreshLayout_srlEnableFooterFollowWhenLoadFinished = 14003;
        public static final int SmartRefreshLayout_srlEnableFooterFollowWhenNoMoreData = 14004;
        public static final int SmartRefreshLayout_srlEnableFooterTranslationContent = 14005;
        public static final int SmartRefreshLayout_srlEnableHeaderTranslationContent = 14006;
        public static final int SmartRefreshLayout_srlEnableLoadMore = 14007;
        public static final int SmartRefreshLayout_srlEnableLoadMoreWhenContentNotFull = 14008;
        public static final int SmartRefreshLayout_srlEnableNestedScrolling = 14009;
        public static final int SmartRefreshLayout_srlEnableOverScrollBounce = 14010;
        public static final int SmartRefreshLayout_srlEnableOverScrollDrag = 14011;
        public static final int SmartRefreshLayout_srlEnablePreviewInEditMode = 14012;
        public static final int SmartRefreshLayout_srlEnablePureScrollMode = 14013;
        public static final int SmartRefreshLayout_srlEnableRefresh = 14014;
        public static final int SmartRefreshLayout_srlEnableScrollContentWhenLoaded = 14015;
        public static final int SmartRefreshLayout_srlEnableScrollContentWhenRefreshed = 14016;
        public static final int SmartRefreshLayout_srlFixedFooterViewId = 14017;
        public static final int SmartRefreshLayout_srlFixedHeaderViewId = 14018;
        public static final int SmartRefreshLayout_srlFooterHeight = 14019;
        public static final int SmartRefreshLayout_srlFooterInsetStart = 14020;
        public static final int SmartRefreshLayout_srlFooterMaxDragRate = 14021;
        public static final int SmartRefreshLayout_srlFooterTranslationViewId = 14022;
        public static final int SmartRefreshLayout_srlFooterTriggerRate = 14023;
        public static final int SmartRefreshLayout_srlHeaderHeight = 14024;
        public static final int SmartRefreshLayout_srlHeaderInsetStart = 14025;
        public static final int SmartRefreshLayout_srlHeaderMaxDragRate = 14026;
        public static final int SmartRefreshLayout_srlHeaderTranslationViewId = 14027;
        public static final int SmartRefreshLayout_srlHeaderTriggerRate = 14028;
        public static final int SmartRefreshLayout_srlPrimaryColor = 14029;
        public static final int SmartRefreshLayout_srlReboundDuration = 14030;
        /**
         * Snackbar's three values are 14033, 14034 and 14035. The third,
         * Snackbar_snackbarTextViewStyle, appears further down after the SnackbarLayout entries,
         * whose own block runs from 14036.
         */
        public static final int Snackbar_snackbarButtonStyle = 14033;
        public static final int Snackbar_snackbarStyle = 14034;
        /**
         * SnackbarLayout takes 14036 to 14043 and begins right after the
         * Snackbar_snackbarTextViewStyle value of 14035 that is listed below.
         */
        public static final int SnackbarLayout_actionTextColorAlpha = 14036;
        public static final int SnackbarLayout_android_maxWidth = 14037;
        public static final int SnackbarLayout_animationMode = 14038;
        public static final int SnackbarLayout_backgroundOverlayColorAlpha = 14039;
        public static final int SnackbarLayout_backgroundTint = 14040;
        public static final int SnackbarLayout_backgroundTintMode = 14041;
        public static final int SnackbarLayout_elevation = 14042;
        public static final int SnackbarLayout_maxActionInlineWidth = 14043;

        /**
         * With value 14035 this entry belongs numerically between Snackbar_snackbarStyle (14034)
         * and SnackbarLayout_actionTextColorAlpha (14036), so a range check over Snackbar values
         * must include it.
         */
        public static final int Snackbar_snackbarTextViewStyle = 14035;
        /**
         * Spinner takes 14044 to 14048. Numerically, State_android_id and State_constraints follow
         * at 14049 and 14050, even though they are listed after StateSet.
         */
        public static final int Spinner_android_dropDownWidth = 14044;
        public static final int Spinner_android_entries = 14045;
        public static final int Spinner_android_popupBackground = 14046;
        public static final int Spinner_android_prompt = 14047;
        public static final int Spinner_popupTheme = 14048;
        /**
         * StateListDrawableItem_android_drawable is 14057, one past the StateListDrawable block of
         * 14051 to 14056 listed after it. StateSet_defaultState takes 14058, so the numeric order
         * of these groups is State, StateListDrawable, StateListDrawableItem, StateSet.
         */
        public static final int StateListDrawableItem_android_drawable = 14057;
        public static final int StateListDrawable_android_constantSize = 14051;
        public static final int StateListDrawable_android_dither = 14052;
        public static final int StateListDrawable_android_enterFadeDuration = 14053;
        public static final int StateListDrawable_android_exitFadeDuration = 14054;
        public static final int StateListDrawable_android_variablePadding = 14055;
        public static final int StateListDrawable_android_visible = 14056;
        public static final int StateSet_defaultState = 14058;
        /**
         * State_android_id (14049) and Transition_android_id (14317) and ViewStubCompat_android_id
         * (14380) are three separate constants. The android_id suffix does not map to one value.
         */
        public static final int State_android_id = 14049;
        public static final int State_constraints = 14050;
        /**
         * StyledPlayerControlView holds 26 entries, 14059 to 14084, and StyledPlayerView 34
         * entries, 14085 to 14118. Shared suffixes differ by 26 when both groups have every
         * attribute in between, for example ad_marker_color 14059 against 14085. The gap grows
         * where StyledPlayerView has extras such as auto_show.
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
         * StyledPlayerView_ad_marker_color is 14085, 26 above its control-view counterpart at
         * 14059. Further on, bar_gravity is 14062 against 14089, a gap of 27, because
         * StyledPlayerView's auto_show sits in between.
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
        /**
         * The dt_ group takes nine values, 14119 to 14127. dt_selectTextSize (14122) precedes
         * dt_selectedTextBold (14123) because 'T' sorts before 'e'.
         */
        public static final int SuporDateTimePicker_dt_dividerColor = 14119;
        public static final int SuporDateTimePicker_dt_layout = 14120;
        public static final int SuporDateTimePicker_dt_normalTextSize = 14121;
        public static final int SuporDateTimePicker_dt_selectTextSize = 14122;
        public static final int SuporDateTimePicker_dt_selectedTextBold = 14123;
        public static final int SuporDateTimePicker_dt_showLabel = 14124;
        public static final int SuporDateTimePicker_dt_textBold = 14125;
        public static final int SuporDateTimePicker_dt_textColor = 14126;
        public static final int SuporDateTimePicker_dt_themeColor = 14127;
        /**
         * SwipeMenuLayout's six entries span 14128 to 14133. contentViewId, leftViewId and
         * rightViewId are separate values, with ios and leftSwipe interleaved by name order.
         */
        public static final int SwipeMenuLayout_contentViewId = 14128;
        public static final int SwipeMenuLayout_ios = 14129;
        public static final int SwipeMenuLayout_leftSwipe = 14130;
        public static final int SwipeMenuLayout_leftViewId = 14131;
        public static final int SwipeMenuLayout_rightViewId = 14132;
        public static final int SwipeMenuLayout_swipeEnable = 14133;
        public static final int SwipeRefreshLayout_swipeRefreshLayoutProgressSpinnerBackgroundColor = 14134;
        /**
         * SwitchCompat takes fourteen values, 14135 to 14148. thumbTint and thumbTintMode (14144,
         * 14145) and trackTint and trackTintMode (14147, 14148) sit one apart, but the thumb pair
         * and the track pair are not spaced alike because track (14146) sits between them.
         */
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
         * TabBar, TabItem and TabLayout follow in that order (14150, 14153, 14156 onward) because
         * 'B' sorts before 'I' before 'L'. TabLayout runs 26 entries to 14181.
         */
        public static final int TabBar_android_textColor = 14150;
        public static final int TabBar_topIconSid = 14151;
        public static final int TabBar_topIconSize = 14152;
        public static final int TabItem_android_icon = 14153;
        public static final int TabItem_android_layout = 14154;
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
         * TextAppearance_android_fontFamily (14182) and TextAppearance_fontFamily (14194) are two
         * distinct constants twelve apart. The twelve android_ entries fill 14182 to 14193 before
         * the unprefixed ones begin.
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
        /**
         * TextAttr_dynamicTextSize (14198) and ButtonAttr_dynamicTextSize (12417) share a suffix
         * but belong to different groups and carry different numbers.
         */
        public static final int TextAttr_dynamicTextSize = 14198;
        public static final int TextInputEditText_textInputLayoutFocusedRectEnabled = 14199;
        /**
         * TextInputLayout is the largest group in this listing, 65 entries from 14200 to 14264
         * (14264 − 14200 + 1 = 65). Its five android_ entries come first, then box, counter,
         * endIcon, error, helper, hint, password, placeholder, prefix, shape, startIcon and suffix
         * families in name order.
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
        /**
         * The five passwordToggle entries (14244 to 14248) sit in the middle of the group between
         * hintTextColor and placeholderText. Any code relying on them must name each one, since no
         * base value plus offset is defined here.
         */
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
        /**
         * Three small groups follow: ThemeAttr (14265), ThemeEnforcement (14266 to 14268) and then
         * Toolbar from 14269. ThemeAttr precedes ThemeEnforcement because 'A' sorts before 'E'.
         */
        public static final int ThemeAttr_auThemeKey = 14265;
        public static final int ThemeEnforcement_android_textAppearance = 14266;
        public static final int ThemeEnforcement_enforceMaterialTheme = 14267;
        public static final int ThemeEnforcement_enforceTextAppearance = 14268;
        /**
         * Toolbar takes 30 values, 14269 to 14298. titleMargin (14291) comes before its four side
         * variants, and titleMargins (14296) follows them, because 's' sorts after 'B', 'E' and
         * 'T'.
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
        /**
         * Tooltip's seven entries (14299 to 14305) put six android_ names before backgroundTint.
         * Tooltip_backgroundTint is separate from ViewBackgroundHelper_backgroundTint at 14371.
         */
        public static final int Tooltip_android_layout_margin = 14299;
        public static final int Tooltip_android_minHeight = 14300;
        public static final int Tooltip_android_minWidth = 14301;
        public static final int Tooltip_android_padding = 14302;
        public static final int Tooltip_android_text = 14303;
        public static final int Tooltip_android_textAppearance = 14304;
        public static final int Tooltip_backgroundTint = 14305;
        /**
         * Transform's eleven entries, 14306 to 14316, all carry the android_ segment. rotation
         * precedes rotationX and rotationY, and translationX, Y and Z close the group.
         */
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
         * Transition has eleven entries from 14317 to 14327. Transition_android_id is the first,
         * ahead of autoTransition, because 'a' followed by 'n' sorts before 'a' followed by 'u'.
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
         * TriangleView takes four values, 14328 to 14331. triangleH and triangleW precede
         * triangle_direction since uppercase letters sort before '_'. The attr class has
         * like-named fields with their own numbers, 1902, 1904 and 1906.
         */
        public static final int TriangleView_bgColor = 14328;
        public static final int TriangleView_triangleH = 14329;
        public static final int TriangleView_triangleW = 14330;
        public static final int TriangleView_triangle_direction = 14331;
        /**
         * TwoLevelHeader holds twelve srl entries, 14332 to 14343. The Floor-related names come
         * between srlEnableTwoLevel and srlMaxRage in name order, not in any order of use.
         */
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
         * UIndicator takes thirteen values, 14344 to 14356. Its circle_ and rect_ entries are
         * grouped by their leading word: circle_circle_radius first, rect_rect_itemWidth last of
         * that family, then selected_color and spacing.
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
        /**
         * UserHelpItemView's title (14358) and title_number (14359) are separate; a shorter name
         * takes the lower number.
         */
        public static final int UserHelpItemView_question_content = 14357;
        public static final int UserHelpItemView_title = 14358;
        public static final int UserHelpItemView_title_number = 14359;
        /**
         * Variant_constraints (14360) is not the same constant as State_constraints (14050).
         * Variant's four region_ entries take 14361 to 14364.
         */
        public static final int Variant_constraints = 14360;
        public static final int Variant_region_heightLessThan = 14361;
        public static final int Variant_region_heightMoreThan = 14362;
        public static final int Variant_region_widthLessThan = 14363;
        public static final int Variant_region_widthMoreThan = 14364;
        /**
         * View_android_theme (14366) and View_theme (14369) are distinct, three apart, and neither
         * equals attr.theme (1831).
         */
        public static final int View_android_focusable = 14365;
        public static final int View_android_theme = 14366;
        public static final int View_paddingEnd = 14367;
        public static final int View_paddingStart = 14368;
        public static final int View_theme = 14369;
        /**
         * ViewBackgroundHelper (14370 to 14372), ViewPager2 (14373), ViewPagerIndicator (14374 to
         * 14379) and ViewStubCompat (14380 to 14382) follow one another. ViewPager2 sorts before
         * ViewPagerIndicator because the digit '2' is lower than 'I'.
         */
        public static final int ViewBackgroundHelper_android_background = 14370;
        public static final int ViewBackgroundHelper_backgroundTint = 14371;
        public static final int ViewBackgroundHelper_backgroundTintMode = 14372;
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
         * ViewfinderView is the last group, seventeen entries from 14383 to
         * ViewfinderView_labelTextColor at 14399, the largest styleable value shown.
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
  /**
   * Layout constants are numbered from 8277 to 8346. Counting entries confirms the block is
   * contiguous: 70 fields cover the 70 values in that range.
   */
  public static final class layout {
    /**
     * The abc_ entries take 8277 to 8305, 29 values, before the activity_ names begin at 8306,
     * since 'b' sorts before 'c'.
     */
    public static final int abc_action_bar_title_item = 8277;

    public static final int abc_action_bar_up_container = 8278;

    public static final int abc_action_bar_view_list_nav_layout = 8279;

    public static final int abc_action_menu_item_layout = 8280;

    public static final int abc_action_menu_layout = 8281;

    public static final int abc_action_mode_bar = 8282;

    public static final int abc_action_mode_close_item_material = 8283;

    public static final int abc_activity_chooser_view = 8284;

    public static final int abc_activity_chooser_view_list_item = 8285;

    public static final int abc_alert_dialog_button_bar_material = 8286;

    public static final int abc_alert_dialog_material = 8287;

    public static final int abc_alert_dialog_title_material = 8288;

    public static final int abc_cascading_menu_item_layout = 8289;

    public static final int abc_dialog_title_material = 8290;

    public static final int abc_expanded_menu_layout = 8291;

    public static final int abc_list_menu_item_checkbox = 8292;

    public static final int abc_list_menu_item_icon = 8293;

    public static final int abc_list_menu_item_layout = 8294;

    public static final int abc_list_menu_item_radio = 8295;

    public static final int abc_popup_menu_header_item_layout = 8296;

    public static final int abc_popup_menu_item_layout = 8297;

    public static final int abc_screen_content_include = 8298;

    public static final int abc_screen_simple = 8299;

    public static final int abc_screen_simple_overlay_action_mode = 8300;

    public static final int abc_screen_toolbar = 8301;

    public static final int abc_search_dropdown_item_icons_2line = 8302;

    public static final int abc_search_view = 8303;

    public static final int abc_select_dialog_material = 8304;

    public static final int abc_tooltip = 8305;

    /**
     * The activity_ names start at 8306 and continue to the end of this class at 8346.
     */
    public static final int activity_about = 8306;

    public static final int activity_add_qrdevices = 8307;

    public static final int activity_add_wish = 8308;

    public static final int activity_advice_feedback = 8309;

    public static final int activity_advice_feedback_detail = 8310;

    public static final int activity_advice_feedback_record = 8311;

    public static final int activity_app_scheme = 8312;

    public static final int activity_base = 8313;

    public static final int activity_calender_web = 8314;

    /**
     * activity_capture_v2 (8315) and activity_capture_v2_landscape (8316) are separate constants.
     * Code that picks one by orientation must reference both names; neither is computed from the
     * other.
     */
    public static final int activity_capture_v2 = 8315;

    public static final int activity_capture_v2_landscape = 8316;

    public static final int activity_chooselocation = 8317;

    public static final int activity_city_select = 8318;

    public static final int activity_collection_msg = 8319;

    /**
     * activity_common_search_result (8320) and its _v2 form (8321) are adjacent. A version suffix
     * only makes a new name with the next number, so both stay valid side by side.
     */
    public static final int activity_common_search_result = 8320;

    public static final int activity_common_search_result_v2 = 8321;

    public static final int activity_community_web = 8322;

    public static final int activity_cooking_eval_detail = 8323;

    public static final int activity_cooking_eval_success = 8324;

    public static final int activity_cooking_evaluation = 8325;

    public static final int activity_cooking_record = 8326;

    public static final int activity_cooking_record_search = 8327;

    public static final int activity_cooking_record_v2 = 8328;

    public static final int activity_country_code = 8329;

    public static final int activity_custom_scan = 8330;

    public static final int activity_debug_setting = 8331;

    public static final int activity_dialog_mine_account = 8332;

    public static final int activity_easy_web = 8333;

    public static final int activity_endisable_service = 8334;

    public static final int activity_enhance_login_dialog = 8335;

    public static final int activity_exo_player = 8336;

    public static final int activity_favorites_tag = 8337;

    public static final int activity_feedback = 8338;

    public static final int activity_follow_answer = 8339;

    public static final int activity_function_introduction = 8340;

    public static final int activity_h5_bugme_setting = 8341;

    public static final int activity_h5map = 8342;

    public static final int activity_image_grid = 8343;

    public static final int activity_into_search_v2 = 8344;

    public static final int activity_ips = 8345;

    /**
     * activity_ips_detail at 8346 is the highest layout value shown.
     */
    public static final int activity_ips_detail = 8346;
  }
  /**
   * Menu constants occupy 9060 to 9062.
   */
  public static final class menu {
    /**
     * example_menu (9060) and example_menu2 (9061) are separate fields with consecutive numbers.
     */
    public static final int example_menu = 9060;

    public static final int example_menu2 = 9061;

    public static final int ucrop_menu_activity = 9062;
  }
  /**
   * Plurals continue right after the menu numbers: 9063 to 9065, one above menu's last value of
   * 9062.
   */
  public static final class plurals {
    public static final int exo_controls_fastforward_by_amount_description = 9063;

    public static final int exo_controls_rewind_by_amount_description = 9064;

    public static final int mtrl_badge_content_description = 9065;
  }
  /**
   * String constants run from 10686 to 11087. Counting entries shows 402 fields for the 402 values
   * in that range, so no number repeats within the class.
   */
  public static final class string {
    /**
     * scan_network_info at 10686 is the lowest string value shown. The names follow character-code
     * order, so scan_tip (10687) precedes scan_title (10688) because 'i' comes before 'i' followed
     * by 't'.
     */
    public static final int scan_network_info = 10686;

    public static final int scan_tip = 10687;

    public static final int scan_title = 10688;

    public static final int sdk_info = 10689;

    public static final int search = 10690;

    public static final int search_audio = 10691;

    public static final int search_code_hint = 10692;

    public static final int search_cooking_record = 10693;

    public static final int search_empty = 10694;

    public static final int search_history_v2 = 10695;

    public static final int search_menu_title = 10696;

    public static final int seek_bar_start = 10697;

    public static final int select = 10698;

    public static final int select_device = 10699;

    public static final int select_from_alum = 10700;

    public static final int select_from_photo = 10701;

    public static final int select_photo_count = 10702;

    public static final int select_photo_edit_finish = 10703;

    public static final int select_photo_maxsmag = 10704;

    public static final int select_wifi_title = 10705;

    public static final int send = 10706;

    /**
     * sendCheckCode (10707) sorts before send_to_contact (10708) because uppercase 'C' is lower
     * than '_'. Mixed naming styles in this class are ordered by raw character code.
     */
    public static final int sendCheckCode = 10707;

    public static final int send_to_contact = 10708;

    public static final int send_to_favorites = 10709;

    public static final int sequence = 10710;

    public static final int server_pre = 10711;

    public static final int server_release = 10712;

    public static final int server_test = 10713;

    public static final int service = 10714;

    public static final int setting = 10715;

    public static final int setting_address = 10716;

    /**
     * Several settings come as a pair, a base name and an _e form, such as setting_address (10716)
     * and setting_address_e (10717). The two are separate constants; code needing both must name
     * both.
     */
    public static final int setting_address_e = 10717;

    public static final int setting_ali_run = 10718;

    public static final int setting_ali_run_e = 10719;

    public static final int setting_camera = 10720;

    public static final int setting_camera_e = 10721;

    public static final int setting_invoicetitle = 10722;

    public static final int setting_invoicetitle_e = 10723;

    public static final int setting_nfc_init = 10724;

    public static final int setting_record = 10725;

    public static final int setting_record_e = 10726;

    public static final int setting_taobao_auth = 10727;

    public static final int setting_title = 10728;

    public static final int setting_user_info = 10729;

    public static final int setting_user_location = 10730;

    public static final int setting_user_location_e = 10731;

    public static final int setting_write_photos_album = 10732;

    public static final int setting_write_photos_album_e = 10733;

    public static final int settings_page = 10734;

    public static final int sex_hint = 10735;

    /**
     * The sg_ entries (10736 to 10739) and share_ entries (10740 to 10758) follow in name order.
     * share_ex_title (10744) precedes share_fail (10745) because 'e' sorts before 'f'.
     */
    public static final int sg_app_store_not_exist = 10736;

    public static final int sg_app_store_select = 10737;

    public static final int sg_dialog_ok = 10738;

    public static final int sg_permission_failed = 10739;

    public static final int share_auth = 10740;

    public static final int share_auth_fail = 10741;

    public static final int share_dialog_msg = 10742;

    public static final int share_dialog_title = 10743;

    public static final int share_ex_title = 10744;

    public static final int share_fail = 10745;

    public static final int share_friend = 10746;

    public static final int share_loading = 10747;

    public static final int share_name_laiwang = 10748;

    public static final int share_name_laiwang_timeline = 10749;

    public static final int share_name_linkcopy = 10750;

    public static final int share_name_sms = 10751;

    public static final int share_name_weibo = 10752;

    public static final int share_ok = 10753;

    public static final int share_search = 10754;

    public static final int share_str = 10755;

    public static final int share_success = 10756;

    public static final int share_to_weibo = 10757;

    public static final int share_uninstall = 10758;

    public static final int show_origin = 10759;

    public static final int show_result_tips = 10760;

    public static final int signature_placeholder = 10761;

    public static final int skip = 10762;

    public static final int skip_confirm = 10763;

    public static final int skip_info = 10764;

    public static final int slm_uc_warning = 10765;

    public static final int splash_start = 10766;

    /**
     * The srl_ strings take 10767 to 10783. Footer and header variants have separate numbers, for
     * example srl_footer_loading 10771 against srl_header_loading 10778. These are string
     * constants and are unrelated to the srl attribute numbers in the attr and styleable classes.
     */
    public static final int srl_component_falsify = 10767;

    public static final int srl_content_empty = 10768;

    public static final int srl_footer_failed = 10769;

    public static final int srl_footer_finish = 10770;

    public static final int srl_footer_loading = 10771;

    public static final int srl_footer_nothing = 10772;

    public static final int srl_footer_pulling = 10773;

    public static final int srl_footer_refreshing = 10774;

    public static final int srl_footer_release = 10775;

    public static final int srl_header_failed = 10776;

    public static final int srl_header_finish = 10777;

    public static final int srl_header_loading = 10778;

    public static final int srl_header_pulling = 10779;

    public static final int srl_header_refreshing = 10780;

    public static final int srl_header_release = 10781;

    public static final int srl_header_secondary = 10782;

    public static final int srl_header_update = 10783;

    /**
     * sss is an ordinary field at 10784 with no special handling; it sorts after srl_header_update
     * because 's' is higher than 'r'.
     */
    public static final int sss = 10784;

    public static final int start_info = 10785;

    public static final int start_wechat = 10786;

    public static final int start_wechat_notification = 10787;

    public static final int startdownload = 10788;

    public static final int state_error = 10789;

    public static final int status_bar_notification_info_overflow = 10790;

    /**
     * The str_ entries run from 10791 to 10836. str_using_mobile_network (10828) is followed by
     * its _with_size and _without_size variants at 10829 and 10830, each its own constant.
     */
    public static final int str_add_one_more = 10791;

    public static final int str_audio_playing_icon = 10792;

    public static final int str_brightness = 10793;

    public static final int str_cant_choose_both = 10794;

    public static final int str_compress_progress_pattern = 10795;

    public static final int str_continue_play = 10796;

    public static final int str_current_playing = 10797;

    public static final int str_default_choose_img = 10798;

    public static final int str_default_time = 10799;

    public static final int str_done = 10800;

    public static final int str_down_photo = 10801;

    public static final int str_edit = 10802;

    public static final int str_edit_video = 10803;

    public static final int str_edit_video_hint = 10804;

    public static final int str_error_file_io = 10805;

    public static final int str_exit = 10806;

    public static final int str_failed_network_error = 10807;

    public static final int str_failed_other_reason = 10808;

    public static final int str_gif_download_failed = 10809;

    public static final int str_gif_pixcel_too_large = 10810;

    public static final int str_gif_size_too_large = 10811;

    public static final int str_history_pic = 10812;

    public static final int str_invalid_file_type = 10813;

    public static final int str_invalid_save_folder = 10814;

    public static final int str_invalid_source_data = 10815;

    public static final int str_is_playing = 10816;

    public static final int str_media_time_pattern = 10817;

    public static final int str_music_playing = 10818;

    public static final int str_no_name_song = 10819;

    public static final int str_photo_desc = 10820;

    public static final int str_playing_unknow_song_name = 10821;

    public static final int str_recognize_code_from_pic = 10822;

    public static final int str_retry = 10823;

    public static final int str_save_gif = 10824;

    public static final int str_save_to_album = 10825;

    public static final int str_start_play_video = 10826;

    public static final int str_stop_play_video = 10827;

    public static final int str_using_mobile_network = 10828;

    public static final int str_using_mobile_network_with_size = 10829;

    public static final int str_using_mobile_network_without_size = 10830;

    public static final int str_video_compressing = 10831;

    public static final int str_video_desc = 10832;

    public static final int str_video_preview = 10833;

    public static final int str_video_thumb = 10834;

    public static final int str_volume = 10835;

    public static final int str_wait_photo_download = 10836;

    /**
     * string_help_text (10837) sorts after the str_ entries because 'i' is higher than '_'.
     */
    public static final int string_help_text = 10837;

    public static final int submit = 10838;

    public static final int submit_success = 10839;

    public static final int supor = 10840;

    public static final int supor_employee = 10841;

    public static final int sure = 10842;

    public static final int switch_page = 10843;

    public static final int switch_to_back_camera = 10844;

    public static final int switch_to_front_camera = 10845;

    public static final int symbol = 10846;

    public static final int syncupfail = 10847;

    public static final int system_permission = 10848;

    public static final int systemerror = 10849;

    public static final int take_photo = 10850;

    public static final int take_picture = 10851;

    public static final int talkback_picture = 10852;

    public static final int talkback_video = 10853;

    public static final int taste_select = 10854;

    public static final int thanks_eval = 10855;

    public static final int the_end = 10856;

    public static final int the_end_sub = 10857;

    public static final int this_month = 10858;

    public static final int timeAfter = 10859;

    public static final int time_min = 10860;

    public static final int time_pattern = 10861;

    /**
     * The tiny_ entries take 10862 to 10899. Their remote_debug and trace_debug subsets are each
     * contiguous, 10870 to 10878 and 10888 to 10897.
     */
    public static final int tiny_apologize_for_the_delay = 10862;

    public static final int tiny_back_to_home = 10863;

    public static final int tiny_being_init_authorization_panel = 10864;

    public static final int tiny_close = 10865;

    public static final int tiny_favorite = 10866;

    public static final int tiny_menu_arrow_icon_font = 10867;

    public static final int tiny_more = 10868;

    public static final int tiny_nfc_service_name = 10869;

    public static final int tiny_remote_debug_connect_interrupt = 10870;

    public static final int tiny_remote_debug_connected = 10871;

    public static final int tiny_remote_debug_connecting = 10872;

    public static final int tiny_remote_debug_disconnected = 10873;

    public static final int tiny_remote_debug_exit_cancel = 10874;

    public static final int tiny_remote_debug_exit_confirm = 10875;

    public static final int tiny_remote_debug_exit_dialog_title = 10876;

    public static final int tiny_remote_debug_hit_break_point = 10877;

    public static final int tiny_remote_debug_no_network = 10878;

    public static final int tiny_request_bluetooth_permission = 10879;

    public static final int tiny_request_camera_permission = 10880;

    public static final int tiny_request_clipboard_permission = 10881;

    public static final int tiny_request_contact_permission = 10882;

    public static final int tiny_request_location_permission = 10883;

    public static final int tiny_request_maincity_permission = 10884;

    public static final int tiny_request_photo_permission = 10885;

    public static final int tiny_request_record_permission = 10886;

    public static final int tiny_server_busy_error = 10887;

    /**
     * The trace_debug entries include _experience_ and _network_ variants (10892 to 10897), which
     * sort after the plain connect, connected, connecting and disconnected forms at 10888 to
     * 10891.
     */
    public static final int tiny_trace_debug_connect_interrupt = 10888;

    public static final int tiny_trace_debug_connected = 10889;

    public static final int tiny_trace_debug_connecting = 10890;

    public static final int tiny_trace_debug_disconnected = 10891;

    public static final int tiny_trace_debug_experience_connect_interrupt = 10892;

    public static final int tiny_trace_debug_experience_connected = 10893;

    public static final int tiny_trace_debug_experience_disconnected = 10894;

    public static final int tiny_trace_debug_network_connect_interrupt = 10895;

    public static final int tiny_trace_debug_network_connected = 10896;

    public static final int tiny_trace_debug_network_disconnected = 10897;

    public static final int tiny_unfavorite = 10898;

    public static final int tiny_user_cancel_authorization = 10899;

    public static final int tinyapp_provider = 10900;

    public static final int tips = 10901;

    public static final int tips_beauty_off = 10902;

    public static final int tips_beauty_on = 10903;

    public static final int tips_camera_error = 10904;

    public static final int tips_leave_to_cancel = 10905;

    public static final int tips_mic_error = 10906;

    public static final int tips_press_to_record = 10907;

    public static final int tips_recipe = 10908;

    public static final int tips_record_too_short = 10909;

    public static final int tips_sdcard_error = 10910;

    public static final int tips_sdcard_not_enough = 10911;

    public static final int tips_start_work = 10912;

    public static final int tips_status_working = 10913;

    public static final int tips_take_pic_error = 10914;

    public static final int tips_unable_to_flush = 10915;

    public static final int tips_up_to_cancel = 10916;

    /**
     * title_bar (10917) is followed by four icon_font_unicode entries, 10918 to 10921. The
     * unfavorite form comes last, after more, because 'u' is higher than 'm'.
     */
    public static final int title_bar = 10917;

    public static final int title_bar_close_icon_font_unicode = 10918;

    public static final int title_bar_favorite_icon_font_unicode = 10919;

    public static final int title_bar_more_icon_font_unicode = 10920;

    public static final int title_bar_unfavorite_icon_font_unicode = 10921;

    public static final int to_bind = 10922;

    public static final int to_buy = 10923;

    public static final int to_open = 10924;

    public static final int to_open_news = 10925;

    public static final int to_play = 10926;

    public static final int to_set_permission = 10927;

    public static final int to_start = 10928;

    public static final int today = 10929;

    public static final int total_cooking_count = 10930;

    public static final int total_pic = 10931;

    public static final int total_pic_count = 10932;

    public static final int touch_to_exit = 10933;

    public static final int trace_debug_exit = 10934;

    /**
     * tryAgin (10935) precedes try_again_once (10936) because uppercase 'A' is lower than '_'.
     */
    public static final int tryAgin = 10935;

    public static final int try_again_once = 10936;

    public static final int turn_off_beauty = 10937;

    public static final int turn_off_flash = 10938;

    public static final int turn_on_beauty = 10939;

    public static final int turn_on_flash = 10940;

    public static final int txt_chage = 10941;

    public static final int txt_normal = 10942;

    public static final int txt_top = 10943;

    /**
     * The type_ entries (10944 to 10952) carry letter-and-digit name parts. The int values are
     * just their places in this sequence, and the digits in a name do not enter into the number.
     */
    public static final int type_air_fryer_828 = 10944;

    public static final int type_air_fryer_855 = 10945;

    public static final int type_blender_907r = 10946;

    public static final int type_blender_q8 = 10947;

    public static final int type_dcg_801 = 10948;

    public static final int type_electric_oven_813 = 10949;

    public static final int type_es_c18 = 10950;

    public static final int type_es_c861 = 10951;

    public static final int type_rice_cooker_682 = 10952;

    /**
     * ucrop_ strings take 10953 to 10959 and umcsdk_ strings follow from 10960 to 11005.
     */
    public static final int ucrop_crop = 10953;

    public static final int ucrop_gif_tag = 10954;

    public static final int ucrop_label_edit_photo = 10955;

    public static final int ucrop_label_original = 10956;

    public static final int ucrop_menu_crop = 10957;

    public static final int ucrop_rotate = 10958;

    public static final int ucrop_scale = 10959;

    /**
     * The umcsdk_ block spans 46 values, 10960 to 11005. umcsdk_login (10975) comes before its
     * longer forms such as umcsdk_login_account_info_expire (10976).
     */
    public static final int umcsdk_account_login = 10960;

    public static final int umcsdk_account_name = 10961;

    public static final int umcsdk_auto_login = 10962;

    public static final int umcsdk_auto_login_ing = 10963;

    public static final int umcsdk_capability = 10964;

    public static final int umcsdk_capaids_text = 10965;

    public static final int umcsdk_cmcc_wap = 10966;

    public static final int umcsdk_cmcc_wifi = 10967;

    public static final int umcsdk_get = 10968;

    public static final int umcsdk_get_sms_code = 10969;

    public static final int umcsdk_getphonenumber_timeout = 10970;

    public static final int umcsdk_getsmscode_failure = 10971;

    public static final int umcsdk_hint_passwd = 10972;

    public static final int umcsdk_hint_username = 10973;

    public static final int umcsdk_local_mobile = 10974;

    public static final int umcsdk_login = 10975;

    public static final int umcsdk_login_account_info_expire = 10976;

    public static final int umcsdk_login_failure = 10977;

    public static final int umcsdk_login_ing = 10978;

    public static final int umcsdk_login_limit = 10979;

    public static final int umcsdk_login_other_number = 10980;

    public static final int umcsdk_login_owner_number = 10981;

    public static final int umcsdk_login_success = 10982;

    public static final int umcsdk_network_error = 10983;

    public static final int umcsdk_oauth_version_name = 10984;

    public static final int umcsdk_openapi_error = 10985;

    public static final int umcsdk_other_wap = 10986;

    public static final int umcsdk_other_wifi = 10987;

    public static final int umcsdk_permission = 10988;

    public static final int umcsdk_permission_no = 10989;

    public static final int umcsdk_permission_ok = 10990;

    public static final int umcsdk_permission_tips = 10991;

    public static final int umcsdk_phonenumber_failure = 10992;

    public static final int umcsdk_pref_about = 10993;

    public static final int umcsdk_pref_item1 = 10994;

    public static final int umcsdk_pref_item2 = 10995;

    public static final int umcsdk_pref_value1 = 10996;

    public static final int umcsdk_pref_value2 = 10997;

    public static final int umcsdk_sms_login = 10998;

    public static final int umcsdk_smscode_error = 10999;

    public static final int umcsdk_smscode_wait_time = 11000;

    public static final int umcsdk_smslogin_failure = 11001;

    public static final int umcsdk_sure = 11002;

    public static final int umcsdk_switch_account = 11003;

    public static final int umcsdk_verify_identity = 11004;

    public static final int umcsdk_version_name = 11005;

    public static final int unit_pic = 11006;

    public static final int unknown_app_name = 11007;

    public static final int unsatisfy = 11008;

    public static final int update_now = 11009;

    public static final int upload_photo = 11010;

    public static final int upload_photo_video = 11011;

    public static final int upload_video = 11012;

    public static final int use_photo = 11013;

    public static final int user_close_account = 11014;

    public static final int user_info_chronology = 11015;

    public static final int user_info_face_img = 11016;

    public static final int user_info_gender = 11017;

    public static final int user_info_mobile = 11018;

    public static final int user_info_nick_name = 11019;

    public static final int user_info_register = 11020;

    public static final int user_info_user_sign = 11021;

    public static final int user_page = 11022;

    public static final int user_search_empty = 11023;

    public static final int useragent = 11024;

    public static final int using_help = 11025;

    public static final int using_help_des = 11026;

    public static final int version = 11027;

    public static final int version_prefix = 11028;

    public static final int version_update = 11029;

    public static final int video = 11030;

    public static final int video_click_preview = 11031;

    public static final int video_file_expired_or_deleted = 11032;

    public static final int video_has_saved_to = 11033;

    public static final int video_size = 11034;

    public static final int video_tips_double_click = 11035;

    public static final int vip_label1 = 11036;

    public static final int vip_name1 = 11037;

    public static final int voice_search = 11038;

    public static final int waiting = 11039;

    public static final int waring = 11040;

    public static final int warnning = 11041;

    public static final int webar_permission_camera_allow = 11042;

    public static final int webar_permission_camera_content = 11043;

    public static final int webar_permission_camera_deny = 11044;

    public static final int webar_permission_camera_title = 11045;

    /**
     * wechat_ with a trailing underscore is a legal, distinct identifier at 11046. It sorts before
     * wechat_notification (11047) because a shorter name precedes names that extend it.
     */
    public static final int wechat_ = 11046;

    public static final int wechat_notification = 11047;

    public static final int wechat_notification_1 = 11048;

    public static final int wechat_notification_1new = 11049;

    public static final int wechat_notification_2 = 11050;

    public static final int wechat_notification_3 = 11051;

    public static final int wechat_notification_4 = 11052;

    public static final int wechat_notification_5 = 11053;

    public static final int wechat_notification_6 = 11054;

    /**
     * wechat_notification_step (11055) and its numbered subentries _step_1 through _step_3_3
     * (11056 to 11062) are independent constants; the digits in a name encode no offset.
     */
    public static final int wechat_notification_step = 11055;

    public static final int wechat_notification_step_1 = 11056;

    public static final int wechat_notification_step_2_1 = 11057;

    public static final int wechat_notification_step_2_2 = 11058;

    public static final int wechat_notification_step_2_3 = 11059;

    public static final int wechat_notification_step_3_1 = 11060;

    public static final int wechat_notification_step_3_2 = 11061;

    public static final int wechat_notification_step_3_3 = 11062;

    public static final int wechat_pyq = 11063;

    public static final int week_new = 11064;

    public static final int weekly_report = 11065;

    public static final int weibo = 11066;

    public static final int weixin_not_install = 11067;

    public static final int weixin_not_support_api = 11068;

    public static final int welcome = 11069;

    public static final int whetherdownload = 11070;

    public static final int wifidownload = 11071;

    public static final int wish_des = 11072;

    public static final int wish_list = 11073;

    public static final int wish_name = 11074;

    public static final int wish_tip1 = 11075;

    public static final int wish_tip2 = 11076;

    public static final int wish_tip3 = 11077;

    public static final int wish_title_tip1 = 11078;

    public static final int withdraw = 11079;

    public static final int withdraw_confirm = 11080;

    public static final int x_recycler_click_load_more = 11081;

    public static final int x_recycler_data_empty = 11082;

    public static final int x_recycler_load_error = 11083;

    public static final int x_recycler_load_more_message = 11084;

    public static final int x_recycler_more_not = 11085;

    public static final int year = 11086;

    /**
     * yes at 11087 is the highest string value shown.
     */
    public static final int yes = 11087;
  }
  /**
   * Ids are written as hexadecimal literals, unlike most other classes here, but they are the same
   * int type. Leading zeros change nothing, so 0x00001894 equals 0x1894. The 511 fields cover the
   * 511 values from 0x1894 to 0x1a92, so the block is contiguous.
   */
  public static final class id {
    /**
     * 0x00001894 is the lowest id value shown. The h5_ entries continue through h5_web_content at
     * 0x00001919.
     */
    public static final int h5_audialog_content_auth_content = 0x00001894;

    public static final int h5_audialog_content_auth_isv_tip = 0x00001895;

    public static final int h5_audialog_content_auth_protocol = 0x00001896;

    public static final int h5_audialog_content_auth_realcontent = 0x00001897;

    public static final int h5_audialog_content_auth_title = 0x00001898;

    public static final int h5_audialog_content_container = 0x00001899;

    /**
     * The hex sequence continues past 9 into letters: 0x00001899 is followed by 0x0000189a,
     * exactly one higher. When comparing ids, work in hex or convert both sides; do not compare
     * digit strings.
     */
    public static final int h5_audialog_footer_confirm = 0x0000189a;

    public static final int h5_audialog_footer_container = 0x0000189b;

    public static final int h5_audialog_footer_reject = 0x0000189c;

    public static final int h5_bt_dot = 0x0000189d;

    public static final int h5_bt_dot1 = 0x0000189e;

    public static final int h5_bt_dot_bg = 0x0000189f;

    public static final int h5_bt_dot_bg1 = 0x000018a0;

    public static final int h5_bt_dot_number = 0x000018a1;

    public static final int h5_bt_dot_number1 = 0x000018a2;

    public static final int h5_bt_image = 0x000018a3;

    public static final int h5_bt_image1 = 0x000018a4;

    public static final int h5_bt_options = 0x000018a5;

    public static final int h5_bt_options1 = 0x000018a6;

    public static final int h5_bt_text = 0x000018a7;

    public static final int h5_bt_text1 = 0x000018a8;

    public static final int h5_bugme_clear_all = 0x000018a9;

    public static final int h5_bugme_clear_tab = 0x000018aa;

    public static final int h5_bugme_info_appid = 0x000018ab;

    public static final int h5_bugme_info_button_dump = 0x000018ac;

    public static final int h5_bugme_info_button_screenshot = 0x000018ad;

    public static final int h5_bugme_info_name = 0x000018ae;

    public static final int h5_bugme_info_pkg_nick = 0x000018af;

    public static final int h5_bugme_info_version = 0x000018b0;

    public static final int h5_bugme_info_webview = 0x000018b1;

    public static final int h5_bugme_tabs = 0x000018b2;

    public static final int h5_bugme_viewPager = 0x000018b3;

    public static final int h5_buttonLayout = 0x000018b4;

    public static final int h5_close_tv = 0x000018b5;

    public static final int h5_contentView = 0x000018b6;

    public static final int h5_custom_view = 0x000018b7;

    public static final int h5_description = 0x000018b8;

    public static final int h5_embed_title_search = 0x000018b9;

    public static final int h5_embed_title_search_stub = 0x000018ba;

    public static final int h5_embedview_idfromjs = 0x000018bb;

    public static final int h5_embedview_zindex = 0x000018bc;

    public static final int h5_error_check_layout = 0x000018bd;

    public static final int h5_false_image = 0x000018be;

    public static final int h5_font_bar = 0x000018bf;

    public static final int h5_font_blank = 0x000018c0;

    public static final int h5_font_close = 0x000018c1;

    public static final int h5_font_size1 = 0x000018c2;

    public static final int h5_font_size2 = 0x000018c3;

    public static final int h5_font_size3 = 0x000018c4;

    public static final int h5_font_size4 = 0x000018c5;

    public static final int h5_fragment = 0x000018c6;

    public static final int h5_full_search_bar = 0x000018c7;

    public static final int h5_full_search_bar_stub = 0x000018c8;

    public static final int h5_h_divider = 0x000018c9;

    public static final int h5_h_divider_intitle = 0x000018ca;

    public static final int h5_iv_bg_image = 0x000018cb;

    public static final int h5_iv_font_close = 0x000018cc;

    public static final int h5_iv_font_size1 = 0x000018cd;

    public static final int h5_iv_font_size2 = 0x000018ce;

    public static final int h5_iv_font_size3 = 0x000018cf;

    public static final int h5_iv_font_size4 = 0x000018d0;

    public static final int h5_iv_icon = 0x000018d1;

    public static final int h5_ll_lv_nav_title = 0x000018d2;

    public static final int h5_ll_lv_title = 0x000018d3;

    public static final int h5_ll_lv_title_loading = 0x000018d4;

    public static final int h5_ll_title = 0x000018d5;

    public static final int h5_ll_title_stub = 0x000018d6;

    public static final int h5_loading_body = 0x000018d7;

    public static final int h5_loading_message = 0x000018d8;

    public static final int h5_loading_progress = 0x000018d9;

    public static final int h5_loading_view = 0x000018da;

    public static final int h5_lv_nav_back = 0x000018db;

    public static final int h5_lv_nav_back_loading = 0x000018dc;

    public static final int h5_lv_tv_title = 0x000018dd;

    public static final int h5_ly_providerLayout = 0x000018de;

    public static final int h5_ly_provider_layout = 0x000018df;

    public static final int h5_marginLeftView = 0x000018e0;

    public static final int h5_marginRightView = 0x000018e1;

    public static final int h5_material_background = 0x000018e2;

    public static final int h5_message = 0x000018e3;

    public static final int h5_message_content_view = 0x000018e4;

    public static final int h5_mini_toast_icon = 0x000018e5;

    public static final int h5_mini_toast_text = 0x000018e6;

    public static final int h5_nav_back = 0x000018e7;

    public static final int h5_nav_back_to_home = 0x000018e8;

    public static final int h5_nav_close = 0x000018e9;

    public static final int h5_nav_disclaimer = 0x000018ea;

    public static final int h5_nav_loading = 0x000018eb;

    public static final int h5_nav_loading_loading = 0x000018ec;

    public static final int h5_nav_loading_stub = 0x000018ed;

    public static final int h5_nav_options = 0x000018ee;

    public static final int h5_nav_options1 = 0x000018ef;

    public static final int h5_nav_seg_group = 0x000018f0;

    public static final int h5_pb_progress = 0x000018f1;

    public static final int h5_pc_container = 0x000018f2;

    public static final int h5_popmenu_container = 0x000018f3;

    public static final int h5_popmenu_dot = 0x000018f4;

    public static final int h5_popmenu_dot_bg = 0x000018f5;

    public static final int h5_popmenu_dot_num = 0x000018f6;

    public static final int h5_progress_pb = 0x000018f7;

    public static final int h5_pullrefresh_loading = 0x000018f8;

    public static final int h5_pullrefresh_progress = 0x000018f9;

    public static final int h5_pullrefresh_title = 0x000018fa;

    public static final int h5_rl_title = 0x000018fb;

    public static final int h5_rl_title_bar = 0x000018fc;

    public static final int h5_segment_item1 = 0x000018fd;

    public static final int h5_segment_item2 = 0x000018fe;

    public static final int h5_segment_item3 = 0x000018ff;

    /**
     * 0x000018ff is followed by 0x00001900 here, a carry in the hex digits that is still a step of
     * one.
     */
    public static final int h5_segment_item4 = 0x00001900;

    public static final int h5_sessiontab_stub = 0x00001901;

    public static final int h5_sessiontabcontainer = 0x00001902;

    public static final int h5_status_bar_adjust_view = 0x00001903;

    public static final int h5_tabbaritem_badge = 0x00001904;

    public static final int h5_tabbaritem_dotView = 0x00001905;

    public static final int h5_tabbaritem_txticon = 0x00001906;

    public static final int h5_tabhost = 0x00001907;

    public static final int h5_tabrootview = 0x00001908;

    public static final int h5_tf_nav_back = 0x00001909;

    public static final int h5_tf_nav_ly = 0x0000190a;

    public static final int h5_title_bar = 0x0000190b;

    public static final int h5_title_bar_layout = 0x0000190c;

    public static final int h5_trans_progress_rl = 0x0000190d;

    public static final int h5_trans_web_content = 0x0000190e;

    public static final int h5_tv_nav_back = 0x0000190f;

    public static final int h5_tv_nav_back_to_home = 0x00001910;

    public static final int h5_tv_provider_domain = 0x00001911;

    public static final int h5_tv_provider_uc = 0x00001912;

    public static final int h5_tv_provider_uclogo = 0x00001913;

    public static final int h5_tv_subtitle = 0x00001914;

    public static final int h5_tv_title = 0x00001915;

    public static final int h5_tv_title_img = 0x00001916;

    public static final int h5_v_divider = 0x00001917;

    public static final int h5_warningtips_left = 0x00001918;

    public static final int h5_web_content = 0x00001919;

    /**
     * After the h5_ block ends at 0x00001919, the next name, halfscreen_main_title, takes
     * 0x0000191a. h5_ sorts before ha because the digit '5' is lower than 'a'.
     */
    public static final int halfscreen_main_title = 0x0000191a;

    public static final int halfscreen_mask_view = 0x0000191b;

    public static final int halfscreen_slide_view = 0x0000191c;

    /**
     * Short generic names such as hardware, height and hidden are fields of R2.id only. Outside
     * this class they are reached as R2.id.height and the like, so they do not clash with
     * same-named fields elsewhere.
     */
    public static final int hardware = 0x0000191d;

    public static final int heAac = 0x0000191e;

    public static final int head_arrow = 0x0000191f;

    public static final int head_divider = 0x00001920;

    public static final int head_mainInfo = 0x00001921;

    public static final int head_subInfo = 0x00001922;

    public static final int head_title_container = 0x00001923;

    public static final int header_container = 0x00001924;

    public static final int header_content = 0x00001925;

    public static final int header_title = 0x00001926;

    public static final int height = 0x00001927;

    public static final int hidden = 0x00001928;

    public static final int hideHint = 0x00001929;

    public static final int hidePannel = 0x0000192a;

    public static final int home = 0x0000192b;

    public static final int honorRequest = 0x0000192c;

    public static final int horizontal = 0x0000192d;

    public static final int horizontalScrollContainer = 0x0000192e;

    public static final int horizontalScrollView = 0x0000192f;

    public static final int horizontal_divider1 = 0x00001930;

    public static final int horizontal_divider2 = 0x00001931;

    public static final int hours = 0x00001932;

    public static final int ib_cancel_show = 0x00001933;

    public static final int ib_delete = 0x00001934;

    public static final int ic_both = 0x00001935;

    public static final int ic_comment_pic = 0x00001936;

    public static final int icon = 0x00001937;

    public static final int icon_from_view_animation = 0x00001938;

    public static final int icon_from_view_icon = 0x00001939;

    public static final int icon_from_view_str = 0x0000193a;

    public static final int icon_group = 0x0000193b;

    public static final int icon_lottie = 0x0000193c;

    public static final int icon_only = 0x0000193d;

    public static final int icon_view = 0x0000193e;

    public static final int idCard = 0x0000193f;

    /**
     * id_download_play_original_video_view_holder (0x00001940) and
     * id_download_play_small_video_view_holder (0x00001941) are distinct. They sort by 'o' against
     * 's' in the fifth word.
     */
    public static final int id_download_play_original_video_view_holder = 0x00001940;

    public static final int id_download_play_small_video_view_holder = 0x00001941;

    public static final int id_icon = 0x00001942;

    public static final int id_label = 0x00001943;

    public static final int id_photo_info_tag = 0x00001944;

    public static final int id_recycler = 0x00001945;

    public static final int id_stream_play_view_holder = 0x00001946;

    public static final int id_video_preview_view_holder = 0x00001947;

    public static final int ignore = 0x00001948;

    public static final int ignoreRequest = 0x00001949;

    public static final int il_layout = 0x0000194a;

    public static final int im_nfctest_fail = 0x0000194b;

    public static final int im_nfctest_show = 0x0000194c;

    public static final int image = 0x0000194d;

    public static final int image1 = 0x0000194e;

    public static final int image2 = 0x0000194f;

    public static final int image_couple_container = 0x00001950;

    public static final int image_flash = 0x00001951;

    public static final int image_preview = 0x00001952;

    public static final int image_switch = 0x00001953;

    public static final int image_view_crop = 0x00001954;

    public static final int image_view_logo = 0x00001955;

    public static final int image_view_state_aspect_ratio = 0x00001956;

    public static final int image_view_state_rotate = 0x00001957;

    public static final int image_view_state_scale = 0x00001958;

    public static final int img_err = 0x00001959;

    public static final int img_menu_icon = 0x0000195a;

    public static final int incandescent = 0x0000195b;

    public static final int index_drawable = 0x0000195c;

    public static final int indicator = 0x0000195d;

    public static final int indicator_capture = 0x0000195e;

    public static final int indicator_container = 0x0000195f;

    public static final int indicator_video = 0x00001960;

    public static final int info = 0x00001961;

    public static final int info_head = 0x00001962;

    public static final int info_logo = 0x00001963;

    public static final int info_logo_lottie = 0x00001964;

    public static final int inputContent = 0x00001965;

    public static final int input_count = 0x00001966;

    public static final int input_edit = 0x00001967;

    public static final int input_image = 0x00001968;

    public static final int input_name = 0x00001969;

    public static final int input_right_icon = 0x0000196a;

    public static final int input_right_text = 0x0000196b;

    public static final int inputbox_container = 0x0000196c;

    public static final int interact_icon = 0x0000196d;

    public static final int interact_text = 0x0000196e;

    public static final int invisible = 0x0000196f;

    public static final int inward = 0x00001970;

    public static final int italic = 0x00001971;

    public static final int item1 = 0x00001972;

    public static final int item2 = 0x00001973;

    public static final int item3 = 0x00001974;

    public static final int item4 = 0x00001975;

    public static final int item_badge = 0x00001976;

    public static final int item_icon = 0x00001977;

    public static final int item_icon_right = 0x00001978;

    public static final int item_kernel = 0x00001979;

    public static final int item_left_sub_text = 0x0000197a;

    public static final int item_left_text = 0x0000197b;

    public static final int item_line = 0x0000197c;

    public static final int item_name = 0x0000197d;

    public static final int item_name_icon = 0x0000197e;

    public static final int item_name_value = 0x0000197f;

    public static final int item_switch = 0x00001980;

    public static final int item_tab_1_color_text = 0x00001981;

    public static final int item_tab_1_layout = 0x00001982;

    public static final int item_tab_1_text = 0x00001983;

    public static final int item_tab_2_color_text = 0x00001984;

    public static final int item_tab_2_layout = 0x00001985;

    public static final int item_tab_2_text = 0x00001986;

    public static final int item_tab_3_color_text = 0x00001987;

    public static final int item_tab_3_layout = 0x00001988;

    public static final int item_tab_3_text = 0x00001989;

    public static final int item_touch_helper_previous_elevation = 0x0000198a;

    /**
     * The camel-case iv names (ivAddPhoto through ivResult, 0x0000198b to 0x000019a1) all come
     * before the iv_ names at 0x000019a2 onward, because uppercase letters sort before '_'.
     */
    public static final int ivAddPhoto = 0x0000198b;

    public static final int ivArrow = 0x0000198c;

    public static final int ivBack = 0x0000198d;

    public static final int ivBeauty = 0x0000198e;

    public static final int ivCameraPrepare = 0x0000198f;

    public static final int ivChangeCamera = 0x00001990;

    public static final int ivDisPlayItemPhoto = 0x00001991;

    public static final int ivDownload = 0x00001992;

    public static final int ivEditor = 0x00001993;

    public static final int ivEffect = 0x00001994;

    public static final int ivError = 0x00001995;

    public static final int ivFilter = 0x00001996;

    public static final int ivFlash = 0x00001997;

    public static final int ivFlashlight = 0x00001998;

    public static final int ivHideFilterPanel = 0x00001999;

    public static final int ivHidePanel = 0x0000199a;

    public static final int ivImage = 0x0000199b;

    public static final int ivImageType = 0x0000199c;

    public static final int ivNoFace = 0x0000199d;

    public static final int ivPackage = 0x0000199e;

    public static final int ivPicture = 0x0000199f;

    public static final int ivPlay = 0x000019a0;

    public static final int ivResult = 0x000019a1;

    public static final int iv_about = 0x000019a2;

    public static final int iv_action = 0x000019a3;

    public static final int iv_album = 0x000019a4;

    public static final int iv_algorithm_filing = 0x000019a5;

    public static final int iv_app_icon = 0x000019a6;

    public static final int iv_arrow = 0x000019a7;

    public static final int iv_ava = 0x000019a8;

    public static final int iv_avatar = 0x000019a9;

    public static final int iv_back = 0x000019aa;

    public static final int iv_back_btn = 0x000019ab;

    public static final int iv_banner_bg = 0x000019ac;

    public static final int iv_bg = 0x000019ad;

    public static final int iv_bottom_mute_btn = 0x000019ae;

    public static final int iv_bottom_play_btn = 0x000019af;

    public static final int iv_bucket = 0x000019b0;

    public static final int iv_cache = 0x000019b1;

    public static final int iv_camera = 0x000019b2;

    public static final int iv_capture_image = 0x000019b3;

    public static final int iv_center = 0x000019b4;

    public static final int iv_center_play_btn = 0x000019b5;

    public static final int iv_check = 0x000019b6;

    public static final int iv_children = 0x000019b7;

    public static final int iv_close = 0x000019b8;

    public static final int iv_content = 0x000019b9;

    public static final int iv_cooking_default = 0x000019ba;

    public static final int iv_cooking_img = 0x000019bb;

    public static final int iv_cover = 0x000019bc;

    public static final int iv_cover_play = 0x000019bd;

    public static final int iv_cover_poster = 0x000019be;

    public static final int iv_creator = 0x000019bf;

    public static final int iv_default_head = 0x000019c0;

    public static final int iv_del = 0x000019c1;

    public static final int iv_delete = 0x000019c2;

    public static final int iv_delete_classification = 0x000019c3;

    public static final int iv_device = 0x000019c4;

    public static final int iv_dot = 0x000019c5;

    public static final int iv_down = 0x000019c6;

    public static final int iv_download_entry = 0x000019c7;

    public static final int iv_edit = 0x000019c8;

    public static final int iv_empty = 0x000019c9;

    public static final int iv_eval_level = 0x000019ca;

    public static final int iv_eval_result = 0x000019cb;

    public static final int iv_excellent = 0x000019cc;

    public static final int iv_fantastic = 0x000019cd;

    public static final int iv_fantastic_selected = 0x000019ce;

    public static final int iv_feedback = 0x000019cf;

    public static final int iv_female = 0x000019d0;

    public static final int iv_filter = 0x000019d1;

    public static final int iv_finish = 0x000019d2;

    public static final int iv_first_right = 0x000019d3;

    public static final int iv_first_right_tip = 0x000019d4;

    public static final int iv_flash = 0x000019d5;

    public static final int iv_focus = 0x000019d6;

    public static final int iv_full_screen_btn = 0x000019d7;

    public static final int iv_function_introduction = 0x000019d8;

    public static final int iv_gif_logo = 0x000019d9;

    public static final int iv_good = 0x000019da;

    public static final int iv_grid = 0x000019db;

    public static final int iv_guide = 0x000019dc;

    public static final int iv_head = 0x000019dd;

    /**
     * iv_head1 through iv_head5 and their _check forms alternate, 0x000019de to 0x000019e7, so
     * each head has a check constant exactly one above it. That spacing holds only within this
     * run, not as a rule.
     */
    public static final int iv_head1 = 0x000019de;

    public static final int iv_head1_check = 0x000019df;

    public static final int iv_head2 = 0x000019e0;

    public static final int iv_head2_check = 0x000019e1;

    public static final int iv_head3 = 0x000019e2;

    public static final int iv_head3_check = 0x000019e3;

    public static final int iv_head4 = 0x000019e4;

    public static final int iv_head4_check = 0x000019e5;

    public static final int iv_head5 = 0x000019e6;

    public static final int iv_head5_check = 0x000019e7;

    public static final int iv_head_bg = 0x000019e8;

    public static final int iv_icon = 0x000019e9;

    public static final int iv_image = 0x000019ea;

    public static final int iv_image_view = 0x000019eb;

    public static final int iv_images = 0x000019ec;

    public static final int iv_img = 0x000019ed;

    public static final int iv_indicator = 0x000019ee;

    public static final int iv_left = 0x000019ef;

    public static final int iv_left1 = 0x000019f0;

    public static final int iv_light = 0x000019f1;

    public static final int iv_like = 0x000019f2;

    public static final int iv_lit = 0x000019f3;

    public static final int iv_lit_rectangle = 0x000019f4;

    public static final int iv_loading = 0x000019f5;

    public static final int iv_logo = 0x000019f6;

    public static final int iv_male = 0x000019f7;

    public static final int iv_medium = 0x000019f8;

    public static final int iv_msg = 0x000019f9;

    public static final int iv_msg_icon = 0x000019fa;

    public static final int iv_msg_image = 0x000019fb;

    public static final int iv_notbad = 0x000019fc;

    public static final int iv_notbad_selected = 0x000019fd;

    public static final int iv_official_user_tag = 0x000019fe;

    /**
     * iv_one_key_login (0x000019ff) is followed by _cmcc, _ct and _cu at 0x00001a00 to 0x00001a02.
     * The first step here also carries across a hex digit.
     */
    public static final int iv_one_key_login = 0x000019ff;

    public static final int iv_one_key_login_cmcc = 0x00001a00;

    public static final int iv_one_key_login_ct = 0x00001a01;

    public static final int iv_one_key_login_cu = 0x00001a02;

    public static final int iv_ordinary = 0x00001a03;

    public static final int iv_ordinary_selected = 0x00001a04;

    public static final int iv_page_back = 0x00001a05;

    public static final int iv_page_back_btn = 0x00001a06;

    public static final int iv_permission_location = 0x00001a07;

    public static final int iv_permission_set = 0x00001a08;

    public static final int iv_photo = 0x00001a09;

    public static final int iv_pic = 0x00001a0a;

    public static final int iv_place_holder = 0x00001a0b;

    public static final int iv_play = 0x00001a0c;

    public static final int iv_play_btn = 0x00001a0d;

    public static final int iv_play_vedio = 0x00001a0e;

    public static final int iv_point = 0x00001a0f;

    public static final int iv_preview = 0x00001a10;

    public static final int iv_privacy = 0x00001a11;

    public static final int iv_privacy_service = 0x00001a12;

    public static final int iv_privacy_set = 0x00001a13;

    public static final int iv_product = 0x00001a14;

    public static final int iv_progress = 0x00001a15;

    public static final int iv_prompt = 0x00001a16;

    public static final int iv_qr = 0x00001a17;

    public static final int iv_qr_add_back = 0x00001a18;

    public static final int iv_qr_code = 0x00001a19;

    public static final int iv_recipe = 0x00001a1a;

    public static final int iv_recipe_avatar = 0x00001a1b;

    public static final int iv_recipe_good = 0x00001a1c;

    public static final int iv_recipe_hot = 0x00001a1d;

    public static final int iv_recipe_image = 0x00001a1e;

    public static final int iv_recipe_love = 0x00001a1f;

    public static final int iv_recipe_more = 0x00001a20;

    public static final int iv_recipe_store = 0x00001a21;

    public static final int iv_recipe_week_lock = 0x00001a22;

    public static final int iv_refresh = 0x00001a23;

    public static final int iv_reply = 0x00001a24;

    public static final int iv_right = 0x00001a25;

    public static final int iv_right_arrow = 0x00001a26;

    public static final int iv_right_tip = 0x00001a27;

    public static final int iv_sample = 0x00001a28;

    public static final int iv_satisfy = 0x00001a29;

    public static final int iv_scan_effect = 0x00001a2a;

    public static final int iv_sdk_info = 0x00001a2b;

    public static final int iv_search = 0x00001a2c;

    public static final int iv_selected = 0x00001a2d;

    public static final int iv_service = 0x00001a2e;

    public static final int iv_settings = 0x00001a2f;

    public static final int iv_share_card = 0x00001a30;

    public static final int iv_start1 = 0x00001a31;

    public static final int iv_start2 = 0x00001a32;

    public static final int iv_step1 = 0x00001a33;

    public static final int iv_step2 = 0x00001a34;

    public static final int iv_submit = 0x00001a35;

    public static final int iv_switcher_icon = 0x00001a36;

    public static final int iv_system_permission = 0x00001a37;

    public static final int iv_tag = 0x00001a38;

    public static final int iv_thumb = 0x00001a39;

    public static final int iv_tips_bg = 0x00001a3a;

    public static final int iv_to_eval = 0x00001a3b;

    public static final int iv_top = 0x00001a3c;

    public static final int iv_top_back_btn = 0x00001a3d;

    public static final int iv_top_bg = 0x00001a3e;

    public static final int iv_top_finish_play = 0x00001a3f;

    public static final int iv_torch = 0x00001a40;

    public static final int iv_update = 0x00001a41;

    public static final int iv_upload_action = 0x00001a42;

    public static final int iv_use_help = 0x00001a43;

    public static final int iv_version_update = 0x00001a44;

    public static final int iv_video = 0x00001a45;

    public static final int iv_video_cover = 0x00001a46;

    public static final int iv_video_review = 0x00001a47;

    public static final int iv_vip = 0x00001a48;

    public static final int iv_vip_right = 0x00001a49;

    public static final int iv_wechat = 0x00001a4a;

    public static final int iv_wechat_status = 0x00001a4b;

    public static final int jpeg = 0x00001a4c;

    public static final int jumpToEnd = 0x00001a4d;

    public static final int jumpToStart = 0x00001a4e;

    public static final int kepler_dialog_content = 0x00001a4f;

    public static final int kepler_dialog_message = 0x00001a50;

    public static final int kepler_negativeButton = 0x00001a51;

    public static final int kepler_positiveButton = 0x00001a52;

    public static final int key_scroll_view = 0x00001a53;

    public static final int keyboard_layout = 0x00001a54;

    public static final int keyboard_view = 0x00001a55;

    public static final int labeled = 0x00001a56;

    public static final int launch_product_query = 0x00001a57;

    /**
     * This int field is named layout, the same as the nested class R2.layout. Inside class id,
     * Java's rule that a variable name obscures a type name means a bare layout refers to this
     * field. Code added here would need R2.layout to reach the class.
     */
    public static final int layout = 0x00001a58;

    public static final int layout_aspect_ratio = 0x00001a59;

    public static final int layout_bg = 0x00001a5a;

    public static final int layout_container = 0x00001a5b;

    public static final int layout_error_view_panel = 0x00001a5c;

    public static final int layout_group = 0x00001a5d;

    public static final int layout_head_mine = 0x00001a5e;

    public static final int layout_head_mine_v2 = 0x00001a5f;

    public static final int layout_main_view_panel = 0x00001a60;

    public static final int layout_mine_fun_new = 0x00001a61;

    public static final int layout_mine_functions = 0x00001a62;

    public static final int layout_mine_recorder = 0x00001a63;

    public static final int layout_mine_services = 0x00001a64;

    public static final int layout_more_service = 0x00001a65;

    public static final int layout_past = 0x00001a66;

    public static final int layout_recipe_creator = 0x00001a67;

    public static final int layout_recipe_creator_list = 0x00001a68;

    public static final int layout_rotate_wheel = 0x00001a69;

    public static final int layout_scale_wheel = 0x00001a6a;

    public static final int layout_viewgroup = 0x00001a6b;

    public static final int layout_vip = 0x00001a6c;

    public static final int left = 0x00001a6d;

    public static final int leftImageContainer = 0x00001a6e;

    public static final int leftToRight = 0x00001a6f;

    public static final int left_back = 0x00001a70;

    public static final int left_btn = 0x00001a71;

    public static final int left_divide = 0x00001a72;

    public static final int left_icon = 0x00001a73;

    public static final int left_text = 0x00001a74;

    public static final int left_to_right = 0x00001a75;

    public static final int level_2 = 0x00001a76;

    public static final int level_2_content = 0x00001a77;

    public static final int level_2_item = 0x00001a78;

    public static final int level_2_title = 0x00001a79;

    public static final int license_num = 0x00001a7a;

    public static final int light = 0x00001a7b;

    public static final int line = 0x00001a7c;

    public static final int line1 = 0x00001a7d;

    public static final int line3 = 0x00001a7e;

    public static final int line_1 = 0x00001a7f;

    public static final int line_2 = 0x00001a80;

    public static final int line_3 = 0x00001a81;

    public static final int linear = 0x00001a82;

    public static final int linkage = 0x00001a83;

    public static final int linkage_layout = 0x00001a84;

    public static final int linkage_picker = 0x00001a85;

    /**
     * list at 0x00001a86 sorts before listContainer and the other list-prefixed names because the
     * shorter name comes first.
     */
    public static final int list = 0x00001a86;

    public static final int listContainer = 0x00001a87;

    public static final int listItem_switch = 0x00001a88;

    public static final int listItem_toggle = 0x00001a89;

    public static final int listMode = 0x00001a8a;

    public static final int list_arrow = 0x00001a8b;

    public static final int list_item = 0x00001a8c;

    public static final int list_item_icon = 0x00001a8d;

    public static final int list_layout = 0x00001a8e;

    public static final int list_left_stub = 0x00001a8f;

    public static final int list_right_image = 0x00001a90;

    public static final int list_right_text = 0x00001a91;

    /**
     * list_view at 0x00001a92 is the highest id value shown.
     */
    public static final int list_view = 0x00001a92;
  }
  /**
   * Drawable constants use short hex literals without leading zeros, from 0x1109 to 0x12b6. The
   * 430 fields match the 430 values in that range.
   */
  public static final class drawable {

        /**
         * amap_end at 0x1109 is the lowest drawable value shown; the amap_ entries take 0x1109 to
         * 0x110d.
         */
        public static final int amap_end = 0x1109;

        public static final int amap_start = 0x110a;

        public static final int amap_switch = 0x110b;

        public static final int amap_through = 0x110c;

        public static final int amap_up = 0x110d;

        public static final int amount_unit = 0x110e;

        public static final int ap_app_titlebar_bg = 0x110f;

        public static final int ap_def_share_icon = 0x1110;

        public static final int ap_input_normal = 0x1111;

        public static final int ap_search_bar_clear_btn = 0x1112;

        public static final int ap_search_bar_unactivity_icon = 0x1113;

        public static final int ap_search_bg = 0x1114;

        public static final int ap_title_bar_btn_bg = 0x1115;

        public static final int ap_title_bar_btn_bg_press = 0x1116;

        public static final int ap_user_head_cover = 0x1117;

        public static final int app_share_icon = 0x1118;

        public static final int ariver_tabbar_badge = 0x1119;

        public static final int ariver_tabbar_default_img = 0x111a;

        /**
         * The au_ drawables take 0x111b to 0x113d. au_button_bg_for_main (0x1121) and
         * au_button_bg_for_main2 (0x1122) are separate fields one apart.
         */
        public static final int au_bladeview_pop_round_corner_bg = 0x111b;

        public static final int au_button_bg_for_ass = 0x111c;

        public static final int au_button_bg_for_ass_main = 0x111d;

        public static final int au_button_bg_for_ass_transparent = 0x111e;

        public static final int au_button_bg_for_dialogbottom = 0x111f;

        public static final int au_button_bg_for_list = 0x1120;

        public static final int au_button_bg_for_main = 0x1121;

        public static final int au_button_bg_for_main2 = 0x1122;

        public static final int au_button_bg_for_sub = 0x1123;

        public static final int au_button_bg_for_text = 0x1124;

        public static final int au_button_bg_for_text_no_round_corner = 0x1125;

        public static final int au_button_bg_for_warn = 0x1126;

        public static final int au_card_bg = 0x1127;

        public static final int au_cursor_drawable = 0x1128;

        public static final int au_dialog_bg = 0x1129;

        public static final int au_dialog_bg_footer = 0x112a;

        public static final int au_dialog_bg_header = 0x112b;

        public static final int au_keyboard_confirm_bg = 0x112c;

        public static final int au_list_item_bg = 0x112d;

        public static final int au_pop_bar_add_button_bg = 0x112e;

        public static final int au_pop_bar_add_component_bg = 0x112f;

        public static final int au_pop_float_bg_black = 0x1130;

        public static final int au_pop_float_bg_blue = 0x1131;

        public static final int au_pop_tip_btn_white_frame = 0x1132;

        public static final int au_pop_tip_left_icon_bg = 0x1133;

        public static final int au_pullrefresh_progress = 0x1134;

        public static final int au_qr_code_bg = 0x1135;

        public static final int au_qr_code_button_bg = 0x1136;

        public static final int au_search_input_bg_trans = 0x1137;

        public static final int au_segment_shadow_gradient_left = 0x1138;

        public static final int au_segment_shadow_gradient_right = 0x1139;

        public static final int au_switch_thumb = 0x113a;

        public static final int au_switch_track = 0x113b;

        public static final int au_tip_pop_component_bg = 0x113c;

        public static final int au_toast_bg = 0x113d;

        public static final int auth_action_btn_bg = 0x113e;

        public static final int authorize_logo = 0x113f;

        public static final int avd_hide_password = 0x1140;

        public static final int avd_show_password = 0x1141;

        public static final int background_splash = 0x1142;

        public static final int badge_bg = 0x1143;

        public static final int beauty_seek = 0x1144;

        /**
         * bg_80_0000_corner4 (0x1145) sorts before bg_ads (0x1146) because digits are lower than
         * letters. The digits in such names are just part of the identifier and play no part in
         * the value.
         */
        public static final int bg_80_0000_corner4 = 0x1145;

        public static final int bg_ads = 0x1146;

        public static final int bg_au_card_interact_item = 0x1147;

        public static final int bg_basicdialog = 0x1148;

        public static final int bg_basicdialog_btn = 0x1149;

        public static final int bg_basicdialog_left_btn = 0x114a;

        public static final int bg_basicdialog_right_btn = 0x114b;

        public static final int bg_basicdialog_right_left_btn = 0x114c;

        public static final int bg_bottom_btn = 0x114d;

        public static final int bg_cancel = 0x114e;

        public static final int bg_capture_tips = 0x114f;

        public static final int bg_circle_pass = 0x1150;

        public static final int bg_circle_small = 0x1151;

        public static final int bg_circle_white_stroke_20white = 0x1152;

        public static final int bg_circle_white_stroke_transparent = 0x1153;

        public static final int bg_close_service = 0x1154;

        public static final int bg_corner_15_solid = 0x1155;

        public static final int bg_corner_15_stroke = 0x1156;

        public static final int bg_costom_toast = 0x1157;

        public static final int bg_custom_toast_icon = 0x1158;

        public static final int bg_device_item = 0x1159;

        public static final int bg_device_offline = 0x115a;

        public static final int bg_dialog_tag_edit = 0x115b;

        public static final int bg_disable_for_click = 0x115c;

        public static final int bg_e3f5ed_color_4_corner = 0x115d;

        public static final int bg_e3f6ed_solid_100_corner = 0x115e;

        public static final int bg_eaeaea_10_corner = 0x115f;

        public static final int bg_eff8fe_color_4_corner = 0x1160;

        public static final int bg_effect = 0x1161;

        public static final int bg_exclusive = 0x1162;

        public static final int bg_f5f5f5_10_corner = 0x1163;

        public static final int bg_f5f5f5_6_corner = 0x1164;

        public static final int bg_f5f5f5_8_corner = 0x1165;

        public static final int bg_f5f5f5_solid_100_corner = 0x1166;

        public static final int bg_f5f5f5_solid_500_corner = 0x1167;

        public static final int bg_fafafa_10_corner = 0x1168;

        public static final int bg_fafafa_up_corner = 0x1169;

        public static final int bg_favorite_item = 0x116a;

        public static final int bg_favorite_item_check = 0x116b;

        public static final int bg_fb_white_corner = 0x116c;

        public static final int bg_feedback_device_name = 0x116d;

        public static final int bg_ffe8e7_corner_10 = 0x116e;

        public static final int bg_fff8e1_color_4_corner = 0x116f;

        public static final int bg_food_header = 0x1170;

        public static final int bg_freq = 0x1171;

        public static final int bg_get_captcha = 0x1172;

        public static final int bg_gif = 0x1173;

        public static final int bg_gradient_ffe1ae_e8bc7f = 0x1174;

        public static final int bg_gray_ripple_item = 0x1175;

        public static final int bg_head_custom = 0x1176;

        public static final int bg_hw_state = 0x1177;

        public static final int bg_image_grid = 0x1178;

        public static final int bg_input = 0x1179;

        public static final int bg_ips_device = 0x117a;

        public static final int bg_item_3 = 0x117b;

        public static final int bg_item_6 = 0x117c;

        public static final int bg_login_edit = 0x117d;

        public static final int bg_map_debug_btn = 0x117e;

        public static final int bg_map_debug_tab_item = 0x117f;

        public static final int bg_mask_b0_100_bottom_corner10 = 0x1180;

        public static final int bg_mask_b0_50 = 0x1181;

        public static final int bg_mine_txt = 0x1182;

        public static final int bg_model_status = 0x1183;

        public static final int bg_next = 0x1184;

        public static final int bg_normal_corner = 0x1185;

        public static final int bg_normal_white_corner = 0x1186;

        public static final int bg_normal_white_e9e9e9_corner = 0x1187;

        public static final int bg_normal_white_f9f9f9_corner = 0x1188;

        public static final int bg_normal_white_f9f9f9_no_corner = 0x1189;

        public static final int bg_normal_white_no_corner = 0x118a;

        public static final int bg_normal_white_up_corner = 0x118b;

        public static final int bg_pop_bottom_8_corner = 0x118c;

        public static final int bg_primary_10_corner_frame = 0x118d;

        public static final int bg_primary_color_10_corner = 0x118e;

        public static final int bg_primary_color_4_corner = 0x118f;

        public static final int bg_primary_color_500_corner = 0x1190;

        public static final int bg_primary_solid_100_corner = 0x1191;

        public static final int bg_primary_solid_500_corner = 0x1192;

        public static final int bg_primary_text = 0x1193;

        public static final int bg_primary_tl10_br10 = 0x1194;

        public static final int bg_remember_item = 0x1195;

        public static final int bg_repice_status = 0x1196;

        public static final int bg_search_history_tag = 0x1197;

        public static final int bg_search_stroke_primary = 0x1198;

        public static final int bg_shape_recipe = 0x1199;

        public static final int bg_shape_wish = 0x119a;

        public static final int bg_share_line_left = 0x119b;

        public static final int bg_share_line_right = 0x119c;

        public static final int bg_show_count_default = 0x119d;

        public static final int bg_show_count_primary = 0x119e;

        public static final int bg_skip = 0x119f;

        public static final int bg_solid_white_stroke_e0e0e0_corner10 = 0x11a0;

        public static final int bg_solid_white_stroke_e0e0e0_corner15 = 0x11a1;

        public static final int bg_start_wechat = 0x11a2;

        public static final int bg_status = 0x11a3;

        public static final int bg_storage_gallery_bottom = 0x11a4;

        public static final int bg_stroke_8dd9b8_solid_white_corner10 = 0x11a5;

        public static final int bg_switch_thumb = 0x11a6;

        public static final int bg_switch_track = 0x11a7;

        public static final int bg_tag_edit = 0x11a8;

        public static final int bg_tag_normal = 0x11a9;

        public static final int bg_tag_select = 0x11aa;

        public static final int bg_transparent_6_corner = 0x11ab;

        public static final int bg_transparent_8_corner = 0x11ac;

        public static final int bg_transparent_gray_stroke_corner_item = 0x11ad;

        public static final int bg_transparent_item = 0x11ae;

        public static final int bg_transparent_white_stroke_corner_item = 0x11af;

        public static final int bg_tricks = 0x11b0;

        public static final int bg_user_page = 0x11b1;

        public static final int bg_view_tab = 0x11b2;

        public static final int bg_week_new = 0x11b3;

        public static final int bg_weekly_report = 0x11b4;

        public static final int bg_white_100_corner = 0x11b5;

        public static final int bg_white_12_corner = 0x11b6;

        public static final int bg_white_18_corner = 0x11b7;

        public static final int bg_white_500_corner = 0x11b8;

        public static final int bg_white_500_corner_stroke_1w = 0x11b9;

        public static final int bg_white_corner = 0x11ba;

        public static final int bg_white_up_10_corner = 0x11bb;

        public static final int bg_white_up_12_corner = 0x11bc;

        public static final int bg_white_up_18_corner = 0x11bd;

        public static final int bg_wish_bind_device = 0x11be;

        public static final int bg_wish_taste = 0x11bf;

        public static final int big_progress_bar = 0x11c0;

        public static final int black_point_in_pwdview = 0x11c1;

        /**
         * The bottom_ collect, delete, save and share drawables each come as a triple: _normal,
         * _pressed, _selector, in that name order. So bottom_collect_normal is 0x11c2 and
         * bottom_collect_selector is 0x11c4.
         */
        public static final int bottom_collect_normal = 0x11c2;

        public static final int bottom_collect_pressed = 0x11c3;

        public static final int bottom_collect_selector = 0x11c4;

        public static final int bottom_delete_normal = 0x11c5;

        public static final int bottom_delete_pressed = 0x11c6;

        public static final int bottom_delete_selector = 0x11c7;

        public static final int bottom_dialog_bg = 0x11c8;

        public static final int bottom_save_normal = 0x11c9;

        public static final int bottom_save_pressed = 0x11ca;

        public static final int bottom_save_selector = 0x11cb;

        public static final int bottom_seek_progress = 0x11cc;

        public static final int bottom_seek_thumb = 0x11cd;

        public static final int bottom_share_normal = 0x11ce;

        public static final int bottom_share_pressed = 0x11cf;

        public static final int bottom_share_selector = 0x11d0;

        public static final int brvah_sample_footer_loading = 0x11d1;

        public static final int brvah_sample_footer_loading_progress = 0x11d2;

        public static final int btn_blue_selector = 0x11d3;

        public static final int btn_camera_selector = 0x11d4;

        public static final int btn_checkbox_checked_mtrl = 0x11d5;

        public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x11d6;

        public static final int btn_checkbox_unchecked_mtrl = 0x11d7;

        public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x11d8;

        public static final int btn_dialog_bg = 0x11d9;

        public static final int btn_dialog_bg_press = 0x11da;

        public static final int btn_dialogbottom_press_background = 0x11db;

        public static final int btn_keyboard_key = 0x11dc;

        public static final int btn_main_disable_background = 0x11dd;

        public static final int btn_main_normal_background2 = 0x11de;

        public static final int btn_main_press_background2 = 0x11df;

        public static final int btn_radio_off_mtrl = 0x11e0;

        public static final int btn_radio_off_to_on_mtrl_animation = 0x11e1;

        public static final int btn_radio_on_mtrl = 0x11e2;

        public static final int btn_radio_on_to_off_mtrl_animation = 0x11e3;

        public static final int btn_reload = 0x11e4;

        public static final int btn_right_ask_bg = 0x11e5;

        public static final int btn_right_bg = 0x11e6;

        public static final int btn_text_press_background_no_round_corner = 0x11e7;

        public static final int btn_text_selector = 0x11e8;

        public static final int bucket_item_bg = 0x11e9;

        public static final int bucket_item_bg_normal = 0x11ea;

        public static final int bucket_item_bg_press = 0x11eb;

        public static final int bucket_triangle_normal = 0x11ec;

        public static final int bucket_triangle_pressed = 0x11ed;

        public static final int bucket_triangle_selector = 0x11ee;

        public static final int by_progress_rotate = 0x11ef;

        public static final int camera = 0x11f0;

        public static final int camera_rectangle = 0x11f1;

        public static final int cameraview_focus_marker_fill = 0x11f2;

        public static final int cameraview_focus_marker_outline = 0x11f3;

        public static final int cancel_download = 0x11f4;

        public static final int cancel_new = 0x11f5;

        public static final int capture_indicator = 0x11f6;

        public static final int card_option_text_color_selector = 0x11f7;

        public static final int check_box_style = 0x11f8;

        public static final int checkbox_bg_checked = 0x11f9;

        public static final int checkbox_bg_unchecked = 0x11fa;

        public static final int checkbox_checked = 0x11fb;

        public static final int checkbox_checked_disabled = 0x11fc;

        public static final int checkbox_single = 0x11fd;

        public static final int checkbox_unchecked = 0x11fe;

        public static final int checkbox_unchecked_disabled = 0x11ff;

        public static final int circle_checked = 0x1200;

        public static final int circle_stroke1_f5f5f5 = 0x1201;

        public static final int circle_white = 0x1202;

        public static final int cjj_anew_power = 0x1203;

        public static final int close_white = 0x1204;

        public static final int color_cursor = 0x1205;

        public static final int color_vote_cursor = 0x1206;

        public static final int comment_icon = 0x1207;

        public static final int comment_icon_press = 0x1208;

        public static final int common_full_open_on_phone = 0x1209;

        /**
         * The common_google_signin_btn_ drawables take 0x120a to 0x121b. Several of these names
         * also exist as fields in R2.color with different numbers, so the same name must be
         * qualified by the right class.
         */
        public static final int common_google_signin_btn_icon_dark = 0x120a;

        public static final int common_google_signin_btn_icon_dark_focused = 0x120b;

        public static final int common_google_signin_btn_icon_dark_normal = 0x120c;

        public static final int common_google_signin_btn_icon_dark_normal_background = 0x120d;

        public static final int common_google_signin_btn_icon_disabled = 0x120e;

        public static final int common_google_signin_btn_icon_light = 0x120f;

        public static final int common_google_signin_btn_icon_light_focused = 0x1210;

        public static final int common_google_signin_btn_icon_light_normal = 0x1211;

        public static final int common_google_signin_btn_icon_light_normal_background = 0x1212;

        public static final int common_google_signin_btn_text_dark = 0x1213;

        public static final int common_google_signin_btn_text_dark_focused = 0x1214;

        public static final int common_google_signin_btn_text_dark_normal = 0x1215;

        public static final int common_google_signin_btn_text_dark_normal_background = 0x1216;

        public static final int common_google_signin_btn_text_disabled = 0x1217;

        public static final int common_google_signin_btn_text_light = 0x1218;

        public static final int common_google_signin_btn_text_light_focused = 0x1219;

        public static final int common_google_signin_btn_text_light_normal = 0x121a;

        public static final int common_google_signin_btn_text_light_normal_background = 0x121b;

        public static final int common_white_bg = 0x121c;

        public static final int common_white_eaeaea_bg = 0x121d;

        public static final int common_write_shape_bg = 0x121e;

        public static final int corner_arrow = 0x121f;

        public static final int corner_arrow_border = 0x1220;

        public static final int custom_callout_right_arrow_black = 0x1221;

        public static final int custom_callout_right_arrow_white = 0x1222;

        public static final int custom_info_bubble = 0x1223;

        public static final int custom_scan_ray = 0x1224;

        public static final int dark_bg = 0x1225;

        public static final int dark_selector = 0x1226;

        public static final int dark_trans = 0x1227;

        public static final int dark_trans_125 = 0x1228;

        public static final int date_picker_bg = 0x1229;

        public static final int default_commonbiz_loading_icon = 0x122a;

        public static final int default_loading_icon = 0x122b;

        public static final int default_nebulaadapter_loading_icon = 0x122c;

        public static final int default_photo = 0x122d;

        public static final int design_fab_background = 0x122e;

        public static final int design_ic_visibility = 0x122f;

        public static final int design_ic_visibility_off = 0x1230;

        public static final int design_password_eye = 0x1231;

        public static final int design_snackbar_background = 0x1232;

        public static final int device_check_bg_style = 0x1233;

        public static final int device_check_txt_style = 0x1234;

        public static final int dialog_btn_press_radius_shape = 0x1235;

        public static final int dialog_button_bg = 0x1236;

        public static final int dialog_loading = 0x1237;

        public static final int divider = 0x1238;

        public static final int download = 0x1239;

        public static final int download_cancel_btn_selector = 0x123a;

        public static final int download_cancel_normal = 0x123b;

        public static final int download_cancel_press = 0x123c;

        public static final int download_icon = 0x123d;

        public static final int download_progress = 0x123e;

        public static final int download_progress_horizontal = 0x123f;

        public static final int downloading = 0x1240;

        public static final int dr_audio_seek_bar = 0x1241;

        public static final int dr_col_bfbfbf = 0x1242;

        public static final int dr_col_ffffff = 0x1243;

        public static final int dr_compress_video_bg = 0x1244;

        public static final int dr_histroy_media_entry = 0x1245;

        public static final int dr_latest_record_media = 0x1246;

        public static final int dr_media_download_entry = 0x1247;

        public static final int dr_preview_btn_bg_normal = 0x1248;

        public static final int dr_preview_btn_bg_selected = 0x1249;

        public static final int drawable_action_sheet_head_bg = 0x124a;

        public static final int drawable_bg_left_right_keyboard = 0x124b;

        public static final int drawable_bg_right_keyboard = 0x124c;

        public static final int drawable_bg_top_bottom_line = 0x124d;

        public static final int drawable_bg_top_keyboard_line = 0x124e;

        public static final int drawable_bg_top_line = 0x124f;

        public static final int drawable_bg_top_right_keyboard_line = 0x1250;

        public static final int drawable_check_icon = 0x1251;

        public static final int drawable_comment_icon = 0x1252;

        public static final int drawable_default = 0x1253;

        public static final int drawable_default_process = 0x1254;

        public static final int drawable_divider_list_divider = 0x1255;

        public static final int drawable_dotted_line = 0x1256;

        public static final int drawable_line_progress = 0x1257;

        public static final int drawable_number_keyboard_delete_bg = 0x1258;

        public static final int drawable_number_keyboard_drop_bg = 0x1259;

        public static final int drawable_number_keyboard_layout_bg = 0x125a;

        public static final int drawable_praise_icon = 0x125b;

        public static final int drawable_reward_icon = 0x125c;

        public static final int drawable_titlebar_bg = 0x125d;

        public static final int drawable_titlebar_bg2 = 0x125e;

        public static final int drawable_toggle_selector = 0x125f;

        public static final int drawable_white_circle = 0x1260;

        public static final int edit_btn_bg = 0x1261;

        public static final int edit_icon = 0x1262;

        public static final int editdialog_bg = 0x1263;

        public static final int exclusive_water_mark = 0x1264;

        /**
         * The exo_ drawables run from 0x1265 to 0x12b3 in four families: controls, ic, icon and
         * notification, then styled_controls. Each family repeats actions such as play and pause
         * under its own numbers.
         */
        public static final int exo_controls_fastforward = 0x1265;

        public static final int exo_controls_fullscreen_enter = 0x1266;

        public static final int exo_controls_fullscreen_exit = 0x1267;

        public static final int exo_controls_next = 0x1268;

        public static final int exo_controls_pause = 0x1269;

        public static final int exo_controls_play = 0x126a;

        public static final int exo_controls_previous = 0x126b;

        public static final int exo_controls_repeat_all = 0x126c;

        public static final int exo_controls_repeat_off = 0x126d;

        public static final int exo_controls_repeat_one = 0x126e;

        public static final int exo_controls_rewind = 0x126f;

        public static final int exo_controls_shuffle_off = 0x1270;

        public static final int exo_controls_shuffle_on = 0x1271;

        public static final int exo_controls_vr = 0x1272;

        public static final int exo_edit_mode_logo = 0x1273;

        public static final int exo_ic_audiotrack = 0x1274;

        public static final int exo_ic_check = 0x1275;

        public static final int exo_ic_chevron_left = 0x1276;

        public static final int exo_ic_chevron_right = 0x1277;

        public static final int exo_ic_default_album_image = 0x1278;

        public static final int exo_ic_forward = 0x1279;

        public static final int exo_ic_fullscreen_enter = 0x127a;

        public static final int exo_ic_fullscreen_exit = 0x127b;

        public static final int exo_ic_pause_circle_filled = 0x127c;

        public static final int exo_ic_play_circle_filled = 0x127d;

        public static final int exo_ic_rewind = 0x127e;

        public static final int exo_ic_settings = 0x127f;

        public static final int exo_ic_skip_next = 0x1280;

        public static final int exo_ic_skip_previous = 0x1281;

        public static final int exo_ic_speed = 0x1282;

        public static final int exo_ic_subtitle_off = 0x1283;

        public static final int exo_ic_subtitle_on = 0x1284;

        public static final int exo_icon_circular_play = 0x1285;

        public static final int exo_icon_fastforward = 0x1286;

        public static final int exo_icon_fullscreen_enter = 0x1287;

        public static final int exo_icon_fullscreen_exit = 0x1288;

        public static final int exo_icon_next = 0x1289;

        public static final int exo_icon_pause = 0x128a;

        public static final int exo_icon_play = 0x128b;

        public static final int exo_icon_previous = 0x128c;

        public static final int exo_icon_repeat_all = 0x128d;

        public static final int exo_icon_repeat_off = 0x128e;

        public static final int exo_icon_repeat_one = 0x128f;

        public static final int exo_icon_rewind = 0x1290;

        public static final int exo_icon_shuffle_off = 0x1291;

        public static final int exo_icon_shuffle_on = 0x1292;

        public static final int exo_icon_stop = 0x1293;

        public static final int exo_icon_vr = 0x1294;

        public static final int exo_notification_fastforward = 0x1295;

        public static final int exo_notification_next = 0x1296;

        public static final int exo_notification_pause = 0x1297;

        public static final int exo_notification_play = 0x1298;

        public static final int exo_notification_previous = 0x1299;

        public static final int exo_notification_rewind = 0x129a;

        public static final int exo_notification_small_icon = 0x129b;

        public static final int exo_notification_stop = 0x129c;

        public static final int exo_rounded_rectangle = 0x129d;

        public static final int exo_styled_controls_audiotrack = 0x129e;

        public static final int exo_styled_controls_check = 0x129f;

        public static final int exo_styled_controls_fastforward = 0x12a0;

        public static final int exo_styled_controls_fullscreen_enter = 0x12a1;

        public static final int exo_styled_controls_fullscreen_exit = 0x12a2;

        public static final int exo_styled_controls_next = 0x12a3;

        public static final int exo_styled_controls_overflow_hide = 0x12a4;

        public static final int exo_styled_controls_overflow_show = 0x12a5;

        public static final int exo_styled_controls_pause = 0x12a6;

        public static final int exo_styled_controls_play = 0x12a7;

        public static final int exo_styled_controls_previous = 0x12a8;

        public static final int exo_styled_controls_repeat_all = 0x12a9;

        public static final int exo_styled_controls_repeat_off = 0x12aa;

        public static final int exo_styled_controls_repeat_one = 0x12ab;

        public static final int exo_styled_controls_rewind = 0x12ac;

        public static final int exo_styled_controls_settings = 0x12ad;

        public static final int exo_styled_controls_shuffle_off = 0x12ae;

        public static final int exo_styled_controls_shuffle_on = 0x12af;

        public static final int exo_styled_controls_speed = 0x12b0;

        public static final int exo_styled_controls_subtitle_off = 0x12b1;

        public static final int exo_styled_controls_subtitle_on = 0x12b2;

        public static final int exo_styled_controls_vr = 0x12b3;

        public static final int eye = 0x12b4;

        public static final int failed = 0x12b5;

        /**
         * filter at 0x12b6 is the highest drawable value shown.
         */
        public static final int filter = 0x12b6;
    }
  /**
   * Colour constants use a wider alignment style, with the equals sign attached to the name, which
   * changes nothing in Java. The 346 fields cover the 346 values from 1997 to 2342, so the block
   * is contiguous.
   */
  public static final class color {
        /**
         * Numbers follow the character-code order of the names, not the numeric meaning of any
         * digits in them. That is why AU_COLOR1 is 1997, AU_COLOR10 is 1998 and AU_COLOR2 only
         * comes at 2008.
         */
        public static final int AU_COLOR1=            1997;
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
        /**
         * AU_COLOR2 is 2008 because the ten names AU_COLOR1 and AU_COLOR10 through AU_COLOR19 sort
         * ahead of it ('1' < '2'): 1997 + 11 = 2008.
         */
        public static final int AU_COLOR2=            2008;
        public static final int AU_COLOR20=           2009;
        public static final int AU_COLOR21=           2010;
        public static final int AU_COLOR22=           2011;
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
         * The AU_COLOR_ names with a word suffix start at 2023, after AU_COLOR9 (2022), since '_'
         * sorts after every digit.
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
         * Short capitalised names such as C999, F3FCF9_20 and FF3B30 sort before lowercase names
         * because uppercase letters have lower character codes. Their values, 2058 to 2060, are
         * sequence positions like their neighbours.
         */
        public static final int C999=                 2058;
        public static final int F3FCF9_20=            2059;
        public static final int FF3B30=               2060;
        public static final int H5_AU_COLOR_SEARCH_INPUT_HINT=2061;
        public static final int H5_AU_COLOR_SEARCH_INPUT_ICON=2062;
        public static final int TextColorBlack=       2063;
        public static final int UIControlStateHighlighted=2064;
        /**
         * From here the names are lowercase, starting with abc_ at 2065, after the last
         * uppercase-initial name UIControlStateHighlighted at 2064.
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
        /**
         * The colorX names (2158 to 2176) come before the color_ names (2177 onward) because
         * uppercase letters sort before '_'.
         */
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
        /**
         * This colour shares its name with the drawable
         * R2.drawable.common_google_signin_btn_text_dark, and the two hold different ints. The
         * nested class name is what selects between them.
         */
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
        /**
         * exo_black_opacity_60 and exo_black_opacity_70 (2285, 2286) are separate fields; the
         * digits in the names do not show up in the values.
         */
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
        /**
         * h5_ colours take 2311 to 2331. h5_au_button_text_for_text (2311) is a separate constant
         * from au_button_text_for_text (2096).
         */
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
        /**
         * indicator_select_style_dark at 2342 is the highest colour value shown.
         */
        public static final int indicator_select_style_dark=2342;
    }
  /**
   * Dimension constants span 4189 to 4264, 76 fields for 76 values, with the same attached-equals
   * formatting as the colour class.
   */
  public static final class dimen {

        /**
         * title_bar_icon_margin_right_generic at 4189 is the lowest dimen value shown. The title
         * and toast entries precede tooltip entries in name order.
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
         * The ucrop_ dimensions take 4210 to 4231. The ucrop_default_crop_ entries come first,
         * then ucrop_height_, ucrop_margin_, ucrop_padding_ and so on in name order.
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
        public static final int umcsdk_btn_height=      4232;
        public static final int umcsdk_capaids_margin=  4233;
        /**
         * umcsdk_dimen_eight through umcsdk_dimen_twenty (4234 to 4237) follow the alphabetical
         * order of the words: eight, fifteen, ten, twenty. The order of the numbers 4234 to 4237
         * therefore does not match the sizes the words name.
         */
        public static final int umcsdk_dimen_eight=     4234;
        public static final int umcsdk_dimen_fifteen=   4235;
        public static final int umcsdk_dimen_ten=       4236;
        public static final int umcsdk_dimen_twenty=    4237;
        /**
         * The umcsdk_font_ names likewise sort as words, eighteen through twenteen, from 4238 to
         * 4245. Nothing here orders them by the sizes they spell.
         */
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
         * zxl_flashlight_margin_top at 4264 is the highest dimen value shown.
         */
        public static final int zxl_flashlight_margin_top=4264;
    }
  /**
   * Animation constants start at 1, the lowest value in the whole file, and run to 147. The 147
   * fields match the 147 values, so each name has its own number.
   */
  public static final class anim {
    /**
     * abc_fade_in is 1. Some code treats 0 as "no resource", and no constant in this class is 0.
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

    public static final int activity_close_enter = 13;

    public static final int activity_close_exit = 14;

    public static final int activity_open_enter = 15;

    public static final int activity_open_exit = 16;

    public static final int activity_pop_enter = 17;

    public static final int activity_pop_exit = 18;

    public static final int activity_zoom_in = 19;

    public static final int activity_zoom_out = 20;

    public static final int anim_banner_change_in = 21;

    public static final int anim_banner_change_out = 22;

    public static final int anim_enter_from_bottom = 23;

    public static final int anim_enter_from_top = 24;

    public static final int anim_exit_to_bottom = 25;

    public static final int anim_exit_to_top = 26;

    public static final int anim_keyboard_dismiss = 27;

    public static final int anim_keyboard_show = 28;

    public static final int anim_loading_rotate = 29;

    public static final int anim_loading_white_rotate = 30;

    public static final int anim_round_rotate = 31;

    public static final int anim_slide_right_to_left = 32;

    public static final int anim_slide_to_right = 33;

    public static final int anim_switcher_change_in = 34;

    public static final int anim_switcher_change_out = 35;

    /**
     * The ariver_fragment_ entries (36 to 39) and au_pop_bar_zoom_out (40) are ordered by name.
     */
    public static final int ariver_fragment_translate_in_left_default = 36;

    public static final int ariver_fragment_translate_in_right_default = 37;

    public static final int ariver_fragment_translate_out_left_default = 38;

    public static final int ariver_fragment_translate_out_right_default = 39;

    public static final int au_pop_bar_zoom_out = 40;

    public static final int btn_checkbox_to_checked_box_inner_merged_animation = 41;

    public static final int btn_checkbox_to_checked_box_outer_merged_animation = 42;

    public static final int btn_checkbox_to_checked_icon_null_animation = 43;

    public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 44;

    public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 45;

    public static final int btn_checkbox_to_unchecked_icon_null_animation = 46;

    public static final int btn_radio_to_off_mtrl_dot_group_animation = 47;

    public static final int btn_radio_to_off_mtrl_ring_outer_animation = 48;

    public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 49;

    public static final int btn_radio_to_on_mtrl_dot_group_animation = 50;

    public static final int btn_radio_to_on_mtrl_ring_outer_animation = 51;

    public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 52;

    public static final int card_option_praise_anim = 53;

    public static final int design_bottom_sheet_slide_in = 54;

    public static final int design_bottom_sheet_slide_out = 55;

    public static final int design_snackbar_in = 56;

    public static final int design_snackbar_out = 57;

    public static final int dialog_center = 58;

    public static final int dialog_fade_in = 59;

    public static final int dialog_fade_out = 60;

    public static final int dialog_hot_value_pop_in_bottom = 61;

    public static final int dialog_hot_value_pop_out_bottom = 62;

    public static final int dialog_slide_in_bottom = 63;

    public static final int dialog_slide_out_bottom = 64;

    public static final int down = 65;

    public static final int effect_select_pop_down = 66;

    public static final int effect_select_pop_up = 67;

    public static final int fade_in = 68;

    public static final int fade_out = 69;

    public static final int float_window_fading_in = 70;

    public static final int float_window_fading_out = 71;

    public static final int fragment_close_enter = 72;

    public static final int fragment_close_exit = 73;

    public static final int fragment_fade_enter = 74;

    public static final int fragment_fade_exit = 75;

    public static final int fragment_fast_out_extra_slow_in = 76;

    public static final int fragment_open_enter = 77;

    public static final int fragment_open_exit = 78;

    public static final int h5_fading_out = 79;

    public static final int h5_slide_in_left = 80;

    public static final int h5_slide_in_right = 81;

    public static final int h5_slide_out_left = 82;

    public static final int h5_slide_out_right = 83;

    public static final int h5_tabswitch_in = 84;

    public static final int h5_tabswitch_out = 85;

    public static final int h5_translate_in_left = 86;

    public static final int h5_translate_in_right = 87;

    public static final int h5_translate_out_left = 88;

    public static final int h5_translate_out_right = 89;

    public static final int mp_beecaptuer_effect_select_pop_up = 90;

    public static final int mp_beecapture_effect_select_pop_down = 91;

    public static final int mp_beecapture_record_count_down_bar = 92;

    /**
     * The mriver_slide_ entries (93 to 98) pair _in_ and _out_ forms for left, right and no_anim.
     */
    public static final int mriver_slide_in_left = 93;

    public static final int mriver_slide_in_no_anim = 94;

    public static final int mriver_slide_in_right = 95;

    public static final int mriver_slide_out_left = 96;

    public static final int mriver_slide_out_no_anim = 97;

    public static final int mriver_slide_out_right = 98;

    public static final int mriver_tiny_menu_in = 99;

    public static final int mriver_tiny_menu_out = 100;

    public static final int mtrl_bottom_sheet_slide_in = 101;

    public static final int mtrl_bottom_sheet_slide_out = 102;

    public static final int mtrl_card_lowers_interpolator = 103;

    public static final int pb_default = 104;

    public static final int picture_anim_album_dismiss = 105;

    public static final int picture_anim_album_show = 106;

    public static final int picture_anim_anticipate_interpolator = 107;

    public static final int picture_anim_down_out = 108;

    public static final int picture_anim_enter = 109;

    public static final int picture_anim_exit = 110;

    public static final int picture_anim_fade_in = 111;

    public static final int picture_anim_fade_out = 112;

    public static final int picture_anim_modal_in = 113;

    public static final int picture_anim_modal_out = 114;

    public static final int picture_anim_overshoot_interpolator = 115;

    public static final int picture_anim_up_in = 116;

    public static final int pop_trans_in = 117;

    public static final int pop_trans_out = 118;

    public static final int privacy_pop_trans_in = 119;

    public static final int privacy_pop_trans_out = 120;

    public static final int push_bottom_in = 121;

    public static final int push_bottom_out = 122;

    public static final int record_count_down_bar = 123;

    public static final int slide_down = 124;

    public static final int slide_in_bottom = 125;

    public static final int slide_out_bottom = 126;

    public static final int slide_up = 127;

    public static final int tiny_fading_in = 128;

    public static final int tiny_fading_out = 129;

    public static final int tiny_menu_in = 130;

    public static final int tiny_menu_out = 131;

    public static final int tiny_push_down_out = 132;

    public static final int tiny_push_up_in = 133;

    public static final int tooltip_enter = 134;

    public static final int tooltip_exit = 135;

    public static final int tranlate_in = 136;

    public static final int tranlate_out = 137;

    public static final int translate_dialog_in = 138;

    public static final int translate_dialog_out = 139;

    public static final int ucrop_anim_fade_in = 140;

    public static final int ucrop_close = 141;

    public static final int ucrop_item_animation_fall_down = 142;

    public static final int ucrop_layout_animation_fall_down = 143;

    public static final int ucrop_loader_circle_path = 144;

    public static final int ucrop_loader_circle_scale = 145;

    public static final int umcsdk_anim_loading = 146;

    /**
     * up is 147, the last animation value. The array class continues at 148.
     */
    public static final int up = 147;
  }
  /**
   * Array constants pick up exactly where anim ends: 148 here follows 147 in R2.anim. The 20
   * fields cover 148 to 167.
   */
  public static final class array {
    public static final int city_multi_pinyin = 148;

    public static final int dictionary = 149;

    public static final int exo_controls_playback_speeds = 150;

    public static final int h5_segment_item_array = 151;

    /**
     * The keyboard_row entries (152 to 167) vary by row, abc or num, and shift_down or shift_up.
     * The _des forms exist only for the num rows 2 and 3, so the spacing between matching entries
     * is not uniform.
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
  /**
   * Attribute constants span 1690 to 1990, 301 fields for 301 values. Many names match attribute
   * suffixes in R2.styleable, such as tabIndicatorColor, but the numbers are unrelated: 1762 here
   * against 14164 for TabLayout_tabIndicatorColor.
   */
  public static final class attr {
    /**
     * srlScrollableWhenRefreshing at 1690 is the lowest attribute value shown. The srl entries run
     * to 1706, srlTextUpdate.
     */
    public static final int srlScrollableWhenRefreshing = 1690;

    public static final int srlShadowColor = 1691;

    public static final int srlShadowRadius = 1692;

    public static final int srlShowBezierWave = 1693;

    public static final int srlStyle = 1694;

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

    public static final int startIconCheckable = 1709;

    public static final int startIconContentDescription = 1710;

    public static final int startIconDrawable = 1711;

    public static final int startIconTint = 1712;

    public static final int startIconTintMode = 1713;

    public static final int state_above_anchor = 1714;

    public static final int state_collapsed = 1715;

    public static final int state_collapsible = 1716;

    public static final int state_dragged = 1717;

    public static final int state_liftable = 1718;

    public static final int state_lifted = 1719;

    public static final int statusBarBackground = 1720;

    public static final int statusBarForeground = 1721;

    public static final int statusBarScrim = 1722;

    public static final int strokeColor = 1723;

    public static final int strokeWidth = 1724;

    /**
     * stroke_color (1725) and stroke_width (1726) are distinct from strokeColor (1723) and
     * strokeWidth (1724). Underscore and camel-case spellings are separate constants.
     */
    public static final int stroke_color = 1725;

    public static final int stroke_width = 1726;

    /**
     * style is a legal field name; inside R2.attr it is reached as R2.attr.style.
     */
    public static final int style = 1727;

    public static final int subMenuArrow = 1728;

    public static final int subTitleText = 1729;

    public static final int submitBackground = 1730;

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

    /**
     * text at 1792 sorts before textAllCaps and the other text-prefixed names because the shorter
     * name comes first.
     */
    public static final int text = 1792;

    public static final int textAllCaps = 1793;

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

    /**
     * theme here (1831) differs from R2.styleable.View_theme (14369) and View_android_theme
     * (14366). The attr number is not an index into the styleable list.
     */
    public static final int theme = 1831;

    public static final int themeLineHeight = 1832;

    public static final int thickness = 1833;

    public static final int thirdTitleText = 1834;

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

    public static final int track = 1886;

    public static final int trackColor = 1887;

    public static final int trackColorActive = 1888;

    public static final int trackColorInactive = 1889;

    public static final int trackCornerRadius = 1890;

    public static final int trackHeight = 1891;

    public static final int trackThickness = 1892;

    public static final int trackTint = 1893;

    public static final int trackTintMode = 1894;

    public static final int transitionDisable = 1895;

    public static final int transitionEasing = 1896;

    public static final int transitionFlags = 1897;

    public static final int transitionPathRotate = 1898;

    public static final int transitionShapeAppearance = 1899;

    public static final int translucent = 1900;

    public static final int triangleDirection = 1901;

    /**
     * triangleH (1902) and triangleHeight (1903) sit next to each other as two independent
     * constants, and so do triangleW (1904) and triangleWidth (1905).
     */
    public static final int triangleH = 1902;

    public static final int triangleHeight = 1903;

    public static final int triangleW = 1904;

    public static final int triangleWidth = 1905;

    public static final int triangle_direction = 1906;

    public static final int triggerId = 1907;

    public static final int triggerReceiver = 1908;

    public static final int triggerSlack = 1909;

    public static final int ttcIndex = 1910;

    /**
     * type at 1911 sorts before typefaceScale (1912) because the shorter name comes first.
     */
    public static final int type = 1911;

    public static final int typefaceScale = 1912;

    public static final int ucrop_artv_ratio_title = 1913;

    public static final int ucrop_artv_ratio_x = 1914;

    public static final int ucrop_artv_ratio_y = 1915;

    public static final int ucrop_aspect_ratio_x = 1916;

    public static final int ucrop_aspect_ratio_y = 1917;

    public static final int ucrop_circle_dimmed_layer = 1918;

    public static final int ucrop_dimmed_color = 1919;

    public static final int ucrop_frame_color = 1920;

    public static final int ucrop_frame_stroke_size = 1921;

    public static final int ucrop_grid_color = 1922;

    public static final int ucrop_grid_column_count = 1923;

    public static final int ucrop_grid_row_count = 1924;

    public static final int ucrop_grid_stroke_size = 1925;

    public static final int ucrop_show_frame = 1926;

    public static final int ucrop_show_grid = 1927;

    public static final int ucrop_show_oval_crop_frame = 1928;

    /**
     * The umano entries here (1929 to 1940) repeat the SlidingUpPanelLayout_umano suffixes from
     * R2.styleable, where they are numbered 13982 to 13993.
     */
    public static final int umanoAnchorPoint = 1929;

    public static final int umanoClipPanel = 1930;

    public static final int umanoDragView = 1931;

    public static final int umanoFadeColor = 1932;

    public static final int umanoFlingVelocity = 1933;

    public static final int umanoInitialState = 1934;

    public static final int umanoOverlay = 1935;

    public static final int umanoPanelHeight = 1936;

    public static final int umanoParallaxOffset = 1937;

    public static final int umanoScrollInterpolator = 1938;

    public static final int umanoScrollableView = 1939;

    public static final int umanoShadowHeight = 1940;

    public static final int uniformlySpaced = 1941;

    public static final int unplayed_color = 1942;

    public static final int useCompatPadding = 1943;

    public static final int useMaterialThemeColors = 1944;

    public static final int use_artwork = 1945;

    public static final int use_controller = 1946;

    public static final int usingOldLayout = 1947;

    public static final int values = 1948;

    public static final int verticalOffset = 1949;

    public static final int vertical_Space = 1950;

    public static final int viewInflaterClass = 1951;

    public static final int viewfinderStyle = 1952;

    public static final int visibilityMode = 1953;

    public static final int voiceIcon = 1954;

    public static final int vpiCirclePageIndicatorStyle = 1955;

    public static final int vpiIconPageIndicatorStyle = 1956;

    public static final int vpiLinePageIndicatorStyle = 1957;

    public static final int vpiTabPageIndicatorStyle = 1958;

    public static final int vpiTitlePageIndicatorStyle = 1959;

    public static final int vpiUnderlinePageIndicatorStyle = 1960;

    public static final int vpi_orientation = 1961;

    public static final int vpi_rtl = 1962;

    public static final int vpi_slide_mode = 1963;

    public static final int vpi_slider_checked_color = 1964;

    public static final int vpi_slider_normal_color = 1965;

    public static final int vpi_slider_radius = 1966;

    public static final int vpi_style = 1967;

    public static final int warmth = 1968;

    public static final int waveDecay = 1969;

    public static final int waveOffset = 1970;

    public static final int wavePeriod = 1971;

    public static final int waveShape = 1972;

    public static final int waveVariesBy = 1973;

    public static final int windowActionBar = 1974;

    public static final int windowActionBarOverlay = 1975;

    public static final int windowActionModeOverlay = 1976;

    public static final int windowFixedHeightMajor = 1977;

    public static final int windowFixedHeightMinor = 1978;

    public static final int windowFixedWidthMajor = 1979;

    public static final int windowFixedWidthMinor = 1980;

    public static final int windowMinWidthMajor = 1981;

    public static final int windowMinWidthMinor = 1982;

    public static final int windowNoTitle = 1983;

    public static final int withKeyboard = 1984;

    /**
     * xml at 1985 is a plain field name like the others.
     */
    public static final int xml = 1985;

    public static final int yearSelectedStyle = 1986;

    public static final int yearStyle = 1987;

    public static final int yearTodayStyle = 1988;

    public static final int zoomEnabled = 1989;

    /**
     * zoomView at 1990 is the highest attribute value shown. R2.color begins at 1997, so the shown
     * attr and color ranges do not overlap.
     */
    public static final int zoomView = 1990;
  }
}
