/*
 * Restart lambda that re-runs the circular progress composable with the modifier, changed flags
 * and size it captured.
 */
package app.ui.compose;

import functional.Thunk2;

import kotlin.Unit;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

public final class CircularProgressLambda implements Thunk2 {
    /**
     * Captured call arguments, replayed unchanged on every invocation.
     */
    public final Modifier $modifier;
    public final int $$changed;
    public final int $size;

    public CircularProgressLambda(Modifier $modifier, int $changed, int $size) {
        this.$modifier = $modifier;
        this.$$changed = $changed;
        this.$size = $size;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        Composer $composer = (Composer) composer;
        ((Integer) force).intValue();
        // OR-ing 1 sets the lowest changed bit, so the re-run is forced rather than skipped.
        // updateChangedFlags then adjusts the captured flags before they are passed on.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        NytCircularProgressKt.NytCircularProgress(this.$modifier, $composer, updateChangedFlags, this.$size);
        return Unit.INSTANCE;
    }
}
