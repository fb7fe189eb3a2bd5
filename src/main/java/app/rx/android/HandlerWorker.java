/*
 * Worker that posts each task as a Handler message tagged with the worker itself, so dispose can
 * remove all of its pending tasks in one call. Each schedule returns a ScheduledRunnable that
 * cancels just that one task.
 */
package app.rx.android;

import io.reactivex.Scheduler.Worker;
import io.reactivex.disposables.Disposable;

import android.os.Handler;
import android.os.Message;

import io.reactivex.plugins.RxJavaPlugins;

import java.util.concurrent.TimeUnit;

public final class HandlerWorker extends Worker {
  public final Handler handler;

  public volatile boolean disposed;

  public HandlerWorker(Handler handler) {
    this.handler = handler;
  }

  @Override public Disposable schedule(Runnable run, long delay, TimeUnit unit) {
    if (run == null) throw new NullPointerException("run == null");
    if (unit == null) throw new NullPointerException("unit == null");

    // Once disposed, nothing is posted and an already-disposed handle is returned.
    if (disposed) {
      return io.reactivex.disposables.Disposables.disposed();
    }

    run = RxJavaPlugins.onSchedule(run);

    ScheduledRunnable scheduled = new ScheduledRunnable(handler, run);

    Message message = Message.obtain(handler, scheduled);
    message.obj = this; // Used as token for batch disposal of this worker's runnables.

    // A message is sent rather than a plain post so that it carries obj as the removal token.
    handler.sendMessageDelayed(message, unit.toMillis(delay));

    // Re-check disposed state for removing in case we were racing a call to dispose().
    if (disposed) {
      // Removes this task's message even if dispose's batch removal ran before the message was
      // queued.
      handler.removeCallbacks(scheduled);
      return io.reactivex.disposables.Disposables.disposed();
    }

    return scheduled;
  }

  @Override public void dispose() {
    // The flag is set before removal, so a racing schedule either stops at its first check or
    // removes its own message at the re-check.
    disposed = true;
    handler.removeCallbacksAndMessages(
        this /* token */);
  }

  @Override
  public boolean isDisposed() {
    return disposed;
  }
}
