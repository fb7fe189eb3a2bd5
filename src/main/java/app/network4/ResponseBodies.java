/*
 * Wraps a buffered source in a closeable response body handle.
 */
package app.network4;

public abstract class ResponseBodies {
    public static final ResponseBodyHandle NetworkResponseBody(okio.BufferedSource inputStream) {
        return ResponseBodyValue.box_impl(ResponseBodyValue.constructor_impl(inputStream));
    }
}
