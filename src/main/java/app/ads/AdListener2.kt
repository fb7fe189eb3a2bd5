package app.ads

/**
 * Told once the AppView response has been processed: ads are ready to display, or there are none.
 */
interface AdListener2 {

    fun adsReadyToDisplay()

    fun adsFailed()
}
