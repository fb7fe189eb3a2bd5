/*
 * Tells ListAdapter how to match and compare messages across list updates.
 */
package ui.myrecipes.messaging

import androidx.recyclerview.widget.DiffUtil

import com.braderel.domain.model.Message

class MessageDiffCallback : DiffUtil.ItemCallback<Message>() {

    /**
     * Identity comes from the message text alone, so two different messages with the same text
     * count as the same item.
     */
    override fun areItemsTheSame(oldItem: Message, newItem: Message): Boolean {
        return oldItem.message == newItem.message
    }

    override fun areContentsTheSame(oldItem: Message, newItem: Message): Boolean {
        return oldItem == newItem
    }

}
