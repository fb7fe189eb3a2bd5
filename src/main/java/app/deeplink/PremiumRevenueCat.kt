/*
 * Deeplink with no arguments; the handler navigates straight to the paywall.
 */
package app.deeplink

data object PremiumRevenueCat : DeeplinkType()
