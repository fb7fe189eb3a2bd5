/*
 * Carries a we_2 target and an InMobiAdRequestStatus into a later run, which passes both to the
 * we_2.a or we_2.b overload that takes a status.
 */
package app.analytics2;

import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.media.we_2;

public final class StatusTargetRunnable implements Runnable {

    public final we_2 target;
    public final InMobiAdRequestStatus status;
    public final int mode;

    public StatusTargetRunnable(we_2 target, InMobiAdRequestStatus requestStatus, int i) {
        this.mode = i;
        this.target = target;
        this.status = requestStatus;
    }

    @Override
    public final void run() {
        // Mode 0 selects a and any other value selects b, the reverse of the pairing
        // MapTargetRunnable uses.
        switch (this.mode) {
            case 0:
                we_2.a(this.target, this.status);
                return;
            default:
                we_2.b(this.target, this.status);
                return;
        }
    }
}
