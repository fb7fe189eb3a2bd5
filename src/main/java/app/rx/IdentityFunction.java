/*
 * Rx Function returning its input unchanged, null included; toString returns a fixed name.
 */
package app.rx;

import io.reactivex.functions.Function;

public final class IdentityFunction implements Function<Object, Object> {

    @Override
    public Object apply(Object t) {
        return t;
    }

    @Override
    public String toString() {
        return "IdentityFunction";
    }
}
