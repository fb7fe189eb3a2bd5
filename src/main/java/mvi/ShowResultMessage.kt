/*
 * Effect that carries a ResultMessage for the fragment to display.
 */
package mvi

import com.braderel.domain.model.response.base.ResultMessage

data class ShowResultMessage(
    val resultMessage: ResultMessage
) : MviEffect()
