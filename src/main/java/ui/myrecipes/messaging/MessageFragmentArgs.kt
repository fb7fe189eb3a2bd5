package ui.myrecipes.messaging

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Arguments of the editor-messages screen: the recipe (post) the messages are about.
 */
data class MessageFragmentArgs(val postId: Int) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("postId", postId)
        return result
    }

    companion object {
        private val factory = MessageFragmentArgsFactory()

        @JvmStatic
        fun fromBundle(bundle: Bundle): MessageFragmentArgs = factory.fromBundle(bundle)
    }
}
