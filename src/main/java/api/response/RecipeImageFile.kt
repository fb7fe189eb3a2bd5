package api.response

import com.google.gson.annotations.SerializedName

/**
 * One photo of an upload: the name of the file that was sent and the draft photo id it got.
 */
data class RecipeImageFile(
    @SerializedName("old_name")
    val oldName: String?,
    @SerializedName("draft_photo_id")
    val draftPhotoId: Int?,
)
