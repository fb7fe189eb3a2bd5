/*
 * Maps a Maybe's outcome to a Boolean for a SingleObserver: a value gives success(false),
 * completion gives success(true), and errors pass through. Every terminal event and each dispose
 * set upstream to DISPOSED, so isDisposed reports true afterwards. A repeated dispose then only
 * reaches that marker.
 */
package rx.operators;

import io.reactivex.MaybeObserver;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;

public final class IsEmptySingleObserver implements MaybeObserver, Disposable {
    public Disposable upstream;
    public final SingleObserver downstream;


    public IsEmptySingleObserver(SingleObserver downstream) {
        this.downstream = downstream;
    }

    @Override
    public final void onSubscribe(Disposable d) {
        // A second subscription is refused by validate, which disposes the extra disposable and
        // reports it.
        if (DisposableHelper.validate(this.upstream, d)) {
            this.upstream = d;
            downstream.onSubscribe(this);
        }
    }

    @Override
    public final void dispose() {
        this.upstream.dispose();
        this.upstream = DisposableHelper.DISPOSED;
    }

    @Override
    public final boolean isDisposed() {
        return upstream.isDisposed();
    }

    @Override
    public final void onSuccess(Object t) {
        this.upstream = DisposableHelper.DISPOSED;
        downstream.onSuccess(Boolean.FALSE);
    }

    @Override
    public final void onError(Throwable e) {
        this.upstream = DisposableHelper.DISPOSED;
        downstream.onError(e);
    }

    @Override
    public final void onComplete() {
        this.upstream = DisposableHelper.DISPOSED;
        downstream.onSuccess(Boolean.TRUE);
    }
}
