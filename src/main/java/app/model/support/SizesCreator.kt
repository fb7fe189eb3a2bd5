/*
 * Rebuilds Sizes from two ImageSize values read one after the other.
 */
package app.model.support

import android.os.Parcel
import android.os.Parcelable
import com.braderel.domain.model.ImageSize
import com.braderel.domain.model.Sizes

class SizesCreator : Parcelable.Creator<Sizes> {
    override fun createFromParcel(parcel: Parcel): Sizes {
        // The first ImageSize read becomes the first constructor argument. If the writes were
        // swapped, the two sizes would swap too.
        val firstSize = ImageSize.CREATOR.createFromParcel(parcel)
        return Sizes(
            firstSize,
            ImageSize.CREATOR.createFromParcel(parcel)
        )
    }

    override fun newArray(i: Int): Array<Sizes?> {
        return arrayOfNulls(i)
    }
}
