/*
 * Rebuilds PublishedRecipeData from a parcel holding a size, that many key and value string pairs,
 * and a final boolean int.
 */
package app.model.support

import android.os.Parcel
import android.os.Parcelable
import com.braderel.domain.model.PublishedRecipeData
import java.util.HashMap

class PublishedRecipeDataCreator : Parcelable.Creator<PublishedRecipeData> {
    override fun createFromParcel(parcel: Parcel): PublishedRecipeData {
        val size = parcel.readInt()
        val hashMap = HashMap<String?, String?>(size)
        for (i in 0 until size) {
            // The key is read before the value because arguments are evaluated left to right. When
            // a key repeats, only its last value is kept.
            hashMap.put(parcel.readString(), parcel.readString())
        }
        return PublishedRecipeData(
            hashMap,
            parcel.readInt() != 0
        )
    }

    override fun newArray(i: Int): Array<PublishedRecipeData?> {
        return arrayOfNulls(i)
    }
}
