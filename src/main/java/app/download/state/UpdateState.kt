package app.download.state

/**
 * Sealed, so subclasses stay in this package and module, and `when` over states can be exhaustive.
 */
sealed class UpdateState
