/*
 * Rebuilds an Author by reading its fields in a fixed order: an id, three strings, an optional
 * Details, a following flag, an optional list of social entries and an optional integer. Each
 * optional part starts with an int flag, and zero means null.
 */
package app.model.support

import android.os.Parcel
import android.os.Parcelable
import com.braderel.domain.model.Author
import com.braderel.domain.model.Details
import com.braderel.domain.model.SocialResponse
import java.util.ArrayList

class AuthorCreator : Parcelable.Creator<Author> {
    override fun createFromParcel(parcel: Parcel): Author {
        val id = parcel.readInt()
        val userName = parcel.readString()
        val name = parcel.readString()
        val avatar = parcel.readString()
        val details = if (parcel.readInt() == 0) null else Details.CREATOR.createFromParcel(parcel)
        val isFollowing = parcel.readInt() != 0
        var social: ArrayList<SocialResponse>? = null
        // The social list has two ints before its items: the presence flag, then the count.
        // Example: 1 and 2 followed by two entries give a two-item list, while a lone 0 gives null
        // rather than an empty list.
        if (parcel.readInt() != 0) {
            val socialCount = parcel.readInt()
            val list = ArrayList<SocialResponse>(socialCount)
            for (i in 0 until socialCount) {
                list.add(SocialResponse.CREATOR.createFromParcel(parcel))
            }
            social = list
        }
        // The last argument is read here, after the social list, so the parcel order holds. Flag 0
        // gives null; otherwise the next int is boxed.
        return Author(
            id,
            userName,
            name,
            avatar,
            details,
            isFollowing,
            social,
            if (parcel.readInt() == 0) null else Integer.valueOf(parcel.readInt())
        )
    }

    override fun newArray(i: Int): Array<Author?> {
        return arrayOfNulls(i)
    }
}
