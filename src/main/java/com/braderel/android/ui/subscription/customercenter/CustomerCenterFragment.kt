/*
 * Hosts the RevenueCat customer center composable inside a fragment whose state, events and
 * effects are typed by the base class, with SocialMediaHelper as the view model.
 */
package com.braderel.android.ui.subscription.customercenter

import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import app.hilt.customercenter.CustomerCenterEffect
import app.hilt.customercenter.CustomerCenterEvent
import app.hilt.customercenter.CustomerCenterUiState
import app.hilt.customercenter.InjectableCustomerCenterFragment
import app.hilt.customercenter.SocialMediaHelper
import app.language.SingletonInvoker
import com.revenuecat.purchases.ui.revenuecatui.customercenter.CustomerCenter

/** The store's customer center for the subscription; closing it goes back. */
class CustomerCenterFragment :
    InjectableCustomerCenterFragment<CustomerCenterEvent, CustomerCenterUiState, CustomerCenterEffect, SocialMediaHelper>() {

    override val viewModel: SocialMediaHelper by viewModels()

    @Composable
    override fun ComposeContent(state: CustomerCenterUiState, onEvent: (CustomerCenterEvent) -> Unit) {
        // Dismissing does not navigate here; it calls onEvent through SingletonInvoker with kind 1
        // and leaves the response to the event handling.
        CustomerCenter(onDismiss = { SingletonInvoker(onEvent, 1).invoke() })
    }
}
