/*
 * Holds the single HandlerScheduler bound to the main looper, created when this class first loads.
 */
package app.rx.android;

import android.os.Handler;
import android.os.Looper;

public abstract class MainThreadHolder {
  public static final HandlerScheduler mainScheduler = new HandlerScheduler(new Handler(Looper.getMainLooper()));
}
