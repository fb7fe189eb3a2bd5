/*
 * Rebuilds a MadeItResponse from four ints read in constructor order. The third int becomes a
 * Boolean, where any non-zero value means true and 0 means false.
 */
package api.response

import android.os.Parcel
import android.os.Parcelable
import com.braderel.domain.model.response.MadeItResponse

class MadeItResponseCreator : Parcelable.Creator<MadeItResponse> {
  public override fun createFromParcel(parcel: Parcel): MadeItResponse = MadeItResponse(
      parcel.readInt(),
      parcel.readInt(),
      parcel.readInt() != 0,
      parcel.readInt()
  )

  public override fun newArray(size: Int): Array<MadeItResponse?> = arrayOfNulls(size)
}
