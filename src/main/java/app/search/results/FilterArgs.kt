package app.search.results

import kotlin.jvm.internal.DefaultConstructorMarker

/** Empty holder that FilterArgsHolder keeps one instance of; the parameter only marks the synthetic constructor. */
class FilterArgs(marker: DefaultConstructorMarker?)
