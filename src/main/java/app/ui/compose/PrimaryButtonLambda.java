package app.ui.compose;

import functional.Thunk0;
import functional.Thunk2;

import collections.unsigned.G_2;

import layout.ButtonShape;

import modifiers.ComposeModifier;

import runtime.ScopeUpdate;

import Y.k_2;

/**
 * Restarts NytPrimaryButton with the arguments captured at the first call when its scope
 * recomposes.
 */
public final class PrimaryButtonLambda implements Thunk2 {
    public final ComposeModifier $colors;
    public final Thunk0 $onClick;
    public final String $text;
    public final int $$changed;
    public final int $$default;
    public final ButtonShape $shape;
    public final ComposeModifier $shimmerModifier;

    public PrimaryButtonLambda(String $text, Thunk0 $onClick, ComposeModifier $shimmerModifier, ComposeModifier $colors, ButtonShape $shape, int $changed, int $default) {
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
        k_2 $composer = (k_2) composer;
        ((Integer) force).intValue();
        // The lowest bit is set on the captured flags. $$default passes through unchanged, so
        // arguments left at defaults stay defaulted.
        int updateChangedFlags = ScopeUpdate.updateChangedFlags(this.$$changed | 1);
        // Argument order must match NytPrimaryButton's parameters; text, click handler, modifiers
        // and shape share no types that would catch a swap.
        PrimaryButtonKt.NytPrimaryButton(this.$text, this.$onClick, this.$shimmerModifier, this.$colors, this.$shape, $composer, updateChangedFlags, this.$$default);
        return G_2.a;
    }
}
