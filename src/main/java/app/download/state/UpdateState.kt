package app.download.state

/**
 * Base of the update states. Abstract rather than sealed, since one state (Downloading) is Java.
 */
abstract class UpdateState
