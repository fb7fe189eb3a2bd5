/*
 * Provides an empty Compose lambda: apart from the skip check and optional tracing it emits
 * nothing. QuickAccessSingletons wraps it as lambda1 under the same key it traces with.
 */
package app.quickaccess;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import androidx.compose.runtime.ComposerImpl;

import kotlin.Unit;

import functional.Thunk2;

public final class EmptyContentLambda implements Thunk2 {
    public static final EmptyContentLambda instance = new EmptyContentLambda();

    @Override // functional.Thunk2
    public Object invoke(Object composerArg, Object changedArg) {
        invoke((Composer) composerArg, ((Number) changedArg).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // When the low two bits are 2 and the composer is skipping, the group end is reached
        // without work; otherwise the body still draws nothing.
        if ((changed & 3) == 2) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return;
            }
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(944741004, changed, -1, "com.braderel.android.ui.search.quickaccess.ComposableSingletons$QuickAccessBottomSheetKt.lambda-1.<anonymous> (QuickAccessBottomSheet.kt:53)");
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
