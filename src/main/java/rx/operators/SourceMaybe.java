/*
 * Base Maybe for operators that wrap one upstream MaybeSource, held in the final source field.
 */
package rx.operators;

import io.reactivex.Maybe;
import io.reactivex.MaybeSource;

public abstract class SourceMaybe extends Maybe {
    public final MaybeSource source;

    public SourceMaybe(MaybeSource source) {
        this.source = source;
    }
}
