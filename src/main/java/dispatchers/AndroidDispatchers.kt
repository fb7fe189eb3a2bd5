/*
 * Creates the main-thread coroutine dispatcher from the main Looper wrapped in an asynchronous
 * Handler, and offers helpers to build Handlers and dispatchers. If building the main one throws,
 * mainDispatcherImpl is null instead.
 */
package dispatchers

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import java.lang.reflect.Constructor

public val mainDispatcherImpl: HandlerDispatcher? = kotlin.runCatching {
    HandlerContext(Looper.getMainLooper().asHandler(true))
}.getOrNull()

@Volatile
private var choreographer: Choreographer? = null

/**
 * With async false, or when no async route exists, this returns a plain Handler. On API 28 and up
 * it calls createAsync reflectively; older versions try the three-argument constructor with its
 * last flag set to true.
 */
public fun Looper.asHandler(async: Boolean): Handler {
    if (async) {
        // Asynchronous handlers are created through reflection
        if (Build.VERSION.SDK_INT >= 28) {
            val handler = Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java).invoke(null, this)
            return handler as Handler
        }
        val declaredConstructor: Constructor<Handler>
        try {
            declaredConstructor = Handler::class.java.getDeclaredConstructor(
                Looper::class.java, Handler.Callback::class.java, Boolean::class.javaPrimitiveType
            )
        } catch (e: NoSuchMethodException) {
            return Handler(this)
        }
        return declaredConstructor.newInstance(this, null, true)
    }
    return Handler(this)
}

public fun from(handler: Handler, name: String?): HandlerDispatcher {
    return HandlerContext(handler, name)
}
