/*
 * Binds one received-message row: the timestamp goes in the title and the message body in the
 * subtitle.
 */
package ui.myrecipes.messaging

import androidx.recyclerview.widget.RecyclerView

import app.databinding.TwoTextBinding2

import com.braderel.domain.model.Message

class ReceivedMessageViewHolder(val adapter: MessagesAdapter, val binding: TwoTextBinding2) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * The adapter field is kept but not read here.
     */
    fun bind(message: Message) {
        binding.apply {
            subtitleText.text = message.message
            titleText.text = message.dateHumanDiff
        }
    }

}
