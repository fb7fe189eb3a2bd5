/*
 * Maps each block kind to the type string used for it in the API's JSON. The companion holds one
 * shared BlockTypeValidator instance.
 */
package com.braderel.domain.model.apienums

import model.types.BlockTypeValidator

/**
 * value is the block's type string in the API's JSON.
 */
enum class BlockTypes(val value: String) {
    /**
     * Each value string is distinct, so a type string matches at most one constant.
     */
    AD("ad"),
    ANNOUNCEMENT("announcement"),
    AUTHORS_SLIDE_TYPE_1("authors_slide_type_1"),
    HOME_HTML_CONTENT("home_html_content"),
    HOME_PAGE_INGREDIENTS("home_page_ingredients"),
    LISTED_POST("listed_post"),
    NAVIGATION_ITEM("navigation_item"),
    POSTS_SLIDER_2("posts_slider_2"),
    POSTS_SLIDE_1("posts_slide_1"),
    POST_AFTER_PREPARATION("post_after_preparation"),
    POST_AUTHOR("post_author"),
    POST_COMMENTS("post_comments"),
    POST_DETAIL_INFO("post_detail_info"),
    POST_DETAIL_INFO_2("post_detail_info_2"),
    POST_HTML_CONTENT("post_html_content"),
    POST_IMAGES("post_images"),
    POST_INGREDIENTS_V2("post_ingredients_v2"),
    POST_LIST_TYPE_1("post_list_type_1"),
    POST_MAIN_MEDIA("post_main_media"),
    POST_PREPARATION("post_preparation"),
    POST_RELATEDS("post_relateds"),
    POST_RELATED_ITEM("post_related_item"),
    POST_TAGS("post_tags"),
    POST_USER_NOTE("post_user_note"),
    POST_USER_PHOTOS("post_user_photos"),
    SEPARATOR("separator"),
    SIMPLE_HTML_CONTENT("simple_html_content"),
    SLIDER_ITEM("slider_item"),
    USER_ACTIVITIES("user_activities"),
    WHAT_TO_COOK_TODAY("what_to_cook_today");

    companion object {
        /**
         * Created once, when the companion object is first initialized, and shared by every
         * caller.
         */
        val blockTypeMatcher = BlockTypeValidator()
    }
}
