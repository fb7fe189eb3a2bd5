/*
 * Maybe operator that keeps the source's value only when the predicate accepts it and otherwise
 * completes empty; each subscription wraps the observer in a FilterSingleObserver.
 */
package rx.operators;

import io.reactivex.Maybe;
import io.reactivex.MaybeObserver;
import io.reactivex.MaybeSource;
import io.reactivex.functions.Predicate;

public final class FilterMaybe extends SourceMaybe {

    public final Predicate predicate;

    public FilterMaybe(MaybeSource source, Predicate predicate) {
        super(source);
        this.predicate = predicate;
    }

    @Override
    public void subscribeActual(MaybeObserver observer) {
        FilterSingleObserver filterObserver = new FilterSingleObserver(observer, predicate);
        ((Maybe) source).subscribe(filterObserver);
    }
}
