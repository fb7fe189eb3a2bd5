/*
 * Base queue for read-only use, where offer always throws UnsupportedOperationException.
 */
package app.rx2;

import io.reactivex.internal.fuseable.SimpleQueue;

public abstract class NonOfferableQueue implements SimpleQueue {

    @Override
    public final boolean offer(Object value) {
        throw new UnsupportedOperationException("Should not be called");
    }
}
