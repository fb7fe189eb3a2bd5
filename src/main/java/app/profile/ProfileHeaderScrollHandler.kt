/*
 * Drives the collapsing profile header from the nested scroll view's scroll position. initialize
 * sizes the pager and registers this object as the scroll listener. onScrollChange then turns each
 * scrollY into two ratios. These pin and shift the cover images, fade the bottom image, show the
 * toolbar follow button, and shrink and move the avatar and user info. The isCollapsed flag it
 * leaves behind tells collapse whether to animate.
 */
package app.profile

import android.animation.ObjectAnimator
import android.view.ViewGroup
import com.braderel.android.view.ObservableScrollView
import app.databinding.ProfileFragmentBinding
import app.ui2.hide
import app.ui2.show
import app.ui2.toPx
import java.util.Locale
import kotlin.math.roundToInt
import com.braderel.android.view.ObservableScrollView.OnScrollChangeListener

class ProfileHeaderScrollHandler(val binding: ProfileFragmentBinding) : OnScrollChangeListener {

    /**
     * Written only by onScrollChange and read by collapse. It becomes true when the badge ratio
     * reaches exactly 1.0.
     */
    var isCollapsed: Boolean = false


    /**
     * Animates the scroll view's scrollY property from its current value to the tab layout's top
     * over 100 ms. It does nothing when the header already counts as collapsed.
     */
    fun collapse() {
        if (!isCollapsed) {
            val scrollFrom = binding.nestedScrollView.scrollY
            val scrollAnim = ObjectAnimator.ofInt(
                binding.nestedScrollView,
                "scrollY",
                scrollFrom,
                binding.tabLayout.top,
            )
            scrollAnim.duration = 100
            scrollAnim.start()
        }
    }

    fun initialize() {
        // Before the first layout, or while a layout is pending, heights are not final. Sizing is
        // therefore handed to a layout change listener built with this handler.
        if (!binding.root.isLaidOut || binding.root.isLayoutRequested) {
            binding.root.addOnLayoutChangeListener(ProfileHeaderLayoutChangeListener(this))
        } else {
            val helpTextLayoutParams = binding.viewpager.layoutParams
                ?: throw NullPointerException("null cannot be cast to non-null type android.view.ViewGroup.LayoutParams")
            // The pager height is the root height minus the converted BOTTOM_TABS_HEIGHT
            // subtracted twice. Each term is converted and truncated separately.
            helpTextLayoutParams.height =
                binding.root.height - BOTTOM_TABS_HEIGHT.toPx
                    .toInt() - BOTTOM_TABS_HEIGHT.toPx.toInt()
            binding.viewpager.layoutParams = helpTextLayoutParams
        }
        // This runs on both branches, so scroll handling starts even when sizing is deferred.
        binding.nestedScrollView.setOnScrollChangeListener(this)
    }

    override fun onScrollChange(
        v: ObservableScrollView,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int,
    ) {
        val toolBarHeight = binding.toolbar.height
        // For scrollY from 0 to the converted collapse offset, this is scrollY divided by that
        // offset, rounded to two decimals. Locale.US keeps a dot as the decimal mark so toFloat
        // can parse it. For example, an offset of 128 px and scrollY 32 give "0.25". Larger or
        // negative scrollY gives 1.
        val headerAlpha = (
            if (scrollY >= 0 && scrollY <= HEADER_COLLAPSE_OFFSET.toPx.toInt()
            ) {
                String.format(
                    Locale.US,
                    "%.2f",
                    scrollY / HEADER_COLLAPSE_OFFSET.toPx,
                ).toFloat()
            } else {
                1.0f
            }
            )
        // This is the same rounding over a longer range: half the header height plus the toolbar
        // height. For example, a 400 px header and a 100 px toolbar give 300, and scrollY 150
        // gives 0.50.
        val badgeImageAlpha = (
            if (scrollY >= 0 &&
                scrollY <= (binding.headerLayout.height * HEADER_ALPHA_OFFSET + toolBarHeight).roundToInt()
            ) {
                String.format(
                    Locale.US,
                    "%.2f",
                    scrollY / (binding.headerLayout.height * HEADER_ALPHA_OFFSET + toolBarHeight),
                ).toFloat()
            } else {
                1.0f
            }
            )
        // Everything past the range also yields 1.0, so the header stays collapsed however far the
        // view is scrolled.
        if (badgeImageAlpha == 1.0f) {
            isCollapsed = true
        } else {
            isCollapsed = false
        }
        // Once scrolled past the cover images, shift them down so they stay pinned under the toolbar.
        if (scrollY > binding.topImage.height - toolBarHeight) {
            // The images move down by the distance scrolled past the threshold. For example, a 600
            // px image under a 100 px toolbar at scrollY 700 gives 200. Raising translationZ keeps
            // them drawn above the content.
            binding.topImage.translationY = (scrollY - (binding.topImage.height - toolBarHeight)).toFloat()
            binding.topImage.translationZ = IMAGE_TRANSLATION_Z.toPx
            binding.topImage.setTranslate(
                binding.topImage.height / 2f - toolBarHeight / 2f,
            )
            binding.bottomImage.translationY = (
                scrollY -
                    (binding.topImage.height - toolBarHeight)
                ).toFloat()
            binding.bottomImage.translationZ = IMAGE_TRANSLATION_Z.toPx
            binding.bottomImage.setTranslate(
                binding.topImage.height / 2f -
                    toolBarHeight / 2f,
            )
        } else {
            binding.topImage.translationY = 0f
            binding.topImage.translationZ = 0f
            // Below the threshold both images are reset and receive half the scroll distance.
            binding.topImage.setTranslate(scrollY / 2f)
            binding.bottomImage.translationY = 0f
            binding.bottomImage.translationZ = 0f
            binding.bottomImage.setTranslate(scrollY / 2f)
        }
        // Requests a redraw of both images after the setTranslate calls.
        binding.topImage.invalidate()
        binding.bottomImage.invalidate()
        // The bottom image reaches full opacity once the short header range has been scrolled.
        binding.bottomImage.alpha = headerAlpha
        // Past the halfway point of the badge range the toolbar follow button and username appear.
        // Below it the button is hidden, disabled and shifted by the converted
        // FOLLOW_BUTTON_TRANSLATION_Y, so it cannot be tapped while invisible.
        if (badgeImageAlpha > HEADER_HALF) {
            binding.followToolbarButton.alpha = 1F
            binding.textViewToolbarUsername.show()
            binding.followToolbarButton.isEnabled = true
            binding.followToolbarButton.translationY = 0f
        } else {
            binding.followToolbarButton.isEnabled = false
            binding.followToolbarButton.alpha = 0F
            binding.followToolbarButton.translationY = FOLLOW_BUTTON_TRANSLATION_Y.toPx
            binding.textViewToolbarUsername.hide()
        }
        // The avatar shrinks from the max to the min size as the header scrolls away.
        val maxSize = BADGE_IMAGE_MAX_SIZE.toPx
        val minSize = BADGE_IMAGE_MIN_SIZE.toPx
        val sizeRange = maxSize - minSize
        // The size moves linearly with headerAlpha: 0 gives the converted maximum, 1 the minimum,
        // and 0.25 a quarter of the way down.
        val targetSize = maxSize - (sizeRange * headerAlpha)
        val badgeImageLayoutParams = binding.imageViewProfileAvatar.layoutParams as ViewGroup.MarginLayoutParams
        badgeImageLayoutParams.height = targetSize.toInt()
        badgeImageLayoutParams.width = targetSize.toInt()

        // The start margin goes from 12 at headerAlpha 0 to 20.5 at 1 before conversion.
        val newStartMarginBadge = (headerAlpha / DIVISOR_TWO * 17 + 12).toPx.toInt()
        // The top margin goes from -24 at headerAlpha 0 to 0 at 1, so the avatar overlaps the
        // cover less as the view scrolls.
        val newTopMarginBadge = (-24 * (1F - headerAlpha)).toPx.toInt()
        // End and bottom margins are copied back unchanged. Reassigning layoutParams below is what
        // makes the new size and margins take effect.
        val newEndMarginBadge = badgeImageLayoutParams.marginEnd
        val newBottomMarginBadge = badgeImageLayoutParams.bottomMargin

        badgeImageLayoutParams.marginStart = newStartMarginBadge
        badgeImageLayoutParams.topMargin = newTopMarginBadge
        badgeImageLayoutParams.marginEnd = newEndMarginBadge
        badgeImageLayoutParams.bottomMargin = newBottomMarginBadge
        binding.imageViewProfileAvatar.layoutParams = badgeImageLayoutParams

        val contentLayoutParams =
            binding.layoutUserInfo.layoutParams as ViewGroup.MarginLayoutParams
        // The user info's top margin goes from 36 at headerAlpha 0 to 12 at 1 before conversion.
        val newTopMarginContent = (24 * (1F - headerAlpha) + 12).toPx.toInt()
        val newStartMarginContent = contentLayoutParams.marginStart
        val newEndMarginContent = contentLayoutParams.marginEnd
        val newBottomMarginContent = contentLayoutParams.bottomMargin
        contentLayoutParams.marginStart = newStartMarginContent
        contentLayoutParams.topMargin = newTopMarginContent
        contentLayoutParams.marginEnd = newEndMarginContent
        contentLayoutParams.bottomMargin = newBottomMarginContent
        binding.layoutUserInfo.layoutParams = contentLayoutParams
    }
    /**
     * Pixel-like values here are passed through toPx where used. HEADER_ALPHA_OFFSET and
     * HEADER_HALF are plain ratios.
     */
    companion object {
        private const val DIVISOR_TWO = 2
        private const val BOTTOM_TABS_HEIGHT = 56
        private const val HEADER_COLLAPSE_OFFSET = 64
        private const val HEADER_ALPHA_OFFSET = 0.5
        private const val HEADER_HALF = 0.5f
        private const val IMAGE_TRANSLATION_Z = 10
        private const val FOLLOW_BUTTON_TRANSLATION_Y = -100
        private const val BADGE_IMAGE_MAX_SIZE = 87
        private const val BADGE_IMAGE_MIN_SIZE = 70
    }
}
