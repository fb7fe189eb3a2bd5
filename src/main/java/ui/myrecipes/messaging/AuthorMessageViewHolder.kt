/*
 * Binds one message row for the author's side: the timestamp goes in the first text view and the
 * message body in the second.
 */
package ui.myrecipes.messaging

import androidx.recyclerview.widget.RecyclerView

import app.databinding.TwoTextBindingBase

import com.braderel.domain.model.Message

class AuthorMessageViewHolder(val adapter: MessagesAdapter, val binding: TwoTextBindingBase) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * The adapter field is kept but not read here.
     */
    fun bind(message: Message) {
        binding.apply {
            secondText.text = message.message
            firstText.text = message.dateHumanDiff
        }
    }

}
