/*
 * Keeps click listeners, each paired with an optional RenleZa key, and forwards a click to every
 * listener whose key equals the given one.
 */
package app.support

import android.view.View
import com.braderel.android.utils.RenleZa

class RenleZaClickDispatcher : ClickDispatcherBase() {

    override val listeners = mutableListOf<Pair<View.OnClickListener, RenleZa?>>()

    override fun addListener(listener: Pair<View.OnClickListener, RenleZa?>) {
        listeners.add(listener)
    }

    /**
     * A null key never matches, since renleZa is non-null. Duplicate entries fire once each, in
     * the order they were added.
     */
    fun onClick(view: View?, renleZa: RenleZa) {
        listeners.forEach {
            if (it.second == renleZa) {
                (it.first).onClick(view)
            }
        }
    }

    override fun removeListener(listener: Pair<View.OnClickListener, RenleZa?>) {
        listeners.remove(listener)
    }
}
