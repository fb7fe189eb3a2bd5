package app.ui.shared;

import kotlin.collections.CollectionsKt;
import kotlin.Unit;

import com.braderel.android.ui.myrecipes.newrecipe.recipeinfo.NewRecipeStep1Fragment;
import com.braderel.android.ui.myrecipes.newrecipe.recipephotos.NewRecipeStep2Fragment;

import functional.Thunk0;

import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

import newrecipe.photos.callbacks.FragmentCompanion;

/**
 * Runs the wrapped callback. Most kinds return {@code Unit}; the last kind returns the callback's
 * list, or an empty list when the SSL peer cannot be verified.
 */
public final class SafeCallbackAdapter implements Thunk0 {
    public final Thunk0 block;
    public final int kind;

    public SafeCallbackAdapter(final Thunk0 block, final int kind) {
        this.kind = kind;
        this.block = block;
    }

    @Override
    public final Object invoke() {
        final Unit unit = Unit.INSTANCE;
        // Kinds 0 to 4 all run the block and return Unit, discarding its result.
        switch (kind) {
            case 0:
                this.block.invoke();
                return unit;
            case 1:
                this.block.invoke();
                return unit;
            case 2:
                int i = NewRecipeStep1Fragment.stepState;
                this.block.invoke();
                return unit;
            case 3:
                FragmentCompanion fragmentCompanion = NewRecipeStep2Fragment.Companion;
                this.block.invoke();
                return unit;
            case 4:
                this.block.invoke();
                return unit;
            default:
                // Any kind above 4, or a negative kind, lands here. The block must return a List
                // or null.
                List list;
                try {
                    // The callback may throw this checked exception without declaring it.
                    if (false) {
                        throw (SSLPeerUnverifiedException) null;
                    }
                    list = (List) this.block.invoke();
                } catch (SSLPeerUnverifiedException e) {
                    list = CollectionsKt.emptyList();
                }
                return list;
        }
    }
}
