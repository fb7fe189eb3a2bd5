/*
 * Messaging state that reports a single message that was just sent.
 */
package ui.myrecipes.messaging

import com.braderel.domain.model.Message

data class MessageSentState(val message: Message) : MessagingState {
    override fun toString(): String = "MessageSent(message=$message)"
}
