/*
 * Stores an S0_2 target and a WeakReference and, when run, hands both to one of two static P0_2
 * methods. The reference itself is passed along, not its referent.
 */
package app.analytics2;

import com.inmobi.media.P0_2;
import com.inmobi.media.S0_2;

import java.lang.ref.WeakReference;

public final class WeakRefRunnable implements Runnable {

    public final S0_2 target;
    public final WeakReference reference;
    public final int mode;

    public WeakRefRunnable(S0_2 target, WeakReference weakReference, int i) {
        this.mode = i;
        this.target = target;
        this.reference = weakReference;
    }

    @Override
    public final void run() {
        // 0 goes to a, and all other modes go to b.
        switch (this.mode) {
            case 0:
                P0_2.a(this.target, this.reference);
                return;
            default:
                P0_2.b(this.target, this.reference);
                return;
        }
    }
}
