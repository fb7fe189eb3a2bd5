package app.ui.suggestrecipe

import kotlin.jvm.internal.DefaultConstructorMarker

/** Empty holder that SuggestRecipeConstants keeps one instance of; the parameter only marks the synthetic constructor. */
class NavigationEvent(marker: DefaultConstructorMarker?)
