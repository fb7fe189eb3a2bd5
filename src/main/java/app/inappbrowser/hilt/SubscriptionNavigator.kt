/*
 * Returns the subscription navigation directions for a source from DefaultsHolder.defaultInstance;
 * the constructor argument is ignored.
 */
package app.inappbrowser.hilt

import androidx.navigation.NavDirections
import app.di2.DefaultsHolder

class SubscriptionNavigator(@Suppress("UNUSED_PARAMETER") marker: Any?) {

    fun toGlobalSubscriptionFragment(source: String): NavDirections {
        return DefaultsHolder.defaultInstance.toGlobalSubscriptionFragment(source)
    }

}
