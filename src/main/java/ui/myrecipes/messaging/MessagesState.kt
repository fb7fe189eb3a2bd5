/*
 * Messaging state holding the loaded messages, tips and avatar URL shown with them.
 */
package ui.myrecipes.messaging

import com.braderel.domain.model.Message

data class MessagesState(
    val messages: List<Message>,
    val tips: List<String>,
    val avatar: String
) : MessagingState {
    override fun toString(): String = "Messages(messages=$messages, tips=$tips, avatar=$avatar)"
}
