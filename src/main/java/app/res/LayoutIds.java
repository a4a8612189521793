/*
 * Maps layout resource names to int ids as public compile-time constants, so callers can pass them
 * wherever Android expects a layout id without any lookup at run time. The class holds data only,
 * with no methods and no mutable state. Each value differs from every other value in the class, so
 * no two names resolve to the same layout.
 */
package app.res;

/**
 * Every field is a static final int set from a literal, so javac copies the value into each class
 * that reads it. A number changed here takes effect only after those readers are recompiled.
 */
public final class LayoutIds {
  public static final int activity_preview = 2131427381;
  public static final int activity_selector = 2131427383;
  public static final int image_preview = 2131427447;
  public static final int item_img = 2131427450;
  /**
   * Values in this group rise by one, from 2131427328 to 2131427353, in the order listed. A name
   * inserted between two entries therefore needs a value that no other field already uses.
   */
  public static final int abc_action_bar_title_item = 2131427328;
  public static final int abc_action_bar_up_container = 2131427329;
  public static final int abc_action_menu_item_layout = 2131427330;
  public static final int abc_action_menu_layout = 2131427331;
  public static final int abc_action_mode_bar = 2131427332;
  public static final int abc_action_mode_close_item_material = 2131427333;
  public static final int abc_activity_chooser_view = 2131427334;
  public static final int abc_activity_chooser_view_list_item = 2131427335;
  public static final int abc_alert_dialog_button_bar_material = 2131427336;
  public static final int abc_alert_dialog_material = 2131427337;
  public static final int abc_alert_dialog_title_material = 2131427338;
  public static final int abc_dialog_title_material = 2131427339;
  public static final int abc_expanded_menu_layout = 2131427340;
  public static final int abc_list_menu_item_checkbox = 2131427341;
  public static final int abc_list_menu_item_icon = 2131427342;
  public static final int abc_list_menu_item_layout = 2131427343;
  public static final int abc_list_menu_item_radio = 2131427344;
  public static final int abc_popup_menu_header_item_layout = 2131427345;
  public static final int abc_popup_menu_item_layout = 2131427346;
  public static final int abc_screen_content_include = 2131427347;
  public static final int abc_screen_simple = 2131427348;
  public static final int abc_screen_simple_overlay_action_mode = 2131427349;
  public static final int abc_screen_toolbar = 2131427350;
  public static final int abc_search_dropdown_item_icons_2line = 2131427351;
  public static final int abc_search_view = 2131427352;
  public static final int abc_select_dialog_material = 2131427353;
  public static final int notification_action = 2131427459;
  public static final int notification_action_tombstone = 2131427460;
  public static final int notification_template_custom_big = 2131427467;
  public static final int notification_template_icon_group = 2131427468;
  public static final int notification_template_part_chronometer = 2131427472;
  public static final int notification_template_part_time = 2131427473;
  public static final int select_dialog_item_material = 2131427481;
  public static final int select_dialog_multichoice_material = 2131427482;
  public static final int select_dialog_singlechoice_material = 2131427483;
  public static final int support_simple_spinner_dropdown_item = 2131427488;
  public static final int tooltip = 2131427492;
}
