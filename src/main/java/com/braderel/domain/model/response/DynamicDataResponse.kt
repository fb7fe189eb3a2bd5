/*
 * Carries a post's dynamic counts (claps, rating users, rate, favorites, made-it) plus the current
 * user's state, and parcels them. writeToParcel writes dynamicDataUser first behind a marker. It
 * then writes the rating users, the rate, favorites, made-it count and a marker-prefixed clap
 * count, and the companion Creator reads the same sequence. DynamicDataUser parcels itself and is
 * read back through DynamicDataUserCreator, whose read order must match its writeToParcel.
 */
package com.braderel.domain.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class DynamicDataResponse(
    @SerializedName("clap_count")
    val clapCount: Int?,
    @SerializedName("dynamic_data_user")
    val dynamicDataUser: DynamicDataUser?,
    @SerializedName("ratings_users")
    var ratingsUsers: Int,
    @SerializedName("post_rate")
    var postRate: Float,
    @SerializedName("fav_count")
    var favCount: Int,
    @SerializedName("made_it_count")
    var triersCount: Int = 0,
) : Parcelable {
    /**
     * An alias for triersCount, which Gson fills from "made_it_count". It has no backing field and
     * is not parcelled separately.
     */
    val madeItCount: Int
        get() = triersCount

    /**
     * The viewer's relation to the post: an admin flag, collections, follow counts and follow
     * state, blocked list, sort order and note.
     */
    data class DynamicDataUser(
        @SerializedName("is_admin")
        val isAdmin: Boolean,
        @SerializedName("collections")
        val collections: List<DynamicDataUserCollection>?,
        @SerializedName("follower_count")
        val followerCount: String?,
        @SerializedName("following_count")
        val followingCount: Float?,
        @SerializedName("collection_count")
        val collectionCount: List<Int>?,
        @SerializedName("collection_sort_order")
        val collectionSortOrder: List<String>?,
        @SerializedName("blocked_by_you")
        val blockedByYou: List<String>?,
        @SerializedName("is_following")
        var isFollowing: Boolean?,
        @SerializedName("note")
        var note: String? = null,
    ) : Parcelable {
        /**
         * Filled only from JSON. writeToParcel leaves it out, so it is null after parcelling.
         */
        @SerializedName("is_made_it") var madeIt: Boolean? = null
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(if (isAdmin) 1 else 0)
            // Nullable lists use a 0/1 marker followed by the size and the items. For example, two
            // collections write 1, 2 and then both collections.
            if (collections == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(collections.size)
                collections.forEach { it.writeToParcel(dest, flags) }
            }
            dest.writeString(followerCount)
            // followingCount is a Float written behind a marker, while followerCount is a plain
            // string.
            if (followingCount == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeFloat(followingCount)
            }
            if (collectionCount == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(collectionCount.size)
                collectionCount.forEach { dest.writeInt(it) }
            }
            // writeStringList encodes a null list itself, so these two lists need no marker.
            dest.writeStringList(collectionSortOrder)
            dest.writeStringList(blockedByYou)
            // Copied to a local because isFollowing is a var, and Kotlin cannot smart-cast the
            // property after the null check.
            val isFollowingValue = isFollowing
            if (isFollowingValue == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(if (isFollowingValue) 1 else 0)
            }
            dest.writeString(note)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<DynamicDataUser> = DynamicDataUserCreator()
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The user block is written first, so the Creator reads its marker before any count.
        if (dynamicDataUser == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dynamicDataUser.writeToParcel(dest, flags)
        }
        dest.writeInt(ratingsUsers)
        dest.writeFloat(postRate)
        dest.writeInt(favCount)
        dest.writeInt(triersCount)
        // clapCount is written last even though it is declared first, and the Creator reads it
        // last too.
        if (clapCount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(clapCount)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DynamicDataResponse> = object : Parcelable.Creator<DynamicDataResponse> {
            // The named arguments follow parcel order, not constructor order. Kotlin evaluates
            // arguments in the order they are written, so the reads happen top to bottom.
            override fun createFromParcel(parcel: Parcel): DynamicDataResponse = DynamicDataResponse(
                dynamicDataUser = if (parcel.readInt() == 0) null else DynamicDataUser.CREATOR.createFromParcel(parcel),
                ratingsUsers = parcel.readInt(),
                postRate = parcel.readFloat(),
                favCount = parcel.readInt(),
                triersCount = parcel.readInt(),
                clapCount = if (parcel.readInt() == 0) null else parcel.readInt(),
            )

            override fun newArray(size: Int): Array<DynamicDataResponse?> = arrayOfNulls(size)
        }
    }
}
