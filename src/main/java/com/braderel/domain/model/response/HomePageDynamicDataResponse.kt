/*
 * Gathers the home page's per-user data: activities, recommended authors, the followed-author
 * count, a cover model, saved recipe ids, a profile, keyword suggestions and premium details.
 * writeToParcel writes the required fields first, with lists as a size plus items. It then writes
 * each nullable field behind a 0/1 marker in declaration order, and
 * HomePageDynamicDataResponseCreator has to read back this exact sequence.
 */
package com.braderel.domain.model.response

import android.os.Parcel
import android.os.Parcelable
import api.response.HomePageDynamicDataResponseCreator
import com.braderel.domain.model.AppDynamicHomeModel
import com.braderel.domain.model.Author
import com.braderel.domain.model.Premium
import com.braderel.domain.model.UserActivity
import com.google.gson.annotations.SerializedName

/**
 * Gson fills activities from "discover_user" and authors from "profile_recommend_users", so the
 * property names differ from the JSON keys.
 */
data class HomePageDynamicDataResponse(
    @SerializedName("discover_user")
    val activities: List<UserActivity>,
    @SerializedName("profile_recommend_users")
    val authors: List<Author>,
    @SerializedName("followed_authors_count")
    val followedAuthorsCount: Int,
    @SerializedName("cover_model")
    val coverModel: AppDynamicHomeModel,
    @SerializedName("user_saved_recipes")
    val userSavedRecipes: List<Int>?,
    @SerializedName("profile_response_from_web")
    val profileResponseFromWeb: ProfileResponse?,
    @SerializedName("suggested_keywords")
    val suggestedKeywords: List<QuickSearchKeyword>?,
    @SerializedName("premium_info_response")
    val premiumInfoResponse: PremiumInfoResponse?,
    @SerializedName("premium_response")
    val premiumResponse: Premium?,
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(activities.size)
        activities.forEach { it.writeToParcel(dest, flags) }
        dest.writeInt(authors.size)
        authors.forEach { it.writeToParcel(dest, flags) }
        dest.writeInt(followedAuthorsCount)
        // coverModel is non-null and written with no marker, so the reader must call its Creator
        // unconditionally.
        coverModel.writeToParcel(dest, flags)
        // Saved recipe ids are written as plain ints after the size. For example, [3, 9] writes 1,
        // 2, 3, 9.
        if (userSavedRecipes == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(userSavedRecipes.size)
            userSavedRecipes.forEach { dest.writeInt(it) }
        }
        // Each nested object writes a marker and then its own fields through its writeToParcel.
        if (profileResponseFromWeb == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            profileResponseFromWeb.writeToParcel(dest, flags)
        }
        if (suggestedKeywords == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(suggestedKeywords.size)
            suggestedKeywords.forEach { it.writeToParcel(dest, flags) }
        }
        if (premiumInfoResponse == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            premiumInfoResponse.writeToParcel(dest, flags)
        }
        if (premiumResponse == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            premiumResponse.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HomePageDynamicDataResponse> = HomePageDynamicDataResponseCreator()
    }
}
