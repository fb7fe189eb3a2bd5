/*
 * Raw deeplink string that the handler hands unchanged to the callback.
 */
package app.deeplink

data class PelviRel(
    override val deeplink: String
) : DeeplinkType()
