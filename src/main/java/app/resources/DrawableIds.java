/*
 * Holds named drawable identifiers as int constants and nothing else: no methods and no instance
 * state. Each field is static final with a literal value, so Java copies the number into any class
 * that reads it at compile time. A changed value therefore only reaches callers after they are
 * recompiled too. The class is abstract, which stops direct instantiation.
 */
package app.resources;

/**
 * Values rise strictly in declaration order but are not contiguous, for example 2131230774 is
 * followed by 2131230778. A new constant placed by value keeps that ordering.
 */
public abstract class DrawableIds {
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230771;

    public static final int abc_action_bar_item_background_material = 2131230772;

    public static final int abc_btn_borderless_material = 2131230773;

    public static final int abc_btn_check_material = 2131230774;

    public static final int abc_btn_colored_material = 2131230778;

    public static final int abc_btn_default_mtrl_shape = 2131230779;

    public static final int abc_btn_radio_material = 2131230780;

    /**
     * This and the next constant are consecutive numbers, 2131230784 and 2131230785, even though
     * their name suffixes jump from 00001 to 00012.
     */
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230784;

    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230785;

    public static final int abc_cab_background_internal_bg = 2131230786;

    public static final int abc_cab_background_top_material = 2131230787;

    public static final int abc_cab_background_top_mtrl_alpha = 2131230788;

    public static final int abc_control_background_material = 2131230789;

    public static final int abc_edit_text_material = 2131230791;

    public static final int abc_ic_ab_back_material = 2131230792;

    public static final int abc_ic_clear_material = 2131230794;

    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230795;

    public static final int abc_ic_go_search_api_material = 2131230796;

    public static final int abc_ic_menu_overflow_material = 2131230799;

    public static final int abc_ic_voice_search_api_material = 2131230804;

    public static final int abc_item_background_holo_dark = 2131230805;

    public static final int abc_item_background_holo_light = 2131230806;

    /**
     * From here through abc_popup_background_mtrl_mult the values run without gaps, 2131230808 to
     * 2131230820.
     */
    public static final int abc_list_divider_mtrl_alpha = 2131230808;

    public static final int abc_list_focused_holo = 2131230809;

    public static final int abc_list_longpressed_holo = 2131230810;

    public static final int abc_list_pressed_holo_dark = 2131230811;

    public static final int abc_list_pressed_holo_light = 2131230812;

    public static final int abc_list_selector_background_transition_holo_dark = 2131230813;

    public static final int abc_list_selector_background_transition_holo_light = 2131230814;

    public static final int abc_list_selector_disabled_holo_dark = 2131230815;

    public static final int abc_list_selector_disabled_holo_light = 2131230816;

    public static final int abc_list_selector_holo_dark = 2131230817;

    public static final int abc_list_selector_holo_light = 2131230818;

    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230819;

    public static final int abc_popup_background_mtrl_mult = 2131230820;

    public static final int abc_ratingbar_indicator_material = 2131230821;

    public static final int abc_ratingbar_small_material = 2131230823;

    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230824;

    /**
     * The 000 and 005 frames are adjacent values, 2131230825 and 2131230826, with no constants for
     * the steps between.
     */
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230825;

    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230826;

    public static final int abc_scrubber_primary_mtrl_alpha = 2131230827;

    public static final int abc_scrubber_track_mtrl_alpha = 2131230828;

    public static final int abc_seekbar_thumb_material = 2131230829;

    public static final int abc_seekbar_track_material = 2131230831;

    public static final int abc_spinner_mtrl_am_alpha = 2131230832;

    public static final int abc_spinner_textfield_background_material = 2131230833;

    public static final int abc_switch_thumb_material = 2131230836;

    public static final int abc_switch_track_mtrl_alpha = 2131230837;

    public static final int abc_tab_indicator_material = 2131230838;

    public static final int abc_tab_indicator_mtrl_alpha = 2131230839;

    public static final int abc_text_cursor_material = 2131230840;

    public static final int abc_textfield_activated_mtrl_alpha = 2131230844;

    public static final int abc_textfield_default_mtrl_alpha = 2131230845;

    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230846;

    public static final int abc_textfield_search_default_mtrl_alpha = 2131230847;

    public static final int abc_textfield_search_material = 2131230848;

    /**
     * heart_off and heart_on differ by exactly one, 2131231200 and 2131231201. The star and thumb
     * pairs below are spaced the same way. Nothing in this class depends on that spacing, so
     * select a pair member by its name.
     */
    public static final int heart_off = 2131231200;

    public static final int heart_on = 2131231201;

    /**
     * This single value sits between the heart and star pairs numerically, which matches where it
     * is declared.
     */
    public static final int notification_template_icon_bg = 2131231895;

    public static final int star_off = 2131231964;

    public static final int star_on = 2131231965;

    public static final int thumb_off = 2131231974;

    public static final int thumb_on = 2131231975;
}
