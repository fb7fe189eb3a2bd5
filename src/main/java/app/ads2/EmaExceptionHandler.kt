/*
 * Coroutine exception handler that logs uncaught failures with an EMAManager error prefix and does
 * not rethrow them.
 */
package app.ads2

import app.ads2.AdsLogger.printLog
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import net.lordevan.mobile.ads.miscellaneous.LogLevel

internal class EmaExceptionHandler(key: CoroutineExceptionHandler.Key): AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {

        // Only the message is logged, so the stack trace is lost.
        printLog("EMAManager: Uncaught coroutine exception: ${exception.message}", LogLevel.ERROR)
    }
}
