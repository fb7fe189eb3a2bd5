/*
 * Holds one ingredient as read from JSON by Gson and passed between Android components as a
 * Parcelable. Besides the primary-constructor values, image, tint and isSelected live in the class
 * body, so the data-class equals, hashCode, copy and toString ignore them. isSelected and tint are
 * also transient fields, which Gson skips.
 */
package com.braderel.domain.model

import android.os.Parcel
import android.os.Parcelable
import app.model.support.IngredientCreator
import com.google.gson.annotations.SerializedName

/**
 * Only name, slug, amount, unit and premium travel in a parcel, in that order.
 */
data class Ingredient(
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("name")
    val name: String?,
    @SerializedName("slug")
    val slug: String?,
    @SerializedName("term_id")
    val termId: String? = null,
    @SerializedName("is_commited")
    val isCommited: Boolean = false,
    @SerializedName("amount")
    val amount: String? = null,
    @SerializedName("unit")
    val unit: String? = null,
    @SerializedName("premium")
    val premium: Boolean = false,
) : Parcelable {

    /**
     * The trailing "add ingredient" cell: a title, an icon and its tint.
     */
    constructor(id: Int?, title: String?, iconUrl: String?, tint: String?) : this(id = id, name = title, slug = null) {
        // image and tint are body properties, so they can only be set here, after the primary
        // constructor has run; a copy() of this object comes back without them.
        this.image = iconUrl
        this.tint = tint
    }

    @SerializedName("image")
    var image: String? = null

    @Transient
    var isSelected: Boolean = false

    @Transient
    var tint: String? = null

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(slug)
        dest.writeString(amount)
        dest.writeString(unit)
        dest.writeInt(if (premium) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Ingredient> = IngredientCreator()
    }
}
