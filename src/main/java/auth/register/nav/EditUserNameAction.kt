/*
 * Wraps a user name and a return-destination id as a navigation action. The arguments bundle is
 * rebuilt on every read. Equality and hashing use both values, so two actions with the same pair
 * compare equal.
 */
package auth.register.nav

import android.os.Bundle
import androidx.navigation.NavDirections
import com.braderel.android.R

class EditUserNameAction(
    val userName: String,
    val returnDestinationArg: Int
) : NavDirections {
    /**
     * Resource id of the navigation action this object fires.
     */
    override val actionId: Int = R.id.action_registerFragment_to_editUserNameFragment

    /**
     * @return the arguments passed along with the navigation action
     */
    override val arguments: Bundle
        get() {
            // A fresh Bundle is built on each access, so a caller that changes one does not affect
            // later reads.
            val result = Bundle()
            result.putString("userName", this.userName)
            result
                .putInt("returnDestinationArg", this.returnDestinationArg)
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EditUserNameAction) return false
        if (userName != other.userName) return false
        if (returnDestinationArg != other.returnDestinationArg) return false

        return true
    }

    override fun hashCode(): Int {
        var result = userName.hashCode()
        result = 31 * result + returnDestinationArg

        return result
    }

    override fun toString() =
        "ActionRegisterFragmentToEditUserNameFragment(userName=$userName, returnDestinationArg=$returnDestinationArg)"
}
