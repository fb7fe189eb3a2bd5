/*
 * Maybe that answers whether the source Maybe is empty, emitting true when it completes and false
 * when it emits a value.
 */
package rx.operators;

import io.reactivex.Maybe;
import io.reactivex.MaybeObserver;
import io.reactivex.MaybeSource;

public final class IsEmptyMaybe extends SourceMaybe {
    public IsEmptyMaybe(MaybeSource source) {
        super(source);
    }

    @Override
    public final void subscribeActual(MaybeObserver downstream) {
        IsEmptyMaybeObserver isEmptyObserver = new IsEmptyMaybeObserver(downstream);
        ((Maybe) source).subscribe(isEmptyObserver);
    }
}
