/*
 * Gson maps the JSON key "source" to a nullable string whose default is empty.
 */
package api.response

import com.google.gson.annotations.SerializedName

data class FeaturedImage(
    @SerializedName("source") var source: String? = ""
)
