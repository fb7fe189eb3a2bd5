/*
 * Effect asking the fragment to show a message with the given type.
 */
package mvi

import com.braderel.domain.model.apienums.MessageType

data class ShowMessage(
    val type: MessageType,
    val message: String,
) : MviEffect()
