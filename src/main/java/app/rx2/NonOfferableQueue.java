package app.rx2;

import Sd.d_2;

/**
 * Base for queues that never accept offers; offer always throws UnsupportedOperationException.
 */
public abstract class NonOfferableQueue implements d_2 {

    @Override
    public final boolean offer(Object value) {
        throw new UnsupportedOperationException("Should not be called");
    }
}
