package com.dalrerel.aiot.mine;

/**
 * Every field here is a static final int with a literal value, so Java treats it as a constant
 * variable. Callers compile the number straight into their own class files. Changing a value here
 * reaches a dependent class only when that class is rebuilt too. The same property lets these
 * names serve as switch case labels and annotation arguments.
 */
public final class R2 {
  /**
   * Names follow Owner_attribute, and values go up from 12357 with no number repeated in this
   * class. A new entry must take an unused number: two equal values used as case labels in one
   * switch stop that switch from compiling.
   */
  public static final class styleable {
      /**
       * 12357 is the lowest value in this class. The BannerViewPager block after it covers 12358
       * to 12372, fifteen constants in a row.
       */
      public static final int BallPulseFooter_srlNormalColor = 12357;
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
       * BottomAppBar_backgroundTint (12385) and BottomSheetBehavior_Layout_backgroundTint (12400)
       * end in the same word but hold different numbers. Match on the full name, not the suffix.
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
      public static final int ButtonAttr_circleColor = 12416;
      public static final int ButtonAttr_dynamicTextSize = 12417;
      public static final int ButtonAttr_dynamicThemeDisable = 12418;
      public static final int ButtonAttr_processColor = 12419;
      public static final int ButtonAttr_process_style = 12420;
      public static final int ButtonBarLayout_allowStacking = 12421;
      /**
       * The CameraView_Layout entries take 12481 to 12483, just after the CameraView_camera block
       * ends at 12480. Text order here is not numeric order, so read each value and never infer it
       * from the line above.
       */
      public static final int CameraView_Layout_layout_drawOnPictureSnapshot = 12481;
      public static final int CameraView_Layout_layout_drawOnPreview = 12482;
      public static final int CameraView_Layout_layout_drawOnVideoSnapshot = 12483;
      /**
       * The CameraView_camera entries run without a break from 12422 to 12480. That is 12480 -
       * 12422 + 1 = 59 constants, one per line down to CameraView_cameraWhiteBalance.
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
      public static final int Capability_queryPatterns = 12484;
      public static final int Capability_shortcutMatchRequired = 12485;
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
      public static final int ChipGroup_checkedChip = 12541;
      public static final int ChipGroup_chipSpacing = 12542;
      public static final int ChipGroup_chipSpacingHorizontal = 12543;
      public static final int ChipGroup_chipSpacingVertical = 12544;
      public static final int ChipGroup_selectionRequired = 12545;
      public static final int ChipGroup_singleLine = 12546;
      public static final int ChipGroup_singleSelection = 12547;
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
      public static final int CircleProgressView_backColor = 12562;
      public static final int CircleProgressView_backWidth = 12563;
      public static final int CircleProgressView_progColor = 12564;
      public static final int CircleProgressView_progFirstColor = 12565;
      public static final int CircleProgressView_progStartColor = 12566;
      public static final int CircleProgressView_progWidth = 12567;
      public static final int CircleProgressView_progress = 12568;
      public static final int CircularProgressIndicator_indicatorDirectionCircular = 12569;
      public static final int CircularProgressIndicator_indicatorInset = 12570;
      public static final int CircularProgressIndicator_indicatorSize = 12571;
      /**
       * The ClassicsFooter and ClassicsHeader entries share many suffixes but never share values.
       * For example, srlAccentColor is 12572 for the footer, 12590 for the header and 12382 for
       * BezierRadarHeader. A constant from one owner cannot stand in for another owner's.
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
      public static final int ClockFaceView_clockFaceBackgroundColor = 12612;
      public static final int ClockFaceView_clockNumberTextColor = 12613;
      public static final int ClockHandView_clockHandColor = 12614;
      public static final int ClockHandView_materialCircleRadius = 12615;
      public static final int ClockHandView_selectorSize = 12616;
      /**
       * Same pattern as the CameraView_Layout entries. These two take 12637 and 12638, after the
       * twenty CollapsingToolbarLayout entries from 12617 to 12636 below them.
       */
      public static final int CollapsingToolbarLayout_Layout_layout_collapseMode = 12637;
      public static final int CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier = 12638;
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
       * constants, and so are the two lStar entries (12643 and 12642). Each pair differs only by
       * the android_ prefix in the name and must stay two fields with two values.
       */
      public static final int ColorStateListItem_alpha = 12639;
      public static final int ColorStateListItem_android_alpha = 12640;
      public static final int ColorStateListItem_android_color = 12641;
      public static final int ColorStateListItem_android_lStar = 12642;
      public static final int ColorStateListItem_lStar = 12643;
      public static final int CompoundButton_android_button = 12644;
      public static final int CompoundButton_buttonCompat = 12645;
      public static final int CompoundButton_buttonTint = 12646;
      public static final int CompoundButton_buttonTintMode = 12647;
      /**
       * The numbers jump from 12647 (CompoundButton_buttonTintMode) to 12758. No constant in this
       * class holds 12648 through 12757, so the values are not one dense range. An array sized by
       * highest minus lowest value would have 110 slots that nothing maps to.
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
    }
  }
