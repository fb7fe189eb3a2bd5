/*
 * Unrecognized deeplink string; the handler logs it, then forwards it.
 */
package app.deeplink

data class Unsupported(
    override val deeplink: String
) : DeeplinkType()
