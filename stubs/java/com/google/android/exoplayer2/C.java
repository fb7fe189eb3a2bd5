// Stand-in for ExoPlayer 2 (com.google.android.exoplayer2; the 2.x versions served do not have this old API and its
// IMA extension is not served): the content type constants.
package com.google.android.exoplayer2;

public final class C {

    public static final int TYPE_DASH = 0;
    public static final int TYPE_SS = 1;
    public static final int TYPE_HLS = 2;
    public static final int TYPE_OTHER = 3;

    private C() {
    }
}
