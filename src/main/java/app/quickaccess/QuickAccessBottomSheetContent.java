/*
 * Holds the arguments of one QuickAccessBottomSheet call so that the call can be repeated later
 * with the same title, handlers, keywords and change flags.
 */
package app.quickaccess;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import functional.Thunk2;

import java.util.List;

public final class QuickAccessBottomSheetContent implements Thunk2 {
    /**
     * Change flags from the original call, kept so that each repeat starts from them.
     */
    public final int $$changed;
    public final Function0 onCloseClick;
    public final Function1 onKeywordClick;
    public final List keywords;
    public final String title;

    public QuickAccessBottomSheetContent(String title, Function0 onCloseClick, List keywords, Function1 onKeywordClick, int changed) {
        this.title = title;
        this.onCloseClick = onCloseClick;
        this.keywords = keywords;
        this.onKeywordClick = onKeywordClick;
        this.$$changed = changed;
    }

    @Override // functional.Thunk2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The lowest bit is forced on in the stored flags before updateChangedFlags adjusts them
        // for the repeated call.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        QuickAccessBottomSheetKt.QuickAccessBottomSheet(this.title, this.onCloseClick, this.keywords, this.onKeywordClick, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
