/*
 * A restart lambda that reruns BadgeText with its captured text, modifier and flags whenever
 * Compose restarts that group.
 */
package app.ui.shared;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.Modifier;

import functional.Thunk2;

public final class BadgeTextLambda implements Thunk2 {
    public final String text;

    public final Modifier modifier;

    public final int changedFlags;

    public final int extraFlags;

    public BadgeTextLambda(String text, Modifier modifier, int changedFlags, int extraFlags) {
        this.text = text;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Setting the low bit marks a forced update, and updateChangedFlags normalises the mask;
        // the incoming changed argument is only unboxed, never used.
        int $changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        BadgeTextKt.BadgeText(this.text, this.modifier, composer, $changed, this.extraFlags);
        return Unit.INSTANCE;
    }
}
