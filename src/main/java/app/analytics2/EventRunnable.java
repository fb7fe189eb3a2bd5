/*
 * Defers a call that pairs an S0_2 target with an ec_2 event until run, when the stored mode picks
 * which static S0_2 method receives them.
 */
package app.analytics2;

import com.inmobi.media.S0_2;
import com.inmobi.media.ec_2;

public final class EventRunnable implements Runnable {

    public final S0_2 target;
    public final ec_2 event;
    public final int mode;

    public EventRunnable(S0_2 target, ec_2 event, int i) {
        this.mode = i;
        this.target = target;
        this.event = event;
    }

    @Override
    public final void run() {
        // Only 0 reaches c, and all other modes go to b.
        switch (this.mode) {
            case 0:
                S0_2.c(this.target, this.event);
                return;
            default:
                S0_2.b(this.target, this.event);
                return;
        }
    }
}
