/*
 * Semaphore2 implementation that passes total and already-acquired permit counts to
 * kotlinx.coroutines.sync.b_2.
 */
package app.coroutines.sync;

public final class SemaphoreImpl extends kotlinx.coroutines.sync.b_2 implements Semaphore2 {

    public SemaphoreImpl(int numPermits, int acquiredPermits) {
        super(numPermits, acquiredPermits);
    }
}
