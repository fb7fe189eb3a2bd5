package app.recipedetail

import app.inappbrowser.hilt.UrlToDeeplink

class HandleUrlToDeeplinkAction(val urlToDeeplink: UrlToDeeplink) : NavigationAction() {

    /**
     * Equality and hashing both delegate to UrlToDeeplink, so they stay consistent with its own
     * equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HandleUrlToDeeplinkAction) return false

        if (urlToDeeplink != other.urlToDeeplink) return false

        return true
    }

    override fun hashCode(): Int {
        return urlToDeeplink.hashCode()
    }

    override fun toString(): String {
        return "HandleUrlToDeeplink(urlToDeeplink=$urlToDeeplink)"
    }
}
