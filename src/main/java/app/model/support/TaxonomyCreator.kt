/*
 * Rebuilds a Taxonomy from a title, a PlatformIcon with no presence flag, the isMultiple boolean,
 * a slug, a length-prefixed FilterChild list and a string list.
 */
package app.model.support

import android.os.Parcel
import android.os.Parcelable
import com.braderel.domain.model.FilterChild
import com.braderel.domain.model.PlatformIcon
import com.braderel.domain.model.Taxonomy
import java.util.ArrayList

class TaxonomyCreator : Parcelable.Creator<Taxonomy> {
    override fun createFromParcel(parcel: Parcel): Taxonomy {
        val title = parcel.readString()
        val icon = PlatformIcon.CREATOR.createFromParcel(parcel)
        val isMultiple = parcel.readInt() != 0
        val slug = parcel.readString()
        val dataSize = parcel.readInt()
        val data = ArrayList<FilterChild>(dataSize)
        for (i in 0 until dataSize) {
            data.add(FilterChild.CREATOR.createFromParcel(parcel))
        }
        // createStringArrayList reads its own length prefix and returns null when that length is
        // negative. So the last field can be null, while the FilterChild list cannot.
        return Taxonomy(
            title,
            icon,
            isMultiple,
            slug,
            data,
            parcel.createStringArrayList()
        )
    }

    override fun newArray(i: Int): Array<Taxonomy?> {
        return arrayOfNulls(i)
    }
}
