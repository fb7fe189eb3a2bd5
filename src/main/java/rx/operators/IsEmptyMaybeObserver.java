/*
 * Maps a Maybe's outcome to a Boolean for a MaybeObserver: a value becomes success(false),
 * completion becomes success(true), and errors pass through. The observer passes itself downstream
 * as the disposable. dispose and isDisposed go straight to the upstream, which is never swapped
 * for a marker.
 */
package rx.operators;

import io.reactivex.MaybeObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;

public final class IsEmptyMaybeObserver implements MaybeObserver, Disposable {
    @SuppressWarnings("NotNullFieldNotInitialized")
    public Disposable upstream;
    public final MaybeObserver downstream;


    public IsEmptyMaybeObserver(MaybeObserver downstream) {
        this.downstream = downstream;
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
        this.upstream.dispose();
    }

    @Override
    public final boolean isDisposed() {
        return upstream.isDisposed();
    }

    @Override
    public final void onSuccess(Object t) {
        // The value itself is dropped; only its presence matters.
        downstream.onSuccess(Boolean.FALSE);
    }

    @Override
    public final void onError(Throwable e) {
        downstream.onError(e);
    }

    @Override
    public final void onComplete() {
        downstream.onSuccess(Boolean.TRUE);
    }
}
