package app.rx;

import io.reactivex.functions.Function;

import java.util.concurrent.Callable;

/**
 * Returns the same stored value as a Callable and as a Function, ignoring the input.
 */
public final class ConstantCallable implements Callable<Object>, Function<Object, Object> {
    public final Object value;

    public ConstantCallable(Object obj) {
        this.value = obj;
    }

    @Override
    public Object apply(Object obj) throws Exception {
        return this.value;
    }

    @Override
    public Object call() throws Exception {
        return this.value;
    }
}
