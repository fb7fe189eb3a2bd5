/*
 * Pairs a user collection with whether the post is favorited in it, and parcels both. It writes a
 * 0/1 marker plus the collection when present, then the favorite flag as an int.
 */
package com.braderel.domain.model.response

import android.os.Parcel
import android.os.Parcelable
import com.braderel.domain.model.UserCollection
import com.google.gson.annotations.SerializedName

data class DynamicDataUserCollection(
    @SerializedName("collection_info")
    val collectionInfo: UserCollection?,
    @SerializedName("is_favorited")
    var isFavorited: Boolean,
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Without this marker the reader could not tell whether UserCollection data follows.
        if (collectionInfo == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            collectionInfo.writeToParcel(dest, flags)
        }
        dest.writeInt(if (isFavorited) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DynamicDataUserCollection> = object : Parcelable.Creator<DynamicDataUserCollection> {
            // Reads the marker first and calls UserCollection's Creator only when the marker is
            // nonzero. It then reads the flag, where any nonzero int means true.
            override fun createFromParcel(parcel: Parcel): DynamicDataUserCollection = DynamicDataUserCollection(
                collectionInfo = if (parcel.readInt() == 0) null else UserCollection.CREATOR.createFromParcel(parcel),
                isFavorited = parcel.readInt() != 0,
            )

            override fun newArray(size: Int): Array<DynamicDataUserCollection?> = arrayOfNulls(size)
        }
    }
}
