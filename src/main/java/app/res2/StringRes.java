/*
 * Maps names to the integer string-resource IDs that code such as ErrorHandler passes to
 * Context.getString. The class holds only public static final int constants, listed in strictly
 * ascending ID order with no value repeated.
 */
package app.res2;

/**
 * These are compile-time constants, so javac copies their values into each class that reads them;
 * a changed ID reaches such a class only after it is recompiled.
 */
public final class StringRes {

	/**
	 * From here through abc_toolbar_collapse_description the IDs run consecutively with no gaps,
	 * twenty-nine entries in all.
	 */
	public static final int abc_action_bar_home_description = 0x7f0f0000;

	public static final int abc_action_bar_up_description = 0x7f0f0001;

	public static final int abc_action_menu_overflow_description = 0x7f0f0002;

	public static final int abc_action_mode_done = 0x7f0f0003;

	public static final int abc_activity_chooser_view_see_all = 0x7f0f0004;

	public static final int abc_activitychooserview_choose_application = 0x7f0f0005;

	public static final int abc_capital_off = 0x7f0f0006;

	public static final int abc_capital_on = 0x7f0f0007;

	public static final int abc_font_family_body_1_material = 0x7f0f0008;

	public static final int abc_font_family_body_2_material = 0x7f0f0009;

	public static final int abc_font_family_button_material = 0x7f0f000a;

	public static final int abc_font_family_caption_material = 0x7f0f000b;

	public static final int abc_font_family_display_1_material = 0x7f0f000c;

	public static final int abc_font_family_display_2_material = 0x7f0f000d;

	public static final int abc_font_family_display_3_material = 0x7f0f000e;

	public static final int abc_font_family_display_4_material = 0x7f0f000f;

	public static final int abc_font_family_headline_material = 0x7f0f0010;

	public static final int abc_font_family_menu_material = 0x7f0f0011;

	public static final int abc_font_family_subhead_material = 0x7f0f0012;

	public static final int abc_font_family_title_material = 0x7f0f0013;

	public static final int abc_search_hint = 0x7f0f0014;

	public static final int abc_searchview_description_clear = 0x7f0f0015;

	public static final int abc_searchview_description_query = 0x7f0f0016;

	public static final int abc_searchview_description_search = 0x7f0f0017;

	public static final int abc_searchview_description_submit = 0x7f0f0018;

	public static final int abc_searchview_description_voice = 0x7f0f0019;

	public static final int abc_shareactionprovider_share_with = 0x7f0f001a;

	public static final int abc_shareactionprovider_share_with_application = 0x7f0f001b;

	public static final int abc_toolbar_collapse_description = 0x7f0f001c;

	public static final int app_name = 0x7f0f0034;

	/**
	 * The five image_selector entries take consecutive IDs.
	 */
	public static final int image_selector_authorization_failed = 0x7f0f00a2;

	public static final int image_selector_back = 0x7f0f00a3;

	public static final int image_selector_finish = 0x7f0f00a4;

	public static final int image_selector_limit_of_img_error = 0x7f0f00a5;

	public static final int image_selector_preview = 0x7f0f00a6;

	/**
	 * The eight pickerview entries also run consecutively, from cancel through year.
	 */
	public static final int pickerview_cancel = 0x7f0f0114;

	public static final int pickerview_day = 0x7f0f0115;

	public static final int pickerview_hours = 0x7f0f0116;

	public static final int pickerview_minutes = 0x7f0f0117;

	public static final int pickerview_month = 0x7f0f0118;

	public static final int pickerview_seconds = 0x7f0f0119;

	public static final int pickerview_submit = 0x7f0f011a;

	public static final int pickerview_year = 0x7f0f011b;

	public static final int pull_to_refresh_footer_refreshing_label = 0x7f0f014f;

	/**
	 * The two rationale entries have adjacent IDs.
	 */
	public static final int rationale_ask = 0x7f0f0156;

	public static final int rationale_ask_again = 0x7f0f0157;

	public static final int search_menu_title = 0x7f0f016c;

	/**
	 * ErrorHandler.showError shows this text for an HTTP or I/O failure while NetworkUtils reports
	 * a connection.
	 */
	public static final int server_error_please_wait_retry = 0x7f0f0175;

	/**
	 * The three srl entries take consecutive IDs.
	 */
	public static final int srl_keep_pull_down = 0x7f0f0182;

	public static final int srl_keep_pull_up = 0x7f0f0183;

	public static final int srl_release_to_refresh = 0x7f0f0184;

	public static final int status_bar_notification_info_overflow = 0x7f0f0189;

	public static final int title_settings_dialog = 0x7f0f0196;

	/**
	 * This is the last and highest ID in the table. ErrorHandler.showError shows this text for an
	 * HTTP or I/O failure when no connection is reported.
	 */
	public static final int view_network_error = 0x7f0f01bf;
}
