/*
 * Holds a user's premium and free premium flags and an optional list of capability strings. The
 * type writes and reads itself: writeToParcel and the inline CREATOR use the same order, two
 * booleans as ints and then the string list.
 */
package com.braderel.domain.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PremiumInfoResponse(
    @SerializedName("is_premium")
    val isPremium: Boolean,
    @SerializedName("is_free_premium")
    val isFreePremium: Boolean,
    @SerializedName("capabilities")
    val capabilities: List<String>?,
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (isPremium) 1 else 0)
        dest.writeInt(if (isFreePremium) 1 else 0)
        // writeStringList accepts null, and createStringArrayList then returns null, so a missing
        // list stays null instead of becoming empty.
        dest.writeStringList(capabilities)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PremiumInfoResponse> = object : Parcelable.Creator<PremiumInfoResponse> {
            // Any nonzero int reads as true, matching the 1 or 0 written above.
            override fun createFromParcel(parcel: Parcel): PremiumInfoResponse = PremiumInfoResponse(
                isPremium = parcel.readInt() != 0,
                isFreePremium = parcel.readInt() != 0,
                capabilities = parcel.createStringArrayList(),
            )

            override fun newArray(size: Int): Array<PremiumInfoResponse?> = arrayOfNulls(size)
        }
    }
}
