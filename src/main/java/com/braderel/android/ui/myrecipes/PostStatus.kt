package com.braderel.android.ui.myrecipes

/**
 * The state of one of the user's recipes, as the tabs of My recipes name it ("pending", "draft",
 * "publish"). NOT_DEFINED stands for any other tab key.
 */
enum class PostStatus(val key: String) {
    PENDING("pending"),
    DRAFT("draft"),
    PUBLISHED("publish"),
    NOT_DEFINED("");

    companion object {
        fun fromKey(key: String?): PostStatus = entries.firstOrNull { it.key == key } ?: NOT_DEFINED
    }
}
