/*
 * Exposes a Completable as a Maybe that never emits a value; each subscription wraps the observer
 * in a CompletableMaybeObserver.
 */
package rx.operators;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.Maybe;
import io.reactivex.MaybeObserver;

public final class CompletableToMaybe extends Maybe {
    public final CompletableSource source;

    public CompletableToMaybe(CompletableSource source) {
        this.source = source;
    }

    @Override
    public final void subscribeActual(MaybeObserver downstream) {
        // The cast on the next line needs the source to be a Completable, not just any
        // CompletableSource.
        CompletableMaybeObserver completableObserver = new CompletableMaybeObserver(downstream);
        ((Completable) source).subscribe(completableObserver);
    }
}
