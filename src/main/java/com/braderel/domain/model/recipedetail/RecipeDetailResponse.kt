/*
 * Models a recipe detail screen: title, optional post, screen settings and an ordered list of
 * content blocks. Each nested type implements Parcelable with an inline CREATOR that reads back
 * what its writeToParcel wrote. Nested objects are written without class names, so each reader
 * calls the concrete CREATOR. The outer writeToParcel writes the title, the post behind a presence
 * flag, the screen config inline, then the block count and each block in list order.
 */
package com.braderel.domain.model.recipedetail

import android.os.Parcel
import android.os.Parcelable
import com.braderel.domain.model.BlockButton
import com.braderel.domain.model.BlockOffset
import com.braderel.domain.model.Colors
import com.braderel.domain.model.PlatformIcon
import com.braderel.domain.model.Post
import com.braderel.domain.model.response.StickyAd
import com.google.gson.annotations.SerializedName

data class RecipeDetailResponse(
    @SerializedName("title")
    val title: String?,
    @SerializedName("post")
    val post: Post?,
    @SerializedName("screen_config")
    val screenConfig: ScreenConfig,
    @SerializedName("blocks")
    val blocks: List<Block>,
) : Parcelable {
    /**
     * A share link and its text, both nullable and written directly as strings.
     */
    data class Share(
        @SerializedName("url")
        val url: String?,
        @SerializedName("text")
        val text: String?,
    ) : Parcelable {
        /**
         * Writes url then text; Share.CREATOR reads them in that order.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(url)
            dest.writeString(text)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Share> = object : Parcelable.Creator<Share> {
                override fun createFromParcel(parcel: Parcel): Share = Share(
                    url = parcel.readString(),
                    text = parcel.readString(),
                )

                override fun newArray(size: Int): Array<Share?> = arrayOfNulls(size)
            }
        }
    }

    /**
     * One content block: its type string, optional styling, paging and ratio settings, and an
     * optional Data payload.
     */
    data class Block(
        @SerializedName("type")
        val type: String,
        @SerializedName("title")
        val title: String?,
        @SerializedName("title_icon")
        val titleIcon: PlatformIcon?,
        @SerializedName("header_background_image")
        val headerBackgroundImage: String?,
        @SerializedName("colors")
        val colors: Colors?,
        @SerializedName("block_button")
        val blockButton: BlockButton?,
        @SerializedName("background_color")
        val backgroundColor: String?,
        @SerializedName("offset")
        val offset: BlockOffset?,
        @SerializedName("posts_per_page")
        val postsPerPage: Int?,
        @SerializedName("ratio")
        val ratio: Float?,
        @SerializedName("data")
        val data: Data?,
    ) : Parcelable {
        @Transient
        var pagePosition: Int = 0

        /**
         * type is non-null and written first; every nullable non-string field after it is a
         * presence int, followed by its value when present.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(type)
            dest.writeString(title)
            // titleIcon, colors, blockButton and offset are each written through their own
            // writeToParcel, so the reader calls each type's CREATOR.
            if (titleIcon == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                titleIcon.writeToParcel(dest, flags)
            }
            dest.writeString(headerBackgroundImage)
            if (colors == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                colors.writeToParcel(dest, flags)
            }
            if (blockButton == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                blockButton.writeToParcel(dest, flags)
            }
            dest.writeString(backgroundColor)
            if (offset == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                offset.writeToParcel(dest, flags)
            }
            // A null postsPerPage writes 0; a value of 10 writes 1 then 10.
            if (postsPerPage == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(postsPerPage)
            }
            // ratio uses writeFloat after its flag, so the reader must use readFloat, not readInt.
            if (ratio == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeFloat(ratio)
            }
            // data is nested inline, so its whole field layout sits in the middle of this block's
            // bytes.
            if (data == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                data.writeToParcel(dest, flags)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Block> = object : Parcelable.Creator<Block> {
                // type is read with !! because the constructor takes a non-null String.
                override fun createFromParcel(parcel: Parcel): Block = Block(
                    type = parcel.readString()!!,
                    title = parcel.readString(),
                    titleIcon = if (parcel.readInt() == 0) null else PlatformIcon.CREATOR.createFromParcel(parcel),
                    headerBackgroundImage = parcel.readString(),
                    colors = if (parcel.readInt() == 0) null else Colors.CREATOR.createFromParcel(parcel),
                    blockButton = if (parcel.readInt() == 0) null else BlockButton.CREATOR.createFromParcel(parcel),
                    backgroundColor = parcel.readString(),
                    offset = if (parcel.readInt() == 0) null else BlockOffset.CREATOR.createFromParcel(parcel),
                    postsPerPage = if (parcel.readInt() == 0) null else parcel.readInt(),
                    ratio = if (parcel.readInt() == 0) null else parcel.readFloat(),
                    data = if (parcel.readInt() == 0) null else Data.CREATOR.createFromParcel(parcel),
                )

                override fun newArray(size: Int): Array<Block?> = arrayOfNulls(size)
            }
        }
    }

    /**
     * Screen-level settings: title, share data, an optional sticky ad and three tab flags.
     * hasRenleZa defaults to false when not passed.
     */
    data class ScreenConfig(
        @SerializedName("title")
        val title: String?,
        @SerializedName("share")
        val share: Share?,
        @SerializedName("sticky_ad")
        val stickyAd: StickyAd?,
        @SerializedName("has_content_tab")
        val hasContentTab: Boolean,
        @SerializedName("has_comments_tab")
        val hasCommentsTab: Boolean,
        @SerializedName("has_renle_za")
        val hasRenleZa: Boolean = false,
    ) : Parcelable {
        /**
         * Order is title, share with flag, stickyAd with flag, then the three Booleans as 1/0
         * ints.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(title)
            if (share == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                share.writeToParcel(dest, flags)
            }
            if (stickyAd == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                stickyAd.writeToParcel(dest, flags)
            }
            // These Booleans are non-null, so each takes exactly one int and no presence flag.
            dest.writeInt(if (hasContentTab) 1 else 0)
            dest.writeInt(if (hasCommentsTab) 1 else 0)
            dest.writeInt(if (hasRenleZa) 1 else 0)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ScreenConfig> = object : Parcelable.Creator<ScreenConfig> {
                // Reads the three flags in the same order they were written; swapping two would
                // swap their values.
                override fun createFromParcel(parcel: Parcel): ScreenConfig = ScreenConfig(
                    title = parcel.readString(),
                    share = if (parcel.readInt() == 0) null else Share.CREATOR.createFromParcel(parcel),
                    stickyAd = if (parcel.readInt() == 0) null else StickyAd.CREATOR.createFromParcel(parcel),
                hasContentTab = parcel.readInt() != 0,
                hasCommentsTab = parcel.readInt() != 0,
                hasRenleZa = parcel.readInt() != 0,
                )

                override fun newArray(size: Int): Array<ScreenConfig?> = arrayOfNulls(size)
            }
        }
    }

    /**
     * A response with no post and two blocks writes the title, 0, the screen config, 2, then both
     * blocks.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        if (post == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            post.writeToParcel(dest, flags)
        }
        // screenConfig is non-null, so it is written inline with no flag and read with
        // ScreenConfig.CREATOR.
        screenConfig.writeToParcel(dest, flags)
        // The count goes first so the reader can size the list; an empty list writes 0 and reads
        // back empty.
        dest.writeInt(blocks.size)
        blocks.forEach { it.writeToParcel(dest, flags) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RecipeDetailResponse> = object : Parcelable.Creator<RecipeDetailResponse> {
            // List(n) runs its initializer for indices 0 to n-1 in order, so blocks come back in
            // their original order.
            override fun createFromParcel(parcel: Parcel): RecipeDetailResponse = RecipeDetailResponse(
                title = parcel.readString(),
                post = if (parcel.readInt() == 0) null else Post.CREATOR.createFromParcel(parcel),
                screenConfig = ScreenConfig.CREATOR.createFromParcel(parcel),
                blocks = List(parcel.readInt()) { Block.CREATOR.createFromParcel(parcel) },
            )

            // Returns a null-filled array of the given size for Parcelable.Creator.
            override fun newArray(size: Int): Array<RecipeDetailResponse?> = arrayOfNulls(size)
        }
    }
}
