/*
 * Singleton composable content that draws the back icon. The painter comes from a drawable
 * resource, the content description is "back" and the tint is the theme's onBackground colour. The
 * skip check and trace pairing follow the same pattern as the other content lambdas in this
 * package.
 */
package app.ui.compose;

import androidx.compose.material3.IconKt;
import androidx.compose.runtime.ComposerImpl;

import functional.Thunk2;

import kotlin.Unit;

import material.NytTheme;

import androidx.compose.ui.res.PainterResources_androidKt;

import androidx.compose.runtime.ComposerKt;

import androidx.compose.runtime.Composer;

public final class NavigationIconLambda implements Thunk2 {
    /**
     * Holds no state, so one shared instance serves every caller.
     */
    public static final NavigationIconLambda INSTANCE = new NavigationIconLambda();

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
            ComposerKt.traceEventStart(-983813745, $changed, -1, "com.braderel.android.view.compose.ComposableSingletons$NytTopAppBarKt.lambda-1.<anonymous> (NytTopAppBar.kt:38)");
        }
        // The final mask 4 sets bit 2 only, so the third argument, passed as null, falls back to
        // Icon's default modifier.
        IconKt.Icon_ww6aTOc_2(PainterResources_androidKt.painterResource(2131231246, $composer, 6), "back", null, NytTheme.INSTANCE.getColorScheme($composer, 0).getOnBackground_0d7_KjU(), $composer, 48, 4);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
