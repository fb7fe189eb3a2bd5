/*
 * Supplies adapters for the suggest-recipe fragment on demand. Kind 0 yields a SuggestionAdapter
 * wrapping a SuggestRecipeCallback on the fragment, and any other kind yields a ChipAdapter given
 * the fragment. Each invoke builds a new adapter.
 */
package app.ui.suggestrecipe;

import com.braderel.android.ui.search.suggestrecipe.SuggestRecipeCallback;
import com.braderel.android.ui.search.suggestrecipe.SuggestRecipeFragment;

import app.ingredient.ui.ChipAdapter;
import suggestions.SuggestionAdapter;

/**
 * One class supplies two adapters. kind is fixed at construction and selects which one.
 */
public final class SuggestRecipeProvider implements kotlin.jvm.functions.Function0 {

    public final SuggestRecipeFragment fragment;

    public final int kind;

    public SuggestRecipeProvider(SuggestRecipeFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // touches the fragment class's static state
                int marker0 = SuggestRecipeFragment.classInitMarker;
                return new SuggestionAdapter(new SuggestRecipeCallback(fragment));
            default:
                // The value is unused; reading a static field that is not a compile-time constant
                // makes the JVM initialize the fragment class first.
                int marker1 = SuggestRecipeFragment.classInitMarker;
                return new ChipAdapter(fragment);
        }
    }

}
