/*
 * Backs the contact form. The category list is requested as soon as the view model is created and
 * posted to listResponse, and contact sends the ticket. When there are attachments, contact first
 * uploads them in one multipart request and passes the returned files to sendContact, so a failed
 * upload means no ticket is sent. On success the loading indicator is hidden and the screen goes
 * back.
 */
package com.braderel.android.ui.menu.contact

import android.net.Uri
import android.provider.OpenableColumns
import androidx.lifecycle.MutableLiveData
import api.response.FileUploadResponse
import com.braderel.domain.model.response.CategoryResponse
import app.repository.ProfileRepository
import app.session.PreferenceManager
import app.support.VideoCompressor
import app.ticket.TicketProgressListener
import app.ui2.isVideo
import com.braderel.android.core.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import javax.inject.Inject

/** The contact form: its categories and the sending of a ticket with its attachments. */
@HiltViewModel
class TicketViewModel @Inject constructor(
    private val menuRepository: ProfileRepository,
    val preferenceManager: PreferenceManager,
    private val videoCompressor: VideoCompressor,
) : BaseViewModel() {

    val listResponse = MutableLiveData<ArrayList<*>>()

    val progress = MutableLiveData<Double>()

    val fileUploadResponse = MutableLiveData<FileUploadResponse>()

    init {
        sendRequest(
            request = { menuRepository.getCategories() },
            onSuccess = { listResponse.postValue(it) },
            onError = ::handleException,
        )
    }

    /** Uploads the attachments first (misc/file-upload); the ticket carries their urls. */
    fun contact(name: String, email: String, message: String, device: String, network: String, uriList: ArrayList<Uri>, category: CategoryResponse?) {
        showLoading()
        // The platform is always sent as "android", and a missing category or id is sent as an
        // empty string.
        sendRequest(
            request = {
                val files = if (uriList.isEmpty()) ArrayList() else ArrayList(uploadFiles(uriList).files)
                menuRepository.sendContact(name, email, message, "android", device, network, category?.id?.toString().orEmpty(), files)
            },
            onSuccess = {
                hideLoading()
                navigateBack()
            },
            onError = {
                hideLoading()
                handleException(it)
            },
        )
    }

    /** One part a file; a video goes compressed when the compressor gives a file, else as picked. */
    private suspend fun uploadFiles(uriList: ArrayList<Uri>): FileUploadResponse {
        val context = videoCompressor.context
        val resolver = context.contentResolver
        // Every video is compressed before any part is built. The result lines up with uriList by
        // index, with null for each non-video item.
        val compressed = uriList.map { if (it.isVideo(context)) videoCompressor.compressVideo(it) else null }
        try {
            val parts = ArrayList<MultipartBody.Part>()
            uriList.forEachIndexed { i, uri ->
                val type = resolver.getType(uri)?.toMediaTypeOrNull()
                val file = compressed[i]
                // The part's file name comes from the compressed file, else from the provider's
                // display name, else from the last path segment, else an empty string.
                val name = file?.name ?: resolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)
                    ?.use { if (it.moveToFirst()) it.getString(0) else null } ?: uri.lastPathSegment.orEmpty()
                // A compressed file is sent from disk as it is. Otherwise the whole item is first
                // read into memory from the content resolver.
                val body = file?.asRequestBody(type)
                    ?: resolver.openInputStream(uri)!!.use { it.readBytes() }.toRequestBody(type)
                parts.add(MultipartBody.Part.createFormData("files[]", name, body))
            }
            return menuRepository.uploadPhoto(parts, TicketProgressListener(this)).also { fileUploadResponse.postValue(it) }
        } finally {
            // Runs whether the upload returns or throws, so each compressed copy is handed back
            // for deletion. Null entries for non-videos are passed as well.
            compressed.forEach { videoCompressor.deleteCompressedFile(it) }
        }
    }
}
