/*
 * Turns an async result into a posted messaging state on the view model. Which callback this
 * handles is fixed by interfaceIndex at construction. Index 0 treats the result as an Exception:
 * it reports the error, then posts ErrorState. Any other index treats the result as an
 * EditorMessagesResponse and posts either MessagesState or EmptyMessagesState. A result of the
 * wrong type throws ClassCastException at the cast.
 */
package ui.myrecipes.messaging

import app.prefs.AppPreferences

import com.braderel.android.ui.myrecipes.messaging.MessageWithEditorViewModel
import com.braderel.domain.model.response.EditorMessagesResponse

class MessagesResultHandler(private val viewModel: MessageWithEditorViewModel,private val interfaceIndex: Int) : (Any?) -> Unit {
    override operator fun invoke(response: Any?) {
        when (interfaceIndex) {
            0 -> {
                response as Exception
                viewModel.handleException(response)
               // postValue can be called from any thread, but if several values are posted before
               // the main thread handles them, only the last one is delivered.
               viewModel.state.postValue(ErrorState(response.message))
            }
            else -> {

                response as EditorMessagesResponse
                when {
                    response.messages.isNotEmpty() -> {
                        viewModel.state.postValue(
                            MessagesState(
                                response.messages.asReversed(),
                                response.tips,
                                (viewModel.preferences as AppPreferences).profile?.details?.avatarUrl
                                    ?: ""
                            )
                        )
                    }
                    else -> viewModel.state.postValue(EmptyMessagesState(response.tips))
                }

            }
        }
    }
}
