/*
 * Predicate that passes values equal to a stored one via ObjectUtils.equals, so a null stored
 * value matches only null.
 */
package app.rx;

import io.reactivex.functions.Predicate;

public final class EqualsPredicate implements Predicate<Object> {
    public final Object expectedValue;

    public EqualsPredicate(Object expectedValue) {
        this.expectedValue = expectedValue;
    }

    @Override
    public boolean test(Object param) throws Exception {
        return ObjectUtils.equals(param, this.expectedValue);
    }
}
