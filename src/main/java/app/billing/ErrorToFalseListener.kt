/*
 * Turns any purchases error into a false result for a waiting Boolean coroutine and drops the
 * error details.
 */
package app.billing

import com.revenuecat.purchases.PurchasesError
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class ErrorToFalseListener(
    val continuation: CancellableContinuation<Boolean>
) : (PurchasesError) -> Unit {
    override fun invoke(it: PurchasesError) {
        if (continuation.isActive) continuation.resume(false)
    }
}
