/*
 * Rx predicate that accepts every value, null included, by returning true.
 */
package app.rx;

import io.reactivex.functions.Predicate;

public final class AlwaysTruePredicate implements Predicate<Object> {

    @Override
    public boolean test(Object t) {
        return true;
    }
}
