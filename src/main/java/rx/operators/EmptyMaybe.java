/*
 * Maybe that completes at once without a value, shared through its single instance. call() returns
 * null, which the ScalarCallable contract reads as empty.
 */
package rx.operators;

import io.reactivex.Maybe;
import io.reactivex.MaybeObserver;
import io.reactivex.internal.disposables.EmptyDisposable;
import io.reactivex.internal.fuseable.ScalarCallable;

@SuppressWarnings("unchecked")
public final class EmptyMaybe extends Maybe implements ScalarCallable {
    
    public static final EmptyMaybe instance = new EmptyMaybe();

    @Override
    public void subscribeActual(MaybeObserver observer) {
        EmptyDisposable.complete(observer);
    }

    @Override
    public Object call() {
        return null;
    }
}
