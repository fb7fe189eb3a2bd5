/*
 * Composable content that shows the captured title string in the theme's small headline style. It
 * follows the same skip-and-trace pattern as the other content lambdas here.
 */
package app.ui.compose;

import androidx.compose.material3.TextKt;
import androidx.compose.runtime.ComposerImpl;

import functional.Thunk2;

import kotlin.Unit;

import material.NytTheme;

import androidx.compose.runtime.ComposerKt;

import text.TextStyleHolder;

import androidx.compose.runtime.Composer;

public final class TitleTextLambda implements Thunk2 {
    /**
     * Captured title text, shown as given on every composition.
     */
    public final String $text;

    public TitleTextLambda(String $text) {
        this.$text = $text;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer $composer, int $changed) {
        // A changed value with low bits 2 means nothing changed; together with a skipping
        // composer, this lets the title keep its previous output.
        if (($changed & 3) == 2) {
            ComposerImpl composerImpl = (ComposerImpl) $composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return;
            }
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1613857488, $changed, -1, "com.braderel.android.view.compose.NytTopAppBar.<anonymous> (NytTopAppBar.kt:31)");
        }
        // The style is read from the theme inside composition, with changed flags 0.
        TextStyleHolder type = NytTheme.INSTANCE.getTypography($composer, 0).getHeadlineSmall();
        // The mask 65534 sets bits 1 to 15, so every argument between the text and the style takes
        // Text's default. The text (bit 0) and the style after it are used as given.
        TextKt.Text__4IGK_g(this.$text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, type, $composer, 0, 0, 65534);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
