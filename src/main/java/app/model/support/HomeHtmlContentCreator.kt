/*
 * Reads a HomeHtmlContent back from a parcel as two nullable strings.
 */
package app.model.support

import android.os.Parcel
import android.os.Parcelable
import com.braderel.domain.model.HomeHtmlContent

internal class HomeHtmlContentCreator : Parcelable.Creator<HomeHtmlContent> {
    override fun createFromParcel(parcel: Parcel): HomeHtmlContent {
        // The reads take value first and key second, so the writer must put them in that same
        // order.
        return HomeHtmlContent(
            value = parcel.readString(),
            key = parcel.readString()
        )
    }

    override fun newArray(size: Int): Array<HomeHtmlContent?> {
        return arrayOfNulls<HomeHtmlContent>(size)
    }

}
