/*
 * Builds a triers fragment with its arguments bundle filled in, so callers never assemble the
 * bundle themselves.
 */
package app.recipes.detail

import android.os.Bundle
import com.braderel.android.ui.detail.triers.RecipeDetailTriersFragment
import com.braderel.domain.model.Post

class TriersFragmentFactory private constructor() {

    companion object {
    fun newInstance(
        post: Post, photoId: Int?
    ): RecipeDetailTriersFragment {
        return RecipeDetailTriersFragment().apply {
            val bundle = Bundle()
            bundle.putParcelable("post", post)
            // A null photoId is stored as 0.
            bundle.putInt("photoId", photoId ?: 0)
            arguments = bundle
        }
    }
    }

}
