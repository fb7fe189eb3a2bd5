/*
 * Rebuilds a FollowerResponse from a Parcel: a count, then that many Authors read one after
 * another.
 */
package app.model.support

import android.os.Parcel
import android.os.Parcelable
import com.braderel.domain.model.Author
import com.braderel.domain.model.FollowerResponse

class FollowerResponseCreator : Parcelable.Creator<FollowerResponse> {
    override fun createFromParcel(parcel: Parcel): FollowerResponse {
        val followerCount = parcel.readInt()
        val followers = ArrayList<Author>(followerCount)
        var i = 0
        // Each Author.CREATOR call moves the parcel past one author. If the count differs from
        // what was written, every later read is misaligned.
        while (i != followerCount) {
            followers.add(Author.CREATOR.createFromParcel(parcel))
            i++
        }
        return FollowerResponse(
            followers
        )
    }

    override fun newArray(size: Int): Array<FollowerResponse?> {
        return arrayOfNulls(size)
    }
}
