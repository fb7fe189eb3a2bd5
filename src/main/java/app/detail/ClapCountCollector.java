package app.detail;

import com.braderel.android.ui.detail.recipe.RecipeDetailPageViewModel;
import com.braderel.android.ui.detail.recipe.RecipeDetailPageViewModel$observeClapCount$$inlined$filter$1$2;

/**
 * Passes the upstream clap-count flow through the view model's filter before it reaches the collector.
 */
public final class ClapCountCollector implements Le.d_2 {
    public final Le.d_2 upstream;
    public final RecipeDetailPageViewModel viewModel;

    public ClapCountCollector(Le.d_2 upstream, RecipeDetailPageViewModel viewModel) {
        this.upstream = upstream;
        this.viewModel = viewModel;
    }

    @Override
    public Object collect(Le.e_2 flowCollector, me.d_2 continuation) {
        // Wraps the downstream collector so that only values passing the view model's filter reach
        // it.
        Object collect = upstream.collect(new RecipeDetailPageViewModel$observeClapCount$$inlined$filter$1$2(flowCollector, viewModel), continuation);
        // The suspended marker is passed back unchanged so the caller suspends. Any other result
        // is replaced with G_2.a.
        return collect == ne.a_2.getCOROUTINE_SUSPENDED() ? collect : collections.unsigned.G_2.a;
    }
}
