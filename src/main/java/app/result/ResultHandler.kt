package app.result

/** Receives the result of a successful task. */
fun interface ResultHandler {
    fun invoke(result: Any?)
}
