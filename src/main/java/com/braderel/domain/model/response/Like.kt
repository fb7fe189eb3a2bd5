/*
 * Holds a like state and a count string. It parcels the nullable state as a marker plus value,
 * then the count, for LikeCreator.
 */
package com.braderel.domain.model.response

import android.os.Parcel
import android.os.Parcelable
import api.response.LikeCreator
import com.google.gson.annotations.SerializedName

data class Like(
    @SerializedName("is_liked")
    var isLiked: Boolean?,
    @SerializedName("count")
    val count: String?,
) : Parcelable {
    /**
     * Comes only from JSON and is not parcelled, so a parcelled copy has it null.
     */
    @SerializedName("on_object")
    val onObject: LikeObject? = null

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A local copy, because isLiked is a var and Kotlin cannot smart-cast it after the null
        // check.
        val isLikedValue = isLiked
        if (isLikedValue == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isLikedValue) 1 else 0)
        }
        dest.writeString(count)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Like> = LikeCreator()
    }
}
