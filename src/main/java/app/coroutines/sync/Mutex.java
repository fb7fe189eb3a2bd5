/*
 * Contract for an owner-aware coroutine lock: query, try to acquire, suspend until acquired,
 * release.
 */
package app.coroutines.sync;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public interface Mutex {
    boolean isLocked();

    boolean tryLock(Object owner);

    Object lock(Object owner, Continuation<? super Unit> continuation);

    void unlock(Object owner);
}
