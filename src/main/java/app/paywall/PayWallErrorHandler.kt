/*
 * Routes a purchase outcome to the view model, picking a branch by the kind fixed at construction.
 * Every branch clears the loading indicator. Exceptions go to the view model's exception handler.
 * Purchase errors send a purchase-failed event and show a localized error message. Anything else
 * counts as success: it sends a purchase-succeeded event and navigates back.
 */
package app.paywall

import com.braderel.android.R
import app.billing.toLocalizedMessage
import com.braderel.android.ui.subscription.revenuecat.PayWallViewModel
import com.braderel.android.utils.premiumstate.PremiumStateManagerImpl
import com.braderel.domain.model.apienums.MessageType
import com.revenuecat.purchases.PurchasesError
import app.premium.state.PurchaseFailed
import app.premium.state.PurchaseSucceeded

// PayWall purchase callbacks: 0 = exception, 1 = purchase error, otherwise purchase success
class PayWallErrorHandler(
    private val viewModel: PayWallViewModel,
    private val kind: Int
) : ((Any) -> Unit) {
    override fun invoke(result: Any) {
        when (kind) {
            0 -> {
                // Unchecked cast, so a result of another type throws ClassCastException.
                val exception = result as Exception
                viewModel.hideLoading()
                viewModel.handleException(exception)
            }
            1 -> {
                // The failure event is sent before the message appears, and the manager must be
                // PremiumStateManagerImpl or the cast throws.
                val error = result as PurchasesError
                (viewModel.premiumStateManager as PremiumStateManagerImpl).sendEvent(PurchaseFailed)
                viewModel.hideLoading()
                viewModel.showMessage(MessageType.ERROR, error.toLocalizedMessage())
            }
            else -> {
                // The success branch never reads the result.
                viewModel.hideLoading()
                (viewModel.premiumStateManager as PremiumStateManagerImpl).sendEvent(PurchaseSucceeded)
                // Navigation destination resource id
                viewModel.navigateBack(R.id.homeFragment)
            }
        }
    }
}
