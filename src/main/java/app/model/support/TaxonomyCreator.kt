package app.model.support

import android.os.Parcel
import android.os.Parcelable
import com.braderel.domain.model.FilterChild
import com.braderel.domain.model.PlatformIcon
import com.braderel.domain.model.Taxonomy
import java.util.ArrayList

class TaxonomyCreator : Parcelable.Creator<Taxonomy> {
    override fun createFromParcel(parcel: Parcel): Taxonomy {
        // Fields are read in this order: a string, an icon with no presence marker, a flag, a
        // string, the children, then a string list last.
        val readString = parcel.readString()
        val createFromParcel = PlatformIcon.CREATOR.createFromParcel(parcel)
        val z = parcel.readInt() != 0
        val readString2 = parcel.readString()
        val readInt = parcel.readInt()
        val arrayList = ArrayList<FilterChild>(readInt)
        for (i in 0 until readInt) {
            arrayList.add(FilterChild.CREATOR.createFromParcel(parcel))
        }
        return Taxonomy(
            readString,
            createFromParcel,
            z,
            readString2,
            arrayList,
            parcel.createStringArrayList()
        )
    }

    override fun newArray(i: Int): Array<Taxonomy?> {
        return arrayOfNulls(i)
    }
}
