/*
 * Works as a function that takes a transaction id. If a product with an id is selected, it sends a
 * non-progressive request built by sendTransactionBlock. On success it fires OnClickDone through
 * the view model, and on failure it reports the error.
 */
package com.braderel.android.ui.subscription.revenuecat

import app.paywall.PayWallEvent

class TransactionIdCallback(private val viewModel: PayWallViewModel) :
    (String) -> Unit {

    override fun invoke(transactionId: String) {
        val defaultSelection = viewModel.currentState.selectedProduct
        // Nothing is sent unless a product with an id is selected
        val productId = defaultSelection?.product?.id ?: return
        viewModel.sendRequest(
            progressive = false,
            block = sendTransactionBlock(viewModel, productId, transactionId),
            onSuccess = { viewModel.onEvent(PayWallEvent.OnClickDone) },
            onError = { error -> viewModel.sendError(error) }
        )
    }
}
