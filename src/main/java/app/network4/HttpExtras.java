/*
 * Defines image-request extras keys for the HTTP method, headers and body, with defaults GET,
 * Headers.DEFAULT and null, plus helpers that read them from request options or set them on a
 * builder.
 */
package app.network4;

public abstract class HttpExtras {
    public static final coil3.Extras.Key methodKey = new coil3.Extras.Key("GET");
    public static final coil3.Extras.Key headersKey = new coil3.Extras.Key(Headers.DEFAULT);
    public static final coil3.Extras.Key bodyKey = new coil3.Extras.Key(null);

    public static final HttpBody getHttpBody(coil3.request.Options options) {
        com.mbridge.msdk.dycreator.baseview.a_2.u(coil3.ExtrasKt.getExtra(options, bodyKey));
        return null;
    }

    public static final Headers getHttpHeaders(coil3.request.Options options) {
        // Yields the key's default, Headers.DEFAULT, when the request set no headers of its own.
        return (Headers) coil3.ExtrasKt.getExtra(options, headersKey);
    }

    public static final String getHttpMethod(coil3.request.Options options) {
        return (String) coil3.ExtrasKt.getExtra(options, methodKey);
    }

    /**
     * Stores the headers under the headers key and returns the same builder, so calls can be
     * chained.
     */
    public static final coil3.request.ImageRequest.Builder httpHeaders(coil3.request.ImageRequest.Builder builder, Headers headers) {
        builder.getExtras().set(headersKey, headers);
        return builder;
    }
}
