/*
 * Holds a we_2 target and a raw Map so that a later run can hand both to one of two static we_2
 * methods chosen by the fixed mode.
 */
package app.analytics2;

import com.inmobi.media.we_2;

import java.util.Map;

public final class MapTargetRunnable implements Runnable {

    public final we_2 target;
    public final Map params;
    public final int mode;

    public MapTargetRunnable(we_2 target, Map map, int i) {
        this.mode = i;
        this.target = target;
        this.params = map;
    }

    @Override
    public final void run() {
        // 0 calls b, and every other mode calls a.
        switch (this.mode) {
            case 0:
                we_2.b(this.target, this.params);
                return;
            default:
                we_2.a(this.target, this.params);
                return;
        }
    }
}
