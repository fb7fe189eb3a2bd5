package util.concurrency;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Contains application-wide shared concurrency components.
 */
public abstract class ThreadPools {
    /**
     * Application-wide shared main (UI) thread handler.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Shared pool of at most two threads with a queue of five tasks; tasks beyond that are dropped.
     */
    public static final ThreadPoolExecutor executor;

    static {
        NamedThreadFactory threadFactory = new NamedThreadFactory();
        DiscardRejectedHandler rejectedHandler = new DiscardRejectedHandler();

        // With two busy threads and five queued tasks, the next task is rejected and dropped.
        LinkedBlockingQueue<Runnable> queue = new LinkedBlockingQueue<>(5);
        // A second thread starts only once the queue of five is full.
        ThreadPoolExecutor pool = new ThreadPoolExecutor(
                1,
                2,
                30,
                TimeUnit.SECONDS,
                queue,
                threadFactory,
                rejectedHandler
        );

        // The core thread also exits after 30 idle seconds, so an idle pool holds no threads.
        pool.allowCoreThreadTimeOut(true);
        executor = pool;
    }
}
