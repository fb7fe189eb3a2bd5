/*
 * Rebuilds a BlockNavigation from an optional PlatformIcon followed by three strings.
 */
package app.model.support

import android.os.Parcel
import android.os.Parcelable
import com.braderel.domain.model.BlockNavigation
import com.braderel.domain.model.PlatformIcon

class BlockNavigationCreator : Parcelable.Creator<BlockNavigation> {
    override fun createFromParcel(parcel: Parcel): BlockNavigation {
        // The icon's int flag is read first. When it is zero there is no icon, and the three
        // strings follow directly.
        return BlockNavigation(
            if (parcel.readInt() == 0) null else PlatformIcon.CREATOR.createFromParcel(parcel),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )
    }

    override fun newArray(i: Int): Array<BlockNavigation?> {
        return arrayOfNulls(i)
    }
}
