/*
 * Holds the social links that Gson reads from the reply's "list" key.
 */
package api.response

import app.model.support.SocialLinks
import com.google.gson.annotations.SerializedName
import data.response.BaseResponse

data class SocialLinksResponse(
    @SerializedName("list")
    val list: List<SocialLinks>
) : BaseResponse()
