/*
 * A sealed set of filter kinds; each writes its own fields to a parcel and is rebuilt by its own
 * creator class. label is null for a keyword, the slug for an ingredient, and the given label for
 * a custom group.
 */
package com.braderel.android.utils

import android.os.Parcel
import android.os.Parcelable
import app.support.FilterTypeCustomCreator
import app.support.FilterTypeIngredientCreator
import app.support.FilterTypeKeywordCreator

/**
 * The kind of a selected filter: a search keyword, an ingredient include/exclude, or a custom
 * filter group named by its label and slug.
 */
sealed class FilterType(val label: String?) : Parcelable {

    object KEYWORD : FilterType(null) {
        override fun writeToParcel(dest: Parcel, flags: Int) {
            // KEYWORD has no fields, so this single int is all its parcel holds.
            dest.writeInt(1)
        }

        override fun describeContents(): Int = 0

        @JvmField
        val CREATOR: Parcelable.Creator<KEYWORD> = FilterTypeKeywordCreator()
    }

    data class INGREDIENT(val exclusive: Boolean, val slug: String?) : FilterType(slug) {
        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The flag goes as an int, 1 or 0, followed by the slug, in the order the creator
            // reads them.
            dest.writeInt(if (exclusive) 1 else 0)
            dest.writeString(slug)
        }

        override fun describeContents(): Int = 0

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<INGREDIENT> = FilterTypeIngredientCreator()
        }
    }

    /**
     * Not a data class, so two CUSTOM values with equal label and slug are still unequal.
     */
    class CUSTOM(label: String?, val slug: String?) : FilterType(label) {
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(label)
            dest.writeString(slug)
        }

        override fun describeContents(): Int = 0

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<CUSTOM> = FilterTypeCustomCreator()
        }
    }
}
