/*
 * Hands the recipes tab fragment one of three values through invoke, picked by the selector fixed
 * at construction. 0 runs the fragment's retry action and returns Unit, 1 builds a ConcatAdapter
 * of its list adapters, and any other value builds a list divider.
 */
package app.profile2;

import com.braderel.android.R;
import android.graphics.drawable.Drawable;

import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import com.braderel.android.ui.profile.tabs.recipes.ProfileRecipesTabFragment;

// One provider class for several lazily created values of the fragment, chosen by selector.
public final class ProfileRecipesTabProvider implements kotlin.jvm.functions.Function0 {
    public final int selector;
    public final ProfileRecipesTabFragment fragment;

    public ProfileRecipesTabProvider(ProfileRecipesTabFragment fragment, int selector) {
        this.selector = selector;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        ProfileRecipesTabFragment fragment = this.fragment;
        // The chosen branch runs again on every call, so selector 1 and the default each build a
        // new object every time.
        switch (this.selector) {
            case 0:
                fragment.retryAction.invoke();
                return kotlin.Unit.INSTANCE;
            case 1:
                ProfileRecipesTabCompanion companion = ProfileRecipesTabFragment.Companion;
                // ConcatAdapter shows the adapters' items in array order: header, sub-header,
                // empty, recipes, then footer.
                return new ConcatAdapter(new RecyclerView.Adapter[]{fragment.headerAdapter.getValue(), fragment.subHeaderAdapter.getValue(), fragment.emptyAdapter.getValue(), fragment.getRecipesAdapter(), fragment.footerAdapter.getValue()});
            default:
                ProfileRecipesTabCompanion companion2 = ProfileRecipesTabFragment.Companion;
                // Orientation 1 is DividerItemDecoration.VERTICAL, so the dividers are drawn
                // between rows.
                DividerItemDecoration divider = new DividerItemDecoration(fragment.requireContext(), 1);
                Drawable drawable = androidx.core.content.ContextCompat.getDrawable(fragment.requireContext(), R.drawable.divider_recipe_list);
                // When the drawable resource resolves to null, the decoration keeps the default
                // drawable it set up itself.
                if (drawable != null) {
                    divider.setDrawable(drawable);
                }
                return divider;
        }
    }
}
