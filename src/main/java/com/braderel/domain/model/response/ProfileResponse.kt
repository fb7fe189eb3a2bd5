/*
 * Models a user profile as Gson reads it, with nested about pages, details, follow counts, premium
 * info and share data, and parcels the whole tree into one Parcel. Each nullable nested object or
 * boxed value gets a 0 or 1 presence flag before it. Strings go through writeString, which takes
 * null directly, and lists go as a size followed by their items. Nested types write themselves
 * into the same Parcel, so ProfileResponseCreator, AboutPageCreator and DetailsCreator must read
 * every field back in the same order.
 */
package com.braderel.domain.model.response

import android.os.Parcel
import android.os.Parcelable
import com.braderel.domain.model.SocialResponse
import com.braderel.domain.model.recipedetail.RecipeDetailResponse
import com.google.gson.annotations.SerializedName

data class ProfileResponse(
    @SerializedName("about_pages")
    val aboutPages: List<AboutPage?>?,
    @SerializedName("details")
    val details: Details?,
    @SerializedName("display_name")
    val displayName: String?,
    @SerializedName("follow_counts")
    val followCounts: FollowCountsResponse?,
    @SerializedName("is_following")
    val isFollowing: Boolean?,
    @SerializedName("is_premium")
    val isPremium: Boolean?,
    @SerializedName("location")
    val location: String?,
    @SerializedName("share")
    val share: RecipeDetailResponse.Share?,
    @SerializedName("user_id")
    val userID: Int,
    @SerializedName("username")
    val username: String?,
    @SerializedName("user_premium_info")
    val premiumInfo: PremiumInfoResponse?,
) : Parcelable {
    /**
     * One about page with an optional title, slug and content, written as three nullable strings
     * in that order.
     */
    data class AboutPage(
        @SerializedName("title")
        val title: String?,
        @SerializedName("slug")
        val slug: String?,
        @SerializedName("content")
        val content: String?,
    ) : Parcelable {
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(title)
            dest.writeString(slug)
            dest.writeString(content)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<AboutPage> = AboutPageCreator()
        }
    }

    /**
     * The profile's personal details. Every field may be null, and coverPhoto defaults to null so
     * Kotlin callers can leave it out of the constructor.
     */
    data class Details(
        @SerializedName("bio")
        val bio: String?,
        @SerializedName("avatar_url")
        val avatarUrl: String?,
        @SerializedName("avatar_url_thumb")
        val avatarUrlThumbnail: String?,
        @SerializedName("occupation")
        val occupation: String?,
        @SerializedName("education")
        val education: String?,
        @SerializedName("display_name")
        val displayName: String?,
        @SerializedName("language")
        val language: String?,
        @SerializedName("scoped_urls")
        val scopedUrls: List<SocialResponse>?,
        @SerializedName("birth")
        val birthdate: String?,
        @SerializedName("gender")
        val gender: String?,
        @SerializedName("cover_photo")
        val coverPhoto: String? = null,
    ) : Parcelable {
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(bio)
            dest.writeString(avatarUrl)
            dest.writeString(avatarUrlThumbnail)
            dest.writeString(occupation)
            dest.writeString(education)
            dest.writeString(displayName)
            dest.writeString(language)
            // scopedUrls uses the same flag, size and items layout as the outer lists, so null (0)
            // and empty (1, 0) stay distinct.
            if (scopedUrls == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(scopedUrls.size)
                scopedUrls.forEach { it.writeToParcel(dest, flags) }
            }
            // The last three strings come after the list, so a reader must finish the whole list
            // before it reads birthdate.
            dest.writeString(birthdate)
            dest.writeString(gender)
            dest.writeString(coverPhoto)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Details> = DetailsCreator()
        }
    }

    /**
     * Writes each field in declaration order. Reordering these writes or adding a field means the
     * creator's reads must change to match; otherwise every later field is read from the wrong
     * position.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (aboutPages == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(aboutPages.size)
            // Each list element also gets its own flag, since the list may hold null pages. For
            // example, [page, null] writes 1, 2, 1, the page's three strings, then 0.
            aboutPages.forEach {
                if (it == null) {
                    dest.writeInt(0)
                } else {
                    dest.writeInt(1)
                    it.writeToParcel(dest, flags)
                }
            }
        }
        if (details == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            details.writeToParcel(dest, flags)
        }
        dest.writeString(displayName)
        if (followCounts == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            followCounts.writeToParcel(dest, flags)
        }
        // A Boolean? takes two ints: null writes 0, true writes 1 then 1, and false writes 1 then
        // 0.
        if (isFollowing == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isFollowing) 1 else 0)
        }
        if (isPremium == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isPremium) 1 else 0)
        }
        dest.writeString(location)
        if (share == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            share.writeToParcel(dest, flags)
        }
        // userID is a non-null Int, so it is written bare with no flag.
        dest.writeInt(userID)
        dest.writeString(username)
        // When present, premiumInfo writes two ints and its string list, the layout that
        // PremiumInfoResponse.CREATOR reads.
        if (premiumInfo == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            premiumInfo.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProfileResponse> = ProfileResponseCreator()
    }
}
