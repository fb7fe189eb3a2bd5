// Stand-in for RevenueCat's customer center (purchases-ui, not served): it lists the customer's active entitlements from Purchases, or says that none is active; its close button calls onDismiss.
package com.revenuecat.purchases.ui.revenuecatui.customercenter

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.interfaces.ReceiveCustomerInfoCallback

@Composable
fun CustomerCenter(modifier: Modifier = Modifier, onDismiss: () -> Unit) {
    var info by remember { mutableStateOf<CustomerInfo?>(null) }
    LaunchedEffect(Unit) {
        if (Purchases.isConfigured) {
            Purchases.sharedInstance.getCustomerInfo(object : ReceiveCustomerInfoCallback {
                override fun onReceived(customerInfo: CustomerInfo) {
                    info = customerInfo
                }

                // A failed lookup is ignored here, which leaves only the close button on screen.
                // RevenueCat's customer center shows its own error view instead.
                override fun onError(error: PurchasesError) {}
            })
        }
    }
    Column(modifier = modifier.fillMaxSize().padding(16.dp)) {
        val active = info?.entitlements?.active?.values.orEmpty()
        if (info != null && active.isEmpty()) Text("No active subscriptions")
        active.forEach { Text("${it.identifier}: ${it.productIdentifier}") }
        TextButton(onClick = onDismiss) { Text("Close") }
    }
}
