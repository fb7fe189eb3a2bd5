package app.deeplink

import android.net.Uri

/**
 * Turns a deep link string into the DeeplinkType that DeeplinkHandler navigates by. App links use
 * the nytapp:// scheme: the host names the target, and links the parser does not single out are
 * matched against the navigation graph's deep links. Anything else is unsupported.
 */
object DeeplinkParser {

    private const val SCHEME = "nytapp"

    fun parse(deeplink: String): DeeplinkType {
        val uri = Uri.parse(deeplink)
        if (uri.scheme != SCHEME) {
            return Unsupported(deeplink)
        }
        val segments = uri.pathSegments
        return when (uri.host) {
            "list-posts" -> PostList(deeplink)
            "post" -> {
                val postId = segments.getOrNull(0)?.toIntOrNull() ?: return Unsupported(deeplink)
                // As a card tap: no comment 0, no photo -1.
                PostDetail(uri, postId, idAfter(segments, "comments", 0), idAfter(segments, "photos", -1))
            }
            "search" -> Search(deeplink)
            "in-app-browser" -> InAppBrowser(deeplink.substringAfter("$SCHEME://in-app-browser/"))
            "in-app-browser-modal" -> InAppBrowserModal(deeplink.substringAfter("$SCHEME://in-app-browser-modal/"))
            "external-browser" -> ExternalBrowser(deeplink)
            "sollevik" -> SolleVik(deeplink.substringAfter("$SCHEME://sollevik/"))
            "subscription" -> Subscription(deeplink.substringAfter("$SCHEME://subscription/"))
            "notification-settings" -> NotificationSettings
            "premium" -> if (segments.firstOrNull() == "support") PremiumRevenueCatSupport else PremiumRevenueCat
            "pelvirel" -> if (segments.firstOrNull() == "following") PelviRelFollowing(deeplink) else PelviRel(deeplink)
            else -> GraphHandle(uri)
        }
    }

    /**
     * The id that follows the given path segment: none when the link has no such segment, -1 when
     * the segment has no id (post/{id}/comments: the comments tab, no comment first).
     */
    private fun idAfter(segments: List<String>, name: String, none: Int): Int {
        val index = segments.indexOf(name)
        if (index < 0) return none
        return segments.getOrNull(index + 1)?.toIntOrNull() ?: -1
    }
}
