/*
 * Turns a Single into a Maybe by filtering its value. Each subscription wraps the observer in a
 * FilterMaybeObserver, so an accepted value succeeds and a rejected one completes empty.
 */
package rx.operators;

import io.reactivex.Maybe;
import io.reactivex.MaybeObserver;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Predicate;

public final class FilterSingleToMaybe extends Maybe {
    public final SingleSource source;
    public final Predicate predicate;

    public FilterSingleToMaybe(SingleSource source, Predicate predicate) {
        this.source = source;
        this.predicate = predicate;
    }

    @Override
    public final void subscribeActual(MaybeObserver observer) {
        FilterMaybeObserver filterObserver = new FilterMaybeObserver(observer, predicate);
        ((Single) source).subscribe(filterObserver);
    }
}
