/*
 * Holds the profile-edit reply that Gson fills, taking the profile from the "user" key and the
 * options from "details".
 */
package api.response

import com.google.gson.annotations.SerializedName
import com.braderel.domain.model.response.OptionEnvelope
import com.braderel.domain.model.response.ProfileResponse
import data.response.BaseResponse

data class EditProfileResponse(
    @SerializedName("user")
    val profile: ProfileResponse,
    @SerializedName("details")
    val optionEnvelope: OptionEnvelope
) : BaseResponse()
