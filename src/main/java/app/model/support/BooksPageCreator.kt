package app.model.support

import android.os.Parcel
import android.os.Parcelable
import com.braderel.domain.model.BooksPage
import com.braderel.domain.model.UserCollection

class BooksPageCreator: Parcelable.Creator<BooksPage> {
    override fun createFromParcel(parcel: Parcel): BooksPage {
        // A zero flag means the first list was written as null. Any other value means a size and
        // that many collections follow.
        val readInt = parcel.readInt()
        val arrayList = if (readInt == 0) {
            null
        } else {
            val size = parcel.readInt()
            val arrayList1 = ArrayList<UserCollection>(size)
            var i = 0
            while (i != size) {
                arrayList1.add(UserCollection.CREATOR.createFromParcel(parcel))
                i++
            }
            arrayList1
        }
        // The second list has no null flag before it. Its size comes directly, so this list is
        // never null.
        val readInt1 = parcel.readInt()
        val arrayList2 = ArrayList<UserCollection>(readInt1)
        var i = 0
        while (i != readInt1) {
            arrayList2.add(UserCollection.CREATOR.createFromParcel(parcel))
            i++
        }
        return BooksPage(arrayList, arrayList2, parcel.createStringArrayList(), parcel.createStringArrayList(), parcel.createStringArrayList(), parcel.createStringArrayList())
    }

    override fun newArray(size: Int): Array<BooksPage?> {
        return arrayOfNulls(size)
    }
}
