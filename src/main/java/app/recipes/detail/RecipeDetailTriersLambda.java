/*
 * A thunk that reads the triers view model. Kind 0 yields the isPaginated value passed through
 * BooleanUtilsKt.getOrFalse, and any other kind returns getOnLast.
 */
package app.recipes.detail;

import com.braderel.android.ui.detail.triers.RecipeDetailTriersFragment;

import app.ui2.BooleanUtilsKt;
import functional.Thunk0;

public final class RecipeDetailTriersLambda implements Thunk0 {
    public final RecipeDetailTriersFragment fragment;
    public final int kind;

    public RecipeDetailTriersLambda(RecipeDetailTriersFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return switch (kind) {
            // The value is read on each invoke, not captured at construction.
            case 0 -> BooleanUtilsKt.getOrFalse(fragment.getViewModel().isPaginated().getValue());
            default -> fragment.getViewModel().getOnLast();
        };
    }
}
