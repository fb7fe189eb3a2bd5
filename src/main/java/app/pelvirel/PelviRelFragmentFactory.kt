package app.pelvirel

import com.braderel.android.ui.pelvirel.PelviRelFragment
import com.braderel.domain.model.BooksPage

class PelviRelFragmentFactory {
    /**
     * Build the bundle through PelviRelFragmentArgs so its keys match what fromBundle reads
     * back.
     */
    fun newInstance(isBelongToUser: Boolean, data: BooksPage): PelviRelFragment {
        val fragment = PelviRelFragment()
        val args = PelviRelFragmentArgs(isBelongToUser, data)
        fragment.arguments = args.toBundle()
        return fragment
    }
}
