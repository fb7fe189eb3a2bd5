/*
 * Holds named view identifiers as compile-time int constants in an abstract class with no methods.
 * Callers that read a field get the number inlined at compile time, so they must be recompiled to
 * see any change. The names mix view elements such as action_bar and title with words such as
 * always, never, multiply and src_over. All of them share one strictly rising number series. The
 * smallest value here is above the largest in DrawableIds, so no id in this class equals one in
 * that class.
 */
package app.resources;

public abstract class ViewIds {
    public static final int action0 = 2131361859;

    /**
     * action_bar through action_bar_title take seven consecutive values, 2131361871 to 2131361877.
     */
    public static final int action_bar = 2131361871;

    public static final int action_bar_activity_content = 2131361872;

    public static final int action_bar_container = 2131361873;

    public static final int action_bar_root = 2131361874;

    public static final int action_bar_spinner = 2131361875;

    public static final int action_bar_subtitle = 2131361876;

    public static final int action_bar_title = 2131361877;

    public static final int action_context_bar = 2131361882;

    public static final int action_divider = 2131361883;

    public static final int action_menu_divider = 2131361922;

    public static final int action_menu_presenter = 2131361928;

    public static final int action_mode_bar = 2131361929;

    public static final int action_mode_bar_stub = 2131361930;

    public static final int action_mode_close_button = 2131361931;

    public static final int activity_chooser_view_content = 2131361961;

    public static final int alertTitle = 2131361980;

    /**
     * always, never, ifRoom and similar word-like names are ordinary ids in the same series and
     * have no special type.
     */
    public static final int always = 2131361984;

    public static final int beginning = 2131362053;

    public static final int buttonPanel = 2131362100;

    public static final int cancel_action = 2131362160;

    public static final int checkbox = 2131362196;

    public static final int chronometer = 2131362205;

    public static final int circle = 2131362206;

    public static final int collapseActionView = 2131362222;

    public static final int contentPanel = 2131362271;

    public static final int custom = 2131362285;

    public static final int customPanel = 2131362286;

    public static final int decor_content_parent = 2131362296;

    public static final int default_activity_button = 2131362297;

    public static final int disableHome = 2131362313;

    public static final int dots = 2131362355;

    public static final int edit_query = 2131362380;

    public static final int end = 2131362414;

    public static final int end_padder = 2131362416;

    public static final int expand_activities_button = 2131362478;

    public static final int expanded_menu = 2131362481;

    public static final int home = 2131362575;

    public static final int homeAsUp = 2131362576;

    public static final int icon = 2131362626;

    public static final int ifRoom = 2131362637;

    public static final int image = 2131362640;

    public static final int info = 2131362836;

    /**
     * line1 and line3 are consecutive, 2131362968 and 2131362969, and this class has no line2
     * constant.
     */
    public static final int line1 = 2131362968;

    public static final int line3 = 2131362969;

    public static final int listMode = 2131363022;

    public static final int list_item = 2131363024;

    public static final int media_actions = 2131363256;

    public static final int middle = 2131363273;

    public static final int multiply = 2131363314;

    public static final int never = 2131363335;

    public static final int none = 2131363343;

    public static final int normal = 2131363344;

    public static final int parentPanel = 2131363388;

    public static final int progress_circular = 2131363475;

    public static final int progress_horizontal = 2131363476;

    public static final int radio = 2131363480;

    public static final int screen = 2131363594;

    public static final int scrollIndicatorDown = 2131363596;

    public static final int scrollIndicatorUp = 2131363597;

    public static final int scrollView = 2131363598;

    /**
     * The search_ constants from search_badge to search_voice_btn fill ten consecutive values,
     * 2131363611 to 2131363620.
     */
    public static final int search_badge = 2131363611;

    public static final int search_bar = 2131363612;

    public static final int search_button = 2131363613;

    public static final int search_close_btn = 2131363614;

    public static final int search_edit_frame = 2131363615;

    public static final int search_go_btn = 2131363616;

    public static final int search_mag_icon = 2131363617;

    public static final int search_plate = 2131363618;

    public static final int search_src_text = 2131363619;

    public static final int search_voice_btn = 2131363620;

    public static final int select_dialog_listview = 2131363624;

    /**
     * shortcut, showCustom, showHome and showTitle run 2131363640 to 2131363643 without gaps.
     */
    public static final int shortcut = 2131363640;

    public static final int showCustom = 2131363641;

    public static final int showHome = 2131363642;

    public static final int showTitle = 2131363643;

    public static final int spacer = 2131363663;

    public static final int split_action_bar = 2131363669;

    /**
     * src_atop, src_in and src_over are adjacent values, 2131363679 to 2131363681.
     */
    public static final int src_atop = 2131363679;

    public static final int src_in = 2131363680;

    public static final int src_over = 2131363681;

    public static final int status_bar_latest_event_content = 2131363692;

    public static final int submit_area = 2131363698;

    public static final int tabMode = 2131363710;

    /**
     * text and text2 differ by one, 2131363736 and 2131363737.
     */
    public static final int text = 2131363736;

    public static final int text2 = 2131363737;

    public static final int textSpacerNoButtons = 2131363744;

    public static final int time = 2131364030;

    public static final int title = 2131364033;

    public static final int title_template = 2131364038;

    public static final int topPanel = 2131364079;

    public static final int up = 2131364112;

    public static final int useLogo = 2131364114;

    public static final int withText = 2131364226;

    /**
     * This is the largest value in the class, as the ascending order requires.
     */
    public static final int wrap_content = 2131364232;
}
