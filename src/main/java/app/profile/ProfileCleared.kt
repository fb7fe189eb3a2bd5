package app.profile

/** The profile screen's state after the viewed user was blocked. */
object ProfileCleared : ProfileUiState
