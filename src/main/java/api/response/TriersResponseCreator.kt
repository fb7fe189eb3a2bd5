/*
 * Rebuilds a TriersResponse from a Parcel: first an item count, kept as read, then a separate
 * length int followed by that many UserPhoto records.
 */
package api.response

import android.os.Parcel
import android.os.Parcelable

import com.braderel.domain.model.UserPhoto
import com.braderel.domain.model.response.TriersResponse

class TriersResponseCreator : Parcelable.Creator<TriersResponse> {
    override fun createFromParcel(parcel: Parcel): TriersResponse {
        val itemCount = parcel.readInt()
        val photos = List(parcel.readInt()) { UserPhoto.CREATOR.createFromParcel(parcel) }
        return TriersResponse(itemCount, photos)
    }

    override fun newArray(size: Int) = arrayOfNulls<TriersResponse>(size)
}
