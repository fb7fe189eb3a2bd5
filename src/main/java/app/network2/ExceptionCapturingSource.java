/*
 * Forwarding source that records any IOException from the wrapped source on its owning
 * BufferedErrorResponseBody, then rethrows it.
 */
package app.network2;

import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;

import java.io.IOException;

public final class ExceptionCapturingSource extends ForwardingSource {
    public final BufferedErrorResponseBody owner;

    public ExceptionCapturingSource(BufferedErrorResponseBody bufferedErrorResponseBody, BufferedSource bufferedSource) {
        super(bufferedSource);
        this.owner = bufferedErrorResponseBody;
    }

    @Override
    public long read(Buffer sink, long byteCount) throws IOException {
        try {
            return super.read(sink, byteCount);
        } catch (IOException e) {
            // Stored before rethrowing, so the failure stays visible on the owner even if the
            // caller swallows the exception.
            this.owner.failure = e;
            throw e;
        }
    }
}
