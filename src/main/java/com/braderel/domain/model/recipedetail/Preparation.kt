/*
 * Describes a recipe's preparation text and its ordered steps, each step holding content and image
 * strings. Both classes parcel their fields in declaration order for Android's Parcelable
 * mechanism.
 */
package com.braderel.domain.model.recipedetail

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Preparation(
    @SerializedName("before")
    val before: String?,
    @SerializedName("full_content")
    val fullContent: String?,
    @SerializedName("steps")
    val steps: List<Step>?,
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(before)
        dest.writeString(fullContent)
        // A null steps list writes only 0; otherwise 1, the count and each step's fields follow,
        // with no per-step flag.
        if (steps == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(steps.size)
            steps.forEach { item ->
                item.writeToParcel(dest, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    data class Step(
        @SerializedName("content")
        val content: String?,
        @SerializedName("images")
        val images: List<String>?,
    ) : Parcelable {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(content)
            // writeStringList handles a null list itself by writing a length of -1, so no separate
            // flag is written here.
            dest.writeStringList(images)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Step> = StepCreator()
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Preparation> = PreparationCreator()
    }
}
