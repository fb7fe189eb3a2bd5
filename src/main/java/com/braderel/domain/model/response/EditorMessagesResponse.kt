/*
 * Holds editor messages and optional info strings, exposing info as tips, which is empty when info
 * is null. It parcels the messages as a size plus items, then the info list.
 */
package com.braderel.domain.model.response

import android.os.Parcel
import android.os.Parcelable
import api.response.EditorMessagesResponseCreator
import com.braderel.domain.model.Message
import com.google.gson.annotations.SerializedName

data class EditorMessagesResponse(
    @SerializedName("messages")
    val messages: List<Message>,
    @SerializedName("info")
    val info: List<String>?,
) : Parcelable {
    /** The editor's tips, sent under "info". */
    val tips: List<String>
        get() = info.orEmpty()

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(messages.size)
        messages.forEach { it.writeToParcel(dest, flags) }
        // The raw nullable info is written rather than tips. tips is not stored; it is recomputed
        // from info.
        dest.writeStringList(info)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EditorMessagesResponse> = EditorMessagesResponseCreator()
    }
}
