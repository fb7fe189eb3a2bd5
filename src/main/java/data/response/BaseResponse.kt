/*
 * Common Gson-mapped envelope for server responses, holding result, message, code and a nested
 * result message. Gson fills the private fields by reflection, and callers read them through the
 * getters.
 */
package data.response

import com.google.gson.annotations.SerializedName
import com.braderel.domain.model.response.base.ResultMessage

open class BaseResponse {

    @SerializedName("result")
    private var result: String? = null

    @SerializedName("message")
    private var message: String? = null

    @SerializedName("code")
    private var code: Int? = null

    @SerializedName("result_msg")
    private var resultMessage: ResultMessage? = null

    fun getResult(): String? {
        return result
    }

    fun getMessage(): String? {
        return message
    }

    fun getResultMessage(): ResultMessage? {
        return resultMessage
    }

    /**
     * Writes one labelled line per field; a null result message prints as an indented null line in
     * place of its own text.
     */
    override fun toString(): String {
        val sb = StringBuilder()
        sb.append("result: $result\n")
        sb.append("message: $message\n")
        sb.append("code: $code\n")
        sb.append("resultMessage:\n")
        if (resultMessage != null) {
            sb.append(resultMessage!!.toString())
        } else {
            sb.append("  - null\n")
        }
        return sb.toString()
    }

}
