/*
 * Rebuilds a RatePostResponse from a Parcel as a string, float, int, string and float, read in
 * that exact order because Parcel reads are positional.
 */
package api.response

import android.os.Parcel
import android.os.Parcelable

import com.braderel.domain.model.response.RatePostResponse

class RatePostResponseCreator : Parcelable.Creator<RatePostResponse> {
    override fun createFromParcel(parcel: Parcel): RatePostResponse {
        // If either string is null, its !! throws.
        return RatePostResponse(
            parcel.readString()!!,
            parcel.readFloat(),
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readFloat()
        )
    }

    override fun newArray(size: Int): Array<RatePostResponse?> {
        return arrayOfNulls(size)
    }
}
