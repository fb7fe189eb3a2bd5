/*
 * Draws the close icon for the quick-access sheet as a stateless Compose lambda shared through a
 * single instance. The generic invoke unboxes the composer and change flags and calls the typed
 * one, which skips when allowed and otherwise draws the ic_close drawable tinted with the theme's
 * cloud color.
 */
package app.quickaccess;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import androidx.compose.ui.res.PainterResources_androidKt;

import androidx.compose.material3.IconKt;
import androidx.compose.runtime.ComposerImpl;

import app.theme.ThemeColorsProvider;

import com.braderel.android.R;

import kotlin.Unit;

import functional.Thunk2;

public final class CloseIconLambda implements Thunk2 {
    public static final CloseIconLambda instance = new CloseIconLambda();

    @Override // functional.Thunk2
    public Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // Low two bits equal to 2 with a skipping composer mean nothing needs redrawing, so the
        // group is skipped.
        if ((changed & 3) == 2) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return;
            }
        }
        if (ComposerKt.isTraceInProgress()) {
            // The trace key matches the key lambda2 is registered under in QuickAccessSingletons.
            ComposerKt.traceEventStart(-190282877, changed, -1, "com.braderel.android.ui.search.quickaccess.ComposableSingletons$QuickAccessBottomSheetKt.lambda-2.<anonymous> (QuickAccessBottomSheet.kt:80)");
        }
        IconKt.Icon_ww6aTOc_2(PainterResources_androidKt.painterResource(R.drawable.ic_close, composer, 6), "close", null, ThemeColorsProvider.INSTANCE.getColors(composer, 6).getCloud_0d7_KjU(), composer, 48, 4);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
