package app.ui2

/**
 * Wraps a one-shot value sent through LiveData. peek hands the content out once and null after
 * that, so an observer that starts observing later does not run the same event again.
 */
class Event<out T>(private val content: T) {

    private var handled = false

    fun peek(): T? {
        if (handled) return null
        handled = true
        return content
    }
}
