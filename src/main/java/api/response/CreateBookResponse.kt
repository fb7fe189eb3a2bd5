package api.response

import com.google.gson.annotations.SerializedName
import data.response.BaseResponse

/**
 * Answer to POST users/{user_id}/collections: the id of the new recipe book.
 */
class CreateBookResponse(
    @SerializedName("collection_id")
    val collectionId: Int,
) : BaseResponse()
