/*
 * Gson fills questionAndAnswers from the JSON array under the "questions" key.
 */
package api.response

import com.google.gson.annotations.SerializedName

data class FrequentlyAskedQuestionsResponse(
    @SerializedName("questions")
    var questionAndAnswers: List<QuestionAndAnswer>
)
