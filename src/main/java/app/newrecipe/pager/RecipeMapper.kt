package app.newrecipe.pager

import api.response.SendRecipeResponse
import com.braderel.android.view.customlayout.recipe.imageselection.ImageItem
import com.braderel.android.view.customlayout.recipe.imageselection.ImageItemStatus
import ui.newrecipe.RecipeInfoUIData

/**
 * Turns send-recipe responses into the photo list and the recipe info shown by the new-recipe
 * pager.
 */
object RecipeMapper {

    // DraftPhotos -> liste mapping
    fun toImageItems(d: SendRecipeResponse.DraftPhotos): List<ImageItem> =
        d.photos?.map { u ->
            ImageItem(
                id = u.id,
                imageUri = u.sources.fullUrl,
                order = u.order,
                status = if (u.isCover > 0) ImageItemStatus.COVER else ImageItemStatus.NORMAL
            )
        } ?: emptyList()

    // SendRecipeResponse -> UI DTO
    fun toUiData(n: SendRecipeResponse): RecipeInfoUIData {
        // One entry can hold several items, so "salt, pepper\nflour" becomes three trimmed
        // entries. Null entries and blank pieces are dropped.
        val ingredients: List<String> =
            n.post?.ingredients
                ?.flatMap { it.orEmpty().split(",", "\n") } // virgül veya yeni satır ile böl
                ?.map { it.trim() }
                ?.filter { it.isNotBlank() }
                ?: emptyList()

        return RecipeInfoUIData(
            recipeName = n.post?.title.orEmpty(),
            recipeStory = n.post?.story.orEmpty(),
            ingredients = ingredients,
            preparationSteps = n.post?.preparation?.steps?.map { it.content.orEmpty() }.orEmpty(),
            before = n.post?.preparation?.before?.toString().orEmpty(),
            stepCount = n.info.stepCount ,
            selectedCompetition = n.post?.selectedCompetition,
            competitions = n.competitions ?: emptyList()
        )
    }


}
