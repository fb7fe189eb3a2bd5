/*
 * Default duration and fade-start flag for CrossfadeTransitionFactory's constructor parameters.
 */
package transition

internal object CrossfadeDefaults {
    const val DURATION_MILLIS = 200
    const val FADE_START = false
}
