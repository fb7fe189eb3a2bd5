/*
 * Runs a Callable once per subscription and reports the outcome to a MaybeObserver. A non-null
 * result becomes onSuccess, null becomes onComplete, and a thrown exception becomes onError after
 * fatal errors are rethrown. The observer receives a fresh disposable first. If that disposable is
 * disposed before the call, the callable never runs. If it is disposed during the call, the result
 * is dropped and any exception goes to RxJavaPlugins.onError instead.
 */
package rx.operators;

import io.reactivex.Maybe;
import io.reactivex.MaybeObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.concurrent.Callable;

@SuppressWarnings("NullableProblems")
public final class CallableMaybe extends Maybe implements Callable {
    public final Callable callable;

    public CallableMaybe(Callable callable) {
        this.callable = callable;
    }

    @Override
    public final void subscribeActual(MaybeObserver observer) {
        Disposable disposable = Disposables.empty();
        observer.onSubscribe(disposable);
        if (disposable.isDisposed()) {
            return;
        } else {
            Object value;
            try {
                value = callable.call();
            } catch (Throwable ex) {
                Exceptions.throwIfFatal(ex);
                if (disposable.isDisposed()) {
                    RxJavaPlugins.onError(ex);
                    return;
                }

                observer.onError(ex);
                return;
            }

            if (disposable.isDisposed()) {
                return;
            } else {
                if (value == null) {
                    observer.onComplete();
                } else {
                    observer.onSuccess(value);
                }
            }
        }
    }

    @Override
    public final Object call() throws Exception {
        // Invokes the callable again on each call; no earlier result is cached.
        return callable.call();
    }
}
