/*
 * Wraps a cached response for callers that read it back through getResponse.
 */
package app.network4;

public final class ResponsePair {
    public final CachedResponse response;

    public ResponsePair(CachedResponse cachedResponse) {
        this.response = cachedResponse;
    }

    public final HttpRequest getRequest() {
        return null;
    }

    public final CachedResponse getResponse() {
        return this.response;
    }
}
