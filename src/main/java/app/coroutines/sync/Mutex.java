package app.coroutines.sync;

import collections.unsigned.Unit;

import continuations.Continuation2;

/**
 * Each operation takes an owner object alongside the lock request.
 */
public interface Mutex {
    boolean isLocked();

    boolean tryLock(Object obj);

    Object lock(Object obj, Continuation2<? super Unit> continuation);

    void unlock(Object obj);
}
