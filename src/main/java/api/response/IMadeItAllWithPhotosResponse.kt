/*
 * Wraps the feed entries under the JSON key list. The list stays empty when that key is missing.
 */
package api.response

import com.google.gson.annotations.SerializedName

data class IMadeItAllWithPhotosResponse(
    @SerializedName("list") val list: List<IMadeItAllWithPhotos> = emptyList()
)
