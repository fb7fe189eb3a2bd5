/*
 * Rx Consumer that discards every value it gets; toString returns a fixed name.
 */
package app.rx;

import io.reactivex.functions.Consumer;

public final class EmptyConsumer implements Consumer<Object> {

    @Override
    public void accept(Object t) { }

    @Override
    public String toString() {
        return "EmptyConsumer";
    }
}
