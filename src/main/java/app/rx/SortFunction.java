/*
 * Sorts the given list in place with the stored comparator and returns that same list, so the
 * input must be mutable.
 */
package app.rx;

import io.reactivex.functions.Function;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public final class SortFunction implements Function<List<Object>, List<Object>> {
    public final Comparator comparator;

    public SortFunction(Comparator comparator) {
        this.comparator = comparator;
    }

    @Override
    public List<Object> apply(List<Object> list) {
        // A null comparator makes Collections.sort use natural ordering, which needs Comparable
        // elements.
        Collections.sort(list, this.comparator);
        return list;
    }
}
