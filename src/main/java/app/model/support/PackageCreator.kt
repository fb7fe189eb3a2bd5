/*
 * Reads a Package: description as a string list, then three nullable strings, then an optional
 * list of variations whose entries may each be null.
 */
package app.model.support

import android.os.Parcel
import android.os.Parcelable
import com.braderel.domain.model.Package
import com.braderel.domain.model.Variation

internal class PackageCreator : Parcelable.Creator<Package> {
    override fun createFromParcel(parcel: Parcel): Package {
        // description may read back as null.
        return Package(
            description = parcel.createStringArrayList(),
            packageName = parcel.readString(),
            tabTitle = parcel.readString(),
            title = parcel.readString(),
            variations = if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
                mutableListOf<Variation?>().apply {
                    // variations has a presence flag, then a count, then a flag per entry, so null
                    // entries survive. For example, [v, null] reads as 1, 2, 1, v's fields, 0.
                    repeat(size) {
                        this += if (parcel.readInt() == 0) null else Variation.CREATOR.createFromParcel(parcel)
                    }
                }
            }
        )
    }

    override fun newArray(size: Int): Array<Package?> {
        return arrayOfNulls<Package?>(size)
    }

}
