/*
 * Describes the navigation action to the users destination with one optional filter string, which
 * is stored under the key filter in a fresh Bundle on each read.
 */
package app.search.ui

import android.os.Bundle
import androidx.navigation.NavDirections
import com.braderel.android.R

class ActionToUsersFragment(val filter:String?) : NavDirections {
    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("filter", this.filter)
            return result
        }

    override val actionId: Int = R.id.action_to_users

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != javaClass) return false

        other as ActionToUsersFragment

        if (filter != other.filter) return false

        return true
    }

    override fun hashCode(): Int {
        // A null filter hashes to 0, which matches equals treating two null filters as equal.
        return filter?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "ToUsersFragment(filter=$filter)"
    }
}
