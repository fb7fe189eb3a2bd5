/*
 * Fetches categories from a caller-supplied URL given through @Url, adding an orderby query
 * parameter.
 */
package app.network.api;

import api.response.CategoriesResponse;
import kotlin.coroutines.Continuation;
import org.jetbrains.annotations.NotNull;
import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface CategoryApi {

    @GET
    Object getCategories(
            @Url @NotNull String url,
            @Query("orderby") @NotNull String orderBy,
            @NotNull Continuation<? super CategoriesResponse> continuation
    );
}
