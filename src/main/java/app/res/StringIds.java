/*
 * Holds string resource ids as int constants, read by code such as ItemSelectionListener, which
 * passes one to getString to fetch the text shown when the selection limit is hit. Nothing here is
 * computed: every value is a literal, and no two fields share one.
 */
package app.res;

public final class StringIds {
  public static final int image_selector_authorization_failed = 2131689634;
  public static final int image_selector_back = 2131689635;
  public static final int image_selector_finish = 2131689636;
  /**
   * ItemSelectionListener feeds this text to String.format with the max count as its only
   * argument. The text must therefore hold exactly one specifier that accepts an int, such as %d.
   * A missing specifier just drops the number, while a second one throws for lack of an argument.
   */
  public static final int image_selector_limit_of_img_error = 2131689637;
  public static final int image_selector_preview = 2131689638;
  public static final int app_name = 2131689524;
  public static final int search_menu_title = 2131689836;
  public static final int status_bar_notification_info_overflow = 2131689865;
  /**
   * Entries from here to the end have consecutive values, 2131689472 up to 2131689500, one per
   * line in the listed order.
   */
  public static final int abc_action_bar_home_description = 2131689472;
  public static final int abc_action_bar_up_description = 2131689473;
  public static final int abc_action_menu_overflow_description = 2131689474;
  public static final int abc_action_mode_done = 2131689475;
  public static final int abc_activity_chooser_view_see_all = 2131689476;
  public static final int abc_activitychooserview_choose_application = 2131689477;
  public static final int abc_capital_off = 2131689478;
  public static final int abc_capital_on = 2131689479;
  public static final int abc_font_family_body_1_material = 2131689480;
  public static final int abc_font_family_body_2_material = 2131689481;
  public static final int abc_font_family_button_material = 2131689482;
  public static final int abc_font_family_caption_material = 2131689483;
  public static final int abc_font_family_display_1_material = 2131689484;
  public static final int abc_font_family_display_2_material = 2131689485;
  public static final int abc_font_family_display_3_material = 2131689486;
  public static final int abc_font_family_display_4_material = 2131689487;
  public static final int abc_font_family_headline_material = 2131689488;
  public static final int abc_font_family_menu_material = 2131689489;
  public static final int abc_font_family_subhead_material = 2131689490;
  public static final int abc_font_family_title_material = 2131689491;
  public static final int abc_search_hint = 2131689492;
  public static final int abc_searchview_description_clear = 2131689493;
  public static final int abc_searchview_description_query = 2131689494;
  public static final int abc_searchview_description_search = 2131689495;
  public static final int abc_searchview_description_submit = 2131689496;
  public static final int abc_searchview_description_voice = 2131689497;
  public static final int abc_shareactionprovider_share_with = 2131689498;
  public static final int abc_shareactionprovider_share_with_application = 2131689499;
  public static final int abc_toolbar_collapse_description = 2131689500;
}
