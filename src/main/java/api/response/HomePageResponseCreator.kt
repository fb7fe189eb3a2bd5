/*
 * Rebuilds a HomePageResponse from a Parcel in a fixed order: three length-prefixed lists, one
 * AppModel, then an optional keyword list. Each nested value is read by its own CREATOR, so this
 * sequence must mirror the written layout exactly.
 */
package api.response

import android.os.Parcel
import android.os.Parcelable

import com.braderel.domain.model.AppModel
import com.braderel.domain.model.HomePageBlock
import com.braderel.domain.model.Ingredient
import com.braderel.domain.model.response.HomePageResponse
import com.braderel.domain.model.response.PopularValueAndDeepLinks
import com.braderel.domain.model.response.QuickSearchKeyword

class HomePageResponseCreator : Parcelable.Creator<HomePageResponse> {
    override fun createFromParcel(parcel: Parcel): HomePageResponse {
        val homePageBlocks = List(parcel.readInt()) { HomePageBlock.CREATOR.createFromParcel(parcel) }
        val editorsChoicesRecipes =
            List(parcel.readInt()) { PopularValueAndDeepLinks.CREATOR.createFromParcel(parcel) }
        val recipeMaterials = List(parcel.readInt()) { Ingredient.CREATOR.createFromParcel(parcel) }
        val appModel = AppModel.CREATOR.createFromParcel(parcel)
        // The leading int is a presence flag: 0 gives null, and any other value is followed by a
        // count and that many keywords.
        val trendingSearches = if (parcel.readInt() == 0) null else MutableList(parcel.readInt()) { QuickSearchKeyword.CREATOR.createFromParcel(parcel) }
        return HomePageResponse(
            homePageBlocks,
            editorsChoicesRecipes,
            recipeMaterials,
            appModel,
            trendingSearches
        )
    }

    override fun newArray(size: Int) = arrayOfNulls<HomePageResponse>(size)
}
