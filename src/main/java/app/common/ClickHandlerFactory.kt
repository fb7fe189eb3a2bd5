package app.common

/**
 * No-argument handlers, one per kind, handed out where a caller needs a () -> Any? that reads
 * nothing. Each handler does nothing and returns Unit.
 */
class ClickHandlerFactory(private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = Unit
}
