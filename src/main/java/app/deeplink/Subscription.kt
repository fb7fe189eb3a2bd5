/*
 * URL passed as the url argument to the subscription destination.
 */
package app.deeplink

data class Subscription(
    val url: String
) : DeeplinkType()
