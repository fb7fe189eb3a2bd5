package app.sollevik

/**
 * What the server-driven screen shows: its blocks (SuccessState) or an error message (ErrorState).
 */
interface SolleVikState
