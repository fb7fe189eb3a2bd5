/*
 * Detects a sharp shake from sensor events and, on one, asks CodelessSessionChecker to check a
 * codeless session for the app id read from the registered listener. The listener is stored by
 * setOnShakeListener and read on each onSensorChanged call, so events that arrive before
 * registration are dropped. Each entry point runs behind the same CrashShield guard: it returns at
 * once if CrashShield reports this object as crashing, and otherwise hands any throwable to
 * CrashShield.handleThrowable instead of letting it escape.
 */
package app.sensor

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import com.facebook.FacebookSdk
import com.facebook.internal.FetchedAppSettings
import com.google.android.datatransport.runtime.scheduling.jobscheduling.c_2
import crash.shield.CrashShield
import kotlin.math.sqrt

class ShakeDetector : SensorEventListener {

    /**
     * Null until setOnShakeListener is called, and onSensorChanged does nothing while it stays
     * null.
     */
    private var shakeListener: BannerAdHandle? = null

    fun setOnShakeListener(listener: BannerAdHandle?) {
        if (CrashShield.isObjectCrashing(this)) {
            return
        }
        try {
            shakeListener = listener
        } catch (th: Throwable) {
            CrashShield.handleThrowable(th, this)
        }
    }

    override fun onSensorChanged(event: SensorEvent) {
        if (CrashShield.isObjectCrashing(this)) {
            return
        }
        try {
            val listener = shakeListener ?: return
            event.values.let {
                val g = SensorManager.GRAVITY_EARTH
                val x = (it[0] / g).toDouble()
                val y = (it[1] / g).toDouble()
                val z = (it[2] / g).toDouble()
                // Size of the acceleration vector in units of gravity. At rest, values of about
                // (0, 0, 9.81) give 1.0. With 25 m/s² on x and gravity on z, the result is
                // sqrt(2.55² + 1²) ≈ 2.74, which passes the 2.3 threshold.
                val gForce = sqrt(x * x + y * y + z * z)
                if (gForce > 2.3) {
                    // The registered listener is the codeless session trigger; read the app id and settings it holds
                    val trigger = listener as c_2
                    val appId = trigger.d as String
                    // The check is skipped while CrashShield reports CodelessSessionChecker as
                    // crashing, and failures in this block are reported with that class as the
                    // owner rather than this detector.
                    if (!CrashShield.isObjectCrashing(CodelessSessionChecker::class.java)) {
                        val settings = trigger.c as FetchedAppSettings?
                        try {
                            val codelessEventsEnabled: Boolean =
                                settings != null && settings.codelessEventsEnabled
                            val codelessSetupEnabled: Boolean =
                                FacebookSdk.getCodelessSetupEnabled()
                            // Both the fetched settings flag and the SDK-wide codeless setup flag
                            // must be true, and missing settings count as disabled.
                            if (codelessEventsEnabled && codelessSetupEnabled) {
                                CodelessSessionChecker.checkCodelessSession(appId)
                            }
                        } catch (th: Throwable) {
                            CrashShield.handleThrowable(
                                th,
                                CodelessSessionChecker::class.java
                            )
                        }
                    }
                }
            }
        } catch (th2: Throwable) {
            CrashShield.handleThrowable(th2, this)
        }
    }

    override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {
        if (CrashShield.isObjectCrashing(this)) {
            return
        }
        try {
        } catch (th: Throwable) {
            CrashShield.handleThrowable(th, this)
        }
    }
}
