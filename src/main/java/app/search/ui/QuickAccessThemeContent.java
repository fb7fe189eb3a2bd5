/*
 * Composable that wraps the quick access sheet content in the app theme. Built for the bottom
 * sheet dialog, it passes the fragment and dialog it holds to a new QuickAccessSheetContent on
 * every pass.
 */
package app.search.ui;

import androidx.compose.runtime.ComposerImpl;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.braderel.android.ui.search.SearchFragment;

import app.theme.NytThemeKt;

public final class QuickAccessThemeContent implements kotlin.jvm.functions.Function2 {
    public final SearchFragment fragment;
    public final BottomSheetDialog dialog;

    public QuickAccessThemeContent(SearchFragment searchFragment, BottomSheetDialog bottomSheetDialog) {
        this.fragment = searchFragment;
        this.dialog = bottomSheetDialog;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        invoke((androidx.compose.runtime.Composer) composerArg, ((Number) changedArg).intValue());
        return kotlin.Unit.INSTANCE;
    }

    public final void invoke(androidx.compose.runtime.Composer composer, int changedFlags) {
        // Low bits equal to 2 together with a skipping composer mean nothing changed, so rendering
        // is skipped.
        if ((changedFlags & 3) == 2) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return;
            }
        }
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventStart(1233088304, changedFlags, -1, "com.braderel.android.ui.search.SearchFragment.setupBottomSheetQuickAccessDialog.<anonymous>.<anonymous> (SearchFragment.kt:698)");
        }
        // rememberComposableLambda keeps one lambda across recompositions but updates its body on
        // each call, so the inner content always uses the current fragment and dialog.
        NytThemeKt.NYTTheme(false, (kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(982936290, true, new QuickAccessSheetContent(this.fragment, this.dialog), composer, 54), composer, 48, 1);
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventEnd();
        }
    }
}
