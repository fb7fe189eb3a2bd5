package com.braderel.android.ui.myrecipes.newrecipe

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import apiserver.ApiServer
import apiserver.AppSettings
import app.di2.AppComponent
import app.repository.AuthRepository
import app.session.PreferenceManager
import com.braderel.android.ApplicationClass
import com.braderel.android.R
import com.braderel.android.ui.myrecipes.MyRecipesFragment
import com.braderel.android.ui.myrecipes.newrecipe.recipeinfo.NewRecipeStep1Fragment
import com.braderel.android.ui.myrecipes.newrecipe.recipephotos.NewRecipeStep2Fragment
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import start.Screens
import start.StartProgram

/**
 * The upload wizard from My recipes: a new recipe's info is written in step 1, the wizard goes on
 * to the photos, and the recipe is saved as a draft there; My recipes then lists it among the
 * drafts, as the server keeps it.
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
        val component = ApplicationProvider.getApplicationContext<ApplicationClass>().generatedComponent() as AppComponent
        val preferences = component.preferenceManagerProvider.get() as PreferenceManager
        val login = runBlocking { (component.authRepositoryProvider.get() as AuthRepository).login("cem", "cem12345") }
        preferences.userId = login.userId.toInt()
        preferences.token = login.token
    }

    @After
    fun tearDown() {
        server.stop()
    }

    @Test
    fun writeANewRecipeAndSaveItAsADraft() {
        activity.findViewById<View>(R.id.navMyRecipes).performClick()
        Screens.await(activity, MyRecipesFragment::class.java).myRecipesBinding.primaryButton.performClick()

        val step1 = Screens.await(activity, NewRecipeStep1Fragment::class.java)
        assertTrue(StartProgram.waitFor({ step1.viewModel.sendRecipeData.value != null }, 10_000))
        val form = step1.preparationBinding
        form.stepHeader.bottomInput.setText("Lentil soup")
        form.stepHeader.story.setText("Warm and simple")
        form.stepHeader.ingredients.setText("1 cup lentils\n1 onion")
        form.stepsLayout.binding.contentLayout.getChildAt(0)
            .findViewById<AppCompatEditText>(R.id.editTextStep).setText("Boil the lentils with the onion.")
        form.firstButton.performClick()

        val step2 = Screens.await(activity, NewRecipeStep2Fragment::class.java)
        assertTrue(StartProgram.waitFor({ (step1.parentFragment as NewRecipeFragment).stepperBinding.viewPager.currentItem == 1 }, 10_000))
        step2.formBinding.submit.performClick()

        assertTrue(StartProgram.waitFor({ shows("Lentil soup") }, 10_000))
    }

    private fun shows(text: String): Boolean =
        findAll(activity.window.decorView).any { it is TextView && it.isShown && it.text.toString() == text }

    private fun findAll(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { findAll(view.getChildAt(it)) } else emptyList()
}
