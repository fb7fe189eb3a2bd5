/*
 * Navigation directions for the in-app browser action. They put a possibly null url under the key
 * "url" in a fresh Bundle each time arguments is read. Equality and hashing depend only on the
 * url, and a null url hashes to 0.
 */
package app.di2

import android.os.Bundle
import androidx.navigation.NavDirections
import com.braderel.android.R

class InAppBrowserDirections(private val url: String?) : NavDirections {
    override val actionId = R.id.toGlobalInAppBrowserFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("url", this.url)
            return result
        }

    override fun hashCode(): Int {
        return this.url?.hashCode() ?: 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InAppBrowserDirections) return false
        if (this.url != other.url) return false
        return true
    }

    override fun toString(): String {
        return "ToGlobalInAppBrowserFragment(url=" + this.url + ")"
    }
}
