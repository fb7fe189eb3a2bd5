/*
 * Composes a sample quick-access sheet with a fixed title, one fixed keyword and two remembered
 * handlers. Each handler is created on the first composition inside its own replace group, stored
 * in the composer, and reused on later recompositions, so the sheet sees the same instances each
 * time. The keyword list, by contrast, is rebuilt on every run.
 */
package app.quickaccess;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer.Companion;
import androidx.compose.runtime.ComposerKt;

import androidx.compose.runtime.ComposerImpl;

import app.ui2.SwitchFunction;

import kotlin.collections.CollectionsKt;

import kotlin.Unit;

import com.braderel.domain.model.response.QuickSearchKeyword;

import app.common.ClickHandlerFactory;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import functional.Thunk2;

import java.util.List;

public final class KeywordSheetLambda implements Thunk2 {
    public static final KeywordSheetLambda instance = new KeywordSheetLambda();

    @Override // functional.Thunk2
    public Object invoke(Object composerArg, Object changedArg) {
        invoke((Composer) composerArg, ((Number) changedArg).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        if ((changed & 3) == 2) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return;
            }
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1695047735, changed, -1, "com.braderel.android.ui.search.quickaccess.ComposableSingletons$QuickAccessBottomSheetKt.lambda-4.<anonymous> (QuickAccessBottomSheet.kt:152)");
        }
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // The group key keeps this remembered slot apart from the keyword handler's slot below.
        composerImpl.startReplaceGroup(-1315799263);
        Object rememberedValue = composerImpl.rememberedValue();
        Companion composerEmpty = androidx.compose.runtime.Composer.Companion;
        // getEmpty marks a slot that was never written, so the handler is built only once per
        // position in the composition.
        if (rememberedValue == composerEmpty.getEmpty()) {
            rememberedValue = new ClickHandlerFactory(19);
            composerImpl.updateRememberedValue(rememberedValue);
        }
        Function0 onCloseClick = (Function0) rememberedValue;
        composerImpl.endReplaceGroup();
        List keywords = CollectionsKt.listOf(new QuickSearchKeyword(null, "Salata Tarifleri"));
        composerImpl.startReplaceGroup(-1315794970);
        Object rememberedKeywordClick = composerImpl.rememberedValue();
        if (rememberedKeywordClick == composerEmpty.getEmpty()) {
            rememberedKeywordClick = new SwitchFunction(6);
            composerImpl.updateRememberedValue(rememberedKeywordClick);
        }
        // A different object stored in this slot would fail this cast.
        Function1 onKeywordClick = (Function1) rememberedKeywordClick;
        composerImpl.endReplaceGroup();
        // The title, close handler, keyword list and keyword handler are passed in the order
        // QuickAccessBottomSheet takes them, followed by the composer and a fixed flag value.
        QuickAccessBottomSheetKt.QuickAccessBottomSheet("Hızlı Erişim", onCloseClick, keywords, onKeywordClick, composerImpl, 3126);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
