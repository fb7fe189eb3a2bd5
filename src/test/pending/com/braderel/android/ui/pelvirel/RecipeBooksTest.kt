package com.braderel.android.ui.pelvirel

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import apiserver.ApiServer
import apiserver.AppSettings
import app.di2.AppComponent
import app.repository.AuthRepository
import app.repository.RecipeBookRepository
import app.session.PreferenceManager
import com.braderel.android.ApplicationClass
import com.braderel.domain.model.UserCollection
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Books tab: a signed-in user creates a recipe book in the bottom sheet and sees it among the
 * own books, through the tab's view model as the host fragment drives it.
 */
@RunWith(RobolectricTestRunner::class)
class RecipeBooksTest {

    private lateinit var server: ApiServer

    @Before
    fun setUp() {
        server = ApiServer().start(18080)
        AppSettings.pointAppAt(ApplicationProvider.getApplicationContext(), server)
    }

    @After
    fun tearDown() {
        server.stop()
    }

    @Test
    fun createRecipeBookAndSeeItListed() {
        val app = ApplicationProvider.getApplicationContext<ApplicationClass>()
        val component = app.generatedComponent() as AppComponent
        val preferenceManager = component.preferenceManagerProvider.get() as PreferenceManager
        val login = runBlocking {
            (component.authRepositoryProvider.get() as AuthRepository).login("cem", "cem12345")
        }
        preferenceManager.token = login.token
        preferenceManager.userId = login.userId.toInt()

        val viewModel = PelviRelViewModel(
            component.bookRepositoryProvider.get() as RecipeBookRepository,
            SavedStateHandle(),
            preferenceManager
        )
        viewModel.getAllBooks()
        waitUntil { viewModel.booksPage.value != null }
        val before = viewModel.booksPage.value!!.userCollections.orEmpty().size

        // What the bottom sheet returns under "createBookRequestKey", and what the host
        // (PelviRelHostResultListener) passes to the view model.
        val newBook = UserCollection(-1, "Soups", 1, -1, "", "#E57373", null, emptyList(), -1, false)
        viewModel.createBook(newBook)

        waitUntil { viewModel.booksPage.value?.userCollections.orEmpty().size == before + 1 }
        val books = viewModel.booksPage.value!!.userCollections.orEmpty()
        assertTrue(books.any { it.name == "Soups" && it.color == "#E57373" })
        assertEquals(false, viewModel.isLoading.value)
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
