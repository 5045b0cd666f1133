package cn.raldenex.android.pro;

/**
 * IDs for drawable resources, with type byte 0x02. For example, 2130837504 is 0x7f020000. The 157
 * fields cover entries 0 through 156, up to 0x7f02009c. The color, dimen and drawable IDs are all
 * plain ints, so the compiler cannot catch one kind passed where another is expected. A drawable
 * ID given to a color setter compiles and then draws the wrong thing.
 */
public final class R$drawable {
    /**
     * Entry 0. From here to user_level_bg (entry 155), the IDs rise by one per line in the same
     * order as the names. That order is not a rule this class keeps, so never compute a drawable
     * ID by adding an offset to another one.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2130837504;
    public static final int abc_btn_borderless_material = 2130837505;
    public static final int abc_btn_check_material = 2130837506;
    public static final int abc_btn_check_to_on_mtrl_000 = 2130837507;
    public static final int abc_btn_check_to_on_mtrl_015 = 2130837508;
    public static final int abc_btn_default_mtrl_shape = 2130837509;
    public static final int abc_btn_radio_material = 2130837510;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2130837511;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2130837512;
    public static final int abc_btn_rating_star_off_mtrl_alpha = 2130837513;
    public static final int abc_btn_rating_star_on_mtrl_alpha = 2130837514;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2130837515;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2130837516;
    public static final int abc_cab_background_internal_bg = 2130837517;
    public static final int abc_cab_background_top_material = 2130837518;
    public static final int abc_cab_background_top_mtrl_alpha = 2130837519;
    public static final int abc_dialog_material_background_dark = 2130837520;
    public static final int abc_dialog_material_background_light = 2130837521;
    public static final int abc_edit_text_material = 2130837522;
    public static final int abc_ic_ab_back_mtrl_am_alpha = 2130837523;
    public static final int abc_ic_clear_mtrl_alpha = 2130837524;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2130837525;
    public static final int abc_ic_go_search_api_mtrl_alpha = 2130837526;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2130837527;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2130837528;
    public static final int abc_ic_menu_moreoverflow_mtrl_alpha = 2130837529;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2130837530;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2130837531;
    public static final int abc_ic_menu_share_mtrl_alpha = 2130837532;
    public static final int abc_ic_search_api_mtrl_alpha = 2130837533;
    public static final int abc_ic_voice_search_api_mtrl_alpha = 2130837534;
    public static final int abc_item_background_holo_dark = 2130837535;
    public static final int abc_item_background_holo_light = 2130837536;
    public static final int abc_list_divider_mtrl_alpha = 2130837537;
    public static final int abc_list_focused_holo = 2130837538;
    public static final int abc_list_longpressed_holo = 2130837539;
    public static final int abc_list_pressed_holo_dark = 2130837540;
    public static final int abc_list_pressed_holo_light = 2130837541;
    public static final int abc_list_selector_background_transition_holo_dark = 2130837542;
    public static final int abc_list_selector_background_transition_holo_light = 2130837543;
    public static final int abc_list_selector_disabled_holo_dark = 2130837544;
    public static final int abc_list_selector_disabled_holo_light = 2130837545;
    public static final int abc_list_selector_holo_dark = 2130837546;
    public static final int abc_list_selector_holo_light = 2130837547;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2130837548;
    public static final int abc_popup_background_mtrl_mult = 2130837549;
    public static final int abc_ratingbar_full_material = 2130837550;
    public static final int abc_spinner_mtrl_am_alpha = 2130837551;
    public static final int abc_spinner_textfield_background_material = 2130837552;
    public static final int abc_switch_thumb_material = 2130837553;
    public static final int abc_switch_track_mtrl_alpha = 2130837554;
    public static final int abc_tab_indicator_material = 2130837555;
    public static final int abc_tab_indicator_mtrl_alpha = 2130837556;
    public static final int abc_text_cursor_mtrl_alpha = 2130837557;
    public static final int abc_textfield_activated_mtrl_alpha = 2130837558;
    public static final int abc_textfield_default_mtrl_alpha = 2130837559;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2130837560;
    public static final int abc_textfield_search_default_mtrl_alpha = 2130837561;
    public static final int abc_textfield_search_material = 2130837562;
    public static final int ad_layout_dot = 2130837563;
    public static final int addpicture = 2130837564;
    /**
     * A drawable handle like its neighbours, entry 61 (0x7f02003d).
     */
    public static final int android = 2130837565;
    public static final int back = 2130837566;
    public static final int background_tab = 2130837567;
    public static final int bg_left_round_text_ = 2130837568;
    public static final int bg_notification_item = 2130837569;
    public static final int bg_round_text_item = 2130837570;
    public static final int btn_feed_action = 2130837571;
    public static final int btn_send_comment = 2130837572;
    public static final int choose_select = 2130837573;
    public static final int ck_style = 2130837574;
    public static final int ck_style_false = 2130837575;
    public static final int ck_style_true = 2130837576;
    public static final int cpb_background = 2130837577;
    public static final int date = 2130837578;
    public static final int default_error = 2130837579;
    public static final int dir_choose = 2130837580;
    public static final int empty = 2130837581;
    public static final int fab_background = 2130837582;
    public static final int feed_image_shadow = 2130837583;
    public static final int findpassword = 2130837584;
    public static final int ic_camera = 2130837585;
    public static final int ic_default_photo = 2130837586;
    public static final int ic_home_normal = 2130837587;
    public static final int ic_home_press = 2130837588;
    public static final int ic_message_notice_normal = 2130837589;
    public static final int ic_message_notice_press = 2130837590;
    public static final int ic_money_normal = 2130837591;
    public static final int ic_money_press = 2130837592;
    public static final int ic_my_course_normal = 2130837593;
    public static final int ic_my_course_press = 2130837594;
    public static final int ic_my_order_normal = 2130837595;
    public static final int ic_my_order_press = 2130837596;
    public static final int ic_preview_page_normal = 2130837597;
    public static final int ic_preview_page_press = 2130837598;
    public static final int ic_settings_normal = 2130837599;
    public static final int ic_settings_press = 2130837600;
    public static final int ic_two_code = 2130837601;
    public static final int invite = 2130837602;
    public static final int loadfaild = 2130837603;
    public static final int locked = 2130837604;
    public static final int login_bg = 2130837605;
    public static final int makemoney = 2130837606;
    public static final int menu_delete = 2130837607;
    public static final int msp_dialog_divider = 2130837608;
    public static final int msp_dialog_split_h = 2130837609;
    public static final int msp_dialog_split_v = 2130837610;
    public static final int my = 2130837611;
    public static final int mycourse = 2130837612;
    public static final int navigation_bar = 2130837613;
    public static final int open = 2130837614;
    public static final int order_item_bg = 2130837615;
    public static final int personalpage = 2130837616;
    public static final int pic_dir = 2130837617;
    public static final int pick = 2130837618;
    public static final int pick_green = 2130837619;
    public static final int point = 2130837620;
    public static final int progressbg = 2130837621;
    public static final int recovery = 2130837622;
    public static final int release = 2130837623;
    public static final int round_btn_filled_white = 2130837624;
    public static final int selector_bg_back = 2130837625;
    public static final int selector_btn_add_green = 2130837626;
    public static final int selector_btn_filled_green = 2130837627;
    public static final int selector_btn_filled_purple = 2130837628;
    public static final int selector_btn_filled_valid_gray = 2130837629;
    public static final int selector_btn_filled_valid_yellow = 2130837630;
    public static final int selector_btn_radio = 2130837631;
    public static final int selector_btn_stroke_light_purple = 2130837632;
    public static final int selector_button = 2130837633;
    public static final int selector_radio_bt_green = 2130837634;
    public static final int selector_radio_bt_text_green = 2130837635;
    public static final int selector_radio_bt_white = 2130837636;
    public static final int selector_text_black_white = 2130837637;
    public static final int selector_two_code = 2130837638;
    public static final int shape_btn_filled_green = 2130837639;
    public static final int shape_btn_filled_green2 = 2130837640;
    public static final int shape_btn_stroke_green = 2130837641;
    public static final int shape_circle_gray = 2130837642;
    public static final int shape_circle_green = 2130837643;
    public static final int shape_circle_light_purple = 2130837644;
    public static final int shape_group_indicator_green = 2130837645;
    public static final int shape_indicator_selected = 2130837646;
    public static final int shape_indicator_unselected = 2130837647;
    public static final int share = 2130837648;
    public static final int simple_toast_bg = 2130837649;
    public static final int snackbar_background = 2130837650;
    public static final int split_1 = 2130837651;
    public static final int split_left_1 = 2130837652;
    public static final int split_right_1 = 2130837653;
    public static final int starecamera = 2130837654;
    public static final int state_manager_btn_5_1 = 2130837655;
    public static final int state_manager_btn_5_1_default = 2130837656;
    public static final int state_manager_btn_5_1_pressed = 2130837657;
    public static final int state_manager_button_text_color = 2130837658;
    public static final int user_level_bg = 2130837659;
    /**
     * This field breaks the name order. By name it sorts between navigation_bar and open, yet it
     * holds the highest ID, entry 156 (0x7f02009c). Code that assumed ID order matches name order
     * would misplace it.
     */
    public static final int notification_template_icon_bg = 2130837660;

    /**
     * Every member is static, so an instance carries no state. Pass these ints to
     * setImageResource, setBackgroundResource or a getDrawable lookup rather than treating them as
     * objects or sizes.
     */
    public R$drawable() {
    }
}
