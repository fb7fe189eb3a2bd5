/*
 * Rebuilds a FollowCountsResponse from a Parcel by reading two strings in constructor order.
 * newArray returns a null-filled array of the requested size.
 */
package api.response

import android.os.Parcel
import android.os.Parcelable

import com.braderel.domain.model.response.FollowCountsResponse

class FollowCountsResponseCreator : Parcelable.Creator<FollowCountsResponse> {
    override fun createFromParcel(parcel: Parcel): FollowCountsResponse {
        return FollowCountsResponse(
            parcel.readString(),
            parcel.readString()
        )
    }

    override fun newArray(size: Int) = arrayOfNulls<FollowCountsResponse>(size)
}
