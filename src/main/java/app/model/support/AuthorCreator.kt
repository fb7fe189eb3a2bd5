package app.model.support

import android.os.Parcel
import android.os.Parcelable
import com.braderel.domain.model.Author
import com.braderel.domain.model.Details
import com.braderel.domain.model.SocialResponse
import java.util.ArrayList

class AuthorCreator : Parcelable.Creator<Author> {
    override fun createFromParcel(parcel: Parcel): Author {
        val readInt = parcel.readInt()
        val readString = parcel.readString()
        val readString2 = parcel.readString()
        val readString3 = parcel.readString()
        // Each nullable field is preceded by a presence int, and zero means null.
        val createFromParcel = if (parcel.readInt() == 0) null else Details.CREATOR.createFromParcel(parcel)
        val z = parcel.readInt() != 0
        var arrayList: ArrayList<SocialResponse>? = null
        // A zero marker gives a null list, which is distinct from an empty list written with a
        // zero count.
        if (parcel.readInt() != 0) {
            val readInt2 = parcel.readInt()
            val arrayList2 = ArrayList<SocialResponse>(readInt2)
            for (i in 0 until readInt2) {
                arrayList2.add(SocialResponse.CREATOR.createFromParcel(parcel))
            }
            arrayList = arrayList2
        }
        // The trailing Integer is read after the list: a presence int, then the value only if
        // present.
        return Author(
            readInt,
            readString,
            readString2,
            readString3,
            createFromParcel,
            z,
            arrayList,
            if (parcel.readInt() == 0) null else Integer.valueOf(parcel.readInt())
        )
    }

    override fun newArray(i: Int): Array<Author?> {
        return arrayOfNulls(i)
    }
}
