package com.braderel.android.utils

import com.braderel.android.R

/** The drawable shown for a social account, found by its title. */
enum class SocialIcons(val title: String, val icon: Int) {
    FACEBOOK("facebook", R.drawable.ic_share_facebook),
    TWITTER("twitter", R.drawable.ic_share_twitter);

    companion object {
        @JvmStatic
        fun of(title: String?): Int =
            values().find { it.title == title }?.icon ?: R.drawable.ic_link_24dp
    }
}
