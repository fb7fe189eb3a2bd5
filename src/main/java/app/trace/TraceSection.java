/*
 * Closeable whose close calls Tracing.stopTask; one shared INSTANCE serves every caller.
 */
package app.trace;

import java.io.Closeable;

public final class TraceSection implements Closeable {
    public static final TraceSection INSTANCE = new TraceSection();

    @Override // java.io.Closeable
    public void close() {
        Tracing.stopTask();
    }
}
