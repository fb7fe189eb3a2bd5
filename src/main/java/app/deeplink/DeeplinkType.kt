/*
 * Sealed base of every deeplink kind; deeplink stays null unless overridden.
 */
package app.deeplink

public sealed class DeeplinkType(
    public open val deeplink: String? = null
)
