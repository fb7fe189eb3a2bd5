package com.braderel.domain.model

/**
 * A tab of a pager: its localized text, the name and id the server gives it, and its order.
 */
data class TabButton(
    val localizedText: String?,
    val serverName: String?,
    val order: Int?,
    val serverId: String?,
) {
    /** The names the tab configuration reads: the shown text, the tab's tag and its icon. */
    val label: String? get() = localizedText
    val field: String? get() = serverName
    val icon: String? get() = serverId
}
