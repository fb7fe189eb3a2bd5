/*
 * Rebuilds a DynamicDataResponse.DynamicDataUser from a parcel, reading values in the same
 * sequence as the constructor arguments and ending with a trailing string. Several nullable values
 * are preceded by an int presence flag, where zero means null and no payload follows.
 */
package com.braderel.domain.model.response

import android.os.Parcel
import android.os.Parcelable

class DynamicDataUserCreator: Parcelable.Creator<DynamicDataResponse.DynamicDataUser> {
    override fun createFromParcel(parcel: Parcel): DynamicDataResponse.DynamicDataUser {
        var isAdmin = false
        if (parcel.readInt() != 0) {
            isAdmin = true
        }
        var collections : MutableList<DynamicDataUserCollection>? = null
        if (parcel.readInt() != 0) {
            val len = parcel.readInt()
            collections = mutableListOf()
            for (i in 0 until len) {
                collections.add(i, DynamicDataUserCollection.CREATOR.createFromParcel(parcel))
            }
        }
        val followerCount: String? = parcel.readString()
        val followingCount: Float? = if (parcel.readInt() != 0) parcel.readFloat() else null
        var collectionCount : MutableList<Int>? = null
        if (parcel.readInt() != 0) {
            val len = parcel.readInt()
            collectionCount = mutableListOf()
            for (i in 0 until len) {
                collectionCount.add(parcel.readInt())
            }
        }
        val collectionSortOrder = parcel.createStringArrayList()
        val blockedByYou = parcel.createStringArrayList()
        // Two ints encode this three-state value: the first says whether a value is present, the
        // second whether it is true, so 1,0 gives false and a lone 0 gives null.
        val isFollowing: Boolean? = if (parcel.readInt() != 0) {
            if (parcel.readInt() != 0) true else false
        } else null
        // The final readString runs after the isFollowing ints because Kotlin evaluates arguments
        // left to right.
        return DynamicDataResponse.DynamicDataUser(isAdmin, collections, followerCount, followingCount, collectionCount, collectionSortOrder, blockedByYou, isFollowing, parcel.readString())
    }

    override fun newArray(size: Int): Array<DynamicDataResponse.DynamicDataUser?> {
        return Array(size) {
            null as DynamicDataResponse.DynamicDataUser?
        }
    }
}
