/*
 * Supplies the recipe detail tabs to a ViewPager2: content at position 0, comments at 1 and triers
 * at 2. Each tab is created only when the screen configuration flag tested for its position is
 * set. Each created fragment is remembered by position, so the public methods can pass updates to
 * whichever pages exist.
 */
package app.recipedetail

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import com.braderel.android.ui.detail.comments.RecipeDetailCommentsFragment
import com.braderel.android.ui.detail.recipe.RecipeDetailPageFragment
import com.braderel.android.ui.detail.triers.RecipeDetailTriersFragment
import com.braderel.domain.model.recipedetail.RecipeDetailResponse
import androidx.viewpager2.adapter.FragmentStateAdapter

class RecipeDetailPagerAdapter(
  fragmentManager: FragmentManager,
  lifecycle: Lifecycle,
  private val recipeDetail: RecipeDetailResponse,
  private val count: Int,
  private val commentCount: Int,
  private val triersFilter: Int?,
  private val openFromDeeplink: Boolean
) : FragmentStateAdapter(fragmentManager, lifecycle) {

  /**
   * Holds only fragments this adapter created; if a position is created again, its entry is
   * overwritten.
   */
  private val fragmentsByPosition = mutableMapOf<Int, BaseDetailFragment>()

  override fun getItemCount(): Int {
    // count is taken as given; a count above 3, or a position whose flag is off, makes
    // createFragment throw.
    return count
  }

  override fun createFragment(position: Int): BaseDetailFragment {
    val fragment = when {
      position == 0 && recipeDetail.screenConfig.hasContentTab -> {
        RecipeDetailPageFragment.newInstance(recipeDetail.post?.id ?: 0, openFromDeeplink)
      }

      position == 1 && recipeDetail.screenConfig.hasCommentsTab -> {
        RecipeDetailCommentsFragment.newInstance(recipeDetail.post, commentCount)
      }

      position == 2 && recipeDetail.screenConfig.hasContentTab -> {
        RecipeDetailTriersFragment.newInstance(recipeDetail.post, triersFilter)
      }

      else -> throw IllegalStateException("Invalid position $position or screen configuration")
    }

    fragmentsByPosition[position] = fragment
    return fragment
  }

  fun setShouldUpdatePages(shouldUpdatePages: Boolean) {
    // Only content and triers pages take the flag; comments pages are skipped.
    fragmentsByPosition.values.forEach { pageFragment ->
      when (pageFragment) {
        is RecipeDetailPageFragment -> pageFragment.setShouldUpdatePage(shouldUpdatePages)
        is RecipeDetailTriersFragment -> pageFragment.setShouldUpdatePage(shouldUpdatePages)
        else -> {}
      }
    }
  }

  fun onCommentCountChanged(newCount: Int) {
    fragmentsByPosition.values.forEach { it.onCommentCountChanged(newCount) }
  }

  fun pageScrollToStart(position: Int) {
    // Does nothing if no fragment was created for that position.
    fragmentsByPosition[position]?.pageScrollToStart()
  }

  fun setKeyboardMode() {
    fragmentsByPosition.values.forEach {
      if (it is RecipeDetailCommentsFragment) {
        it.setShouldOpenKeyboard(true)
      }
    }
  }
}
