package api.response

import com.google.gson.annotations.SerializedName
import data.response.BaseResponse

/**
 * Answer to an e-mail change: the text shown while the new address waits for confirmation.
 */
data class ChangeEmailResponse(
    @SerializedName("pending_email_change_text")
    val pendingEmailChangeText: String
) : BaseResponse()
