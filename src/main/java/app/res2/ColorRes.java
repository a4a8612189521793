/*
 * Maps color names to fixed int values in a holder class with no methods and no instance state, so
 * callers read the static fields directly. Field names are sorted by character code, capitals
 * before lowercase, and the values climb in that same order, mostly by one per field. Most fields
 * are compile-time constants set inline. Four are blank finals assigned in the static block at the
 * end, which changes how other classes see them. All values are plain ints, so the compiler
 * accepts any other int where one of these is expected, and picking the wrong field compiles
 * without complaint.
 */
package app.res2;

/**
 * Declared final so it cannot be subclassed, and every member is static, so no instance is needed
 * to read a value. Nothing in the class checks for collisions. A field inserted into the sorted
 * run needs a value that no other field here already uses.
 */
public final class ColorRes {
    /**
     * First and lowest value. Up to default_pressed, each field equals this value plus its
     * position, so AliceBlue is 2131099648 + 1 = 2131099649 and default_pressed is 2131099648 +
     * 231 = 2131099879. After that point the run skips values.
     */
    public static final int Abit_Black = 2131099648;

    public static final int AliceBlue = 2131099649;

    public static final int AntiqueWhite = 2131099650;

    public static final int Aqua = 2131099651;

    public static final int Aquamarine = 2131099652;

    public static final int Azure = 2131099653;

    public static final int Beige = 2131099654;

    public static final int Bisque = 2131099655;

    /**
     * A different field from the lowercase black further down: this one is 2131099656 and that one
     * is 2131099826. Java names are case-sensitive, so the two never alias. The same split holds
     * for Gray/gray, Green/green, Red/red, White/white, Salmon/salmon, RoyalBlue/royalblue and
     * LightGreen/lightgreen, each pair with two separate values.
     */
    public static final int Black = 2131099656;

    public static final int BlanchedAlmond = 2131099657;

    public static final int Blue = 2131099658;

    public static final int BlueViolet = 2131099659;

    public static final int Brown = 2131099660;

    public static final int BurlyWood = 2131099661;

    public static final int CadetBlue = 2131099662;

    public static final int Chartreuse = 2131099663;

    public static final int Chocolate = 2131099664;

    public static final int Coral = 2131099665;

    public static final int CornflowerBlue = 2131099666;

    public static final int Cornsilk = 2131099667;

    public static final int Crimson = 2131099668;

    public static final int Cyan = 2131099669;

    public static final int DarkBlue = 2131099670;

    public static final int DarkCyan = 2131099671;

    public static final int DarkGoldenrod = 2131099672;

    public static final int DarkGray = 2131099673;

    /**
     * Sorts right after DarkGray because a longer name that shares a prefix follows the shorter
     * one, so its value is DarkGray + 1 = 2131099674. DarkGrayFaded2 follows for the same reason,
     * and DarkGreen comes next because a sorts before e.
     */
    public static final int DarkGrayFaded = 2131099674;

    public static final int DarkGrayFaded2 = 2131099675;

    public static final int DarkGreen = 2131099676;

    public static final int DarkKhaki = 2131099677;

    public static final int DarkMagenta = 2131099678;

    public static final int DarkOliveGreen = 2131099679;

    public static final int DarkOrange = 2131099680;

    public static final int DarkOrchid = 2131099681;

    public static final int DarkRed = 2131099682;

    public static final int DarkSalmon = 2131099683;

    public static final int DarkSeaGreen = 2131099684;

    public static final int DarkSlateBlue = 2131099685;

    public static final int DarkSlateGray = 2131099686;

    public static final int DarkTurquoise = 2131099687;

    public static final int DarkViolet = 2131099688;

    public static final int DeepPink = 2131099689;

    public static final int DeepSkyBlue = 2131099690;

    public static final int DimGray = 2131099691;

    public static final int DodgerBlue = 2131099692;

    public static final int FireBrick = 2131099693;

    public static final int FloralWhite = 2131099694;

    public static final int ForestGreen = 2131099695;

    public static final int Fuchsia = 2131099696;

    public static final int Gainsboro = 2131099697;

    public static final int GhostWhite = 2131099698;

    public static final int Gold = 2131099699;

    public static final int Goldenrod = 2131099700;

    public static final int Gray = 2131099701;

    public static final int Green = 2131099702;

    public static final int GreenYellow = 2131099703;

    public static final int Honeydew = 2131099704;

    public static final int HotPink = 2131099705;

    public static final int IndianRed = 2131099706;

    public static final int Indigo = 2131099707;

    public static final int Ivory = 2131099708;

    public static final int Khaki = 2131099709;

    public static final int Lavender = 2131099710;

    public static final int LavenderBlush = 2131099711;

    public static final int LawnGreen = 2131099712;

    public static final int LemonChiffon = 2131099713;

    public static final int LightBlue = 2131099714;

    public static final int LightCoral = 2131099715;

    public static final int LightCyan = 2131099716;

    public static final int LightGoldenrodYellow = 2131099717;

    public static final int LightGreen = 2131099718;

    public static final int LightGrey = 2131099719;

    public static final int LightPink = 2131099720;

    public static final int LightSalmon = 2131099721;

    public static final int LightSeaGreen = 2131099722;

    public static final int LightSkyBlue = 2131099723;

    public static final int LightSlateGray = 2131099724;

    public static final int LightSteelBlue = 2131099725;

    public static final int LightYellow = 2131099726;

    public static final int Lime = 2131099727;

    public static final int LimeGreen = 2131099728;

    public static final int Linen = 2131099729;

    public static final int Magenta = 2131099730;

    public static final int Maroon = 2131099731;

    public static final int MediumAquamarine = 2131099732;

    public static final int MediumBlue = 2131099733;

    public static final int MediumOrchid = 2131099734;

    public static final int MediumPurple = 2131099735;

    public static final int MediumSeaGreen = 2131099736;

    public static final int MediumSlateBlue = 2131099737;

    public static final int MediumSpringGreen = 2131099738;

    public static final int MediumTurquoise = 2131099739;

    public static final int MediumVioletRed = 2131099740;

    public static final int MidnightBlue = 2131099741;

    public static final int MintCream = 2131099742;

    public static final int MistyRose = 2131099743;

    public static final int Moccasin = 2131099744;

    public static final int NavajoWhite = 2131099745;

    public static final int Navy = 2131099746;

    public static final int OldLace = 2131099747;

    public static final int Olive = 2131099748;

    public static final int OliveDrab = 2131099749;

    public static final int Orange = 2131099750;

    public static final int OrangeRed = 2131099751;

    public static final int Orchid = 2131099752;

    public static final int PaleGoldenrod = 2131099753;

    public static final int PaleGreen = 2131099754;

    public static final int PaleTurquoise = 2131099755;

    public static final int PaleVioletRed = 2131099756;

    public static final int PapayaWhip = 2131099757;

    public static final int PeachPuff = 2131099758;

    public static final int Peru = 2131099759;

    public static final int Pink = 2131099760;

    public static final int Plum = 2131099761;

    public static final int PowderBlue = 2131099762;

    public static final int Purple = 2131099763;

    public static final int Red = 2131099764;

    public static final int RosyBrown = 2131099765;

    public static final int RoyalBlue = 2131099766;

    public static final int SaddleBrown = 2131099767;

    public static final int Salmon = 2131099768;

    public static final int SandyBrown = 2131099769;

    public static final int SeaGreen = 2131099770;

    public static final int Seashell = 2131099771;

    public static final int Sienna = 2131099772;

    public static final int Silver = 2131099773;

    public static final int SkyBlue = 2131099774;

    public static final int SlateBlue = 2131099775;

    public static final int SlateGray = 2131099776;

    public static final int Snow = 2131099777;

    public static final int SpringGreen = 2131099778;

    public static final int SteelBlue = 2131099779;

    public static final int Tan = 2131099780;

    public static final int Teal = 2131099781;

    public static final int Thistle = 2131099782;

    public static final int Tomato = 2131099783;

    public static final int Turquoise = 2131099784;

    public static final int Violet = 2131099785;

    public static final int Wheat = 2131099786;

    public static final int White = 2131099787;

    public static final int WhiteSmoke = 2131099788;

    public static final int Yellow = 2131099789;

    /**
     * Last capitalised name. Every lowercase name below has a higher value because capital letters
     * have lower character codes in the sort order.
     */
    public static final int YellowGreen = 2131099790;

    /**
     * Opens the lowercase block at YellowGreen + 1 = 2131099791. The abc_ prefixed names run
     * without a break to abc_tint_switch_track at 2131099814, which is 24 consecutive values.
     */
    public static final int abc_background_cache_hint_selector_material_dark = 2131099791;

    public static final int abc_background_cache_hint_selector_material_light = 2131099792;

    public static final int abc_btn_colored_borderless_text_material = 2131099793;

    public static final int abc_btn_colored_text_material = 2131099794;

    public static final int abc_color_highlight_material = 2131099795;

    public static final int abc_hint_foreground_material_dark = 2131099796;

    public static final int abc_hint_foreground_material_light = 2131099797;

    public static final int abc_input_method_navigation_guard = 2131099798;

    public static final int abc_primary_text_disable_only_material_dark = 2131099799;

    public static final int abc_primary_text_disable_only_material_light = 2131099800;

    public static final int abc_primary_text_material_dark = 2131099801;

    public static final int abc_primary_text_material_light = 2131099802;

    public static final int abc_search_url_text = 2131099803;

    public static final int abc_search_url_text_normal = 2131099804;

    public static final int abc_search_url_text_pressed = 2131099805;

    public static final int abc_search_url_text_selected = 2131099806;

    public static final int abc_secondary_text_material_dark = 2131099807;

    public static final int abc_secondary_text_material_light = 2131099808;

    public static final int abc_tint_btn_checkable = 2131099809;

    public static final int abc_tint_default = 2131099810;

    public static final int abc_tint_edittext = 2131099811;

    public static final int abc_tint_seek_thumb = 2131099812;

    public static final int abc_tint_spinner = 2131099813;

    public static final int abc_tint_switch_track = 2131099814;

    public static final int accent_material_dark = 2131099815;

    public static final int accent_material_light = 2131099816;

    public static final int activity_text_color = 2131099817;

    public static final int app_color = 2131099818;

    public static final int app_text_color = 2131099819;

    public static final int aty_search_commerce_bg = 2131099820;

    public static final int background_floating_material_dark = 2131099821;

    public static final int background_floating_material_light = 2131099822;

    public static final int background_material_dark = 2131099823;

    public static final int background_material_light = 2131099824;

    public static final int bg_mine = 2131099825;

    /**
     * The lowercase counterpart of Black. Its value is 2131099826 - 2131099656 = 170 higher, so
     * the two cannot be swapped for each other.
     */
    public static final int black = 2131099826;

    public static final int bottom_menu_btn_bg_common_color = 2131099827;

    public static final int bottom_menu_btn_bg_press_color = 2131099828;

    public static final int bottom_menu_btn_text_commom_color = 2131099829;

    public static final int bottom_menu_btn_text_press_colot = 2131099830;

    public static final int bottom_menu_btn_text_stress_color = 2131099831;

    public static final int bottom_menu_layout_color = 2131099832;

    public static final int bright_foreground_disabled_material_dark = 2131099833;

    public static final int bright_foreground_disabled_material_light = 2131099834;

    public static final int bright_foreground_inverse_material_dark = 2131099835;

    public static final int bright_foreground_inverse_material_light = 2131099836;

    public static final int bright_foreground_material_dark = 2131099837;

    public static final int bright_foreground_material_light = 2131099838;

    public static final int button_material_dark = 2131099839;

    public static final int button_material_light = 2131099840;

    public static final int button_selected = 2131099841;

    public static final int button_unselected = 2131099842;

    /**
     * Comes before color_alizarin because the letters A and P have lower character codes than the
     * underscore. That ordering places colorAccent, colorPrimary and colorPrimaryDark ahead of the
     * color_ series.
     */
    public static final int colorAccent = 2131099843;

    public static final int colorPrimary = 2131099844;

    public static final int colorPrimaryDark = 2131099845;

    /**
     * Opens a run of twenty color_ names, from color_alizarin through color_wisteria, at
     * 2131099846 to 2131099865. These are separate from the capitalised names of the same colors.
     * For example, color_orange is 2131099857 while Orange is 2131099750.
     */
    public static final int color_alizarin = 2131099846;

    public static final int color_amethyst = 2131099847;

    public static final int color_asbestos = 2131099848;

    public static final int color_belize_hole = 2131099849;

    public static final int color_carrot = 2131099850;

    public static final int color_clouds = 2131099851;

    public static final int color_concrete = 2131099852;

    public static final int color_emerald = 2131099853;

    public static final int color_green_sea = 2131099854;

    public static final int color_midnight_blue = 2131099855;

    public static final int color_nephritis = 2131099856;

    public static final int color_orange = 2131099857;

    public static final int color_peter_river = 2131099858;

    public static final int color_pomegranate = 2131099859;

    public static final int color_pumpkin = 2131099860;

    public static final int color_silver = 2131099861;

    public static final int color_sun_flower = 2131099862;

    public static final int color_turquoise = 2131099863;

    public static final int color_wet_asphalt = 2131099864;

    public static final int color_wisteria = 2131099865;

    /**
     * Blank final whose value, 2131099866, is set in the static block, so unlike color_wisteria
     * above it is not a compile-time constant. Other classes read it at run time instead of
     * copying it in, and it cannot be used as a switch case label or an annotation value.
     */
    public static final int consult_content;

    public static final int consult_gray_text = 2131099867;

    public static final int consult_text = 2131099868;

    public static final int content_font_color = 2131099869;

    public static final int content_font_color2 = 2131099870;

    public static final int current_time_bg = 2131099871;

    public static final int current_time_text = 2131099872;

    public static final int date_picker_bg = 2131099873;

    public static final int date_picker_divider = 2131099874;

    public static final int date_picker_text_dark = 2131099875;

    public static final int date_picker_text_light = 2131099876;

    public static final int default_disabled = 2131099877;

    public static final int default_normal = 2131099878;

    public static final int default_pressed = 2131099879;

    /**
     * The run jumps here. default_pressed is 2131099879 and device_text is 2131099891, so the
     * eleven values from 2131099880 to 2131099890 belong to no field in this class. Code that
     * derives a field's value from its position or from a neighbour's value gives wrong answers
     * from this point on.
     */
    public static final int device_text = 2131099891;

    public static final int dim_foreground_disabled_material_dark = 2131099892;

    public static final int dim_foreground_disabled_material_light = 2131099893;

    public static final int dim_foreground_material_dark = 2131099894;

    public static final int dim_foreground_material_light = 2131099895;

    public static final int edit_color = 2131099896;

    public static final int edit_input_color = 2131099897;

    public static final int end_color = 2131099898;

    public static final int error_color_material = 2131099899;

    public static final int foreground_material_dark = 2131099900;

    public static final int foreground_material_light = 2131099901;

    public static final int government_color = 2131099902;

    /**
     * gplus_color_1 to gplus_color_4 take four consecutive values, 2131099903 to 2131099906. That
     * is the first value plus 0 to 3, since no other name sorts between them.
     */
    public static final int gplus_color_1 = 2131099903;

    public static final int gplus_color_2 = 2131099904;

    public static final int gplus_color_3 = 2131099905;

    public static final int gplus_color_4 = 2131099906;

    /**
     * gray, gray2 and gray_text2 sort in that order because the digit 2 comes before the
     * underscore, giving 2131099907, 2131099908 and 2131099909.
     */
    public static final int gray = 2131099907;

    public static final int gray2 = 2131099908;

    public static final int gray_text2 = 2131099909;

    public static final int green = 2131099910;

    public static final int highlighted_text_material_dark = 2131099911;

    public static final int highlighted_text_material_light = 2131099912;

    public static final int holo_blue = 2131099913;

    public static final int holo_blue_dark = 2131099914;

    public static final int holo_green_dark = 2131099915;

    public static final int holo_purple_dark = 2131099916;

    public static final int holo_red_dark = 2131099917;

    public static final int holo_yellow_dark = 2131099918;

    public static final int icon_check = 2131099919;

    public static final int icon_uncheck = 2131099920;

    public static final int image_selector_bg_bar = 2131099921;

    public static final int image_selector_orange = 2131099922;

    public static final int image_selector_red = 2131099923;

    public static final int image_selector_yellow = 2131099924;

    public static final int input_text_color = 2131099925;

    public static final int lightgreen = 2131099926;

    public static final int list_bg = 2131099927;

    public static final int login_top = 2131099928;

    public static final int loginback = 2131099929;

    public static final int material_blue_grey_800 = 2131099930;

    public static final int material_blue_grey_900 = 2131099931;

    public static final int material_blue_grey_950 = 2131099932;

    public static final int material_deep_teal_200 = 2131099933;

    public static final int material_deep_teal_500 = 2131099934;

    public static final int material_grey_100 = 2131099935;

    public static final int material_grey_300 = 2131099936;

    /**
     * Numeric suffixes sort as text, not as numbers. material_grey_50 (2131099937) therefore lands
     * after material_grey_300 (2131099936) and before material_grey_600 (2131099938), so a larger
     * suffix does not mean a larger value.
     */
    public static final int material_grey_50 = 2131099937;

    public static final int material_grey_600 = 2131099938;

    public static final int material_grey_800 = 2131099939;

    public static final int material_grey_850 = 2131099940;

    public static final int material_grey_900 = 2131099941;

    public static final int mildly_white = 2131099942;

    public static final int my_bg = 2131099943;

    public static final int nav_drawer_selected_bg = 2131099944;

    public static final int notice_window_bg = 2131099945;

    public static final int notification_action_color_filter = 2131099946;

    public static final int notification_icon_bg_color = 2131099947;

    /**
     * Another skip: notification_icon_bg_color is 2131099947 and this field is 2131099949, so
     * 2131099948 matches no field here.
     */
    public static final int operation_guidance_bg_color = 2131099949;

    public static final int operation_guidance_text_color = 2131099950;

    /**
     * The nine pickerview_ names sit back to back from 2131099951 to 2131099959, ordered by the
     * text after the prefix.
     */
    public static final int pickerview_bgColor_default = 2131099951;

    public static final int pickerview_bgColor_overlay = 2131099952;

    public static final int pickerview_bg_topbar = 2131099953;

    public static final int pickerview_timebtn_nor = 2131099954;

    public static final int pickerview_timebtn_pre = 2131099955;

    public static final int pickerview_topbar_title = 2131099956;

    public static final int pickerview_wheelview_textcolor_center = 2131099957;

    public static final int pickerview_wheelview_textcolor_divider = 2131099958;

    public static final int pickerview_wheelview_textcolor_out = 2131099959;

    /**
     * pocket_color_1 to pocket_color_4 are consecutive, 2131099960 to 2131099963, matching the
     * pattern of the gplus_color_ group.
     */
    public static final int pocket_color_1 = 2131099960;

    public static final int pocket_color_2 = 2131099961;

    public static final int pocket_color_3 = 2131099962;

    public static final int pocket_color_4 = 2131099963;

    public static final int point_bg = 2131099964;

    /**
     * Blank final set to 2131099965 in the static block, which fills the slot between point_bg
     * (2131099964) and primary_dark_material_dark (2131099966). Because it is assigned when the
     * class initialises, readers see it at run time rather than as a copied constant.
     */
    public static final int possible_result_points;

    public static final int primary_dark_material_dark = 2131099966;

    public static final int primary_dark_material_light = 2131099967;

    public static final int primary_material_dark = 2131099968;

    public static final int primary_material_light = 2131099969;

    public static final int primary_text_default_material_dark = 2131099970;

    public static final int primary_text_default_material_light = 2131099971;

    public static final int primary_text_disabled_material_dark = 2131099972;

    public static final int primary_text_disabled_material_light = 2131099973;

    public static final int red = 2131099974;

    /**
     * Also assigned in the static block, to 2131099975, between red (2131099974) and
     * ripple_material_dark (2131099976). Like the other blank finals here, it is not allowed as a
     * case label.
     */
    public static final int result_view;

    public static final int ripple_material_dark = 2131099976;

    public static final int ripple_material_light = 2131099977;

    public static final int royalblue = 2131099978;

    public static final int salmon = 2131099979;

    public static final int secondary_text_default_material_dark = 2131099980;

    public static final int secondary_text_default_material_light = 2131099981;

    public static final int secondary_text_disabled_material_dark = 2131099982;

    public static final int secondary_text_disabled_material_light = 2131099983;

    public static final int selected_time_text = 2131099984;

    public static final int shadow = 2131099985;

    /**
     * srl_colorAccent, srl_colorPrimary and srl_colorPrimaryDark have their own values, 2131099986
     * to 2131099988. These are distinct from colorAccent, colorPrimary and colorPrimaryDark at
     * 2131099843 to 2131099845, so reading one set never yields the other.
     */
    public static final int srl_colorAccent = 2131099986;

    public static final int srl_colorPrimary = 2131099987;

    public static final int srl_colorPrimaryDark = 2131099988;

    public static final int srl_pull_background = 2131099989;

    public static final int srl_text_color = 2131099990;

    public static final int switch_thumb_disabled_material_dark = 2131099991;

    public static final int switch_thumb_disabled_material_light = 2131099992;

    public static final int switch_thumb_material_dark = 2131099993;

    public static final int switch_thumb_material_light = 2131099994;

    public static final int switch_thumb_normal_material_dark = 2131099995;

    public static final int switch_thumb_normal_material_light = 2131099996;

    public static final int text_color = 2131099997;

    public static final int text_color_black = 2131099998;

    public static final int tooltip_background_dark = 2131099999;

    public static final int tooltip_background_light = 2131100000;

    /**
     * Followed by a gap of fourteen: this field is 2131100001 and viewfinder_mask is 2131100016,
     * so 2131100002 to 2131100015 match no field.
     */
    public static final int transparent = 2131100001;

    /**
     * Blank final set to 2131100016 in the static block. From white at 2131100017 the run again
     * rises by one per field up to z_transparent.
     */
    public static final int viewfinder_mask;

    public static final int white = 2131100017;

    public static final int white_press = 2131100018;

    public static final int yellow1 = 2131100019;

    public static final int z_dialog_bg_color = 2131100020;

    /**
     * Highest value in the class, 2131100021. It is a field distinct from transparent (2131100001)
     * despite the shared word in the name.
     */
    public static final int z_transparent = 2131100021;

    static {
        // Runs once, when the class is first initialised. Reading one of the inline constants does
        // not trigger this, because the compiler copies those values into the caller, but reading
        // any of these four blank finals does. Each blank final must be assigned exactly once in
        // this block, or the class fails to compile.
        consult_content = 2131099866;
        possible_result_points = 2131099965;
        result_view = 2131099975;
        // The order of these four assignments has no effect on the result, since none of them
        // reads another field.
        viewfinder_mask = 2131100016;
    }
}
