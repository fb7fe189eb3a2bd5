/*
 * Gson model of the reply to a posted comment; only the returned Comment is public, while approved
 * and result stay private.
 */
package api.response

import com.google.gson.annotations.SerializedName
import com.braderel.domain.model.Comment

data class PostCommentResponse(
    @SerializedName("approved")     private val approved: Int?,
    @SerializedName("comment")      val comment: Comment?,
    @SerializedName("result")       private val result: String?,
)
