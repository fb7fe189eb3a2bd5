/*
 * Holds the comments reply: a list of groups, each pairing a post with its comments.
 */
package api.response

import com.google.gson.annotations.SerializedName
import data.response.BaseResponse

data class MenuCommentResponse(
    @SerializedName("comments") val comments: List<MenuComments>
) : BaseResponse()
