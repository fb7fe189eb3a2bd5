package app.ui.compose;

import functional.Thunk2;

import collections.unsigned.G_2;

import modifiers.ComposeModifier;

import runtime.ScopeUpdate;

import Y.k_2;

/**
 * Restarts NytCircularProgress with the captured arguments when its scope recomposes.
 */
public final class CircularProgressLambda implements Thunk2 {
    public final ComposeModifier $modifier;
    public final int $$changed;
    public final int $size;

    public CircularProgressLambda(ComposeModifier $modifier, int $changed, int $size) {
        this.$modifier = $modifier;
        this.$$changed = $changed;
        this.$size = $size;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        k_2 $composer = (k_2) composer;
        ((Integer) force).intValue();
        // The lowest bit is set on the captured flags before updating them. The force argument is
        // cast, but its value goes unused.
        int updateChangedFlags = ScopeUpdate.updateChangedFlags(this.$$changed | 1);
        NytCircularProgressKt.NytCircularProgress(this.$modifier, $composer, updateChangedFlags, this.$size);
        return G_2.a;
    }
}
