/*
 * Messaging state for no messages, carrying only the tips list.
 */
package ui.myrecipes.messaging

data class EmptyMessagesState(val tips: List<String>) : MessagingState {
    override fun toString(): String = "Empty(tips=$tips)"
}
