/*
 * Describes a navigation action to the recipe replies destination; each read of arguments builds a
 * new Bundle holding postId, dialogType, rate and madeItDeeplink under those exact key names.
 */
package app.recipedetail

import android.os.Bundle
import androidx.navigation.NavDirections
import com.braderel.android.R

data class DetailToReply(
        val postId: Int,
        val dialogType: String,
        val madeItDeeplink: String,
        val rate: Float
) : NavDirections {
    override val actionId = R.id.action_detail_to_recipe_replies
    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putInt("postId", this.postId)
            result.putString("dialogType", this.dialogType)
            result.putFloat("rate", this.rate)
            result.putString("madeItDeeplink", this.madeItDeeplink)
            return result
        }
}
