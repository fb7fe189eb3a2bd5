/*
 * Shows the editor messages for one recipe and sends new ones. initViews() sets up a reversed
 * list, registers a data observer and loads the messages. observeData() turns each MessagingState
 * into an adapter update, either replacing the list or adding a sent message through messageSent.
 * The two image buttons route through MessageEditorActionHandler kinds 0 and 1. The observer is
 * removed in onDestroyView because the adapter is a field that outlives the view.
 */
package com.braderel.android.ui.myrecipes.messaging

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ListBinding2
import app.localization.LocalizationManager
import app.ui.SwitchRunnable
import ui.myrecipes.messaging.EmptyMessagesState
import ui.myrecipes.messaging.MessageEditorActionHandler
import ui.myrecipes.messaging.MessageSentState
import ui.myrecipes.messaging.MessagesAdapter
import ui.myrecipes.messaging.MessagesState

/**
 * The messages between the user and the editors about one recipe (postId), newest first, with a
 * field that sends a new message.
 */
class MessageWithEditorFragment : Hilt_MessageWithEditorFragment() {

    override val viewModel: MessageWithEditorViewModel by viewModels()

    val messagesAdapter = MessagesAdapter()

    /**
     * Reacts only to insertions at position 0, which the reversed layout draws at the bottom.
     */
    private val scrollToNewObserver = object : RecyclerView.AdapterDataObserver() {
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            if (positionStart == 0) SwitchRunnable(this@MessageWithEditorFragment, 6).run()
        }
    }

    override fun initViews() {
        val listBinding = binding as ListBinding2
        listBinding.recyclerView.apply {
            // reverseLayout is true, so position 0 is drawn at the bottom of the list.
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, true)
            adapter = messagesAdapter
        }
        // A message put at the start (the bottom) is scrolled to once the list holds it.
        messagesAdapter.registerAdapterDataObserver(scrollToNewObserver)
        listBinding.subtitleText.text = LocalizationManager.getLocalize("SendRecipeCell.messagesButtonTitle")
        // Loading starts here, so each new view asks for the messages again.
        viewModel.getMessages()
    }

    override fun initListeners() {
        val listBinding = binding as ListBinding2
        listBinding.imageTwo.setOnClickListener { MessageEditorActionHandler(this, 0).invoke(it) }
        listBinding.imageThree.setOnClickListener { MessageEditorActionHandler(this, 1).invoke(it) }
    }

    override fun observeData() {
        // Any other MessagingState leaves the list unchanged.
        viewModel.state.observe(viewLifecycleOwner) { state ->
            when (state) {
                is MessagesState -> messagesAdapter.submitList(state.messages)
                is EmptyMessagesState -> messagesAdapter.submitList(emptyList())
                is MessageSentState -> messagesAdapter.messageSent(state.message)
                else -> {}
            }
        }
    }

    override fun onDestroyView() {
        // Without this, each recreated view would register another observer on the same adapter.
        messagesAdapter.unregisterAdapterDataObserver(scrollToNewObserver)
        super.onDestroyView()
    }

}
