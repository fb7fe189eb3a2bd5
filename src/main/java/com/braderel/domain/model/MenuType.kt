package com.braderel.domain.model

/**
 * The hamburger menu's item kinds. MenuTypeOrdinalMap indexes up to ordinal 18, so there are 19.
 */
enum class MenuType {
    PROFILE,
    MY_RECIPES,
    NOTIFICATIONS,
    RECIPE_BOOKS,
    HISTORY,
    INCOMING_COMMENTS,
    COMMENTS_MADE,
    AUTHORS,
    SOCIAL_MEDIA,
    NOTIFICATION_SETTINGS,
    CHANGE_LANGUAGE,
    BLOCKED_USERS,
    CONTACT,
    FREQUENTLY_ASKED_QUESTIONS,
    MEMBERSHIP_AGREEMENT,
    ACCOUNT_SETTING,
    ABOUT_APP,
    PREMIUM,
    LOG_OUT
}
