/*
 * Single paywall-view event with no parameters, so it sends the base class's empty bundle.
 */
package app.analytics

internal data object PremiumPaywallView : AnalyticsEvent("premium_paywall_view")
