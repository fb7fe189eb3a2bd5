/*
 * Waiter wrapping a CancellableContinuationImpl for a lock of type a_2. Most calls pass straight
 * through to the delegate. resume and tryResume also store this waiter's owner in the mutex
 * through the a_2.i field updater, and they hand the delegate a handler built from the mutex and
 * this waiter. resume sets the owner before resuming, while tryResume sets it only after the
 * delegate accepts.
 */
package app.coroutines.sync;

import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Waiter;

import kotlinx.coroutines.internal.Segment;

import kotlin.Unit;

import app.callbacks.ViewClickHandler;
import app.recipedetail.ui.BindingAction;

import kotlin.coroutines.CoroutineContext;

import functional.Thunk1;
import functional.Thunk3;

import kotlinx.coroutines.sync.a_2;

public final class SemaphoreWaiter implements CancellableContinuation<Unit>, Waiter {
    /**
     * Receives every call; this class adds only owner bookkeeping and the replacement handlers.
     */
    public final CancellableContinuationImpl delegate;
    public final a_2 mutex;
    public final Object owner;

    public SemaphoreWaiter(a_2 mutex, CancellableContinuationImpl cancellableContinuation, Object owner) {
        this.mutex = mutex;
        this.delegate = cancellableContinuation;
        this.owner = owner;
    }

    @Override
    public boolean cancel(Throwable th) {
        return this.delegate.cancel(th);
    }

    @Override
    public void completeResume(Object obj) {
        this.delegate.completeResume(obj);
    }

    @Override
    public CoroutineContext getContext() {
        return this.delegate.getContext();
    }

    @Override
    public void invokeOnCancellation(Segment segment, int i) {
        this.delegate.invokeOnCancellation(segment, i);
    }

    @Override
    public boolean isActive() {
        return this.delegate.isActive();
    }

    @Override
    public boolean isCompleted() {
        return this.delegate.isCompleted();
    }

    @Override
    public void resumeUndispatched(CoroutineDispatcher coroutineDispatcher, Unit unit) {
        this.delegate.resumeUndispatched(coroutineDispatcher, unit);
    }

    @Override
    public void resumeWith(Object result) {
        this.delegate.resumeWith(result);
    }

    @Override
    public Object tryResumeWithException(Throwable th) {
        return this.delegate.tryResumeWithException(th);
    }

    @Override
    public void invokeOnCancellation(Thunk1 thunk1) {
        this.delegate.invokeOnCancellation(thunk1);
    }

    // Records the owner on the mutex before resuming the waiter.
    @Override
    public <R extends Unit> void resume(R r, Thunk3 thunk3) {
        a_2.i.set(this.mutex, this.owner);
        // The caller's thunk3 is not forwarded; a ViewClickHandler built from the mutex and this
        // waiter goes in its place.
        this.delegate.resume(r, new ViewClickHandler(20, this.mutex, this));
    }

    @Override
    public <R extends Unit> Object tryResume(R r, Object obj, Thunk3 thunk3) {
        // As in resume, the caller's handler is swapped for one holding the mutex and this waiter.
        Object tryResume = this.delegate.tryResume(r, obj, new BindingAction(3, this.mutex, this));
        // A null token means the resume did not take place, so the mutex keeps its previous owner.
        if (tryResume != null) {
            a_2.i.set(this.mutex, this.owner);
        }
        return tryResume;
    }
}
