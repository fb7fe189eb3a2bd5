/*
 * Adapts a QueryInfo generation result to callback c. A failure passes the error message straight
 * through, and a success passes the stored key b, the query string and the QueryInfo itself.
 */
package kc;

import cc.d_2;

import com.google.android.gms.ads.query.QueryInfo;
import com.google.android.gms.ads.query.QueryInfoGenerationCallback;

public final class a_2 extends QueryInfoGenerationCallback {
    public final String b;

    /**
     * Must be a d_2 at runtime, since both callbacks cast it and any other type throws
     * ClassCastException.
     */
    public final cc.a_2 c;

    public a_2(String adKey, cc.a_2 callback) {
        this.b = adKey;
        this.c = callback;
    }

    @Override
    public void onFailure(String error) {
        ((d_2) this.c).onFailure(error);
    }

    @Override
    public void onSuccess(QueryInfo queryInfo) {
        String query = queryInfo.getQuery();
        ((d_2) this.c).onSuccess(this.b, query, queryInfo);
    }
}
