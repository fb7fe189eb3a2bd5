/*
 * Builds the output file for a compressed video under the app's private files directory,
 * optionally inside a subdirectory, and creates missing parent folders first.
 */
package app.video.storage

import android.content.Context
import com.abedelazizshe.lightcompressorlibrary.config.StorageConfiguration
import java.io.File

class AppFileFactory(
    val subdirectory: String?,
) : FileCreator, StorageConfiguration {

    override fun createFileToSave(
        context: Context,
        videoFile: File,
        fileName: String,
        overwrite: Boolean,
    ): File {
        // With subdirectory "videos" and fileName "a.mp4" this is "videos/a.mp4". With a null
        // subdirectory it is just "a.mp4".
        val filePath = subdirectory?.let { "$it/$fileName" } ?: fileName
        val outputDir = File("${context.filesDir}/$filePath")

        // 1. Ana klasörü (subdirectory) oluştur
        if (!outputDir.exists()) {
            // Only the parent folders are made. The file itself is left for the caller to write.
            outputDir.parentFile?.mkdirs()
        }
        return File(context.filesDir, filePath)
    }
}
