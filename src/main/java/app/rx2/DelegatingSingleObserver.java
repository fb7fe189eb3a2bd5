/*
 * Single observer that forwards results and errors to a downstream observer. Its subscription is
 * not passed downstream but kept in a shared AtomicReference.
 */
package app.rx2;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

public final class DelegatingSingleObserver implements SingleObserver {
    public final AtomicReference<Disposable> reference;
    public final SingleObserver downstream;

    public DelegatingSingleObserver(AtomicReference<Disposable> reference, SingleObserver downstream) {
        this.reference = reference;
        this.downstream = downstream;
    }

    @Override
    public void onError(Throwable throwable) {
        downstream.onError(throwable);
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        // replace swaps in the new disposable without disposing the old one. If the reference was
        // already disposed, the new one is disposed at once, so the reference's holder controls
        // cancellation.
        DisposableHelper.replace(reference, disposable);
    }

    @Override
    public void onSuccess(Object value) {
        downstream.onSuccess(value);
    }
}
