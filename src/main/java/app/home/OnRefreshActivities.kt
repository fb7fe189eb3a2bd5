/*
 * Singleton view event asking the home screen to refresh activities.
 */
package app.home

data object OnRefreshActivities : HomeViewEvent()
