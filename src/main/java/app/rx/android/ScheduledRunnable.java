/*
 * Handler task that wraps an Rx runnable and can be disposed; disposing removes it from the
 * handler queue if it has not started yet.
 */
package app.rx.android;

import android.os.Handler;

import io.reactivex.plugins.RxJavaPlugins;

import io.reactivex.disposables.Disposable;

public final class ScheduledRunnable implements Runnable, Disposable {
  public final Handler handler;

  public final Runnable runnable;

  public volatile boolean disposed; // Tracked solely for isDisposed().

  public ScheduledRunnable(Handler handler, Runnable runnable) {
    this.handler = handler;
    this.runnable = runnable;
  }

  @Override public void dispose() {
    disposed = true;
    // Removes only queued posts of this runnable; a run that is already in progress is not
    // interrupted.
    handler.removeCallbacks(this);
  }

  @Override
  public boolean isDisposed() {
    return disposed;
  }

  @Override public void run() {
    // Any throwable goes to the global RxJava error handler instead of propagating into the looper
    // thread.
    try {
      runnable.run();
    } catch (Throwable throwable) {
      RxJavaPlugins.onError(throwable);
    }
  }
}
