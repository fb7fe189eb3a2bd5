/*
 * Rebuilds an IMadeItFeaturedImage from a Parcel by reading a single string, and makes arrays of
 * nulls that the Parcelable framework fills later.
 */
package api.response

import android.os.Parcel
import android.os.Parcelable
import com.braderel.domain.model.response.IMadeItFeaturedImage

class IMadeItFeaturedImageCreator : Parcelable.Creator<IMadeItFeaturedImage> {
  public override fun createFromParcel(parcel: Parcel): IMadeItFeaturedImage =
      IMadeItFeaturedImage(parcel.readString())

  public override fun newArray(size: Int): Array<IMadeItFeaturedImage?> = arrayOfNulls(size)
}
