/*
 * Applies the mapper to a Maybe's value and sends the result to the downstream MaybeObserver,
 * passing completion and errors through unchanged. The observer gives itself downstream as the
 * disposable. dispose swaps in the DISPOSED marker before disposing the old upstream.
 */
package rx.operators;

import io.reactivex.MaybeObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Function;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.functions.ObjectHelper;

public final class MapMaybeObserver implements MaybeObserver, io.reactivex.disposables.Disposable {
    @SuppressWarnings("NotNullFieldNotInitialized")
    public Disposable upstream;
    public final MaybeObserver downstream;
    public final Function mapper;

    public MapMaybeObserver(MaybeObserver downstream, Function mapper) {
        this.downstream = downstream;
        this.mapper = mapper;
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
    public final void onSuccess(Object t) {
        MaybeObserver downstream = this.downstream;
        Object result;
        try {
            Object mappedValue = mapper.apply(t);
            // A null mapping result fails here with a NullPointerException carrying this message,
            // and it goes downstream as onError like any mapper exception.
            result = ObjectHelper.requireNonNull(
                    mappedValue,
                    "The mapper returned a null item"
            );
        } catch (Throwable e) {
            // Fatal errors are rethrown; any other error ends the stream with onError and no
            // success.
            Exceptions.throwIfFatal(e);
            downstream.onError(e);
            return;
        }

        // Kept outside the try, so an exception thrown by the downstream is not mistaken for a
        // mapper failure and sent to onError as well.
        downstream.onSuccess(result);
    }
}
