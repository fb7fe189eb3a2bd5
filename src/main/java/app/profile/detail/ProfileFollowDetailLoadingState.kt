package app.profile.detail

/** The follower/following page while a page of users is loading. */
object ProfileFollowDetailLoadingState : ProfileFollowDetailPageState
