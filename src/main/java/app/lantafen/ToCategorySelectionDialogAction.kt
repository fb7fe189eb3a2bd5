/*
 * Navigation action that passes an array of FilterChild under the key categories. Equality,
 * hashing and toString use the array's contents rather than its identity.
 */
package app.lantafen

import android.os.Bundle
import androidx.navigation.NavDirections
import com.braderel.android.R
import com.braderel.domain.model.FilterChild

class ToCategorySelectionDialogAction(val categories: Array<FilterChild>) : NavDirections {
    /**
     * Fixed for every instance, whatever the categories.
     */
    override val actionId: Int
        get() = R.id.toCategorySelectionDialog


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != ToCategorySelectionDialogAction::class.java) return false
        val otherAction = other as ToCategorySelectionDialogAction
        return categories.contentEquals(otherAction.categories)
    }

    override fun hashCode(): Int {
        return categories.contentHashCode()
    }

    override fun toString(): String {
        return StringBuilder("ToCategorySelectionDialog(")
                .append("categories=")
                .append(categories.contentToString())
                .append(")")
                .toString()
    }


    override val arguments: Bundle
        get() {
            // Each read builds a new Bundle, so changing it leaves this action untouched.
            val __outBundle = Bundle()
                __outBundle.putParcelableArray("categories", this.categories)
            return __outBundle
        }
}
