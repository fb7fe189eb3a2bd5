/*
 * Describes one home-page block, with its type, posts, authors, user activities, ingredients,
 * controls, colours, ad unit and layout hints, as Gson reads it from JSON. Many JSON keys map to
 * differently named properties, and read-only aliases such as type, title, titleIcon, adInfo and
 * postsPerPage expose them again; type and title turn null into an empty string. writeToParcel
 * writes the constructor properties in declaration order for HomePageBlockCreator to read back in
 * the same order. headerBackgroundImage, backgroundColor and pagePosition are left out of the
 * parcel.
 */
package com.braderel.domain.model

import android.os.Parcel
import android.os.Parcelable
import app.model.support.HomePageBlockCreator
import com.braderel.domain.model.recipedetail.Separator
import com.google.gson.annotations.SerializedName

data class HomePageBlock(
    @SerializedName("id")
    val id: String?,
    @SerializedName("type")
    val blockName: String?,
    @SerializedName("posts")
    val posts: List<Post>?,
    @SerializedName("authors")
    var authors: List<Author>?,
    @SerializedName("users")
    var users: List<UserActivity>,
    @SerializedName("ingredients")
    val ingredients: List<Ingredient>?,
    @SerializedName("block_filter")
    val blockFilter: BlockFilter?,
    @SerializedName("block_button")
    val blockButton: BlockButton?,
    @SerializedName("columns")
    val columns: Int?,
    @SerializedName("colors")
    val colors: Colors?,
    @SerializedName("ad_unit")
    val adUnit: AdInfo?,
    @SerializedName("block_navigations")
    val blockNavigations: List<BlockNavigation>,
    @SerializedName("tab_filters")
    val tabFilters: List<BlockTabFilter>,
    @SerializedName("title")
    val name: String?,
    @SerializedName("title_icon")
    val icons: PlatformIcon?,
    @SerializedName("separator")
    val separator: Separator?,
    @SerializedName("html_content")
    val htmlContent: HomeHtmlContent?,
    @SerializedName("position")
    val position: Int,
    @SerializedName("block_offset")
    val blockOffset: BlockOffset?,
    @SerializedName("aspect_ratio")
    val aspectRatio: Double?,
    @SerializedName("layout")
    val layout: String?,
) : Parcelable {
    @SerializedName("header_background_image")
    val headerBackgroundImage: String? = null

    @SerializedName("background_color")
    val backgroundColor: String? = null

    val type: String
        get() = blockName.orEmpty()

    val title: String
        get() = name.orEmpty()

    val titleIcon: PlatformIcon?
        get() = icons

    /**
     * Reads and writes users, so setting activities replaces the list that is parcelled and
     * compared in equals.
     */
    var activities: List<UserActivity>
        get() = users
        set(value) {
            users = value
        }

    val homeHtmlContent: HomeHtmlContent?
        get() = htmlContent

    val adInfo: AdInfo?
        get() = adUnit

    val navigationList: List<BlockNavigation>
        get() = blockNavigations

    /**
     * Lives on the object only: it is not in the parcel and, as a body property, takes no part in
     * equals or copy.
     */
    var pagePosition: Int = 0

    val offset: BlockOffset?
        get() = blockOffset

    /**
     * Returns the JSON columns value unchanged, null included.
     */
    val postsPerPage: Int?
        get() = columns

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(blockName)
        // A nullable list goes out as a 0 flag, or as 1, the size and each item inline, so two
        // posts give 1, 2, post, post.
        if (posts == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(posts.size)
            posts.forEach { it.writeToParcel(dest, flags) }
        }
        // authors is a var, so it is copied to a local to allow the smart cast to non-null.
        val authorsValue = authors
        if (authorsValue == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(authorsValue.size)
            authorsValue.forEach { it.writeToParcel(dest, flags) }
        }
        // users, blockNavigations and tabFilters are non-null lists, so only their size and items
        // are written, with no flag.
        dest.writeInt(users.size)
        users.forEach { it.writeToParcel(dest, flags) }
        if (ingredients == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(ingredients.size)
            ingredients.forEach { it.writeToParcel(dest, flags) }
        }
        // A nested nullable object is written as 1 plus its own fields, so each nested writer and
        // its creator must agree, or all later reads shift.
        if (blockFilter == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            blockFilter.writeToParcel(dest, flags)
        }
        if (blockButton == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            blockButton.writeToParcel(dest, flags)
        }
        if (columns == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(columns)
        }
        if (colors == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            colors.writeToParcel(dest, flags)
        }
        if (adUnit == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            adUnit.writeToParcel(dest, flags)
        }
        dest.writeInt(blockNavigations.size)
        blockNavigations.forEach { it.writeToParcel(dest, flags) }
        dest.writeInt(tabFilters.size)
        tabFilters.forEach { it.writeToParcel(dest, flags) }
        dest.writeString(name)
        if (icons == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            icons.writeToParcel(dest, flags)
        }
        if (separator == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            separator.writeToParcel(dest, flags)
        }
        if (htmlContent == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            htmlContent.writeToParcel(dest, flags)
        }
        // position is non-null and goes out as a bare int between htmlContent and blockOffset.
        dest.writeInt(position)
        if (blockOffset == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            blockOffset.writeToParcel(dest, flags)
        }
        // aspectRatio is written as a double after its flag, so 1.5 becomes 1, 1.5.
        if (aspectRatio == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(aspectRatio)
        }
        dest.writeString(layout)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HomePageBlock> = HomePageBlockCreator()
    }
}
