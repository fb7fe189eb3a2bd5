/*
 * Restart lambda that re-invokes the primary button composable. It passes back the text, click
 * handler, both modifiers, shape, changed flags and default mask it captured.
 */
package app.ui.compose;

import kotlin.jvm.functions.Function0;
import functional.Thunk2;

import kotlin.Unit;

import androidx.compose.ui.graphics.Shape;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

public final class PrimaryButtonLambda implements Thunk2 {
    public final Modifier $colors;
    public final Function0 $onClick;
    public final String $text;
    public final int $$changed;
    /**
     * Passed through untouched, so parameters that were defaulted on the first composition stay
     * defaulted on every restart.
     */
    public final int $$default;
    public final Shape $shape;
    public final Modifier $shimmerModifier;

    /**
     * Parameters follow the button's own argument order, with the changed and default masks last.
     */
    public PrimaryButtonLambda(String $text, Function0 $onClick, Modifier $shimmerModifier, Modifier $colors, Shape $shape, int $changed, int $default) {
        this.$text = $text;
        this.$onClick = $onClick;
        this.$shimmerModifier = $shimmerModifier;
        this.$colors = $colors;
        this.$shape = $shape;
        this.$$changed = $changed;
        this.$$default = $default;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        Composer $composer = (Composer) composer;
        ((Integer) force).intValue();
        // Only the changed flags get the forced low bit; the default mask is reused as captured.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        PrimaryButtonKt.NytPrimaryButton(this.$text, this.$onClick, this.$shimmerModifier, this.$colors, this.$shape, $composer, updateChangedFlags, this.$$default);
        return Unit.INSTANCE;
    }
}
