/*
 * Rebuilds an IMadeItAllResponse from a Parcel by reading a null flag, then a count, then that
 * many items. The read order must match the order in which the parcel was written.
 */
package api.response

import android.os.Parcel
import android.os.Parcelable
import com.braderel.domain.model.response.IMadeItAllResponse
import com.braderel.domain.model.response.IMadeItItem

class IMadeItAllResponseCreator : Parcelable.Creator<IMadeItAllResponse> {
  public override fun createFromParcel(parcel: Parcel): IMadeItAllResponse {
    // A leading 0 marks a null list; otherwise the size follows.
    val list: ArrayList<IMadeItItem>?
    if (parcel.readInt() == 0) {
      list = null
    } else {
      val size = parcel.readInt()
      // The capacity is the count just read. A count of 0 gives an empty list that is not null,
      // unlike the 0 flag, which gives null.
      list = ArrayList(size)
      for (i in 0 until size) {
        // Each item reads its own fields from the same parcel through IMadeItItem's creator, so
        // the next item starts where this one stopped.
        list.add(IMadeItItem.CREATOR.createFromParcel(parcel))
      }
    }
    return IMadeItAllResponse(list)
  }

  public override fun newArray(size: Int): Array<IMadeItAllResponse?> = arrayOfNulls(size)
}
