package app.rx.android;

import reactive.Scheduler;
import androidplugins.AndroidPlugins;

public abstract class AndroidSchedulers {
  /**
   * Built through the plugin hook so the initial scheduler can be replaced.
   */
  public static final Scheduler MAIN_THREAD =
      AndroidPlugins.initMainThreadScheduler(
          new MainThreadSchedulerCallable());

  public static Scheduler mainThread() {
    // The hook is applied on every call, so later overrides take effect.
    return AndroidPlugins.onMainThreadScheduler(MAIN_THREAD);
  }
}
