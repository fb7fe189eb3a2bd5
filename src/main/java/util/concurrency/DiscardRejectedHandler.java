package util.concurrency;

import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;

/**
 * Handler that does nothing when a task is rejected.
 */
public final class DiscardRejectedHandler implements RejectedExecutionHandler {
    /**
     * Rejected tasks are dropped silently, with no exception thrown back to the caller.
     */
    @Override
    public final void rejectedExecution(Runnable r, ThreadPoolExecutor executor) {
        // no operation
    }
}
