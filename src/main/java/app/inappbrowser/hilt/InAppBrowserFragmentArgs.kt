/*
 * Carries an optional url navigation argument with value-based equality. fromBundle reads the
 * "url" key, which is null when absent. Two instances are equal when both urls are null or when
 * the strings are equal. hashCode is url's hash, or 0 for null, so equal instances hash alike.
 */
package app.inappbrowser.hilt

import android.os.Bundle
import androidx.navigation.NavArgs

class InAppBrowserFragmentArgs(val url: String?) : NavArgs {
    companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): InAppBrowserFragmentArgs {
            return InAppBrowserFragmentArgs(bundle.getString("url"))
        }
    }
    
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        val that: InAppBrowserFragmentArgs = other as InAppBrowserFragmentArgs
        // Returns false only when exactly one url is null or the two strings differ.
        return if (if (url != null) url != that.url else that.url != null) false else true
    }
    
    override fun hashCode(): Int {
        var result: Int = 0
        // With a zero start, 31 * 0 adds nothing, so the result is just the url hash or 0.
        result = 31 * result + (if (url != null) {
            url.hashCode()
        } else {
            0
        })
        return result
    }
    
    override fun toString(): String {
        return "InAppBrowserFragmentArgs(url=$url)"
    }
}
