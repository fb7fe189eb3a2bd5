/*
 * Maybe operator that applies the mapper to the source's value; each subscription wraps the
 * observer in a MapMaybeObserver, while empty completion and errors pass through.
 */
package rx.operators;

import io.reactivex.Maybe;
import io.reactivex.MaybeObserver;
import io.reactivex.MaybeSource;
import io.reactivex.functions.Function;

public final class MapMaybe extends SourceMaybe {
    public final Function mapper;

    public MapMaybe(MaybeSource source, Function mapper) {
        super(source);
        this.mapper = mapper;
    }

    @Override
    public void subscribeActual(MaybeObserver downstream) {
        MapMaybeObserver mapObserver = new MapMaybeObserver(downstream, mapper);
        ((Maybe) source).subscribe(mapObserver);
    }
}
