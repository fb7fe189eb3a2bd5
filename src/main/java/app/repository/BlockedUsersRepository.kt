package app.repository

import com.braderel.android.ApplicationClass

/**
 * The ids of the users the user has blocked, as ApplicationClass keeps them (saveBlockedUserId)
 * under "blockedUserIds" in the app's shared preferences.
 */
class BlockedUsersRepository {

    /** The blocked user ids; an id that is not a number is left out. */
    fun getBlockedUsers(): List<Int> =
        ApplicationClass.getmSharedPrefs(ApplicationClass.getContext())
            .getStringSet("blockedUserIds", emptySet())
            .orEmpty()
            .mapNotNull { it.toIntOrNull() }
}
