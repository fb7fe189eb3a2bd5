package app.video.storage

import android.content.Context
import java.io.File

/**
 * Gives the file a processed video is written to.
 */
interface FileCreator {
    fun createFileToSave(
        context: Context,
        videoFile: File,
        fileName: String,
        overwrite: Boolean,
    ): File
}
