/*
 * Moves the video's MotionLayout between progress 0 (expanded) and 1 (collapsed), one transition
 * at a time. isTransitioning blocks new transitions until the completion listener or the
 * one-second timeout clears it. isPlaying is set only by the two player update methods, and
 * handleScroll acts only while it is true. handleMinimizeClose cancels any pending timeout and
 * snaps the layout back to expanded.
 */
package com.braderel.android.ui.detail.recipe

import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.media3.common.Player
import androidx.recyclerview.widget.RecyclerView
import app.detail.TransitionCompletionListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants

/**
 * Moves the recipe video between its expanded and minimized states in the page's MotionLayout:
 * scrolling down while the video plays minimizes it, and the close button stops it.
 */
class DetailTransitionHandler(@JvmField val motionLayout: MotionLayout) {

    @JvmField
    val handler = Handler(Looper.getMainLooper())

    @JvmField
    var isTransitioning = false

    /**
     * Written only by updateFromExoPlayer and updateFromYouTubePlayer. handleMinimizeClose clears
     * it.
     */
    private var isPlaying = false

    /**
     * Clears the flag if a transition never reports completion.
     */
    val transitionTimeout = Runnable {
        isTransitioning = false
        motionLayout.setTransitionListener(null)
    }

    private fun transitionTo(progress: Float) {
        // Skips a call while a transition runs, and also when the layout already sits at the
        // target, such as collapse at progress 1.
        if (isTransitioning || motionLayout.progress == progress) return
        isTransitioning = true
        motionLayout.setTransitionListener(TransitionCompletionListener(this))
        // If this runnable fires, it clears the flag and removes the listener, so a transition
        // that never reports completion cannot block later ones.
        handler.postDelayed(transitionTimeout, TRANSITION_TIMEOUT_MS)
        if (progress == 0f) motionLayout.transitionToStart() else motionLayout.transitionToEnd()
    }

    fun expand() = transitionTo(0f)

    fun collapse() = transitionTo(1f)

    fun handleScroll(recyclerView: RecyclerView, dy: Int) {
        if (!isPlaying) return
        // Scrolling down (dy > 0) collapses the layout. Scrolling up expands it only once the list
        // can no longer scroll up, meaning it has reached the top.
        if (dy > 0) collapse() else if (!recyclerView.canScrollVertically(-1)) expand()
    }

    fun handleMinimizeClose() {
        handler.removeCallbacks(transitionTimeout)
        isTransitioning = false
        isPlaying = false
        motionLayout.visibility = View.VISIBLE
        // Assigning progress directly jumps to the expanded state without animating, and no
        // transition listener is involved.
        motionLayout.progress = 0f
    }

    fun updateFromExoPlayer(playing: Boolean, playbackState: Int?) {
        // A player reported as playing still counts as stopped once its state is STATE_ENDED.
        isPlaying = playing && playbackState != Player.STATE_ENDED
    }

    fun updateFromYouTubePlayer(state: PlayerConstants.PlayerState) {
        // Buffering counts as playing, so scrolling while the video buffers still collapses it.
        isPlaying = state == PlayerConstants.PlayerState.PLAYING ||
            state == PlayerConstants.PlayerState.BUFFERING
    }

    companion object {
        private const val TRANSITION_TIMEOUT_MS = 1000L

        @JvmStatic
        fun `access$getTransitionTimeout$p`(handler: DetailTransitionHandler): Runnable =
            handler.transitionTimeout
    }
}
