package app.profile2

/** A state of a profile recipes tab (ProfileRecipesViewModel.uiState). */
interface TabDescriptor
