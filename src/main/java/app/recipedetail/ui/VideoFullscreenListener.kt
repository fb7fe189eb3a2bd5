/*
 * Hosts the YouTube player's fullscreen view inside a dialog. Entering adds the view full size,
 * signals landscape, shows the dialog, resumes playback and maps the back key to the player's exit
 * callback. Exiting dismisses the dialog and signals portrait.
 */
package app.recipedetail.ui

import android.app.Dialog
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import com.braderel.android.ui.detail.block.VideoHolderBlockView
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.FullscreenListener

class VideoFullscreenListener(
    val dialog: Dialog, val videoBlockView: VideoHolderBlockView

) : FullscreenListener {
    override fun onEnterFullscreen(fullscreenView: View, exitFullscreen: () -> Unit) {

        dialog.addContentView(
            fullscreenView, ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
            )
        )
        // isLandScape is optional; with no handler, no orientation signal is sent.
        videoBlockView.isLandScape?.invoke(true)

        dialog.show()

        videoBlockView.binding.youtubePlayer.getYouTubePlayerWhenReady(
            AutoPlayVideoCallback()
        )

        dialog.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                exitFullscreen()
                return@setOnKeyListener true
            }
            return@setOnKeyListener false
        }
    }

    override fun onExitFullscreen() {
        dialog.dismiss()
        videoBlockView.isLandScape?.invoke(false)

    }

}
