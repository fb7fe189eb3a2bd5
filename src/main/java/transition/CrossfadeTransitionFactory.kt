package transition

import coil3.decode.DataSource
import coil3.request.ImageResult
import coil3.request.SuccessResult

/**
 * A [TransitionFactory] that creates [CrossfadeTransition] instances for successful results
 * that did not come from the memory cache.
 *
 * @property durationMillis The duration of the crossfade animation in milliseconds.
 */
class CrossfadeTransitionFactory(
    private val durationMillis: Int = CrossfadeDefaults.DURATION_MILLIS,
    private val fadeStart: Boolean = CrossfadeDefaults.FADE_START,
) : TransitionFactory {

    /**
     * A zero or negative duration is rejected when the factory is built, so every
     * CrossfadeTransition made here gets a positive duration.
     */
    init {
        require(durationMillis > 0) { "durationMillis must be > 0." }
    }

    override fun create(target: TransitionTarget, result: ImageResult): Transition {
        // Memory-cache hits and non-success results skip the crossfade and fall back to the NONE
        // factory.
        return if (result is SuccessResult && result.dataSource != DataSource.MEMORY_CACHE) {
            CrossfadeTransition(target, result, durationMillis, fadeStart)
        } else {
            TransitionFactory.NONE.create(target, result)
        }
    }
}
