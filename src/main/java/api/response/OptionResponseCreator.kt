/*
 * Rebuilds an OptionResponse from a Parcel as two non-null strings followed by an int that becomes
 * a boolean.
 */
package api.response

import android.os.Parcel
import android.os.Parcelable

import com.braderel.domain.model.response.OptionResponse

class OptionResponseCreator : Parcelable.Creator<OptionResponse> {
    override fun createFromParcel(parcel: Parcel): OptionResponse {
        // Zero reads as false, and any other value reads as true.
        return OptionResponse(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt() != 0
        )
    }

    override fun newArray(size: Int): Array<OptionResponse?> {
        return arrayOfNulls(size)
    }
}
