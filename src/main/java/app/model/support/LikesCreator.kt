/*
 * Reads a Likes value as the like count followed by a list of users.
 */
package app.model.support

import android.os.Parcel
import android.os.Parcelable
import com.braderel.domain.model.Likes
import com.braderel.domain.model.User

internal class LikesCreator : Parcelable.Creator<Likes> {
    override fun createFromParcel(parcel: Parcel): Likes {
        // The users list has no null flag. A count is read and then that many User records, so
        // zero users gives an empty list, never null.
        return Likes(
            recipeLikeCount = parcel.readInt(),
            users = mutableListOf<User>().also { mutList ->
                repeat(times = parcel.readInt()) {
                    mutList += User.CREATOR.createFromParcel(parcel)
                }
            }
        )
    }

    override fun newArray(size: Int): Array<Likes?> {
        return arrayOfNulls<Likes>(size)
    }

}
