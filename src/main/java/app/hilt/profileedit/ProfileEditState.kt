package app.hilt.profileedit

/** A state of the profile edit screen: loading, or the loaded profile. */
interface ProfileEditState
