package app.profile

/** A state of the profile screen: the loaded profile (ProfileState) or cleared after a block (ProfileCleared). */
sealed interface ProfileUiState : ViewState
