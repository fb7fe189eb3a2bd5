/*
 * Exposes the main-thread scheduler: it is created once through the RxAndroid init hook and then
 * passed through the per-call hook in mainThread, so a registered handler can replace it on each
 * call.
 */
package app.rx.android;

import io.reactivex.Scheduler;
import io.reactivex.android.plugins.RxAndroidPlugins;

public abstract class AndroidSchedulers {
  public static final Scheduler MAIN_THREAD =
      RxAndroidPlugins.initMainThreadScheduler(
          new MainThreadSchedulerCallable());

  public static Scheduler mainThread() {
    return RxAndroidPlugins.onMainThreadScheduler(MAIN_THREAD);
  }
}
