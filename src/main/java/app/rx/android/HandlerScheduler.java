/*
 * RxJava scheduler that runs work on the thread of an Android Handler. Direct tasks are posted
 * with a delay, and each worker is a HandlerWorker on the same handler.
 */
package app.rx.android;

import io.reactivex.Scheduler;
import io.reactivex.Scheduler.Worker;
import io.reactivex.disposables.Disposable;

import android.os.Handler;

import io.reactivex.plugins.RxJavaPlugins;

import java.util.concurrent.TimeUnit;

public final class HandlerScheduler extends Scheduler {
  public final Handler handler;

  public HandlerScheduler(Handler handler) {
    this.handler = handler;
  }

  @Override public Disposable scheduleDirect(Runnable run, long delay, TimeUnit unit) {
    if (run == null) throw new NullPointerException("run == null");
    if (unit == null) throw new NullPointerException("unit == null");

    // The plugin hook may wrap the task; the returned ScheduledRunnable lets the caller dispose
    // it, which removes the pending post.
    run = RxJavaPlugins.onSchedule(run);
    ScheduledRunnable scheduled = new ScheduledRunnable(handler, run);
    // The delay is converted to milliseconds: 2 SECONDS posts at 2000 ms, and delays under a
    // millisecond truncate to 0.
    handler.postDelayed(scheduled, unit.toMillis(delay));
    return scheduled;
  }

  @Override
  public Worker createWorker() {
    return new HandlerWorker(handler);
  }
}
