/*
 * Analytics events carry a fixed name; subclasses override toBundle to add parameters.
 */
package app.analytics

import android.os.Bundle

sealed class AnalyticsEvent(val name: String) {

    open fun toBundle(): Bundle {
        return Bundle()
    }
}
