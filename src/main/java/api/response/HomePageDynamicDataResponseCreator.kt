/*
 * Rebuilds a HomePageDynamicDataResponse from a Parcel by reading its nine fields in one fixed
 * sequence, with nested objects handed to each type's CREATOR. Required lists carry a length
 * prefix, and each optional value comes after an int flag where 0 means null. A Parcel has no
 * field markers, so adding, removing or reordering any read shifts every later value; the order
 * must match how the object was written.
 */
package api.response

import android.os.Parcel
import android.os.Parcelable

import com.braderel.domain.model.AppDynamicHomeModel
import com.braderel.domain.model.Author
import com.braderel.domain.model.Premium
import com.braderel.domain.model.UserActivity
import com.braderel.domain.model.response.HomePageDynamicDataResponse
import com.braderel.domain.model.response.PremiumInfoResponse
import com.braderel.domain.model.response.ProfileResponse
import com.braderel.domain.model.response.QuickSearchKeyword

class HomePageDynamicDataResponseCreator : Parcelable.Creator<HomePageDynamicDataResponse> {
    override fun createFromParcel(parcel: Parcel): HomePageDynamicDataResponse {
        // A length int comes first, then that many UserActivity records; a length of 0 gives an
        // empty list.
        val discoverUser = List(parcel.readInt()) { UserActivity.CREATOR.createFromParcel(parcel) }
        val profileRecommendUsers =
            List(parcel.readInt()) { Author.CREATOR.createFromParcel(parcel) }
        val followedAuthorsCount = parcel.readInt()
        // No presence flag precedes this model, so it is always read.
        val coverModel = AppDynamicHomeModel.CREATOR.createFromParcel(parcel)
        // Flag, then length, then ints: for example, 1, 2, 7, 9 yields [7, 9], while a leading 0
        // yields null and reads nothing more.
        val userSavedRecipes = if (parcel.readInt() == 0) null else MutableList(parcel.readInt()) { parcel.readInt() }
        val profileResponseFromWeb = if (parcel.readInt() == 0) null else ProfileResponse.CREATOR.createFromParcel(parcel)
        val suggestedKeywords = if (parcel.readInt() == 0) null else MutableList(parcel.readInt()) { QuickSearchKeyword.CREATOR.createFromParcel(parcel) }
        val premiumInfoResponse = if (parcel.readInt() == 0) null else PremiumInfoResponse.CREATOR.createFromParcel(parcel)
        val premiumResponse = if (parcel.readInt() == 0) null else Premium.CREATOR.createFromParcel(parcel)
        return HomePageDynamicDataResponse(
            discoverUser,
            profileRecommendUsers,
            followedAuthorsCount,
            coverModel,
            userSavedRecipes,
            profileResponseFromWeb,
            suggestedKeywords,
            premiumInfoResponse,
            premiumResponse
        )
    }

    override fun newArray(size: Int) = arrayOfNulls<HomePageDynamicDataResponse>(size)
}
