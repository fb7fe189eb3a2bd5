/*
 * Holds a recipe's like count and the users who liked it, parcelled as the count, then the size of
 * the user list, then each user.
 */
package com.braderel.domain.model

import android.os.Parcel
import android.os.Parcelable
import app.model.support.LikesCreator
import com.google.gson.annotations.SerializedName

data class Likes(
    @SerializedName("recipe_like_count")
    var recipeLikeCount: Int,
    @SerializedName("users")
    val users: MutableList<User>,
) : Parcelable {
    /**
     * The count comes from the server field and is not derived from users, so it can differ from
     * users.size.
     */
    val count: Int
        get() = recipeLikeCount

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(recipeLikeCount)
        dest.writeInt(users.size)
        users.forEach { it.writeToParcel(dest, flags) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Likes> = LikesCreator()
    }
}
