package ads;

import android.util.Log;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import net.lordevan.mobile.ads.managers.EMAManager;

/**
 * Coroutine cancellation handler that logs, then sets the display listener on EMAManager to
 * null.
 */
public final class EmpowerInitCancelHandler implements Function1 {
    public static final EmpowerInitCancelHandler INSTANCE = new EmpowerInitCancelHandler();

    public EmpowerInitCancelHandler() {
    }

    @Override
    public Object invoke(Object p1) {
        // An argument that is not a Throwable fails this cast.
        invoke((Throwable) p1);
        return Unit.INSTANCE;
    }

    public final void invoke(Throwable it) {
        Log.w("Empower", "Initialization cancelled");
        EMAManager.INSTANCE.setAdsDisplayListener(null);
    }
}
