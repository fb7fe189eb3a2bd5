package com.braderel.android.utils.inappmessaging

/**
 * In-app messaging trigger events; event is the name handed to Firebase In-App Messaging.
 */
enum class InAppMessagingEvents(val event: String)
