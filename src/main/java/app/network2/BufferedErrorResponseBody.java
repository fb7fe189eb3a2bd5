/*
 * Response body wrapper that forwards length, type and close to the wrapped body. Reads go through
 * a buffered ExceptionCapturingSource, so an IOException thrown while reading is kept in failure.
 */
package app.network2;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import okio.BufferedSource;
import okio.Okio;

import java.io.IOException;

public final class BufferedErrorResponseBody extends ResponseBody {
    public final BufferedSource bufferedSource;
    public final ResponseBody delegate;
    /**
     * Null until a read fails; ExceptionCapturingSource sets it.
     */
    public IOException failure;

    public BufferedErrorResponseBody(ResponseBody responseBody) {
        this.delegate = responseBody;
        this.bufferedSource = Okio.buffer(new ExceptionCapturingSource(this, responseBody.source()));
    }

    @Override
    public void close() {
        this.delegate.close();
    }

    @Override
    public long contentLength() {
        return this.delegate.contentLength();
    }

    @Override
    public MediaType contentType() {
        return this.delegate.contentType();
    }

    @Override
    public BufferedSource source() {
        return this.bufferedSource;
    }
}
