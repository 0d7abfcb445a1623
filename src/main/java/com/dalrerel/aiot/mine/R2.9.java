package com.dalrerel.aiot.mine;

/**
 * Every field below is a static final int initialised with a literal, so each is a compile-time
 * constant. It can appear where Java requires one, such as annotation values and switch case
 * labels. Its value is copied into every class that reads it when that class is compiled. Changing
 * a number here therefore takes effect only after all code that uses it is recompiled. Classes
 * built against the old numbers keep the old values and raise no error.
 */
public final class R2 {
  /**
   * Within anim, names are in alphabetical order and values rise by one per entry, from 1 to 147,
   * so 147 entries. Inserting a name in its sorted place and renumbering would shift every later
   * anim value. It would also shift the array and attr values if they were renumbered to follow
   * on. Every class that reads a shifted constant would need recompiling.
   */
  public static final class anim {
    /**
     * Numbering starts at 1, so no constant in this file equals 0, the default value of an unset
     * int field. A field still at 0 can then never be taken for a real entry. Keep new entries
     * away from 0 to preserve that.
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

    /**
     * This name is spelled mp_beecaptuer_..., while the next entry uses mp_beecapture_....
     * References must use each spelling exactly as it stands.
     */
    public static final int mp_beecaptuer_effect_select_pop_up = 90;

    public static final int mp_beecapture_effect_select_pop_down = 91;

    public static final int mp_beecapture_record_count_down_bar = 92;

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

    /**
     * tranlate_in and tranlate_out are spelled this way, and code refers to them by exactly these
     * names. Renaming them here means renaming every reference.
     */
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
     * Last anim value, 147. The array numbering depends on it, since array starts at 148.
     */
    public static final int up = 147;
  }

  /**
   * The array constants continue directly from anim, 148 to 167, which is 20 entries. No array
   * value equals any anim or attr value in this file. Uniqueness across the nested classes matters
   * where two of these constants share one switch statement. Java rejects duplicate case labels at
   * compile time.
   */
  public static final class array {
    /**
     * First array value, 148, is one more than the last anim value, 147, so the two ranges touch
     * but do not overlap.
     */
    public static final int city_multi_pinyin = 148;

    public static final int dictionary = 149;

    public static final int exo_controls_playback_speeds = 150;

    public static final int h5_segment_item_array = 151;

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

    /**
     * Last array value, 167. Adding an array entry after it gives 168, which is still free because
     * attr begins at 1690.
     */
    public static final int keyboard_row3_num_shift_up_des = 167;
  }

  /**
   * Within attr, names follow the same alphabetical order with values rising by one. For example,
   * srlScrollableWhenRefreshing is 1690 and srlShadowColor is 1691. Names that differ only in case
   * or underscores are separate constants with separate values. For example, strokeColor is 1723
   * and stroke_color is 1725. Likewise, triangleDirection is 1901 and triangle_direction is 1906.
   * One must not be used in place of the other.
   */
  public static final class attr {
    /**
     * The attr numbers start at 1690, not at 168 after the last array entry, and run without gaps
     * to 1990: 301 constants in all. No value from 168 to 1689 is used in this file. Any new
     * constant given a number in that range must still differ from every value used here.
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

    /**
     * strokeWidth (1724) and stroke_width (1726) are distinct constants despite the similar names.
     * Code matching on one value will not match the other.
     */
    public static final int strokeWidth = 1724;

    public static final int stroke_color = 1725;

    public static final int stroke_width = 1726;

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

    /**
     * tab1Text through tab4Text take consecutive values 1749 to 1752, and top1Text and top2Text
     * take 1878 and 1879. That adjacency follows only from alphabetical order. No code here
     * derives one from another by arithmetic.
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

    public static final int triangleH = 1902;

    /**
     * triangleH (1902) and triangleHeight (1903) are distinct constants, as are triangleW (1904)
     * and triangleWidth (1905).
     */
    public static final int triangleHeight = 1903;

    public static final int triangleW = 1904;

    public static final int triangleWidth = 1905;

    /**
     * triangle_direction is 1906, five above triangleDirection at 1901. Alphabetical order puts
     * the underscore form after the camel-case names.
     */
    public static final int triangle_direction = 1906;

    public static final int triggerId = 1907;

    public static final int triggerReceiver = 1908;

    public static final int triggerSlack = 1909;

    public static final int ttcIndex = 1910;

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

    public static final int xml = 1985;

    public static final int yearSelectedStyle = 1986;

    public static final int yearStyle = 1987;

    public static final int yearTodayStyle = 1988;

    public static final int zoomEnabled = 1989;

    /**
     * Last attr value, 1990, and the highest number in this file. A constant added after it in
     * sorted order would take 1991.
     */
    public static final int zoomView = 1990;
  }
}
