/*
 * Holds a Uri that the handler navigates to directly through the graph.
 */
package app.deeplink

import android.net.Uri

data class GraphHandle(
    val uri: Uri
) : DeeplinkType()
