/*
 * isZeroish treats a magnitude below 0.01 as zero, so -0.005 is zeroish and 0.02 is not.
 */
package app.scroll

import androidx.compose.foundation.gestures.UpdatableAnimationState
import kotlin.math.abs

class VectorDefaults {
    val zeroVector: z.j_2 get() = UpdatableAnimationState.g

    fun isZeroish(value: Float): Boolean = abs(value) < 0.01f
}
