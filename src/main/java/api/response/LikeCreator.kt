/*
 * Rebuilds a Like from a Parcel by reading an encoded nullable flag and then a string, in that
 * order.
 */
package api.response

import android.os.Parcel
import android.os.Parcelable
import com.braderel.domain.model.response.Like

class LikeCreator : Parcelable.Creator<Like> {
  public override fun createFromParcel(parcel: Parcel): Like = Like({
    // Two ints encode a nullable Boolean. A first 0 means null; otherwise the second int decides,
    // with non-zero meaning true. For example, 1 then 0 gives false.
    val boolean: kotlin.Boolean? =  if (parcel.readInt() == 0) null else parcel.readInt() != 0
    boolean
  }(), parcel.readString())

  public override fun newArray(size: Int): Array<Like?> = arrayOfNulls(size)
}
