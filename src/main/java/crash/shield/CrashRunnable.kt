package crash.shield

/**
 * Posted by [CrashShield.scheduleCrashInDebug]: rethrows the caught throwable on the thread that
 * runs it.
 */
class CrashRunnable(private val t: Throwable?) : Runnable {
    override fun run() {
        throw RuntimeException(t)
    }
}
