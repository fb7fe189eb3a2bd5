/*
 * Builds NavDirections for leaving the SolleVik screen. The recipe-detail action forwards every
 * argument unchanged to DefaultsHolder.defaultInstance, while the profile action returns a
 * SolleVikToProfileArgs directly.
 */
package app.sollevik

import app.di2.DefaultsHolder
import androidx.navigation.NavDirections
import com.braderel.domain.model.Post
import com.braderel.domain.model.PublishedRecipeData
import kotlin.jvm.internal.DefaultConstructorMarker

/** One shared instance is built by SolleVikConstants; the parameter only marks the synthetic constructor. */
class SolleVikNavDirections(marker: DefaultConstructorMarker?) {
  companion object {
    /**
     * Defaults let callers pass only what they need. For example, giving only openDetailWithData
     * leaves recipeId 0, scroll 0, recipeStatus -1 and both launch flags false.
     */
    public fun actionGlobalOpenRecipeDetail(
      recipeId: Int = 0,
      openDetailWithData: Post? = null,
      scroll: Int = 0,
      recipeStatus: Int = -1,
      launchFromShowcaseQuest: Boolean = false,
      launchFromLiveRecipe: Boolean = false,
      openEditView: PublishedRecipeData? = null
    ): NavDirections = DefaultsHolder.defaultInstance.actionGlobalOpenRecipeDetail(recipeId,
        openDetailWithData, scroll, recipeStatus, launchFromShowcaseQuest, launchFromLiveRecipe,
        openEditView)

    /**
     * When omitted, userId defaults to -1 and direction defaults to 0.
     */
    public fun actionSolleVikFragmentToProfileFragment(userId: Int = -1,
        direction: Int = 0): NavDirections = SolleVikToProfileArgs(userId, direction)
  }
}
