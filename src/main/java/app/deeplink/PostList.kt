/*
 * Its deeplink string is sent as postListDeepLink to the nested list.
 */
package app.deeplink

data class PostList(
    override val deeplink: String
) : DeeplinkType()
