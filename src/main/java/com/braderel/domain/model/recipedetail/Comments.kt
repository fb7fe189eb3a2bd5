/*
 * Holds a post's comment count and list from JSON. writeToParcel flattens both, each behind a
 * presence int, for CommentsCreator to read back.
 */
package com.braderel.domain.model.recipedetail

import android.os.Parcel
import android.os.Parcelable
import app.recipedetail.parcel.CommentsCreator
import com.braderel.domain.model.Comment
import com.google.gson.annotations.SerializedName

data class Comments(
    @SerializedName("count")
    val count: Int?,
    @SerializedName("list")
    val list: List<Comment>?,
) : Parcelable {
    /**
     * A count of 3 and two comments write 1, 3, 1, 2 and then each comment's own fields. A null
     * count or list writes a single 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (count == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(count)
        }
        // The list size is written after the flag, so the reader knows how many Comment bodies
        // follow.
        if (list == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(list.size)
            list.forEach { it.writeToParcel(dest, flags) }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Comments> = CommentsCreator()
    }
}
