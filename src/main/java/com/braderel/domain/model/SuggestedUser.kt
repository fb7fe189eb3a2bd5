/*
 * Carries one suggested user parsed by Gson. writeToParcel flattens it into three strings and one
 * int for SuggestedUserCreator to read back.
 */
package com.braderel.domain.model

import android.os.Parcel
import android.os.Parcelable
import app.model.support.SuggestedUserCreator
import com.google.gson.annotations.SerializedName

data class SuggestedUser(
    @SerializedName("display_name")
    val displayName: String?,
    @SerializedName("avatar")
    val avatar: String?,
    @SerializedName("user_id")
    val userId: Int,
    @SerializedName("info")
    val info: String?,
) : Parcelable {
    /**
     * The order is displayName, avatar, userId, then info; userId is a non-null Int, so it needs
     * no presence flag.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(displayName)
        dest.writeString(avatar)
        dest.writeInt(userId)
        dest.writeString(info)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SuggestedUser> = SuggestedUserCreator()
    }
}
