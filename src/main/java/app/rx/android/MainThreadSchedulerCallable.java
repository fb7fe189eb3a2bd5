/*
 * Supplies the main-thread scheduler to the RxAndroid init hook, loading MainThreadHolder only
 * when call runs.
 */
package app.rx.android;

import io.reactivex.Scheduler;

import java.util.concurrent.Callable;

public final class MainThreadSchedulerCallable implements Callable<Scheduler> {
  @Override public Scheduler call() throws Exception {
    return MainThreadHolder.mainScheduler;
  }
}
