package app.search.ui

import kotlin.jvm.internal.DefaultConstructorMarker

/** Empty holder that SearchDefaults keeps one instance of; the parameter only marks the synthetic constructor. */
class SearchDefaultsCompanion(marker: DefaultConstructorMarker?)
