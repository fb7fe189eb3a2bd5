package app.scroll

import kotlin.math.absoluteValue
import androidx.compose.animation.core.spring

object ScrollDefaults {

    private val defaultSpringSpec: androidx.compose.animation.core.SpringSpec<Float> = spring()
    private val bringIntoViewSpec: BringIntoViewSpec = DefaultBringIntoViewSpec()

    /**
     * Bir alanı görünür yapmak için gereken kaydırma mesafesini hesaplar. Alan zaten
     * tamamen görünürse ya da konteyneri tamamen kaplıyorsa 0 döner; aksi halde
     * konteynerin daha yakın kenarına göre mesafe döner.
     */
    internal fun defaultCalculateScrollDistance(
        delta: Float,
        offset: Float,
        maxOffset: Float,
    ): Float {
        val targetRemaining = delta + offset
        // The target stays on the same side of maxOffset as the delta's sign requires, so no
        // scroll is needed.
        val outOfBounds =
            (delta >= 0 && targetRemaining <= maxOffset) ||
            (delta < 0 && targetRemaining > maxOffset)

        // Returns whichever of delta and the overshoot is smaller in magnitude. For delta 10,
        // offset 5 and maxOffset 12, the overshoot is 15 - 12 = 3, so 3 is returned.
        return when {
            outOfBounds -> 0f
            delta.absoluteValue < (targetRemaining - maxOffset).absoluteValue -> delta
            else -> targetRemaining - maxOffset
        }
    }

    internal val defaultBringIntoViewSpec: BringIntoViewSpec get() = bringIntoViewSpec
    val defaultScrollAnimationSpec: androidx.compose.animation.core.AnimationSpec<Float> get() = defaultSpringSpec
}
