/*
 * Rebuilds a UsersResponse from a Parcel by reading a null flag, then a count, then that many
 * users. The reads must follow the order in which the parcel was written.
 */
package api.response

import android.os.Parcel
import android.os.Parcelable
import com.braderel.domain.model.response.User
import com.braderel.domain.model.response.UsersResponse

class UsersResponseCreator : Parcelable.Creator<UsersResponse> {
  public override fun createFromParcel(parcel: Parcel): UsersResponse {
    // A leading 0 marks a null list; otherwise the size follows.
    val list: ArrayList<User>?
    if (parcel.readInt() == 0) {
      list = null
    } else {
      val size = parcel.readInt()
      // The capacity is the count just read. A count of 0 gives an empty list that is not null.
      list = ArrayList(size)
      for (i in 0 until size) {
        // Each User reads its own fields in sequence through its creator, so the parcel position
        // moves on to the next user.
        list.add(User.CREATOR.createFromParcel(parcel))
      }
    }
    return UsersResponse(list)
  }

  public override fun newArray(size: Int): Array<UsersResponse?> = arrayOfNulls(size)
}
