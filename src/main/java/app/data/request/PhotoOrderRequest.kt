/*
 * Wraps an optional list of strings that Gson writes under "orders".
 */
package app.data.request

import com.google.gson.annotations.SerializedName

data class PhotoOrderRequest(
    @SerializedName("orders")
    val orders: List<String>? = null
)
