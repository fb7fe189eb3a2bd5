/*
 * Single that emits whether the source Maybe is empty by wrapping each observer in an
 * IsEmptySingleObserver. fuseToMaybe returns the same check as an IsEmptyMaybe, passed through
 * RxJavaPlugins.onAssembly so any assembly hook applies.
 */
package rx.operators;

import io.reactivex.Maybe;
import io.reactivex.MaybeSource;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.plugins.RxJavaPlugins;

public final class MaybeToSingle extends Single {
    public final MaybeSource source;

    public MaybeToSingle(MaybeSource source) {
        this.source = source;
    }

    @Override
    public final void subscribeActual(SingleObserver observer) {
        IsEmptySingleObserver isEmptyObserver = new IsEmptySingleObserver(observer);
        ((Maybe) source).subscribe(isEmptyObserver);
    }

    public final Maybe fuseToMaybe() {
        return RxJavaPlugins.onAssembly(new IsEmptyMaybe(source));
    }
}
