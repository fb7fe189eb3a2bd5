/*
 * Groups FilterChild options under a titled filter, as Gson reads it from JSON, and writes the
 * constructor fields to a Parcel for FilterParentCreator. Several JSON keys differ from the
 * property names: label maps to title, slug to id, data to children and is_multiple to
 * canChooseMultiple. The aliases label, slug, data and isMultiple expose them under the JSON
 * names. isExpanded and shouldUpdate are transient and not parcelled.
 */
package com.braderel.domain.model

import android.os.Parcel
import android.os.Parcelable
import app.model.support.FilterParentCreator
import com.google.gson.annotations.SerializedName

data class FilterParent(
    @SerializedName("label")
    val title: String?,
    @SerializedName("is_multiple")
    val canChooseMultiple: Boolean,
    @SerializedName("slug")
    val id: String?,
    @SerializedName("type")
    val type: FilterOptionType,
    @SerializedName("data")
    var children: List<FilterChild>,
    @SerializedName("force_collapsed")
    val forceCollapsed: Boolean,
    @SerializedName("more_state")
    var moreState: Boolean,
) : Parcelable {
    @Transient
    var isExpanded: Boolean = false

    @Transient
    var shouldUpdate: Boolean = false

    val label: String
        get() = title.orEmpty()

    val slug: String?
        get() = id

    var data: List<FilterChild>
        get() = children
        set(value) { children = value }

    val isMultiple: Boolean
        get() = canChooseMultiple

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeInt(if (canChooseMultiple) 1 else 0)
        dest.writeString(id)
        // The enum goes out as its constant name string.
        dest.writeString(type.name)
        dest.writeInt(children.size)
        children.forEach { it.writeToParcel(dest, flags) }
        dest.writeInt(if (forceCollapsed) 1 else 0)
        dest.writeInt(if (moreState) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FilterParent> = FilterParentCreator()
    }
}
