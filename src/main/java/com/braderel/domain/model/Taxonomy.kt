/*
 * Describes a filter group from JSON: its title, icon, whether several options may be picked,
 * slug, child options and selected values. writeToParcel flattens it for TaxonomyCreator, nesting
 * each child's own parcel form.
 */
package com.braderel.domain.model

import android.os.Parcel
import android.os.Parcelable
import app.model.support.TaxonomyCreator
import com.google.gson.annotations.SerializedName

data class Taxonomy(
    @SerializedName("title")
    val title: String?,
    @SerializedName("icon")
    val icon: PlatformIcon,
    @SerializedName("is_multiple")
    val isMultiple: Boolean,
    @SerializedName("slug")
    val slug: String?,
    @SerializedName("data")
    val data: List<FilterChild>,
    @SerializedName("selected")
    val selected: List<String>?,
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        // icon is non-null, so it is written inline with no presence flag before it.
        icon.writeToParcel(dest, flags)
        dest.writeInt(if (isMultiple) 1 else 0)
        dest.writeString(slug)
        // A count comes before the children: two FilterChild items give 2, followed by each
        // child's fields.
        dest.writeInt(data.size)
        data.forEach { it.writeToParcel(dest, flags) }
        // writeStringList accepts a null list, so selected needs no separate flag.
        dest.writeStringList(selected)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Taxonomy> = TaxonomyCreator()
    }
}
