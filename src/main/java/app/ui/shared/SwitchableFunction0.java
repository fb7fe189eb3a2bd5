/*
 * Reinterprets its owner, index and payload fields according to kind. For kind 0, owner is a
 * two-argument callback and payload a Variation; for kind 1, owner is a Regex and payload the text
 * to search from index.
 */
package app.ui.shared;

import kotlin.Unit;

import com.braderel.domain.model.Variation;

import functional.Thunk0;

import kotlin.jvm.functions.Function2;
import kotlin.text.Regex;

/**
 * Deferred call selected by {@code kind}: 0 passes a variation's id with its index to a callback,
 * 1 finds a regex match from an index; any other kind does nothing.
 */
public final class SwitchableFunction0 implements Thunk0 {
    public final int kind;

    public final Object owner;

    public final int index;

    public final Object payload;

    /**
     * General constructor: the caller picks kind and must pass an owner and payload of the types
     * that kind casts to.
     */
    public SwitchableFunction0(Object owner, int index, Object payload, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.index = index;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                final Function2 ownerThunk = (Function2) owner;
                final int pos = index;
                // The index is boxed because Function2 takes object arguments.
                final Integer position = (Integer) pos;
                final Variation variation = (Variation) payload;
                final String id = variation.getId();
                // A null id is sent as an empty string, so the callback never receives null for
                // it.
                final String idStr = id == null ? "" : id;
                ownerThunk.invoke(position, idStr);
                return Unit.INSTANCE;
            }
            case 1: {
                final Regex ownerRegex = (Regex) owner;
                final CharSequence text = (CharSequence) payload;
                final int matchPos = index;
                // Returns a MatchResult, or null when nothing matches from index onward; for
                // example, Regex "a" on "bab" from 2 gives null.
                return ownerRegex.find(text, matchPos);
            }
        }
        // Reached only for kinds other than 0 and 1.
        return Unit.INSTANCE;
    }

    /**
     * Regex constructor: kind is fixed at 1 and the search text goes into payload.
     */
    public SwitchableFunction0(Regex owner, CharSequence payload, int index) {
        this.kind = 1;
        this.owner = owner;
        this.payload = payload;
        this.index = index;
    }
}
