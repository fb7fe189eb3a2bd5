/*
 * Describes the navigation action from the main auth screen to user-name editing, along with the
 * two values it carries. The arguments getter builds a new Bundle on every read. equals, hashCode
 * and toString all go by userName and returnDestination, so two instances holding the same pair
 * compare equal.
 */
package app.auth.nav

import android.os.Bundle
import androidx.navigation.NavDirections
import com.braderel.android.R

val actionId: Int = R.id.action_mainAuthFragment_to_editUserNameFragment

class ActionMainAuthToEditUserName(
    public val userName: String,
    public val returnDestination:  Int
) : NavDirections {
    public override val actionId: Int = app.auth.nav.actionId

    public override val arguments: Bundle
        @SuppressWarnings(value = ["CheckResult"])
        get() {
            val result = Bundle()
            result.putString("userName", this.userName)
            // The key is "returnDestinationArg", not the property name, so the receiving side must
            // read that key.
            result.putInt("returnDestinationArg", this.returnDestination)
            return result
        }

    public override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other == null || other::class != this::class) {
            return false
        }
        other as ActionMainAuthToEditUserName
        if (this.userName != other.userName) {
            return false
        }
        if (this.returnDestination != other.returnDestination) {
            return false
        }
        return true
    }

    public override fun hashCode(): Int {
        var result = this.userName.hashCode()
        result = 31 * result + this.returnDestination.hashCode()
        return result
    }

    public override fun toString(): String =
            "ActionMainAuthFragmentToEditUserNameFragment(userName=$userName, returnDestinationArg=$returnDestination)"
}
