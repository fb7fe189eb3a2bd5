/*
 * Composable content that draws an icon button. Clicking it runs the captured back callback, and
 * its inside is the shared back-icon lambda from ComposableSingletons. The Object-typed invoke
 * unboxes the composer and the changed flags, then delegates to the typed overload.
 */
package app.ui.compose;

import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.ComposerImpl;

import functional.Thunk2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.ComposerKt;

import androidx.compose.runtime.Composer;

public final class NavigationButtonLambda implements Thunk2 {
    public final Function0 $onBackClick;

    public NavigationButtonLambda(Function0 $onBackClick) {
        this.$onBackClick = $onBackClick;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer $composer, int $changed) {
        // Low two bits equal to 2 mean no input changed; if the composer is also skipping, the
        // whole group is skipped. Example: changed 6 gives 6 & 3 = 2, so skipping is possible;
        // changed 1 gives 1, so the body always runs.
        if (($changed & 3) == 2) {
            ComposerImpl composerImpl = (ComposerImpl) $composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return;
            }
        }
        // Trace start and end are each guarded by the same check, so they stay paired.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(317268146, $changed, -1, "com.braderel.android.view.compose.NytTopAppBar.<anonymous> (NytTopAppBar.kt:37)");
        }
        Function2 iconContent = ComposableSingletons.INSTANCE.getLambda_1$app_googleRelease();
        // The default mask 30 sets bits 1 to 4, so the four arguments passed as null or false take
        // IconButton's defaults.
        IconButtonKt.IconButton(this.$onBackClick, null, false, null, null, iconContent, $composer, 196608, 30);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
