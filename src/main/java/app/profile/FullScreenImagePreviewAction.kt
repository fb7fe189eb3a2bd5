/*
 * Describes a navigation step from the profile screen to the full-screen image preview dialog,
 * carrying an image URL and a transform type. The navigation component reads actionId and builds a
 * new arguments Bundle each time it reads the property. equals and hashCode compare both fields,
 * so two actions with the same URL and transform type are interchangeable.
 */
package app.profile

import androidx.navigation.NavDirections
import android.os.Bundle
import android.os.Parcelable
import com.braderel.android.R
import com.braderel.android.ui.profile.dialogs.imagepreview.FullScreenImagePreviewDialog
import java.io.Serializable

class FullScreenImagePreviewAction(
    val imageUrl: String,
    val transformType: FullScreenImagePreviewDialog.TransformType,
) : NavDirections {
    override val actionId: Int = R.id.action_profileFragment_to_fullScreenImagePreviewDialog

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("imageUrl", this.imageUrl)
            // The transform type goes in as a Parcelable if its class implements Parcelable,
            // otherwise as a Serializable. If it is neither, the "transformType" key is left out
            // and no error is raised.
            if (Parcelable::class.java.isAssignableFrom(FullScreenImagePreviewDialog.TransformType::class.java)) {
                result.putParcelable("transformType", this.transformType as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(FullScreenImagePreviewDialog.TransformType::class.java)) {
                result.putSerializable("transformType", this.transformType)
            }
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        val that = other as FullScreenImagePreviewAction
        if (this.imageUrl != that.imageUrl) return false
        return this.transformType == that.transformType
    }

    override fun hashCode(): Int {
        var result = this.imageUrl.hashCode()
        // Standard 31-based combining: with URL hash u and type hash t the result is 31*u + t,
        // wrapping on Int overflow.
        result = 31 * result + this.transformType.hashCode()
        return result
    }

    override fun toString(): String =
        "ActionProfileFragmentToFullScreenImagePreviewDialog(imageUrl=" +
            this.imageUrl + ", transformType=" + this.transformType + ")"
}
