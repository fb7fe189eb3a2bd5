/*
 * Deeplink with no arguments that opens the paywall support destination.
 */
package app.deeplink

data object PremiumRevenueCatSupport : DeeplinkType()
