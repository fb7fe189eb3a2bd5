/*
 * MaybeObserver that passes each value, completion and error to the downstream. It stores the
 * upstream disposable in a shared AtomicReference instead of forwarding onSubscribe. setOnce keeps
 * only the first disposable, and a later one is disposed and reported.
 */
package rx.operators;

import io.reactivex.MaybeObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

public final class SetOnceObserver implements MaybeObserver {

    public final MaybeObserver downstream;
    public final AtomicReference holder;

    public SetOnceObserver(MaybeObserver downstream, AtomicReference holder) {
        this.downstream = downstream;
        this.holder = holder;
    }

    public final void onComplete() {
        this.downstream.onComplete();
    }

    public final void onError(Throwable e) {
        this.downstream.onError(e);
    }

    public final void onSuccess(Object t) {
        this.downstream.onSuccess(t);
    }

    public final void onSubscribe(Disposable d) {
        DisposableHelper.setOnce(this.holder, d);
    }
}
