/*
 * Chains JustMaybe, FilterMaybe and MapMaybe and compares what each chain signals, as collect
 * records it.
 */
package rx.operators;

import static org.junit.Assert.assertEquals;

import io.reactivex.Maybe;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

public class MaybeOperatorsTest {

    private static List<Object> collect(Maybe<?> maybe) {
        List<Object> out = new ArrayList<>();
        // Errors are recorded as "error:" plus the message; a Maybe ends with a value or
        // completion, never both.
        maybe.subscribe(out::add, e -> out.add("error:" + e.getMessage()), () -> out.add("complete"));
        return out;
    }

    @Test
    public void filterPassesMatchingValueToMapAndDropsOthers() {
        Maybe<?> kept = new MapMaybe(new FilterMaybe(new JustMaybe(4), v -> (Integer) v % 2 == 0), v -> "v" + v);
        // 3 is odd, so the filter drops it and the chain completes without calling the mapper.
        Maybe<?> dropped = new MapMaybe(new FilterMaybe(new JustMaybe(3), v -> (Integer) v % 2 == 0), v -> "v" + v);
        assertEquals(List.of("v4"), collect(kept));
        assertEquals(List.of("complete"), collect(dropped));
    }

    @Test
    public void mapperFailureReachesOnError() {
        Maybe<?> failing = new MapMaybe(new JustMaybe(1), v -> { throw new IllegalStateException("boom"); });
        assertEquals(List.of("error:boom"), collect(failing));
    }
}
