/*
 * Filters ad blocks out of home-page and recipe-detail block lists. Premium users keep ad blocks
 * unless the device SDK is below the block's minimum SDK. Everyone else loses every ad block and
 * every block whose separator is flagged as an ad separator.
 */
package adfilter

import android.os.Build
import com.braderel.domain.model.HomePageBlock
import com.braderel.domain.model.apienums.BlockTypes
import com.braderel.domain.model.recipedetail.RecipeDetailResponse

fun List<HomePageBlock>.filterHomePageBlockAd(isPremiumUser: Boolean): List<HomePageBlock> =
    if (isPremiumUser) this.filter { !(it.isAdBlock() && it.isBelowMinSdk()) } else
        this.filter { !it.isAdBlock() && it.separator?.adSeparator != true }

fun List<RecipeDetailResponse.Block>.filterRecipeDetailBlockAd(isPremiumUser: Boolean): List<RecipeDetailResponse.Block> =
    if (isPremiumUser) this
        .filter {
            // A missing or non-numeric minimum SDK becomes 0, so the SDK check never removes that
            // block.
            val androidMinSdk = it.data?.adInfo?.androidMinSdk?.toIntOrNull() ?: 0
            !(it.type == BlockTypes.AD.value && Build.VERSION.SDK_INT < androidMinSdk)
        } else this.filter { it.type != BlockTypes.AD.value && it.data?.separator?.adSeparator != true }

fun HomePageBlock.isAdBlock(): Boolean =
    this.type == BlockTypes.AD.value

fun HomePageBlock.isBelowMinSdk(): Boolean {
    val androidMinSdk = this.adInfo?.androidMinSdk?.toIntOrNull() ?: 0
    return Build.VERSION.SDK_INT < androidMinSdk
}
