/*
 * Holds the terms-of-service text read from the JSON "content" key.
 */
package api.response

import com.google.gson.annotations.SerializedName
import data.response.BaseResponse

data class TermsOfServiceResponse(
    @SerializedName("content")
    val content: String
) : BaseResponse()
