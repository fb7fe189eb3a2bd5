package app.profile

/** A state of the profile screen: the loaded profile, or cleared after a block. */
interface ViewState
