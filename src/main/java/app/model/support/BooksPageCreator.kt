/*
 * Rebuilds a BooksPage from a Parcel in a fixed order: an optional list of user collections, then
 * a list of followed collections, then four string lists. A Parcel holds no field names, so these
 * reads must match the order the values were written.
 */
package app.model.support

import android.os.Parcel
import android.os.Parcelable
import com.braderel.domain.model.BooksPage
import com.braderel.domain.model.UserCollection

class BooksPageCreator: Parcelable.Creator<BooksPage> {
    override fun createFromParcel(parcel: Parcel): BooksPage {
        // A zero flag means the user collection list was written as null and nothing more is read
        // for it. Any other value means a size follows, then that many collections.
        val userCollectionsFlag = parcel.readInt()
        val userCollections = if (userCollectionsFlag == 0) {
            null
        } else {
            val size = parcel.readInt()
            val list = ArrayList<UserCollection>(size)
            var i = 0
            while (i != size) {
                list.add(UserCollection.CREATOR.createFromParcel(parcel))
                i++
            }
            list
        }
        // This list has no null flag, so it is never null. A count of 0 gives an empty list.
        val followingCount = parcel.readInt()
        val followingCollections = ArrayList<UserCollection>(followingCount)
        var i = 0
        while (i != followingCount) {
            followingCollections.add(UserCollection.CREATOR.createFromParcel(parcel))
            i++
        }
        // Kotlin evaluates the arguments left to right, so the four string lists are read in
        // argument order. That order must match the write order.
        return BooksPage(userCollections, followingCollections, parcel.createStringArrayList(), parcel.createStringArrayList(), parcel.createStringArrayList(), parcel.createStringArrayList())
    }

    override fun newArray(size: Int): Array<BooksPage?> {
        return arrayOfNulls(size)
    }
}
