/*
 * One tab of a filter group, where the JSON title and slug land in label and request. It parcels
 * label, request, the optional button behind a flag, isActive and searchDeeplink, in that order,
 * and BlockTabFilterCreator must match it.
 */
package com.braderel.domain.model

import android.os.Parcel
import android.os.Parcelable
import app.model.support.BlockTabFilterCreator
import com.google.gson.annotations.SerializedName

data class BlockTabFilter(
    @SerializedName("title")
    val label: String?,
    @SerializedName("slug")
    val request: String?,
    @SerializedName("button")
    val blockButton: BlockButton?,
    @SerializedName("is_active")
    val isActive: Boolean?,
    @SerializedName("search_deeplink")
    val searchDeeplink: String?,
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(label)
        dest.writeString(request)
        if (blockButton == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            blockButton.writeToParcel(dest, flags)
        }
        // isActive has three states, so it takes up to two Ints: 0 for null, 1 then 1 for true,
        // and 1 then 0 for false.
        if (isActive == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isActive) 1 else 0)
        }
        dest.writeString(searchDeeplink)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BlockTabFilter> = BlockTabFilterCreator()
    }
}
