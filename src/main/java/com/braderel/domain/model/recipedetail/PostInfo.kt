/*
 * Holds a recipe post's story text, timing, counts, rating, ingredients, preparation and images,
 * filled by Gson through the SerializedName keys and passed between Android components as a
 * Parcelable. writeToParcel flattens the fields in a fixed order and writes a 0 or 1 presence flag
 * before each nullable number, list or nested object. Reading goes through PostInfoCreator via
 * CREATOR, so both sides must agree on that order.
 */
package com.braderel.domain.model.recipedetail

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.braderel.domain.model.Image
import app.recipedetail.parcel.PostInfoCreator

data class PostInfo(
    @SerializedName("before")
    var before: String?,
    @SerializedName("before_max_line")
    val beforeMaxLine: Int?,
    @SerializedName("clap_count")
    private val clapCount: Int,
    @SerializedName("made_it_count")
    var madeItCount: Int,
    @SerializedName("cook_time")
    val cookTime: String?,
    @SerializedName("fav_count")
    private var favCount: Int,
    @SerializedName("ingredients")
    private val ingredients: String?,
    @SerializedName("ingredients_list")
    val ingredientsList: List<Ingredients>?,
    @SerializedName("post_rate")
    var postRate: Float,
    @SerializedName("prep_time")
    val prepTime: String?,
    @SerializedName("preparation")
    val preparation: Preparation?,
    @SerializedName("ratings_users")
    var ratingsUsers: Int,
    @SerializedName("serving_numbers")
    val servingNumbers: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("images")
    val images: List<Image>?,
    var textSizeMultiplier: Int,
    var isStoryTextExpanded: Boolean,
) : Parcelable {

    /**
     * Write order is the parcel layout: adding, dropping or reordering one write without matching
     * the reader shifts every later value. Nullable strings go straight through writeString.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(before)
        // writeInt has no null form, so a flag comes first: null writes [0], while 12 writes [1,
        // 12].
        if (beforeMaxLine == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(beforeMaxLine)
        }
        dest.writeInt(clapCount)
        dest.writeInt(madeItCount)
        dest.writeString(cookTime)
        dest.writeInt(favCount)
        dest.writeString(ingredients)
        if (ingredientsList == null) {
            dest.writeInt(0)
        } else {
            // 1 marks a present list, followed by its size
            dest.writeInt(1)
            dest.writeInt(ingredientsList.size)
            ingredientsList.forEach { ingredients ->
                if (ingredients == null) {
                    dest.writeInt(0)
                } else {
                    // Each element gets its own flag before its fields, so a two-item list writes
                    // 1, 2, then 1 and the first item's fields, then 1 and the second's.
                    dest.writeInt(1)
                    ingredients.writeToParcel(dest, flags)
                }
            }
        }
        dest.writeFloat(postRate)
        dest.writeString(prepTime)
        if (preparation == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            preparation.writeToParcel(dest, flags)
        }
        dest.writeInt(ratingsUsers)
        dest.writeString(servingNumbers)
        dest.writeString(title)
        if (images == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // Unlike ingredientsList, image elements get no per-item flag; the size is followed
            // directly by each image's own fields.
            dest.writeInt(images.size)
            images.forEach { image ->
                image.writeToParcel(dest, flags)
            }
        }
        dest.writeInt(textSizeMultiplier)
        // Written as an int, 1 for true and 0 for false.
        dest.writeInt(if (isStoryTextExpanded) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PostInfo> = PostInfoCreator()
    }
}
