/*
 * Click listener that, for action 0, shows the given balloon anchored below the clicked view; any
 * other action value does nothing.
 */
package app.detail.comments

import android.view.View

import com.skydoves.balloon.Balloon

import com.skydoves.balloon.showAlignBottom

internal class BalloonClickListener(private val balloon: Balloon, private val action: Int) :
    View.OnClickListener {

    override fun onClick(v: View?) {
        when (action) {
            // show the balloon below the clicked view
            0 -> {
                v!!.showAlignBottom(balloon)
            }

        }
    }
}
