/*
 * Groups miscellaneous content endpoints: author lists, contact categories, the user's own
 * comments, FAQ, terms of service, user search, the contact form and file upload. uploadPhoto is
 * the only method here that sends file content. sendContact sends its files as a list of strings
 * in repeated files[] form fields.
 */
package app.network.api;

import com.braderel.domain.model.response.AuthorResponse;
import com.braderel.domain.model.response.CategoryResponse;
import com.braderel.domain.model.response.UsersResponse;
import app.logging.FileUploadRequest;
import api.response.FrequentlyAskedQuestionsResponse;
import api.response.MenuCommentResponse;
import api.response.FileUploadResponse;
import api.response.TermsOfServiceResponse;
import data.response.BaseResponse;
import kotlin.coroutines.Continuation;
import okhttp3.MultipartBody;
import org.jetbrains.annotations.NotNull;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Tag;

import java.util.ArrayList;
import java.util.Map;

public interface ContentApi {

    @GET("screens/authors")
    Object getAuthors(
            @QueryMap @NotNull Map<String, String> queryMap,
            @NotNull Continuation<? super AuthorResponse> continuation
    );

    /**
     * The body decodes straight into an ArrayList rather than a wrapper object, so the response
     * must map to a list of CategoryResponse.
     */
    @GET("contact-categories")
    Object getCategories(
            @NotNull Continuation<? super ArrayList<CategoryResponse>> continuation
    );

    @GET("comments/mine")
    Object getCommentsMade(
            @Query("type") @NotNull String type,
            @Query("page") int page,
            @NotNull Continuation<? super MenuCommentResponse> continuation
    );

    @GET("faq")
    Object getFrequentlyAskedQuestions(
            @NotNull Continuation<? super FrequentlyAskedQuestionsResponse> continuation
    );

    @GET("terms-of-service")
    Object getMembershipAgreement(
            @NotNull Continuation<? super TermsOfServiceResponse> continuation
    );

    /**
     * With encoded = true, Retrofit does not percent-escape the filter[s] value. Callers must
     * escape the search text themselves, for example a space or an & typed by the user.
     */
    @GET("search/users")
    Object searchUsers(
            @Query(value = "filter[s]", encoded = true) @NotNull String filterS,
            @Query("page") int pageNumber,
            @NotNull Continuation<? super UsersResponse> continuation
    );

    /**
     * Each element of files adds another files[] pair, and an empty list adds none. The seven
     * other fields are all non-null and always sent.
     */
    @POST("contact")
    @FormUrlEncoded
    Object sendContact(
            @Field("name") @NotNull String name,
            @Field("email") @NotNull String email,
            @Field("message") @NotNull String message,
            @Field("app") @NotNull String app,
            @Field("device") @NotNull String device,
            @Field("network_type") @NotNull String networkType,
            @Field("contact_category") @NotNull String contactCategory,
            @Field("files[]") @NotNull ArrayList<String> files,
            @NotNull Continuation<? super BaseResponse> continuation
    );

    @Multipart
    @POST("misc/file-upload")
    Object uploadPhoto(
            @Part @NotNull ArrayList<MultipartBody.Part> files,
            @Tag @NotNull FileUploadRequest request,
            @NotNull Continuation<? super FileUploadResponse> continuation
    );
}
