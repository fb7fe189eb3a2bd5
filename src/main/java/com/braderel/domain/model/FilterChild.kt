/*
 * Describes one filter option, possibly with nested child options, as Gson reads it from JSON, and
 * writes its constructor fields into a Parcel for FilterChildCreator. The secondary constructor
 * builds the same type without JSON, filling the other constructor fields with zero, false or
 * null. Body properties such as value, depth, parent, needsLogin and colorResId are not parcelled
 * and take no part in equals, hashCode or copy.
 */
package com.braderel.domain.model

import android.os.Parcel
import android.os.Parcelable
import app.model.support.FilterChildCreator
import com.google.gson.annotations.SerializedName

data class FilterChild(
    @SerializedName("slug")
    val slug: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("parent_id")
    val parentId: Int,
    @SerializedName("type")
    val type: String?,
    @SerializedName("order")
    val order: Int?,
    @SerializedName("children")
    val children: List<FilterChild>?,
    @SerializedName("is_checked")
    var isChecked: Boolean,
    @SerializedName("user_id")
    val userId: Int,
    @SerializedName("is_parent")
    val isParent: Boolean,
    @SerializedName("category_count_id")
    val categoryCountId: Int,
    @SerializedName("category_id")
    val categoryId: String?,
) : Parcelable {

    /**
     * Builds a chip-only child, as made from an ingredient. Only the parcelled fields travel in a
     * parcel.
     */
    constructor(
        name: String?,
        dataSlug: String?,
        depth: Int,
        value: String?,
        colorResId: Int,
        child: List<FilterChild>?,
    ) : this(dataSlug, name, 0, null, null, child, false, 0, false, 0, null) {
        // The first two parameters are (name, dataSlug), while the primary constructor takes
        // (slug, name). These assignments run after the primary constructor and the property
        // initializers, so the defaults do not overwrite them.
        this.depth = depth
        this.value = value
        this.colorResId = colorResId
    }

    @SerializedName("value")
    var value: String? = null

    @SerializedName("depth")
    var depth: Int = 0

    @SerializedName("parent")
    var parent: String? = null

    @SerializedName("needs_login")
    val needsLogin: Boolean = false

    @Transient
    var colorResId: Int = 0

    /**
     * Writes through to isChecked, which is a constructor property, so toggling selection changes
     * this child's equals and hashCode.
     */
    var isSelected: Boolean
        get() = isChecked
        set(value) {
            isChecked = value
        }

    val dataSlug: String?
        get() = slug

    /** The name as a taxonomy option shows it. */
    val title: String
        get() = name.orEmpty()

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(slug)
        dest.writeString(name)
        dest.writeInt(parentId)
        dest.writeString(type)
        if (order == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(order)
        }
        if (children == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(children.size)
            // Each child writes its own children, so after the 1 flag and the count the whole
            // option tree goes out depth first.
            children.forEach { it.writeToParcel(dest, flags) }
        }
        dest.writeInt(if (isChecked) 1 else 0)
        dest.writeInt(userId)
        dest.writeInt(if (isParent) 1 else 0)
        dest.writeInt(categoryCountId)
        dest.writeString(categoryId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FilterChild> = FilterChildCreator()
    }
}
