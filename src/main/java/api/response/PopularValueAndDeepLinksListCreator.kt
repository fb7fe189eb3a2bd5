/*
 * Rebuilds a PopularValueAndDeepLinksList from a Parcel as an item count followed by that many
 * items, each decoded by PopularValueAndDeepLinks.CREATOR.
 */
package api.response

import android.os.Parcel
import android.os.Parcelable

import com.braderel.domain.model.response.PopularValueAndDeepLinks
import com.braderel.domain.model.response.PopularValueAndDeepLinksList

class PopularValueAndDeepLinksListCreator : Parcelable.Creator<PopularValueAndDeepLinksList> {
    override fun createFromParcel(parcel: Parcel): PopularValueAndDeepLinksList {
        // No null marker comes before this count, so the result always holds a list, which is
        // empty when the count is zero.
        val size = parcel.readInt()
        val items = ArrayList<PopularValueAndDeepLinks>(size)
        for (i in 0 until size) {
            items.add(PopularValueAndDeepLinks.CREATOR.createFromParcel(parcel))
        }
        return PopularValueAndDeepLinksList(items)
    }

    override fun newArray(size: Int): Array<PopularValueAndDeepLinksList?> {
        return arrayOfNulls(size)
    }
}
