/*
 * Gson model that pairs a question string with its answer string.
 */
package api.response

import com.google.gson.annotations.SerializedName

data class QuestionAndAnswer(
    @SerializedName("question") val question: String,
    @SerializedName("answer") val answer: String
)
