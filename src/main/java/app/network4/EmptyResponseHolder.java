package app.network4;

public final class EmptyResponseHolder {
    public final CachedResponse response;

    // Creates the companion and an empty instance; neither is kept.
    static {
        new EmptyResponseHolderCompanion(null);
        new EmptyResponseHolder();
    }

    public EmptyResponseHolder(CachedResponse cachedResponse) {
        this.response = cachedResponse;
    }

    public final CachedResponse getResponse() {
        return this.response;
    }

    /**
     * Leaves response null, so getResponse returns null for this instance.
     */
    public EmptyResponseHolder() {
        this.response = null;
    }
}
