/*
 * Holds the payload of a recipe-detail block; any mix of its fields may be present. writeToParcel
 * walks them in a fixed order for DataCreator. Each nullable object or list is a presence int,
 * followed by its body (lists add a size) when present; strings go in directly.
 */
package com.braderel.domain.model.recipedetail

import android.os.Parcel
import android.os.Parcelable
import app.recipedetail.parcel.DataCreator
import com.braderel.domain.model.AdInfo
import com.braderel.domain.model.Author
import com.braderel.domain.model.Post
import com.braderel.domain.model.PostTag
import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("ad_info")
    val adInfo: AdInfo?,
    @SerializedName("author")
    val author: Author?,
    @SerializedName("comments")
    val comments: Comments?,
    @SerializedName("html_content")
    val htmlContent: String?,
    @SerializedName("post_info")
    val postInfo: PostInfo?,
    @SerializedName("post_media")
    val postMedia: PostMedia?,
    @SerializedName("posts")
    val posts: List<Post>?,
    @SerializedName("related_posts")
    val relatedPosts: RelatedPosts?,
    @SerializedName("separator")
    val separator: Separator?,
    @SerializedName("user_photos")
    val userPhotos: UserPhotos?,
    @SerializedName("post")
    val post: Post?,
    @SerializedName("tags")
    val tags: List<PostTag>?,
    @SerializedName("user_note")
    val userNote: String?,
) : Parcelable {
    /**
     * A getter over htmlContent with no backing field, so it is neither parcelled nor in equals.
     */
    val content: String?
        get() = htmlContent

    /**
     * Returns tags itself; like content, it adds nothing to the parcel.
     */
    val postTags: List<PostTag>?
        get() = tags

    /**
     * With only htmlContent set, the output is 0, 0, 0, the html string, eight more 0s, then a
     * null userNote string.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (adInfo == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            adInfo.writeToParcel(dest, flags)
        }
        if (author == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            author.writeToParcel(dest, flags)
        }
        if (comments == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            comments.writeToParcel(dest, flags)
        }
        // Strings have no flag because writeString accepts null.
        dest.writeString(htmlContent)
        if (postInfo == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            postInfo.writeToParcel(dest, flags)
        }
        if (postMedia == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            postMedia.writeToParcel(dest, flags)
        }
        // Posts are written as flag 1, the size, then each Post inline; null writes just 0.
        if (posts == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(posts.size)
            posts.forEach { it.writeToParcel(dest, flags) }
        }
        if (relatedPosts == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            relatedPosts.writeToParcel(dest, flags)
        }
        if (separator == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            separator.writeToParcel(dest, flags)
        }
        if (userPhotos == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            userPhotos.writeToParcel(dest, flags)
        }
        if (post == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            post.writeToParcel(dest, flags)
        }
        // tags follows the same flag, size and items pattern as posts.
        if (tags == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(tags.size)
            tags.forEach { it.writeToParcel(dest, flags) }
        }
        // userNote is last, so DataCreator must read it last.
        dest.writeString(userNote)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * DataCreator must read fields in exactly the order writeToParcel writes them.
     */
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Data> = DataCreator()
    }
}
