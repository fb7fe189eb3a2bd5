/*
 * Pairs a post with its comment list as mapped by Gson. It overrides equality to compare both
 * fields and hashes the same two fields, so equal objects share a hash.
 */
package api.response

import com.google.gson.annotations.SerializedName
import com.braderel.domain.model.Comment
import com.braderel.domain.model.Post
import data.response.BaseResponse

data class MenuComments(
    @SerializedName("list") val list: List<Comment>,
    @SerializedName("post") val post: Post
) : BaseResponse() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // This checks for an exact class match rather than instanceof, so an instance of a
        // subclass never equals a MenuComments.
        if (javaClass != other?.javaClass) return false

        other as MenuComments

        if (post != other.post) return false
        if (list != other.list) return false
        if (list.size != other.list.size) return false
        return true
    }

    override fun hashCode(): Int {
        // It combines the same fields that equals compares, as 31 * post hash + list hash, which
        // keeps the hashes of equal objects equal.
        var result = post.hashCode()
        result = 31 * result + list.hashCode()
        return result
    }
}
