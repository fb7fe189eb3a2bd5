/*
 * Deeplink with no arguments; the handler opens notification settings directly.
 */
package app.deeplink

data object NotificationSettings : DeeplinkType()
