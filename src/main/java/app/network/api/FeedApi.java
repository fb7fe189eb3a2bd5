/*
 * Loads a post list from a caller-chosen URL. The page query is nullable, and Retrofit omits it
 * when null, so the URL's own query string is then used unchanged.
 */
package app.network.api;

import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.Url;

import com.braderel.domain.model.response.PostListResponse;
import kotlin.coroutines.Continuation;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface FeedApi {

    @GET()
    Object getPosts(
            @Url @NotNull String url,
            @Query("page") @Nullable Integer page,
            @NotNull Continuation<? super PostListResponse> continuation
    );
}
