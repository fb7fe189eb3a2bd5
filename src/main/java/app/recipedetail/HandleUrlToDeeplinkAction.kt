package app.recipedetail

import deeplink.DeeplinkTarget

class HandleUrlToDeeplinkAction(val urlToDeeplink: DeeplinkTarget) : NavigationAction() {

    /**
     * Equality and hashing both delegate to DeeplinkTarget, so they stay consistent with its own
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
