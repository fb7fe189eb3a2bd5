/*
 * Wraps an M1_2 target so that any of five static M1_2 methods can be posted as a Runnable, with
 * the constructor's mode fixing which one run calls.
 */
package app.analytics2;

import com.inmobi.media.M1_2;

public final class FiveActionRunnable implements Runnable {

    public final M1_2 target;
    public final int mode;

    public FiveActionRunnable(M1_2 target, int i) {
        this.mode = i;
        this.target = target;
    }

    @Override
    public final void run() {
        // Modes 0 to 3 map to c, g, d and f in that order, and 4 or any value outside 0 to 3
        // reaches e.
        switch (this.mode) {
            case 0:
                M1_2.c(this.target);
                return;
            case 1:
                M1_2.g(this.target);
                return;
            case 2:
                M1_2.d(this.target);
                return;
            case 3:
                M1_2.f(this.target);
                return;
            default:
                M1_2.e(this.target);
                return;
        }
    }
}
