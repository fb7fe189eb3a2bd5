/*
 * Rebuilds a ProfileResponse.Details from a parcel by reading its fields in a fixed order: seven
 * strings, an optional list of SocialResponse entries, then three more strings. The reads must
 * match the writer's order exactly, since a Parcel carries no field names.
 */
package com.braderel.domain.model.response

import android.os.Parcel
import android.os.Parcelable
import com.braderel.domain.model.SocialResponse

class DetailsCreator: Parcelable.Creator<ProfileResponse.Details> {
    override fun createFromParcel(parcel: Parcel): ProfileResponse.Details {
        val bio = parcel.readString()
        val avatarUrl = parcel.readString()
        val avatarUrlThumb = parcel.readString()
        val occupation = parcel.readString()
        val education = parcel.readString()
        val displayName = parcel.readString()
        val language = parcel.readString()
        var scopedUrls: ArrayList<SocialResponse>? = null
        // A nonzero flag means a length and that many SocialResponse records follow; a zero flag
        // leaves scopedUrls null rather than empty.
        if (parcel.readInt() != 0) {
            val len = parcel.readInt()
            scopedUrls = ArrayList(len)
            for (i in 0 until len) {
                scopedUrls.add(SocialResponse.CREATOR.createFromParcel(parcel))
            }
        }
        val birth = parcel.readString()
        val gender = parcel.readString()
        val coverPhoto = parcel.readString()
        return ProfileResponse.Details(
            bio,
            avatarUrl,
            avatarUrlThumb,
            occupation,
            education,
            displayName,
            language,
            scopedUrls,
            birth,
            gender,
            coverPhoto
        )
    }

    override fun newArray(size: Int): Array<ProfileResponse.Details?> {
        return Array(size) {
            null
        }
    }
}
