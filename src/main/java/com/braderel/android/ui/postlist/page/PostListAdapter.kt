package com.braderel.android.ui.postlist.page

/**
 * Holds the post list styles; the adapter itself is app.postlist.PostListAdapter, and
 * app.postlist.PostStyleParser picks a style by its type.
 */
class PostListAdapter {

    enum class Style(val type: String) {
        STYLE1("style1"),
        STYLE2("style2"),
    }
}
