/*
 * Names animation resources as public static final int identifiers, which other code passes to
 * resource-loading calls instead of writing literal numbers. The class holds nothing but these
 * constants, so there is no shared state and no call order to keep. Fields are not kept in value
 * order: everything down to uikit_fade_out ascends, but the entries from gift_anim_1314_fade_in
 * onward carry smaller values that fill some of the gaps left above.
 */
package com.business.gift.effect;

public final class R$anim {
    /**
     * Each identifier is a compile-time constant, so Java copies its value into every class that
     * reads it; a changed value reaches those callers only after they are recompiled.
     */
    public static final int abc_fade_in = 2130771968;

    public static final int abc_fade_out = 2130771969;

    public static final int abc_grow_fade_in_from_bottom = 2130771970;

    public static final int abc_popup_enter = 2130771971;

    public static final int abc_popup_exit = 2130771972;

    public static final int abc_shrink_fade_out_from_bottom = 2130771973;

    public static final int abc_slide_in_bottom = 2130771974;

    public static final int abc_slide_in_top = 2130771975;

    public static final int abc_slide_out_bottom = 2130771976;

    public static final int abc_slide_out_top = 2130771977;

    public static final int abc_tooltip_enter = 2130771978;

    public static final int abc_tooltip_exit = 2130771979;

    /**
     * Values skip here: abc_tooltip_exit is 2130771979 and this one is 2130771982, so no
     * identifier can be derived from another by adding an offset.
     */
    public static final int btn_checkbox_to_checked_box_inner_merged_animation = 2130771982;

    public static final int btn_checkbox_to_checked_box_outer_merged_animation = 2130771983;

    public static final int btn_checkbox_to_checked_icon_null_animation = 2130771984;

    public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 2130771985;

    public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 2130771986;

    public static final int btn_checkbox_to_unchecked_icon_null_animation = 2130771987;

    public static final int btn_radio_to_off_mtrl_dot_group_animation = 2130771988;

    public static final int btn_radio_to_off_mtrl_ring_outer_animation = 2130771989;

    public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 2130771990;

    public static final int btn_radio_to_on_mtrl_dot_group_animation = 2130771991;

    public static final int btn_radio_to_on_mtrl_ring_outer_animation = 2130771992;

    public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 2130771993;

    /**
     * Another skip, from 2130771993 to 2130771996; an identifier is only meaningful when looked up
     * by its field name.
     */
    public static final int common_from_x0_100 = 2130771996;

    public static final int common_from_x100_0 = 2130771997;

    public static final int common_from_y0_100 = 2130771998;

    public static final int common_from_y100_0 = 2130771999;

    public static final int design_bottom_sheet_slide_in = 2130772000;

    public static final int design_bottom_sheet_slide_out = 2130772001;

    public static final int design_snackbar_in = 2130772002;

    public static final int design_snackbar_out = 2130772003;

    public static final int fragment_fast_out_extra_slow_in = 2130772004;

    /**
     * The step from 2130772004 to 2130772007 is filled by gift_anim_1314_fade_in and
     * gift_anim_1314_fade_out further down, so position in this file says nothing about value
     * order.
     */
    public static final int gift_anim_repeat_click = 2130772007;

    public static final int gift_anim_repeat_click2 = 2130772008;

    public static final int gift_anim_scale_effect = 2130772010;

    public static final int gift_bottom_translate_in = 2130772011;

    public static final int gift_bottom_translate_out = 2130772012;

    /**
     * 2130772019 leaves 2130772013 to 2130772018 open above it; those belong to the gift_effect
     * and gift_guardian_angel entries in the tail block.
     */
    public static final int gift_live_count_big_small_hold = 2130772019;

    public static final int mtrl_bottom_sheet_slide_in = 2130772045;

    public static final int mtrl_bottom_sheet_slide_out = 2130772046;

    public static final int mtrl_card_lowers_interpolator = 2130772047;

    public static final int nav_fragment_enter = 2130772048;

    public static final int nav_fragment_exit = 2130772049;

    public static final int nav_fragment_pop_enter = 2130772050;

    public static final int nav_fragment_pop_exit = 2130772051;

    /**
     * After a skip from 2130772051, the ucrop_loader and uikit entries run on consecutively from
     * 2130772061 to 2130772075.
     */
    public static final int ucrop_loader_circle_path = 2130772061;

    public static final int ucrop_loader_circle_scale = 2130772062;

    public static final int uikit_banner_bottom_in = 2130772063;

    public static final int uikit_banner_top_out = 2130772064;

    public static final int uikit_dialog_bottom_in = 2130772065;

    public static final int uikit_dialog_bottom_out = 2130772066;

    public static final int uikit_dialog_left_in = 2130772067;

    public static final int uikit_dialog_left_out = 2130772068;

    public static final int uikit_dialog_right_in = 2130772069;

    public static final int uikit_dialog_right_out = 2130772070;

    public static final int uikit_dialog_scale_in = 2130772071;

    public static final int uikit_dialog_scale_out = 2130772072;

    public static final int uikit_dialog_top_in = 2130772073;

    public static final int uikit_dialog_top_out = 2130772074;

    public static final int uikit_fade_out = 2130772075;

    /**
     * Start of the tail block whose values interleave with those above; every value in this file
     * is still distinct, for example 2130772005 here sits between 2130772004 and 2130772007 above.
     */
    public static final int gift_anim_1314_fade_in = 2130772005;

    public static final int gift_anim_1314_fade_out = 2130772006;

    public static final int gift_anim_scale_1314 = 2130772009;

    public static final int gift_effect_scale_anim = 2130772013;

    public static final int gift_effect_scale_anim2 = 2130772014;

    public static final int gift_effect_star_left_rotate = 2130772015;

    public static final int gift_effect_star_right_rotate = 2130772016;

    public static final int gift_guardian_angel_wings = 2130772017;

    public static final int gift_guardian_angel_wings2 = 2130772018;

    public static final int gift_live_gift_count_big_small_hold = 2130772020;

    public static final int gift_live_rose_effect_left_in_mini = 2130772021;

    public static final int gift_live_rose_effect_left_in_mini2 = 2130772022;

    public static final int gift_super_big_arrow = 2130772023;

    public static final int gift_super_big_arrow2 = 2130772024;

    public static final int gift_super_big_diamond = 2130772025;

    public static final int gift_super_big_diamond2 = 2130772026;

    public static final int gift_super_car_star = 2130772027;

    public static final int gift_super_car_star2 = 2130772028;

    public static final int gift_super_car_star3 = 2130772029;

    public static final int gift_super_castle_set_anim = 2130772030;

    public static final int gift_super_castle_set_anim2 = 2130772031;

    public static final int gift_super_cup_heart = 2130772032;

    public static final int gift_super_cup_heart2 = 2130772033;

    public static final int gift_super_gift_520_big_heart = 2130772034;

    /**
     * Highest value in the tail block; no field in this file uses 2130772036 through 2130772044,
     * the range below mtrl_bottom_sheet_slide_in.
     */
    public static final int gift_super_translate = 2130772035;
}
