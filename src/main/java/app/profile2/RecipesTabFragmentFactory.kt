/*
 * Builds a ProfileRecipesTabFragment with its initial posts, user id and page type in the
 * arguments bundle.
 */
package app.profile2

import android.os.Bundle

import com.braderel.android.ui.profile.tabs.recipes.ProfileRecipesTabFragment
import com.braderel.android.ui.profile.tabs.recipes.ProfileRecipesTabFragmentType
import com.braderel.domain.model.Post

import functional.Thunk0

class RecipesTabFragmentFactory {

    fun newInstance(
        i: Int,
        list: List<Post>? = null,
        collapseProfile: Thunk0,
        pageProfileRecipesTabFragmentType: ProfileRecipesTabFragmentType = ProfileRecipesTabFragmentType.NORMAL
    ): ProfileRecipesTabFragment {
        val fragment = ProfileRecipesTabFragment()
        val bundle = Bundle()
        bundle.putParcelableArrayList(
            "PROFILE_RECIPES_INITIAL_KEY",
            ArrayList(list ?: emptyList())
        )
        bundle.putInt("PROFILE_POPULAR_POSTS_USER_ID", i)
        bundle.putParcelable("PAGE_TYPE", pageProfileRecipesTabFragmentType)

        // collapseProfile is not put in the bundle; it is set on this instance only.
        fragment.collapseProfile = collapseProfile
        fragment.arguments = bundle
        return fragment
    }
}
