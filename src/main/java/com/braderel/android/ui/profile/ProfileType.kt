package com.braderel.android.ui.profile

/** Whether the profile on screen is the signed-in user's own or someone else's. */
enum class ProfileType {
    MY_PROFILE,
    OTHER
}
