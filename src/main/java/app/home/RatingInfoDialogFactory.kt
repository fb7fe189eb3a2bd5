/*
 * Builds a RatingInfoDialog and sets its contact and rate click handlers on it.
 */
package app.home

import com.braderel.android.ui.home.RatingInfoDialog

class RatingInfoDialogFactory {
    fun newInstance(
        onGetContactClick: () -> Unit,
        onRateClick: () -> Unit
    ) = RatingInfoDialog().apply {

        this.onGetContactClick = onGetContactClick

        this.onRateClick = onRateClick
    }
}
