package com.braderel.android.utils.heic

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import app.heic.HeicConverter
import app.logging.FileUtils
import java.io.File
import java.io.FileOutputStream

/**
 * Decodes the image with the platform decoder and writes it as a JPEG into a temporary file.
 */
class HeicConverterImpl(
    val context: Context,
    private val fileUtils: FileUtils,
) : HeicConverter {
    override fun convertToJpeg(uri: Uri): File? {
        val bitmap = context.contentResolver.openInputStream(uri)?.use {
            BitmapFactory.decodeStream(it)
        } ?: return null
        val file = fileUtils.getTmpFile(context.cacheDir)
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        return file
    }
}
