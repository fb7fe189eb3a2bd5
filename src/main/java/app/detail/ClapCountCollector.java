/*
 * Applies the view model's clap-count filter to an upstream flow without a separate operator.
 * collect wraps the downstream collector in the view model's filter collector, so the upstream
 * only reaches flowCollector through that filter.
 */
package app.detail;

import com.braderel.android.ui.detail.recipe.RecipeDetailPageViewModel;
import com.braderel.android.ui.detail.recipe.RecipeDetailPageViewModel$observeClapCount$$inlined$filter$1$2;

/**
 * Passes the upstream clap-count flow through the view model's filter before it reaches the collector.
 */
public final class ClapCountCollector implements kotlinx.coroutines.flow.Flow {
    public final kotlinx.coroutines.flow.Flow upstream;
    public final RecipeDetailPageViewModel viewModel;

    public ClapCountCollector(kotlinx.coroutines.flow.Flow upstream, RecipeDetailPageViewModel viewModel) {
        this.upstream = upstream;
        this.viewModel = viewModel;
    }

    @Override
    public Object collect(kotlinx.coroutines.flow.FlowCollector flowCollector, kotlin.coroutines.Continuation continuation) {
        Object collect = upstream.collect(new RecipeDetailPageViewModel$observeClapCount$$inlined$filter$1$2(flowCollector, viewModel), continuation);
        // When upstream suspends, the marker is returned so the caller resumes through the
        // continuation; any other result becomes Unit, meaning collection finished.
        return collect == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collect : kotlin.Unit.INSTANCE;
    }
}
