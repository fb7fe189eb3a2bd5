/*
 * Runs post searches either from a caller-built query map or from a full URL, both returning a
 * SearchResultsPage. It also fetches suggestions for a typed term.
 */
package app.network.api;

import com.braderel.domain.model.SearchPage;
import com.braderel.domain.model.SearchResultsPage;
import kotlin.coroutines.Continuation;
import org.jetbrains.annotations.NotNull;
import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

import java.util.Map;

public interface SearchApi {

    @GET("search/posts")
    @NotNull
    Object getSearchResults(
            @QueryMap @NotNull Map<String, String> queryMap,
            @NotNull Continuation<? super SearchResultsPage> continuation
    );

    @GET("search/suggestions")
    Object searchPage(
            @Query("term") @NotNull String term,
            @NotNull Continuation<? super SearchPage> continuation
    );

    @GET
    @NotNull
    Object searchWithDeeplink(
            @Url @NotNull String url,
            @NotNull Continuation<? super SearchResultsPage> continuation
    );
}
