package readytostart

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Navigation arguments for ReadyToStartFragment.
 *
 * @property userNameArg The user's name.
 * @property avatarResponseArg The avatar response, or null if not provided.
 * @property returnDestinationArg The destination to return to.
 */
class ReadyToStartFragmentArgs(
    val userNameArg: String,
    val avatarResponseArg: String?,
    val returnDestinationArg: Int
) : NavArgs {

    /**
     * One shared stateless factory serves every fromBundle call.
     */
    companion object {
        private val factory = ReadyToStartFragmentArgsFactory()

        /**
         * Creates a [ReadyToStartFragmentArgs] instance from a [Bundle].
         *
         * @param bundle The bundle containing the navigation arguments.
         * @return A new [ReadyToStartFragmentArgs] instance.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): ReadyToStartFragmentArgs = factory.fromBundle(bundle)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same class, so a subclass instance never equals this one.
        if (other == null || javaClass != other.javaClass) return false

        other as ReadyToStartFragmentArgs

        if (userNameArg != other.userNameArg) return false
        if (avatarResponseArg != other.avatarResponseArg) return false
        if (returnDestinationArg != other.returnDestinationArg) return false

        return true
    }

    /**
     * Combines the same three fields that equals compares, with a null avatar contributing 0, so
     * equal args always hash alike.
     */
    override fun hashCode(): Int {
        var result = userNameArg.hashCode()
        result = 31 * result + (avatarResponseArg?.hashCode() ?: 0)
        result = 31 * result + returnDestinationArg.hashCode()
        return result
    }

    override fun toString(): String {
        return "ReadyToStartFragmentArgs(userNameArg=$userNameArg, avatarResponseArg=$avatarResponseArg, returnDestinationArg=$returnDestinationArg)"
    }
}
