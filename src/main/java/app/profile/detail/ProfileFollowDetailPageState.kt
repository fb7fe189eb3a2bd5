package app.profile.detail

/** What the follower/following page shows: a list page, a message, or the loading state. */
interface ProfileFollowDetailPageState
