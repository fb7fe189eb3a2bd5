package com.braderel.android.ui.detail.triers

import apiserver.ApiServer
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import app.databinding.RecipeDetailFragmentBinding
import com.braderel.android.ui.detail.DetailScreens
import com.braderel.android.ui.detail.RecipeDetailFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The third tab lists the photos of those who made the recipe, as the server has them. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class RecipeDetailTriersTest {

    private lateinit var server: ApiServer

    @Before
    fun setUp() {
        server = ApiServer().start(18080)
    }

    @After
    fun tearDown() {
        server.stop()
    }

    @Test
    fun triersTabListsTheServersPhotos() {
        val activity = DetailScreens.openRecipe(server, 100)
        (DetailScreens.find<RecipeDetailFragment>(activity)!!.binding as RecipeDetailFragmentBinding).toolbarLayout.thirdTab.performClick()
        assertTrue(DetailScreens.waitFor { DetailScreens.find<RecipeDetailTriersFragment>(activity)?.photoAdapter?.itemCount == 1 })
        val triers = DetailScreens.find<RecipeDetailTriersFragment>(activity)!!
        assertEquals(600, triers.viewModel.photosLiveData.value!!.first().id)
        assertTrue(DetailScreens.waitFor { triers.triersBindingList().childCount == 1 })
    }

    private fun RecipeDetailTriersFragment.triersBindingList() = (binding as app.databinding.RecipeDetailTriersBinding).triersList
}
