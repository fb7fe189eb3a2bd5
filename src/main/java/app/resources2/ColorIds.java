/*
 * Gives int ids for colors descriptive names, with one public static final field per color, so
 * code can refer to a color by name rather than by number. The class holds no state and has no
 * methods, and because it is abstract it cannot be created with new. In the shown list the names
 * run in string order and the values rise with them, though not always by one, so neighbouring
 * names need not have neighbouring ids.
 */
package app.resources2;

public abstract class ColorIds {
  /**
   * Each field here is a constant variable, so Java copies its value into every class that reads
   * it when that class is compiled; a changed value here reaches those classes only after they are
   * rebuilt as well.
   */
  public static final int abc_background_cache_hint_selector_material_dark = 2131099651;
  
  public static final int abc_background_cache_hint_selector_material_light = 2131099652;
  
  public static final int abc_btn_colored_borderless_text_material = 2131099653;
  
  public static final int abc_btn_colored_text_material = 2131099654;
  
  /**
   * The next id is 2131099658, not 2131099656: two values are skipped after this one, so no id
   * should be computed by adding an offset to another.
   */
  public static final int abc_color_highlight_material = 2131099655;
  
  public static final int abc_hint_foreground_material_dark = 2131099658;
  
  public static final int abc_hint_foreground_material_light = 2131099659;
  
  public static final int abc_primary_text_disable_only_material_dark = 2131099660;
  
  public static final int abc_primary_text_disable_only_material_light = 2131099661;
  
  public static final int abc_primary_text_material_dark = 2131099662;
  
  public static final int abc_primary_text_material_light = 2131099663;
  
  public static final int abc_search_url_text = 2131099664;
  
  public static final int abc_search_url_text_normal = 2131099665;
  
  public static final int abc_search_url_text_pressed = 2131099666;
  
  public static final int abc_search_url_text_selected = 2131099667;
  
  public static final int abc_secondary_text_material_dark = 2131099668;
  
  public static final int abc_secondary_text_material_light = 2131099669;
  
  public static final int abc_tint_btn_checkable = 2131099670;
  
  public static final int abc_tint_default = 2131099671;
  
  public static final int abc_tint_edittext = 2131099672;
  
  public static final int abc_tint_seek_thumb = 2131099673;
  
  public static final int abc_tint_spinner = 2131099674;
  
  public static final int abc_tint_switch_track = 2131099675;
  
  /**
   * The dark and light variants of a name sit side by side and differ by one, as 2131099676 and
   * 2131099677 do here; this pairing holds only because the two names sort next to each other.
   */
  public static final int accent_material_dark = 2131099676;
  
  public static final int accent_material_light = 2131099677;
  
  /**
   * Values jump from 2131099677 to 2131099702 between the accent and background groups, which is
   * another gap between neighbouring names.
   */
  public static final int background_floating_material_dark = 2131099702;
  
  public static final int background_floating_material_light = 2131099703;
  
  public static final int background_material_dark = 2131099704;
  
  public static final int background_material_light = 2131099705;
  
  public static final int bright_foreground_disabled_material_dark = 2131099715;
  
  public static final int bright_foreground_disabled_material_light = 2131099716;
  
  public static final int bright_foreground_inverse_material_dark = 2131099717;
  
  public static final int bright_foreground_inverse_material_light = 2131099718;
  
  public static final int bright_foreground_material_dark = 2131099719;
  
  public static final int bright_foreground_material_light = 2131099720;
  
  public static final int button_material_dark = 2131099725;
  
  public static final int button_material_light = 2131099726;
  
  public static final int dim_foreground_disabled_material_dark = 2131099806;
  
  public static final int dim_foreground_disabled_material_light = 2131099807;
  
  public static final int dim_foreground_material_dark = 2131099808;
  
  public static final int dim_foreground_material_light = 2131099809;
  
  public static final int error_color_material_dark = 2131099824;
  
  public static final int error_color_material_light = 2131099825;
  
  public static final int foreground_material_dark = 2131099833;
  
  public static final int foreground_material_light = 2131099834;
  
  public static final int highlighted_text_material_dark = 2131099835;
  
  public static final int highlighted_text_material_light = 2131099836;
  
  /**
   * The material_ palette entries start here at 2131100310, far above the highlighted_text ids
   * that end at 2131099836.
   */
  public static final int material_blue_grey_800 = 2131100310;
  
  public static final int material_blue_grey_900 = 2131100311;
  
  public static final int material_blue_grey_950 = 2131100312;
  
  public static final int material_deep_teal_200 = 2131100314;
  
  public static final int material_deep_teal_500 = 2131100315;
  
  /**
   * Shades are ordered by name as strings, not by number: grey_100 gets 2131100390, grey_300 gets
   * 2131100391 and grey_50 gets 2131100392, so grey_50 follows grey_300 because the character 5
   * sorts after 3.
   */
  public static final int material_grey_100 = 2131100390;
  
  public static final int material_grey_300 = 2131100391;
  
  public static final int material_grey_50 = 2131100392;
  
  public static final int material_grey_600 = 2131100393;
  
  public static final int material_grey_800 = 2131100394;
  
  public static final int material_grey_850 = 2131100395;
  
  public static final int material_grey_900 = 2131100396;
  
  /**
   * The notification_ names begin a new run at 2131100618 and have only two entries.
   */
  public static final int notification_action_color_filter = 2131100618;
  
  public static final int notification_icon_bg_color = 2131100619;
  
  /**
   * primary_dark_material_ sorts before primary_material_ because d comes before m, so it takes
   * the lower ids 2131100641 and 2131100642.
   */
  public static final int primary_dark_material_dark = 2131100641;
  
  public static final int primary_dark_material_light = 2131100642;
  
  public static final int primary_material_dark = 2131100643;
  
  public static final int primary_material_light = 2131100644;
  
  public static final int primary_text_default_material_dark = 2131100645;
  
  public static final int primary_text_default_material_light = 2131100646;
  
  public static final int primary_text_disabled_material_dark = 2131100647;
  
  public static final int primary_text_disabled_material_light = 2131100648;
  
  public static final int ripple_material_dark = 2131100653;
  
  public static final int ripple_material_light = 2131100654;
  
  public static final int secondary_text_default_material_dark = 2131100655;
  
  public static final int secondary_text_default_material_light = 2131100656;
  
  public static final int secondary_text_disabled_material_dark = 2131100657;
  
  public static final int secondary_text_disabled_material_light = 2131100658;
  
  /**
   * The switch_thumb_ names sort by their third word (disabled, material, normal), each with dark
   * before light, which gives six consecutive ids from 2131100670 to 2131100675.
   */
  public static final int switch_thumb_disabled_material_dark = 2131100670;
  
  public static final int switch_thumb_disabled_material_light = 2131100671;
  
  public static final int switch_thumb_material_dark = 2131100672;
  
  public static final int switch_thumb_material_light = 2131100673;
  
  public static final int switch_thumb_normal_material_dark = 2131100674;
  
  public static final int switch_thumb_normal_material_light = 2131100675;
  
  public static final int tooltip_background_dark = 2131100678;
  
  public static final int tooltip_background_light = 2131100679;
  
  /**
   * Entries with the ucrop_ prefix form one unbroken run from 2131100697 to 2131100721, with 25
   * names on 25 consecutive values.
   */
  public static final int ucrop_color_active_aspect_ratio = 2131100697;
  
  public static final int ucrop_color_active_controls_color = 2131100698;
  
  public static final int ucrop_color_black = 2131100699;
  
  public static final int ucrop_color_blaze_orange = 2131100700;
  
  public static final int ucrop_color_crop_background = 2131100701;
  
  public static final int ucrop_color_default_crop_frame = 2131100702;
  
  public static final int ucrop_color_default_crop_grid = 2131100703;
  
  public static final int ucrop_color_default_dimmed = 2131100704;
  
  public static final int ucrop_color_default_logo = 2131100705;
  
  public static final int ucrop_color_ebony_clay = 2131100706;
  
  public static final int ucrop_color_heather = 2131100707;
  
  public static final int ucrop_color_inactive_aspect_ratio = 2131100708;
  
  public static final int ucrop_color_inactive_controls_color = 2131100709;
  
  public static final int ucrop_color_progress_wheel_line = 2131100710;
  
  public static final int ucrop_color_statusbar = 2131100711;
  
  public static final int ucrop_color_toolbar = 2131100712;
  
  public static final int ucrop_color_toolbar_widget = 2131100713;
  
  public static final int ucrop_color_white = 2131100714;
  
  public static final int ucrop_color_widget = 2131100715;
  
  public static final int ucrop_color_widget_active = 2131100716;
  
  public static final int ucrop_color_widget_background = 2131100717;
  
  public static final int ucrop_color_widget_rotate_angle = 2131100718;
  
  public static final int ucrop_color_widget_rotate_mid_line = 2131100719;
  
  public static final int ucrop_color_widget_text = 2131100720;
  
  /**
   * This name lacks the color_ part but stays in the ucrop_ run because ucrop_s sorts after
   * ucrop_c, and it closes the run at 2131100721.
   */
  public static final int ucrop_scale_text_view_selector = 2131100721;
}
