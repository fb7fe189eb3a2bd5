/*
 * Navigation directions for the report abuse action. They pass an object id and a non-null object
 * type string in a new argument Bundle on each read. Equality and hashing use both fields.
 */
package app.di2

import android.os.Bundle
import androidx.navigation.NavDirections
import com.braderel.android.R

class ReportAbuseDirections(
    private val objectId: Int,
    private val objectType: String
) : NavDirections {
    override val actionId = R.id.action_global_reportAbuse

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putInt("objectId", this.objectId)
            result.putString("objectType", this.objectType)
            return result
        }

    override fun hashCode(): Int {
        // Example: objectId 4 and objectType "a" give 31*4 + 97 = 221, because "a".hashCode() is
        // 97.
        var result = this.objectId
        result = 31 * result + this.objectType.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ReportAbuseDirections) return false
        if (this.objectId != other.objectId) return false
        if (this.objectType != other.objectType) return false
        return true
    }

    override fun toString(): String {
        return "ActionGlobalReportAbuse(objectId=" + this.objectId + ", objectType=" + this.objectType + ")"
    }
}
