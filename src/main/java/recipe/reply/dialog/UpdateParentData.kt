/*
 * View event carrying the latest reply results to the parent; any field may be null, as
 * resultMessage is from the made-it callback.
 */
package recipe.reply.dialog

import com.braderel.domain.model.response.MadeItResponse
import com.braderel.domain.model.response.RatePostResponse
import com.braderel.domain.model.response.base.ResultMessage

data class UpdateParentData(
    val resultMessage: ResultMessage?,
    val madeItResponse: MadeItResponse?,
    val ratePostResponse: RatePostResponse?
) : RecipeReplyViewEvent()
