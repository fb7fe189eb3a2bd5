/*
 * Rebuilds an UploadPhotoResponse by passing the whole Parcel to UserPhoto's CREATOR, so its
 * layout is exactly one UserPhoto. newArray returns null-filled arrays.
 */
package api.response

import android.os.Parcel
import android.os.Parcelable

import com.braderel.domain.model.UserPhoto
import com.braderel.domain.model.response.UploadPhotoResponse

class UploadPhotoResponseCreator : Parcelable.Creator<UploadPhotoResponse> {
    override fun createFromParcel(parcel: Parcel): UploadPhotoResponse {
        return UploadPhotoResponse(UserPhoto.CREATOR.createFromParcel(parcel))
    }

    override fun newArray(size: Int) = arrayOfNulls<UploadPhotoResponse>(size)
}
