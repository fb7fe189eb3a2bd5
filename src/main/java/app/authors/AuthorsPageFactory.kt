package app.authors

import android.os.Bundle
import com.braderel.android.ui.menu.authors.AuthorsPageFragment

/**
 * Factory for creating AuthorsPageFragment instances with proper arguments.
 */
object AuthorsPageFactory {

    /**
     * Creates a new instance of AuthorsPageFragment with the specified selected tab.
     *
     * @param selectedTab The tab to be selected initially in the fragment.
     * @return A configured AuthorsPageFragment instance.
     */
    fun newInstance(selectedTab: String): AuthorsPageFragment {
        val fragment = AuthorsPageFragment()
        val args = Bundle()
        // The tab travels in the arguments Bundle, so it survives when the framework re-creates
        // the fragment.
        args.putString("authorsPageKey", selectedTab)
        fragment.arguments = args
        return fragment
    }
}
