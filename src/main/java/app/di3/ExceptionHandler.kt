package app.di3

import android.util.Log
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * The application scope's handler: an uncaught failure in one of its coroutines is logged, and the
 * scope goes on.
 */
class ExceptionHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Log.e("ApplicationScope", "Uncaught coroutine exception", exception)
    }
}
