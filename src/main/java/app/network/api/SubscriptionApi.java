/*
 * Posts a serialized SubscriptionRequest to subscriptions/android and decodes a BaseResponse. The
 * parameter named money is that request object.
 */
package app.network.api;

import subscription.SubscriptionRequest;
import data.response.BaseResponse;
import kotlin.coroutines.Continuation;
import org.jetbrains.annotations.NotNull;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface SubscriptionApi {

    @POST("subscriptions/android")
    Object subscribe(
            @Body @NotNull SubscriptionRequest money,
            @NotNull Continuation<? super BaseResponse> continuation
    );
}
