package com.braderel.android.ui.pelvirel

import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.test.core.app.ApplicationProvider
import apiserver.ApiServer
import apiserver.AppSettings
import app.databinding.BookGalleryBinding
import app.databinding.PostCardBindingBase
import com.braderel.android.R
import com.braderel.android.ui.myrecipes.newrecipe.category.categoryselection.CategorySelectionDialog
import com.braderel.android.ui.pelvirel.detail.RecipeBookDetailFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows
import org.robolectric.shadows.ShadowDialog
import start.Screens
import start.StartProgram

/**
 * The Books tab of a signed-in user (seed: cem owns "Weeknight" with a soup and a main dish; chef_ada
 * follows it).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class RecipeBooksTest {

    private lateinit var server: ApiServer
    private lateinit var activity: FragmentActivity

    @Before
    fun setUp() {
        server = ApiServer().start(18080)
        AppSettings.pointAppAt(ApplicationProvider.getApplicationContext(), server)
        activity = StartProgram.launch(server, false) as FragmentActivity
    }

    /** Signs in through the Menu tab's login sheet, then taps the Books tab. */
    private fun openBooks(user: String = "cem", password: String = "cem12345") {
        Screens.signIn(activity, user, password)
        activity.findViewById<View>(R.id.navBooks).performClick()
    }

    @After
    fun tearDown() {
        server.stop()
    }

    @Test
    fun booksTabListsTheUsersBooks() {
        openBooks()
        assertTrue(waitFor { shows("Weeknight") })
    }

    @Test
    fun createRenameAndDeleteABook() {
        openBooks()
        assertTrue(waitFor { shows("Weeknight") })

        ownBooksPage().pelviRelBinding.createBookButton.performClick()
        saveSheet("Soups")
        assertTrue(waitFor { shows("Soups") })

        openMenuOf("Soups", item = 0)
        saveSheet("Stews")
        assertTrue(waitFor { shows("Stews") && !shows("Soups") })

        openMenuOf("Stews", item = 1)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        assertTrue(waitFor { !shows("Stews") })
        assertTrue(shows("Weeknight"))
    }

    @Test
    fun bookDetailListsItsRecipesAndFiltersThem() {
        openBooks()
        assertTrue(waitFor { shows("Weeknight") })
        bookCard("Weeknight").root.performClick()
        assertTrue(waitFor { shows("Red lentil soup") && shows("Stuffed peppers") })
        val detail = fragment<RecipeBookDetailFragment>()!!

        // A typed search, then its clear button.
        detail.detailBinding.editTextRecipeBookDetailSearch.setText("lentil")
        detail.detailBinding.searchIcon.performClick()
        assertTrue(waitFor { shows("Red lentil soup") && !shows("Stuffed peppers") })
        assertFalse(shows(NO_MATCH))
        // A search that matches nothing shows the empty text in place of the list.
        detail.detailBinding.editTextRecipeBookDetailSearch.setText("pancake")
        detail.detailBinding.searchIcon.performClick()
        assertTrue(waitFor { shows(NO_MATCH) && !shows("Red lentil soup") })
        detail.detailBinding.imageViewButtonClear.performClick()
        assertTrue(waitFor { shows("Red lentil soup") && shows("Stuffed peppers") && !shows(NO_MATCH) })

        // A category ticked in the selection sheet narrows the list and names the filter.
        detail.detailBinding.textViewCategories.performClick()
        val sheet = Screens.await(activity, CategorySelectionDialog::class.java)
        assertTrue(waitFor { sheet.adapter.currentList.any { it.name == "Main dishes" } })
        sheet.adapter.onItemSelected(sheet.adapter.currentList.first { it.name == "Main dishes" })
        word(sheet.requireView(), "Uygula").performClick()
        assertTrue(waitFor { shows("Stuffed peppers") && !shows("Red lentil soup") })
        assertEquals("Main dishes", detail.detailBinding.textViewCategories.text.toString())
    }

    @Test
    fun aRecipeTakenOutOfABookLeavesItsCountAndBackShowsTheBooksAgain() {
        openBooks()
        assertTrue(waitFor { shows("Weeknight") })
        bookCard("Weeknight").root.performClick()
        assertTrue(waitFor { shows("Red lentil soup") && shows("Stuffed peppers") })
        val detail = fragment<RecipeBookDetailFragment>()!!
        assertEquals("2", detail.detailBinding.countView.text.toString())

        card<PostCardBindingBase>("Red lentil soup").imageViewItemRecipeMore.performClick()
        assertTrue(waitFor { !shows("Red lentil soup") && detail.detailBinding.countView.text.toString() == "1" })

        // Back on the Books tab, its pages and tabs are built again on the new view.
        activity.onBackPressedDispatcher.onBackPressed()
        val host = Screens.await(activity, PelviRelHostFragment::class.java)
        assertTrue(waitFor { host.hostBinding.tabLayout.tabCount == 2 && shows("Weeknight") })
    }

    @Test
    fun aFollowedBookOpensWithItsOwnersRecipes() {
        openBooks("chef_ada", "ada12345")
        val tabs = Screens.await(activity, PelviRelHostFragment::class.java).hostBinding.tabLayout
        assertTrue(waitFor { tabs.tabCount == 2 && shows("Takip ettiklerim") })
        (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.view }.first { "Takip ettiklerim" in Screens.texts(it) }.performClick()
        assertTrue(waitFor { shows("Weeknight") })
        bookCard("Weeknight").root.performClick()
        assertTrue(waitFor { shows("Red lentil soup") && shows("Stuffed peppers") })
    }

    /** Names the book in the open sheet and saves it. */
    private fun saveSheet(name: String) {
        assertTrue(waitFor { fragment<RecipeBookBottomSheetFragment>()?.view != null })
        val sheet = fragment<RecipeBookBottomSheetFragment>()!!
        sheet.sheetBinding.searchInput.setText(name)
        word(sheet.requireView(), "Kaydet").performClick()
    }

    /** Taps the more button of the book's card, then the menu's item (0 edit, 1 delete). */
    private fun openMenuOf(name: String, item: Int) {
        bookCard(name).imageViewItemBookMore.performClick()
        StartProgram.waitFor({ popup()?.isShowing == true }, 2000)
        val list = findAll(popup().contentView)
            .filterIsInstance<ListView>().first()
        list.performItemClick(list.adapter.getView(item, null, list), item, item.toLong())
    }

    private fun popup() = Shadows.shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow

    private fun bookCard(name: String): BookGalleryBinding = card(name)

    /** The binding of type T around the shown text. */
    private inline fun <reified T : ViewDataBinding> card(text: String): T {
        var view: View = findAll(activity.window.decorView)
            .first { it is TextView && it.text.toString() == text && it.isShown }
        while (DataBindingUtil.getBinding<ViewDataBinding>(view) !is T) {
            view = view.parent as View
        }
        return DataBindingUtil.getBinding(view)!!
    }

    private fun ownBooksPage(): PelviRelFragment {
        fun search(fragments: List<Fragment>): PelviRelFragment? = fragments.firstNotNullOfOrNull {
            (it as? PelviRelFragment)?.takeIf { page -> page.args.isBelongToUser } ?: search(it.childFragmentManager.fragments)
        }
        return search(activity.supportFragmentManager.fragments)!!
    }

    private fun shows(text: String): Boolean =
        findAll(activity.window.decorView).any { it is TextView && it.isShown && it.text.toString() == text }

    /** The shown text view under root that reads text. */
    private fun word(root: View, text: String): View =
        findAll(root).first { it is TextView && it.isShown && it.text.toString() == text }

    private fun findAll(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { findAll(view.getChildAt(it)) } else emptyList()

    private inline fun <reified T : Fragment> fragment(): T? = find(T::class.java, activity.supportFragmentManager.fragments)

    private fun <T : Fragment> find(type: Class<T>, fragments: List<Fragment>): T? = fragments.firstNotNullOfOrNull {
        if (type.isInstance(it)) type.cast(it) else find(type, it.childFragmentManager.fragments)
    }

    private fun waitFor(condition: () -> Boolean): Boolean = StartProgram.waitFor({ condition() }, 10_000)

    companion object {
        const val NO_MATCH = "Bu defterde aramanıza uygun tarif yok."
    }
}
