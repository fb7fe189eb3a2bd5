/*
 * Maps each data-binding layout of the app to the binding class that wraps its inflated views. A
 * layout's resource id is first turned into a small internal id through INTERNAL_LAYOUT_ID_LOOKUP,
 * and that id selects a switch case. The case checks the root view's tag against the expected
 * "layout/<name>_0" string before constructing the binding. getDataBinder(View) covers single-root
 * layouts and getDataBinder(View[]) three layouts that arrive as several roots. getLayoutId maps a
 * tag back to a resource id, convertBrIdToString names BR variable ids, and collectDependencies
 * adds the library's own mapper.
 */
package com.braderel.android;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import java.lang.Integer;
import java.lang.Object;
import java.lang.Override;
import java.lang.RuntimeException;
import java.lang.String;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each layout needs entries that agree with one another: a LAYOUT_ constant, a put in the static
 * block, a case in one of the two getDataBinder switches, and its tag in InnerLayoutIdLookup.
 * Adding or renaming a layout means touching all four, or getDataBinder silently returns null for
 * it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids start at 1 because SparseIntArray.get returns 0 for an unknown key; getDataBinder
   * treats 0 as "not a layout of this module" through its localizedLayoutId > 0 test.
   */
  private static final int LAYOUT_ACTION_ROW = 1;

  private static final int LAYOUT_ACTIVITY = 2;

  private static final int LAYOUT_ACTIVITY_HOME = 3;

  private static final int LAYOUT_ADD_TO_BOOK = 4;

  private static final int LAYOUT_APP_BAR = 5;

  private static final int LAYOUT_APP_BAR_LIST = 6;

  private static final int LAYOUT_APP_BAR_WEB = 7;

  private static final int LAYOUT_AUTHOR = 8;

  private static final int LAYOUT_AUTHOR_CARD = 9;

  private static final int LAYOUT_AUTHOR_FOLLOW = 10;

  private static final int LAYOUT_AUTHORS_FRAGMENT = 11;

  private static final int LAYOUT_AUTHORS_PAGE_FRAGMENT = 12;

  private static final int LAYOUT_BADGE = 13;

  private static final int LAYOUT_BOOK_GALLERY = 14;

  /**
   * The suffixes on these names are copied from the layout names the static block pairs them with;
   * the constant only mirrors the name.
   */
  private static final int LAYOUT_BOTTOM_SHEET_005B = 15;

  private static final int LAYOUT_BOTTOM_SHEET_0072 = 16;

  private static final int LAYOUT_BOTTOM_SHEET_007D = 17;

  private static final int LAYOUT_BUTTON = 18;

  private static final int LAYOUT_BUTTON_CARD = 19;


  /**
   * Ids only need to be unique and positive, because they serve as switch labels; gaps such as the
   * one between 19 and 21 change nothing.
   */
  private static final int LAYOUT_BUTTON_LIST2 = 21;

  private static final int LAYOUT_BUTTON_LIST4 = 22;

  private static final int LAYOUT_BUTTON_LIST_BASE = 23;

  private static final int LAYOUT_BUTTON_LIST_BASE2 = 24;

  private static final int LAYOUT_CARD_ITEM = 25;

  private static final int LAYOUT_CARD_ITEM_010D = 26;

  private static final int LAYOUT_CARD_ITEM_0175 = 27;

  private static final int LAYOUT_CAROUSEL2 = 28;

  private static final int LAYOUT_CAROUSEL_0105 = 29;

  private static final int LAYOUT_CAROUSEL_0158 = 30;

  private static final int LAYOUT_CATEGORY_CARD = 31;

  private static final int LAYOUT_CHANGE_PASSWORD = 32;

  private static final int LAYOUT_CHECK_BOX = 33;

  private static final int LAYOUT_CHECKABLE_ROW = 34;

  private static final int LAYOUT_CHIP_BASE = 35;

  private static final int LAYOUT_CHIP_GROUP = 36;

  private static final int LAYOUT_CHIP_INGREDIENT = 37;

  private static final int LAYOUT_CHIP_ITEM = 38;

  private static final int LAYOUT_CLUE_FOOTER = 39;

  private static final int LAYOUT_COLLAPSING_HEADER_BASE = 40;

  private static final int LAYOUT_COMMENT_ITEM = 41;

  private static final int LAYOUT_COMMENT_LIST = 42;

  private static final int LAYOUT_COMMENTS_FRAGMENT_BASE = 43;

  private static final int LAYOUT_CONSTRAINT_TEXT = 44;

  private static final int LAYOUT_CONTENT = 45;

  private static final int LAYOUT_CUSTOM_TABS = 46;

  private static final int LAYOUT_DETAIL_BASE = 47;

  private static final int LAYOUT_DIALOG_BUTTONS = 48;

  private static final int LAYOUT_EDIT_BUTTON = 49;

  private static final int LAYOUT_EDIT_FORM_BASE = 50;

  private static final int LAYOUT_EDITOR = 51;

  private static final int LAYOUT_EMAIL_FRAGMENT = 52;

  private static final int LAYOUT_EXPANDABLE_COMMENT = 53;

  private static final int LAYOUT_EXPANDABLE_TEXT = 54;

  private static final int LAYOUT_FEED_LAYOUT = 55;

  /**
   * The name does not match the layout: the static block pairs this constant with
   * bottom_dialog_search_results_sort, and its switch case checks that layout's tag.
   */
  private static final int LAYOUT_FILTER_CHECK_BOXES_BASE = 56;

  private static final int LAYOUT_FILTER_OPTIONS = 57;

  private static final int LAYOUT_FILTER_PANEL = 58;

  private static final int LAYOUT_FOLLOW_ITEM = 59;

  private static final int LAYOUT_FOLLOW_LAYOUT = 60;

  private static final int LAYOUT_FOLLOW_LIST = 61;

  private static final int LAYOUT_FRAGMENT_AUTH = 62;

  private static final int LAYOUT_FRAGMENT_HOST = 63;

  private static final int LAYOUT_FRAGMENT_NEW_RECIPE_STEP1_CONTENT = 64;

  private static final int LAYOUT_FRAGMENT_PROFILE_FOLLOW_DETAIL_SHIMMER = 65;

  private static final int LAYOUT_FRAME_CONTAINER = 66;

  private static final int LAYOUT_FREQUENTLY_ASKED_QUESTIONS = 67;

  private static final int LAYOUT_GALLE_NEX_FRAGMENT = 68;

  private static final int LAYOUT_GUIDED_TEXT = 69;

  private static final int LAYOUT_HOME = 70;

  private static final int LAYOUT_HOME_BLOCK_ITEM = 71;

  private static final int LAYOUT_IMAGE = 72;

  private static final int LAYOUT_IMAGE_BASE = 73;

  private static final int LAYOUT_IMAGE_FILTER_LAYOUT = 74;

  private static final int LAYOUT_IMAGE_GALLERY = 75;

  private static final int LAYOUT_IMAGE_OVERLAY = 76;

  private static final int LAYOUT_IMAGE_PICKER_BASE = 77;

  private static final int LAYOUT_IMAGE_ROW = 78;

  private static final int LAYOUT_IMAGE_TITLE_ITEM = 79;

  private static final int LAYOUT_INDICATOR_PAGER = 80;

  private static final int LAYOUT_INFO_BAR = 81;

  private static final int LAYOUT_INFO_ROW = 82;

  private static final int LAYOUT_INGREDIENT_ITEM = 83;

  private static final int LAYOUT_INTRO_PAGER = 84;

  private static final int LAYOUT_ITEM = 85;

  private static final int LAYOUT_ITEM_DRAWER_PROFILE = 86;

  private static final int LAYOUT_ITEM_FILTER_TYPE_CHIP = 87;

  private static final int LAYOUT_ITEM_FOLLOWER_SHIMMER = 88;

  private static final int LAYOUT_ITEM_FOOTER = 89;

  private static final int LAYOUT_ITEM_HEADER_0064 = 90;

  private static final int LAYOUT_ITEM_IMAGE_TEXT = 91;

  private static final int LAYOUT_ITEM_INGREDIENT_CHECK = 92;

  private static final int LAYOUT_ITEM_ROW = 93;

  private static final int LAYOUT_ITEM_ROW_011B = 94;

  private static final int LAYOUT_ITEM_TAXONOMY = 95;

  /**
   * The doubled prefix comes from layouts whose own names begin with layout_, as in
   * layout_shimmer_activity.
   */
  private static final int LAYOUT_LAYOUT_SHIMMER_ACTIVITY = 96;

  private static final int LAYOUT_LAYOUT_SHIMMER_HOME = 97;

  private static final int LAYOUT_LAYOUT_SHIMMER_POST_LIST = 98;

  private static final int LAYOUT_LAYOUT_SUGGEST_RECIPE = 99;

  private static final int LAYOUT_LIKE_ITEM = 100;

  private static final int LAYOUT_LIST2 = 101;

  private static final int LAYOUT_LIST_CONTAINER = 102;

  private static final int LAYOUT_LIST_FRAGMENT = 103;

  private static final int LAYOUT_LIST_SCREEN = 104;

  private static final int LAYOUT_LIST_SCREEN2 = 105;

  private static final int LAYOUT_LOADING_IMAGE = 106;

  private static final int LAYOUT_LOG_OUT_DIALOG = 107;

  private static final int LAYOUT_LOTTIE_LOADER = 108;

  private static final int LAYOUT_MAIN_AUTH_DIALOG = 109;

  private static final int LAYOUT_MAIN_SCREEN_BASE = 110;

  private static final int LAYOUT_MAIN_TABS = 111;

  private static final int LAYOUT_MEMBERSHIP_AGREEMENT_BASE_FRAGMENT = 112;

  private static final int LAYOUT_NAVIGATION_BUTTON = 113;

  private static final int LAYOUT_NESTED_LIST = 114;

  private static final int LAYOUT_NOTIFICATION_FRAGMENT = 115;

  private static final int LAYOUT_NOTIFICATION_SETTINGS_ITEM = 116;

  private static final int LAYOUT_OPTIONS = 117;

  private static final int LAYOUT_PERMISSION_DIALOG_VIEW_BASE = 118;

  private static final int LAYOUT_POST_CARD_ITEM = 119;

  private static final int LAYOUT_POST_DETAIL = 120;

  private static final int LAYOUT_POST_ITEM2 = 121;

  private static final int LAYOUT_POST_ITEM4 = 122;

  private static final int LAYOUT_POST_ITEM_0129 = 123;

  private static final int LAYOUT_POST_ITEM_012A = 124;

  private static final int LAYOUT_PREPARATION_STEP = 125;

  private static final int LAYOUT_PROFILE_FRAGMENT = 126;

  private static final int LAYOUT_PROFILE_HEADER = 127;

  private static final int LAYOUT_PROFILE_HEADER3 = 128;

  private static final int LAYOUT_PROFILE_RECIPES_TAB_FRAGMENT = 129;

  private static final int LAYOUT_PROGRESS = 130;

  private static final int LAYOUT_PROGRESS_ITEM_0114 = 131;

  private static final int LAYOUT_PROGRESS_ITEM_0125 = 132;

  private static final int LAYOUT_PROGRESS_LIST_BASE = 133;

  private static final int LAYOUT_RADIO_GROUP2 = 134;

  private static final int LAYOUT_RECIPE_BOOK_DETAIL_FRAGMENT = 135;

  private static final int LAYOUT_RECIPE_CARD = 136;

  private static final int LAYOUT_RECIPE_DETAIL3 = 137;

  private static final int LAYOUT_RECIPE_DETAIL9 = 138;

  private static final int LAYOUT_RECIPE_DETAIL_COMMENTS = 139;

  private static final int LAYOUT_RECIPE_DETAIL_FRAGMENT = 140;

  private static final int LAYOUT_RECIPE_DETAIL_TRIERS_BASE_FRAGMENT = 141;

  private static final int LAYOUT_RECIPE_EDITOR = 142;

  private static final int LAYOUT_RECIPE_HEADER = 143;

  private static final int LAYOUT_RECIPE_LIST3 = 144;

  private static final int LAYOUT_RECIPE_PREPARATION = 145;

  private static final int LAYOUT_RECIPE_RATING = 146;

  private static final int LAYOUT_RECIPE_STEPPER = 147;

  private static final int LAYOUT_RECYCLER = 148;

  private static final int LAYOUT_RECYCLER_BINDING_2 = 149;

  private static final int LAYOUT_RECYCLER_CONTENT = 150;

  private static final int LAYOUT_RECYCLER_LIST = 151;

  private static final int LAYOUT_RECYCLER_LIST_BASE = 152;

  private static final int LAYOUT_RECYCLER_TOOLBAR = 153;

  private static final int LAYOUT_REGISTER_FRAGMENT = 154;

  private static final int LAYOUT_REPLY_LIST = 155;

  private static final int LAYOUT_REPORT_ABUSE_BASE = 156;

  private static final int LAYOUT_REVIEW_ITEM = 157;

  private static final int LAYOUT_REVIEW_ITEM2 = 158;

  private static final int LAYOUT_SEARCH_BAR3 = 159;

  private static final int LAYOUT_SEARCH_BAR_014A = 160;

  private static final int LAYOUT_SEARCH_FILTER = 161;

  private static final int LAYOUT_SEARCH_FRAGMENT2 = 162;

  private static final int LAYOUT_SEARCH_LIST = 163;

  private static final int LAYOUT_SEARCH_LIST2 = 164;

  private static final int LAYOUT_SEARCH_PROMPT = 165;

  private static final int LAYOUT_SEARCH_RECYCLER = 166;

  private static final int LAYOUT_SEARCH_RESULTS_FRAGMENT = 167;

  private static final int LAYOUT_SEARCH_TOOLBAR = 168;

  private static final int LAYOUT_SECTION_CONTENT = 169;

  private static final int LAYOUT_SECTION_HEADER = 170;

  private static final int LAYOUT_SEPARATOR = 171;

  private static final int LAYOUT_SHAPEABLE_AVATAR = 172;

  private static final int LAYOUT_SHAPEABLE_IMAGE = 173;

  private static final int LAYOUT_SHIMMER_LIST_BASE = 174;

  private static final int LAYOUT_SIMPLE_ITEM = 175;

  private static final int LAYOUT_SNIPPET_TWO_TEXT = 176;

  private static final int LAYOUT_STATISTICS_ITEM = 177;

  private static final int LAYOUT_STATS = 178;

  private static final int LAYOUT_STATS_ITEM = 179;

  private static final int LAYOUT_STATUS_PANEL = 180;

  private static final int LAYOUT_SUGGEST_RECIPE = 181;

  private static final int LAYOUT_SUGGEST_RECIPE_FRAGMENT = 182;

  private static final int LAYOUT_SUGGESTED_USER_ITEM = 183;

  private static final int LAYOUT_SWITCH_LIST = 184;

  private static final int LAYOUT_TAB_TOOLBAR = 185;

  private static final int LAYOUT_TABBED_BASE = 186;

  private static final int LAYOUT_TABBED_PAGER = 187;

  private static final int LAYOUT_TABBED_PAGER_DATA = 188;

  private static final int LAYOUT_TEXT_ITEM2 = 189;

  private static final int LAYOUT_TEXT_ITEM3 = 190;

  private static final int LAYOUT_TEXT_LABELS_BASE = 191;

  private static final int LAYOUT_TEXT_ONLY = 192;

  private static final int LAYOUT_THREE_VIEW_BASE = 193;

  private static final int LAYOUT_THUMBNAIL = 194;

  private static final int LAYOUT_TITLE = 195;

  private static final int LAYOUT_TOOLBAR_CONTENT = 196;

  private static final int LAYOUT_TOOLBAR_FRAGMENT = 197;

  private static final int LAYOUT_TOOLBAR_TEXT = 198;

  private static final int LAYOUT_VIDEO_PLAYER_ITEM = 199;

  private static final int LAYOUT_VIEW_NAME_BIO = 200;

  private static final int LAYOUT_VIEW_ONLY = 201;

  private static final int LAYOUT_VIEW_VIDEO_BLOCK = 202;

  private static final int LAYOUT_WEB_VIEW = 203;

  private static final int LAYOUT_WEB_VIEW_DATA = 204;

  private static final int LAYOUT_WEB_VIEW_FRAGMENT = 205;

  private static final int LAYOUT_REGISTER_BINDING = 206;

  private static final int LAYOUT_EDIT_USER_NAME_FRAGMENT = 207;

  /**
   * Capacity 276 equals the number of puts in the static block, ids 1 to 277 with 20 unused, so
   * the array never has to grow while it is filled.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(276);




  /**
   * Declared after the array but still usable in the static block below, because these are
   * compile-time constants that Java inlines regardless of textual order.
   */
  private static final int LAYOUT_MENU_FRAGMENT = 208;

  private static final int LAYOUT_HAMBURGER_MENU_ITEM = 209;
  /**
   * Its put sits among the recipe_detail entries in the static block rather than in numeric order;
   * only the pairing matters, not the order of the puts.
   */
  private static final int LAYOUT_LAYOUT_RECIPE_DETAIL_TAB = 210;

  private static final int LAYOUT_FRAGMENT_INAPP_BROWSER = 211;
  private static final int LAYOUT_RECIPE_DETAIL_ACTIVITY = 212;
  private static final int LAYOUT_CAMERA_PERMISSION_DENIED_DIALOG = 213;
  private static final int LAYOUT_DIALOG_TRIERS_DETAIL = 214;
  private static final int LAYOUT_DIALOG_PHOTO_DELETE = 215;
  private static final int LAYOUT_ADD_TO_BOOK_DIALOG = 216;
  private static final int LAYOUT_INDICATOR_PAGER2 = 217;
  private static final int LAYOUT_LIST_HEADER_BASE = 218;

  private static final int LAYOUT_SOCIAL_MEDIA_FRAGMENT = 219;

  private static final int LAYOUT_DELETE_ACCOUNT_BASE_FRAGMENT = 220;

  private static final int LAYOUT_BASE_FRAGMENT_0093 = 221;

  private static final int LAYOUT_CHANGE_USERNAME_FRAGMENT = 222;

  private static final int LAYOUT_PROFILE_ABOUT_TAB_FRAGMENT = 223;

  private static final int LAYOUT_DIALOG_SUBSCRIBE_NOTIFICATION = 224;

  private static final int LAYOUT_IXLA_LIO_BASE_FRAGMENT = 225;

  private static final int LAYOUT_PROFILE_EDIT_FRAGMENT = 226;

  private static final int LAYOUT_ITEM_HEADER = 227;

  private static final int LAYOUT_MY_RECIPES_FRAGMENT = 228;

  private static final int LAYOUT_MY_RECIPES_PAGE_BASE_FRAGMENT = 229;

  private static final int LAYOUT_NEW_RECIPE_STEP3 = 230;

  private static final int LAYOUT_PELVI_REL_HOST_FRAGMENT = 231;

  private static final int LAYOUT_PELVI_REL_FRAGMENT = 232;

  private static final int LAYOUT_DIALOG_0060 = 233;

  private static final int LAYOUT_BOTTOM_SHEET_0061 = 234;

  private static final int LAYOUT_BOTTOM_SHEET_0069 = 235;

  private static final int LAYOUT_RATING_INFO_DIALOG = 236;

  private static final int LAYOUT_LAZY_PROVIDER_SWITCH_0154 = 237;

  private static final int LAYOUT_HOME_LIVE_NEWS_FRAGMENT = 238;
  private static final int LAYOUT_SEARCH_FRAGMENT = 239;
  private static final int LAYOUT_SOCIAL_ICON = 240;

  private static final int LAYOUT_BASE_FRAGMENT_00B7 = 241;

  private static final int LAYOUT_SHOW_NOTIFICATION_DIALOG = 242;

  private static final int LAYOUT_CATEGORIES_BOTTOM_SHEET = 243;

  private static final int LAYOUT_FRAGMENT_0098 = 244;

  private static final int LAYOUT_INCOMING_COMMENTS_FRAGMENT = 245;

  private static final int LAYOUT_FRAGMENT_HISTORY = 246;

  private static final int LAYOUT_FRAGMENT_ABOUT_APP = 247;

  private static final int LAYOUT_FRAGMENT_TICKET = 248;

  private static final int LAYOUT_POST_ITEM = 249;

  private static final int LAYOUT_POST_ITEM_2 = 250;

  private static final int LAYOUT_POST_CARD = 251;

  private static final int LAYOUT_IMAGE_LABEL = 252;

  private static final int LAYOUT_ROW_ITEM_POST_4 = 253;

  private static final int LAYOUT_ROW_SIMPLE_IMAGE = 254;

  private static final int LAYOUT_USER_ACTIVITY_ITEM = 255;

  private static final int LAYOUT_COMPONENT_NAVIGATE_ITEM = 256;

  private static final int LAYOUT_ITEM_AUTHOR_GRID = 257;

  private static final int LAYOUT_FRAGMENT_PAGER_CARD = 258;

  private static final int LAYOUT_ITEM_POST_GRID_DESIGN_2 = 259;

  private static final int LAYOUT_GLOBAL_POST_ITEM = 260;

  private static final int LAYOUT_COMPONENT_HOME_POST_ITEM = 261;

  private static final int LAYOUT_HOME_BLOCK_BASIC_ITEM = 262;

  private static final int LAYOUT_FRAGMENT_RECIPE_DETAIL_CAROUSEL_ITEM = 263;
  private static final int LAYOUT_FRAGMENT_POST_LIST = 264;

  private static final int LAYOUT_FRAGMENT_00D6 = 265;
  private static final int LAYOUT_FRAGMENT_ONBOARDING = 266;

  private static final int LAYOUT_ON_BOARDING_BASE_FRAGMENT = 267;

  private static final int LAYOUT_BASE_DIALOG = 268;
  /**
   * Its put comes later in the static block, next to social_icon; the order of the puts does not
   * follow the ids.
   */
  private static final int LAYOUT_READY_TO_START_BASE_FRAGMENT = 269;

  private static final int LAYOUT_FRAGMENT_EDIT_PROFILE_LOADING = 270;

  private static final int LAYOUT_POST_LISTS_MAIN_FRAGMENT = 271;

  private static final int LAYOUT_SEARCH_FILTER_DIALOG = 272;

  private static final int LAYOUT_SOLLE_VIK_FRAGMENT = 273;


  private static final int LAYOUT_MIGRATION_FRAGMENT = 274;

  private static final int LAYOUT_DIALOG_0068 = 275;

  private static final int LAYOUT_RECIPE_FORM_BINDING = 276;

  /**
   * Highest id; together with the unused 20, ids 1 to 277 give the 276 layouts both lookup tables
   * are sized for.
   */
  private static final int LAYOUT_RECIPE_INFO_DIALOG = 277;

  static {
    // R.layout values are resource ids, not small consecutive numbers; this table turns each one
    // into the constant that labels its switch case. A layout without a put here is never bound by
    // this mapper.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braderel.android.R.layout.action_row, LAYOUT_ACTION_ROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braderel.android.R.layout.activity, LAYOUT_ACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braderel.android.R.layout.activity_home, LAYOUT_ACTIVITY_HOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braderel.android.R.layout.add_to_book, LAYOUT_ADD_TO_BOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braderel.android.R.layout.app_bar, LAYOUT_APP_BAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braderel.android.R.layout.app_bar_list, LAYOUT_APP_BAR_LIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braderel.android.R.layout.app_bar_web, LAYOUT_APP_BAR_WEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braderel.android.R.layout.author, LAYOUT_AUTHOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braderel.android.R.layout.author_card, LAYOUT_AUTHOR_CARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braderel.android.R.layout.author_follow, LAYOUT_AUTHOR_FOLLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braderel.android.R.layout.authors_fragment, LAYOUT_AUTHORS_FRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braderel.android.R.layout.authors_page_fragment, LAYOUT_AUTHORS_PAGE_FRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braderel.android.R.layout.badge, LAYOUT_BADGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braderel.android.R.layout.book_gallery, LAYOUT_BOOK_GALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braderel.android.R.layout.bottom_sheet_005b, LAYOUT_BOTTOM_SHEET_005B);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braderel.android.R.layout.bottom_sheet_0072, LAYOUT_BOTTOM_SHEET_0072);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braderel.android.R.layout.bottom_sheet_007d, LAYOUT_BOTTOM_SHEET_007D);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braderel.android.R.layout.button, LAYOUT_BUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braderel.android.R.layout.button_card, LAYOUT_BUTTON_CARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braderel.android.R.layout.button_list2, LAYOUT_BUTTON_LIST2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braderel.android.R.layout.button_list4, LAYOUT_BUTTON_LIST4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braderel.android.R.layout.button_list_base, LAYOUT_BUTTON_LIST_BASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braderel.android.R.layout.button_list_base2, LAYOUT_BUTTON_LIST_BASE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braderel.android.R.layout.card_item, LAYOUT_CARD_ITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braderel.android.R.layout.card_item_010d, LAYOUT_CARD_ITEM_010D);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braderel.android.R.layout.card_item_0175, LAYOUT_CARD_ITEM_0175);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braderel.android.R.layout.carousel2, LAYOUT_CAROUSEL2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braderel.android.R.layout.carousel_0105, LAYOUT_CAROUSEL_0105);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braderel.android.R.layout.carousel_0158, LAYOUT_CAROUSEL_0158);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braderel.android.R.layout.category_card, LAYOUT_CATEGORY_CARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braderel.android.R.layout.change_password, LAYOUT_CHANGE_PASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braderel.android.R.layout.check_box, LAYOUT_CHECK_BOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braderel.android.R.layout.checkable_row, LAYOUT_CHECKABLE_ROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braderel.android.R.layout.chip_base, LAYOUT_CHIP_BASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braderel.android.R.layout.chip_group, LAYOUT_CHIP_GROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braderel.android.R.layout.chip_ingredient, LAYOUT_CHIP_INGREDIENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braderel.android.R.layout.chip_item, LAYOUT_CHIP_ITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braderel.android.R.layout.clue_footer, LAYOUT_CLUE_FOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braderel.android.R.layout.collapsing_header_base, LAYOUT_COLLAPSING_HEADER_BASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braderel.android.R.layout.comment_item, LAYOUT_COMMENT_ITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braderel.android.R.layout.comment_list, LAYOUT_COMMENT_LIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braderel.android.R.layout.comments_fragment_base, LAYOUT_COMMENTS_FRAGMENT_BASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braderel.android.R.layout.constraint_text, LAYOUT_CONSTRAINT_TEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braderel.android.R.layout.content, LAYOUT_CONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braderel.android.R.layout.custom_tabs, LAYOUT_CUSTOM_TABS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braderel.android.R.layout.detail_base, LAYOUT_DETAIL_BASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braderel.android.R.layout.dialog_buttons, LAYOUT_DIALOG_BUTTONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braderel.android.R.layout.edit_button, LAYOUT_EDIT_BUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braderel.android.R.layout.edit_form_base, LAYOUT_EDIT_FORM_BASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braderel.android.R.layout.editor, LAYOUT_EDITOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braderel.android.R.layout.email_fragment, LAYOUT_EMAIL_FRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braderel.android.R.layout.expandable_comment, LAYOUT_EXPANDABLE_COMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braderel.android.R.layout.expandable_text, LAYOUT_EXPANDABLE_TEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braderel.android.R.layout.feed_layout, LAYOUT_FEED_LAYOUT);
    // The one put whose layout and constant names differ; the tag test in the matching case uses
    // the layout name, bottom_dialog_search_results_sort.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braderel.android.R.layout.bottom_dialog_search_results_sort, LAYOUT_FILTER_CHECK_BOXES_BASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braderel.android.R.layout.filter_options, LAYOUT_FILTER_OPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braderel.android.R.layout.filter_panel, LAYOUT_FILTER_PANEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braderel.android.R.layout.follow_item, LAYOUT_FOLLOW_ITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braderel.android.R.layout.follow_layout, LAYOUT_FOLLOW_LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braderel.android.R.layout.follow_list, LAYOUT_FOLLOW_LIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braderel.android.R.layout.fragment_auth, LAYOUT_FRAGMENT_AUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braderel.android.R.layout.fragment_host, LAYOUT_FRAGMENT_HOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braderel.android.R.layout.fragment_new_recipe_step1_content, LAYOUT_FRAGMENT_NEW_RECIPE_STEP1_CONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braderel.android.R.layout.fragment_profile_follow_detail_shimmer, LAYOUT_FRAGMENT_PROFILE_FOLLOW_DETAIL_SHIMMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braderel.android.R.layout.frame_container, LAYOUT_FRAME_CONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braderel.android.R.layout.frequently_asked_questions, LAYOUT_FREQUENTLY_ASKED_QUESTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braderel.android.R.layout.galle_nex_fragment, LAYOUT_GALLE_NEX_FRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braderel.android.R.layout.guided_text, LAYOUT_GUIDED_TEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braderel.android.R.layout.home, LAYOUT_HOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braderel.android.R.layout.home_block_item, LAYOUT_HOME_BLOCK_ITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braderel.android.R.layout.image, LAYOUT_IMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braderel.android.R.layout.image_base, LAYOUT_IMAGE_BASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braderel.android.R.layout.image_filter_layout, LAYOUT_IMAGE_FILTER_LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braderel.android.R.layout.image_gallery, LAYOUT_IMAGE_GALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braderel.android.R.layout.image_overlay, LAYOUT_IMAGE_OVERLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braderel.android.R.layout.image_picker_base, LAYOUT_IMAGE_PICKER_BASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braderel.android.R.layout.image_row, LAYOUT_IMAGE_ROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braderel.android.R.layout.image_title_item, LAYOUT_IMAGE_TITLE_ITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braderel.android.R.layout.indicator_pager, LAYOUT_INDICATOR_PAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braderel.android.R.layout.info_bar, LAYOUT_INFO_BAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braderel.android.R.layout.info_row, LAYOUT_INFO_ROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braderel.android.R.layout.ingredient_item, LAYOUT_INGREDIENT_ITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braderel.android.R.layout.intro_pager, LAYOUT_INTRO_PAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braderel.android.R.layout.item, LAYOUT_ITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braderel.android.R.layout.item_drawer_profile, LAYOUT_ITEM_DRAWER_PROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braderel.android.R.layout.item_filter_type_chip, LAYOUT_ITEM_FILTER_TYPE_CHIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braderel.android.R.layout.item_follower_shimmer, LAYOUT_ITEM_FOLLOWER_SHIMMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braderel.android.R.layout.item_footer, LAYOUT_ITEM_FOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braderel.android.R.layout.item_header_0064, LAYOUT_ITEM_HEADER_0064);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braderel.android.R.layout.item_image_text, LAYOUT_ITEM_IMAGE_TEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braderel.android.R.layout.item_ingredient_check, LAYOUT_ITEM_INGREDIENT_CHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braderel.android.R.layout.item_row, LAYOUT_ITEM_ROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braderel.android.R.layout.item_row_011b, LAYOUT_ITEM_ROW_011B);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braderel.android.R.layout.item_taxonomy, LAYOUT_ITEM_TAXONOMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braderel.android.R.layout.layout_shimmer_activity, LAYOUT_LAYOUT_SHIMMER_ACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braderel.android.R.layout.layout_shimmer_home, LAYOUT_LAYOUT_SHIMMER_HOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braderel.android.R.layout.layout_shimmer_post_list, LAYOUT_LAYOUT_SHIMMER_POST_LIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braderel.android.R.layout.layout_suggest_recipe, LAYOUT_LAYOUT_SUGGEST_RECIPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braderel.android.R.layout.like_item, LAYOUT_LIKE_ITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braderel.android.R.layout.list2, LAYOUT_LIST2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braderel.android.R.layout.list_container, LAYOUT_LIST_CONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braderel.android.R.layout.list_fragment, LAYOUT_LIST_FRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braderel.android.R.layout.list_screen, LAYOUT_LIST_SCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braderel.android.R.layout.list_screen2, LAYOUT_LIST_SCREEN2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braderel.android.R.layout.loading_image, LAYOUT_LOADING_IMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braderel.android.R.layout.log_out_dialog, LAYOUT_LOG_OUT_DIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braderel.android.R.layout.lottie_loader, LAYOUT_LOTTIE_LOADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braderel.android.R.layout.main_auth_dialog, LAYOUT_MAIN_AUTH_DIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braderel.android.R.layout.main_screen_base, LAYOUT_MAIN_SCREEN_BASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braderel.android.R.layout.main_tabs, LAYOUT_MAIN_TABS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braderel.android.R.layout.membership_agreement_base_fragment, LAYOUT_MEMBERSHIP_AGREEMENT_BASE_FRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braderel.android.R.layout.navigation_button, LAYOUT_NAVIGATION_BUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braderel.android.R.layout.nested_list, LAYOUT_NESTED_LIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braderel.android.R.layout.notification_fragment, LAYOUT_NOTIFICATION_FRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braderel.android.R.layout.notification_settings_item, LAYOUT_NOTIFICATION_SETTINGS_ITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braderel.android.R.layout.options, LAYOUT_OPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braderel.android.R.layout.permission_dialog_view_base, LAYOUT_PERMISSION_DIALOG_VIEW_BASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braderel.android.R.layout.post_card_item, LAYOUT_POST_CARD_ITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braderel.android.R.layout.post_detail, LAYOUT_POST_DETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braderel.android.R.layout.post_item2, LAYOUT_POST_ITEM2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braderel.android.R.layout.post_item4, LAYOUT_POST_ITEM4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braderel.android.R.layout.post_item_0129, LAYOUT_POST_ITEM_0129);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braderel.android.R.layout.post_item_012a, LAYOUT_POST_ITEM_012A);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braderel.android.R.layout.preparation_step, LAYOUT_PREPARATION_STEP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braderel.android.R.layout.profile_fragment, LAYOUT_PROFILE_FRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braderel.android.R.layout.profile_header, LAYOUT_PROFILE_HEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braderel.android.R.layout.profile_header3, LAYOUT_PROFILE_HEADER3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braderel.android.R.layout.profile_recipes_tab_fragment, LAYOUT_PROFILE_RECIPES_TAB_FRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braderel.android.R.layout.progress, LAYOUT_PROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braderel.android.R.layout.progress_item_0114, LAYOUT_PROGRESS_ITEM_0114);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braderel.android.R.layout.progress_item_0125, LAYOUT_PROGRESS_ITEM_0125);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braderel.android.R.layout.progress_list_base, LAYOUT_PROGRESS_LIST_BASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braderel.android.R.layout.radio_group2, LAYOUT_RADIO_GROUP2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braderel.android.R.layout.recipe_book_detail_fragment, LAYOUT_RECIPE_BOOK_DETAIL_FRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braderel.android.R.layout.recipe_card, LAYOUT_RECIPE_CARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braderel.android.R.layout.recipe_detail3, LAYOUT_RECIPE_DETAIL3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braderel.android.R.layout.recipe_detail9, LAYOUT_RECIPE_DETAIL9);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braderel.android.R.layout.recipe_detail_comments, LAYOUT_RECIPE_DETAIL_COMMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braderel.android.R.layout.recipe_detail_fragment, LAYOUT_RECIPE_DETAIL_FRAGMENT);
    // Placed among the recipe_detail entries although its constant is 210; SparseIntArray keeps
    // keys sorted itself, so put order has no effect.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braderel.android.R.layout.layout_recipe_detail_tab, LAYOUT_LAYOUT_RECIPE_DETAIL_TAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braderel.android.R.layout.recipe_detail_triers_base_fragment, LAYOUT_RECIPE_DETAIL_TRIERS_BASE_FRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braderel.android.R.layout.recipe_editor, LAYOUT_RECIPE_EDITOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braderel.android.R.layout.recipe_header, LAYOUT_RECIPE_HEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braderel.android.R.layout.recipe_list3, LAYOUT_RECIPE_LIST3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braderel.android.R.layout.recipe_preparation, LAYOUT_RECIPE_PREPARATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braderel.android.R.layout.recipe_rating, LAYOUT_RECIPE_RATING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braderel.android.R.layout.recipe_stepper, LAYOUT_RECIPE_STEPPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braderel.android.R.layout.recycler, LAYOUT_RECYCLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braderel.android.R.layout.recycler_binding_2, LAYOUT_RECYCLER_BINDING_2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braderel.android.R.layout.recycler_content, LAYOUT_RECYCLER_CONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braderel.android.R.layout.recycler_list, LAYOUT_RECYCLER_LIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braderel.android.R.layout.recycler_list_base, LAYOUT_RECYCLER_LIST_BASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braderel.android.R.layout.recycler_toolbar, LAYOUT_RECYCLER_TOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braderel.android.R.layout.register_fragment, LAYOUT_REGISTER_FRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braderel.android.R.layout.reply_list, LAYOUT_REPLY_LIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braderel.android.R.layout.report_abuse_base, LAYOUT_REPORT_ABUSE_BASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braderel.android.R.layout.review_item, LAYOUT_REVIEW_ITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braderel.android.R.layout.review_item2, LAYOUT_REVIEW_ITEM2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braderel.android.R.layout.search_bar3, LAYOUT_SEARCH_BAR3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braderel.android.R.layout.search_bar_014a, LAYOUT_SEARCH_BAR_014A);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braderel.android.R.layout.search_filter, LAYOUT_SEARCH_FILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braderel.android.R.layout.search_fragment2, LAYOUT_SEARCH_FRAGMENT2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braderel.android.R.layout.search_list, LAYOUT_SEARCH_LIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braderel.android.R.layout.search_list2, LAYOUT_SEARCH_LIST2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braderel.android.R.layout.search_prompt, LAYOUT_SEARCH_PROMPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braderel.android.R.layout.search_recycler, LAYOUT_SEARCH_RECYCLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braderel.android.R.layout.search_results_fragment, LAYOUT_SEARCH_RESULTS_FRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braderel.android.R.layout.search_toolbar, LAYOUT_SEARCH_TOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braderel.android.R.layout.section_content, LAYOUT_SECTION_CONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braderel.android.R.layout.section_header, LAYOUT_SECTION_HEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braderel.android.R.layout.separator, LAYOUT_SEPARATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braderel.android.R.layout.shapeable_avatar, LAYOUT_SHAPEABLE_AVATAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braderel.android.R.layout.shapeable_image, LAYOUT_SHAPEABLE_IMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braderel.android.R.layout.shimmer_list_base, LAYOUT_SHIMMER_LIST_BASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braderel.android.R.layout.simple_item, LAYOUT_SIMPLE_ITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braderel.android.R.layout.snippet_two_text, LAYOUT_SNIPPET_TWO_TEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braderel.android.R.layout.statistics_item, LAYOUT_STATISTICS_ITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braderel.android.R.layout.stats, LAYOUT_STATS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braderel.android.R.layout.stats_item, LAYOUT_STATS_ITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braderel.android.R.layout.status_panel, LAYOUT_STATUS_PANEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braderel.android.R.layout.suggest_recipe, LAYOUT_SUGGEST_RECIPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braderel.android.R.layout.suggest_recipe_fragment, LAYOUT_SUGGEST_RECIPE_FRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braderel.android.R.layout.suggested_user_item, LAYOUT_SUGGESTED_USER_ITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braderel.android.R.layout.switch_list, LAYOUT_SWITCH_LIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braderel.android.R.layout.tab_toolbar, LAYOUT_TAB_TOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braderel.android.R.layout.tabbed_base, LAYOUT_TABBED_BASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braderel.android.R.layout.tabbed_pager, LAYOUT_TABBED_PAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braderel.android.R.layout.tabbed_pager_data, LAYOUT_TABBED_PAGER_DATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braderel.android.R.layout.text_item2, LAYOUT_TEXT_ITEM2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braderel.android.R.layout.text_item3, LAYOUT_TEXT_ITEM3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braderel.android.R.layout.text_labels_base, LAYOUT_TEXT_LABELS_BASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braderel.android.R.layout.text_only, LAYOUT_TEXT_ONLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braderel.android.R.layout.three_view_base, LAYOUT_THREE_VIEW_BASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braderel.android.R.layout.thumbnail, LAYOUT_THUMBNAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braderel.android.R.layout.title, LAYOUT_TITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braderel.android.R.layout.toolbar_content, LAYOUT_TOOLBAR_CONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braderel.android.R.layout.toolbar_fragment, LAYOUT_TOOLBAR_FRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braderel.android.R.layout.toolbar_text, LAYOUT_TOOLBAR_TEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braderel.android.R.layout.video_player_item, LAYOUT_VIDEO_PLAYER_ITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braderel.android.R.layout.view_name_bio, LAYOUT_VIEW_NAME_BIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braderel.android.R.layout.view_only, LAYOUT_VIEW_ONLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braderel.android.R.layout.view_video_block, LAYOUT_VIEW_VIDEO_BLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braderel.android.R.layout.web_view, LAYOUT_WEB_VIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braderel.android.R.layout.web_view_data, LAYOUT_WEB_VIEW_DATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braderel.android.R.layout.web_view_fragment, LAYOUT_WEB_VIEW_FRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braderel.android.R.layout.register_binding, LAYOUT_REGISTER_BINDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braderel.android.R.layout.edit_user_name_fragment, LAYOUT_EDIT_USER_NAME_FRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braderel.android.R.layout.menu_fragment, LAYOUT_MENU_FRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braderel.android.R.layout.hamburger_menu_item, LAYOUT_HAMBURGER_MENU_ITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braderel.android.R.layout.fragment_inapp_browser, LAYOUT_FRAGMENT_INAPP_BROWSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braderel.android.R.layout.recipe_detail_activity, LAYOUT_RECIPE_DETAIL_ACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braderel.android.R.layout.camera_permission_denied_dialog, LAYOUT_CAMERA_PERMISSION_DENIED_DIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braderel.android.R.layout.dialog_triers_detail, LAYOUT_DIALOG_TRIERS_DETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braderel.android.R.layout.dialog_photo_delete, LAYOUT_DIALOG_PHOTO_DELETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braderel.android.R.layout.add_to_book_dialog, LAYOUT_ADD_TO_BOOK_DIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braderel.android.R.layout.indicator_pager2, LAYOUT_INDICATOR_PAGER2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braderel.android.R.layout.list_header_base, LAYOUT_LIST_HEADER_BASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braderel.android.R.layout.social_media_fragment, LAYOUT_SOCIAL_MEDIA_FRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braderel.android.R.layout.delete_account_base_fragment, LAYOUT_DELETE_ACCOUNT_BASE_FRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braderel.android.R.layout.base_fragment_0093, LAYOUT_BASE_FRAGMENT_0093);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braderel.android.R.layout.change_username_fragment, LAYOUT_CHANGE_USERNAME_FRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braderel.android.R.layout.profile_about_tab_fragment, LAYOUT_PROFILE_ABOUT_TAB_FRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braderel.android.R.layout.dialog_subscribe_notification, LAYOUT_DIALOG_SUBSCRIBE_NOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braderel.android.R.layout.ixla_lio_base_fragment, LAYOUT_IXLA_LIO_BASE_FRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braderel.android.R.layout.profile_edit_fragment, LAYOUT_PROFILE_EDIT_FRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braderel.android.R.layout.item_header, LAYOUT_ITEM_HEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braderel.android.R.layout.my_recipes_fragment, LAYOUT_MY_RECIPES_FRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braderel.android.R.layout.my_recipes_page_base_fragment, LAYOUT_MY_RECIPES_PAGE_BASE_FRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braderel.android.R.layout.new_recipe_step3, LAYOUT_NEW_RECIPE_STEP3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braderel.android.R.layout.pelvi_rel_host_fragment, LAYOUT_PELVI_REL_HOST_FRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braderel.android.R.layout.pelvi_rel_fragment, LAYOUT_PELVI_REL_FRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braderel.android.R.layout.dialog_0060, LAYOUT_DIALOG_0060);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braderel.android.R.layout.bottom_sheet_0061, LAYOUT_BOTTOM_SHEET_0061);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braderel.android.R.layout.bottom_sheet_0069, LAYOUT_BOTTOM_SHEET_0069);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braderel.android.R.layout.rating_info_dialog, LAYOUT_RATING_INFO_DIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braderel.android.R.layout.lazy_provider_switch_0154, LAYOUT_LAZY_PROVIDER_SWITCH_0154);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braderel.android.R.layout.home_live_news_fragment, LAYOUT_HOME_LIVE_NEWS_FRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braderel.android.R.layout.search_fragment, LAYOUT_SEARCH_FRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braderel.android.R.layout.base_fragment_00b7, LAYOUT_BASE_FRAGMENT_00B7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braderel.android.R.layout.show_notification_dialog, LAYOUT_SHOW_NOTIFICATION_DIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braderel.android.R.layout.categories_bottom_sheet, LAYOUT_CATEGORIES_BOTTOM_SHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braderel.android.R.layout.fragment_0098, LAYOUT_FRAGMENT_0098);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braderel.android.R.layout.incoming_comments_fragment, LAYOUT_INCOMING_COMMENTS_FRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braderel.android.R.layout.fragment_history, LAYOUT_FRAGMENT_HISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braderel.android.R.layout.fragment_about_app, LAYOUT_FRAGMENT_ABOUT_APP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braderel.android.R.layout.fragment_ticket, LAYOUT_FRAGMENT_TICKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braderel.android.R.layout.post_item, LAYOUT_POST_ITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braderel.android.R.layout.post_item_2, LAYOUT_POST_ITEM_2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braderel.android.R.layout.post_card, LAYOUT_POST_CARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braderel.android.R.layout.image_label, LAYOUT_IMAGE_LABEL);
    // Out of numeric order with its neighbours; as elsewhere, only the key-to-constant pairing
    // matters.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braderel.android.R.layout.ready_to_start_base_fragment, LAYOUT_READY_TO_START_BASE_FRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braderel.android.R.layout.social_icon, LAYOUT_SOCIAL_ICON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braderel.android.R.layout.row_item_post_4, LAYOUT_ROW_ITEM_POST_4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braderel.android.R.layout.row_simple_image, LAYOUT_ROW_SIMPLE_IMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braderel.android.R.layout.user_activity_item, LAYOUT_USER_ACTIVITY_ITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braderel.android.R.layout.component_navigate_item, LAYOUT_COMPONENT_NAVIGATE_ITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braderel.android.R.layout.item_author_grid, LAYOUT_ITEM_AUTHOR_GRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braderel.android.R.layout.fragment_pager_card, LAYOUT_FRAGMENT_PAGER_CARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braderel.android.R.layout.item_post_grid_design_2, LAYOUT_ITEM_POST_GRID_DESIGN_2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braderel.android.R.layout.global_post_item, LAYOUT_GLOBAL_POST_ITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braderel.android.R.layout.component_home_post_item, LAYOUT_COMPONENT_HOME_POST_ITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braderel.android.R.layout.home_block_basic_item, LAYOUT_HOME_BLOCK_BASIC_ITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braderel.android.R.layout.fragment_recipe_detail_carousel_item, LAYOUT_FRAGMENT_RECIPE_DETAIL_CAROUSEL_ITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braderel.android.R.layout.fragment_post_list, LAYOUT_FRAGMENT_POST_LIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braderel.android.R.layout.fragment_00d6, LAYOUT_FRAGMENT_00D6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braderel.android.R.layout.fragment_onboarding, LAYOUT_FRAGMENT_ONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braderel.android.R.layout.on_boarding_base_fragment, LAYOUT_ON_BOARDING_BASE_FRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braderel.android.R.layout.base_dialog, LAYOUT_BASE_DIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braderel.android.R.layout.fragment_edit_profile_loading, LAYOUT_FRAGMENT_EDIT_PROFILE_LOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braderel.android.R.layout.post_lists_main_fragment, LAYOUT_POST_LISTS_MAIN_FRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braderel.android.R.layout.search_filter_dialog, LAYOUT_SEARCH_FILTER_DIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braderel.android.R.layout.solle_vik_fragment, LAYOUT_SOLLE_VIK_FRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braderel.android.R.layout.migration_fragment, LAYOUT_MIGRATION_FRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braderel.android.R.layout.dialog_0068, LAYOUT_DIALOG_0068);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braderel.android.R.layout.recipe_form_binding, LAYOUT_RECIPE_FORM_BINDING);
    // Last put; after it the table holds every layout that either getDataBinder can construct.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braderel.android.R.layout.recipe_info_dialog, LAYOUT_RECIPE_INFO_DIALOG);
  }

  /**
   * Single-root binding: the mapping goes resource id to internal id to switch case, and each case
   * checks the tag before it constructs.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id not in the table yields 0, for example a layout that has no binding in this
    // module; the method then skips to the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read from the root view only; each case compares it with the exact string
      // "layout/<layout name>_0".
      final Object tag = view.getTag();
      if(tag == null) {
        // A null tag is a RuntimeException rather than a null result: the layout id is known, but
        // the view carries no binding tag.
        throw new RuntimeException("view must have a tag");
      }
      // Cases are matched by value, so their order is free. Each case either returns a new binding
      // or throws IllegalArgumentException that names the layout and the tag received.
      switch(localizedLayoutId) {
        // Example: a root tagged "layout/action_row_0" yields a ToolbarActionBinding; any other
        // tag, such as one from a different layout, throws.
        case  LAYOUT_ACTION_ROW: {
          if ("layout/action_row_0".equals(tag)) {
            return new app.databinding.ToolbarActionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for action_row is invalid. Received: " + tag);
        }
        // Binding class names here often do not follow the layout names; this switch, not naming,
        // is what decides which class binds a layout.
        case  LAYOUT_ACTIVITY: {
          if ("layout/activity_0".equals(tag)) {
            return new app.databinding.MainActivityBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity is invalid. Received: " + tag);
        }
        // MyRecipesBinding is also built for my_recipes_fragment, so that class has to fit the
        // views of both layouts.
        case  LAYOUT_ACTIVITY_HOME: {
          if ("layout/activity_home_0".equals(tag)) {
            return new app.databinding.MyRecipesBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ADD_TO_BOOK: {
          if ("layout/add_to_book_0".equals(tag)) {
            return new app.databinding.AddToBookItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for add_to_book is invalid. Received: " + tag);
        }
        case  LAYOUT_APP_BAR: {
          if ("layout/app_bar_0".equals(tag)) {
            return new app.databinding.ScrollingContentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for app_bar is invalid. Received: " + tag);
        }
        // ListBindingImpl is a different class from the ListBinding built for the recycler layout.
        case  LAYOUT_APP_BAR_LIST: {
          if ("layout/app_bar_list_0".equals(tag)) {
            return new app.databinding.ListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_bar_list is invalid. Received: " + tag);
        }
        case  LAYOUT_APP_BAR_WEB: {
          if ("layout/app_bar_web_0".equals(tag)) {
            return new app.databinding.AppBarWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_bar_web is invalid. Received: " + tag);
        }
        case  LAYOUT_AUTHOR: {
          if ("layout/author_0".equals(tag)) {
            return new app.databinding.AuthorViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for author is invalid. Received: " + tag);
        }
        // AuthorBinding2 is also built for item_author_grid, so changes to it affect both layouts.
        case  LAYOUT_AUTHOR_CARD: {
          if ("layout/author_card_0".equals(tag)) {
            return new app.databinding.AuthorBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for author_card is invalid. Received: " + tag);
        }
        // author_follow, whose constant falls between these, has no case in this switch; it is
        // bound only by the View[] overload, and a single-view call for it returns null.
        case  LAYOUT_AUTHORS_FRAGMENT: {
          if ("layout/authors_fragment_0".equals(tag)) {
            return new app.databinding.ToolbarTabsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for authors_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_AUTHORS_PAGE_FRAGMENT: {
          if ("layout/authors_page_fragment_0".equals(tag)) {
            return new app.databinding.AuthorsPageBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for authors_page_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_BADGE: {
          if ("layout/badge_0".equals(tag)) {
            return new app.databinding.BadgeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for badge is invalid. Received: " + tag);
        }
        // AuthorItemBinding2 is separate from the AuthorItemBinding that follow_list gets.
        case  LAYOUT_BOOK_GALLERY: {
          if ("layout/book_gallery_0".equals(tag)) {
            return new app.databinding.AuthorItemBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for book_gallery is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOM_SHEET_005B: {
          if ("layout/bottom_sheet_005b_0".equals(tag)) {
            return new app.databinding.NoteEditorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_005b is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOM_SHEET_0072: {
          if ("layout/bottom_sheet_0072_0".equals(tag)) {
            return new app.databinding.RecipeReplyBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_0072 is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOM_SHEET_007D: {
          if ("layout/bottom_sheet_007d_0".equals(tag)) {
            return new app.databinding.CommentInputBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_007d is invalid. Received: " + tag);
        }
        case  LAYOUT_BUTTON: {
          if ("layout/button_0".equals(tag)) {
            return new app.databinding.ButtonItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for button is invalid. Received: " + tag);
        }
        // ButtonRowBindingImpl; migration_fragment gets a different class, ButtonCardBindingImpl.
        case  LAYOUT_BUTTON_CARD: {
          if ("layout/button_card_0".equals(tag)) {
            return new app.databinding.ButtonRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for button_card is invalid. Received: " + tag);
        }
        case  LAYOUT_BUTTON_LIST2: {
          if ("layout/button_list2_0".equals(tag)) {
            return new app.databinding.ActionListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for button_list2 is invalid. Received: " + tag);
        }
        case  LAYOUT_BUTTON_LIST4: {
          if ("layout/button_list4_0".equals(tag)) {
            return new app.databinding.ButtonListBinding5(component, view);
          }
          throw new IllegalArgumentException("The tag for button_list4 is invalid. Received: " + tag);
        }
        case  LAYOUT_BUTTON_LIST_BASE: {
          if ("layout/button_list_base_0".equals(tag)) {
            return new app.databinding.ButtonListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for button_list_base is invalid. Received: " + tag);
        }
        case  LAYOUT_BUTTON_LIST_BASE2: {
          if ("layout/button_list_base2_0".equals(tag)) {
            return new app.databinding.ButtonListBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for button_list_base2 is invalid. Received: " + tag);
        }
        case  LAYOUT_CARD_ITEM: {
          if ("layout/card_item_0".equals(tag)) {
            return new app.databinding.CardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for card_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CARD_ITEM_010D: {
          if ("layout/card_item_010d_0".equals(tag)) {
            return new app.databinding.CardItemBinding4(component, view);
          }
          throw new IllegalArgumentException("The tag for card_item_010d is invalid. Received: " + tag);
        }
        // ItemHeaderBinding3; item_footer gets ItemHeaderBinding2 and item_header gets
        // ItemHeaderBindingImpl, three separate classes.
        case  LAYOUT_CARD_ITEM_0175: {
          if ("layout/card_item_0175_0".equals(tag)) {
            return new app.databinding.ItemHeaderBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for card_item_0175 is invalid. Received: " + tag);
        }
        case  LAYOUT_CAROUSEL2: {
          if ("layout/carousel2_0".equals(tag)) {
            return new app.databinding.ScrollableFormBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for carousel2 is invalid. Received: " + tag);
        }
        case  LAYOUT_CAROUSEL_0105: {
          if ("layout/carousel_0105_0".equals(tag)) {
            return new app.databinding.HeroCarouselBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for carousel_0105 is invalid. Received: " + tag);
        }
        case  LAYOUT_CAROUSEL_0158: {
          if ("layout/carousel_0158_0".equals(tag)) {
            return new app.databinding.OnboardingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for carousel_0158 is invalid. Received: " + tag);
        }
        // ProfileHeaderBinding2; item_header_0064, layout_suggest_recipe and review_item2 each get
        // a different ProfileHeader class.
        case  LAYOUT_CATEGORY_CARD: {
          if ("layout/category_card_0".equals(tag)) {
            return new app.databinding.ProfileHeaderBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for category_card is invalid. Received: " + tag);
        }
        // ChangePasswordBinding3; dialog_buttons gets the separate ChangePasswordBinding2.
        case  LAYOUT_CHANGE_PASSWORD: {
          if ("layout/change_password_0".equals(tag)) {
            return new app.databinding.ChangePasswordBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for change_password is invalid. Received: " + tag);
        }
        case  LAYOUT_CHECK_BOX: {
          if ("layout/check_box_0".equals(tag)) {
            return new app.databinding.IngredientCheckBoxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for check_box is invalid. Received: " + tag);
        }
        case  LAYOUT_CHECKABLE_ROW: {
          if ("layout/checkable_row_0".equals(tag)) {
            return new app.databinding.CheckableRowBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for checkable_row is invalid. Received: " + tag);
        }
        case  LAYOUT_CHIP_BASE: {
          if ("layout/chip_base_0".equals(tag)) {
            return new app.databinding.ChipItemBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for chip_base is invalid. Received: " + tag);
        }
        case  LAYOUT_CHIP_GROUP: {
          if ("layout/chip_group_0".equals(tag)) {
            return new app.databinding.ChipGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chip_group is invalid. Received: " + tag);
        }
        case  LAYOUT_CHIP_INGREDIENT: {
          if ("layout/chip_ingredient_0".equals(tag)) {
            return new app.databinding.IngredientItemBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for chip_ingredient is invalid. Received: " + tag);
        }
        case  LAYOUT_CHIP_ITEM: {
          if ("layout/chip_item_0".equals(tag)) {
            return new app.databinding.ChipItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for chip_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CLUE_FOOTER: {
          if ("layout/clue_footer_0".equals(tag)) {
            return new app.databinding.ClueFooterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for clue_footer is invalid. Received: " + tag);
        }
        case  LAYOUT_COLLAPSING_HEADER_BASE: {
          if ("layout/collapsing_header_base_0".equals(tag)) {
            return new app.databinding.PostListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for collapsing_header_base is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMENT_ITEM: {
          if ("layout/comment_item_0".equals(tag)) {
            return new app.databinding.CommentItemBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for comment_item is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMENT_LIST: {
          if ("layout/comment_list_0".equals(tag)) {
            return new app.databinding.SearchIngredientsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for comment_list is invalid. Received: " + tag);
        }
        // CommentsFragmentBinding is also built for fragment_0098.
        case  LAYOUT_COMMENTS_FRAGMENT_BASE: {
          if ("layout/comments_fragment_base_0".equals(tag)) {
            return new app.databinding.CommentsFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for comments_fragment_base is invalid. Received: " + tag);
        }
        case  LAYOUT_CONSTRAINT_TEXT: {
          if ("layout/constraint_text_0".equals(tag)) {
            return new app.databinding.SectionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for constraint_text is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENT: {
          if ("layout/content_0".equals(tag)) {
            return new app.databinding.SettingsItemBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for content is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOM_TABS: {
          if ("layout/custom_tabs_0".equals(tag)) {
            return new app.databinding.RecipeTabsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_tabs is invalid. Received: " + tag);
        }
        // RecipeDetailBinding2 is also built for home_live_news_fragment.
        case  LAYOUT_DETAIL_BASE: {
          if ("layout/detail_base_0".equals(tag)) {
            return new app.databinding.RecipeDetailBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for detail_base is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOG_BUTTONS: {
          if ("layout/dialog_buttons_0".equals(tag)) {
            return new app.databinding.ChangePasswordBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_buttons is invalid. Received: " + tag);
        }
        case  LAYOUT_EDIT_BUTTON: {
          if ("layout/edit_button_0".equals(tag)) {
            return new app.databinding.SearchBarBinding5(component, view);
          }
          throw new IllegalArgumentException("The tag for edit_button is invalid. Received: " + tag);
        }
        case  LAYOUT_EDIT_FORM_BASE: {
          if ("layout/edit_form_base_0".equals(tag)) {
            return new app.databinding.EditProfileBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for edit_form_base is invalid. Received: " + tag);
        }
        // ProfileFollowFullBinding is also built for fragment_00d6.
        case  LAYOUT_EDITOR: {
          if ("layout/editor_0".equals(tag)) {
            return new app.databinding.ProfileFollowFullBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for editor is invalid. Received: " + tag);
        }
        case  LAYOUT_EMAIL_FRAGMENT: {
          if ("layout/email_fragment_0".equals(tag)) {
            return new app.databinding.EmailChangeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for email_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_EXPANDABLE_COMMENT: {
          if ("layout/expandable_comment_0".equals(tag)) {
            return new app.databinding.ExpandableRecipeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for expandable_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_EXPANDABLE_TEXT: {
          if ("layout/expandable_text_0".equals(tag)) {
            return new app.databinding.ExpandableTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for expandable_text is invalid. Received: " + tag);
        }
        case  LAYOUT_FEED_LAYOUT: {
          if ("layout/feed_layout_0".equals(tag)) {
            return new app.databinding.RecyclerListBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for feed_layout is invalid. Received: " + tag);
        }
        // The constant's name differs from the layout it serves; the tag test and the error text
        // both use bottom_dialog_search_results_sort, matching the static block's pairing.
        case  LAYOUT_FILTER_CHECK_BOXES_BASE: {
          if ("layout/bottom_dialog_search_results_sort_0".equals(tag)) {
            return new app.databinding.CheckboxGroupBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_dialog_search_results_sort is invalid. Received: " + tag);
        }
        case  LAYOUT_FILTER_OPTIONS: {
          if ("layout/filter_options_0".equals(tag)) {
            return new app.databinding.FilterOptionsBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for filter_options is invalid. Received: " + tag);
        }
        // FilterPanelBindingImpl is also built for new_recipe_step3.
        case  LAYOUT_FILTER_PANEL: {
          if ("layout/filter_panel_0".equals(tag)) {
            return new app.databinding.FilterPanelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for filter_panel is invalid. Received: " + tag);
        }
        case  LAYOUT_FOLLOW_ITEM: {
          if ("layout/follow_item_0".equals(tag)) {
            return new app.databinding.FollowItemBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for follow_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FOLLOW_LAYOUT: {
          if ("layout/follow_layout_0".equals(tag)) {
            return new app.databinding.FollowLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for follow_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FOLLOW_LIST: {
          if ("layout/follow_list_0".equals(tag)) {
            return new app.databinding.AuthorItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for follow_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_AUTH: {
          if ("layout/fragment_auth_0".equals(tag)) {
            return new app.databinding.FormBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_auth is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_HOST: {
          if ("layout/fragment_host_0".equals(tag)) {
            return new app.databinding.FragmentHostBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_host is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_NEW_RECIPE_STEP1_CONTENT: {
          if ("layout/fragment_new_recipe_step1_content_0".equals(tag)) {
            return new app.databinding.RegisterFormBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_new_recipe_step1_content is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_PROFILE_FOLLOW_DETAIL_SHIMMER: {
          if ("layout/fragment_profile_follow_detail_shimmer_0".equals(tag)) {
            return new app.databinding.FollowerShimmerListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile_follow_detail_shimmer is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAME_CONTAINER: {
          if ("layout/frame_container_0".equals(tag)) {
            return new app.databinding.FrameContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frame_container is invalid. Received: " + tag);
        }
        case  LAYOUT_FREQUENTLY_ASKED_QUESTIONS: {
          if ("layout/frequently_asked_questions_0".equals(tag)) {
            return new app.databinding.FaqFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for frequently_asked_questions is invalid. Received: " + tag);
        }
        case  LAYOUT_GALLE_NEX_FRAGMENT: {
          if ("layout/galle_nex_fragment_0".equals(tag)) {
            return new app.databinding.PostListFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for galle_nex_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_GUIDED_TEXT: {
          if ("layout/guided_text_0".equals(tag)) {
            return new app.databinding.GuidelineBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for guided_text is invalid. Received: " + tag);
        }
        // ListScreenBindingImpl2 here; list_screen gets the separate ListScreenBindingImpl.
        case  LAYOUT_HOME: {
          if ("layout/home_0".equals(tag)) {
            return new app.databinding.ListScreenBindingImpl2(component, view);
          }
          throw new IllegalArgumentException("The tag for home is invalid. Received: " + tag);
        }
        // HomePageBlockBindingImpl here; indicator_pager gets HomePageBlockBinding and
        // recycler_content gets HomePageBlockItemBinding, three distinct classes.
        case  LAYOUT_HOME_BLOCK_ITEM: {
          if ("layout/home_block_item_0".equals(tag)) {
            return new app.databinding.HomePageBlockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_block_item is invalid. Received: " + tag);
        }
        case  LAYOUT_IMAGE: {
          if ("layout/image_0".equals(tag)) {
            return new app.databinding.ImageOnlyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for image is invalid. Received: " + tag);
        }
        // FrameBinding is also built for row_item_post_4.
        case  LAYOUT_IMAGE_BASE: {
          if ("layout/image_base_0".equals(tag)) {
            return new app.databinding.FrameBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for image_base is invalid. Received: " + tag);
        }
        case  LAYOUT_IMAGE_FILTER_LAYOUT: {
          if ("layout/image_filter_layout_0".equals(tag)) {
            return new app.databinding.ImageFilterBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for image_filter_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_IMAGE_GALLERY: {
          if ("layout/image_gallery_0".equals(tag)) {
            return new app.databinding.BookDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for image_gallery is invalid. Received: " + tag);
        }
        case  LAYOUT_IMAGE_OVERLAY: {
          if ("layout/image_overlay_0".equals(tag)) {
            return new app.databinding.ImageTextBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for image_overlay is invalid. Received: " + tag);
        }
        case  LAYOUT_IMAGE_PICKER_BASE: {
          if ("layout/image_picker_base_0".equals(tag)) {
            return new app.databinding.ImagePickerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for image_picker_base is invalid. Received: " + tag);
        }
        // image_row, whose constant falls between these, has no case here; only the View[]
        // overload binds it.
        case  LAYOUT_IMAGE_TITLE_ITEM: {
          if ("layout/image_title_item_0".equals(tag)) {
            return new app.databinding.ImageTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for image_title_item is invalid. Received: " + tag);
        }
        case  LAYOUT_INDICATOR_PAGER: {
          if ("layout/indicator_pager_0".equals(tag)) {
            return new app.databinding.HomePageBlockBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for indicator_pager is invalid. Received: " + tag);
        }
        case  LAYOUT_INFO_BAR: {
          if ("layout/info_bar_0".equals(tag)) {
            return new app.databinding.SettingsItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for info_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_INFO_ROW: {
          if ("layout/info_row_0".equals(tag)) {
            return new app.databinding.TextGridBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for info_row is invalid. Received: " + tag);
        }
        case  LAYOUT_INGREDIENT_ITEM: {
          if ("layout/ingredient_item_0".equals(tag)) {
            return new app.databinding.ItemIngredientBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for ingredient_item is invalid. Received: " + tag);
        }
        case  LAYOUT_INTRO_PAGER: {
          if ("layout/intro_pager_0".equals(tag)) {
            return new app.databinding.IntroPagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for intro_pager is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEM: {
          if ("layout/item_0".equals(tag)) {
            return new app.databinding.TextItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEM_DRAWER_PROFILE: {
          if ("layout/item_drawer_profile_0".equals(tag)) {
            return new app.databinding.FeedItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_drawer_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEM_FILTER_TYPE_CHIP: {
          if ("layout/item_filter_type_chip_0".equals(tag)) {
            return new app.databinding.TwoTextItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_filter_type_chip is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEM_FOLLOWER_SHIMMER: {
          if ("layout/item_follower_shimmer_0".equals(tag)) {
            return new app.databinding.ShimmerFrameBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_follower_shimmer is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEM_FOOTER: {
          if ("layout/item_footer_0".equals(tag)) {
            return new app.databinding.ItemHeaderBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for item_footer is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEM_HEADER_0064: {
          if ("layout/item_header_0064_0".equals(tag)) {
            return new app.databinding.ProfileHeaderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_header_0064 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEM_IMAGE_TEXT: {
          if ("layout/item_image_text_0".equals(tag)) {
            return new app.databinding.ItemSectionHeaderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_image_text is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEM_INGREDIENT_CHECK: {
          if ("layout/item_ingredient_check_0".equals(tag)) {
            return new app.databinding.IngredientBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ingredient_check is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEM_ROW: {
          if ("layout/item_row_0".equals(tag)) {
            return new app.databinding.CardViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_row is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEM_ROW_011B: {
          if ("layout/item_row_011b_0".equals(tag)) {
            return new app.databinding.RecipeItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_row_011b is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEM_TAXONOMY: {
          if ("layout/item_taxonomy_0".equals(tag)) {
            return new app.databinding.TitledItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_taxonomy is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUT_SHIMMER_ACTIVITY: {
          if ("layout/layout_shimmer_activity_0".equals(tag)) {
            return new app.databinding.ShimmerFabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_shimmer_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUT_SHIMMER_HOME: {
          if ("layout/layout_shimmer_home_0".equals(tag)) {
            return new app.databinding.ShimmerLoadingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_shimmer_home is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUT_SHIMMER_POST_LIST: {
          if ("layout/layout_shimmer_post_list_0".equals(tag)) {
            return new app.databinding.IncludedSectionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_shimmer_post_list is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUT_SUGGEST_RECIPE: {
          if ("layout/layout_suggest_recipe_0".equals(tag)) {
            return new app.databinding.ProfileHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_suggest_recipe is invalid. Received: " + tag);
        }
        case  LAYOUT_LIKE_ITEM: {
          if ("layout/like_item_0".equals(tag)) {
            return new app.databinding.PostLikeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for like_item is invalid. Received: " + tag);
        }
        // DetailScreenBindingImpl is also built for my_recipes_page_base_fragment.
        case  LAYOUT_LIST2: {
          if ("layout/list2_0".equals(tag)) {
            return new app.databinding.DetailScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list2 is invalid. Received: " + tag);
        }
        case  LAYOUT_LIST_CONTAINER: {
          if ("layout/list_container_0".equals(tag)) {
            return new app.databinding.RecyclerLayoutBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for list_container is invalid. Received: " + tag);
        }
        case  LAYOUT_LIST_FRAGMENT: {
          if ("layout/list_fragment_0".equals(tag)) {
            return new app.databinding.HomeFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for list_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_LIST_SCREEN: {
          if ("layout/list_screen_0".equals(tag)) {
            return new app.databinding.ListScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_screen is invalid. Received: " + tag);
        }
        // RecipeDetailBinding is also built for fragment_ticket.
        case  LAYOUT_LIST_SCREEN2: {
          if ("layout/list_screen2_0".equals(tag)) {
            return new app.databinding.RecipeDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for list_screen2 is invalid. Received: " + tag);
        }
        case  LAYOUT_LOADING_IMAGE: {
          if ("layout/loading_image_0".equals(tag)) {
            return new app.databinding.LoadingImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for loading_image is invalid. Received: " + tag);
        }
        case  LAYOUT_LOG_OUT_DIALOG: {
          if ("layout/log_out_dialog_0".equals(tag)) {
            return new app.databinding.LogOutDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for log_out_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_LOTTIE_LOADER: {
          if ("layout/lottie_loader_0".equals(tag)) {
            return new app.databinding.LottieBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for lottie_loader is invalid. Received: " + tag);
        }
        case  LAYOUT_MAIN_AUTH_DIALOG: {
          if ("layout/main_auth_dialog_0".equals(tag)) {
            return new app.databinding.MainAuthBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_auth_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_MAIN_SCREEN_BASE: {
          if ("layout/main_screen_base_0".equals(tag)) {
            return new app.databinding.RecipeListBinding4(component, view);
          }
          throw new IllegalArgumentException("The tag for main_screen_base is invalid. Received: " + tag);
        }
        case  LAYOUT_MAIN_TABS: {
          if ("layout/main_tabs_0".equals(tag)) {
            return new app.databinding.MainTabsBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for main_tabs is invalid. Received: " + tag);
        }
        case  LAYOUT_MEMBERSHIP_AGREEMENT_BASE_FRAGMENT: {
          if ("layout/membership_agreement_base_fragment_0".equals(tag)) {
            return new app.databinding.MembershipAgreementBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for membership_agreement_base_fragment is invalid. Received: " + tag);
        }
        // NavigationButtonBindingImpl is also built for component_navigate_item.
        case  LAYOUT_NAVIGATION_BUTTON: {
          if ("layout/navigation_button_0".equals(tag)) {
            return new app.databinding.NavigationButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for navigation_button is invalid. Received: " + tag);
        }
        case  LAYOUT_NESTED_LIST: {
          if ("layout/nested_list_0".equals(tag)) {
            return new app.databinding.ShimmerRecyclerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for nested_list is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTIFICATION_FRAGMENT: {
          if ("layout/notification_fragment_0".equals(tag)) {
            return new app.databinding.NotificationPageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for notification_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTIFICATION_SETTINGS_ITEM: {
          if ("layout/notification_settings_item_0".equals(tag)) {
            return new app.databinding.NotificationSettingsItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for notification_settings_item is invalid. Received: " + tag);
        }
        case  LAYOUT_OPTIONS: {
          if ("layout/options_0".equals(tag)) {
            return new app.databinding.RadioGroupBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for options is invalid. Received: " + tag);
        }
        // PermissionDialogBindingImpl is also built for camera_permission_denied_dialog.
        case  LAYOUT_PERMISSION_DIALOG_VIEW_BASE: {
          if ("layout/permission_dialog_view_base_0".equals(tag)) {
            return new app.databinding.PermissionDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for permission_dialog_view_base is invalid. Received: " + tag);
        }
        case  LAYOUT_POST_CARD_ITEM: {
          if ("layout/post_card_item_0".equals(tag)) {
            return new app.databinding.PostCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for post_card_item is invalid. Received: " + tag);
        }
        // PostDetailBindingImpl is also built for lazy_provider_switch_0154 and
        // user_activity_item, three layouts in all.
        case  LAYOUT_POST_DETAIL: {
          if ("layout/post_detail_0".equals(tag)) {
            return new app.databinding.PostDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for post_detail is invalid. Received: " + tag);
        }
        // The post_item variants each get their own class: PostItemBinding3, PostItemBindingImpl,
        // PostItemBindingImpl2 and PostItemBinding7 here, and PostItemBindingImpl3 for post_item,
        // none of them PostItemBindingBaseImpl.
        case  LAYOUT_POST_ITEM2: {
          if ("layout/post_item2_0".equals(tag)) {
            return new app.databinding.PostItemBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for post_item2 is invalid. Received: " + tag);
        }
        case  LAYOUT_POST_ITEM4: {
          if ("layout/post_item4_0".equals(tag)) {
            return new app.databinding.PostItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for post_item4 is invalid. Received: " + tag);
        }
        case  LAYOUT_POST_ITEM_0129: {
          if ("layout/post_item_0129_0".equals(tag)) {
            return new app.databinding.PostItemBindingImpl2(component, view);
          }
          throw new IllegalArgumentException("The tag for post_item_0129 is invalid. Received: " + tag);
        }
        case  LAYOUT_POST_ITEM_012A: {
          if ("layout/post_item_012a_0".equals(tag)) {
            return new app.databinding.PostItemBinding7(component, view);
          }
          throw new IllegalArgumentException("The tag for post_item_012a is invalid. Received: " + tag);
        }
        case  LAYOUT_PREPARATION_STEP: {
          if ("layout/preparation_step_0".equals(tag)) {
            return new app.databinding.PreparationStepBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for preparation_step is invalid. Received: " + tag);
        }
        case  LAYOUT_PROFILE_FRAGMENT: {
          if ("layout/profile_fragment_0".equals(tag)) {
            return new app.databinding.ProfileFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for profile_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_PROFILE_HEADER: {
          if ("layout/profile_header_0".equals(tag)) {
            return new app.databinding.CommentItemBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for profile_header is invalid. Received: " + tag);
        }
        case  LAYOUT_PROFILE_HEADER3: {
          if ("layout/profile_header3_0".equals(tag)) {
            return new app.databinding.RecipeCardBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for profile_header3 is invalid. Received: " + tag);
        }
        case  LAYOUT_PROFILE_RECIPES_TAB_FRAGMENT: {
          if ("layout/profile_recipes_tab_fragment_0".equals(tag)) {
            return new app.databinding.ProfileEmptyStateBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for profile_recipes_tab_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_PROGRESS: {
          if ("layout/progress_0".equals(tag)) {
            return new app.databinding.LoadingIndicatorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for progress is invalid. Received: " + tag);
        }
        case  LAYOUT_PROGRESS_ITEM_0114: {
          if ("layout/progress_item_0114_0".equals(tag)) {
            return new app.databinding.ProgressItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for progress_item_0114 is invalid. Received: " + tag);
        }
        case  LAYOUT_PROGRESS_ITEM_0125: {
          if ("layout/progress_item_0125_0".equals(tag)) {
            return new app.databinding.ProgressBarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for progress_item_0125 is invalid. Received: " + tag);
        }
        case  LAYOUT_PROGRESS_LIST_BASE: {
          if ("layout/progress_list_base_0".equals(tag)) {
            return new app.databinding.RecipeListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for progress_list_base is invalid. Received: " + tag);
        }
        case  LAYOUT_RADIO_GROUP2: {
          if ("layout/radio_group2_0".equals(tag)) {
            return new app.databinding.RadioGroupBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for radio_group2 is invalid. Received: " + tag);
        }
        case  LAYOUT_RECIPE_BOOK_DETAIL_FRAGMENT: {
          if ("layout/recipe_book_detail_fragment_0".equals(tag)) {
            return new app.databinding.RecipeBookDetailBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for recipe_book_detail_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_RECIPE_CARD: {
          if ("layout/recipe_card_0".equals(tag)) {
            return new app.databinding.CommentsBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for recipe_card is invalid. Received: " + tag);
        }
        // RecipeDetailBinding4 is also built for dialog_triers_detail.
        case  LAYOUT_RECIPE_DETAIL3: {
          if ("layout/recipe_detail3_0".equals(tag)) {
            return new app.databinding.RecipeDetailBinding4(component, view);
          }
          throw new IllegalArgumentException("The tag for recipe_detail3 is invalid. Received: " + tag);
        }
        case  LAYOUT_RECIPE_DETAIL9: {
          if ("layout/recipe_detail9_0".equals(tag)) {
            return new app.databinding.MainToolbarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for recipe_detail9 is invalid. Received: " + tag);
        }
        case  LAYOUT_RECIPE_DETAIL_COMMENTS: {
          if ("layout/recipe_detail_comments_0".equals(tag)) {
            return new app.databinding.RecipeCommentsBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for recipe_detail_comments is invalid. Received: " + tag);
        }
        case  LAYOUT_RECIPE_DETAIL_FRAGMENT: {
          if ("layout/recipe_detail_fragment_0".equals(tag)) {
            return new app.databinding.RecipeDetailBinding7(component, view);
          }
          throw new IllegalArgumentException("The tag for recipe_detail_fragment is invalid. Received: " + tag);
        }
        // This case sits among the recipe_detail cases although its constant is 210; switch order
        // has no effect on matching.
        case  LAYOUT_LAYOUT_RECIPE_DETAIL_TAB: {
          if ("layout/layout_recipe_detail_tab_0".equals(tag)) {
            return new app.databinding.RecipeDetailTabBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_recipe_detail_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_RECIPE_DETAIL_TRIERS_BASE_FRAGMENT: {
          if ("layout/recipe_detail_triers_base_fragment_0".equals(tag)) {
            return new app.databinding.RecipeDetailTriersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recipe_detail_triers_base_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_RECIPE_EDITOR: {
          if ("layout/recipe_editor_0".equals(tag)) {
            return new app.databinding.ContentFormBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for recipe_editor is invalid. Received: " + tag);
        }
        case  LAYOUT_RECIPE_HEADER: {
          if ("layout/recipe_header_0".equals(tag)) {
            return new app.databinding.ShimmerItemBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for recipe_header is invalid. Received: " + tag);
        }
        case  LAYOUT_RECIPE_LIST3: {
          if ("layout/recipe_list3_0".equals(tag)) {
            return new app.databinding.AppBarRecyclerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for recipe_list3 is invalid. Received: " + tag);
        }
        case  LAYOUT_RECIPE_PREPARATION: {
          if ("layout/recipe_preparation_0".equals(tag)) {
            return new app.databinding.RecipeStepsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for recipe_preparation is invalid. Received: " + tag);
        }
        case  LAYOUT_RECIPE_RATING: {
          if ("layout/recipe_rating_0".equals(tag)) {
            return new app.databinding.RecipeRatingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recipe_rating is invalid. Received: " + tag);
        }
        case  LAYOUT_RECIPE_STEPPER: {
          if ("layout/recipe_stepper_0".equals(tag)) {
            return new app.databinding.StepperBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for recipe_stepper is invalid. Received: " + tag);
        }
        case  LAYOUT_RECYCLER: {
          if ("layout/recycler_0".equals(tag)) {
            return new app.databinding.ListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for recycler is invalid. Received: " + tag);
        }
        // RecyclerListBindingImpl is also built for fragment_post_list.
        case  LAYOUT_RECYCLER_BINDING_2: {
          if ("layout/recycler_binding_2_0".equals(tag)) {
            return new app.databinding.RecyclerListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recycler_binding_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_RECYCLER_CONTENT: {
          if ("layout/recycler_content_0".equals(tag)) {
            return new app.databinding.HomePageBlockItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for recycler_content is invalid. Received: " + tag);
        }
        case  LAYOUT_RECYCLER_LIST: {
          if ("layout/recycler_list_0".equals(tag)) {
            return new app.databinding.RecyclerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for recycler_list is invalid. Received: " + tag);
        }
        case  LAYOUT_RECYCLER_LIST_BASE: {
          if ("layout/recycler_list_base_0".equals(tag)) {
            return new app.databinding.FollowEmptyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for recycler_list_base is invalid. Received: " + tag);
        }
        case  LAYOUT_RECYCLER_TOOLBAR: {
          if ("layout/recycler_toolbar_0".equals(tag)) {
            return new app.databinding.AccountSettingsBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for recycler_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_REGISTER_FRAGMENT: {
          if ("layout/register_fragment_0".equals(tag)) {
            return new app.databinding.RegisterTermsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for register_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_REPLY_LIST: {
          if ("layout/reply_list_0".equals(tag)) {
            return new app.databinding.RecipeTriersBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for reply_list is invalid. Received: " + tag);
        }
        case  LAYOUT_REPORT_ABUSE_BASE: {
          if ("layout/report_abuse_base_0".equals(tag)) {
            return new app.databinding.ReportAbuseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for report_abuse_base is invalid. Received: " + tag);
        }
        case  LAYOUT_REVIEW_ITEM: {
          if ("layout/review_item_0".equals(tag)) {
            return new app.databinding.ItemRatingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for review_item is invalid. Received: " + tag);
        }
        case  LAYOUT_REVIEW_ITEM2: {
          if ("layout/review_item2_0".equals(tag)) {
            return new app.databinding.ProfileHeaderBinding4(component, view);
          }
          throw new IllegalArgumentException("The tag for review_item2 is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCH_BAR3: {
          if ("layout/search_bar3_0".equals(tag)) {
            return new app.databinding.ItemFormBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_bar3 is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCH_BAR_014A: {
          if ("layout/search_bar_014a_0".equals(tag)) {
            return new app.databinding.SearchBarBindingImpl2(component, view);
          }
          throw new IllegalArgumentException("The tag for search_bar_014a is invalid. Received: " + tag);
        }
        // search_filter, whose constant comes before this one, has no case here; only the View[]
        // overload binds it.
        case  LAYOUT_SEARCH_FRAGMENT2: {
          if ("layout/search_fragment2_0".equals(tag)) {
            return new app.databinding.UsernameSettingsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for search_fragment2 is invalid. Received: " + tag);
        }
        // SearchBarBinding2 is also built for bottom_sheet_0061. search_recycler, search_bar_014a
        // and edit_button get SearchBarBindingImpl, SearchBarBindingImpl2 and SearchBarBinding5.
        case  LAYOUT_SEARCH_LIST: {
          if ("layout/search_list_0".equals(tag)) {
            return new app.databinding.SearchBarBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for search_list is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCH_LIST2: {
          if ("layout/search_list2_0".equals(tag)) {
            return new app.databinding.RecipeListFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_list2 is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCH_PROMPT: {
          if ("layout/search_prompt_0".equals(tag)) {
            return new app.databinding.EmptySearchBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for search_prompt is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCH_RECYCLER: {
          if ("layout/search_recycler_0".equals(tag)) {
            return new app.databinding.SearchBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_recycler is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCH_RESULTS_FRAGMENT: {
          if ("layout/search_results_fragment_0".equals(tag)) {
            return new app.databinding.SearchResultsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_results_fragment is invalid. Received: " + tag);
        }
        // SearchToolbarBindingImpl is also built for search_fragment.
        case  LAYOUT_SEARCH_TOOLBAR: {
          if ("layout/search_toolbar_0".equals(tag)) {
            return new app.databinding.SearchToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_SECTION_CONTENT: {
          if ("layout/section_content_0".equals(tag)) {
            return new app.databinding.CategoryListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for section_content is invalid. Received: " + tag);
        }
        case  LAYOUT_SECTION_HEADER: {
          if ("layout/section_header_0".equals(tag)) {
            return new app.databinding.SectionHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for section_header is invalid. Received: " + tag);
        }
        case  LAYOUT_SEPARATOR: {
          if ("layout/separator_0".equals(tag)) {
            return new app.databinding.SeparatorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for separator is invalid. Received: " + tag);
        }
        case  LAYOUT_SHAPEABLE_AVATAR: {
          if ("layout/shapeable_avatar_0".equals(tag)) {
            return new app.databinding.ImageCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for shapeable_avatar is invalid. Received: " + tag);
        }
        // ShapeImageBinding is also built for row_simple_image.
        case  LAYOUT_SHAPEABLE_IMAGE: {
          if ("layout/shapeable_image_0".equals(tag)) {
            return new app.databinding.ShapeImageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for shapeable_image is invalid. Received: " + tag);
        }
        case  LAYOUT_SHIMMER_LIST_BASE: {
          if ("layout/shimmer_list_base_0".equals(tag)) {
            return new app.databinding.ShimmerListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for shimmer_list_base is invalid. Received: " + tag);
        }
        case  LAYOUT_SIMPLE_ITEM: {
          if ("layout/simple_item_0".equals(tag)) {
            return new app.databinding.ListHeaderBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for simple_item is invalid. Received: " + tag);
        }
        // TextPairBindingImpl here; text_labels_base gets the separate TextPairBinding.
        case  LAYOUT_SNIPPET_TWO_TEXT: {
          if ("layout/snippet_two_text_0".equals(tag)) {
            return new app.databinding.TextPairBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for snippet_two_text is invalid. Received: " + tag);
        }
        case  LAYOUT_STATISTICS_ITEM: {
          if ("layout/statistics_item_0".equals(tag)) {
            return new app.databinding.StatisticsItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for statistics_item is invalid. Received: " + tag);
        }
        case  LAYOUT_STATS: {
          if ("layout/stats_0".equals(tag)) {
            return new app.databinding.SummaryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for stats is invalid. Received: " + tag);
        }
        case  LAYOUT_STATS_ITEM: {
          if ("layout/stats_item_0".equals(tag)) {
            return new app.databinding.StatusItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for stats_item is invalid. Received: " + tag);
        }
        case  LAYOUT_STATUS_PANEL: {
          if ("layout/status_panel_0".equals(tag)) {
            return new app.databinding.CardInfoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for status_panel is invalid. Received: " + tag);
        }
        // SearchFragmentBinding here; change_username_fragment gets SearchFragmentBinding2Impl.
        case  LAYOUT_SUGGEST_RECIPE: {
          if ("layout/suggest_recipe_0".equals(tag)) {
            return new app.databinding.SearchFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for suggest_recipe is invalid. Received: " + tag);
        }
        case  LAYOUT_SUGGEST_RECIPE_FRAGMENT: {
          if ("layout/suggest_recipe_fragment_0".equals(tag)) {
            return new app.databinding.SuggestRecipeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for suggest_recipe_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SUGGESTED_USER_ITEM: {
          if ("layout/suggested_user_item_0".equals(tag)) {
            return new app.databinding.SuggestedUserItemBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for suggested_user_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SWITCH_LIST: {
          if ("layout/switch_list_0".equals(tag)) {
            return new app.databinding.ToolbarLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for switch_list is invalid. Received: " + tag);
        }
        case  LAYOUT_TAB_TOOLBAR: {
          if ("layout/tab_toolbar_0".equals(tag)) {
            return new app.databinding.TabbedMainBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for tab_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_TABBED_BASE: {
          if ("layout/tabbed_base_0".equals(tag)) {
            return new app.databinding.TabPagerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for tabbed_base is invalid. Received: " + tag);
        }
        case  LAYOUT_TABBED_PAGER: {
          if ("layout/tabbed_pager_0".equals(tag)) {
            return new app.databinding.TabsBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for tabbed_pager is invalid. Received: " + tag);
        }
        case  LAYOUT_TABBED_PAGER_DATA: {
          if ("layout/tabbed_pager_data_0".equals(tag)) {
            return new app.databinding.TabbedPagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tabbed_pager_data is invalid. Received: " + tag);
        }
        case  LAYOUT_TEXT_ITEM2: {
          if ("layout/text_item2_0".equals(tag)) {
            return new app.databinding.ChangeImageDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for text_item2 is invalid. Received: " + tag);
        }
        case  LAYOUT_TEXT_ITEM3: {
          if ("layout/text_item3_0".equals(tag)) {
            return new app.databinding.TitleItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for text_item3 is invalid. Received: " + tag);
        }
        case  LAYOUT_TEXT_LABELS_BASE: {
          if ("layout/text_labels_base_0".equals(tag)) {
            return new app.databinding.TextPairBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for text_labels_base is invalid. Received: " + tag);
        }
        case  LAYOUT_TEXT_ONLY: {
          if ("layout/text_only_0".equals(tag)) {
            return new app.databinding.TextOnlyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for text_only is invalid. Received: " + tag);
        }
        case  LAYOUT_THREE_VIEW_BASE: {
          if ("layout/three_view_base_0".equals(tag)) {
            return new app.databinding.ShimmerLoadingBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for three_view_base is invalid. Received: " + tag);
        }
        case  LAYOUT_THUMBNAIL: {
          if ("layout/thumbnail_0".equals(tag)) {
            return new app.databinding.IconTextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for thumbnail is invalid. Received: " + tag);
        }
        case  LAYOUT_TITLE: {
          if ("layout/title_0".equals(tag)) {
            return new app.databinding.TitleItemBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for title is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLBAR_CONTENT: {
          if ("layout/toolbar_content_0".equals(tag)) {
            return new app.databinding.ProfileFollowDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_content is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLBAR_FRAGMENT: {
          if ("layout/toolbar_fragment_0".equals(tag)) {
            return new app.databinding.ToolbarFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLBAR_TEXT: {
          if ("layout/toolbar_text_0".equals(tag)) {
            return new app.databinding.ToolbarSectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_text is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEO_PLAYER_ITEM: {
          if ("layout/video_player_item_0".equals(tag)) {
            return new app.databinding.VideoSliderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for video_player_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEW_NAME_BIO: {
          if ("layout/view_name_bio_0".equals(tag)) {
            return new app.databinding.TwoTextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_name_bio is invalid. Received: " + tag);
        }
        // AuthorCardBindingImpl is the most shared class in this switch: view_only, dialog_0060,
        // bottom_sheet_0069, search_filter_dialog, solle_vik_fragment and dialog_0068 all get it.
        // Changing the views it expects affects all six.
        case  LAYOUT_VIEW_ONLY: {
          if ("layout/view_only_0".equals(tag)) {
            return new app.databinding.AuthorCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_only is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEW_VIDEO_BLOCK: {
          if ("layout/view_video_block_0".equals(tag)) {
            return new app.databinding.VideoBlockBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_video_block is invalid. Received: " + tag);
        }
        case  LAYOUT_WEB_VIEW: {
          if ("layout/web_view_0".equals(tag)) {
            return new app.databinding.WebViewBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for web_view is invalid. Received: " + tag);
        }
        case  LAYOUT_WEB_VIEW_DATA: {
          if ("layout/web_view_data_0".equals(tag)) {
            return new app.databinding.WebContentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for web_view_data is invalid. Received: " + tag);
        }
        case  LAYOUT_WEB_VIEW_FRAGMENT: {
          if ("layout/web_view_fragment_0".equals(tag)) {
            return new app.databinding.WebViewFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for web_view_fragment is invalid. Received: " + tag);
        }
        // RegisterFormBinding2 here; fragment_new_recipe_step1_content gets RegisterFormBinding.
        case  LAYOUT_REGISTER_BINDING: {
          if ("layout/register_binding_0".equals(tag)) {
            return new app.databinding.RegisterFormBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for register_binding is invalid. Received: " + tag);
        }
        case  LAYOUT_EDIT_USER_NAME_FRAGMENT: {
          if ("layout/edit_user_name_fragment_0".equals(tag)) {
            return new app.databinding.EditUserNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for edit_user_name_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MENU_FRAGMENT: {
          if ("layout/menu_fragment_0".equals(tag)) {
            return new app.databinding.MenuFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for menu_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_HAMBURGER_MENU_ITEM: {
          if ("layout/hamburger_menu_item_0".equals(tag)) {
            return new app.databinding.ImageItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for hamburger_menu_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_INAPP_BROWSER: {
          if ("layout/fragment_inapp_browser_0".equals(tag)) {
            return new app.databinding.InAppBrowserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_inapp_browser is invalid. Received: " + tag);
        }
        case  LAYOUT_RECIPE_DETAIL_ACTIVITY: {
          if ("layout/recipe_detail_activity_0".equals(tag)) {
            return new app.databinding.RecipeDetailActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recipe_detail_activity is invalid. Received: " + tag);
        }
        // The same class as permission_dialog_view_base's case.
        case  LAYOUT_CAMERA_PERMISSION_DENIED_DIALOG: {
          if ("layout/camera_permission_denied_dialog_0".equals(tag)) {
            return new app.databinding.PermissionDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for camera_permission_denied_dialog is invalid. Received: " + tag);
        }
        // The same class as recipe_detail3's case.
        case  LAYOUT_DIALOG_TRIERS_DETAIL: {
          if ("layout/dialog_triers_detail_0".equals(tag)) {
            return new app.databinding.RecipeDetailBinding4(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_triers_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOG_PHOTO_DELETE: {
          if ("layout/dialog_photo_delete_0".equals(tag)) {
            return new app.databinding.PhotoDeleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_photo_delete is invalid. Received: " + tag);
        }
        case  LAYOUT_ADD_TO_BOOK_DIALOG: {
          if ("layout/add_to_book_dialog_0".equals(tag)) {
            return new app.databinding.AddToBookDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for add_to_book_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_INDICATOR_PAGER2: {
          if ("layout/indicator_pager2_0".equals(tag)) {
            return new app.databinding.IndicatorPagerBinding2Impl(component, view);
          }
          throw new IllegalArgumentException("The tag for indicator_pager2 is invalid. Received: " + tag);
        }
        case  LAYOUT_LIST_HEADER_BASE: {
          if ("layout/list_header_base_0".equals(tag)) {
            return new app.databinding.ListHeaderBindingBaseImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_header_base is invalid. Received: " + tag);
        }
        case  LAYOUT_SOCIAL_MEDIA_FRAGMENT: {
          if ("layout/social_media_fragment_0".equals(tag)) {
            return new app.databinding.SocialMediaFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for social_media_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_DELETE_ACCOUNT_BASE_FRAGMENT: {
          if ("layout/delete_account_base_fragment_0".equals(tag)) {
            return new app.databinding.DeleteAccountFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for delete_account_base_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_BASE_FRAGMENT_0093: {
          if ("layout/base_fragment_0093_0".equals(tag)) {
            return new app.databinding.BlockedUsersFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_fragment_0093 is invalid. Received: " + tag);
        }
        case  LAYOUT_CHANGE_USERNAME_FRAGMENT: {
          if ("layout/change_username_fragment_0".equals(tag)) {
            return new app.databinding.SearchFragmentBinding2Impl(component, view);
          }
          throw new IllegalArgumentException("The tag for change_username_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_PROFILE_ABOUT_TAB_FRAGMENT: {
          if ("layout/profile_about_tab_fragment_0".equals(tag)) {
            return new app.databinding.ProfileAboutTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for profile_about_tab_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOG_SUBSCRIBE_NOTIFICATION: {
          if ("layout/dialog_subscribe_notification_0".equals(tag)) {
            return new app.databinding.ProfileSubscribeNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_subscribe_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_IXLA_LIO_BASE_FRAGMENT: {
          if ("layout/ixla_lio_base_fragment_0".equals(tag)) {
            return new app.databinding.IxlaLioFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ixla_lio_base_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_PROFILE_EDIT_FRAGMENT: {
          if ("layout/profile_edit_fragment_0".equals(tag)) {
            return new app.databinding.ProfileEditBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for profile_edit_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEM_HEADER: {
          if ("layout/item_header_0".equals(tag)) {
            return new app.databinding.ItemHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_header is invalid. Received: " + tag);
        }
        // The same class as activity_home's case.
        case  LAYOUT_MY_RECIPES_FRAGMENT: {
          if ("layout/my_recipes_fragment_0".equals(tag)) {
            return new app.databinding.MyRecipesBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for my_recipes_fragment is invalid. Received: " + tag);
        }
        // The same class as list2's case.
        case  LAYOUT_MY_RECIPES_PAGE_BASE_FRAGMENT: {
          if ("layout/my_recipes_page_base_fragment_0".equals(tag)) {
            return new app.databinding.DetailScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for my_recipes_page_base_fragment is invalid. Received: " + tag);
        }
        // The same class as filter_panel's case.
        case  LAYOUT_NEW_RECIPE_STEP3: {
          if ("layout/new_recipe_step3_0".equals(tag)) {
            return new app.databinding.FilterPanelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for new_recipe_step3 is invalid. Received: " + tag);
        }
        case  LAYOUT_PELVI_REL_HOST_FRAGMENT: {
          if ("layout/pelvi_rel_host_fragment_0".equals(tag)) {
            return new app.databinding.TabsBaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pelvi_rel_host_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_PELVI_REL_FRAGMENT: {
          if ("layout/pelvi_rel_fragment_0".equals(tag)) {
            return new app.databinding.PelviRelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pelvi_rel_fragment is invalid. Received: " + tag);
        }
        // One of the six layouts bound by AuthorCardBindingImpl.
        case  LAYOUT_DIALOG_0060: {
          if ("layout/dialog_0060_0".equals(tag)) {
            return new app.databinding.AuthorCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_0060 is invalid. Received: " + tag);
        }
        // The same class as search_list's case.
        case  LAYOUT_BOTTOM_SHEET_0061: {
          if ("layout/bottom_sheet_0061_0".equals(tag)) {
            return new app.databinding.SearchBarBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_0061 is invalid. Received: " + tag);
        }
        // Another AuthorCardBindingImpl layout.
        case  LAYOUT_BOTTOM_SHEET_0069: {
          if ("layout/bottom_sheet_0069_0".equals(tag)) {
            return new app.databinding.AuthorCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_0069 is invalid. Received: " + tag);
        }
        // RatingInfoDialogBindingImpl is also built for recipe_info_dialog at the end of this
        // switch.
        case  LAYOUT_RATING_INFO_DIALOG: {
          if ("layout/rating_info_dialog_0".equals(tag)) {
            return new app.databinding.RatingInfoDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rating_info_dialog is invalid. Received: " + tag);
        }
        // The same class as post_detail's case.
        case  LAYOUT_LAZY_PROVIDER_SWITCH_0154: {
          if ("layout/lazy_provider_switch_0154_0".equals(tag)) {
            return new app.databinding.PostDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lazy_provider_switch_0154 is invalid. Received: " + tag);
        }
        // The same class as detail_base's case.
        case  LAYOUT_HOME_LIVE_NEWS_FRAGMENT: {
          if ("layout/home_live_news_fragment_0".equals(tag)) {
            return new app.databinding.RecipeDetailBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for home_live_news_fragment is invalid. Received: " + tag);
        }
        // The same class as search_toolbar's case.
        case  LAYOUT_SEARCH_FRAGMENT: {
          if ("layout/search_fragment_0".equals(tag)) {
            return new app.databinding.SearchToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_BASE_FRAGMENT_00B7: {
          if ("layout/base_fragment_00b7_0".equals(tag)) {
            return new app.databinding.BaseFragment00b7BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_fragment_00b7 is invalid. Received: " + tag);
        }
        case  LAYOUT_SHOW_NOTIFICATION_DIALOG: {
          if ("layout/show_notification_dialog_0".equals(tag)) {
            return new app.databinding.ShowNotificationDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for show_notification_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_CATEGORIES_BOTTOM_SHEET: {
          if ("layout/categories_bottom_sheet_0".equals(tag)) {
            return new app.databinding.CategoriesBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for categories_bottom_sheet is invalid. Received: " + tag);
        }
        // The same class as comments_fragment_base's case.
        case  LAYOUT_FRAGMENT_0098: {
          if ("layout/fragment_0098_0".equals(tag)) {
            return new app.databinding.CommentsFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_0098 is invalid. Received: " + tag);
        }
        case  LAYOUT_INCOMING_COMMENTS_FRAGMENT: {
          if ("layout/incoming_comments_fragment_0".equals(tag)) {
            return new app.databinding.IncomingCommentsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for incoming_comments_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_HISTORY: {
          if ("layout/fragment_history_0".equals(tag)) {
            return new app.databinding.FragmentHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_history is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_ABOUT_APP: {
          if ("layout/fragment_about_app_0".equals(tag)) {
            return new app.databinding.FragmentAboutAppBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_about_app is invalid. Received: " + tag);
        }
        // The same class as list_screen2's case.
        case  LAYOUT_FRAGMENT_TICKET: {
          if ("layout/fragment_ticket_0".equals(tag)) {
            return new app.databinding.RecipeDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ticket is invalid. Received: " + tag);
        }
        // This case comes before post_item although its constant, 240, is lower than post_item's
        // 249; cases match by value, not position.
        case  LAYOUT_SOCIAL_ICON: {
          if ("layout/social_icon_0".equals(tag)) {
            return new app.databinding.SocialIconBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for social_icon is invalid. Received: " + tag);
        }
        case  LAYOUT_POST_ITEM: {
          if ("layout/post_item_0".equals(tag)) {
            return new app.databinding.PostItemBindingImpl3(component, view);
          }
          throw new IllegalArgumentException("The tag for post_item is invalid. Received: " + tag);
        }
        // PostItemBindingBaseImpl is built for seven layouts: this one and the six from
        // fragment_pager_card through fragment_recipe_detail_carousel_item below.
        case  LAYOUT_POST_ITEM_2: {
          if ("layout/post_item_2_0".equals(tag)) {
            return new app.databinding.PostItemBindingBaseImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for post_item_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_POST_CARD: {
          if ("layout/post_card_0".equals(tag)) {
            return new app.databinding.PostCardBindingBaseImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for post_card is invalid. Received: " + tag);
        }
        case  LAYOUT_IMAGE_LABEL: {
          if ("layout/image_label_0".equals(tag)) {
            return new app.databinding.ImageLabelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for image_label is invalid. Received: " + tag);
        }
        // The same class as image_base's case.
        case  LAYOUT_ROW_ITEM_POST_4: {
          if ("layout/row_item_post_4_0".equals(tag)) {
            return new app.databinding.FrameBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_item_post_4 is invalid. Received: " + tag);
        }
        // The same class as shapeable_image's case.
        case  LAYOUT_ROW_SIMPLE_IMAGE: {
          if ("layout/row_simple_image_0".equals(tag)) {
            return new app.databinding.ShapeImageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_simple_image is invalid. Received: " + tag);
        }
        // The third layout bound by PostDetailBindingImpl.
        case  LAYOUT_USER_ACTIVITY_ITEM: {
          if ("layout/user_activity_item_0".equals(tag)) {
            return new app.databinding.PostDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_activity_item is invalid. Received: " + tag);
        }
        // The same class as navigation_button's case.
        case  LAYOUT_COMPONENT_NAVIGATE_ITEM: {
          if ("layout/component_navigate_item_0".equals(tag)) {
            return new app.databinding.NavigationButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_navigate_item is invalid. Received: " + tag);
        }
        // The same class as author_card's case.
        case  LAYOUT_ITEM_AUTHOR_GRID: {
          if ("layout/item_author_grid_0".equals(tag)) {
            return new app.databinding.AuthorBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for item_author_grid is invalid. Received: " + tag);
        }
        // The first of six consecutive cases that build PostItemBindingBaseImpl, the class
        // post_item_2 also gets.
        case  LAYOUT_FRAGMENT_PAGER_CARD: {
          if ("layout/fragment_pager_card_0".equals(tag)) {
            return new app.databinding.PostItemBindingBaseImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pager_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEM_POST_GRID_DESIGN_2: {
          if ("layout/item_post_grid_design_2_0".equals(tag)) {
            return new app.databinding.PostItemBindingBaseImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_post_grid_design_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_GLOBAL_POST_ITEM: {
          if ("layout/global_post_item_0".equals(tag)) {
            return new app.databinding.PostItemBindingBaseImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for global_post_item is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENT_HOME_POST_ITEM: {
          if ("layout/component_home_post_item_0".equals(tag)) {
            return new app.databinding.PostItemBindingBaseImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_home_post_item is invalid. Received: " + tag);
        }
        case  LAYOUT_HOME_BLOCK_BASIC_ITEM: {
          if ("layout/home_block_basic_item_0".equals(tag)) {
            return new app.databinding.PostItemBindingBaseImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_block_basic_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_RECIPE_DETAIL_CAROUSEL_ITEM: {
          if ("layout/fragment_recipe_detail_carousel_item_0".equals(tag)) {
            return new app.databinding.PostItemBindingBaseImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_recipe_detail_carousel_item is invalid. Received: " + tag);
        }
        // The same class as recycler_binding_2's case.
        case  LAYOUT_FRAGMENT_POST_LIST: {
          if ("layout/fragment_post_list_0".equals(tag)) {
            return new app.databinding.RecyclerListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_post_list is invalid. Received: " + tag);
        }
        // The same class as editor's case.
        case  LAYOUT_FRAGMENT_00D6: {
          if ("layout/fragment_00d6_0".equals(tag)) {
            return new app.databinding.ProfileFollowFullBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_00d6 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_ONBOARDING: {
          if ("layout/fragment_onboarding_0".equals(tag)) {
            return new app.databinding.FragmentOnboardingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_onboarding is invalid. Received: " + tag);
        }
        case  LAYOUT_ON_BOARDING_BASE_FRAGMENT: {
          if ("layout/on_boarding_base_fragment_0".equals(tag)) {
            return new app.databinding.OnBoardingBaseFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for on_boarding_base_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_BASE_DIALOG: {
          if ("layout/base_dialog_0".equals(tag)) {
            return new app.databinding.BaseDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_READY_TO_START_BASE_FRAGMENT: {
          if ("layout/ready_to_start_base_fragment_0".equals(tag)) {
            return new app.databinding.ReadyToStartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ready_to_start_base_fragment is invalid. Received: " + tag);
        }
        // EntryFieldBindingImpl, a class no other layout here gets.
        case  LAYOUT_FRAGMENT_EDIT_PROFILE_LOADING: {
          if ("layout/fragment_edit_profile_loading_0".equals(tag)) {
            return new app.databinding.EntryFieldBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_profile_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_POST_LISTS_MAIN_FRAGMENT: {
          if ("layout/post_lists_main_fragment_0".equals(tag)) {
            return new app.databinding.PostListsMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for post_lists_main_fragment is invalid. Received: " + tag);
        }
        // Bound by AuthorCardBindingImpl, not by the SearchFilterBindingImpl that search_filter
        // gets in the View[] overload.
        case  LAYOUT_SEARCH_FILTER_DIALOG: {
          if ("layout/search_filter_dialog_0".equals(tag)) {
            return new app.databinding.AuthorCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_filter_dialog is invalid. Received: " + tag);
        }
        // Another AuthorCardBindingImpl layout.
        case  LAYOUT_SOLLE_VIK_FRAGMENT: {
          if ("layout/solle_vik_fragment_0".equals(tag)) {
            return new app.databinding.AuthorCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for solle_vik_fragment is invalid. Received: " + tag);
        }
        // ButtonCardBindingImpl, separate from the ButtonRowBindingImpl that button_card gets.
        case  LAYOUT_MIGRATION_FRAGMENT: {
          if ("layout/migration_fragment_0".equals(tag)) {
            return new app.databinding.ButtonCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for migration_fragment is invalid. Received: " + tag);
        }
        // The sixth AuthorCardBindingImpl layout.
        case  LAYOUT_DIALOG_0068: {
          if ("layout/dialog_0068_0".equals(tag)) {
            return new app.databinding.AuthorCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_0068 is invalid. Received: " + tag);
        }
        // RecipeFormBindingImpl, used by this layout only.
        case  LAYOUT_RECIPE_FORM_BINDING: {
          if ("layout/recipe_form_binding_0".equals(tag)) {
            return new app.databinding.RecipeFormBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recipe_form_binding is invalid. Received: " + tag);
        }
        case  LAYOUT_RECIPE_INFO_DIALOG: {
          // A root-only layout, as rating_info_dialog: RecipeInfoDialog adds its views.
          if ("layout/recipe_info_dialog_0".equals(tag)) {
            return new app.databinding.RatingInfoDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recipe_info_dialog is invalid. Received: " + tag);
        }
      }
    }
    // Reached for layouts not in the table and for known layouts without a case here, such as the
    // three bound by the View[] overload.
    return null;
  }

  /**
   * Binds layouts that arrive as several root views. Each binding constructor takes the whole
   * array.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array gives null before any lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is checked; it has to carry the layout's "layout/<name>_0" tag.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Only three layouts have cases here; every single-root layout falls through to return null.
      switch(localizedLayoutId) {
        // AuthorFollowBinding2, built from all the root views.
        case  LAYOUT_AUTHOR_FOLLOW: {
          if ("layout/author_follow_0".equals(tag)) {
            return new app.databinding.AuthorFollowBinding2(component, views);
          }
          throw new IllegalArgumentException("The tag for author_follow is invalid. Received: " + tag);
        }
        // ImageLinearBinding, built from all the root views.
        case  LAYOUT_IMAGE_ROW: {
          if ("layout/image_row_0".equals(tag)) {
            return new app.databinding.ImageLinearBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for image_row is invalid. Received: " + tag);
        }
        // SearchFilterBindingImpl, built from all the root views.
        case  LAYOUT_SEARCH_FILTER: {
          if ("layout/search_filter_0".equals(tag)) {
            return new app.databinding.SearchFilterBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for search_filter is invalid. Received: " + tag);
        }
      }
    }
    // Null for layout ids outside the table and for any layout handled only by the single-view
    // overload.
    return null;
  }

  /**
   * The inverse of the tag checks: maps a tag to its R.layout id, for example "layout/badge_0" to
   * R.layout.badge. Null and unknown tags give 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The HashMap returns null for an unknown tag, which the next line turns into 0 rather than
    // unboxing null.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the variable name for a BR id, such as 4 to "item"; ids with no entry, such as 2 or 5,
   * give null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Adds the data-binding library's base-adapters mapper, so layouts that mapper knows are bound
   * too; the list is sized for its single entry.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class: its table is built when the class is first used, on the first
   * convertBrIdToString call, not when the mapper loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 4 matches the four entries put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      // Id 0 is "_all"; the other three match the comment, item and vm constants in BR.
      sKeys.put(0, "_all");
      sKeys.put(1, "comment");
      sKeys.put(4, "item");
      sKeys.put(7, "vm");
    }
  }

  /**
   * Holder class, built on the first getLayoutId call; it holds the same 276 layouts as
   * INTERNAL_LAYOUT_ID_LOOKUP, keyed by tag instead of resource id.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Initial capacity 276 rounds up to 512 buckets, whose resize threshold at load factor 0.75 is
     * 384, so the 276 puts never trigger a resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(276);

    static {
      // Every key must equal the tag string its layout's getDataBinder case tests, or getLayoutId
      // and getDataBinder disagree about that layout.
      sKeys.put("layout/action_row_0", com.braderel.android.R.layout.action_row);
      sKeys.put("layout/activity_0", com.braderel.android.R.layout.activity);
      sKeys.put("layout/activity_home_0", com.braderel.android.R.layout.activity_home);
      sKeys.put("layout/add_to_book_0", com.braderel.android.R.layout.add_to_book);
      sKeys.put("layout/app_bar_0", com.braderel.android.R.layout.app_bar);
      sKeys.put("layout/app_bar_list_0", com.braderel.android.R.layout.app_bar_list);
      sKeys.put("layout/app_bar_web_0", com.braderel.android.R.layout.app_bar_web);
      sKeys.put("layout/author_0", com.braderel.android.R.layout.author);
      sKeys.put("layout/author_card_0", com.braderel.android.R.layout.author_card);
      // A View[] layout; its tag is looked up here like any other, though only the array overload
      // binds it.
      sKeys.put("layout/author_follow_0", com.braderel.android.R.layout.author_follow);
      sKeys.put("layout/authors_fragment_0", com.braderel.android.R.layout.authors_fragment);
      sKeys.put("layout/authors_page_fragment_0", com.braderel.android.R.layout.authors_page_fragment);
      sKeys.put("layout/badge_0", com.braderel.android.R.layout.badge);
      sKeys.put("layout/book_gallery_0", com.braderel.android.R.layout.book_gallery);
      sKeys.put("layout/bottom_sheet_005b_0", com.braderel.android.R.layout.bottom_sheet_005b);
      sKeys.put("layout/bottom_sheet_0072_0", com.braderel.android.R.layout.bottom_sheet_0072);
      sKeys.put("layout/bottom_sheet_007d_0", com.braderel.android.R.layout.bottom_sheet_007d);
      sKeys.put("layout/button_0", com.braderel.android.R.layout.button);
      sKeys.put("layout/button_card_0", com.braderel.android.R.layout.button_card);
      sKeys.put("layout/button_list2_0", com.braderel.android.R.layout.button_list2);
      sKeys.put("layout/button_list4_0", com.braderel.android.R.layout.button_list4);
      sKeys.put("layout/button_list_base_0", com.braderel.android.R.layout.button_list_base);
      sKeys.put("layout/button_list_base2_0", com.braderel.android.R.layout.button_list_base2);
      sKeys.put("layout/card_item_0", com.braderel.android.R.layout.card_item);
      sKeys.put("layout/card_item_010d_0", com.braderel.android.R.layout.card_item_010d);
      sKeys.put("layout/card_item_0175_0", com.braderel.android.R.layout.card_item_0175);
      sKeys.put("layout/carousel2_0", com.braderel.android.R.layout.carousel2);
      sKeys.put("layout/carousel_0105_0", com.braderel.android.R.layout.carousel_0105);
      sKeys.put("layout/carousel_0158_0", com.braderel.android.R.layout.carousel_0158);
      sKeys.put("layout/category_card_0", com.braderel.android.R.layout.category_card);
      sKeys.put("layout/change_password_0", com.braderel.android.R.layout.change_password);
      sKeys.put("layout/check_box_0", com.braderel.android.R.layout.check_box);
      sKeys.put("layout/checkable_row_0", com.braderel.android.R.layout.checkable_row);
      sKeys.put("layout/chip_base_0", com.braderel.android.R.layout.chip_base);
      sKeys.put("layout/chip_group_0", com.braderel.android.R.layout.chip_group);
      sKeys.put("layout/chip_ingredient_0", com.braderel.android.R.layout.chip_ingredient);
      sKeys.put("layout/chip_item_0", com.braderel.android.R.layout.chip_item);
      sKeys.put("layout/clue_footer_0", com.braderel.android.R.layout.clue_footer);
      sKeys.put("layout/collapsing_header_base_0", com.braderel.android.R.layout.collapsing_header_base);
      sKeys.put("layout/comment_item_0", com.braderel.android.R.layout.comment_item);
      sKeys.put("layout/comment_list_0", com.braderel.android.R.layout.comment_list);
      sKeys.put("layout/comments_fragment_base_0", com.braderel.android.R.layout.comments_fragment_base);
      sKeys.put("layout/constraint_text_0", com.braderel.android.R.layout.constraint_text);
      sKeys.put("layout/content_0", com.braderel.android.R.layout.content);
      sKeys.put("layout/custom_tabs_0", com.braderel.android.R.layout.custom_tabs);
      sKeys.put("layout/detail_base_0", com.braderel.android.R.layout.detail_base);
      sKeys.put("layout/dialog_buttons_0", com.braderel.android.R.layout.dialog_buttons);
      sKeys.put("layout/edit_button_0", com.braderel.android.R.layout.edit_button);
      sKeys.put("layout/edit_form_base_0", com.braderel.android.R.layout.edit_form_base);
      sKeys.put("layout/editor_0", com.braderel.android.R.layout.editor);
      sKeys.put("layout/email_fragment_0", com.braderel.android.R.layout.email_fragment);
      sKeys.put("layout/expandable_comment_0", com.braderel.android.R.layout.expandable_comment);
      sKeys.put("layout/expandable_text_0", com.braderel.android.R.layout.expandable_text);
      sKeys.put("layout/feed_layout_0", com.braderel.android.R.layout.feed_layout);
      // Keyed by the layout name, like the tag test in its case, not by the name of the constant.
      sKeys.put("layout/bottom_dialog_search_results_sort_0", com.braderel.android.R.layout.bottom_dialog_search_results_sort);
      sKeys.put("layout/filter_options_0", com.braderel.android.R.layout.filter_options);
      sKeys.put("layout/filter_panel_0", com.braderel.android.R.layout.filter_panel);
      sKeys.put("layout/follow_item_0", com.braderel.android.R.layout.follow_item);
      sKeys.put("layout/follow_layout_0", com.braderel.android.R.layout.follow_layout);
      sKeys.put("layout/follow_list_0", com.braderel.android.R.layout.follow_list);
      sKeys.put("layout/fragment_auth_0", com.braderel.android.R.layout.fragment_auth);
      sKeys.put("layout/fragment_host_0", com.braderel.android.R.layout.fragment_host);
      sKeys.put("layout/fragment_new_recipe_step1_content_0", com.braderel.android.R.layout.fragment_new_recipe_step1_content);
      sKeys.put("layout/fragment_profile_follow_detail_shimmer_0", com.braderel.android.R.layout.fragment_profile_follow_detail_shimmer);
      sKeys.put("layout/frame_container_0", com.braderel.android.R.layout.frame_container);
      sKeys.put("layout/frequently_asked_questions_0", com.braderel.android.R.layout.frequently_asked_questions);
      sKeys.put("layout/galle_nex_fragment_0", com.braderel.android.R.layout.galle_nex_fragment);
      sKeys.put("layout/guided_text_0", com.braderel.android.R.layout.guided_text);
      sKeys.put("layout/home_0", com.braderel.android.R.layout.home);
      sKeys.put("layout/home_block_item_0", com.braderel.android.R.layout.home_block_item);
      sKeys.put("layout/image_0", com.braderel.android.R.layout.image);
      sKeys.put("layout/image_base_0", com.braderel.android.R.layout.image_base);
      sKeys.put("layout/image_filter_layout_0", com.braderel.android.R.layout.image_filter_layout);
      sKeys.put("layout/image_gallery_0", com.braderel.android.R.layout.image_gallery);
      sKeys.put("layout/image_overlay_0", com.braderel.android.R.layout.image_overlay);
      sKeys.put("layout/image_picker_base_0", com.braderel.android.R.layout.image_picker_base);
      // Also a View[] layout, listed here like the rest.
      sKeys.put("layout/image_row_0", com.braderel.android.R.layout.image_row);
      sKeys.put("layout/image_title_item_0", com.braderel.android.R.layout.image_title_item);
      sKeys.put("layout/indicator_pager_0", com.braderel.android.R.layout.indicator_pager);
      sKeys.put("layout/info_bar_0", com.braderel.android.R.layout.info_bar);
      sKeys.put("layout/info_row_0", com.braderel.android.R.layout.info_row);
      sKeys.put("layout/ingredient_item_0", com.braderel.android.R.layout.ingredient_item);
      sKeys.put("layout/intro_pager_0", com.braderel.android.R.layout.intro_pager);
      sKeys.put("layout/item_0", com.braderel.android.R.layout.item);
      sKeys.put("layout/item_drawer_profile_0", com.braderel.android.R.layout.item_drawer_profile);
      sKeys.put("layout/item_filter_type_chip_0", com.braderel.android.R.layout.item_filter_type_chip);
      sKeys.put("layout/item_follower_shimmer_0", com.braderel.android.R.layout.item_follower_shimmer);
      sKeys.put("layout/item_footer_0", com.braderel.android.R.layout.item_footer);
      sKeys.put("layout/item_header_0064_0", com.braderel.android.R.layout.item_header_0064);
      sKeys.put("layout/item_image_text_0", com.braderel.android.R.layout.item_image_text);
      sKeys.put("layout/item_ingredient_check_0", com.braderel.android.R.layout.item_ingredient_check);
      sKeys.put("layout/item_row_0", com.braderel.android.R.layout.item_row);
      sKeys.put("layout/item_row_011b_0", com.braderel.android.R.layout.item_row_011b);
      sKeys.put("layout/item_taxonomy_0", com.braderel.android.R.layout.item_taxonomy);
      sKeys.put("layout/layout_shimmer_activity_0", com.braderel.android.R.layout.layout_shimmer_activity);
      sKeys.put("layout/layout_shimmer_home_0", com.braderel.android.R.layout.layout_shimmer_home);
      sKeys.put("layout/layout_shimmer_post_list_0", com.braderel.android.R.layout.layout_shimmer_post_list);
      sKeys.put("layout/layout_suggest_recipe_0", com.braderel.android.R.layout.layout_suggest_recipe);
      sKeys.put("layout/like_item_0", com.braderel.android.R.layout.like_item);
      sKeys.put("layout/list2_0", com.braderel.android.R.layout.list2);
      sKeys.put("layout/list_container_0", com.braderel.android.R.layout.list_container);
      sKeys.put("layout/list_fragment_0", com.braderel.android.R.layout.list_fragment);
      sKeys.put("layout/list_screen_0", com.braderel.android.R.layout.list_screen);
      sKeys.put("layout/list_screen2_0", com.braderel.android.R.layout.list_screen2);
      sKeys.put("layout/loading_image_0", com.braderel.android.R.layout.loading_image);
      sKeys.put("layout/log_out_dialog_0", com.braderel.android.R.layout.log_out_dialog);
      sKeys.put("layout/lottie_loader_0", com.braderel.android.R.layout.lottie_loader);
      sKeys.put("layout/main_auth_dialog_0", com.braderel.android.R.layout.main_auth_dialog);
      sKeys.put("layout/main_screen_base_0", com.braderel.android.R.layout.main_screen_base);
      sKeys.put("layout/main_tabs_0", com.braderel.android.R.layout.main_tabs);
      sKeys.put("layout/membership_agreement_base_fragment_0", com.braderel.android.R.layout.membership_agreement_base_fragment);
      sKeys.put("layout/navigation_button_0", com.braderel.android.R.layout.navigation_button);
      sKeys.put("layout/nested_list_0", com.braderel.android.R.layout.nested_list);
      sKeys.put("layout/notification_fragment_0", com.braderel.android.R.layout.notification_fragment);
      sKeys.put("layout/notification_settings_item_0", com.braderel.android.R.layout.notification_settings_item);
      sKeys.put("layout/options_0", com.braderel.android.R.layout.options);
      sKeys.put("layout/permission_dialog_view_base_0", com.braderel.android.R.layout.permission_dialog_view_base);
      sKeys.put("layout/post_card_item_0", com.braderel.android.R.layout.post_card_item);
      sKeys.put("layout/post_detail_0", com.braderel.android.R.layout.post_detail);
      sKeys.put("layout/post_item2_0", com.braderel.android.R.layout.post_item2);
      sKeys.put("layout/post_item4_0", com.braderel.android.R.layout.post_item4);
      sKeys.put("layout/post_item_0129_0", com.braderel.android.R.layout.post_item_0129);
      sKeys.put("layout/post_item_012a_0", com.braderel.android.R.layout.post_item_012a);
      sKeys.put("layout/preparation_step_0", com.braderel.android.R.layout.preparation_step);
      sKeys.put("layout/profile_fragment_0", com.braderel.android.R.layout.profile_fragment);
      sKeys.put("layout/profile_header_0", com.braderel.android.R.layout.profile_header);
      sKeys.put("layout/profile_header3_0", com.braderel.android.R.layout.profile_header3);
      sKeys.put("layout/profile_recipes_tab_fragment_0", com.braderel.android.R.layout.profile_recipes_tab_fragment);
      sKeys.put("layout/progress_0", com.braderel.android.R.layout.progress);
      sKeys.put("layout/progress_item_0114_0", com.braderel.android.R.layout.progress_item_0114);
      sKeys.put("layout/progress_item_0125_0", com.braderel.android.R.layout.progress_item_0125);
      sKeys.put("layout/progress_list_base_0", com.braderel.android.R.layout.progress_list_base);
      sKeys.put("layout/radio_group2_0", com.braderel.android.R.layout.radio_group2);
      sKeys.put("layout/recipe_book_detail_fragment_0", com.braderel.android.R.layout.recipe_book_detail_fragment);
      sKeys.put("layout/recipe_card_0", com.braderel.android.R.layout.recipe_card);
      sKeys.put("layout/recipe_detail3_0", com.braderel.android.R.layout.recipe_detail3);
      sKeys.put("layout/recipe_detail9_0", com.braderel.android.R.layout.recipe_detail9);
      sKeys.put("layout/recipe_detail_comments_0", com.braderel.android.R.layout.recipe_detail_comments);
      sKeys.put("layout/recipe_detail_fragment_0", com.braderel.android.R.layout.recipe_detail_fragment);
      sKeys.put("layout/layout_recipe_detail_tab_0", com.braderel.android.R.layout.layout_recipe_detail_tab);
      sKeys.put("layout/recipe_detail_triers_base_fragment_0", com.braderel.android.R.layout.recipe_detail_triers_base_fragment);
      sKeys.put("layout/recipe_editor_0", com.braderel.android.R.layout.recipe_editor);
      sKeys.put("layout/recipe_header_0", com.braderel.android.R.layout.recipe_header);
      sKeys.put("layout/recipe_list3_0", com.braderel.android.R.layout.recipe_list3);
      sKeys.put("layout/recipe_preparation_0", com.braderel.android.R.layout.recipe_preparation);
      sKeys.put("layout/recipe_rating_0", com.braderel.android.R.layout.recipe_rating);
      sKeys.put("layout/recipe_stepper_0", com.braderel.android.R.layout.recipe_stepper);
      sKeys.put("layout/recycler_0", com.braderel.android.R.layout.recycler);
      sKeys.put("layout/recycler_binding_2_0", com.braderel.android.R.layout.recycler_binding_2);
      sKeys.put("layout/recycler_content_0", com.braderel.android.R.layout.recycler_content);
      sKeys.put("layout/recycler_list_0", com.braderel.android.R.layout.recycler_list);
      sKeys.put("layout/recycler_list_base_0", com.braderel.android.R.layout.recycler_list_base);
      sKeys.put("layout/recycler_toolbar_0", com.braderel.android.R.layout.recycler_toolbar);
      sKeys.put("layout/register_fragment_0", com.braderel.android.R.layout.register_fragment);
      sKeys.put("layout/reply_list_0", com.braderel.android.R.layout.reply_list);
      sKeys.put("layout/report_abuse_base_0", com.braderel.android.R.layout.report_abuse_base);
      sKeys.put("layout/review_item_0", com.braderel.android.R.layout.review_item);
      sKeys.put("layout/review_item2_0", com.braderel.android.R.layout.review_item2);
      sKeys.put("layout/search_bar3_0", com.braderel.android.R.layout.search_bar3);
      sKeys.put("layout/search_bar_014a_0", com.braderel.android.R.layout.search_bar_014a);
      // The third View[] layout.
      sKeys.put("layout/search_filter_0", com.braderel.android.R.layout.search_filter);
      sKeys.put("layout/search_fragment2_0", com.braderel.android.R.layout.search_fragment2);
      sKeys.put("layout/search_list_0", com.braderel.android.R.layout.search_list);
      sKeys.put("layout/search_list2_0", com.braderel.android.R.layout.search_list2);
      sKeys.put("layout/search_prompt_0", com.braderel.android.R.layout.search_prompt);
      sKeys.put("layout/search_recycler_0", com.braderel.android.R.layout.search_recycler);
      sKeys.put("layout/search_results_fragment_0", com.braderel.android.R.layout.search_results_fragment);
      sKeys.put("layout/search_toolbar_0", com.braderel.android.R.layout.search_toolbar);
      sKeys.put("layout/section_content_0", com.braderel.android.R.layout.section_content);
      sKeys.put("layout/section_header_0", com.braderel.android.R.layout.section_header);
      sKeys.put("layout/separator_0", com.braderel.android.R.layout.separator);
      sKeys.put("layout/shapeable_avatar_0", com.braderel.android.R.layout.shapeable_avatar);
      sKeys.put("layout/shapeable_image_0", com.braderel.android.R.layout.shapeable_image);
      sKeys.put("layout/shimmer_list_base_0", com.braderel.android.R.layout.shimmer_list_base);
      sKeys.put("layout/simple_item_0", com.braderel.android.R.layout.simple_item);
      sKeys.put("layout/snippet_two_text_0", com.braderel.android.R.layout.snippet_two_text);
      sKeys.put("layout/statistics_item_0", com.braderel.android.R.layout.statistics_item);
      sKeys.put("layout/stats_0", com.braderel.android.R.layout.stats);
      sKeys.put("layout/stats_item_0", com.braderel.android.R.layout.stats_item);
      sKeys.put("layout/status_panel_0", com.braderel.android.R.layout.status_panel);
      sKeys.put("layout/suggest_recipe_0", com.braderel.android.R.layout.suggest_recipe);
      sKeys.put("layout/suggest_recipe_fragment_0", com.braderel.android.R.layout.suggest_recipe_fragment);
      sKeys.put("layout/suggested_user_item_0", com.braderel.android.R.layout.suggested_user_item);
      sKeys.put("layout/switch_list_0", com.braderel.android.R.layout.switch_list);
      sKeys.put("layout/tab_toolbar_0", com.braderel.android.R.layout.tab_toolbar);
      sKeys.put("layout/tabbed_base_0", com.braderel.android.R.layout.tabbed_base);
      sKeys.put("layout/tabbed_pager_0", com.braderel.android.R.layout.tabbed_pager);
      sKeys.put("layout/tabbed_pager_data_0", com.braderel.android.R.layout.tabbed_pager_data);
      sKeys.put("layout/text_item2_0", com.braderel.android.R.layout.text_item2);
      sKeys.put("layout/text_item3_0", com.braderel.android.R.layout.text_item3);
      sKeys.put("layout/text_labels_base_0", com.braderel.android.R.layout.text_labels_base);
      sKeys.put("layout/text_only_0", com.braderel.android.R.layout.text_only);
      sKeys.put("layout/three_view_base_0", com.braderel.android.R.layout.three_view_base);
      sKeys.put("layout/thumbnail_0", com.braderel.android.R.layout.thumbnail);
      sKeys.put("layout/title_0", com.braderel.android.R.layout.title);
      sKeys.put("layout/toolbar_content_0", com.braderel.android.R.layout.toolbar_content);
      sKeys.put("layout/toolbar_fragment_0", com.braderel.android.R.layout.toolbar_fragment);
      sKeys.put("layout/toolbar_text_0", com.braderel.android.R.layout.toolbar_text);
      sKeys.put("layout/video_player_item_0", com.braderel.android.R.layout.video_player_item);
      sKeys.put("layout/view_name_bio_0", com.braderel.android.R.layout.view_name_bio);
      sKeys.put("layout/view_only_0", com.braderel.android.R.layout.view_only);
      sKeys.put("layout/view_video_block_0", com.braderel.android.R.layout.view_video_block);
      sKeys.put("layout/web_view_0", com.braderel.android.R.layout.web_view);
      sKeys.put("layout/web_view_data_0", com.braderel.android.R.layout.web_view_data);
      sKeys.put("layout/web_view_fragment_0", com.braderel.android.R.layout.web_view_fragment);
      sKeys.put("layout/register_binding_0", com.braderel.android.R.layout.register_binding);
      sKeys.put("layout/edit_user_name_fragment_0", com.braderel.android.R.layout.edit_user_name_fragment);
      sKeys.put("layout/menu_fragment_0", com.braderel.android.R.layout.menu_fragment);
      sKeys.put("layout/hamburger_menu_item_0", com.braderel.android.R.layout.hamburger_menu_item);
      sKeys.put("layout/fragment_inapp_browser_0", com.braderel.android.R.layout.fragment_inapp_browser);
      sKeys.put("layout/recipe_detail_activity_0", com.braderel.android.R.layout.recipe_detail_activity);
      sKeys.put("layout/camera_permission_denied_dialog_0", com.braderel.android.R.layout.camera_permission_denied_dialog);
      sKeys.put("layout/dialog_triers_detail_0", com.braderel.android.R.layout.dialog_triers_detail);
      sKeys.put("layout/dialog_photo_delete_0", com.braderel.android.R.layout.dialog_photo_delete);
      sKeys.put("layout/add_to_book_dialog_0", com.braderel.android.R.layout.add_to_book_dialog);
      sKeys.put("layout/indicator_pager2_0", com.braderel.android.R.layout.indicator_pager2);
      sKeys.put("layout/list_header_base_0", com.braderel.android.R.layout.list_header_base);
      sKeys.put("layout/social_media_fragment_0", com.braderel.android.R.layout.social_media_fragment);
      sKeys.put("layout/delete_account_base_fragment_0", com.braderel.android.R.layout.delete_account_base_fragment);
      sKeys.put("layout/base_fragment_0093_0", com.braderel.android.R.layout.base_fragment_0093);
      sKeys.put("layout/change_username_fragment_0", com.braderel.android.R.layout.change_username_fragment);
      sKeys.put("layout/profile_about_tab_fragment_0", com.braderel.android.R.layout.profile_about_tab_fragment);
      sKeys.put("layout/dialog_subscribe_notification_0", com.braderel.android.R.layout.dialog_subscribe_notification);
      sKeys.put("layout/ixla_lio_base_fragment_0", com.braderel.android.R.layout.ixla_lio_base_fragment);
      sKeys.put("layout/profile_edit_fragment_0", com.braderel.android.R.layout.profile_edit_fragment);
      sKeys.put("layout/item_header_0", com.braderel.android.R.layout.item_header);
      sKeys.put("layout/my_recipes_fragment_0", com.braderel.android.R.layout.my_recipes_fragment);
      sKeys.put("layout/my_recipes_page_base_fragment_0", com.braderel.android.R.layout.my_recipes_page_base_fragment);
      sKeys.put("layout/new_recipe_step3_0", com.braderel.android.R.layout.new_recipe_step3);
      sKeys.put("layout/pelvi_rel_host_fragment_0", com.braderel.android.R.layout.pelvi_rel_host_fragment);
      sKeys.put("layout/pelvi_rel_fragment_0", com.braderel.android.R.layout.pelvi_rel_fragment);
      sKeys.put("layout/dialog_0060_0", com.braderel.android.R.layout.dialog_0060);
      sKeys.put("layout/bottom_sheet_0061_0", com.braderel.android.R.layout.bottom_sheet_0061);
      sKeys.put("layout/bottom_sheet_0069_0", com.braderel.android.R.layout.bottom_sheet_0069);
      sKeys.put("layout/rating_info_dialog_0", com.braderel.android.R.layout.rating_info_dialog);
      sKeys.put("layout/lazy_provider_switch_0154_0", com.braderel.android.R.layout.lazy_provider_switch_0154);
      sKeys.put("layout/home_live_news_fragment_0", com.braderel.android.R.layout.home_live_news_fragment);
      sKeys.put("layout/search_fragment_0", com.braderel.android.R.layout.search_fragment);
      sKeys.put("layout/base_fragment_00b7_0", com.braderel.android.R.layout.base_fragment_00b7);
      sKeys.put("layout/show_notification_dialog_0", com.braderel.android.R.layout.show_notification_dialog);
      sKeys.put("layout/categories_bottom_sheet_0", com.braderel.android.R.layout.categories_bottom_sheet);
      sKeys.put("layout/fragment_0098_0", com.braderel.android.R.layout.fragment_0098);
      sKeys.put("layout/incoming_comments_fragment_0", com.braderel.android.R.layout.incoming_comments_fragment);
      sKeys.put("layout/fragment_history_0", com.braderel.android.R.layout.fragment_history);
      sKeys.put("layout/fragment_about_app_0", com.braderel.android.R.layout.fragment_about_app);
      sKeys.put("layout/fragment_ticket_0", com.braderel.android.R.layout.fragment_ticket);
      sKeys.put("layout/post_item_0", com.braderel.android.R.layout.post_item);
      sKeys.put("layout/post_item_2_0", com.braderel.android.R.layout.post_item_2);
      sKeys.put("layout/post_card_0", com.braderel.android.R.layout.post_card);
      sKeys.put("layout/image_label_0", com.braderel.android.R.layout.image_label);
      sKeys.put("layout/ready_to_start_base_fragment_0", com.braderel.android.R.layout.ready_to_start_base_fragment);
      sKeys.put("layout/social_icon_0", com.braderel.android.R.layout.social_icon);
      sKeys.put("layout/row_item_post_4_0", com.braderel.android.R.layout.row_item_post_4);
      sKeys.put("layout/row_simple_image_0", com.braderel.android.R.layout.row_simple_image);
      sKeys.put("layout/user_activity_item_0", com.braderel.android.R.layout.user_activity_item);
      sKeys.put("layout/component_navigate_item_0", com.braderel.android.R.layout.component_navigate_item);
      sKeys.put("layout/item_author_grid_0", com.braderel.android.R.layout.item_author_grid);
      sKeys.put("layout/fragment_pager_card_0", com.braderel.android.R.layout.fragment_pager_card);
      sKeys.put("layout/item_post_grid_design_2_0", com.braderel.android.R.layout.item_post_grid_design_2);
      sKeys.put("layout/global_post_item_0", com.braderel.android.R.layout.global_post_item);
      sKeys.put("layout/component_home_post_item_0", com.braderel.android.R.layout.component_home_post_item);
      sKeys.put("layout/home_block_basic_item_0", com.braderel.android.R.layout.home_block_basic_item);
      sKeys.put("layout/fragment_recipe_detail_carousel_item_0", com.braderel.android.R.layout.fragment_recipe_detail_carousel_item);
      sKeys.put("layout/fragment_post_list_0", com.braderel.android.R.layout.fragment_post_list);
      sKeys.put("layout/fragment_00d6_0", com.braderel.android.R.layout.fragment_00d6);
      sKeys.put("layout/fragment_onboarding_0", com.braderel.android.R.layout.fragment_onboarding);
      sKeys.put("layout/on_boarding_base_fragment_0", com.braderel.android.R.layout.on_boarding_base_fragment);
      sKeys.put("layout/base_dialog_0", com.braderel.android.R.layout.base_dialog);
      sKeys.put("layout/fragment_edit_profile_loading_0", com.braderel.android.R.layout.fragment_edit_profile_loading);
      sKeys.put("layout/post_lists_main_fragment_0", com.braderel.android.R.layout.post_lists_main_fragment);
      sKeys.put("layout/search_filter_dialog_0", com.braderel.android.R.layout.search_filter_dialog);
      sKeys.put("layout/solle_vik_fragment_0", com.braderel.android.R.layout.solle_vik_fragment);
      sKeys.put("layout/migration_fragment_0", com.braderel.android.R.layout.migration_fragment);
      sKeys.put("layout/dialog_0068_0", com.braderel.android.R.layout.dialog_0068);
      sKeys.put("layout/recipe_form_binding_0", com.braderel.android.R.layout.recipe_form_binding);
      // Last key; recipe_info_dialog resolves to its own resource id even though its case builds
      // the same binding class as rating_info_dialog.
      sKeys.put("layout/recipe_info_dialog_0", com.braderel.android.R.layout.recipe_info_dialog);
    }
  }
}
