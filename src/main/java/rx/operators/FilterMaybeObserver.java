/*
 * Observes a Single on behalf of a MaybeObserver, turning its one value into onSuccess when the
 * predicate accepts it and into onComplete when it does not. The predicate runs on the thread that
 * delivers the value. If the predicate throws, the error goes downstream as onError once fatal
 * errors have been rethrown. The observer hands itself downstream as the disposable, so disposing
 * the Maybe cancels the Single.
 */
package rx.operators;

import io.reactivex.MaybeObserver;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Predicate;
import io.reactivex.internal.disposables.DisposableHelper;

public final class FilterMaybeObserver implements SingleObserver, io.reactivex.disposables.Disposable {
    @SuppressWarnings("NotNullFieldNotInitialized")
    public Disposable upstream;
    public final MaybeObserver downstream;
    public final Predicate predicate;

    public FilterMaybeObserver(MaybeObserver downstream, Predicate predicate) {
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
        // The field is switched to DISPOSED before the old upstream is disposed, so isDisposed
        // reports true from here on.
        upstream = DisposableHelper.DISPOSED;
        current.dispose();
    }

    @Override
    public final boolean isDisposed() {
        return upstream.isDisposed();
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

        if (passes) {
            downstream.onSuccess(value);
        } else {
            downstream.onComplete();
        }
    }
}
