/*
 * Supplies a ViewPager2 with five onboarding pages, each made of a drawable and a localized title
 * and description. Item ids are simply page positions, so containsItem only has to compare an id
 * with the page count. createFragment turns the page at a position into an OnBoardingPageFragment.
 */
package app.onboarding

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.localization.LocalizationManager
import com.braderel.android.R
import com.braderel.android.ui.onboarding.page.OnBoardingPageFragment

class OnBoardingAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle
): FragmentStateAdapter(fragmentManager,lifecycle) {
    /**
     * The localized texts are looked up once, when the adapter is constructed, and stay fixed for
     * this adapter's lifetime.
     */
    private val pages = listOf(
        OnBoardingData(
            R.drawable.onboard_1,
            LocalizationManager.getLocalize("Onboard.title1"),
            LocalizationManager.getLocalize("Onboard.description1")
        ),
        OnBoardingData(
            R.drawable.onboard_2,
            LocalizationManager.getLocalize("Onboard.title2"),
            LocalizationManager.getLocalize("Onboard.description2")
        ),
        OnBoardingData(
            R.drawable.onboard_3,
            LocalizationManager.getLocalize("Onboard.title3"),
            LocalizationManager.getLocalize("Onboard.description3")
        ),
        OnBoardingData(
            R.drawable.onboard_4,
            LocalizationManager.getLocalize("Onboard.title4"),
            LocalizationManager.getLocalize("Onboard.description4")
        ),
        OnBoardingData(
            R.drawable.onboard_5,
            LocalizationManager.getLocalize("Onboard.title5"),
            LocalizationManager.getLocalize("Onboard.description5")
        ),
    )
    override fun getItemCount(): Int {
        return pages.size;
    }

    /**
     * The list never changes, so using the position as the id keeps ids stable, for example 0 to 4
     * for the five pages.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * FragmentStateAdapter uses this to decide whether a saved fragment still belongs to the data.
     * With five pages, ids 0 to 4 pass and id 5 fails.
     */
    override fun containsItem(itemId: Long): Boolean {
        return itemId < pages.size
    }

    /**
     * ViewPager2 asks only for positions below getItemCount, so indexing the list directly stays
     * in range.
     */
    override fun createFragment(position: Int): Fragment {
        val page = pages[position]
        return OnBoardingPageFragment.newInstance(page.drawableId,page.title, page.description)
    }

}
