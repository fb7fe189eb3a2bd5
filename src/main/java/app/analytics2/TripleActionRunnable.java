/*
 * Runs one of three static actions on an S0_2 target, two in K0_2 and one in S0_2 itself, picked
 * by the stored mode.
 */
package app.analytics2;

import com.inmobi.media.K0_2;
import com.inmobi.media.S0_2;

public final class TripleActionRunnable implements Runnable {

    public final S0_2 target;
    public final int mode;

    public TripleActionRunnable(S0_2 target, int i) {
        this.mode = i;
        this.target = target;
    }

    @Override
    public final void run() {
        // 0 calls K0_2.a, 1 calls K0_2.b, and any other value calls S0_2.e.
        switch (this.mode) {
            case 0:
                K0_2.a(this.target);
                return;
            case 1:
                K0_2.b(this.target);
                return;
            default:
                S0_2.e(this.target);
                return;
        }
    }
}
