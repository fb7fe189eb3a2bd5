/*
 * Keeps the selected photo in TriersDetailDialog in step with ViewPager2 scrolling. It also
 * updates the slide buttons and shows the comment area on every scroll event.
 */
package app.ui.hilt2

import app.ui2.show
import com.braderel.android.ui.detail.triers.detail.TriersDetailDialog
import androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback

class UserPhotoPageChangeListener(
    private val dialog: TriersDetailDialog,
) : OnPageChangeCallback() {
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        super.onPageScrolled(position, positionOffset, positionOffsetPixels)
        // The selection moves to the next page once the scroll passes halfway. For example,
        // position 2 at offset 0.6 selects 3, and at offset 0.4 it selects 2.
        if (positionOffset > 0.5f) {
            dialog.viewModel.setUserPhotoPosition(position + 1)
        } else {
            dialog.viewModel.setUserPhotoPosition(position)
        }
        dialog.setSlideButtonsVisibility(position)
        dialog.binding.constraintLayoutComment.show()
    }

}
