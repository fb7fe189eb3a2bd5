/*
 * Holds the home page content: blocks, editors' choice recipes, recipe materials, app data and
 * optional trending searches. It parcels the three required lists as a size plus items, then the
 * app model with no marker, then trending searches behind a 0/1 marker. HomePageResponseCreator
 * reads this sequence back.
 */
package com.braderel.domain.model.response

import android.os.Parcel
import android.os.Parcelable
import api.response.HomePageResponseCreator
import com.braderel.domain.model.AppModel
import com.braderel.domain.model.HomePageBlock
import com.braderel.domain.model.Ingredient
import com.google.gson.annotations.SerializedName

data class HomePageResponse(
    @SerializedName("blocks")
    val blocks: List<HomePageBlock>,
    @SerializedName("editors_choices_recipes")
    val editorsChoicesRecipes: List<PopularValueAndDeepLinks>,
    @SerializedName("recipe_materials")
    val recipeMaterials: List<Ingredient>,
    @SerializedName("app")
    val app: AppModel,
    @SerializedName("trending_searches")
    val trendingSearches: List<QuickSearchKeyword>?,
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(blocks.size)
        blocks.forEach { it.writeToParcel(dest, flags) }
        dest.writeInt(editorsChoicesRecipes.size)
        editorsChoicesRecipes.forEach { it.writeToParcel(dest, flags) }
        dest.writeInt(recipeMaterials.size)
        recipeMaterials.forEach { it.writeToParcel(dest, flags) }
        // app is non-null, so it is written directly without a marker.
        app.writeToParcel(dest, flags)
        // Null trending searches write only 0, while an empty list writes 1 and then 0.
        if (trendingSearches == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(trendingSearches.size)
            trendingSearches.forEach { it.writeToParcel(dest, flags) }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HomePageResponse> = HomePageResponseCreator()
    }
}
