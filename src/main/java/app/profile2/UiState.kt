package app.profile2

/** A profile recipes tab state during which no further page is requested. */
interface UiState : TabDescriptor
