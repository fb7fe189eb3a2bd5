package api.response

import com.braderel.domain.model.Post
import com.google.gson.annotations.SerializedName

/** One page of the posts related to a recipe; an empty page is the last one. */
data class RelatedPostsResponse(
    @SerializedName("posts")
    val list: List<Post>
)
