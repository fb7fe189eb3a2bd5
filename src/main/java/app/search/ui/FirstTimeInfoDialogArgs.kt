/*
 * Holds the string array passed as a navigation argument to a dialog and rebuilds it from a Bundle
 * through the shared factory. Equality, hash and text form all go by array content, because arrays
 * otherwise compare by identity.
 */
package app.search.ui

import android.os.Bundle
import androidx.navigation.NavArgs
import java.util.Arrays

class FirstTimeInfoDialogArgs(
     val popularList: Array<String>,
) : NavArgs {
 
    companion object{
        @JvmField
        val factory = FirstTimeInfoDialogArgsFactory()

        @JvmStatic
        fun fromBundle(bundle :Bundle) = factory.fromBundle(bundle)
    }
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        // Equal when both arrays hold equal contents in the same order.
        return other is FirstTimeInfoDialogArgs 
                && this.popularList.contentEquals(other.popularList)

    }

    override fun hashCode(): Int = Arrays.hashCode(popularList)

    override fun toString(): String = ("FirstTimeInfoDialogArgs(" +
                "popularList=${popularList.contentToString()})")
}
