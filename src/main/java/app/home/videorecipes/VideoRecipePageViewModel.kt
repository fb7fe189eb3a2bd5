/*
 * Exposes a video recipe page's posts and colors as read-only LiveData, filled once from the
 * navigation extras when fetchExtras runs.
 */
package app.home.videorecipes

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.session.PreferenceManager
import com.braderel.android.core.BaseViewModel
import com.braderel.domain.model.Colors
import com.braderel.domain.model.Post

class VideoRecipePageViewModel(preferenceManager: PreferenceManager) : BaseViewModel() {

    private val recipesData: MutableLiveData<List<Post>> = MutableLiveData()
    val recipes: LiveData<List<Post>> = recipesData

    private val colorsData = MutableLiveData<Colors?>()
    val colors: LiveData<Colors?> = colorsData

    /**
     * Throws if the extras lack pageDataArg, as fromBundle does. Setting value directly requires
     * the main thread.
     */
    override fun fetchExtras(extras: Bundle) {
        super.fetchExtras(extras)
        val args = VideoRecipePageFragmentArgs.fromBundle(extras)
        recipesData.value = args.pageDataArg.posts
        colorsData.value = args.pageDataArg.colors
    }
}
