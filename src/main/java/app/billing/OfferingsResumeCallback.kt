/*
 * Adapts the RevenueCat offerings callback to a coroutine. Offerings resume it normally. An error
 * resumes it with a PurchasesException carrying the localized message, so the suspending caller
 * sees a thrown exception.
 */
package app.billing

import com.braderel.domain.model.exception.PurchasesException
import com.revenuecat.purchases.Offerings
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.interfaces.ReceiveOfferingsCallback
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class OfferingsResumeCallback(
    val continuation: CancellableContinuation<Offerings>
) : ReceiveOfferingsCallback {
    override fun onError(error: PurchasesError) {
        // isActive stops a resume after cancellation or completion.
        if (continuation.isActive) continuation.resumeWithException(
            PurchasesException(
                error.toLocalizedMessage()
            )
        )
    }

    override fun onReceived(offerings: Offerings) {
        if (continuation.isActive) continuation.resume(offerings)
    }
}
