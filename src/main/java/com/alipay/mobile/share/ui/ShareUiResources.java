/*
 * Republishes resource ids from the share module's generated R class for the UI code, with nested
 * classes named like R's (layout, styleable, id, drawable, dimen, string, style, attr), so callers
 * write ShareUiResources.id.title_bar instead of R.id.title_bar. Every member is a public static
 * field copied from the R field of the same name when its nested class is first initialized, and
 * there are no methods, so no call order matters. The styleable, attr and dimen groups support
 * custom views that read XML attributes and sizes. The string, style and drawable groups repeat
 * entries that ShareApiResources also forwards, reading the same R fields, so both classes hold
 * equal numbers for those names.
 */
package com.alipay.mobile.share.ui;

import com.alipay.mobile.share.R;

/**
 * 分享SDK 资源索引，统一转发 R 中的资源 id
 * 
 */
public final class ShareUiResources {
	
	/**
	 * Layout resource ids to inflate; layout_share_select holds the same value as
	 * ShareApiResources.layout.layout_share_select, since both copy R.layout.layout_share_select.
	 */
	public final static class layout {
		public static int layout_share_select = R.layout.layout_share_select;
		public static int ap_search_bar = R.layout.ap_search_bar;
		public static int ap_title_bar = R.layout.ap_title_bar;
		public static int ap_footview_more_loading = R.layout.ap_footview_more_loading;
		public static int ap_layout_weibo_auth = R.layout.ap_layout_weibo_auth;
		public static int ap_layout_weibo_edit = R.layout.ap_layout_weibo_edit;
		public static int ap_friend_item_view = R.layout.ap_friend_item_view;
		public static int ap_weibo_friend_list = R.layout.ap_weibo_friend_list;
		public static int ap_activity_transparent = R.layout.ap_activity_transparent;
	}
	
	/**
	 * Declare-styleable data for custom views: the int[] fields list attribute ids, and each int
	 * field is an index into its array, used to read one value from the array obtained with
	 * obtainStyledAttributes.
	 */
	public final static class styleable {
		/**
		 * The array reference is copied from R, not its contents, so this field and
		 * R.styleable.APSearchBar name one shared array and a write into an element would be seen
		 * through both.
		 */
		public static int[] APSearchBar = R.styleable.APSearchBar;
		/**
		 * Index into APSearchBar whose element is the id in attr.showInputTarget, so
		 * APSearchBar[APSearchBar_showInputTarget] equals attr.showInputTarget.
		 */
		public static int APSearchBar_showInputTarget = R.styleable.APSearchBar_showInputTarget;
		/**
		 * The android_ prefix marks a framework attribute (android:maxLength), which is why the
		 * attr group below has no entry for it.
		 */
		public static int APSearchBar_android_maxLength = R.styleable.APSearchBar_android_maxLength;
		/**
		 * Attribute array for the title bar view; the APTitleBar_ fields that follow are indexes
		 * into it, one per ap_ attribute listed in the attr group.
		 */
		public static int[] APTitleBar = R.styleable.APTitleBar;
		/**
		 * To read a title, pass this index to the typed array obtained with APTitleBar, e.g.
		 * getString(APTitleBar_ap_titleText); passing attr.ap_titleText instead would be an
		 * attribute id, not a position in the array.
		 */
		public static int APTitleBar_ap_titleText = R.styleable.APTitleBar_ap_titleText;
		public static int APTitleBar_ap_leftText = R.styleable.APTitleBar_ap_leftText;
		public static int APTitleBar_ap_leftButtonIcon = R.styleable.APTitleBar_ap_leftButtonIcon;
		public static int APTitleBar_ap_rightText = R.styleable.APTitleBar_ap_rightText;
		public static int APTitleBar_ap_rightButtonIcon = R.styleable.APTitleBar_ap_rightButtonIcon;
		public static int APTitleBar_ap_genericButtonIcon = R.styleable.APTitleBar_ap_genericButtonIcon;
		public static int APTitleBar_ap_showSwitch = R.styleable.APTitleBar_ap_showSwitch;
		public static int APTitleBar_ap_showGenericButton = R.styleable.APTitleBar_ap_showGenericButton;
		public static int APTitleBar_ap_genericButtonText = R.styleable.APTitleBar_ap_genericButtonText;
		public static int APTitleBar_ap_showBackButton = R.styleable.APTitleBar_ap_showBackButton;
	}
	
	/**
	 * View ids looked up inside the inflated layouts above; a lookup only finds a view if that
	 * layout declares one with the id, and the two title bar ids titleBar and title_bar are
	 * separate R entries with their own values.
	 */
	public final static class id {
		public static int grid_view = R.id.grid_view;
		public static int btn_cancel = R.id.btn_cancel;
		public static int titlebar_kenel = R.id.titlebar_kenel;
		public static int switch_container = R.id.switch_container;
		public static int title_bar_top_ll = R.id.title_bar_top_ll;
		public static int title_bar_title_second = R.id.title_bar_title_second;
		public static int title_bar_back_button = R.id.title_bar_back_button;
		public static int title_bar_left_button = R.id.title_bar_left_button;
		public static int title_bar_right_button = R.id.title_bar_right_button;
		public static int title_bar_generic_button = R.id.title_bar_generic_button;
		public static int title_bar_title = R.id.title_bar_title;
		public static int at_urer_search_bar = R.id.at_urer_search_bar;
		public static int layout_past = R.id.layout_past;
		public static int search_bar_button = R.id.search_bar_button;
		public static int search_bar_button_text = R.id.search_bar_button_text;
		public static int search_bar_icon = R.id.search_bar_icon;
		public static int search_bar_inputbox = R.id.search_bar_inputbox;
		public static int search_bar_inputbox_layout = R.id.search_bar_inputbox_layout;
		public static int search_bar_inputbox_layout_target = R.id.search_bar_inputbox_layout_target;
		public static int search_bar_inputbox_target = R.id.search_bar_inputbox_target;
		public static int search_bar_search_btn_target = R.id.search_bar_search_btn_target;
		public static int btn_search_bar_clear = R.id.btn_search_bar_clear;
		public static int title_bar_progress = R.id.title_bar_progress;
		public static int edit_text_layout = R.id.edit_text_layout;
		public static int edit_text_box_notify_view = R.id.edit_text_box_notify_view;
		public static int avatar_iv = R.id.avatar_iv;
		public static int usename_tv = R.id.usename_tv;
		public static int at_frind_view = R.id.at_frind_view;
		public static int frind_list = R.id.frind_list;
		public static int auth_web_page = R.id.auth_web_page;
		public static int share_img = R.id.share_img;
		public static int share_content = R.id.share_content;
		public static int layout_viewgroup = R.id.layout_viewgroup;
		public static int titleBar = R.id.titleBar;
		public static int title_bar = R.id.title_bar;
	}
	
	/**
	 * Drawable ids for backgrounds, icons and selectors; the entries from bottom_dialog_bg onward
	 * read the same R fields as ShareApiResources.drawable, as does selector_share_item.
	 */
	public final static class drawable {
		public static int selector_share_item = R.drawable.selector_share_item;
		public static int ap_input_normal = R.drawable.ap_input_normal;
		public static int ap_search_bar_unactivity_icon = R.drawable.ap_search_bar_unactivity_icon;
		public static int ap_search_bar_clear_btn = R.drawable.ap_search_bar_clear_btn;
		public static int ap_app_titlebar_bg = R.drawable.ap_app_titlebar_bg;
		public static int ap_user_head_cover = R.drawable.ap_user_head_cover;
		public static int ap_title_bar_btn_bg = R.drawable.ap_title_bar_btn_bg;
		public static int ap_title_bar_btn_bg_press = R.drawable.ap_title_bar_btn_bg_press;
		public static int ap_search_bg = R.drawable.ap_search_bg;
		public static int ap_def_share_icon = R.drawable.ap_def_share_icon;
		public static int bottom_dialog_bg = R.drawable.bottom_dialog_bg;
		public static int btn_dialog_bg = R.drawable.btn_dialog_bg;
		public static int btn_dialog_bg_press = R.drawable.btn_dialog_bg_press;
		public static int dark_trans = R.drawable.dark_trans;
		public static int dark_trans_125 = R.drawable.dark_trans_125;
		public static int dialog_button_bg = R.drawable.dialog_button_bg;
	}
	
	/**
	 * Dimension resource ids; resolving one through Resources, for example with
	 * getDimensionPixelSize, converts the stored size to pixels for the current screen density, so
	 * the same id can give different pixel counts on different devices.
	 */
	public final static class dimen {
		public static int title_bar_icon_width = R.dimen.title_bar_icon_width;
		public static int title_bar_icon_height = R.dimen.title_bar_icon_height;
		public static int title_bar_icon_margin_right = R.dimen.title_bar_icon_margin_right;
		public static int title_bar_icon_margin_right_generic = R.dimen.title_bar_icon_margin_right_generic;
		public static int title_bar_icon_margin_seperator = R.dimen.title_bar_icon_margin_seperator;
	}
	
	/**
	 * String ids matching ShareApiResources.string entry for entry in name and R source, so a
	 * string can be resolved through either class with the same result.
	 */
	public final static class string {
		public static int drawbmp = R.string.drawbmp;
		public static int preview = R.string.preview;
		public static int photo_is_invalid = R.string.photo_is_invalid;
		public static int update_now = R.string.update_now;
		public static int loading_now = R.string.loading_now;
		public static int commit_success = R.string.commit_success;
		public static int commit_error = R.string.commit_error;
		public static int flow_network_error = R.string.flow_network_error;
		public static int useragent = R.string.useragent;
		public static int tryAgin = R.string.tryAgin;
		public static int net_not_connected = R.string.net_not_connected;
		
		/**
		 * Like every field here, each line names the field and the R entry separately, so renaming
		 * the field leaves the resource untouched and breaks only callers that use the old name.
		 */
		public static int share_name_weibo = R.string.share_name_weibo;
		public static int edit_text_box_notify = R.string.edit_text_box_notify;
		public static int most_select_pic = R.string.most_select_pic;
		public static int share_ok = R.string.share_ok;
		public static int cancel = R.string.cancel;
		public static int share_auth = R.string.share_auth;
		public static int share_auth_fail = R.string.share_auth_fail;
		public static int app_name = R.string.app_name;
		public static int share_search = R.string.share_search;
		public static int share_friend = R.string.share_friend;
		public static int share_name_laiwang = R.string.share_name_laiwang;
		public static int share_name_laiwang_timeline = R.string.share_name_laiwang_timeline;
		public static int share_name_sms = R.string.share_name_sms;
		public static int share_name_linkcopy = R.string.share_name_linkcopy;
		public static int share_loading = R.string.share_loading;
		public static int weixin_not_install = R.string.weixin_not_install;
		public static int dingding_not_install = R.string.dingding_not_install;
		public static int laiwang_not_install = R.string.laiwang_not_install;
		public static int laiwang_def_title = R.string.laiwang_def_title;
		public static int weixin_not_support_api = R.string.weixin_not_support_api;
		public static int dingding_not_support_api = R.string.dingding_not_support_api;
		public static int share_success = R.string.share_success;
		public static int share_fail = R.string.share_fail;
		
		public static int share_str = R.string.share_str;
		
		/**
		 * Copied in the same way as the ids above, at the same moment, because the whole string
		 * nested class initializes together on first access to any of its members.
		 */
		public static int about_update_now = R.string.about_update_now;
		public static int about_update_force_process = R.string.about_update_force_process;
		public static int link_copy_success = R.string.link_copy_success;
		public static int disk_error = R.string.disk_error;
		public static int feed_no_photo = R.string.feed_no_photo;
		public static int multi_picture_selected_full = R.string.multi_picture_selected_full;
		public static int please_input_feed_back = R.string.please_input_feed_back;
		public static int feed_completed = R.string.feed_completed;
		public static int feed_network_error = R.string.feed_network_error;
		public static int please_input_feedback_phone = R.string.please_input_feedback_phone;
		public static int please_input_right_mobile_no = R.string.please_input_right_mobile_no;
		public static int please_input_mobile_no = R.string.please_input_mobile_no;
		public static int total_pic = R.string.total_pic;
		public static int total_pic_count = R.string.total_pic_count;
		public static int most_select_pic_count = R.string.most_select_pic_count;
		public static int feed_add_picture = R.string.feed_add_picture;
		public static int feed_photo = R.string.feed_photo;
		public static int feed_screen_shot = R.string.feed_screen_shot;
		public static int feed_has_selected = R.string.feed_has_selected;
		public static int feed_max_pics = R.string.feed_max_pics;
		public static int feed_assistant = R.string.feed_assistant;
		public static int feed_go_assistant = R.string.feed_go_assistant;
		public static int feed_close_floatwindow = R.string.feed_close_floatwindow;
		public static int feed_back_floatwindow = R.string.feed_back_floatwindow;
		public static int about_feedback_submit = R.string.about_feedback_submit;
		public static int feedback_send_ok = R.string.feedback_send_ok;
		public static int about_feedback_cant_empty = R.string.about_feedback_cant_empty;
		public static int share_to_weibo = R.string.share_to_weibo;
		public static int share_uninstall = R.string.share_uninstall;
		
		/**
		 * These fields keep the names from R unchanged, so a field can be matched to its resource
		 * definition by name alone.
		 */
		public static int about_check_new_app = R.string.about_check_new_app;// 检查新版本
		public static int about_update_find_new_version = R.string.about_update_find_new_version;
		public static int about_is_new_client = R.string.about_is_new_client;// 已经是最新版本
		public static int imgpreview = R.string.imgpreview;// 预览
		public static int warnning = R.string.warnning;// 警告
		public static int about_update_next_time_to_choice = R.string.about_update_next_time_to_choice;
		public static int about_copyright1 = R.string.about_copyright1;
		public static int about_version = R.string.about_version;
		public static int about_version_desc = R.string.about_version_desc;
		public static int about_confirm = R.string.about_confirm;// 确定
		public static int about_goto_score = R.string.about_goto_score;
		public static int about_feedback = R.string.about_feedback;
	}
	
	/**
	 * Style ids for dialog themes and view styles; they are plain ints, so a mismatched resource
	 * type is not caught at compile time and only fails when resolved.
	 */
	public final static class style {
		public static int share_select_dialog = R.style.share_select_dialog;
		public static int dialogButtonStyle = R.style.dialogButtonStyle;
		public static int friend_item_view = R.style.friend_item_view;
	}
	
	/**
	 * Attribute resource ids, the same values that appear as elements of the styleable arrays
	 * above; use these to identify an attribute and the styleable indexes to locate its value in a
	 * typed array.
	 */
	public final static class attr {
		/**
		 * Holds the same number as APSearchBar[APSearchBar_showInputTarget], because it is copied
		 * from R.attr.showInputTarget, which is the id stored at that index.
		 */
		public static int showInputTarget = R.attr.showInputTarget;
		public static int ap_titleText = R.attr.ap_titleText;
		public static int ap_leftText = R.attr.ap_leftText;
		public static int ap_leftButtonIcon = R.attr.ap_leftButtonIcon;
		public static int ap_rightText = R.attr.ap_rightText;
		public static int ap_rightButtonIcon = R.attr.ap_rightButtonIcon;
		public static int ap_genericButtonIcon = R.attr.ap_genericButtonIcon;
		public static int ap_showSwitch = R.attr.ap_showSwitch;
		public static int ap_showGenericButton = R.attr.ap_showGenericButton;
		public static int ap_genericButtonText = R.attr.ap_genericButtonText;
		public static int ap_showBackButton = R.attr.ap_showBackButton;
	}
}
