/*
 * Shows messages in a RecyclerView using two row layouts. Rows where sendByAuthor is true get view
 * type 2 and the author holder; others get type 1 and the received holder. The shared diff
 * callback matches items by their text.
 */
package ui.myrecipes.messaging

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import app.databinding.TwoTextBinding2
import app.databinding.TwoTextBindingBase

import com.braderel.domain.model.Message

class MessagesAdapter : ListAdapter<Message, RecyclerView.ViewHolder>(diffCallback) {


    override fun getItemViewType(position: Int): Int {
        return if(getItem(position).sendByAuthor) 2 else 1
    }

    /**
     * Builds a new list with the sent message at index 0 and submits it, so the diff inserts one
     * row at the top. Each existing item is passed through copy(), which is a shallow copy of the
     * data class.
     */
    fun messageSent(message: Message) {
        val newList : MutableList<Message> = currentList.map { it.copy() }.toMutableList()
        newList.add(0,message)
        submitList(newList.toList())
    }


    /**
     * Each holder type binds the item at its position, and holders of any other type are left
     * unbound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ReceivedMessageViewHolder)
            holder.bind(getItem(position))
        else if(holder is AuthorMessageViewHolder)
            holder.bind(getItem(position))

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Only type 1 gets the received layout; every other type value falls through to the author
        // layout.
        return if (viewType == 1)
            ReceivedMessageViewHolder(
                this,
                TwoTextBinding2.inflate(LayoutInflater.from(parent.context), parent, false)
            )
        else
            AuthorMessageViewHolder(
                this,
                TwoTextBindingBase.inflate(LayoutInflater.from(parent.context), parent, false)
            )

    }

    companion object {
        /**
         * One callback instance is shared by every adapter instance.
         */
        val diffCallback = MessageDiffCallback()
    }
}
