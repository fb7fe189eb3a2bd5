/*
 * Wraps the body of any request tagged with a FileUploadRequest in a ProgressRequestBody so the
 * upload can report progress, and untagged requests pass through unchanged.
 */
package app.network

import app.logging.FileUploadRequest
import app.progress.ProgressRequestBody
import okhttp3.Interceptor
import okhttp3.Response

class UploadProgressInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val fileUploadRequest = originalRequest.tag(FileUploadRequest::class.java)
        return if (fileUploadRequest != null) {
            // A tagged request must carry a body, and the rebuilt request is always sent as POST.
            val originalRequestBody = originalRequest.body!!
            val newRequest = originalRequest.newBuilder()
                .post(ProgressRequestBody(originalRequestBody, fileUploadRequest))
                .build()
            chain.proceed(newRequest)
        } else {
            chain.proceed(originalRequest)
        }
    }
}
