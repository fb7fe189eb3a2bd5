package com.braderel.android.ui.myrecipes

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import apiserver.ApiServer
import apiserver.AppSettings
import app.databinding.ItemRowBinding
import app.databinding.ListBinding2
import app.di2.AppComponent
import app.localization.LocalizationManager
import app.repository.MyRecipesRepository
import com.braderel.android.ApplicationClass
import com.braderel.android.R
import com.braderel.android.ui.myrecipes.messaging.MessageWithEditorFragment
import com.braderel.android.ui.myrecipes.newrecipe.NewRecipeFragment
import com.braderel.android.ui.myrecipes.newrecipe.recipeinfo.NewRecipeStep1Fragment
import com.braderel.android.ui.myrecipes.newrecipe.recipephotos.NewRecipeStep2Fragment
import com.braderel.android.ui.myrecipes.page.caneditinfo.CanEditInfoDialog
import com.braderel.android.ui.myrecipes.page.removedraftpost.RemoveDraftPostDialog
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import start.Screens
import start.StartProgram

/**
 * The My recipes tab of a signed-in user (seed: ben has the draft "Chocolate cake (draft)", with
 * one message from the editors, and the published "Lemon cake").
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class MyRecipesTest {

    private lateinit var server: ApiServer
    private lateinit var activity: FragmentActivity

    @Before
    fun setUp() {
        server = ApiServer().start(18080)
        AppSettings.pointAppAt(ApplicationProvider.getApplicationContext(), server)
        activity = StartProgram.launch(server, false) as FragmentActivity
        Screens.signIn(activity, "baker_ben", "ben12345")
        Screens.tap(activity.findViewById(R.id.navMyRecipes))
        assertTrue(waitFor { shows(DRAFT) })
    }

    @After
    fun tearDown() {
        server.stop()
    }

    @Test
    fun tabsListDraftsAndPublishedRecipes() {
        // The drafts tab asks for its own recipes: the published cake is not among them.
        assertFalse(shows("Lemon cake"))
        // The tabs and the row's badge name the statuses in the app's words.
        assertTrue(Screens.texts(fragment<MyRecipesFragment>()!!.myRecipesBinding.tabLayout).containsAll(listOf("Taslak", "İnceleme Bekliyor", "Yayınlanmış")))
        assertEquals("Taslak", (Screens.reachable(row(DRAFT).detailText, "Taslak") as TextView).text.toString())
        // No empty button shows under "Yeni tarif".
        assertFalse(fragment<MyRecipesFragment>()!!.myRecipesBinding.root.let { root -> Screens.shownText(root) { it is Button && it.text.isEmpty() } != null })
        Screens.tap(fragment<MyRecipesFragment>()!!.myRecipesBinding.tabLayout.getTabAt(2)!!.view)
        assertTrue(waitFor { shows("Lemon cake") })
    }

    @Test
    fun startANewRecipeBesideTheDrafts() {
        // With drafts listed, "Yeni tarif" stays in the window: a second draft joins the first, and it starts a third.
        val newRecipe = activity.getString(R.string.new_recipe_button)
        Screens.tapWord(activity.window.decorView, newRecipe)
        val step1 = Screens.await(activity, NewRecipeStep1Fragment::class.java)
        assertTrue(waitFor { step1.viewModel.sendRecipeData.value != null })
        Screens.type(step1.preparationBinding.stepHeader.bottomInput, "Lentil soup")
        Screens.tap(step1.preparationBinding.secondButton)
        assertTrue(waitFor { shows("Lentil soup") && shows(DRAFT) })
        Screens.tapWord(activity.window.decorView, newRecipe)
        Screens.await(activity, NewRecipeStep1Fragment::class.java)
    }

    @Test
    fun deleteADraft() {
        Screens.tap(row(DRAFT).imageViewDelete)
        assertTrue(waitFor { fragment<RemoveDraftPostDialog>()?.view != null })
        // It names the draft it asks about.
        assertTrue(Screens.texts(fragment<RemoveDraftPostDialog>()!!.requireView()).contains("“$DRAFT” taslağı silinsin mi?"))
        Screens.tap(findAll(fragment<RemoveDraftPostDialog>()!!.requireView()).filterIsInstance<Button>().first())
        assertTrue(waitFor { !shows(DRAFT) })
    }

    @Test
    fun editorMessagesThreadAndSend() {
        Screens.tap(row(DRAFT).linearLayoutMessages)
        assertTrue(waitFor { shows("Please add a photo.") })
        val messages = fragment<MessageWithEditorFragment>()!!.binding as ListBinding2
        // No spinner stays once the messages have come.
        assertFalse(messages.progressOne.isShown || messages.progressTwo.isShown)
        // The screen names itself, and its field asks for a message.
        assertTrue(Screens.texts(messages.root).contains(LocalizationManager.getLocalize("SendRecipeCell.messagesButtonTitle")))
        Screens.reachable(messages.searchInput, activity.getString(R.string.contact_message_hint)).let { (it as TextView).text = "Photo added." }
        Screens.tap(messages.imageThree)
        // Right after sending, the sent message lies in the window beside the editors' one: each row is as tall as its words.
        val sent = { Screens.shownText(messages.recyclerView) { it.text.toString() == "Photo added." } }
        assertTrue(waitFor { sent()?.let { Screens.inWindow(it) } == true })
        Screens.reachable(sent()!!, "Photo added.")
        val editors = Screens.shownText(messages.recyclerView) { it.text.toString() == "Please add a photo." }!!
        assertTrue(Screens.inWindow(editors))
        // The editors' row says when it came, as the server dates it.
        assertTrue(Screens.texts(messages.recyclerView.findContainingItemView(editors)!!).any { it.matches(Regex("\\d+ yıl önce")) })
        // The sent row's date line says when it went.
        assertTrue(Screens.texts(messages.recyclerView.findContainingItemView(sent()!!)!!).contains("1 saniye önce"))
        // A longer thread scrolls inside the list: the field and the send button stay in the window, and so does the newest message.
        for (i in 1..15) {
            Screens.type(messages.searchInput, "Note $i.")
            Screens.tap(messages.imageThree)
            assertTrue(waitFor { Screens.shownText(messages.recyclerView) { it.text.toString() == "Note $i." }?.let { Screens.inWindow(it) } == true })
        }
    }

    @Test
    fun editADraftInTheWizard() {
        Screens.tap(row(DRAFT).linearLayoutEdit)

        // The wizard opens on the draft's info, as the server keeps it.
        val form = Screens.await(activity, NewRecipeStep1Fragment::class.java).preparationBinding
        assertTrue(waitFor { form.stepHeader.bottomInput.text.toString() == DRAFT })
        assertEquals("cocoa\nflour\neggs", form.stepHeader.ingredients.text.toString())
        assertEquals(listOf("Mix.", "Bake."), form.stepsLayout.stepTexts)

        Screens.reachable(form.stepHeader.bottomInput, "")
        form.stepHeader.bottomInput.setText("Chocolate cake")
        Screens.tap(form.secondButton)
        assertTrue(waitFor { shows("Chocolate cake") && !shows(DRAFT) })
    }

    @Test
    fun editADraftsPhotos() {
        Screens.tap(row(DRAFT).linearLayoutEditPhotos)

        val step2 = Screens.await(activity, NewRecipeStep2Fragment::class.java)
        val wizard = step2.parentFragment as NewRecipeFragment
        assertTrue(waitFor { wizard.stepperBinding.viewPager.currentItem == 1 && step2.viewModel.postId == 103 })
    }

    @Test
    fun aPublishedRecipeIsChangedThroughTheEditors() {
        Screens.tap(fragment<MyRecipesFragment>()!!.myRecipesBinding.tabLayout.getTabAt(2)!!.view)
        assertTrue(waitFor { shows("Lemon cake") })
        Screens.tap(row("Lemon cake").linearLayoutEdit)

        assertTrue(waitFor { fragment<CanEditInfoDialog>()?.view != null })
        Screens.tap(findAll(fragment<CanEditInfoDialog>()!!.requireView()).filterIsInstance<Button>().first())
        Screens.await(activity, MessageWithEditorFragment::class.java)
    }

    @Test
    fun photosOfARecipeInReviewCannotBeEdited() {
        val component = ApplicationProvider.getApplicationContext<ApplicationClass>().generatedComponent() as AppComponent
        runBlocking { (component.myRecipesRepositoryProvider.get() as MyRecipesRepository).publishPost(103, hashMapOf("terms" to "1")) }
        Screens.tap(fragment<MyRecipesFragment>()!!.myRecipesBinding.tabLayout.getTabAt(1)!!.view)
        assertTrue(waitFor { shows(DRAFT) })

        Screens.tap(row(DRAFT).linearLayoutEditPhotos)
        assertTrue(waitFor { fragment<RecipeInfoDialog>()?.view != null })
        // It tells why.
        assertTrue(Screens.texts(fragment<RecipeInfoDialog>()!!.requireView()).contains(activity.getString(R.string.recipe_info_message)))
    }

    private fun row(title: String): ItemRowBinding {
        var view: View = findAll(activity.window.decorView)
            .first { it is TextView && it.isShown && it.text.toString() == title }
        while (DataBindingUtil.getBinding<ItemRowBinding>(view) == null) {
            view = view.parent as View
        }
        return DataBindingUtil.getBinding(view)!!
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

    companion object {
        const val DRAFT = "Chocolate cake (draft)"
    }
}
