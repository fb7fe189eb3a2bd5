/*
 * Rebuilds a SocialResponse from two strings read in order from a parcel. The write order decides
 * which field gets which value.
 */
package app.model.support

import android.os.Parcel
import android.os.Parcelable
import com.braderel.domain.model.SocialResponse

class SocialResponseCreator : Parcelable.Creator<SocialResponse> {
    override fun createFromParcel(parcel: Parcel): SocialResponse {
        return SocialResponse(
            parcel.readString(),
            parcel.readString()
        )
    }

    override fun newArray(i: Int): Array<SocialResponse?> {
        return arrayOfNulls(i)
    }
}
