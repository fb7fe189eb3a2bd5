/*
 * Its URL path is passed as urlPath to the dynamic screen.
 */
package app.deeplink

data class SolleVik(
    val urlPath: String
) : DeeplinkType()
