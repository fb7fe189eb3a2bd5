// Stand-in for ExoPlayer 2 (com.google.android.exoplayer2; the 2.x versions served do not have this old API and its
// IMA extension is not served): the default data source factory.
package com.google.android.exoplayer2.upstream;

import android.content.Context;

public final class DefaultDataSourceFactory implements DataSource.Factory {

    public DefaultDataSourceFactory(Context context, String userAgent) {
    }
}
