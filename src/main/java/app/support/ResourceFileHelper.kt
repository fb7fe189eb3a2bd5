/*
 * Implements FileUtils by reading a raw resource fully as text and by creating temporary PNG-named
 * files in a given directory.
 */
package app.support

import android.content.Context
import app.logging.FileUtils
import java.io.File

class ResourceFileHelper(private val context: Context) : FileUtils {
    override fun getStringFromRaw(rawFile: Int): String {
        // Decodes as UTF-8, the default for bufferedReader, and use closes the stream even if
        // reading fails.
        return context.resources.openRawResource(rawFile).bufferedReader().use { it.readText() }
    }

    override fun getTmpFile(cacheDir: File): File {
        return File.createTempFile("tmp_image_file", ".png", cacheDir).apply {
            createNewFile()
            deleteOnExit()
        }
    }
}
