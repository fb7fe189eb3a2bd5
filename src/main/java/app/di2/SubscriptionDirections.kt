/*
 * Navigation directions for the subscription screen action, putting an optional url under "url" in
 * a new Bundle each time arguments is read. These directions have the same shape as
 * InAppBrowserDirections, but equality also checks the class, so the two never compare equal.
 */
package app.di2

import android.os.Bundle
import androidx.navigation.NavDirections
import com.braderel.android.R

class SubscriptionDirections(private val url: String?) : NavDirections {
    override val actionId = R.id.toGlobalSubscriptionFragment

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
        if (other !is SubscriptionDirections) return false
        if (this.url != other.url) return false
        return true
    }

    override fun toString(): String {
        return "ToGlobalSubscriptionFragment(url=" + this.url + ")"
    }
}
