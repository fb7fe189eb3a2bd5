package app.callbacks5

/**
 * A home block that can hand its view URL to a reporter.
 */
interface BackPressedCallback {
    fun sendViewUrl(onViewUrl: (Any?) -> Unit)
}
