/*
 * Cancellation handler for provider initialization. It logs a warning and ignores the Throwable
 * cause; one shared instance serves all callers.
 */
package ads;

import android.util.Log;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class NytInitCancelHandler implements Function1 {
    public static final NytInitCancelHandler INSTANCE = new NytInitCancelHandler();

    public NytInitCancelHandler() {
    }

    @Override
    public Object invoke(Object p1) {
        invoke((Throwable) p1);
        return Unit.INSTANCE;
    }

    public final void invoke(Throwable it) {
        Log.w("NytAdManager", "Provider initialization cancelled");
    }
}
