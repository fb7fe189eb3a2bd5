/*
 * Records objects that threw so that callers can check them later. When automatic logging of
 * Facebook app events is on, it also analyzes the throwable and saves it as instrument data.
 * Nothing is recorded until enable has been called.
 */
package crash.shield

import com.facebook.FacebookSdk
import com.facebook.internal.instrument.InstrumentData
import com.facebook.internal.instrument.ExceptionAnalyzer
import android.os.Handler
import android.os.Looper
import java.util.Collections
import java.util.WeakHashMap

object CrashShield {
  /**
   * Weak keys mean recorded objects can still be garbage-collected, since being in this set does
   * not keep them alive.
   */
  private val crashingObjects = Collections.newSetFromMap(WeakHashMap<Any?, Boolean>())
  private var enabled = false

  @JvmStatic
  fun enable() {
    enabled = true
  }

  @JvmStatic
  fun handleThrowable(t: Throwable?, o: Any) {
    if (!enabled) {
      return
    }
    crashingObjects.add(o)
    if (FacebookSdk.getAutoLogAppEventsEnabled()) {
      ExceptionAnalyzer.execute(t)
      InstrumentData.Builder.build(t, InstrumentData.Type.CrashShield).save()
    }
    scheduleCrashInDebug(t)
  }

  @JvmStatic
  fun isObjectCrashing(o: Any): Boolean {
    return crashingObjects.contains(o)
  }

  @JvmStatic
  fun isDebug(): Boolean {
    return false
  }

  @JvmStatic
  fun scheduleCrashInDebug(t: Throwable?) {
    if (isDebug()) {
      Handler(Looper.getMainLooper()).post(CrashRunnable(t))
    }
  }
}
