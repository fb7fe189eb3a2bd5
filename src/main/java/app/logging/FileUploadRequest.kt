package app.logging

/**
 * Tag on an upload request; UploadProgressInterceptor wraps the body so that it reports the
 * upload's progress here, in percent.
 */
interface FileUploadRequest {
    fun onProgress(progress: Double)
}
