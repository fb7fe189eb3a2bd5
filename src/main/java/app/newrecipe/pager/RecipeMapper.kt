/*
 * Converts a SendRecipeResponse into the data the new recipe screens show. Draft photos become
 * ImageItems that use the full source URL and get COVER status when isCover is above zero. The
 * post becomes RecipeInfoUIData, with missing text fields turned into empty strings and missing
 * lists into empty lists.
 */
package app.newrecipe.pager

import api.response.SendRecipeResponse
import com.braderel.android.view.customlayout.recipe.imageselection.ImageItem
import com.braderel.android.view.customlayout.recipe.imageselection.ImageItemStatus
import ui.newrecipe.RecipeInfoUIData

object RecipeMapper {

    // DraftPhotos -> liste mapping
    fun toImageItems(draftPhotos: SendRecipeResponse.DraftPhotos): List<ImageItem> =
        draftPhotos.photos?.map { photo ->
            ImageItem(
                id = photo.id,
                imageUri = photo.sources.fullUrl,
                order = photo.order,
                status = if (photo.isCover > 0) ImageItemStatus.COVER else ImageItemStatus.NORMAL
            )
        } ?: emptyList()

    // SendRecipeResponse -> UI DTO
    fun toUiData(response: SendRecipeResponse): RecipeInfoUIData {
        // Example: the entries "salt, pepper" and "\n oil" give salt, pepper and oil. Each entry
        // is split on commas and newlines, each piece is trimmed, and blank pieces are dropped.
        val ingredients: List<String> =
            response.post?.ingredients
                ?.flatMap { it.orEmpty().split(",", "\n") } // virgül veya yeni satır ile böl
                ?.map { it.trim() }
                ?.filter { it.isNotBlank() }
                ?: emptyList()

        return RecipeInfoUIData(
            recipeName = response.post?.title.orEmpty(),
            recipeStory = response.post?.story.orEmpty(),
            ingredients = ingredients,
            preparationSteps = response.post?.preparation?.steps?.map { it.content.orEmpty() }.orEmpty(),
            before = response.post?.preparation?.before?.toString().orEmpty(),
            stepCount = response.info.stepCount ,
            selectedCompetition = response.post?.selectedCompetition,
            competitions = response.competitions ?: emptyList()
        )
    }


}
