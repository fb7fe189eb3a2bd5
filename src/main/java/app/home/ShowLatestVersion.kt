/*
 * View event carrying the latest version and the forced version, either possibly null.
 */
package app.home

data class ShowLatestVersion(
    val version: Int?,
    val forceVersion: Int?
) : HomeViewEvent()
