/*
 * Holds the email-settings reply from JSON: whether a change is pending and its display text,
 * whether password confirmation is required, and the current address.
 */
package api.response

import com.google.gson.annotations.SerializedName
import data.response.BaseResponse

data class EmailInfoResponse(
    @SerializedName("has_pending_email_change")
    val hasPendingEmailChange: Boolean,
    @SerializedName("needs_password_confirm")
    val needsPasswordConfirm: Boolean,
    @SerializedName("user_email")
    val userEmail: String,
    @SerializedName("pending_email_change_text")
    val pendingEmailChangeText: String
) : BaseResponse()
