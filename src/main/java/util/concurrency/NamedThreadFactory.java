/*
 * Names each new thread "ConcurrencyUtil#" plus an atomic counter that starts at 1. The first
 * thread is ConcurrencyUtil#1, and concurrent calls never share a number.
 */
package util.concurrency;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class NamedThreadFactory implements ThreadFactory {
    public final AtomicInteger threadNumber = new AtomicInteger(1);

    @Override
    @SuppressWarnings("NullableProblems")
    public final Thread newThread(Runnable runnable) {
        return new Thread(runnable, "ConcurrencyUtil#" + threadNumber.getAndIncrement());
    }
}
