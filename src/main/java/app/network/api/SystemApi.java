/*
 * Declares system calls: IP lookup, terms of service, push-open reporting, premium-status
 * reporting, requests to arbitrary URLs and URL-to-deeplink conversion. Methods typed with Unit
 * discard the response body.
 */
package app.network.api;

import kotlin.Unit;
import app.network.annotations.ResponseCacheable;
import remote.IpResponse;
import api.response.TermsOfServiceResponse;
import api.response.UrlToDeeplinkResponse;
import data.response.BaseResponse;
import kotlin.coroutines.Continuation;
import org.jetbrains.annotations.NotNull;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface SystemApi {

    @ResponseCacheable
    @GET
    Object getIp(
            @Url @NotNull String url,
            @NotNull Continuation<? super IpResponse> continuation
    );

    @GET("terms-of-service")
    Object getTermsOfService(
            @NotNull Continuation<? super TermsOfServiceResponse> continuation
    );

    @POST("push/{nyt_push_id}/opened")
    Object pushOpened(
            @Path("nyt_push_id") int nytPushId,
            @NotNull Continuation<? super BaseResponse> continuation
    );

    /**
     * All three values travel as query parameters on a POST without a body, for example
     * payment_status=x&local_flag=true&backend_status=false.
     */
    @POST("misc/report-premium-status")
    Object reportPremiumStatus(
            @Query("payment_status") @NotNull String paymentStatus,
            @Query("local_flag") boolean localFlag,
            @Query("backend_status") boolean backendStatus,
            @NotNull Continuation<? super Unit> continuation
    );

    /**
     * Sends a GET to the caller's URL and discards the body through the Unit result.
     */
    @GET
    Object sendUrlRequest(
            @Url @NotNull String url,
            @NotNull Continuation<? super Unit> continuation
    );

    @GET("misc/url-to-deeplink")
    Object urlToDeeplink(
            @Query("url") @NotNull String url,
            @NotNull Continuation<? super UrlToDeeplinkResponse> continuation
    );
}
