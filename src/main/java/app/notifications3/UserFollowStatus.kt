package app.notifications3

/**
 * Event pairing a user id string with a follow flag; data class equality compares both.
 */
data class UserFollowStatus(
    val id: String,
    val isFollow: Boolean
) : Event()
