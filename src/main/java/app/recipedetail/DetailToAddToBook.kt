/*
 * Describes a navigation action to the add-to-recipe-book destination that carries a
 * DynamicDataResponse and a post id. The navigation library reads actionId and builds a new
 * argument Bundle from arguments on each access, so the keys "dynamicData" and "postId" must match
 * the names the destination reads.
 */
package app.recipedetail

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.braderel.android.R
import com.braderel.domain.model.response.DynamicDataResponse
import java.io.Serializable

data class DetailToAddToBook(
        val dynamicData: DynamicDataResponse,
        val postId: Int
) : NavDirections {
    override val actionId = R.id.action_detail_to_recipe_add_recipebook
    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The branch depends on the declared class, not on the runtime object. Parcelable is
            // tried first and Serializable second; if neither applies, every read of arguments
            // throws.
            if (Parcelable::class.java.isAssignableFrom(DynamicDataResponse::class.java)) {
                result.putParcelable("dynamicData", this.dynamicData as Parcelable)
            } else
                if (Serializable::class.java.isAssignableFrom(DynamicDataResponse::class.java)) {
                    result.putSerializable("dynamicData", this.dynamicData as Serializable)
                } else {
                    throw UnsupportedOperationException(
                            DynamicDataResponse::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            result.putInt("postId", this.postId)
            return result
        }
}
