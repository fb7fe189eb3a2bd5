package app.support

import android.os.Parcel
import android.os.Parcelable
import com.braderel.android.utils.FilterType

/**
 * Parcelable implementation for [FilterType.KEYWORD].
 */
class FilterTypeKeywordCreator : Parcelable.Creator<FilterType.KEYWORD> {

    /**
     * The int must still be consumed so any later reads from the same parcel stay aligned with the
     * writer.
     */
    override fun createFromParcel(parcel: Parcel): FilterType.KEYWORD {
        // The written marker value is read and discarded.
        parcel.readInt()

        // KEYWORD is an object, so the singleton instance is returned.
        return FilterType.KEYWORD
    }

    override fun newArray(size: Int): Array<FilterType.KEYWORD?> {
        return arrayOfNulls(size)
    }
}
