package ui.newrecipe

import kotlin.jvm.internal.DefaultConstructorMarker

// Stateless holder; the marker parameter is never read.
class DefaultArgsMarker {
    /**
     * Accepts null, so a caller can pass no marker.
     */
    constructor(marker: DefaultConstructorMarker?) {}
}
