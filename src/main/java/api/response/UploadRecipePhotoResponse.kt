/*
 * Gson reads the JSON "files" array into RecipeImageFile items, leaving null when it is absent.
 */
package api.response

import com.google.gson.annotations.SerializedName

import data.response.BaseResponse

data class UploadRecipePhotoResponse(
    @SerializedName("files")
    val files: List<RecipeImageFile>? = null
) : BaseResponse()
