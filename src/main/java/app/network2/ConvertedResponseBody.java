/*
 * Placeholder body that carries only the content type and length of a response whose bytes were
 * already converted. Any attempt to read it throws.
 */
package app.network2;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import okio.BufferedSource;

/**
 * A fake {@link ResponseBody} that represents a converted response body.
 */
public final class ConvertedResponseBody extends ResponseBody {

    public final long contentLength;
    public final MediaType contentType;

    public ConvertedResponseBody(
            MediaType contentType,
            long contentLength
    ) {
        this.contentType = contentType;
        this.contentLength = contentLength;
    }

    @Override
    public long contentLength() {
        return contentLength;
    }

    @Override
    public MediaType contentType() {
        return contentType;
    }

    @Override
    public BufferedSource source() {
        // There are no raw bytes left to read, so callers must use the converted value rather than
        // this body's source.
        throw new IllegalStateException("Cannot read raw response body of a converted body.");
    }
}
