package app.callbacks

/** A state of the users list (UsersSuccessState). */
interface BackPressedCallback
