package app.profile.detail

/** The follower/following page's empty states. */
enum class ProfileFollowDetailMessages : ProfileFollowDetailPageState {
    EMPTY_LIST,
    NO_SEARCH_RESULT
}
