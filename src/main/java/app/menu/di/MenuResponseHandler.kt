/*
 * Acts as a callback that routes values into a MenuFragment, with its path fixed by the kind given
 * at construction. Both paths end in owner.updateDynamicData. The response path first passes any
 * premium data to the premium state manager.
 */
package app.menu.di

import app.notifications3.DynamicDataUpdate
import app.notifications3.Event
import com.braderel.android.ui.menu.MenuFragment
import com.braderel.android.utils.premiumstate.PremiumStateManagerImpl
import com.braderel.domain.model.response.HomePageDynamicDataResponse

// Kind 0 handles a fetched dynamic data response, any other kind an event from the event bus.
class MenuResponseHandler(
    private val owner: MenuFragment,
    private val kind: Int
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                // A null or any other type throws here, so kind 0 must be wired only to a source
                // of HomePageDynamicDataResponse.
                val response = value as HomePageDynamicDataResponse
                val premium = response.premiumResponse
                if (premium != null) {
                    (owner.premiumStateManager as PremiumStateManagerImpl).updatePaywallData(premium)
                }
                owner.updateDynamicData(response)
            }

            else -> {
                val event = value as Event
                if (event is DynamicDataUpdate) {
                    owner.updateDynamicData(event.data)
                }
            }
        }
    }
}
