/*
 * Reads an Image from a parcel: an id and two strings, then optional metadata, width and height,
 * each behind an int flag where 0 means null.
 */
package app.model.support

import android.os.Parcel
import android.os.Parcelable
import com.braderel.domain.model.Image
import com.braderel.domain.model.ImageMetaData

internal class ImageCreator : Parcelable.Creator<Image> {
    override fun createFromParcel(parcel: Parcel): Image {
        // A width of 640 arrives as 1, 640 and a missing width as a lone 0, so each flag must
        // precede its value.
        return Image(
            id = parcel.readInt(),
            `public` = parcel.readString(),
            imageUrl = parcel.readString(),
            metadata = if (parcel.readInt() == 0) null else ImageMetaData.CREATOR.createFromParcel(
                parcel
            ),
            imageWidth = if (parcel.readInt() == 0) null else parcel.readInt(),
            imageHeight = if (parcel.readInt() == 0) null else parcel.readInt()
        )
    }

    override fun newArray(size: Int): Array<Image?> {
        return arrayOfNulls<Image>(size)
    }

}
