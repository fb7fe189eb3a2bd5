/*
 * Bridges a Completable to a MaybeObserver, handing itself downstream as the disposable and
 * forwarding completion as an empty Maybe and errors unchanged. Each terminal event and each
 * dispose replace upstream with the DISPOSED marker. After that, isDisposed reports true and
 * another dispose reaches only the marker.
 */
package rx.operators;

import io.reactivex.CompletableObserver;
import io.reactivex.MaybeObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;

public final class CompletableMaybeObserver implements CompletableObserver, Disposable {
    @SuppressWarnings("NotNullFieldNotInitialized")
    public Disposable upstream;
    public final MaybeObserver downstream;

    public CompletableMaybeObserver(MaybeObserver downstream) {
        this.downstream = downstream;
    }

    @Override
    public final void onSubscribe(Disposable d) {
        // A second onSubscribe is refused: validate disposes the new disposable and reports it,
        // and the downstream is not notified again.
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
    public final void onError(Throwable e) {
        this.upstream = DisposableHelper.DISPOSED;
        this.downstream.onError(e);
    }

    @Override
    public final void onComplete() {
        this.upstream = DisposableHelper.DISPOSED;
        this.downstream.onComplete();
    }
}
