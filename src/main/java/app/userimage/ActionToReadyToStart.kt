/*
 * Carries the three arguments of one navigation action and packs them into a fresh Bundle under
 * fixed keys each time arguments is read; value-based equals and hashCode make two actions with
 * the same arguments compare equal.
 */
package app.userimage

import android.os.Bundle
import androidx.navigation.NavDirections
import com.braderel.android.R

class ActionEditUserNameFragmentToReadyToStartFragment(
        val userNameArg: String,
        val avatarResponseArg: String?,
        val returnDestinationArg: Int
) : NavDirections {
    override val actionId: Int
        get() = R.id.actionEditUserNameFragmentToReadyToStartFragment

    override val arguments: Bundle
        get() = Bundle().apply {
            // These key strings are what the receiving side looks up, so they must stay in step
            // with its argument names; a null avatar is stored as a null string entry.
            putString("userNameArg", userNameArg)
            putString("avatarResponseArg", avatarResponseArg)
            putInt("returnDestinationArg", returnDestinationArg)
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionEditUserNameFragmentToReadyToStartFragment) return false


        if (userNameArg != other.userNameArg) return false
        if (avatarResponseArg != other.avatarResponseArg) return false
        if (returnDestinationArg != other.returnDestinationArg) return false

        return true
    }

    override fun hashCode(): Int {
        var result = userNameArg.hashCode()
        // A null avatar contributes 0; for example ("a", null, 5) gives 97, then 31*97+0 = 3007,
        // then 31*3007+5 = 93222.
        result = 31 * result + (avatarResponseArg?.hashCode() ?: 0)
        result = 31 * result + returnDestinationArg
        return result
    }

    override fun toString(): String {
        return "ActionEditUserNameFragmentToReadyToStartFragment(userNameArg=$userNameArg, avatarResponseArg=$avatarResponseArg, returnDestinationArg=$returnDestinationArg)"
    }
}
