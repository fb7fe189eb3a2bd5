/*
 * Holds one message of a conversation with its date, a relative date text and whether the author
 * sent it. It round-trips through a parcel whose creator reads the three strings and then the
 * flag, in write order.
 */
package com.braderel.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Message(
    @SerializedName("message")
    val message: String?,
    @SerializedName("date")
    val date: String?,
    @SerializedName("date_human_diff")
    val dateHumanDiff: String?,
    @SerializedName("is_author")
    val isAuthor: Boolean,
) : Parcelable {
    /**
     * Another name for isAuthor that reads the same value.
     */
    val sendByAuthor: Boolean
        get() = isAuthor

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(message)
        dest.writeString(date)
        dest.writeString(dateHumanDiff)
        dest.writeInt(if (isAuthor) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Message> = object : Parcelable.Creator<Message> {
            // A nonzero int restores isAuthor as true, which matches the 1 or 0 written by
            // writeToParcel.
            override fun createFromParcel(parcel: Parcel): Message = Message(
                message = parcel.readString(),
                date = parcel.readString(),
                dateHumanDiff = parcel.readString(),
                isAuthor = parcel.readInt() != 0,
            )

            override fun newArray(size: Int): Array<Message?> = arrayOfNulls(size)
        }
    }
}
