package com.braderel.android.ui.myrecipes.newrecipe

import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import apiserver.ApiServer
import apiserver.AppSettings
import app.databinding.ItemRecipeCardBinding
import app.di2.AppComponent
import app.localization.LocalizationManager
import app.repository.MyRecipesRepository
import com.braderel.android.ApplicationClass
import com.braderel.android.R
import com.braderel.android.ui.dialog.connectionerror.ConnectionErrorDialog
import com.braderel.android.ui.myrecipes.MyRecipesFragment
import com.braderel.android.ui.myrecipes.PostStatus
import com.braderel.android.ui.myrecipes.newrecipe.category.NewRecipeStep3Fragment
import com.braderel.android.ui.myrecipes.newrecipe.category.categoryselection.CategorySelectionDialog
import com.braderel.android.ui.myrecipes.newrecipe.recipeinfo.NewRecipeStep1Fragment
import com.braderel.android.ui.myrecipes.newrecipe.recipephotos.NewRecipeStep2Fragment
import com.braderel.android.view.customlayout.recipe.imageselection.ImageItemStatus
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities
import start.Screens
import start.Screens.type
import start.StartProgram

/**
 * The upload wizard from My recipes: a new recipe's info is written in step 1 and the wizard goes
 * on to the photos, where the recipe is saved as a draft or gets a photo, then to the category
 * step, where it is sent to the editors.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class NewRecipeTest {

    private lateinit var server: ApiServer
    private lateinit var activity: FragmentActivity

    @Before
    fun setUp() {
        server = ApiServer().start(18080)
        AppSettings.pointAppAt(ApplicationProvider.getApplicationContext(), server)
        activity = StartProgram.launch(server, false) as FragmentActivity
        Screens.signIn(activity, "cem", "cem12345")
    }

    @After
    fun tearDown() {
        server.stop()
    }

    @Test
    fun writeANewRecipeAndSaveItAsADraft() {
        val step2 = writeRecipe("Lentil soup")
        Screens.tap(step2.formBinding.submit)

        assertTrue(StartProgram.waitFor({ shows("Lentil soup") }, 10_000))
    }

    @Test
    fun aPickedPhotoIsUploadedToTheDraft() {
        val step2 = writeRecipe("Lentil soup")
        Screens.tap(step2.formBinding.addIngredient)
        val picker = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.action)
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photoFile())))

        // The photo shows as uploading, then takes the draft photo id the server gave it.
        val viewModel = step2.viewModel
        assertTrue(StartProgram.waitFor({
            viewModel.imageItems.size == 1 && viewModel.imageItems[0].status == ImageItemStatus.NORMAL && viewModel.imageItems[0].id > 0
        }, 10_000))
        val draft = runBlocking { repository().getSendRecipeData(viewModel.postId.toString()) }
        assertEquals(listOf(viewModel.imageItems[0].id), draft.draftPhotos.photos!!.map { it.id })
        // Its card shows no try-again button: that sits in the error box, shown for a failed upload only.
        assertFalse(card(step2, 0).actionButton.isShown)

        // Offline, the next photo fails: once the connection dialog is closed, its card shows 'Tekrar dene' in its
        // error box, which sends it again when the phone is back online.
        val manager = activity.getSystemService(ConnectivityManager::class.java)
        shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, ShadowNetworkCapabilities.newInstance())
        pickPhoto(step2)
        assertTrue(StartProgram.waitFor({ viewModel.imageItems.size == 2 && viewModel.imageItems[1].status == ImageItemStatus.ERROR }, 10_000))
        val connection = Screens.await(activity, ConnectionErrorDialog::class.java).requireDialog()
        Screens.tap(connection.findViewById(R.id.btnBack))
        assertFalse(connection.isShowing)
        val failed = card(step2, 1)
        assertEquals(failed.layoutErrorContainer, failed.actionButton.parent)
        StartProgram.goOnline(activity)
        Screens.tapWord(failed.root, activity.getString(R.string.legacy_retry_button))
        assertTrue(StartProgram.waitFor({ viewModel.imageItems.size == 2 && viewModel.imageItems.all { it.status == ImageItemStatus.NORMAL && it.id > 0 } }, 10_000))
        assertFalse(card(step2, 1).actionButton.isShown)
    }

    @Test
    fun aPhotoIsMadeTheCoverAndAnotherRemovedFromItsOptions() {
        val step2 = writeRecipe("Lentil soup")
        val viewModel = step2.viewModel
        pickPhoto(step2)
        assertTrue(StartProgram.waitFor({ viewModel.imageItems.size == 1 && viewModel.imageItems[0].id > 0 }, 10_000))
        pickPhoto(step2)
        assertTrue(StartProgram.waitFor({ viewModel.imageItems.size == 2 && viewModel.imageItems.all { it.id > 0 } }, 10_000))
        val second = viewModel.imageItems[1].id

        // The second photo's options: make it the cover (menu row 0).
        chooseOption(step2, 1, LocalizationManager.getLocalize("RecipePhotoView.tooltipCoverPhoto"))
        assertTrue(StartProgram.waitFor({ draftPhotos(viewModel.postId).filter { it.isCover == 1 }.map { it.id } == listOf(second) }, 10_000))

        // The first photo's options: remove it (menu row 1); the draft keeps the cover alone.
        chooseOption(step2, 0, LocalizationManager.getLocalize("MenuButton.delete"))
        assertTrue(StartProgram.waitFor({ draftPhotos(viewModel.postId).map { it.id } == listOf(second) }, 10_000))
        assertEquals(listOf(second), viewModel.imageItems.map { it.id })
    }

    @Test
    fun sendTheRecipeWithItsCategories() {
        val step2 = writeRecipe("Lentil soup")
        val postId = step2.viewModel.postId
        Screens.tap(step2.formBinding.nextButton)

        val step3 = Screens.await(activity, NewRecipeStep3Fragment::class.java)
        assertTrue(StartProgram.waitFor({ (step3.parentFragment as NewRecipeFragment).stepperBinding.viewPager.currentItem == 2 }, 10_000))
        Screens.tap(step3.binding.layoutCategory.linearLayoutTextContainer)
        val categories = Screens.await(activity, CategorySelectionDialog::class.java)
        assertTrue(StartProgram.waitFor({ Screens.texts(categories.requireView()).contains("Soups") }, 10_000))
        Screens.tapWord(categories.requireView(), "Soups")
        Screens.tapWord(categories.requireView(), "Cakes")
        Screens.tap(categories.binding.searchButton)
        assertTrue(StartProgram.waitFor({ step3.binding.layoutCategory.textViewSelection.text.toString() == "Soups, Cakes" }, 10_000))

        step3.binding.checkBoxTerms.isChecked = true
        Screens.tap(step3.binding.positive)

        // Sent: the recipe waits for the editors, under the pending tab of My recipes.
        val myRecipes = Screens.await(activity, MyRecipesFragment::class.java)
        val sent = runBlocking { repository().getMyRecipesHomeData(PostStatus.PENDING.key, null, 1) }
        assertEquals(listOf("Lentil soup"), sent.posts.filter { it.id == postId }.map { it.title })
        // Both chosen categories are kept with it.
        assertEquals(listOf("10", "11"), runBlocking { repository().getSendRecipeData(postId.toString()) }.post!!.selectedCategoryIds!!.sorted())
        Screens.tap(myRecipes.myRecipesBinding.tabLayout.getTabAt(1)!!.view)
        assertTrue(StartProgram.waitFor({ shows("Lentil soup") }, 10_000))
    }

    @Test
    fun categoriesAllTakenAwayAreNotSent() {
        val step2 = writeRecipe("Lentil soup")
        val postId = step2.viewModel.postId
        Screens.tap(step2.formBinding.nextButton)
        val step3 = Screens.await(activity, NewRecipeStep3Fragment::class.java)
        assertTrue(StartProgram.waitFor({ (step3.parentFragment as NewRecipeFragment).stepperBinding.viewPager.currentItem == 2 }, 10_000))

        // Soups is chosen, then taken away again: the step shows no category.
        for (round in 1..2) {
            Screens.tap(step3.binding.layoutCategory.linearLayoutTextContainer)
            val categories = Screens.await(activity, CategorySelectionDialog::class.java)
            assertTrue(StartProgram.waitFor({ Screens.texts(categories.requireView()).contains("Soups") }, 10_000))
            Screens.tapWord(categories.requireView(), "Soups")
            Screens.tap(categories.binding.searchButton)
            assertTrue(StartProgram.waitFor({ !categories.isAdded }, 10_000))
        }
        assertTrue(step3.binding.layoutCategory.textViewHint.isShown)

        step3.binding.checkBoxTerms.isChecked = true
        Screens.tap(step3.binding.positive)
        Screens.await(activity, MyRecipesFragment::class.java)
        assertEquals(emptyList<String>(), runBlocking { repository().getSendRecipeData(postId.toString()) }.post!!.selectedCategoryIds.orEmpty())
    }

    /** From My recipes: a new recipe's info written in step 1, saved on the way to step 2. */
    private fun writeRecipe(title: String): NewRecipeStep2Fragment {
        Screens.tap(activity.findViewById(R.id.navMyRecipes))
        Screens.tapWord(Screens.await(activity, MyRecipesFragment::class.java).requireView(), activity.getString(R.string.new_recipe_button))

        val step1 = Screens.await(activity, NewRecipeStep1Fragment::class.java)
        assertTrue(StartProgram.waitFor({ step1.viewModel.sendRecipeData.value != null }, 10_000))
        val form = step1.preparationBinding
        type(form.stepHeader.bottomInput, title)
        type(form.stepHeader.story, "Warm and simple")
        type(form.stepHeader.ingredients, "1 cup lentils\n1 onion")
        type(form.stepsLayout.binding.contentLayout.getChildAt(0).findViewById(R.id.editTextStep), "Boil the lentils with the onion.")
        Screens.tap(form.firstButton)

        val step2 = Screens.await(activity, NewRecipeStep2Fragment::class.java)
        assertTrue(StartProgram.waitFor({ (step1.parentFragment as NewRecipeFragment).stepperBinding.viewPager.currentItem == 1 }, 10_000))
        assertTrue(step2.viewModel.postId > 0)
        return step2
    }

    /** Picks a photo from the gallery in step 2. */
    private fun pickPhoto(step2: NewRecipeStep2Fragment) {
        Screens.tap(step2.formBinding.addIngredient)
        val picker = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photoFile())))
    }

    /** Opens the options of the photo at position in step 2's list and taps the menu's row that shows the word. */
    private fun chooseOption(step2: NewRecipeStep2Fragment, position: Int, word: String) {
        Screens.tap(card(step2, position).imageViewOptions)
        Screens.clickPopupItem(word)
    }

    /** The card of the photo at position in step 2's list, scrolled to. */
    private fun card(step2: NewRecipeStep2Fragment, position: Int): ItemRecipeCardBinding {
        val list = step2.formBinding.imageSelectionView.getChildAt(0) as RecyclerView
        list.scrollToPosition(position)
        assertTrue(StartProgram.waitFor({ list.findViewHolderForAdapterPosition(position) != null }, 10_000))
        return ItemRecipeCardBinding.bind(list.findViewHolderForAdapterPosition(position)!!.itemView)
    }

    private fun draftPhotos(postId: Int) =
        runBlocking { repository().getSendRecipeData(postId.toString()) }.draftPhotos.photos.orEmpty()

    /** A small PNG, as the gallery hands one over. */
    private fun photoFile(): File {
        val file = File(activity.cacheDir, "picked.png")
        ImageIO.write(BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB), "png", file)
        return file
    }

    private fun repository(): MyRecipesRepository =
        (ApplicationProvider.getApplicationContext<ApplicationClass>().generatedComponent() as AppComponent)
            .myRecipesRepositoryProvider.get() as MyRecipesRepository

    private fun shows(text: String): Boolean =
        findAll(activity.window.decorView).any { it is TextView && it.isShown && it.text.toString() == text }

    private fun findAll(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { findAll(view.getChildAt(it)) } else emptyList()
    /** Types into the field once a user can see it. */
}
