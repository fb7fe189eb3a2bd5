package app.logging

import java.io.File

/**
 * Reads raw resources and makes temporary files.
 */
interface FileUtils {
    fun getStringFromRaw(stringRawID: Int): String

    fun getTmpFile(cacheDir: File): File
}
