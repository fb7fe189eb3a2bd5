package app.logging

/** Tags an upload request; told how far the upload has got, in percent. */
interface FileUploadRequest {
    fun onProgress(progress: Double)
}
