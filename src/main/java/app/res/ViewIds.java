/*
 * Gives view ids as int constants that code passes to lookups such as findViewById to reach
 * widgets inside inflated layouts. The class has only static final fields with literal values and
 * no methods. Every value differs from every other one here, so no two names can stand for the
 * same id.
 */
package app.res;

/**
 * Names may repeat across the resource classes with different values. ViewIds.image_preview is
 * 2131296400 while LayoutIds.image_preview is 2131427447, so the class qualifier decides which
 * kind of id a caller gets. Mixing them up passes a layout id where a view id is expected.
 */
public final class ViewIds {
  /**
   * The first eleven entries come before the action_bar group in the file, yet their values
   * interleave with it. For example, list at 2131296429 falls between line3 (2131296428) and
   * listMode (2131296430), so file order is no guide to free values.
   */
  public static final int fl_finish_tip = 2131296376;
  public static final int ib_check = 2131296393;
  public static final int iv_img = 2131296414;
  public static final int list = 2131296429;
  public static final int tv_finish = 2131297004;
  public static final int tv_finish_tip = 2131297005;
  public static final int tv_num = 2131297011;
  public static final int tv_preview = 2131297013;
  public static final int tv_title = 2131297021;
  public static final int v_shadown = 2131297030;
  public static final int viewpager = 2131297037;
  /**
   * Values from action_bar through action_text run from 2131296276 to 2131296292 without gaps, one
   * per line.
   */
  public static final int action_bar = 2131296276;
  public static final int action_bar_activity_content = 2131296277;
  public static final int action_bar_container = 2131296278;
  public static final int action_bar_root = 2131296279;
  public static final int action_bar_spinner = 2131296280;
  public static final int action_bar_subtitle = 2131296281;
  public static final int action_bar_title = 2131296282;
  public static final int action_container = 2131296283;
  public static final int action_context_bar = 2131296284;
  public static final int action_divider = 2131296285;
  public static final int action_image = 2131296286;
  public static final int action_menu_divider = 2131296287;
  public static final int action_menu_presenter = 2131296288;
  public static final int action_mode_bar = 2131296289;
  public static final int action_mode_bar_stub = 2131296290;
  public static final int action_mode_close_button = 2131296291;
  public static final int action_text = 2131296292;
  public static final int actions = 2131296293;
  public static final int activity_chooser_view_content = 2131296294;
  public static final int add = 2131296296;
  public static final int alertTitle = 2131296297;
  public static final int async = 2131296300;
  public static final int blocking = 2131296305;
  public static final int btn_left = 2131296309;
  public static final int buttonPanel = 2131296310;
  public static final int checkbox = 2131296316;
  public static final int chronometer = 2131296317;
  public static final int contentPanel = 2131296325;
  public static final int custom = 2131296330;
  public static final int customPanel = 2131296331;
  public static final int decor_content_parent = 2131296336;
  public static final int default_activity_button = 2131296337;
  public static final int edit_query = 2131296354;
  public static final int expand_activities_button = 2131296368;
  public static final int expanded_menu = 2131296369;
  public static final int forever = 2131296378;
  /**
   * These ids belong to the app package. Framework ids with matching spellings, such as
   * android.R.id.home or android.R.id.title, are separate constants, so swapping one for the other
   * looks up a different view.
   */
  public static final int home = 2131296389;
  public static final int icon = 2131296394;
  public static final int icon_group = 2131296395;
  public static final int image = 2131296397;
  public static final int image_preview = 2131296400;
  public static final int info = 2131296406;
  public static final int italic = 2131296408;
  public static final int item_touch_helper_previous_elevation = 2131296411;
  public static final int iv_check = 2131296412;
  public static final int line1 = 2131296427;
  public static final int line3 = 2131296428;
  public static final int listMode = 2131296430;
  public static final int list_item = 2131296431;
  /**
   * Values jump here from 2131296431 (list_item) to 2131296840, so no field of this class uses the
   * range in between.
   */
  public static final int message = 2131296840;
  public static final int multiply = 2131296847;
  public static final int none = 2131296855;
  public static final int normal = 2131296856;
  public static final int notification_background = 2131296857;
  public static final int notification_main_column = 2131296858;
  public static final int notification_main_column_container = 2131296859;
  public static final int parentPanel = 2131296868;
  public static final int progress_circular = 2131296876;
  public static final int progress_horizontal = 2131296877;
  public static final int radio = 2131296890;
  public static final int right_icon = 2131296898;
  public static final int right_side = 2131296900;
  public static final int rl_bottom = 2131296901;
  public static final int rl_top_bar = 2131296902;
  public static final int screen = 2131296911;
  public static final int scrollIndicatorDown = 2131296913;
  public static final int scrollIndicatorUp = 2131296914;
  public static final int scrollView = 2131296915;
  public static final int search_badge = 2131296917;
  public static final int search_bar = 2131296918;
  public static final int search_button = 2131296921;
  public static final int search_close_btn = 2131296922;
  public static final int search_edit_frame = 2131296923;
  public static final int search_go_btn = 2131296924;
  public static final int search_mag_icon = 2131296925;
  public static final int search_plate = 2131296926;
  public static final int search_src_text = 2131296927;
  public static final int search_voice_btn = 2131296928;
  public static final int select_dialog_listview = 2131296931;
  public static final int shortcut = 2131296932;
  public static final int spacer = 2131296940;
  public static final int split_action_bar = 2131296941;
  public static final int src_atop = 2131296944;
  public static final int src_in = 2131296945;
  public static final int src_over = 2131296946;
  public static final int submenuarrow = 2131296958;
  public static final int submit_area = 2131296959;
  public static final int tabMode = 2131296960;
  public static final int tag_transition_group = 2131296961;
  public static final int text = 2131296962;
  public static final int text2 = 2131296963;
  public static final int textSpacerNoButtons = 2131296964;
  public static final int textSpacerNoTitle = 2131296965;
  public static final int time = 2131296972;
  public static final int title = 2131296975;
  public static final int titleDividerNoCustom = 2131296976;
  public static final int title_template = 2131296977;
  public static final int topPanel = 2131296987;
  public static final int uniform = 2131297025;
  public static final int up = 2131297028;
  /**
   * This is a view id, a large positive number, and is unrelated to the WRAP_CONTENT value in
   * ViewGroup.LayoutParams. Passed as a width or height, it would request that many pixels.
   */
  public static final int wrap_content = 2131297044;
}
