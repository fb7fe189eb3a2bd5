/*
 * Throws IllegalStateException with the message; returning Nothing marks later code unreachable.
 */
package app.errors

object ErrorUtils {
    @JvmStatic
    fun throwIllegalStateException(message: String): Nothing = throw IllegalStateException(message)
}
