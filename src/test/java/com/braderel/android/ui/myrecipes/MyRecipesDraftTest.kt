package com.braderel.android.ui.myrecipes

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import apiserver.ApiServer
import apiserver.AppSettings
import app.di2.AppComponent
import app.myrecipes.page.PostList
import app.myrecipes.ui.Recipes
import app.repository.AuthRepository
import app.repository.MyRecipesRepository
import app.session.PreferenceManager
import com.braderel.android.ApplicationClass
import com.braderel.android.ui.myrecipes.newrecipe.NewRecipeViewModel
import com.braderel.android.ui.myrecipes.page.MyRecipesPageFragment
import com.braderel.android.ui.myrecipes.page.MyRecipesPageViewModel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import start.StartProgram

/**
 * My recipes: a signed-in user saves a new recipe in the upload wizard as a draft, and finds it
 * in the drafts tab of My recipes.
 */
@RunWith(RobolectricTestRunner::class)
class MyRecipesDraftTest {

    private lateinit var server: ApiServer

    @Before
    fun setUp() {
        server = ApiServer().start(18080)
        AppSettings.pointAppAt(ApplicationProvider.getApplicationContext(), server)
        // No activity is launched here, so the device is put online as StartProgram.launch does.
        StartProgram.goOnline(ApplicationProvider.getApplicationContext())
    }

    @After
    fun tearDown() {
        server.stop()
    }

    @Test
    fun saveNewRecipeDraftAndSeeItInMyRecipes() {
        val app = ApplicationProvider.getApplicationContext<ApplicationClass>()
        val component = app.generatedComponent() as AppComponent
        val preferenceManager = component.preferenceManagerProvider.get() as PreferenceManager
        val login = runBlocking {
            (component.authRepositoryProvider.get() as AuthRepository).login("cem", "cem12345")
        }
        preferenceManager.token = login.token
        preferenceManager.userId = login.userId.toInt()
        val repository = component.myRecipesRepositoryProvider.get() as MyRecipesRepository

        // The wizard opened for a new recipe (no draft model), its info step saved.
        val newRecipe = NewRecipeViewModel(repository, preferenceManager, SavedStateHandle())
        var savedId: Int? = null
        newRecipe.saveRecipeInfo(
            "Lentil soup", "Warm and simple", "1 cup lentils\n1 onion",
            listOf("Fry the onion.", "Add the lentils and water."), null
        ) { savedId = it }
        waitUntil { savedId != null }

        // My recipes: its tabs, then the drafts tab.
        val myRecipes = MyRecipesViewModel(repository)
        myRecipes.getMyRecipesHomeData()
        waitUntil { myRecipes.resultState.value != null }
        val drafts = (myRecipes.resultState.value as Recipes).filters.first { it.slug == PostStatus.DRAFT.key }

        val page = MyRecipesPageViewModel(
            repository,
            SavedStateHandle(mapOf(MyRecipesPageFragment.ARG_TAB_DATA to drafts)),
            preferenceManager
        )
        page.fetchPageData(null)
        waitUntil { page.postsState.value is PostList }
        val posts = (page.postsState.value as PostList).list
        assertTrue(posts.any { it.id == savedId && it.title == "Lentil soup" })
    }

    private fun waitUntil(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < deadline) { "Timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }
}
