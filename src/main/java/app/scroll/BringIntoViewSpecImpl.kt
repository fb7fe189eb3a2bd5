package app.scroll

import kotlin.math.abs
import androidx.compose.animation.core.tween

class BringIntoViewSpecImpl : BringIntoViewSpec {
    override val scrollAnimationSpec: androidx.compose.animation.core.AnimationSpec<Float> =
        tween(durationMillis = 125, easing = androidx.compose.animation.core.CubicBezierEasing(0.25f, 0.1f, 0.25f, 1f))

    /**
     * [BringIntoViewSpec.calculateScrollDistance] uygulamasıdır. Bu değer, bir öğe
     * için kaydırma mesafesi olarak kullanılır. Hesap, öğenin konteynere sığıp
     * sığmadığına göre farklılık gösterir.
     *
     * @param offset Öğenin baş kenarının konteynerin başlangıcına uzaklığı.
     * @param size Öğenin boyutu.
     * @param containerSize Konteynerin boyutu.
     * @return Kaydırma mesafesi.
     */
    override fun calculateScrollDistance(
        offset: Float,
        size: Float,
        containerSize: Float,
    ): Float {
        // The offsets cancel, so this is abs(size).
        val itemSize = abs(offset + size - offset)
        val childSmallerThanParent = itemSize <= containerSize
        // The leading edge aims at 30% of the container. The itemSize term is always zero.
        val initialTargetForLeadingEdge = 0.3f * containerSize - 0.0f * itemSize
        val spaceAvailableToShowItem = containerSize - initialTargetForLeadingEdge

        // Öğe konteynere sığıyor ama hedef konumdan sonra kalan alana sığmıyorsa son kenarı konteynerin sonuna hizalanır.
        val targetForLeadingEdge =
            if (childSmallerThanParent && spaceAvailableToShowItem < itemSize) {
                // For container 1000 and item 800, space 700 < 800, so the target becomes 200.
                containerSize - itemSize
            } else {
                initialTargetForLeadingEdge
            }

        // For container 1000, item 200 and offset 500, the target is 300, so this returns 200.
        return offset - targetForLeadingEdge
    }
}
