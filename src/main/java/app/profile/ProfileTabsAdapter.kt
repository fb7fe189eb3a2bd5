/*
 * FragmentStateAdapter that shows one ViewPager2 page per supported entry in availableTabs, in
 * list order. Construction walks the list once. For every matched entry it adds a placeholder
 * fragment and a TabButton with a localized title, the tab's label and its index. The page count
 * comes from the button list. createFragment then builds a fresh fragment for availableTabs at
 * that position and overwrites the placeholder, so getTabFragmentList reflects the pages actually
 * shown. Callers read titles and fragments through copying getters.
 */
package app.profile

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import com.braderel.android.ui.profile.tabs.about.ProfileAboutTabFragment
import com.braderel.android.ui.profile.tabs.imadeittoo.fragments.ixlalio.IxlaLioFragment
import com.braderel.android.ui.profile.tabs.pelvirel.ProfilePelviRelFragment
import com.braderel.android.ui.profile.tabs.recipes.ProfileRecipesTabFragment
import com.braderel.android.ui.profile.tabs.recipes.ProfileRecipesTabFragmentType
import com.braderel.domain.model.Post
import com.braderel.domain.model.TabButton
import com.braderel.domain.model.response.ProfileHomeDataResponse
import com.braderel.domain.model.response.TabsFromBackend
import app.localization.LocalizationManager
import functional.Thunk0
import androidx.viewpager2.adapter.FragmentStateAdapter

class ProfileTabsAdapter(

    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    val userId: Int,
    val posts: List<Post>,
    val userAboutList: List<ProfileHomeDataResponse.About>,
    val onCollapseProfile: Thunk0,
    val availableTabs: List<TabsFromBackend>
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    /**
     * tabFragments and tabButtons are filled only in init and kept index-aligned, so entry i of
     * each belongs to the same tab; createFragment replaces entry i with the page it shows. Adding
     * to one list without the other shifts every later position.
     */
    private val tabFragments = ArrayList<Fragment>()
    private val tabButtons = ArrayList<TabButton>()

    init {
        tabFragments.clear()
        tabButtons.clear()



        // Each entry matching a branch adds exactly one fragment and one button, so a duplicate
        // entry yields a duplicate page. An entry matching no branch adds nothing. createFragment
        // indexes availableTabs directly, so page i matches button i only while every entry has
        // matched a branch.
        availableTabs.forEach { tab ->
            when (tab) {
                // RECIPES and POPULAR both become ProfileRecipesTabFragment pages and differ only
                // in the fragment type and localization key.
                TabsFromBackend.RECIPES -> {
                    tabFragments.add(newTabFragment(tab))
                    tabButtons.add(
                        TabButton(
                            localizedText = LocalizationManager.getLocalize("Profile.tabRecipesTitle"),
                            serverName = tab.label,
                            order = tab.index
                            , serverId = null
                        )
                    )
                }

                TabsFromBackend.POPULAR -> {
                    tabFragments.add(newTabFragment(tab))
                    tabButtons.add(
                        TabButton(
                            localizedText = LocalizationManager.getLocalize("Profile.tabPopularRecipesTitle"),
                            serverName = tab.label,
                            order = tab.index
                            , serverId = null
                        )
                    )
                }

                // newTabFragment has no ACTIVITY case, so this tab's page is a plain empty
                // Fragment.
                TabsFromBackend.ACTIVITY -> {
                    tabFragments.add(newTabFragment(tab))
                    tabButtons.add(
                        TabButton(
                            localizedText = LocalizationManager.getLocalize("Profile.tabActivityTitle"),
                            serverName = tab.label,
                            order = tab.index
                            , serverId = null
                        )
                    )
                }

                // The localization key for IMADEITWITH is Profile.tabIMadeItTooTitle.
                TabsFromBackend.IMADEITWITH -> {
                    tabFragments.add(newTabFragment(tab))

                    tabButtons.add(
                        TabButton(
                            localizedText = LocalizationManager.getLocalize("Profile.tabIMadeItTooTitle"),
                            serverName = tab.label,
                            order = tab.index
                            , serverId = null
                        )
                    )
                }

                // COLLECTIONS pages get their title from the Profile.tabBooksTitle key.
                TabsFromBackend.COLLECTIONS -> {
                    tabFragments.add(newTabFragment(tab))
                    tabButtons.add(
                        TabButton(
                            localizedText = LocalizationManager.getLocalize("Profile.tabBooksTitle"),
                            serverName = tab.label,
                            order = tab.index
                            , serverId = null
                        )
                    )
                }

                // ABOUT is the only tab built from userAboutList rather than from userId.
                TabsFromBackend.ABOUT -> {
                    tabFragments.add(newTabFragment(tab))
                    tabButtons.add(
                        TabButton(
                            localizedText = LocalizationManager.getLocalize("Profile.tabAboutTitle"),
                            serverName = tab.label,
                            order = tab.index
                            , serverId = null
                        )
                    )
                }
            }
        }


    }
    /**
     * Example: availableTabs of RECIPES and ABOUT gives two buttons, so itemCount is 2.
     */
    override fun getItemCount(): Int = getTabFragmentTitles().size

    /**
     * Creates a new instance for the tab at the position. A position
     * outside 0 until itemCount throws IndexOutOfBoundsException.
     */
    override fun createFragment(position: Int): Fragment {
        // Example: with RECIPES and ABOUT, position 1 builds a ProfileAboutTabFragment and stores
        // it at index 1, replacing the placeholder from init.
        return newTabFragment(availableTabs[position]).also { tabFragments[position] = it }
    }

    /**
     * RECIPES uses the fragment's default type, while POPULAR passes
     * ProfileRecipesTabFragmentType.POPULAR. Any value without a case, such as ACTIVITY, falls
     * through to an empty Fragment.
     */
    private fun newTabFragment(tab: TabsFromBackend): Fragment = when (tab) {
        TabsFromBackend.RECIPES -> ProfileRecipesTabFragment.newInstance(userId, posts, onCollapseProfile)
        TabsFromBackend.POPULAR -> ProfileRecipesTabFragment.newInstance(
            userId,
            posts,
            onCollapseProfile,
            ProfileRecipesTabFragmentType.POPULAR
        )
        TabsFromBackend.IMADEITWITH -> IxlaLioFragment.newInstance(userId)
        TabsFromBackend.COLLECTIONS -> ProfilePelviRelFragment.newInstance(userId)
        TabsFromBackend.ABOUT -> ProfileAboutTabFragment.newInstance(userAboutList)
        else -> Fragment()
    }

    /**
     * Returns a copy, so callers cannot change the adapter's list, and a copy taken earlier does
     * not see later createFragment replacements.
     */
    fun getTabFragmentList(): List<Fragment> = tabFragments.toList()
    /**
     * Also a copy. Its size is what getItemCount reports.
     */
    fun getTabFragmentTitles(): List<TabButton> = tabButtons.toList()
}
