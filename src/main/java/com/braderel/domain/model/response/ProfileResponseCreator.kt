/*
 * Rebuilds a ProfileResponse from a parcel by reading each field in constructor order and handing
 * nested objects to their own CREATORs. Optional nested objects and Boolean? values are guarded by
 * an int flag, where zero means null. Every read advances the parcel, so any difference in order
 * from the writer shifts all later fields.
 */
package com.braderel.domain.model.response

import android.os.Parcel
import android.os.Parcelable
import com.braderel.domain.model.recipedetail.RecipeDetailResponse

class ProfileResponseCreator: Parcelable.Creator<ProfileResponse> {
    override fun createFromParcel(parcel: Parcel): ProfileResponse {
        var aboutPages: MutableList<ProfileResponse.AboutPage?>? = null
        if (parcel.readInt() != 0) {
            val len = parcel.readInt()
            aboutPages = mutableListOf()
            for (i in 0 until len) {
                // Unlike the outer list, each element has its own flag, so the list can hold null
                // entries; a list of one page then null reads as 1, 2, 1, the page, 0.
                if (parcel.readInt() != 0) {
                    aboutPages.add(ProfileResponse.AboutPage.CREATOR.createFromParcel(parcel))
                } else {
                    aboutPages.add(null)
                }
            }
        }
        var details: ProfileResponse.Details? = null
        if (parcel.readInt() != 0) {
            details = ProfileResponse.Details.CREATOR.createFromParcel(parcel)
        }
        val displayName = parcel.readString()
        var followCounts: FollowCountsResponse? = null
        if (parcel.readInt() != 0) {
            followCounts = FollowCountsResponse.CREATOR.createFromParcel(parcel)
        }
        var isFollowing: Boolean? = null
        if (parcel.readInt() != 0) {
            isFollowing = parcel.readInt() != 0
        }
        var isPremium: Boolean? = null
        if (parcel.readInt() != 0) {
            isPremium = parcel.readInt() != 0
        }
        val location = parcel.readString()
        var share: RecipeDetailResponse. Share? = null
        if (parcel.readInt() != 0) {
            share = RecipeDetailResponse. Share.CREATOR.createFromParcel(parcel)
        }
        // userID is a plain int with no presence flag, so it is never null here.
        val userID = parcel.readInt()
        val username = parcel.readString()
        var premiumInfo: PremiumInfoResponse? = null
        if (parcel.readInt() != 0) {
            premiumInfo = PremiumInfoResponse.CREATOR.createFromParcel(parcel)
        }
        return ProfileResponse(aboutPages, details, displayName, followCounts, isFollowing, isPremium, location, share, userID, username, premiumInfo)
    }

    override fun newArray(size: Int): Array<ProfileResponse?> {
        return Array(size) {
            null
        }
    }
}
