/*
 * Builds the NavDirections for leaving the recipe detail screen, wrapping each target and its
 * arguments in a direction object. Most methods construct that object directly; the profile
 * direction comes from DefaultsHolder.defaultInstance instead.
 */
package app.recipedetail

import androidx.navigation.NavDirections
import app.di2.DefaultsHolder
import com.braderel.android.ui.pelvirel.BookColor
import com.braderel.domain.model.Author
import com.braderel.domain.model.UserCollection
import com.braderel.domain.model.UserPhoto
import com.braderel.domain.model.response.DynamicDataResponse

object RecipeDetailDirections {
    fun actionFragmentRecipeDetailToTriersDetailDialog(
        photos: Array<UserPhoto>?,
        title: String,
        author: Author?,
        postId: Int,
        page: Int,
        position: Int
    ): NavDirections {
        // The photos parameter becomes the action's userPhotos field.
        return RecipeDetailToTriersDetailDialogAction(photos, title, author, postId, page, position)
    }

    fun actionRecipeDetailToTicketFragment(screenInfoText: String): NavDirections {
        return RecipeDetailToTicketAction(screenInfoText)
    }

    /**
     * The defaults userId -1 and page 0 apply here before the call is passed on.
     */
    fun actionGlobalProfileFragment(userId: Int = -1, page: Int = 0): NavDirections {
        return DefaultsHolder.defaultInstance.actionGlobalProfileFragment(userId, page)
    }

    fun toCreateRecipeBookDialog(colors: Array<BookColor?>, collection: UserCollection?): NavDirections {
        return CreateRecipeBookDialogArgs(colors, collection)
    }

    fun detailToReply(postId: Int, dialogType: String, madeItDeeplink: String, rate: Float): NavDirections {
        return DetailToReply(postId, dialogType, madeItDeeplink, rate)
    }

    fun detailToAddToBook(dynamicData: DynamicDataResponse, postId: Int): NavDirections {
        return DetailToAddToBook(dynamicData, postId)
    }
}
