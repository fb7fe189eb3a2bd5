package com.braderel.android.core.events

/**
 * The navigation requests that BaseViewModel sends and BaseFragment carries out.
 */
sealed interface NavigationEvent
