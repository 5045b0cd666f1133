package cn.raldenex.android.pro;

/**
 * One int handle per color resource. Each value is a resource ID laid out as 0xPPTTEEEE: package
 * byte 0x7f, type byte 0x0c for every entry here, and a 16-bit entry index. For example,
 * 2131492864 is 0x7f0c0000, which is entry 0. Because the type byte differs, these IDs never equal
 * the dimen (0x07) or drawable (0x02) IDs, even when the entry index is the same.
 */
public final class R$color {
    /**
     * Fields are in alphabetical order but the IDs are not. This one is 0x7f0c0093 (entry 147),
     * while the name two lines down is entry 0. Look entries up by field name, never by position
     * or by arithmetic on a neighbouring ID.
     */
    public static final int abc_background_cache_hint_selector_material_dark = 2131493011;
    public static final int abc_background_cache_hint_selector_material_light = 2131493012;
    /**
     * Lowest ID in the class. The entries from here through 2131493010 (entries 0 to 146) form one
     * unbroken run. The fifteen entries 2131493011 to 2131493025 form a second run placed after
     * it.
     */
    public static final int abc_input_method_navigation_guard = 2131492864;
    public static final int abc_primary_text_disable_only_material_dark = 2131493013;
    public static final int abc_primary_text_disable_only_material_light = 2131493014;
    public static final int abc_primary_text_material_dark = 2131493015;
    public static final int abc_primary_text_material_light = 2131493016;
    /**
     * This ID sits in the upper run (entry 153), while the three names that follow it are entries
     * 1 to 3 of the lower run. Similar names do not imply nearby IDs.
     */
    public static final int abc_search_url_text = 2131493017;
    public static final int abc_search_url_text_normal = 2131492865;
    public static final int abc_search_url_text_pressed = 2131492866;
    public static final int abc_search_url_text_selected = 2131492867;
    public static final int abc_secondary_text_material_dark = 2131493018;
    public static final int abc_secondary_text_material_light = 2131493019;
    public static final int accent100 = 2131492868;
    public static final int accent_material_dark = 2131492869;
    public static final int accent_material_light = 2131492870;
    public static final int alarm_red = 2131492871;
    public static final int auxiliary_font_gray = 2131492872;
    public static final int background_floating_material_dark = 2131492873;
    public static final int background_floating_material_light = 2131492874;
    public static final int background_gray = 2131492875;
    public static final int background_material_dark = 2131492876;
    public static final int background_material_light = 2131492877;
    public static final int balance = 2131492878;
    public static final int balance_head = 2131492879;
    public static final int black = 2131492880;
    public static final int black_alpha_12 = 2131492881;
    public static final int black_alpha_30 = 2131492882;
    public static final int black_t7 = 2131492883;
    public static final int bright_foreground_disabled_material_dark = 2131492884;
    public static final int bright_foreground_disabled_material_light = 2131492885;
    public static final int bright_foreground_inverse_material_dark = 2131492886;
    public static final int bright_foreground_inverse_material_light = 2131492887;
    public static final int bright_foreground_material_dark = 2131492888;
    public static final int bright_foreground_material_light = 2131492889;
    public static final int btn_default_light_pressed = 2131492890;
    public static final int button_material_dark = 2131492891;
    public static final int button_material_light = 2131492892;
    public static final int card_blue = 2131492893;
    public static final int card_green = 2131492894;
    public static final int card_orange = 2131492895;
    public static final int card_purple = 2131492896;
    public static final int colorAccent = 2131492897;
    public static final int colorAccentHalf = 2131492898;
    public static final int colorAccentQuarter = 2131492899;
    public static final int colorControlActivated = 2131492900;
    public static final int colorControlActivatedHalf = 2131492901;
    public static final int colorControlNormal = 2131492902;
    public static final int colorControlNormalHalf = 2131492903;
    public static final int colorPrimary = 2131492904;
    public static final int colorPrimaryDark = 2131492905;
    public static final int colorPrimaryHalf = 2131492906;
    public static final int colorPrimaryQuarter = 2131492907;
    public static final int colorSwitchThumbNormal = 2131492908;
    public static final int color_80 = 2131492909;
    public static final int color_bindu_purple = 2131492910;
    public static final int color_divider_gray = 2131492911;
    public static final int color_f5 = 2131492912;
    public static final int color_find_pwd = 2131492913;
    public static final int color_font_gray = 2131492914;
    public static final int color_font_purple = 2131492915;
    public static final int color_gray_background = 2131492916;
    public static final int color_light_purple = 2131492917;
    public static final int course_date_color = 2131492918;
    public static final int cpb_blue = 2131492919;
    public static final int cpb_blue_dark = 2131492920;
    public static final int cpb_complete_state_selector = 2131493020;
    public static final int cpb_error_state_selector = 2131493021;
    public static final int cpb_green = 2131492921;
    public static final int cpb_green_dark = 2131492922;
    public static final int cpb_grey = 2131492923;
    public static final int cpb_idle_state_selector = 2131493022;
    public static final int cpb_red = 2131492924;
    public static final int cpb_red_dark = 2131492925;
    public static final int cpb_white = 2131492926;
    public static final int dialog_tiltle_blue = 2131492927;
    public static final int dim_foreground_disabled_material_dark = 2131492928;
    public static final int dim_foreground_disabled_material_light = 2131492929;
    public static final int dim_foreground_material_dark = 2131492930;
    public static final int dim_foreground_material_light = 2131492931;
    public static final int error_color = 2131492932;
    public static final int et_divider_disable = 2131492933;
    public static final int et_divider_focused = 2131492934;
    public static final int et_divider_not_focused = 2131492935;
    public static final int fab_stroke_end_inner_color = 2131492936;
    public static final int fab_stroke_end_outer_color = 2131492937;
    public static final int fab_stroke_top_inner_color = 2131492938;
    public static final int fab_stroke_top_outer_color = 2131492939;
    public static final int font_dark = 2131492940;
    public static final int font_gray = 2131492941;
    public static final int fontcolor_time_expired = 2131492942;
    public static final int fontcolor_time_normal = 2131492943;
    public static final int grey200 = 2131492944;
    public static final int grey600 = 2131492945;
    public static final int highlighted_text_material_dark = 2131492946;
    public static final int highlighted_text_material_light = 2131492947;
    public static final int hint_foreground_material_dark = 2131492948;
    public static final int hint_foreground_material_light = 2131492949;
    public static final int honor_certification_color = 2131492950;
    public static final int left_menu_text_color = 2131492951;
    public static final int lesson_person_background = 2131492952;
    public static final int lesson_person_gray = 2131492953;
    public static final int lessondetail_text = 2131492954;
    public static final int link_text_material_dark = 2131492955;
    public static final int link_text_material_light = 2131492956;
    public static final int list_item_line = 2131492957;
    public static final int login_button_white = 2131492958;
    public static final int material_blue_grey_800 = 2131492959;
    public static final int material_blue_grey_900 = 2131492960;
    public static final int material_blue_grey_950 = 2131492961;
    public static final int material_deep_teal_200 = 2131492962;
    public static final int material_deep_teal_500 = 2131492963;
    public static final int name_verify_color = 2131492964;
    public static final int navy_blue = 2131492965;
    public static final int notice_orange = 2131492966;
    public static final int primary_dark_material_dark = 2131492967;
    public static final int primary_dark_material_light = 2131492968;
    public static final int primary_material_dark = 2131492969;
    public static final int primary_material_light = 2131492970;
    public static final int primary_text_default_material_dark = 2131492971;
    public static final int primary_text_default_material_light = 2131492972;
    public static final int primary_text_disabled_material_dark = 2131492973;
    public static final int primary_text_disabled_material_light = 2131492974;
    public static final int ripple_material_dark = 2131492975;
    public static final int ripple_material_light = 2131492976;
    public static final int secondary_text_default_material_dark = 2131492977;
    public static final int secondary_text_default_material_light = 2131492978;
    public static final int secondary_text_disabled_material_dark = 2131492979;
    public static final int secondary_text_disabled_material_light = 2131492980;
    /**
     * Upper-run entry 159 (0x7f0c009f). It is an ID like the rest, not a selector object.
     */
    public static final int selector_radio_bt_text = 2131493023;
    public static final int shadow_end_color = 2131492981;
    public static final int shadow_mid_color = 2131492982;
    public static final int shadow_start_color = 2131492983;
    public static final int snackbar_background_color = 2131492984;
    public static final int switch_thumb_disabled_material_dark = 2131492985;
    public static final int switch_thumb_disabled_material_light = 2131492986;
    /**
     * The values here are IDs, not colors. Passing one straight to a setter that takes an ARGB int
     * paints with the ID's bits: 0x7f0c0098 would read as alpha 0x7f (about half opacity) with RGB
     * 0x0c0098. Resolve it through a Resources or ContextCompat color lookup first.
     */
    public static final int switch_thumb_material_dark = 2131493024;
    public static final int switch_thumb_material_light = 2131493025;
    public static final int switch_thumb_normal_material_dark = 2131492987;
    public static final int switch_thumb_normal_material_light = 2131492988;
    public static final int tab_bg = 2131492989;
    public static final int tag_color = 2131492990;
    public static final int theme50 = 2131492991;
    public static final int theme500 = 2131492992;
    public static final int theme500_alpha12 = 2131492993;
    public static final int theme600 = 2131492994;
    public static final int theme_light_blue = 2131492995;
    public static final int toolbar_color = 2131492996;
    public static final int toolbar_title_color = 2131492997;
    public static final int tpi_checked = 2131492998;
    public static final int tpi_unchecked = 2131492999;
    public static final int transparent = 2131493000;
    public static final int transparentse = 2131493001;
    public static final int usable_money = 2131493002;
    public static final int user_level_color = 2131493003;
    public static final int valid_yellow = 2131493004;
    public static final int verify_text = 2131493005;
    public static final int very_light_purple = 2131493006;
    public static final int viewpagerline = 2131493007;
    public static final int white = 2131493008;
    public static final int window_bg = 2131493009;
    /**
     * Highest ID of the lower run: 2131493010 is 0x7f0c0092, entry 146. Every field is a static
     * final int constant, so javac copies the number into any class that reads it. A class
     * compiled against an older copy keeps the old number until it is recompiled. IDs can shift
     * when resources are added or removed, so store resource names rather than these ints.
     */
    public static final int yellow300 = 2131493010;

    /**
     * Every member is static, so an instance carries no state.
     */
    public R$color() {
    }
}
