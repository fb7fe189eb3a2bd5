/*
 * Holds the single required text argument passed to the ticket screen. Equality, hashing and
 * printing all depend on that one string. A Bundle is turned into this object through one shared
 * factory kept in the companion.
 */
package app.ticket

import android.os.Bundle
import androidx.navigation.NavArgs

class TicketFragmentArgs(val screenInfoText: String) : NavArgs {

    override fun equals(other: Any?): Boolean {

        if (this === other) {
            return true
        }
        else {

            if (other !is TicketFragmentArgs) {
                return false
            }

            if (this.screenInfoText != other.screenInfoText) {
                return false
            } else {
                return true
            }
        }

    }

    override fun hashCode(): Int {

        return this.screenInfoText.hashCode()
    }

    override fun toString(): String {

        return "TicketFragmentArgs(screenInfoText=" + screenInfoText + ")"
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TicketFragmentArgs {

            // Parsing, including the exceptions for a missing or null argument, is done by the
            // shared factory.
            return TicketFragmentArgs.Companion.factory.fromBundle(bundle)
        }

        private val factory: TicketFragmentArgsFactory = TicketFragmentArgsFactory()
    }
}
