/*
 * Drives the Books tab end to end under Robolectric against a local API server. Each test starts
 * the server, points the app at it and launches the main activity, then signs in and taps through
 * the books list, a book's detail screen, its search and category sheet, and the follow heart.
 * Helpers find views and fragments by walking the view tree and nested child fragment managers,
 * and waitFor gives each condition up to ten seconds. Some checks read the server's store
 * directly, including a private map through reflection, to confirm what the app sent. The server
 * is stopped after each test.
 */
package com.braderel.android.ui.pelvirel

import android.view.View
import android.os.Looper
import app.databinding.SearchToolbarBinding
import app.localization.LocalizationManager
import com.braderel.android.ui.detail.recipe.RecipeDetailPageFragment
import com.braderel.android.ui.detail.recipe.addbook.AddToBookDialog
import com.braderel.android.ui.home.HomeFragment
import com.braderel.android.ui.profile.ProfileFragment
import com.braderel.android.ui.profile.tabs.pelvirel.ProfilePelviRelFragment
import com.braderel.android.ui.search.SearchFragment
import com.google.gson.JsonObject
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import android.view.ViewGroup
import android.widget.TextView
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
import org.robolectric.shadows.ShadowDialog
import start.Screens
import start.Screens.type
import start.StartProgram

/**
 * The Books tab of a signed-in user (seed: cem owns "Weeknight" with a soup and a main dish; chef_ada
 * follows it).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class RecipeBooksTest {

    private lateinit var server: ApiServer
    /**
     * Set anew in setUp for each test; the helpers below only need its window, views and fragment
     * manager, so FragmentActivity is enough.
     */
    private lateinit var activity: FragmentActivity

    @Before
    fun setUp() {
        server = ApiServer().start(18080)
        // Done before launch, so the activity starts with these settings already in place.
        AppSettings.pointAppAt(ApplicationProvider.getApplicationContext(), server)
        activity = StartProgram.launch(server, false) as FragmentActivity
    }

    /** Signs in through the Menu tab's login sheet, then taps the Books tab. */
    private fun openBooks(user: String = "cem", password: String = "cem12345") {
        // Defaults to cem, who owns the seeded book; the follow tests pass other users.
        Screens.signIn(activity, user, password)
        Screens.tap(activity.findViewById(R.id.navBooks))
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

        // ownBooksPage picks the page whose args mark it as the user's own, since the host can
        // also hold a followed-books page.
        Screens.tap(ownBooksPage().pelviRelBinding.createBookButton)
        saveSheet("Soups")
        assertTrue(waitFor { shows("Soups") })

        // Menu rows are matched by their localized label, so the test follows whatever language is
        // loaded.
        openMenuOf("Soups", LocalizationManager.getLocalize("MenuButton.edit"))
        saveSheet("Stews")
        assertTrue(waitFor { shows("Stews") && !shows("Soups") })

        openMenuOf("Stews", LocalizationManager.getLocalize("MenuButton.delete"))
        val confirm = ShadowDialog.getLatestDialog().window!!.decorView
        // Waits until the dialog has been laid out before tapping a word in it; the wait's result
        // is not asserted.
        StartProgram.waitFor({ confirm.height > 0 }, 2000)
        Screens.tapWord(confirm, LocalizationManager.getLocalize("MenuButton.delete"))
        assertTrue(waitFor { !shows("Stews") })
        // Only the renamed book was deleted; the seeded one stays listed.
        assertTrue(shows("Weeknight"))
    }

    @Test
    fun bookDetailListsItsRecipesFiltersThemAndOpensOneByItsName() {
        openBooks()
        assertTrue(waitFor { shows("Weeknight") })
        Screens.tapWord(activity.window.decorView, "Weeknight")
        assertTrue(waitFor { listed("Red lentil soup") && listed("Stuffed peppers") })
        // Looked up once and kept: its binding is reused for every later search, filter and tap.
        val detail = fragment<RecipeBookDetailFragment>()!!

        // A typed search, then its clear button.
        type(detail.detailBinding.editTextRecipeBookDetailSearch, "lentil")
        // The search is run by tapping the icon after typing, not by the typing alone.
        Screens.tap(detail.detailBinding.searchIcon)
        assertTrue(waitFor { listed("Red lentil soup") && !listed("Stuffed peppers") })
        assertFalse(shows(NO_MATCH))
        // A search that matches nothing shows the empty text in place of the list.
        type(detail.detailBinding.editTextRecipeBookDetailSearch, "pancake")
        Screens.tap(detail.detailBinding.searchIcon)
        assertTrue(waitFor { shows(NO_MATCH) && !listed("Red lentil soup") })
        // Clearing restores the full list, with both recipes and no empty text.
        Screens.tap(detail.detailBinding.imageViewButtonClear)
        assertTrue(waitFor { listed("Red lentil soup") && listed("Stuffed peppers") && !shows(NO_MATCH) })

        // A category ticked in the selection sheet narrows the list and names the filter.
        Screens.tap(detail.detailBinding.textViewCategories)
        val sheet = Screens.await(activity, CategorySelectionDialog::class.java)
        assertTrue(waitFor { Screens.texts(sheet.requireView()).contains("Main dishes") })
        Screens.tapWord(sheet.requireView(), "Main dishes")
        Screens.tapWord(sheet.requireView(), "Uygula")
        assertTrue(waitFor { listed("Stuffed peppers") && !listed("Red lentil soup") })
        // The categories field then shows the chosen category's name in place of its prompt.
        assertEquals("Main dishes", detail.detailBinding.textViewCategories.text.toString())

        // A tap on a recipe's name opens the recipe, as a tap on its picture does.
        Screens.tapWord(detail.detailBinding.recipesList, "Stuffed peppers")
        val page = Screens.await(activity, RecipeDetailPageFragment::class.java)
        assertTrue(waitFor { Screens.texts(page.requireView()).contains("Stuffed peppers") })
    }

    @Test
    fun aRecipeTakenOutOfABookLeavesItsCountAndBackShowsTheBooksAgain() {
        openBooks()
        assertTrue(waitFor { shows("Weeknight") })
        Screens.tapWord(activity.window.decorView, "Weeknight")
        assertTrue(waitFor { listed("Red lentil soup") && listed("Stuffed peppers") })
        val detail = fragment<RecipeBookDetailFragment>()!!
        // The count view reads 2 for the two seeded recipes; removing one must bring it to 1.
        assertEquals("2", detail.detailBinding.countView.text.toString())

        // The card is found by its title's binding; its more button removes the recipe here with
        // no menu in between.
        Screens.tap(card<PostCardBindingBase>("Red lentil soup").imageViewItemRecipeMore)
        assertTrue(waitFor { !listed("Red lentil soup") && detail.detailBinding.countView.text.toString() == "1" })

        // Back on the Books tab, its pages and tabs are built again on the new view.
        activity.onBackPressedDispatcher.onBackPressed()
        // The host is awaited again because Back rebuilds it; its two tabs and the book must come
        // back.
        val host = Screens.await(activity, PelviRelHostFragment::class.java)
        assertTrue(waitFor { host.hostBinding.tabLayout.tabCount == 2 && shows("Weeknight") })
    }

    @Test
    fun aFollowedBookOpensWithItsOwnersRecipes() {
        openBooks("chef_ada", "ada12345")
        val tabs = Screens.await(activity, PelviRelHostFragment::class.java).hostBinding.tabLayout
        // Both tabs must exist before the followed tab can be tapped by its label.
        assertTrue(waitFor { tabs.tabCount == 2 && shows("Takip ettiklerim") })
        Screens.tapWord(tabs, "Takip ettiklerim")
        assertTrue(waitFor { shows("Weeknight") })
        Screens.tapWord(activity.window.decorView, "Weeknight")
        assertTrue(waitFor { listed("Red lentil soup") && listed("Stuffed peppers") })

        // Its heart, filled while followed, unfollows it: the server drops the follower, the heart empties,
        // and the followed tab no longer lists it but says that no book is followed.
        assertTrue(waitFor { heart() == R.drawable.post_like_icon_after_click })
        Screens.tap(fragment<RecipeBookDetailFragment>()!!.detailBinding.favoriteView)
        // followers(50) reads the book's follower ids from the server's store, so an empty list
        // proves the unfollow reached the server.
        assertTrue(waitFor { followers(50).isEmpty() && heart() == R.drawable.story_like_icon })
        // A user's pace: the app has taken the server's answer before Back.
        StartProgram.waitFor({ false }, 1000)
        activity.onBackPressedDispatcher.onBackPressed()
        val again = Screens.await(activity, PelviRelHostFragment::class.java).hostBinding.tabLayout
        assertTrue(waitFor { again.tabCount == 2 })
        Screens.tapWord(again, "Takip ettiklerim")
        // inWindow is used rather than shows because a pager's other page can still hold a visible
        // view with the book's name.
        assertTrue(waitFor { !inWindow("Weeknight") && inWindow("Takip ettiğin defter yok.") })
    }

    @Test
    fun anotherUsersBookOpensFromTheirProfileWithItsRecipesAndIsFollowed() {
        // Signs in without opening the Books tab; the book is reached through search and the
        // owner's profile instead.
        Screens.signIn(activity, "baker_ben", "ben12345")
        Screens.tap(activity.findViewById(R.id.navHome))
        Screens.tap(Screens.await(activity, HomeFragment::class.java).listBinding.searchInput)
        val search = Screens.await(activity, SearchFragment::class.java).binding as SearchToolbarBinding
        type(search.editTextSearch, "cem")
        val users = search.extraLayout.recyclerViewSearchUsers
        assertTrue(waitFor { users.childCount == 1 })
        // Runs a simulated second of main-looper work before tapping the single user row.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        Screens.tap(users.getChildAt(0))
        val profile = Screens.await(activity, ProfileFragment::class.java)
        assertTrue(waitFor { Screens.texts(profile.requireView()).contains("Cem Yilmaz") })
        Screens.tapWord(profile.requireView(), LocalizationManager.getLocalize("Profile.tabBooksTitle"))
        val shelf = Screens.await(activity, ProfilePelviRelFragment::class.java)
        assertTrue(waitFor { Screens.texts(shelf.requireView()).contains("Weeknight") })
        Screens.tapWord(shelf.requireView(), "Weeknight")
        assertTrue(waitFor { listed("Red lentil soup") && listed("Stuffed peppers") })

        // Its heart follows it: the server keeps Ben as a follower, and Ben's followed books list it.
        Screens.tap(fragment<RecipeBookDetailFragment>()!!.detailBinding.favoriteView)
        // The comparison is exact, so order and count matter: the follower already there plus one
        // more, with no duplicate.
        assertTrue(waitFor { followers(50) == listOf(1, 2) })
        StartProgram.waitFor({ false }, 1000)
        // Search and profile screens sit above the tabs, so Back is pressed until the tab bar
        // shows again.
        backToTabs()
        Screens.tap(activity.findViewById(R.id.navBooks))
        val tabs = Screens.await(activity, PelviRelHostFragment::class.java).hostBinding.tabLayout
        assertTrue(waitFor { tabs.tabCount == 2 })
        Screens.tapWord(tabs, "Takip ettiklerim")
        assertTrue(waitFor { inWindow("Weeknight") })
    }

    @Test
    fun aRecipeAddedToABookFromItsPageCountsOnTheBooksTab() {
        openBooks()
        // The book's count text must move from 2 here to 3 after the recipe is added from its
        // page.
        assertTrue(waitFor { shows("Weeknight") && shows("2 Tarif") })
        Screens.tap(activity.findViewById(R.id.navHome))
        // Checking the current fragment keeps shows from matching the recipe's title on another
        // screen.
        assertTrue(waitFor { Screens.current(activity) is HomeFragment && shows("Lemon cake") })
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        Screens.tapWord(activity.window.decorView, "Lemon cake")
        val page = Screens.await(activity, RecipeDetailPageFragment::class.java)
        assertTrue(waitFor { page.viewModel.dynamicData.value != null && shows(LocalizationManager.getLocalize("RecipeDetail.bookUnSelectedTitle")) })
        Screens.tapWord(page.requireView(), LocalizationManager.getLocalize("RecipeDetail.bookUnSelectedTitle"))
        val books = Screens.await(activity, AddToBookDialog::class.java)
        assertTrue(waitFor { Screens.texts(books.requireView()).contains("Weeknight") })
        Screens.tapWord(books.requireView(), "Weeknight")
        // The dialog closing on its own is the sign that the tap on the book was taken.
        assertTrue(waitFor { fragment<AddToBookDialog>() == null })

        backToTabs()
        Screens.tap(activity.findViewById(R.id.navBooks))
        assertTrue(waitFor { shows("Weeknight") && shows("3 Tarif") })
    }

    /** Back, as the device's back button does, until the bottom tabs show again. */
    private fun backToTabs() {
        // At most four rounds; Back is pressed only while the tab bar is hidden, so extra rounds
        // just wait up to two seconds each and do nothing more.
        repeat(4) {
            if (!activity.findViewById<View>(R.id.navBooks).isShown) activity.onBackPressedDispatcher.onBackPressed()
            StartProgram.waitFor({ activity.findViewById<View>(R.id.navBooks).isShown }, 2000)
        }
    }

    /** Names the book in the open sheet and saves it. */
    private fun saveSheet(name: String) {
        // The sheet fragment can exist before its view is created, so the view is waited for.
        assertTrue(waitFor { fragment<RecipeBookBottomSheetFragment>()?.view != null })
        val sheet = fragment<RecipeBookBottomSheetFragment>()!!
        type(sheet.sheetBinding.searchInput, name)
        Screens.tapWord(sheet.requireView(), "Kaydet")
    }

    /** Taps the more button of the book's card, then the menu's row that shows the word. */
    private fun openMenuOf(name: String, word: String) {
        Screens.tap(bookCard(name).imageViewItemBookMore)
        Screens.clickPopupItem(word)
    }

    /** The ids of the book's followers, as the server keeps them. */
    @Suppress("UNCHECKED_CAST")
    private fun followers(book: Int): List<Int> {
        // Reads the store's private collections map by reflection; it is keyed by book id, and
        // getValue throws if the book is missing.
        val books = server.store().javaClass.getDeclaredField("collections").apply { isAccessible = true }.get(server.store()) as Map<Int, JsonObject>
        return books.getValue(book).getAsJsonArray("followers").map { it.asInt }
    }

    /** The picture the open book's heart shows. */
    private fun heart(): Int = shadowOf(fragment<RecipeBookDetailFragment>()!!.detailBinding.favoriteView.drawable).createdFromResId

    /**
     * Binds the card type to BookGalleryBinding for the generic lookup below.
     */
    private fun bookCard(name: String): BookGalleryBinding = card(name)

    /** The binding of type T around the shown text. */
    private inline fun <reified T : ViewDataBinding> card(text: String): T {
        // The first shown TextView with exactly this text; first throws if none is found.
        var view: View = findAll(activity.window.decorView)
            .first { it is TextView && it.text.toString() == text && it.isShown }
        // Climbs parent by parent until a view carries a binding of type T; reaching the top of
        // the tree without one fails on the cast.
        while (DataBindingUtil.getBinding<ViewDataBinding>(view) !is T) {
            view = view.parent as View
        }
        return DataBindingUtil.getBinding(view)!!
    }

    private fun ownBooksPage(): PelviRelFragment {
        // Depth first: a PelviRelFragment that is not the user's own is skipped and its children
        // are searched instead.
        fun search(fragments: List<Fragment>): PelviRelFragment? = fragments.firstNotNullOfOrNull {
            (it as? PelviRelFragment)?.takeIf { page -> page.args.isBelongToUser } ?: search(it.childFragmentManager.fragments)
        }
        return search(activity.supportFragmentManager.fragments)!!
    }

    /** Whether the open book's list shows a row with the text, as a user finds it by scrolling the list. */
    private fun listed(text: String): Boolean {
        val list = fragment<RecipeBookDetailFragment>()?.detailBinding?.recipesList ?: return false
        // A RecyclerView only holds views for rows near the screen, so each position is scrolled
        // to and laid out before its texts are read; with two items it checks position 0, then 1,
        // and stops at the first match.
        val found = (0 until (list.adapter?.itemCount ?: 0)).any { position ->
            list.scrollToPosition(position)
            shadowOf(Looper.getMainLooper()).idle()
            Screens.texts(list).contains(text)
        }
        // Scrolled back to the top afterwards, so later taps and checks see the list as it was
        // first laid out.
        list.scrollToPosition(0)
        shadowOf(Looper.getMainLooper()).idle()
        return found
    }

    /** Whether a text view showing the text lies in the window (not on a pager's other page). */
    private fun inWindow(text: String): Boolean =
        Screens.shownText(activity.window.decorView) { it.text.toString() == text }?.let { Screens.inWindow(it) } == true

    /**
     * Counts any shown text view, even one on a pager page outside the window, unlike inWindow.
     */
    private fun shows(text: String): Boolean =
        findAll(activity.window.decorView).any { it is TextView && it.isShown && it.text.toString() == text }

    /**
     * The view followed by all its descendants, in pre-order.
     */
    private fun findAll(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { findAll(view.getChildAt(it)) } else emptyList()

    private inline fun <reified T : Fragment> fragment(): T? = find(T::class.java, activity.supportFragmentManager.fragments)

    /**
     * A matching fragment is returned before its own children are searched; otherwise each child
     * manager is searched in turn.
     */
    private fun <T : Fragment> find(type: Class<T>, fragments: List<Fragment>): T? = fragments.firstNotNullOfOrNull {
        if (type.isInstance(it)) type.cast(it) else find(type, it.childFragmentManager.fragments)
    }

    /**
     * Gives each condition ten seconds, longer than most of the explicit waits in these tests.
     */
    private fun waitFor(condition: () -> Boolean): Boolean = StartProgram.waitFor({ condition() }, 10_000)

    companion object {
        // The empty text of a book search that matches nothing.
        const val NO_MATCH = "Bu defterde aramanıza uygun tarif yok."
    }
}
