package com.braderel.android.ui.pelvirel

import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import apiserver.ApiServer
import apiserver.AppSettings
import app.databinding.BookGalleryBinding
import app.di2.AppComponent
import app.repository.AuthRepository
import app.session.PreferenceManager
import com.braderel.android.ApplicationClass
import com.braderel.android.R
import com.braderel.android.ui.myrecipes.newrecipe.category.categoryselection.CategorySelectionDialog
import com.braderel.android.ui.pelvirel.detail.RecipeBookDetailFragment
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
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
 * The Books tab of a signed-in user (seed: cem owns "Weeknight" with a soup and a main dish).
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
        signIn("cem", "cem12345")
        activity.findViewById<View>(R.id.navBooks).performClick()
    }

    @After
    fun tearDown() {
        server.stop()
    }

    @Test
    fun booksTabListsTheUsersBooks() {
        assertTrue(waitFor { shows("Weeknight") })
    }

    @Test
    fun createRenameAndDeleteABook() {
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
        assertTrue(waitFor { shows("Weeknight") })
        bookCard("Weeknight").root.performClick()
        assertTrue(waitFor { shows("Red lentil soup") && shows("Stuffed peppers") })
        val detail = fragment<RecipeBookDetailFragment>()!!

        // A typed search, then its clear button.
        detail.detailBinding.editTextRecipeBookDetailSearch.setText("lentil")
        detail.detailBinding.searchIcon.performClick()
        assertTrue(waitFor { shows("Red lentil soup") && !shows("Stuffed peppers") })
        detail.detailBinding.imageViewButtonClear.performClick()
        assertTrue(waitFor { shows("Red lentil soup") && shows("Stuffed peppers") })

        // A category ticked in the selection sheet narrows the list and names the filter.
        detail.detailBinding.textViewCategories.performClick()
        val sheet = Screens.await(activity, CategorySelectionDialog::class.java)
        assertTrue(waitFor { sheet.adapter.currentList.any { it.name == "Main dishes" } })
        sheet.adapter.onItemSelected(sheet.adapter.currentList.first { it.name == "Main dishes" })
        sheet.binding.searchButton.performClick()
        assertTrue(waitFor { shows("Stuffed peppers") && !shows("Red lentil soup") })
        assertEquals("Main dishes", detail.detailBinding.textViewCategories.text.toString())
    }

    /** Names the book in the open sheet and saves it. */
    private fun saveSheet(name: String) {
        assertTrue(waitFor { fragment<RecipeBookBottomSheetFragment>()?.view != null })
        val sheet = fragment<RecipeBookBottomSheetFragment>()!!
        sheet.sheetBinding.searchInput.setText(name)
        sheet.sheetBinding.actionButton.performClick()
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

    private fun bookCard(name: String): BookGalleryBinding {
        val title = findAll(activity.window.decorView)
            .first { it is TextView && it.text.toString() == name && it.isShown }
        var view: View = title
        while (androidx.databinding.DataBindingUtil.getBinding<BookGalleryBinding>(view) == null) {
            view = view.parent as View
        }
        return androidx.databinding.DataBindingUtil.getBinding(view)!!
    }

    private fun ownBooksPage(): PelviRelFragment {
        fun search(fragments: List<Fragment>): PelviRelFragment? = fragments.firstNotNullOfOrNull {
            (it as? PelviRelFragment)?.takeIf { page -> page.args.isBelongToUser } ?: search(it.childFragmentManager.fragments)
        }
        return search(activity.supportFragmentManager.fragments)!!
    }

    private fun shows(text: String): Boolean =
        findAll(activity.window.decorView).any { it is TextView && it.isShown && it.text.toString() == text }

    private fun findAll(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { findAll(view.getChildAt(it)) } else emptyList()

    private inline fun <reified T : Fragment> fragment(): T? = find(T::class.java, activity.supportFragmentManager.fragments)

    private fun <T : Fragment> find(type: Class<T>, fragments: List<Fragment>): T? = fragments.firstNotNullOfOrNull {
        if (type.isInstance(it)) type.cast(it) else find(type, it.childFragmentManager.fragments)
    }

    private fun waitFor(condition: () -> Boolean): Boolean = StartProgram.waitFor({ condition() }, 10_000)

    /** Signs in through the API as the login screen does and keeps the session it stores. */
    private fun signIn(user: String, password: String) {
        val component = ApplicationProvider.getApplicationContext<ApplicationClass>().generatedComponent() as AppComponent
        val preferences = component.preferenceManagerProvider.get() as PreferenceManager
        val login = runBlocking { (component.authRepositoryProvider.get() as AuthRepository).login(user, password) }
        preferences.userId = login.userId.toInt()
        preferences.token = login.token
    }
}
