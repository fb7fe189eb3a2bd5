package com.braderel.android.ui.subscription.customercenter

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import app.hilt.customercenter.CustomerCenterClosed
import app.hilt.customercenter.CustomerCenterEffect
import app.hilt.customercenter.CustomerCenterEvent
import app.hilt.customercenter.CustomerCenterUiState
import app.hilt.customercenter.InjectableCustomerCenterFragment
import app.hilt.customercenter.SocialMediaHelper
import app.localization.LocalizationManager

/** The subscription's customer center; closing it goes back. */
class CustomerCenterFragment :
    InjectableCustomerCenterFragment<CustomerCenterEvent, CustomerCenterUiState, CustomerCenterEffect, SocialMediaHelper>() {

    override val viewModel: SocialMediaHelper by viewModels()

    @Composable
    override fun ComposeContent(state: CustomerCenterUiState, onEvent: (CustomerCenterEvent) -> Unit) {
        Column(modifier = Modifier.fillMaxSize().padding(16.dp)) {
            Text(LocalizationManager.getLocalize("Premium.customerCenterTitle"))
            TextButton(onClick = { onEvent(CustomerCenterClosed) }) {
                Text(LocalizationManager.getLocalize("General.close"))
            }
        }
    }
}
