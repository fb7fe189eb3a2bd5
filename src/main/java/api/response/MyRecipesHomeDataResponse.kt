/*
 * Holds the posts and filter lists that Gson maps from the posts and filter keys, on top of
 * BaseResponse.
 */
package api.response

import com.google.gson.annotations.SerializedName
import com.braderel.domain.model.Post
import com.braderel.domain.model.response.Filter
import data.response.BaseResponse

data class MyRecipesHomeDataResponse(
    @SerializedName("posts") val posts: List<Post>,
    @SerializedName("filter") val filter: List<Filter>
) : BaseResponse()
