/*
 * Singleton composable content that shows the top app bar with a fixed title. Its click handler is
 * stored in the composition's remembered slot, so one handler instance is created when the group
 * is first composed and reused on later passes.
 */
package app.ui.compose;

import androidx.compose.runtime.ComposerImpl;

import functional.Thunk2;

import app.common.ClickHandlerFactory;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.Composer.Companion;
import androidx.compose.runtime.ComposerKt;

import androidx.compose.runtime.Composer;

public final class TopAppBarLambda implements Thunk2 {
    public static final TopAppBarLambda INSTANCE = new TopAppBarLambda();

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer $composer, int $changed) {
        if (($changed & 3) == 2) {
            ComposerImpl composerImpl = (ComposerImpl) $composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return;
            }
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1821026272, $changed, -1, "com.braderel.android.view.compose.ComposableSingletons$NytTopAppBarKt.lambda-2.<anonymous> (NytTopAppBar.kt:57)");
        }
        ComposerImpl composerImpl = (ComposerImpl) $composer;
        // The replace group scopes the slot, so rememberedValue reads back the handler stored here
        // on the previous pass.
        composerImpl.startReplaceGroup(-1502999084);
        Object rememberedValue = composerImpl.rememberedValue();
        // Empty means nothing has been stored yet. Only then is a new ClickHandlerFactory created
        // and stored, so every later pass hands the bar the same instance.
        if (rememberedValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            rememberedValue = new ClickHandlerFactory(19);
            composerImpl.updateRememberedValue(rememberedValue);
        }
        composerImpl.endReplaceGroup();
        // 54 and 4 are the changed and default masks; 4 sets bit 2, so the third argument, passed
        // as null, takes its default.
        TopAppBarKt.NytTopAppBar("Nyt title", (Function0) rememberedValue, null, $composer, 54, 4);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
