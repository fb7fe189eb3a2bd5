/*
 * Returns the same stored value from both call() and apply(). One instance can therefore act as an
 * Rx Callable or as a mapping function that discards its input.
 */
package app.rx;

import io.reactivex.functions.Function;

import java.util.concurrent.Callable;

public final class ConstantCallable implements Callable<Object>, Function<Object, Object> {
    public final Object value;

    public ConstantCallable(Object value) {
        this.value = value;
    }

    @Override
    public Object apply(Object ignored) throws Exception {
        return this.value;
    }

    @Override
    public Object call() throws Exception {
        return this.value;
    }
}
