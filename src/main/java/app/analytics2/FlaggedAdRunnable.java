/*
 * Captures a string, a boolean and two collaborators so that one of two static x2_2 methods can
 * run later with the same four arguments in the same order.
 */
package app.analytics2;

import com.inmobi.media.Z1_2;
import com.inmobi.media.x2_2;
import com.inmobi.media.z5_2;

public final class FlaggedAdRunnable implements Runnable {

    /**
     * Every field is final, so repeated runs of one instance always pass the same values.
     */
    public final String message;
    public final boolean enabled;
    public final z5_2 listener;
    public final Z1_2 callback;
    public final int mode;

    public FlaggedAdRunnable(String str, boolean z, z5_2 listener, Z1_2 callback, int i) {
        this.mode = i;
        this.message = str;
        this.enabled = z;
        this.listener = listener;
        this.callback = callback;
    }

    @Override
    public final void run() {
        // Mode 0 selects a and any other mode selects b, and both receive identical arguments.
        switch (this.mode) {
            case 0: {
                x2_2.a(this.message, this.enabled, this.listener, this.callback);
                return;
            }
            default: {
                x2_2.b(this.message, this.enabled, this.listener, this.callback);
                return;
            }
        }
    }
}
