/*
 * Reads a PostTag from two nullable strings, type then tagName, which must match the order the
 * writer used.
 */
package app.model.support

import android.os.Parcel
import android.os.Parcelable
import com.braderel.domain.model.PostTag

internal class PostTagCreator : Parcelable.Creator<PostTag> {
    override fun createFromParcel(parcel: Parcel): PostTag {
        return PostTag(
            type = parcel.readString(),
            tagName = parcel.readString()
        )
    }

    override fun newArray(size: Int): Array<PostTag?> {
        return arrayOfNulls<PostTag>(size)
    }

}
