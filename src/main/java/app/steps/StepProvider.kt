package app.steps

/** Something that yields its next value through [step]. */
interface StepProvider {
    fun step(): Any?
}
