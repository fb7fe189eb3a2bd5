/*
 * Four optional insets from the API, each parcelled as a flag Int and, when present, its value, in
 * the order top, bottom, left, right. The reader below depends on Kotlin evaluating arguments left
 * to right, reading each flag and then its value before moving on.
 */
package com.braderel.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class BlockOffset(
    @SerializedName("top")
    val top: Int?,
    @SerializedName("bottom")
    val bottom: Int?,
    @SerializedName("left")
    val left: Int?,
    @SerializedName("right")
    val right: Int?,
) : Parcelable {
    /**
     * For top = 8, bottom = null, left = 0, right = null, the Ints are 1, 8, 0, 1, 0, 0. A present
     * zero still gets its flag, so it stays distinct from null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (top == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(top)
        }
        if (bottom == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(bottom)
        }
        if (left == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(left)
        }
        if (right == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(right)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BlockOffset> = object : Parcelable.Creator<BlockOffset> {
            // Each argument reads one flag and, if it is not 0, one more Int. Reordering these
            // arguments would pair flags with the wrong fields.
            override fun createFromParcel(parcel: Parcel): BlockOffset = BlockOffset(
                top = if (parcel.readInt() == 0) null else parcel.readInt(),
                bottom = if (parcel.readInt() == 0) null else parcel.readInt(),
                left = if (parcel.readInt() == 0) null else parcel.readInt(),
                right = if (parcel.readInt() == 0) null else parcel.readInt(),
            )

            override fun newArray(size: Int): Array<BlockOffset?> = arrayOfNulls(size)
        }
    }
}
