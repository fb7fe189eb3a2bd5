/*
 * Routes a value delivered to the ticket view model by mode. Mode 0 navigates back and ignores the
 * value. Mode 1 posts a list, and mode 2 posts an upload response. Any other mode treats the value
 * as an exception. Each cast throws ClassCastException if the value has another type.
 */
package app.ticket

import api.response.FileUploadResponse
import app.support.SingleEvent
import com.braderel.android.ui.menu.contact.TicketViewModel

// Result callbacks of the ticket view model; mode selects which callback this is.
class TicketViewModelCallback(
    private val viewModel: TicketViewModel,
    private val mode: Int
) : (Any) -> Unit {

    override fun invoke(value: Any) {
        when (mode) {
            0 -> {
                viewModel.run {
                    navigateBack()
                }
            }

            1 -> {
                viewModel.run { listResponse.postValue(value as ArrayList<*>) }
            }

            2 -> {
                viewModel.run { fileUploadResponse.postValue(value as FileUploadResponse) }
            }

            else -> {
                // The exception is handled first and then posted as a one-shot ShowError event, so
                // the error screen event follows the handling.
                val exception = value as Exception
                viewModel.run {
                    handleException(exception)
                    screenEvent.postValue(SingleEvent(ShowError(exception)))
                }
            }
        }
    }
}
