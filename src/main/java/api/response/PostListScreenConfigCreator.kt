/*
 * Rebuilds a PostListScreenConfig from a Parcel as two strings and an optional StickyAd.
 */
package api.response

import android.os.Parcel
import android.os.Parcelable

import com.braderel.domain.model.response.PostListScreenConfig
import com.braderel.domain.model.response.StickyAd

class PostListScreenConfigCreator : Parcelable.Creator<PostListScreenConfig> {
    override fun createFromParcel(parcel: Parcel): PostListScreenConfig {
        // Arguments are evaluated in order, so the marker int follows the second string; a zero
        // marker gives a null ad, and otherwise the StickyAd is read next.
        return PostListScreenConfig(
            parcel.readString()!!,
            parcel.readString()!!, if (parcel.readInt() == 0) null else StickyAd.CREATOR.createFromParcel(parcel)
        )
    }

    override fun newArray(size: Int): Array<PostListScreenConfig?> {
        return arrayOfNulls(size)
    }
}
