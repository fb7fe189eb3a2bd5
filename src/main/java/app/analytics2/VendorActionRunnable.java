/*
 * Defers one of three static V8_2 calls on a stored target, and the mode set in the constructor
 * decides which call runs.
 */
package app.analytics2;

import com.inmobi.media.V8_2;

public final class VendorActionRunnable implements Runnable {

    public final V8_2 target;
    public final int mode;

    public VendorActionRunnable(V8_2 target, int i) {
        this.mode = i;
        this.target = target;
    }

    @Override
    public final void run() {
        // 0 maps to z, 1 maps to y, and anything else maps to A.
        switch (this.mode) {
            case 0:
                V8_2.z(this.target);
                return;
            case 1:
                V8_2.y(this.target);
                return;
            default:
                V8_2.A(this.target);
                return;
        }
    }
}
