package app.ui2

/**
 * One-shot wrapper for LiveData values: peek hands the content out once and null after that, so a
 * re-attached observer does not act on an old event again.
 */
class Event<out T>(private val content: T) {

    private var handled = false

    fun peek(): T? {
        if (handled) return null
        handled = true
        return content
    }
}
