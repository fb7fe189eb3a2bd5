/*
 * Holds a user's own and followed collections, their sort orders and two colour lists as Gson maps
 * them from JSON, and writes them into a Parcel. BooksPageCreator has to read the values back in
 * exactly the order writeToParcel emits them.
 */
package com.braderel.domain.model

import android.os.Parcel
import android.os.Parcelable
import app.model.support.BooksPageCreator
import com.google.gson.annotations.SerializedName

data class BooksPage(
    @SerializedName("user_collections")
    val userCollections: List<UserCollection>?,
    @SerializedName("following_collections")
    val followingCollections: List<UserCollection>,
    @SerializedName("collection_sort_order")
    val collectionSortOrder: List<String>?,
    @SerializedName("following_collection_sort_order")
    val followingCollectionSortOrder: List<String>?,
    @SerializedName("colors")
    val colors: List<String>? = null,
    @SerializedName("premium_colors")
    val premiumColors: List<String>? = null,
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A nullable list is written as a 0 flag, or as 1 followed by its size and each
        // UserCollection inline, so an empty list (1, 0) stays distinct from null (0).
        if (userCollections == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(userCollections.size)
            userCollections.forEach { it.writeToParcel(dest, flags) }
        }
        dest.writeInt(followingCollections.size)
        followingCollections.forEach { it.writeToParcel(dest, flags) }
        // writeStringList records a null list itself, so these lists need no presence flag.
        dest.writeStringList(collectionSortOrder)
        dest.writeStringList(followingCollectionSortOrder)
        dest.writeStringList(colors)
        dest.writeStringList(premiumColors)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BooksPage> = BooksPageCreator()
    }
}
