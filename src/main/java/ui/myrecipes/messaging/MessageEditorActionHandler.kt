/*
 * Handles a view click for the messaging fragment, choosing its behavior by the action code fixed
 * at construction.
 */
package ui.myrecipes.messaging

import android.view.View

import com.braderel.android.ui.myrecipes.messaging.MessageWithEditorFragment

class MessageEditorActionHandler(private val fragment: MessageWithEditorFragment, val action: Int) : (View) -> Unit {
    override operator fun invoke(view: View) {
        when (action) {
            // Any action other than 0 sends the input field's text. This assumes the fragment's
            // binding is a ListBinding2, and the cast throws otherwise.
            0 -> fragment.navigateBack()
            else -> fragment.viewModel.sendMessage((fragment.binding as app.databinding.ListBinding2).searchInput.text.toString())
        }
    }

}
