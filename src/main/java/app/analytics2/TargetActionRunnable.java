/*
 * Posts one of three static T7_2 actions on a stored target as a Runnable, with the constructor's
 * mode fixing the choice.
 */
package app.analytics2;

import com.inmobi.media.T7_2;

public final class TargetActionRunnable implements Runnable {

    public final T7_2 target;
    public final int mode;

    public TargetActionRunnable(T7_2 target, int i) {
        this.mode = i;
        this.target = target;
    }

    @Override
    public final void run() {
        // 0 runs b, 1 runs a, and all other values run d.
        switch (this.mode) {
            case 0:
                T7_2.b(this.target);
                return;
            case 1:
                T7_2.a(this.target);
                return;
            default:
                T7_2.d(this.target);
                return;
        }
    }
}
