/*
 * Reads and writes a cached response's metadata as newline-terminated text. The order is: status
 * code, request time, response time, a header count, then one name:value line per header value.
 * writeTo and readFrom rely on the same order, so a change to one must be matched in the other.
 */
package app.network4;

import coil3.network.internal.UtilsKt;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class CacheResponseSerializer {
    public static final CacheResponseSerializer INSTANCE = new CacheResponseSerializer();

    public final CachedResponse readFrom(okio.BufferedSource source) {
        try {
            // readUtf8LineStrict throws if the source ends before a newline, so a truncated entry
            // fails instead of yielding partial data.
            int code = Integer.parseInt(source.readUtf8LineStrict());
            long requestMillis = Long.parseLong(source.readUtf8LineStrict());
            long responseMillis = Long.parseLong(source.readUtf8LineStrict());
            HeadersBuilder headersBuilder = new HeadersBuilder();
            // The count is the number of header value lines, not of distinct names, matching what
            // writeTo computes.
            int count = Integer.parseInt(source.readUtf8LineStrict());
            for (int i = 0; i < count; i++) {
                UtilsKt.append(headersBuilder, source.readUtf8LineStrict());
            }
            return new CachedResponse(code, requestMillis, responseMillis, headersBuilder.build(), null, null, 48, null);
        } catch (Throwable th) {
            // Any failure, including a checked IOException from reading, propagates unchanged
            // through rethrow.
            throw rethrow(th);
        }
    }

    // Each value is written on its own line (10 is '\n').
    public final void writeTo(CachedResponse cachedResponse, okio.BufferedSink sink) throws IOException {
        sink.writeDecimalLong(cachedResponse.getCode()).writeByte(10);
        sink.writeDecimalLong(cachedResponse.getRequestMillis()).writeByte(10);
        sink.writeDecimalLong(cachedResponse.getResponseMillis()).writeByte(10);
        Set<Map.Entry<String, List<String>>> entrySet = cachedResponse.getHeaders().asMap().entrySet();
        // A header with two values counts twice; for example, Accept with two values and Host with
        // one give 3.
        int i = 0;
        for (Map.Entry<String, List<String>> entry : entrySet) {
            i += entry.getValue().size();
        }
        sink.writeDecimalLong(i).writeByte(10);
        for (Map.Entry<String, List<String>> entry2 : entrySet) {
            for (String str : entry2.getValue()) {
                // A repeated name is written once per value, such as Accept:a and Accept:b on
                // separate lines, which readFrom appends back one by one.
                sink.writeUtf8(entry2.getKey()).writeUtf8(":").writeUtf8(str).writeByte(10);
            }
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
