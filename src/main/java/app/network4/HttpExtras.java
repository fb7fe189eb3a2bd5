package app.network4;

public abstract class HttpExtras {
    /**
     * Defaults apply when the options carry no value: GET, default headers, no body.
     */
    public static final e5.o_2 methodKey = new e5.o_2("GET");
    public static final e5.o_2 headersKey = new e5.o_2(Headers.DEFAULT);
    public static final e5.o_2 bodyKey = new e5.o_2(null);

    public static final HttpBody getHttpBody(t5.q_2 options) {
        com.mbridge.msdk.dycreator.baseview.a_2.u(e5.q_2.getExtra(options, bodyKey));
        return null;
    }

    public static final Headers getHttpHeaders(t5.q_2 options) {
        return (Headers) e5.q_2.getExtra(options, headersKey);
    }

    public static final String getHttpMethod(t5.q_2 options) {
        return (String) e5.q_2.getExtra(options, methodKey);
    }

    /**
     * Stores the headers in the builder's extras and returns the same builder for chaining.
     */
    public static final t5.e_2 httpHeaders(t5.e_2 builder, Headers headers) {
        builder.getExtras().set(headersKey, headers);
        return builder;
    }
}
