/*
 * Fetches ingredients either as the full list or filtered by a term sent as the s query parameter.
 * Both decode into the same IngredientList type.
 */
package app.network.api;

import com.braderel.domain.model.IngredientList;
import kotlin.coroutines.Continuation;
import org.jetbrains.annotations.NotNull;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface IngredientApi {

    @GET("ingredients")
    Object listIngredients(
            @NotNull Continuation<? super IngredientList> continuation
    );

    @GET("ingredients/search")
    @NotNull
    Object searchIngredients(
            @Query("s") @NotNull String term,
            @NotNull Continuation<? super IngredientList> continuation
    );
}
