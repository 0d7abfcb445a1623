package com.dalrerel.aiot.mine;

/**
 *  Generated resource-index class. It holds the attribute index constants for a range
 *  of styleable groups.
 */
public final class R2 {
    /**
     * Every constant here is a static final int initialised with a literal, so Java treats it as a
     * compile-time constant. Code that references it gets the number copied in when that code is
     * compiled. Changing a value here does not reach classes that were compiled earlier until they
     * are recompiled. Because they are constant expressions, these fields can be used as switch
     * case labels and as annotation values. Across this class the values run from 13707 to 14043,
     * and no two names share a value.
     */
    public static final class styleable {
        /**
         * PlayerView entries in this class run from 13707 to 13718, and PopupWindow starts at the
         * next value, 13719.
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
        public static final int PopupWindow_android_popupAnimationStyle = 13719;
        public static final int PopupWindow_android_popupBackground = 13720;
        public static final int PopupWindow_overlapAnchor = 13721;
        /**
         * PopupWindowBackgroundState is its own group at 13722, separate from PopupWindow at 13719
         * to 13721, even though its name starts with PopupWindow. Grouping constants by name
         * prefix would merge them wrongly. The same holds for Snackbar and SnackbarLayout,
         * ShimmerFrameLayout and ShimmerLayout, and the three PullToZoom groups.
         */
        public static final int PopupWindowBackgroundState_state_above_anchor = 13722;
        public static final int PreviewView_implementationMode = 13723;
        public static final int PreviewView_scaleType = 13724;
        /**
         * PropertySet spans 13725 to 13729, which is five values.
         */
        public static final int PropertySet_android_alpha = 13725;
        public static final int PropertySet_android_visibility = 13726;
        public static final int PropertySet_layout_constraintTag = 13727;
        public static final int PropertySet_motionProgress = 13728;
        public static final int PropertySet_visibilityMode = 13729;
        /**
         * The PullToZoom groups are ListView at 13730 and 13731, ScrollView at 13732 to 13734, and
         * View at 13735 to 13738, one after another in that order.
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
        public static final int RVTabDotView_dotColor = 13739;
        public static final int RadialViewGroup_materialCircleRadius = 13740;
        /**
         * RangeSlider holds only two entries here, 13741 and 13742. It sits between
         * RadialViewGroup at 13740 and RatioRelativeLayout at 13743.
         */
        public static final int RangeSlider_minSeparation = 13741;
        public static final int RangeSlider_values = 13742;
        public static final int RatioRelativeLayout_ratio = 13743;
        public static final int RecycleListView_paddingBottomNoButtons = 13744;
        public static final int RecycleListView_paddingTopNoTitle = 13745;
        /**
         * RecyclerView spans 13746 to 13757, which is twelve values. Its three android_ entries
         * come first, at 13746 to 13748.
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
        public static final int RoundImageView_roundHeight = 13758;
        public static final int RoundImageView_roundWidth = 13759;
        public static final int RoundImageView_round_img_only_up = 13760;
        public static final int RoundImageView_round_img_radius = 13761;
        /**
         * RoundLayoutAttr takes eight values, 13762 to 13769. The four corner constants sit
         * between round_corner at 13763 and stroke_color at 13768.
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
         * RoundedImageView (13770 to 13775) and RoundImageView (13758 to 13761) differ by one
         * letter but are separate groups with their own values.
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
         * SearchBar spans 13778 to 13790, which is thirteen values, and SearchView follows at
         * 13791.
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
        /**
         * SearchView spans 13791 to 13807, which is seventeen values. The four android_ entries
         * are at 13791 to 13794.
         */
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
         * Segment spans 13808 to 13822, which is fifteen values. The tab1Text to tab4Text entries
         * are consecutive, at 13813 to 13816.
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
         * ServiceItemView spans 13823 to 13829, which is seven values.
         */
        public static final int ServiceItemView_siv_dot_color = 13823;
        public static final int ServiceItemView_siv_dot_size = 13824;
        public static final int ServiceItemView_siv_dot_switch = 13825;
        public static final int ServiceItemView_siv_drawable = 13826;
        public static final int ServiceItemView_siv_text = 13827;
        public static final int ServiceItemView_siv_text_color = 13828;
        public static final int ServiceItemView_siv_text_size = 13829;
        /**
         * ShadowLayout fills 13830 to 13863, which is 34 constants in declaration order.
         * Subtracting 13830 gives an entry's position, for example ShadowLayout_hl_text_true at
         * 13863 is position 33.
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
         * ShapeAppearance, at 13864 to 13873, is a different group from ShapeableImageView, which
         * starts right after at 13914. ShapeableImageView_shapeAppearance is its own constant,
         * 13921, and is not part of this block.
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
         * ShapeTextView fills 13874 to 13913, which is 40 constants. ShapeTextView_typefaceScale
         * is last at position 39, counting 13874 as position 0.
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
         * ShapeableImageView spans 13914 to 13924, which is eleven values.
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
         * ShimmerFrameLayout takes 21 values, 13925 to 13945, and ShimmerLayout follows directly
         * with 7 values, 13946 to 13952.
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
        /**
         * ShimmerLayout_shimmer_auto_start (13948) and ShimmerFrameLayout_shimmer_auto_start
         * (13925) end in the same attribute name but are different constants. Each belongs only to
         * its own group, and they cannot be swapped for each other.
         */
        public static final int ShimmerLayout_shimmer_auto_start = 13948;
        public static final int ShimmerLayout_shimmer_color = 13949;
        public static final int ShimmerLayout_shimmer_gradient_center_color_width = 13950;
        public static final int ShimmerLayout_shimmer_mask_width = 13951;
        public static final int ShimmerLayout_shimmer_reverse_animation = 13952;
        /**
         * SignInButton has three values, 13953 to 13955, and SlideButton has four, 13956 to 13959.
         */
        public static final int SignInButton_buttonSize = 13953;
        public static final int SignInButton_colorScheme = 13954;
        public static final int SignInButton_scopeUris = 13955;
        public static final int SlideButton_closeBackground = 13956;
        public static final int SlideButton_isOpen = 13957;
        public static final int SlideButton_openBackground = 13958;
        public static final int SlideButton_slideImage = 13959;
        /**
         * The android_ entries of Slider come first, at 13960 to 13964, and the group's own
         * attributes follow up to 13981. RangeSlider is a separate group at 13741 and 13742.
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
         * SlidingUpPanelLayout takes twelve consecutive values, 13982 to 13993, and
         * SmartRefreshLayout starts at the next number, 13994.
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
        public static final int SmartRefreshLayout_android_clipChildren = 13994;
        /**
         * SmartRefreshLayout_android_clipToPadding is 13995, while
         * RecyclerView_android_clipToPadding is 13746. A shared android_ attribute gets a separate
         * constant in every group that declares it.
         */
        public static final int SmartRefreshLayout_android_clipToPadding = 13995;
        /**
         * These two SmartRefreshLayout_Layout constants are declared between the android_ entries
         * and the srl entries, but they are numbered 14031 and 14032, after
         * SmartRefreshLayout_srlReboundDuration at 14030. Values therefore do not rise with
         * declaration order everywhere. A walk upward from SmartRefreshLayout_android_clipChildren
         * at 13994 passes all 37 entries from 13994 to 14030 before it reaches these two.
         */
        public static final int SmartRefreshLayout_Layout_layout_srlBackgroundColor = 14031;
        public static final int SmartRefreshLayout_Layout_layout_srlSpinnerStyle = 14032;
        /**
         * The srl entries run without a break from 13996 to 14030, which is 35 constants. Together
         * with the two android_ entries before them, the group occupies 13994 to 14030.
         */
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
         * Snackbar has two entries, 14033 and 14034. SnackbarLayout then runs from 14036 to 14043,
         * which is eight values.
         */
        public static final int Snackbar_snackbarButtonStyle = 14033;
        public static final int Snackbar_snackbarStyle = 14034;
        /**
         * Numbering jumps from Snackbar_snackbarStyle at 14034 to 14036, and no constant in this
         * class holds 14035. Code must not assume that one group starts one past the last value of
         * the group before it.
         */
        public static final int SnackbarLayout_actionTextColorAlpha = 14036;
        /**
         * SnackbarLayout_android_maxWidth is 14037 and SearchView_android_maxWidth is 13794. As
         * with the other repeated android_ attributes, use the constant whose prefix matches the
         * group being read.
         */
        public static final int SnackbarLayout_android_maxWidth = 14037;
        public static final int SnackbarLayout_animationMode = 14038;
        public static final int SnackbarLayout_backgroundOverlayColorAlpha = 14039;
        public static final int SnackbarLayout_backgroundTint = 14040;
        public static final int SnackbarLayout_backgroundTintMode = 14041;
        public static final int SnackbarLayout_elevation = 14042;
        public static final int SnackbarLayout_maxActionInlineWidth = 14043;
    }
}
