/*
 * Wraps a list of ingredients, marks the ones the user has picked, and parcels them as a count
 * followed by each ingredient's own parcel form.
 */
package com.braderel.domain.model

import android.os.Parcel
import android.os.Parcelable
import app.model.support.IngredientListCreator
import com.google.gson.annotations.SerializedName

data class IngredientList(
    @SerializedName("items")
    val items: List<Ingredient>,
) : Parcelable {
    val list: List<Ingredient>
        get() = items

    /**
     * Marks the items that are among the selected ones, by id, and returns this list.
     */
    fun setSelectedStates(selected: List<Ingredient>?): IngredientList {
        // Matches by id: with ids 1, 2 and 3 and a selection holding id 2, only item 2 ends up
        // selected. A null selection clears every flag, and items with a null id match any
        // selected item whose id is also null.
        items.forEach { item -> item.isSelected = selected.orEmpty().any { it.id == item.id } }
        return this
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(items.size)
        items.forEach { it.writeToParcel(dest, flags) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<IngredientList> = IngredientListCreator()
    }
}
