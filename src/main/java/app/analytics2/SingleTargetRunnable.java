/*
 * Defers a call on an E6_2 target, and run calls b for mode 0 and a for every other mode.
 */
package app.analytics2;

import com.inmobi.media.E6_2;

public final class SingleTargetRunnable implements Runnable {

    public final E6_2 target;
    public final int mode;

    public SingleTargetRunnable(E6_2 target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                E6_2.b(this.target);
                return;
            default:
                E6_2.a(this.target);
                return;
        }
    }
}
