/*
 * No-op tracer: each method does nothing or returns the shared NONE_TAG or NOOP_LINK sentinel.
 */
package app.trace;

public final class Tracer {
    public static final TraceTag NONE_TAG = new TraceTag();
    public static final TraceLink NOOP_LINK = new TraceLink();

    public Tracer(TraceTag tag) {
        // Identity check, so only the NONE_TAG instance itself passes; any other TraceTag throws
        // AssertionError.
        if (tag != NONE_TAG) {
            throw new AssertionError("nope");
        }
    }

    public TraceTag createTag(String category, long traceId) {
        return NONE_TAG;
    }

    public void startTask(String name) {
    }

    public void stopTask() {
    }

    public void event(String name, TraceTag tag) {
    }

    public void attachTag(TraceTag tag) {
    }

    public TraceLink linkOut() {
        return NOOP_LINK;
    }

    public void linkIn(TraceLink link) {
    }
}
