package com.braderel.android.ui.myrecipes.messaging

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.repository.MyRecipesRepository
import app.session.PreferenceManager
import com.braderel.android.core.BaseViewModel
import com.braderel.domain.model.Message
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import ui.myrecipes.messaging.MessageFragmentArgsFactory
import ui.myrecipes.messaging.MessageSentState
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
        sendRequest(
            request = { myRecipesRepository.sendMessage(postId, text) },
            onSuccess = { state.value = MessageSentState(Message(text, null, null, true)) },
            onError = ::handleException,
        )
    }
}
