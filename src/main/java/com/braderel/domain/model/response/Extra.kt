/*
 * Holds the Extra used by Notification: an optional button, text, liked flag and like object. Each
 * nullable non-string field is parcelled behind a 0/1 marker for ExtraCreator.
 */
package com.braderel.domain.model.response

import android.os.Parcel
import android.os.Parcelable
import api.response.ExtraCreator
import com.google.gson.annotations.SerializedName

data class Extra(
    @SerializedName("button")
    val button: Button?,
    @SerializedName("text")
    val text: String?,
    @SerializedName("is_liked")
    val isLiked: Boolean?,
    @SerializedName("like")
    val like: Like?,
) : Parcelable {
    /**
     * secondImage and showReply come only from JSON and are not written, so a parcelled copy has
     * both null.
     */
    @SerializedName("second_image")
    val secondImage: String? = null

    @SerializedName("show_reply")
    val showReply: Boolean? = null

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (button == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            button.writeToParcel(dest, flags)
        }
        dest.writeString(text)
        // A nullable Boolean takes two ints: 0 for null, or 1 followed by 1 or 0. For example,
        // false writes 1 and then 0.
        if (isLiked == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isLiked) 1 else 0)
        }
        if (like == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            like.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Extra> = ExtraCreator()
    }
}
