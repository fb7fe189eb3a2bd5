/*
 * Filters a Maybe's value for a MaybeObserver. Accepted values pass as onSuccess and rejected ones
 * become onComplete, while an empty source's completion and any error pass through unchanged. A
 * throwing predicate sends its error downstream after fatal errors are rethrown. Only the first
 * onSubscribe is accepted, and the observer then gives itself to the downstream as its disposable.
 */
package rx.operators;

import io.reactivex.MaybeObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Predicate;
import io.reactivex.internal.disposables.DisposableHelper;

public final class FilterSingleObserver implements MaybeObserver, io.reactivex.disposables.Disposable {
    @SuppressWarnings("NotNullFieldNotInitialized")
    public Disposable upstream;
    public final MaybeObserver downstream;
    public final Predicate predicate;

    public FilterSingleObserver(MaybeObserver downstream, Predicate predicate) {
        this.downstream = downstream;
        this.predicate = predicate;
    }

    @Override
    public final void onSubscribe(Disposable d) {
        if (DisposableHelper.validate(this.upstream, d)) {
            this.upstream = d;
            downstream.onSubscribe(this);
        }
    }

    @Override
    public final void dispose() {
        Disposable current = upstream;
        upstream = DisposableHelper.DISPOSED;
        current.dispose();
    }

    @Override
    public final boolean isDisposed() {
        return upstream.isDisposed();
    }

    @Override
    public final void onComplete() {
        downstream.onComplete();
    }

    @Override
    public final void onError(Throwable e) {
        downstream.onError(e);
    }

    @Override
    public final void onSuccess(Object value) {
        MaybeObserver downstream = this.downstream;
        boolean passes;
        try {
            passes = predicate.test(value);
        } catch (Throwable ex) {
            Exceptions.throwIfFatal(ex);
            downstream.onError(ex);
            return;
        }

        // With a predicate x > 0, a value of 5 becomes onSuccess(5) and a value of -1 becomes
        // onComplete.
        if (passes) {
            downstream.onSuccess(value);
        } else {
            downstream.onComplete();
        }
    }
}
