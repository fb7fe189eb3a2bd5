package com.braderel.android.utils.inappmessaging

/**
 * The in-app messaging trigger events; event is the name handed to Firebase.
 */
enum class InAppMessagingEvents(val event: String)
