/*
 * Composable body of the search screen's quick access bottom sheet. It takes the quick search
 * keywords from the fragment's arguments, a localized title, and two remembered actions built
 * around the dialog and fragment, then hands all four to QuickAccessBottomSheet.
 * QuickAccessThemeContent creates it inside the theme wrapper.
 */
package app.search.ui;

import androidx.compose.runtime.ComposerImpl;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.braderel.android.ui.search.SearchFragment;
import com.braderel.domain.model.response.QuickSearchKeyword;

import java.util.List;

import app.callbacks5.CallbackDispatcher;
import app.hilt.profileedit.ProfileLambda;
import app.quickaccess.QuickAccessBottomSheetKt;
import app.localization.LocalizationManager;

public final class QuickAccessSheetContent implements kotlin.jvm.functions.Function2 {
    public final SearchFragment fragment;
    public final BottomSheetDialog dialog;

    public QuickAccessSheetContent(SearchFragment searchFragment, BottomSheetDialog bottomSheetDialog) {
        this.fragment = searchFragment;
        this.dialog = bottomSheetDialog;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        invoke((androidx.compose.runtime.Composer) composerArg, ((Number) changedArg).intValue());
        return kotlin.Unit.INSTANCE;
    }

    public final void invoke(androidx.compose.runtime.Composer composer, int changedFlags) {
        // Skips the body when the low two changed bits equal 2 and the composer reports skipping.
        if ((changedFlags & 3) == 2) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return;
            }
        }
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventStart(982936290, changedFlags, -1, "com.braderel.android.ui.search.SearchFragment.setupBottomSheetQuickAccessDialog.<anonymous>.<anonymous>.<anonymous> (SearchFragment.kt:699)");
        }
        SearchFragment searchFragment = this.fragment;
        List<QuickSearchKeyword> quickSearchKeywordList = SearchFragment._access$getArgs(searchFragment).getQuickSearchKeywords().getQuickSearchKeywordList();
        // A null keyword list becomes an empty one, so the sheet always gets a non-null list and
        // shows no keywords.
        if (quickSearchKeywordList == null) {
            quickSearchKeywordList = kotlin.collections.CollectionsKt.emptyList();
        }
        String title = LocalizationManager.getLocalize("Search.readyFiltersTitle");
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // Each remembered action sits in its own replace group, so its slot position stays fixed
        // across recompositions.
        composerImpl.startReplaceGroup(-927352630);
        BottomSheetDialog dialog = this.dialog;
        // changedInstance compares by reference, so the close action is rebuilt only for a
        // different dialog object or on first composition.
        boolean changedInstance = composerImpl.changedInstance(dialog);
        Object rememberedValue = composerImpl.rememberedValue();
        if (changedInstance || rememberedValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            rememberedValue = new ProfileLambda(dialog, 7);
            composerImpl.updateRememberedValue(rememberedValue);
        }
        kotlin.jvm.functions.Function0 onCloseClick = (kotlin.jvm.functions.Function0) rememberedValue;
        composerImpl.endReplaceGroup();
        composerImpl.startReplaceGroup(-927348115);
        // Uses | rather than || so that both changedInstance calls run every time; each reads and
        // writes its own slot, and skipping the second would misalign the remembered values on the
        // next pass.
        boolean changedInstance2 = composerImpl.changedInstance(searchFragment) | composerImpl.changedInstance(dialog);
        Object rememberedValue2 = composerImpl.rememberedValue();
        if (changedInstance2 || rememberedValue2 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            // Rebuilt when either the fragment or the dialog instance changes, because it holds
            // both.
            rememberedValue2 = new CallbackDispatcher(23, dialog, searchFragment);
            composerImpl.updateRememberedValue(rememberedValue2);
        }
        kotlin.jvm.functions.Function1 onKeywordClick = (kotlin.jvm.functions.Function1) rememberedValue2;
        composerImpl.endReplaceGroup();
        QuickAccessBottomSheetKt.QuickAccessBottomSheet(title, onCloseClick, quickSearchKeywordList, onKeywordClick, composerImpl, 0);
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventEnd();
        }
    }
}
