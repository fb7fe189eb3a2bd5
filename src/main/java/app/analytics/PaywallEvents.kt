package app.analytics

// The paywall's events under the names the paywall screen uses.
internal typealias PaywallSubscribeEvent = PremiumPaywallSubscribe

internal typealias PaywallViewEvent = PremiumPaywallView
