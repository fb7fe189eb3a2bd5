package app.chip

import android.view.View
import app.databinding.ChipFilterBinding
import com.braderel.android.ui.search.SearchFragment
import com.google.android.material.chip.Chip

/**
 * Close-icon click of a recent-search chip in the recent-search sheet: the search is deleted from
 * the history and its chip is taken out of the sheet's chip group.
 */
class ChipCloseListener(
    private val fragment: SearchFragment,
    private val keyword: String,
    private val deeplink: String?,
    private val binding: ChipFilterBinding,
    private val chip: Chip,
    private val kind: Int,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        fragment.viewModel.deleteRecentSearch(keyword, deeplink)
        binding.chipGroup.removeView(chip)
    }
}
