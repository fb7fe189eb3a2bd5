package app.myrecipes.page

import android.os.Bundle

import com.braderel.android.ui.myrecipes.page.MyRecipesPageFragment
import com.braderel.domain.model.Post
import com.braderel.domain.model.response.Filter

object MyRecipesPageFactory {
    /**
     * Create instance of Recipes Page Fragment
     *
     * @param listener instance for post click actions
     *
     * @return instance of Recipes Page Fragment
     */
    fun newInstance(
        initialData: List<Post>,
        tab: Filter,
        position: Int,
        listener: MyRecipesPageCallbacks
    ): MyRecipesPageFragment {
        return MyRecipesPageFragment().apply {
            // The listener is set on the instance; only the initial posts, tab and position go
            // into the arguments bundle.
            setItemEventListener(listener)
            arguments = Bundle().apply {
                // Copied into an ArrayList because putParcelableArrayList accepts only that type.
                putParcelableArrayList("myRecipesInitialData", ArrayList(initialData))
                putParcelable("myRecipesTabData", tab)
                putInt("myRecipesPagePosition", position)
            }
        }
    }
}
