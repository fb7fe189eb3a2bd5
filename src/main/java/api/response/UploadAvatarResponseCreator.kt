/*
 * Rebuilds an UploadAvatarResponse from a Parcel by reading three strings, each possibly null, in
 * constructor order. newArray returns a null-filled array.
 */
package api.response

import android.os.Parcel
import android.os.Parcelable

import com.braderel.domain.model.response.UploadAvatarResponse

class UploadAvatarResponseCreator : Parcelable.Creator<UploadAvatarResponse> {
    override fun createFromParcel(parcel: Parcel): UploadAvatarResponse {
        return UploadAvatarResponse(
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )
    }

    override fun newArray(size: Int) = arrayOfNulls<UploadAvatarResponse>(size)
}
