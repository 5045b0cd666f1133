package cn.raldenex.android.pro;

/**
 * Resource IDs for dimension values, all with type byte 0x07. For example, 2131165184 is
 * 0x7f070000. The 107 fields cover entries 0 through 106.
 */
public final class R$dimen {
    /**
     * ID order does not follow name order. This field is entry 12 (0x7f07000c), while the next one
     * is entry 1. Never derive one dimen ID from another by offset.
     */
    public static final int abc_action_bar_content_inset_material = 2131165196;
    public static final int abc_action_bar_default_height_material = 2131165185;
    public static final int abc_action_bar_default_padding_material = 2131165186;
    public static final int abc_action_bar_icon_vertical_padding_material = 2131165209;
    public static final int abc_action_bar_navigation_padding_start_material = 2131165197;
    public static final int abc_action_bar_overflow_padding_end_material = 2131165198;
    public static final int abc_action_bar_overflow_padding_start_material = 2131165210;
    public static final int abc_action_bar_progress_bar_size = 2131165187;
    public static final int abc_action_bar_stacked_max_height = 2131165211;
    public static final int abc_action_bar_stacked_tab_max_width = 2131165212;
    public static final int abc_action_bar_subtitle_bottom_margin_material = 2131165213;
    public static final int abc_action_bar_subtitle_top_margin_material = 2131165214;
    public static final int abc_action_button_min_height_material = 2131165215;
    public static final int abc_action_button_min_width_material = 2131165216;
    public static final int abc_action_button_min_width_overflow_material = 2131165217;
    /**
     * Lowest ID in the class, entry 0 (0x7f070000).
     */
    public static final int abc_alert_dialog_button_bar_height = 2131165184;
    public static final int abc_button_inset_horizontal_material = 2131165218;
    public static final int abc_button_inset_vertical_material = 2131165219;
    public static final int abc_button_padding_horizontal_material = 2131165220;
    public static final int abc_button_padding_vertical_material = 2131165221;
    public static final int abc_config_prefDialogWidth = 2131165190;
    public static final int abc_control_corner_material = 2131165222;
    public static final int abc_control_inset_material = 2131165223;
    public static final int abc_control_padding_material = 2131165224;
    public static final int abc_dialog_list_padding_vertical_material = 2131165225;
    public static final int abc_dialog_min_width_major = 2131165226;
    public static final int abc_dialog_min_width_minor = 2131165227;
    public static final int abc_dialog_padding_material = 2131165228;
    public static final int abc_dialog_padding_top_material = 2131165229;
    /**
     * This is still a dimension handle with type byte 0x07. The int is an ID, not the stored
     * fraction.
     */
    public static final int abc_disabled_alpha_material_dark = 2131165230;
    public static final int abc_disabled_alpha_material_light = 2131165231;
    public static final int abc_dropdownitem_icon_width = 2131165232;
    public static final int abc_dropdownitem_text_padding_left = 2131165233;
    public static final int abc_dropdownitem_text_padding_right = 2131165234;
    public static final int abc_edit_text_inset_bottom_material = 2131165235;
    public static final int abc_edit_text_inset_horizontal_material = 2131165236;
    public static final int abc_edit_text_inset_top_material = 2131165237;
    public static final int abc_floating_window_z = 2131165238;
    public static final int abc_list_item_padding_horizontal_material = 2131165239;
    public static final int abc_panel_menu_list_width = 2131165240;
    public static final int abc_search_view_preferred_width = 2131165241;
    public static final int abc_search_view_text_min_width = 2131165191;
    public static final int abc_switch_padding = 2131165206;
    public static final int abc_text_size_body_1_material = 2131165242;
    public static final int abc_text_size_body_2_material = 2131165243;
    public static final int abc_text_size_button_material = 2131165244;
    public static final int abc_text_size_caption_material = 2131165245;
    public static final int abc_text_size_display_1_material = 2131165246;
    public static final int abc_text_size_display_2_material = 2131165247;
    public static final int abc_text_size_display_3_material = 2131165248;
    public static final int abc_text_size_display_4_material = 2131165249;
    public static final int abc_text_size_headline_material = 2131165250;
    public static final int abc_text_size_large_material = 2131165251;
    public static final int abc_text_size_medium_material = 2131165252;
    public static final int abc_text_size_menu_material = 2131165253;
    public static final int abc_text_size_small_material = 2131165254;
    public static final int abc_text_size_subhead_material = 2131165255;
    public static final int abc_text_size_subtitle_material_toolbar = 2131165188;
    public static final int abc_text_size_title_material = 2131165256;
    public static final int abc_text_size_title_material_toolbar = 2131165189;
    public static final int activity_horizontal_margin = 2131165208;
    public static final int activity_vertical_margin = 2131165257;
    public static final int appbar_elevation = 2131165258;
    public static final int bt_height = 2131165259;
    public static final int cpb_stroke_width = 2131165260;
    public static final int dialog_fixed_height_major = 2131165192;
    public static final int dialog_fixed_height_minor = 2131165193;
    public static final int dialog_fixed_width_major = 2131165194;
    public static final int dialog_fixed_width_minor = 2131165195;
    public static final int disabled_alpha_material_dark = 2131165261;
    public static final int disabled_alpha_material_light = 2131165262;
    public static final int drawer_text = 2131165263;
    public static final int drawer_width = 2131165264;
    public static final int fab_border_width = 2131165265;
    public static final int fab_content_size = 2131165266;
    public static final int fab_elevation = 2131165267;
    public static final int fab_size_mini = 2131165268;
    public static final int fab_size_normal = 2131165269;
    public static final int fab_translation_z_pressed = 2131165270;
    public static final int item_touch_helper_max_drag_scroll_per_frame = 2131165271;
    public static final int lesson_textsize_right = 2131165272;
    public static final int navigation_elevation = 2131165273;
    public static final int navigation_icon_padding = 2131165274;
    public static final int navigation_icon_size = 2131165275;
    public static final int navigation_max_width = 2131165276;
    public static final int navigation_padding_bottom = 2131165277;
    public static final int navigation_padding_top_default = 2131165207;
    public static final int navigation_separator_vertical_padding = 2131165278;
    public static final int notification_large_icon_height = 2131165279;
    public static final int notification_large_icon_width = 2131165280;
    public static final int notification_subtext_size = 2131165281;
    public static final int snackbar_action_inline_max_width = 2131165199;
    public static final int snackbar_background_corner_radius = 2131165200;
    public static final int snackbar_elevation = 2131165282;
    public static final int snackbar_extra_spacing_horizontal = 2131165201;
    public static final int snackbar_max_width = 2131165202;
    public static final int snackbar_min_width = 2131165203;
    public static final int snackbar_padding_horizontal = 2131165283;
    public static final int snackbar_padding_vertical = 2131165284;
    public static final int snackbar_padding_vertical_2lines = 2131165204;
    public static final int snackbar_text_size = 2131165285;
    /**
     * The value is an ID, not a size: this field holds 2131165286, not 19. Read the actual size
     * through Resources.getDimension or getDimensionPixelSize, which also apply the screen
     * density. Using the raw int as a pixel count would give a size of about two billion.
     */
    public static final int space_19 = 2131165286;
    public static final int space_48 = 2131165287;
    public static final int tab_max_width = 2131165288;
    public static final int tab_min_width = 2131165205;
    public static final int title_size = 2131165289;
    /**
     * Highest ID in the class, entry 106 (0x7f07006a). Like every field here, the number is
     * inlined into the classes that read it, so those classes need recompiling whenever this file
     * changes.
     */
    public static final int title_text = 2131165290;

    /**
     * Every member is static, so an instance carries no state.
     */
    public R$dimen() {
    }
}
