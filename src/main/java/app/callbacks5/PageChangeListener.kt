package app.callbacks5

import androidx.viewpager2.widget.ViewPager2

/**
 * Reports each page the posts pager settles on, and keeps it as the holder's last position.
 */
class PageChangeListener(
    private val onPageChanged: (Int?) -> Unit,
    private val holder: PostsBlockViewHolder
) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        holder.lastPosition = position
        onPageChanged(position)
    }
}
