package app.notifications2

import androidx.core.os.bundleOf
import com.braderel.android.ui.notifications.page.NotificationPageFragment

/**
 * The companion of NotificationPageFragment: builds a page for one notification filter.
 */
object NotificationPageCompanion {
    fun newInstance(component: String?): NotificationPageFragment =
        NotificationPageFragment().apply {
            arguments = bundleOf(NotificationPageFragment.KEY_COMPONENT to component)
        }
}
