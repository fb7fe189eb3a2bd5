/*
 * Holds a user's collection as parsed by Gson, plus the owner Author in a body property.
 * writeToParcel and the inline CREATOR round-trip every field in one fixed order. user is not a
 * constructor parameter, so it is left out of equals, hashCode and copy, and createFromParcel sets
 * it after construction.
 */
package com.braderel.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class UserCollection(
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String?,
    @SerializedName("is_public")
    var isPublic: Int,
    @SerializedName("count")
    val count: Int,
    @SerializedName("link")
    val link: String?,
    @SerializedName("color")
    val color: String?,
    @SerializedName("user_name")
    val userName: String?,
    @SerializedName("images")
    val images: List<String>?,
    @SerializedName("follower_count")
    val followerCount: Int,
    @SerializedName("is_following")
    var isFollowing: Boolean,
) : Parcelable {
    /** The book's owner, as the server sends it; its id names the book in users/{id}/collections. */
    @SerializedName("user")
    var user: Author? = null

    /**
     * The write order is mirrored line for line by createFromParcel below. Adding a field means
     * adding it at the same position in both.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(name)
        // isPublic is an Int rather than a Boolean, so it is written as is and not mapped to 1/0.
        dest.writeInt(isPublic)
        dest.writeInt(count)
        dest.writeString(link)
        dest.writeString(color)
        dest.writeString(userName)
        // writeStringList takes a null images list; createStringArrayList on the read side gives
        // null back.
        dest.writeStringList(images)
        dest.writeInt(followerCount)
        dest.writeInt(if (isFollowing) 1 else 0)
        // writeParcelable also records the class name, so a null user survives the round trip; it
        // is read back with Author's class loader.
        dest.writeParcelable(user, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserCollection> = object : Parcelable.Creator<UserCollection> {
            // The constructor's named arguments are evaluated in the order written, so that order
            // fixes the read order; user, read last, is assigned in apply.
            override fun createFromParcel(parcel: Parcel): UserCollection = UserCollection(
                id = parcel.readInt(),
                name = parcel.readString(),
                isPublic = parcel.readInt(),
                count = parcel.readInt(),
                link = parcel.readString(),
                color = parcel.readString(),
                userName = parcel.readString(),
                images = parcel.createStringArrayList(),
                followerCount = parcel.readInt(),
                isFollowing = parcel.readInt() != 0,
            ).apply { user = parcel.readParcelable(Author::class.java.classLoader) }

            // Returns an array of nulls of the requested size, as Parcelable.Creator requires.
            override fun newArray(size: Int): Array<UserCollection?> = arrayOfNulls(size)
        }
    }
}
