/*
 * Gson-mapped error body where only message is readable from outside; code and the nested status
 * stay private.
 */
package data.response

import com.google.gson.annotations.SerializedName

data class ErrorResponse(@SerializedName("code") private val code: String? = null,
                         @SerializedName("data") private val data: Data? = null,
                         @SerializedName("message") val message: String? = null) {

    data class Data(@SerializedName("status") private val status: Int? = null)
}
