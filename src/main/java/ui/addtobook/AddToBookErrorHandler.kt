/*
 * Reports a failed add-to-book request as a function of the exception. It asks the view model to
 * show the exception's localized message as an ERROR message, then runs the onFailure callback it
 * was given.
 */
package ui.addtobook

import com.braderel.android.ui.detail.recipe.addbook.AddToBookViewModel
import com.braderel.domain.model.apienums.MessageType

class AddToBookErrorHandler(private val viewModel: AddToBookViewModel, private val onFailure: () -> Unit, private val variant: Int) : (Exception) -> Unit {
    override fun invoke(exception: Exception) {
        when (variant) {
            0 -> {
                // A null localizedMessage shows an empty message, and onFailure then
                // runs.
                viewModel.showMessage(
                    MessageType.ERROR,
                    exception.localizedMessage ?: ""
                )
                // onFailure runs only after the error message has been requested, so the caller's
                // callback follows the message.
                onFailure.invoke()
            }

            else -> {
                viewModel.showMessage(
                    MessageType.ERROR,
                    exception.localizedMessage ?: ""
                )
                onFailure.invoke()
            }
        }

    }

}
