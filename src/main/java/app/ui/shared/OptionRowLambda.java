/*
 * A restart lambda shared by two option rows. Kind 0 reruns SubscriptionOptionRow for a Variation
 * with a no-argument select callback, and kind 1 reruns LanguageRow for a LocalizationLanguage
 * with a one-argument callback. Each constructor stores the item and callback in untyped fields,
 * and invoke casts them back according to kind.
 */
package app.ui.shared;

import app.language.LanguageScreenKt;

import kotlin.Function;
import kotlin.Unit;

import com.braderel.domain.LocalizationLanguage;
import com.braderel.domain.model.Variation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import functional.Thunk2;

public final class OptionRowLambda implements Thunk2 {
    /**
     * Set only by the constructors: 0 by the Variation constructor, 1 by the language one.
     */
    public final int kind;

    public final Modifier modifier;

    /**
     * Holds a Variation for kind 0 and a LocalizationLanguage for kind 1.
     */
    public final Object item;
    public final boolean selected;
    /**
     * Stored as Function and cast per kind: Function0 for kind 0, Function1 for kind 1.
     */
    public final Function onSelect;

    public final int changedFlags;

    public final int extraFlags;

    /**
     * The language constructor; its parameter order differs from the Variation constructor, with
     * the callback before the modifier.
     */
    public OptionRowLambda(LocalizationLanguage language, boolean isSelected, Function1 onLanguageSelect, Modifier rowModifier, int changed, int extra) {
        this.kind = 1;
        this.item = language;
        this.selected = isSelected;
        this.onSelect = onLanguageSelect;
        this.modifier = rowModifier;
        this.changedFlags = changed;
        this.extraFlags = extra;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Any kind other than 0 is treated as the language row.
        switch (kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Bit 0 is forced so the restarted row always recomposes; the changed argument is
                // only unboxed.
                int $changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // SubscriptionOptionRow takes the modifier before the callback, while LanguageRow
                // below takes it after.
                SubscriptionOptionRowKt.SubscriptionOptionRow((Variation) item, selected, modifier, (Function0) onSelect, composer, $changed, extraFlags);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int $changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                LanguageScreenKt.LanguageRow((LocalizationLanguage) item, selected, (Function1) onSelect, modifier, composer, $changed, extraFlags);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * The Variation constructor sets kind 0, so invoke casts onSelect to Function0.
     */
    public OptionRowLambda(final Variation variation, final boolean isSelected, final Modifier rowModifier, final Function0 onVariationSelect, final int changed, final int extra) {
        kind = 0;
        this.item = variation;
        this.selected = isSelected;
        this.modifier = rowModifier;
        this.onSelect = onVariationSelect;
        this.changedFlags = changed;
        this.extraFlags = extra;
    }
}
