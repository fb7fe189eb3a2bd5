/*
 * Maybe that always succeeds with the stored value. Each subscriber gets an already-disposed
 * disposable and then onSuccess, and call() returns the value without subscribing.
 */
package rx.operators;

import io.reactivex.Maybe;
import io.reactivex.MaybeObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;
import io.reactivex.internal.fuseable.ScalarCallable;

@SuppressWarnings("NullableProblems")
public final class JustMaybe extends Maybe implements ScalarCallable {
    public final Object value;

    public JustMaybe(Object value) {
        this.value = value;
    }

    @Override
    public final void subscribeActual(MaybeObserver observer) {
        // The disposable starts out disposed because nothing is left to cancel once the value is
        // delivered synchronously.
        Disposable disposable = Disposables.disposed();
        observer.onSubscribe(disposable);
        observer.onSuccess(value);
    }

    @Override
    public final Object call() {
        return value;
    }
}
