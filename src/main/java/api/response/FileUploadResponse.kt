/*
 * Gson reads the JSON "files" array into a list of strings.
 */
package api.response

import com.google.gson.annotations.SerializedName

data class FileUploadResponse(
    @SerializedName("files")
    var files: List<String>
)
