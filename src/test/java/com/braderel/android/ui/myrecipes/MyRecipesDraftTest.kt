package com.braderel.android.ui.myrecipes

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import apiserver.ApiServer
import apiserver.AppSettings
import app.databinding.ItemRowBinding
import com.braderel.android.R
import com.braderel.android.ui.myrecipes.newrecipe.recipeinfo.NewRecipeStep1Fragment
import com.braderel.android.ui.myrecipes.newrecipe.recipeinfo.RemovePostStepDialog
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import start.Screens
import start.Screens.type
import start.StartProgram

/**
 * My recipes: a signed-in user writes a new recipe's info with its preparation steps in the
 * wizard's first step (adding and removing steps), saves it as a draft, and finds it, steps and
 * all, in the drafts tab.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class MyRecipesDraftTest {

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
    fun writeStepsAndSaveTheRecipeAsADraft() {
        Screens.tap(activity.findViewById(R.id.navMyRecipes))
        Screens.tapWord(Screens.await(activity, MyRecipesFragment::class.java).requireView(), activity.getString(R.string.new_recipe_button))
        val step1 = Screens.await(activity, NewRecipeStep1Fragment::class.java)
        assertTrue(waitFor { step1.viewModel.sendRecipeData.value != null })
        val form = step1.preparationBinding
        val steps = form.stepsLayout
        type(form.stepHeader.bottomInput, "Lentil soup")
        type(form.stepHeader.ingredients, "1 cup lentils\n1 onion")
        stepField(0).requestFocus()
        type(stepField(0), "Fry the onion.")
        pause()

        // "Add step": a second row, which takes the focus; the buttons hide while a step is written.
        Screens.tap(steps.binding.buttonOne)
        pause()
        assertTrue(steps.binding.contentLayout.childCount == 2 && stepField(1).hasFocus())
        assertEquals(View.GONE, form.llButtonsContainer.visibility)
        type(stepField(1), "Add the lentils.")
        pause()

        // Removing a step that holds text asks first; an empty one goes at once.
        Screens.tap(steps.binding.buttonTwo)
        val ask = Screens.await(activity, RemovePostStepDialog::class.java)
        Screens.tap(findAll(ask.requireView()).filterIsInstance<Button>().first())
        assertTrue(waitFor { steps.binding.contentLayout.childCount == 1 })
        pause()
        Screens.tap(steps.binding.buttonOne)
        assertTrue(waitFor { steps.binding.contentLayout.childCount == 2 })
        pause()
        Screens.tap(steps.binding.buttonTwo)
        assertTrue(waitFor { steps.binding.contentLayout.childCount == 1 })
        pause()
        Screens.tap(steps.binding.buttonOne)
        pause()
        assertTrue(steps.binding.contentLayout.childCount == 2 && stepField(1).hasFocus())
        type(stepField(1), "Add the lentils and water.")

        pause()

        // Back in a field above the steps, the buttons show again; the draft is saved.
        form.stepHeader.ingredients.requestFocus()
        pause()
        assertEquals(View.VISIBLE, form.llButtonsContainer.visibility)
        Screens.tap(form.secondButton)
        assertTrue(waitFor { row("Lentil soup") != null })

        // The draft opens in the wizard with the steps as written.
        Screens.tap(row("Lentil soup")!!.linearLayoutEdit)
        val again = Screens.await(activity, NewRecipeStep1Fragment::class.java).preparationBinding
        assertTrue(waitFor { again.stepHeader.bottomInput.text.toString() == "Lentil soup" })
        assertEquals(listOf("Fry the onion.", "Add the lentils and water."), again.stepsLayout.stepTexts)
    }

    private fun stepField(index: Int): AppCompatEditText {
        val step1 = Screens.await(activity, NewRecipeStep1Fragment::class.java)
        return step1.preparationBinding.stepsLayout.binding.contentLayout.getChildAt(index).findViewById(R.id.editTextStep)
    }

    /** A user's pace between taps: the scroll that follows a focused step (400 ms later) has run. */
    private fun pause() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

    /** The row of My recipes that shows the title, if one does. */
    private fun row(title: String): ItemRowBinding? = findAll(activity.window.decorView)
        .filter { it is TextView && it.isShown && it.text.toString() == title }
        .firstNotNullOfOrNull { text ->
            generateSequence(text) { it.parent as? View }.firstNotNullOfOrNull { DataBindingUtil.getBinding<ViewDataBinding>(it) as? ItemRowBinding }
        }

    private fun findAll(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { findAll(view.getChildAt(it)) } else emptyList()

    private fun waitFor(condition: () -> Boolean): Boolean = StartProgram.waitFor({ condition() }, 10_000)
    /** Types into the field once a user can see it. */
}
