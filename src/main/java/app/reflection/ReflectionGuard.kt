/*
 * Turns reflective lookups into Boolean answers, logging instead of throwing when a class or
 * method is missing; the extension helpers give check blocks small predicates for public modifiers
 * and exact return types.
 */
package app.reflection

import android.util.Log
import java.lang.reflect.Constructor
import java.lang.reflect.Method
import java.lang.reflect.Modifier
import kotlin.reflect.KClass

internal object ReflectionGuard {

    @JvmStatic
    internal fun validateReflection(message: String?, block: () -> Boolean): Boolean {
        // Stays false if either caught exception fires, so a missing class or method reads as
        // invalid; any other throwable still escapes to the caller.
        var isValid = false
        try {
            isValid = block.invoke()
            if (!isValid) {
                message?.also {
                    Log.e("ReflectionGuard", it)
                }
            }
        } catch (e: ClassNotFoundException) {
            Log.e("ReflectionGuard", "ClassNotFound: ${message.orEmpty()}")
        } catch (e: NoSuchMethodException) {
            Log.e("ReflectionGuard", "NoSuchMethod: ${message.orEmpty()}")
        }

        return isValid
    }

    internal fun checkIsPresent(classLoader: () -> Any): Boolean {
        // Other throwables from the loader propagate rather than counting as absent.
        var isPresent = true
        try {
            classLoader.invoke()
        } catch (e: ClassNotFoundException) {
            isPresent = false
        } catch (e: NoClassDefFoundError) {
            isPresent = false
        }

        return isPresent
    }

    internal fun Constructor<*>.isPublic() = Modifier.isPublic(modifiers)

    internal fun Method.isPublic() = Modifier.isPublic(modifiers)

    internal fun Method.doesReturn(clazz: KClass<*>): Boolean {
        return doesReturn(clazz.java)
    }

    internal fun Method.doesReturn(clazz: Class<*>): Boolean {
        // Exact match only: a method returning a subtype does not pass, and Int::class checks
        // against the primitive int.
        return returnType == clazz
    }
}
