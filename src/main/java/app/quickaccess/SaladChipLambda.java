/*
 * Composes a single sample quick-access chip with a fixed label and a click handler that is
 * remembered across recompositions. The generic invoke unboxes its arguments and delegates; the
 * typed invoke skips when allowed, otherwise builds or reuses the handler and draws the chip,
 * tracing under the key QuickAccessSingletons wraps it with.
 */
package app.quickaccess;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer.Companion;
import androidx.compose.runtime.ComposerKt;

import androidx.compose.runtime.ComposerImpl;

import kotlin.Unit;

import app.common.ClickHandlerFactory;

import kotlin.jvm.functions.Function0;
import functional.Thunk2;

public final class SaladChipLambda implements Thunk2 {
    public static final SaladChipLambda instance = new SaladChipLambda();

    @Override // functional.Thunk2
    public Object invoke(Object composerArg, Object changedArg) {
        invoke((Composer) composerArg, ((Number) changedArg).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // Low two bits of 2 plus a skipping composer mean the previous output still stands.
        if ((changed & 3) == 2) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return;
            }
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1829326429, changed, -1, "com.braderel.android.ui.search.quickaccess.ComposableSingletons$QuickAccessBottomSheetKt.lambda-3.<anonymous> (QuickAccessBottomSheet.kt:141)");
        }
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startReplaceGroup(1471606401);
        Object rememberedValue = composerImpl.rememberedValue();
        // On the first composition the slot is empty, so a new handler is stored; later runs get
        // that same object back.
        if (rememberedValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            rememberedValue = new ClickHandlerFactory(19);
            composerImpl.updateRememberedValue(rememberedValue);
        }
        Function0 onClick = (Function0) rememberedValue;
        composerImpl.endReplaceGroup();
        QuickAccessBottomSheetKt.QuickAccessChip("Salata Tarifleri", onClick, composerImpl, 54);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
