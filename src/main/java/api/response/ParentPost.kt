/*
 * Holds a parent post's fields under fixed JSON keys. Every field is private, nullable and has a
 * default, with empty AuthorSummary and FeaturedImage objects as the nested defaults.
 */
package api.response

import com.google.gson.annotations.SerializedName

data class ParentPost(
    @SerializedName("ID") private val iD: Int? = 0,
    @SerializedName("title") private val title: String? = "",
    @SerializedName("author") private val author: AuthorSummary? = AuthorSummary(),
    @SerializedName("has_video") private val hasVideo: Boolean? = false,
    @SerializedName("fav_count") private val favCount: Int? = 0,
    @SerializedName("comment_count") private val commentCount: Int? = 0,
    @SerializedName("featured_image") private val featuredImage: FeaturedImage? = FeaturedImage(),
)
