/*
 * Flow collector that forwards each emitted list of recent searches to the view model's LiveData.
 */
package app.search.ui;

import com.braderel.android.ui.search.SearchViewModel;

import java.util.List;

import app.search.RecentSearch;

public final class SearchResultsCollector implements kotlinx.coroutines.flow.FlowCollector {
    public final SearchViewModel viewModel;

    public SearchResultsCollector(SearchViewModel searchViewModel) {
        this.viewModel = searchViewModel;
    }

    @Override
    public Object emit(Object value, kotlin.coroutines.Continuation continuation) {
        return emit((List) value, continuation);
    }

    public final Object emit(List<RecentSearch> list, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        // postValue may be called off the main thread, and if several lists arrive before delivery
        // only the last one is seen; the method never suspends.
        this.viewModel.recentSearchesLiveData.postValue(list);
        return kotlin.Unit.INSTANCE;
    }
}
