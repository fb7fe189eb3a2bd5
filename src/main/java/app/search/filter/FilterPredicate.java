/*
 * Adapts a Thunk1 to java.util.function.Predicate: kind chooses how target is cast before it is
 * invoked, and the Boolean it returns becomes the test result.
 */
package app.search.filter;

import app.search.results.FragmentActionHandler;

import functional.Thunk1;

import java.util.function.Predicate;

public final class FilterPredicate implements Predicate {
    public final int kind;
    public final Thunk1 target;

    public FilterPredicate(Thunk1 fragmentActionHandler, int kind) {
        this.kind = kind;
        this.target = fragmentActionHandler;
    }

    @Override
    public final boolean test(Object obj) {
        // Kind 0 treats target as a FragmentActionHandler, and every other kind, 1 included,
        // treats it as a ChildValueMatcher, so target must match the type its kind selects. invoke
        // must return a non-null Boolean, because unboxing null throws NullPointerException.
        switch (this.kind) {
            case 0: {
                Thunk1 fragmentActionHandler = this.target;
                int defaultIndex = SearchFilterViewModel.DEFAULT_INDEX;
                return ((Boolean) ((FragmentActionHandler) fragmentActionHandler).invoke(obj)).booleanValue();
            }
            case 1: {
                Thunk1 childValueMatcher = this.target;
                int defaultIndex = SearchFilterViewModel.DEFAULT_INDEX;
                return ((Boolean) ((ChildValueMatcher) childValueMatcher).invoke(obj)).booleanValue();
            }
            default: {
                Thunk1 childValueMatcher2 = this.target;
                int defaultIndex = SearchFilterViewModel.DEFAULT_INDEX;
                return ((Boolean) ((ChildValueMatcher) childValueMatcher2).invoke(obj)).booleanValue();
            }
        }
    }
}
