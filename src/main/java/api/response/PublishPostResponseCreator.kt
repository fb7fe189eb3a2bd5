/*
 * Rebuilds a PublishPostResponse from a Parcel holding a single int, passed straight to its
 * constructor. newArray returns an all-null array of the requested size.
 */
package api.response

import android.os.Parcel
import android.os.Parcelable

import com.braderel.domain.model.response.PublishPostResponse

class PublishPostResponseCreator : Parcelable.Creator<PublishPostResponse> {
    override fun createFromParcel(parcel: Parcel): PublishPostResponse {
        return PublishPostResponse(parcel.readInt())
    }

    override fun newArray(size: Int): Array<PublishPostResponse?> {
        return arrayOfNulls(size)
    }
}
