/*
 * Composable body for the language screen's top bar: it shows a localized title and a back action
 * that sends BackButtonClicked to the callback. The action is kept in the composition and rebuilt
 * only when the callback changes.
 */
package app.language;

import androidx.compose.runtime.ComposerImpl;

import app.localization.LocalizationManager;
import app.ui.compose.TopAppBarKt;

public final class LanguageScreenContent implements kotlin.jvm.functions.Function2 {
    public final kotlin.jvm.functions.Function1 callback;

    public LanguageScreenContent(kotlin.jvm.functions.Function1 callback) {
        this.callback = callback;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        // Unboxes the changed flags and returns Unit, because the Function2 contract needs a
        // return value.
        invoke((androidx.compose.runtime.Composer) composerArg, ((Number) changedArg).intValue());
        return kotlin.Unit.INSTANCE;
    }

    public final void invoke(androidx.compose.runtime.Composer composer, int changedFlags) {
        // Low two bits equal to 2 mean no argument changed, so if the composer is skipping, the
        // whole body is skipped.
        if ((changedFlags & 3) == 2) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return;
            }
        }
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventStart(703451587, changedFlags, -1, "com.braderel.android.ui.menu.changeLanguage.LanguageScreen.<anonymous> (LanguageScreen.kt:43)");
        }
        String localize = LocalizationManager.getLocalize("ChangeLanguage.navigationBarTitle");
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startReplaceGroup(1900082640);
        kotlin.jvm.functions.Function1 callback = this.callback;
        boolean changed = composerImpl.changed(callback);
        Object rememberedValue = composerImpl.rememberedValue();
        // Builds a new SingletonInvoker when the callback differs by equals from the last
        // composition or nothing is stored yet; otherwise it reuses the stored one, so the bar
        // keeps the same click lambda.
        if (changed || rememberedValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            rememberedValue = new SingletonInvoker(callback, 0);
            composerImpl.updateRememberedValue(rememberedValue);
        }
        composerImpl.endReplaceGroup();
        TopAppBarKt.NytTopAppBar(localize, (kotlin.jvm.functions.Function0) rememberedValue, null, composerImpl, 0, 4);
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventEnd();
        }
    }
}
