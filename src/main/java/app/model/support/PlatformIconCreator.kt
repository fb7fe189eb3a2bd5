/*
 * Reads a PlatformIcon from a single nullable string holding its icon URL, and sizes arrays of
 * icons for the Parcelable framework.
 */
package app.model.support

import android.os.Parcel
import android.os.Parcelable
import com.braderel.domain.model.PlatformIcon

internal class PlatformIconCreator : Parcelable.Creator<PlatformIcon> {
    override fun createFromParcel(parcel: Parcel): PlatformIcon {
        return PlatformIcon(
            iconUrl = parcel.readString()
        )
    }

    override fun newArray(size: Int): Array<PlatformIcon?> {
        return arrayOfNulls<PlatformIcon>(size)
    }

}
