package com.braderel.domain.model

import android.os.Parcel
import android.os.Parcelable
import app.model.support.IngredientListCreator
import com.google.gson.annotations.SerializedName

data class IngredientList(
    @SerializedName("items")
    val items: List<Ingredient>,
) : Parcelable {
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
