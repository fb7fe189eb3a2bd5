package subscription

import com.google.gson.annotations.SerializedName

/**
 * JSON body of POST subscriptions/android: the store transaction of a completed purchase and the
 * product bought.
 */
data class SubscriptionRequest(
    @SerializedName("transaction_id")
    val transactionId: String,
    @SerializedName("product_id")
    val productId: String
)
