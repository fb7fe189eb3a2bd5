/*
 * Packages an R1_2 target and an AdMetaInfo so that a later run call can pass both to one of two
 * static R1_2 methods, chosen by the mode fixed at construction.
 */
package app.analytics2;

import com.inmobi.ads.AdMetaInfo;
import com.inmobi.media.R1_2;

public final class AdMetaInfoRunnable implements Runnable {

    public final R1_2 target;
    public final AdMetaInfo info;
    public final int mode;

    public AdMetaInfoRunnable(R1_2 target, AdMetaInfo inmobiAdMetaInfo, int i) {
        this.mode = i;
        this.target = target;
        this.info = inmobiAdMetaInfo;
    }

    @Override
    public final void run() {
        // Mode 0 calls y, and every other value, not only 1, falls through to z.
        switch (this.mode) {
            case 0:
                R1_2.y(this.target, this.info);
                return;
            default:
                R1_2.z(this.target, this.info);
                return;
        }
    }
}
