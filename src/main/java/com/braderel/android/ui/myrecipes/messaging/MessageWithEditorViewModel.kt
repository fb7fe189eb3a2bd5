/*
 * Reads the recipe's postId once, at construction, and uses it for both requests. getMessages()
 * passes its result to MessagesResultHandler kind 1 and its error to kind 0. On success,
 * sendMessage() hands the sent text along with the response to ViewClickHandler kind 7. The
 * fragment observes state for every change.
 */
package com.braderel.android.ui.myrecipes.messaging

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.callbacks.ViewClickHandler
import app.repository.MyRecipesRepository
import app.session.PreferenceManager
import com.braderel.android.core.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import ui.myrecipes.messaging.MessageFragmentArgsFactory
import ui.myrecipes.messaging.MessagesResultHandler
import ui.myrecipes.messaging.MessagingState

/**
 * The messages between the user and the editors about one recipe
 * (posts/{post}/editor-messages), and sending a new one.
 */
@HiltViewModel
class MessageWithEditorViewModel @Inject constructor(
    private val myRecipesRepository: MyRecipesRepository,
    val preferences: PreferenceManager,
    savedStateHandle: SavedStateHandle,
) : BaseViewModel() {

    /**
     * Read from the arguments in the saved state, so the id stays fixed for the life of the view
     * model.
     */
    private val postId: Int = MessageFragmentArgsFactory().fromSavedStateHandle(savedStateHandle).postId

    val state = MutableLiveData<MessagingState>()

    fun getMessages() {
        sendRequest(
            request = { myRecipesRepository.getMessages(postId) },
            onSuccess = MessagesResultHandler(this, 1),
            onError = MessagesResultHandler(this, 0),
        )
    }

    /** The sent message is shown as the user's own. */
    fun sendMessage(text: String) {
        // The text is captured so the success handler gets it together with the response; errors
        // go straight to handleException.
        sendRequest(
            request = { myRecipesRepository.sendMessage(postId, text) },
            onSuccess = { ViewClickHandler(7, this, text).invoke(it) },
            onError = ::handleException,
        )
    }
}
