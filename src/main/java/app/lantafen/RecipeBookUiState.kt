package app.lantafen

import kotlin.jvm.internal.DefaultConstructorMarker

/**
 * Base of the screen states. It is open to the Java ShowIndicator state, so it is not sealed; the
 * parameter only marks the synthetic constructor that subclass calls.
 */
abstract class RecipeBookUiState(marker: DefaultConstructorMarker? = null)
