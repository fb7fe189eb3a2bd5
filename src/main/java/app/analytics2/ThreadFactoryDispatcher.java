/*
 * Implements ThreadFactory by delegating thread creation to one of three static factories, so an
 * executor can reach any of them through one class.
 */
package app.analytics2;

import com.applovin.impl.communicator.MessagingServiceImpl;
import com.inmobi.media.O4_2;

import java.util.concurrent.ThreadFactory;

public final class ThreadFactoryDispatcher implements ThreadFactory {

    public final int mode;

    public ThreadFactoryDispatcher(int mode) {
        this.mode = mode;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        // 0 and 1 use O4_2.a and O4_2.b, and any other mode uses MessagingServiceImpl.e. The
        // thread returned is passed back as is.
        switch (this.mode) {
            case 0:
                return O4_2.a(runnable);
            case 1:
                return O4_2.b(runnable);
            default:
                return MessagingServiceImpl.e(runnable);
        }
    }
}
