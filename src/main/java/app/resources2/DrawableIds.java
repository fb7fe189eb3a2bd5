/*
 * Gives int ids for drawables descriptive names, with one public static final field each, so
 * callers refer to them by name and need not hold the numbers. The class carries no state or
 * methods, and because it is abstract it cannot be created with new. As with colors, each value is
 * a constant that is copied into reading classes at compile time. The shown names run in string
 * order, and their values rise alongside them in runs separated by gaps.
 */
package app.resources2;

public abstract class DrawableIds {
  /**
   * The abc_ prefix covers the run from 2131230771 here to 2131230849 at abc_vector_test, and it
   * skips some values along the way.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 2131230771;
  
  public static final int abc_action_bar_item_background_material = 2131230772;
  
  public static final int abc_btn_borderless_material = 2131230773;
  
  /**
   * A name comes before any longer name that begins with it, so abc_btn_check_material takes
   * 2131230774 and abc_btn_check_material_anim takes the next id.
   */
  public static final int abc_btn_check_material = 2131230774;
  
  public static final int abc_btn_check_material_anim = 2131230775;
  
  /**
   * Numbered frames sort as text, so the suffix 000 comes before 015 and the two take consecutive
   * ids 2131230776 and 2131230777; zero padding keeps that text order matching the numeric order.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 2131230776;
  
  public static final int abc_btn_check_to_on_mtrl_015 = 2131230777;
  
  public static final int abc_btn_colored_material = 2131230778;
  
  public static final int abc_btn_default_mtrl_shape = 2131230779;
  
  public static final int abc_btn_radio_material = 2131230780;
  
  public static final int abc_btn_radio_material_anim = 2131230781;
  
  public static final int abc_btn_radio_to_on_mtrl_000 = 2131230782;
  
  public static final int abc_btn_radio_to_on_mtrl_015 = 2131230783;
  
  /**
   * The suffixes 00001 and 00012 also sort as text, giving 2131230784 and then 2131230785.
   */
  public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230784;
  
  public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230785;
  
  public static final int abc_cab_background_internal_bg = 2131230786;
  
  public static final int abc_cab_background_top_material = 2131230787;
  
  public static final int abc_cab_background_top_mtrl_alpha = 2131230788;
  
  public static final int abc_control_background_material = 2131230789;
  
  public static final int abc_dialog_material_background = 2131230790;
  
  public static final int abc_edit_text_material = 2131230791;
  
  public static final int abc_ic_ab_back_material = 2131230792;
  
  public static final int abc_ic_arrow_drop_right_black_24dp = 2131230793;
  
  public static final int abc_ic_clear_material = 2131230794;
  
  public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230795;
  
  public static final int abc_ic_go_search_api_material = 2131230796;
  
  public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230797;
  
  public static final int abc_ic_menu_cut_mtrl_alpha = 2131230798;
  
  public static final int abc_ic_menu_overflow_material = 2131230799;
  
  public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230800;
  
  public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230801;
  
  public static final int abc_ic_menu_share_mtrl_alpha = 2131230802;
  
  public static final int abc_ic_search_api_material = 2131230803;
  
  public static final int abc_ic_voice_search_api_material = 2131230804;
  
  public static final int abc_item_background_holo_dark = 2131230805;
  
  public static final int abc_item_background_holo_light = 2131230806;
  
  /**
   * material sorts before mtrl because a comes before t, so the _material divider is 2131230807
   * and the _mtrl_alpha divider is 2131230808.
   */
  public static final int abc_list_divider_material = 2131230807;
  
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
  
  public static final int abc_ratingbar_material = 2131230822;
  
  public static final int abc_ratingbar_small_material = 2131230823;
  
  public static final int abc_scrubber_control_off_mtrl_alpha = 2131230824;
  
  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230825;
  
  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230826;
  
  public static final int abc_scrubber_primary_mtrl_alpha = 2131230827;
  
  public static final int abc_scrubber_track_mtrl_alpha = 2131230828;
  
  public static final int abc_seekbar_thumb_material = 2131230829;
  
  public static final int abc_seekbar_tick_mark_material = 2131230830;
  
  public static final int abc_seekbar_track_material = 2131230831;
  
  public static final int abc_spinner_mtrl_am_alpha = 2131230832;
  
  /**
   * After this id, 2131230833, the next is 2131230836, so two values are skipped before
   * abc_switch_thumb_material.
   */
  public static final int abc_spinner_textfield_background_material = 2131230833;
  
  public static final int abc_switch_thumb_material = 2131230836;
  
  public static final int abc_switch_track_mtrl_alpha = 2131230837;
  
  public static final int abc_tab_indicator_material = 2131230838;
  
  public static final int abc_tab_indicator_mtrl_alpha = 2131230839;
  
  /**
   * The underscore sorts before f, so abc_text_cursor_material comes ahead of the abc_textfield_
   * names; the values then jump from 2131230840 to 2131230844, leaving three out.
   */
  public static final int abc_text_cursor_material = 2131230840;
  
  public static final int abc_textfield_activated_mtrl_alpha = 2131230844;
  
  public static final int abc_textfield_default_mtrl_alpha = 2131230845;
  
  public static final int abc_textfield_search_activated_mtrl_alpha = 2131230846;
  
  public static final int abc_textfield_search_default_mtrl_alpha = 2131230847;
  
  public static final int abc_textfield_search_material = 2131230848;
  
  public static final int abc_vector_test = 2131230849;
  
  /**
   * The btn_ group starts at 2131231003, well above the last abc_ id of 2131230849.
   */
  public static final int btn_checkbox_checked_mtrl = 2131231003;
  
  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231004;
  
  public static final int btn_checkbox_unchecked_mtrl = 2131231005;
  
  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231006;
  
  /**
   * One value, 2131231007, is skipped between the checkbox entries and btn_radio_off_mtrl.
   */
  public static final int btn_radio_off_mtrl = 2131231008;
  
  public static final int btn_radio_off_to_on_mtrl_animation = 2131231009;
  
  public static final int btn_radio_on_mtrl = 2131231010;
  
  public static final int btn_radio_on_to_off_mtrl_animation = 2131231011;
  
  /**
   * The notification_ entries begin at 2131231885, and the run has single-value gaps after
   * 2131231891, 2131231893 and 2131231897.
   */
  public static final int notification_action_background = 2131231885;
  
  public static final int notification_bg = 2131231886;
  
  public static final int notification_bg_low = 2131231887;
  
  public static final int notification_bg_low_normal = 2131231888;
  
  public static final int notification_bg_low_pressed = 2131231889;
  
  public static final int notification_bg_normal = 2131231890;
  
  public static final int notification_bg_normal_pressed = 2131231891;
  
  public static final int notification_icon_background = 2131231893;
  
  public static final int notification_template_icon_bg = 2131231895;
  
  public static final int notification_template_icon_low_bg = 2131231896;
  
  public static final int notification_tile_bg = 2131231897;
  
  /**
   * notify_panel sorts after every notification_ name because y follows i as the sixth letter, so
   * it takes 2131231899.
   */
  public static final int notify_panel_notification_icon_bg = 2131231899;
  
  /**
   * The tooltip frames are a dark and light pair with consecutive ids 2131231977 and 2131231978.
   */
  public static final int tooltip_frame_dark = 2131231977;
  
  public static final int tooltip_frame_light = 2131231978;
  
  /**
   * Entries with the ucrop_ prefix form one unbroken run of 19 names on consecutive values
   * 2131232070 through 2131232088.
   */
  public static final int ucrop_crop = 2131232070;
  
  public static final int ucrop_ic_angle = 2131232071;
  
  public static final int ucrop_ic_crop = 2131232072;
  
  public static final int ucrop_ic_crop_unselected = 2131232073;
  
  public static final int ucrop_ic_cross = 2131232074;
  
  public static final int ucrop_ic_done = 2131232075;
  
  public static final int ucrop_ic_next = 2131232076;
  
  public static final int ucrop_ic_reset = 2131232077;
  
  public static final int ucrop_ic_rotate = 2131232078;
  
  /**
   * Each _unselected variant directly follows its base icon because the shorter name sorts first,
   * as with ucrop_ic_rotate at 2131232078 and ucrop_ic_rotate_unselected at 2131232079.
   */
  public static final int ucrop_ic_rotate_unselected = 2131232079;
  
  public static final int ucrop_ic_scale = 2131232080;
  
  public static final int ucrop_ic_scale_unselected = 2131232081;
  
  public static final int ucrop_rotate = 2131232082;
  
  public static final int ucrop_scale = 2131232083;
  
  public static final int ucrop_shadow_upside = 2131232084;
  
  public static final int ucrop_vector_ic_crop = 2131232085;
  
  public static final int ucrop_vector_loader = 2131232086;
  
  /**
   * The animated loader follows the plain loader by one, 2131232086 then 2131232087, for the same
   * shorter-name-first reason.
   */
  public static final int ucrop_vector_loader_animated = 2131232087;
  
  public static final int ucrop_wrapper_controls_shape = 2131232088;
}
